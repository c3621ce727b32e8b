/*
 * Shows a grid of twelve picture cells that start as lock images. A tap leads, either at once or
 * through an ad's close or failure callback, to the same step: the tapped item's one-based number
 * is recorded through DatabaseHelper, and DrawerMainActivity opens with that number in the
 * "position" extra. onCreate prepares interstitials from several ad libraries, reads the stored
 * rows into the unlocked array, and lets LockPic swap unlocked cells to their pictures before
 * imageId is handed to CustomGrid. The click handler and the ad callbacks share positionoggrid and
 * the admob and fbad markers, so those fields must be set before an ad is shown.
 */
package dordalix.enterfun.scratchview.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dordalix.enterfun.R;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClosed;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity whose fields carry state between onCreate, the ad callbacks and the grid click handler.
 */
public class MainAppActivity extends AppCompatActivity {

    private int STORAGE_PERMISSION_CODE = 1;
    GridView grid;

    NetworkInfo activeNetworkInfo;
    ConnectivityManager connectivityManager;

    /**
     * Indexed by one-based item number, so unlocked[n] == n means item n is unlocked; entries
     * never written stay 0 because new int arrays are zero-filled.
     */
    int[] unlocked = new int[200];
    boolean google = false;

    LinearLayout mainLayout;
    int val = 0;

    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Zero-based grid position of the last tap; every navigation path adds one to it, so a tap on
     * position 6 stores "7" and sends position 7.
     */
    public int positionoggrid;

    int item;
    /**
     * Set to 1 by a tap on position 0 and to 5 by a tap on position 4; the Google interstitial's
     * onAdClosed reads it to decide whether to navigate, and it is never reset, so it keeps its
     * last value.
     */
    int admob;
    /**
     * Set to 7 or 9 by taps on positions 6 and 9, and read by the facebook interstitial's
     * dismissal callback in the same way admob is read.
     */
    int fbad;

    private com.facebook.ads.InterstitialAd interstitialAd;

    DatabaseHelper1 mDatabaseHelper1;


    private AsyncTask someTask;
    ImageView iq;

    /**
     * Twelve drawable ids, one per grid cell, all starting as the lock image; LockPic overwrites
     * entries in place.
     */
    int[] imageId = {
            R.drawable.lock,
            R.drawable.lock,
            R.drawable.lock,
            R.drawable.lock,
            R.drawable.lock,
            R.drawable.lock,
            R.drawable.lock,
            R.drawable.lock,
            R.drawable.lock,
            R.drawable.lock,
            R.drawable.lock,
            R.drawable.lock,

    };

    /**
     * itemID1 stays -1 and itemID stays 0 when their tables return no rows.
     */
    int itemID1 = -1;
    DatabaseHelper mDatabaseHelper;
    int itemID;
    String[] link = new String[10];
    /**
     * Built as a field initializer with the activity as context, so it exists before onCreate
     * runs; taps at positions 2, 7 and 8 call showAd on it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private Interstitial interstitial;

    /**
     * Shows the facebook interstitial only when the object exists and reports a loaded ad, and
     * otherwise does nothing; it never navigates, because recording and navigation happen in
     * onInterstitialDismissed.
     */
    private void showfbInter(){
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    ProgressDialog progressDialogads;
    ProgressBar progressBar;

    String appLinkSendtoAdclose;


    private NativeBannerAd nativeBannerAd;
    private RelativeLayout nativeBannerAdContainer;
    private LinearLayout adView;
    /**
     * Creates a NativeBannerAd for the fb_native_banner placement, attaches a listener that builds
     * the banner view once content arrives, and starts the load. It is called only from onCreate
     * when Const.isShow is true, and the layout work happens later in onAdLoaded.
     */
    public void ShowNativeBanner() {
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner));
        nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Ignore callbacks for an ad other than the current one
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Unregister last ad
                nativeBannerAd.unregisterView();

                // Add the Ad view into the ad container.
                nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
                LayoutInflater inflater = LayoutInflater.from(MainAppActivity.this);
                // Inflated with attachToRoot false so the LinearLayout itself is returned and then
                // added explicitly; every onAdLoaded call that passes the check above adds another
                // child to the container.
                adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeBannerAdContainer, false);
                nativeBannerAdContainer.addView(adView);


                RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                // The AdChoices icon is inserted at index 0 so it comes before any children the
                // container layout already holds.
                AdChoicesView adChoicesView = new AdChoicesView(MainAppActivity.this, nativeBannerAd, true);
                adChoicesContainer.addView(adChoicesView, 0);

                // Create native UI using the ad metadata.
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Registers the whole banner with the icon view, and the title and button as click
                // targets; it comes after unregisterView above, which drops any earlier
                // registration.
                nativeBannerAd.registerViewForInteraction(
                        adView,
                        nativeAdIconView,
                        clickableViews);

            }
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }
            @Override
            public void onLoggingImpression(Ad ad)
            {

            }
        });
        nativeBannerAd.loadAd();
    }


    /**
     * Runs in a fixed order: window flags before setContentView, ad objects before any tap can
     * query them, database reads before LockPic, and LockPic before CustomGrid receives imageId.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why these two calls
        // come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        // The com.appnext interstitial is created and loaded whether or not Const.isShow is set;
        // only taps at positions 10 and 11 show it.
        interstitial = new Interstitial(MainAppActivity.this, getString(R.string.app_inter));
        interstitial.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed()
            {
                // positionoggrid is 10 or 11 here, since only those taps call showAd, so the
                // stored value and the extra are 11 or 12.
                mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                finish();
            }
        });
        interstitial.loadAd();

        // Both interstitial objects are created unconditionally, so the later isLoaded and
        // isAdLoaded checks have an object to query even when Const.isShow is false and nothing is
        // loaded.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_inter));

        // Const.isShow gates the native banner and the Google interstitial's unit id, listener and
        // first load.
        if (Const.isShow) {
            ShowNativeBanner();
            mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
            mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                }

                @Override
                public void onAdClosed() {
                    // admob 1 comes from a tap on position 0, so the stored value and the extra
                    // are both 1.
                    if (admob == 1) {
                        mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                        startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                        finish();
                        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                                .build();
                        mInterstitialAd.loadAd(adRequest);
                    }
                    // admob 5 comes from a tap on position 4, giving a stored value and extra of
                    // 5.
                    if (admob == 5)
                    {
                        mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                        startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                        finish();
                    }
                    // A new request is issued after every close, whatever admob holds.
                    AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                            .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                            .build();
                    mInterstitialAd.loadAd(adRequest);
                }
            });
            // First load; taps at positions 0 and 4 show the ad only if it finished loading before
            // the tap, and otherwise navigate directly.
            AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }


        if (Const.isShow) {
            // If setting up the facebook listener or starting its load throws, the exception is
            // ignored and onCreate continues; taps at positions 6 and 9 then take the direct path
            // while no ad is loaded.
            try {
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // fbad 7 comes from position 6 and fbad 9 from position 9, so the value
                        // stored and sent is 7 or 10.
                        if (fbad == 7)
                        {
                            mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                            startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                            finish();
                        }
                        if (fbad == 9)
                        {
                            mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                            startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                            finish();
                        }
                        // The ad is reloaded after every dismissal, whatever fbad holds.
                        interstitialAd.loadAd();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });

                interstitialAd.loadAd();
            }
            catch (Exception e)
            {

            }
        }
        connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        mainLayout = findViewById(R.id.linear); // load the layout

        mDatabaseHelper1 = new DatabaseHelper1(this);
        Cursor data1 = mDatabaseHelper1.getData();
        while (data1.moveToNext()) {
            // keep the first column of the last row
            itemID1 = data1.getInt(0);
        }
        data1.close();
        Log.i("DDDscsc", Integer.toString(item));
        iq = findViewById(R.id.a);

        progressBar = findViewById(R.id.processbar_main);


        mDatabaseHelper = new DatabaseHelper(this);
        Cursor data = mDatabaseHelper.getData();


        while (data.moveToNext()) {
            // keep the first column of the last row
            itemID = data.getInt(0);
        }
        data.close();

        // Opening a readable database makes SQLiteOpenHelper create or upgrade its file when
        // needed; the connection is closed straight away and nothing is queried through it here.
        SampleSQLiteDBHelper s = new SampleSQLiteDBHelper(MainAppActivity.this);
        s.getReadableDatabase();
        s.close();
        // A second cursor over the DatabaseHelper rows; this one drives the unlock loop below.
        Cursor c = mDatabaseHelper.getData();

        // With no rows every cell keeps the lock image; the grid and toolbar set up here are set
        // up again on the same views after the loop below.
        if (c == null || !c.moveToFirst()) {
            c.close();
            LockPic();
            CustomGrid adapter = new CustomGrid(MainAppActivity.this, imageId);
            grid = findViewById(R.id.grid);
            grid.setAdapter(adapter);

            grid.setOnItemClickListener(new grid_click());

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);


        }

        if (c != null && c.moveToFirst()) {
            do {
                // Each row's "name" column is used both as the index and as the stored value, so
                // unlocked[n] == n marks grid item n-1 as unlocked. A value of 200 or more, or a
                // negative one, throws ArrayIndexOutOfBoundsException here.
                unlocked[c.getInt(c.getColumnIndex("name"))] = c.getInt(c.getColumnIndex("name"));
                // val counts the rows read.
                val += 1;
                Log.i("DDD", Integer.toString(unlocked[c.getInt(c.getColumnIndex("name"))]));

            }
            while (c.moveToNext());

        }
        // Example: rows named 1 and 7 set unlocked[1] = 1 and unlocked[7] = 7, so after LockPic
        // cells 0 and 6 show pic1withcloth and pic7withcloth, and the other ten keep the lock.
        c.close();
        LockPic();
        CustomGrid adapter = new CustomGrid(MainAppActivity.this, imageId);
        grid = findViewById(R.id.grid);
        grid.setAdapter(adapter);

        grid.setOnItemClickListener(new grid_click());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

    }

    /**
     * Swaps the lock image for the unlocked picture wherever unlocked[n] == n, where n is
     * one-based and imageId is zero-based: unlocked[1] unlocks imageId[0] and unlocked[12] unlocks
     * imageId[11]. It must run before CustomGrid is built, because the adapter receives imageId at
     * construction time.
     */
    private void LockPic()
    {
        // Only indexes 1 through 12 are tested; a stored value such as 15 sets unlocked[15] but
        // changes no image.
        if (unlocked[1] == 1) {
            imageId[0] = R.drawable.pic1withcloth;
        }
        if (unlocked[10] == 10) {
            imageId[9] = R.drawable.pic10withcloth;
        }
        if (unlocked[11] == 11) {
            imageId[10] = R.drawable.pic11withcloth;
        }
        if (unlocked[12] == 12) {
            imageId[11] = R.drawable.pic12withcloth;
        }

        if (unlocked[2] == 2) {
            imageId[1] = R.drawable.pic2withcloth;
        }
        if (unlocked[3] == 3) {
            imageId[2] = R.drawable.pic3withcloth;
        }
        if (unlocked[4] == 4) {
            imageId[3] = R.drawable.pic4withcloth;
        }
        if (unlocked[5] == 5) {
            imageId[4] = R.drawable.pic5withcloth;
        }
        if (unlocked[6] == 6) {
            imageId[5] = R.drawable.pic6withcloth;
        }
        if (unlocked[7] == 7) {
            imageId[6] = R.drawable.pic7withcloth;
        }
        if (unlocked[8] == 8) {
            imageId[7] = R.drawable.pic8withcloth;
        }
        if (unlocked[9] == 9) {
            imageId[8] = R.drawable.pic9withcloth;

        }

    }



    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished: Back starts
        // FirstAppActivity on top of it.
        startActivity(new Intent(MainAppActivity.this, FirstAppActivity.class));
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Each tap runs at most one branch, since position is a single value, and positions above 11
     * match none and do nothing. Every branch sets positionoggrid before any ad is shown, because
     * the close callbacks read it.
     */
    class grid_click implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                // Position 0 uses the Google interstitial. If an ad is loaded, a non-cancelable
                // dialog blocks input for 2000 ms, then the ad is shown, and onAdClosed, seeing
                // admob 1, records and navigates.
                if (position == 0) {
                    admob = 1;
                    positionoggrid = position;
                    if (mInterstitialAd.isLoaded()) {
                        progressDialogads = new ProgressDialog(MainAppActivity.this);
                        progressDialogads.setMessage("Please wait.. Ads is load..");
                        progressDialogads.setCancelable(false);
                        progressDialogads.show();
                        // The Handler is created inside the click callback on the main thread, so
                        // the delayed Runnable runs on that thread too.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                mInterstitialAd.show();
                                progressDialogads.dismiss();
                            }
                        }, 2000);
                    } else {
                        // Without a loaded ad the item is recorded and DrawerMainActivity opens at
                        // once; unlike most branches this one does not call finish, so this
                        // activity stays below it.
                        mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                        Intent i = new Intent(MainAppActivity.this, DrawerMainActivity.class);
                        i.putExtra("position", position + 1);
                        startActivity(i);
                    }

                }
                // Positions 1, 3 and 5 show no ad: they record, navigate and finish immediately;
                // tapping position 3 stores "4" and sends position 4.
                if (position == 1) {
                    positionoggrid = position;
                    mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                    startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", position + 1));
                    finish();
                }

                if (position == 2) {
                    positionoggrid = position;
                    // Both adHidden and adNotDisplayed record and navigate, so the user moves on
                    // whether the StartAppAd ad closes normally or never appears.
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {

                            mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                            startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                            finish();
                        }

                        @Override
                        public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

                        }

                        @Override
                        public void adClicked(com.startapp.android.publish.adsCommon.Ad arg0) {

                        }

                        @Override
                        public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad arg0) {
                            mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                            startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                            finish();
                        }
                    });
                }

                if (position == 3) {
                    positionoggrid = position;
                    mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                    startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", position + 1));
                    finish();
                }

                // Same flow as position 0, but admob 5 makes onAdClosed record and send 5, and the
                // fallback also finishes this activity.
                if (position == 4) {
                    admob = 5;
                    positionoggrid = position;
                    if (mInterstitialAd.isLoaded()) {
                        progressDialogads = new ProgressDialog(MainAppActivity.this);
                        progressDialogads.setMessage("Please wait.. Ads is load..");
                        progressDialogads.setCancelable(false);
                        progressDialogads.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                mInterstitialAd.show();
                                progressDialogads.dismiss();
                            }
                        }, 2000);
                    } else {
                        mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                        startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                        finish();
                    }

                }

                if (position == 5) {
                    positionoggrid = position;
                    mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                    startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                    finish();
                }


                // Position 6 uses the facebook interstitial behind the same 2000 ms dialog; fbad 7
                // tells onInterstitialDismissed to record and send 7 once the ad is closed.
                if (position == 6) {
                    fbad = 7;
                    positionoggrid = position;
                    if (interstitialAd != null && interstitialAd.isAdLoaded())
                    {
                        progressDialogads = new ProgressDialog(MainAppActivity.this);
                        progressDialogads.setMessage("Please wait.. Ads is load..");
                        progressDialogads.setCancelable(false);
                        progressDialogads.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // showfbInter checks the load state again after the delay;
                                // navigation then comes only from the dismissal callback.
                                showfbInter();
                                progressDialogads.dismiss();
                            }
                        }, 2000);

                    }
                    else
                    {
                        mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                        startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                        finish();
                    }
                }

                // Positions 7 and 8 repeat the StartAppAd flow of position 2, storing and sending
                // 8 and 9.
                if (position == 7) {
                    positionoggrid = position;
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {

                            mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                            startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                            finish();
                        }

                        @Override
                        public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

                        }

                        @Override
                        public void adClicked(com.startapp.android.publish.adsCommon.Ad arg0) {

                        }

                        @Override
                        public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad arg0) {
                            mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                            startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                            finish();
                        }
                    });
                }
                if (position == 8) {
                    positionoggrid = position;
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {

                            mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                            startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                            finish();
                        }

                        @Override
                        public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

                        }

                        @Override
                        public void adClicked(com.startapp.android.publish.adsCommon.Ad arg0) {

                        }

                        @Override
                        public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad arg0) {
                            mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                            startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                            finish();
                        }
                    });
                }


                // Position 9 repeats the flow of position 6 with fbad 9, so the dismissal callback
                // stores and sends 10.
                if (position == 9) {
                   fbad = 9;
                    positionoggrid = position;
                    if (interstitialAd != null && interstitialAd.isAdLoaded())
                    {
                        progressDialogads = new ProgressDialog(MainAppActivity.this);
                        progressDialogads.setMessage("Please wait.. Ads is load..");
                        progressDialogads.setCancelable(false);
                        progressDialogads.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                showfbInter();
                                progressDialogads.dismiss();
                            }
                        }, 2000);

                    }
                    else
                    {
                        mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                        startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                        finish();
                    }
                }

                // Positions 10 and 11 use the com.appnext interstitial with no waiting dialog; its
                // onAdClosed callback from onCreate records 11 or 12 and navigates.
                if (position == 10) {
                    positionoggrid = position;
                    if (interstitial.isAdLoaded()) {
                        interstitial.showAd();
                    } else {
                        mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                        startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                        finish();
                    }
                }

                if (position == 11) {
                    positionoggrid = position;
                    if (interstitial.isAdLoaded()) {
                        interstitial.showAd();
                    } else {
                        mDatabaseHelper.addData(Integer.toString(positionoggrid + 1));
                        startActivity(new Intent(MainAppActivity.this, DrawerMainActivity.class).putExtra("position", positionoggrid + 1));
                        finish();
                    }
                }



        }
    }

}
