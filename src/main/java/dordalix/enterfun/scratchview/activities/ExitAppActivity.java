/*
 * Exit confirmation screen that also shows a native ad and a grid of other apps. When Const.isShow
 * is true, it requests one native ad. On success the listener adds an image and a text view to
 * nativeAdLayout, and on failure it adds an error text. Meanwhile getExitData fetches a JSON app
 * list in the background. On the main thread it parses the list into appLists, binds it to a
 * three-column grid, and opens the store page of a tapped app. Yes closes every activity and the
 * process, while No and Back go to FirstAppActivity.
 */
package dordalix.enterfun.scratchview.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dordalix.enterfun.R;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitAppActivity extends AppCompatActivity {
    /**
     * Filled only in onPostExecute. The grid click handler indexes into it, so its positions match
     * the adapter rows.
     */
    private ArrayList<AppData> appLists;
    private RecyclerView recyclerView;
    private DataAdapter adapterStart = null;

    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad arg0) {
            NativeAdDetails nativeAdDetails = null;
            ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();    // get NativeAds list
            // Only the first returned ad is shown, and an empty list leaves the layout untouched.
            if (ads.size() > 0)
                nativeAdDetails = ads.get(0);

            // Display native ad info
            if (nativeAdDetails != null) {
                // Views are appended to the layout rather than replacing what it already holds.
                LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
                nativeAdLayout.setOrientation(LinearLayout.VERTICAL);
                ImageView image = new ImageView(ExitAppActivity.this);
                LinearLayout.LayoutParams gp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                gp.gravity = Gravity.CENTER;
                image.setLayoutParams(gp);
                image.setImageBitmap(nativeAdDetails.getImageBitmap());
                nativeAdLayout.addView(image);
                TextView tv = new TextView(ExitAppActivity.this);
                StringBuilder data = new StringBuilder();
                // A title X with rating R gives the lines "Title: X", blank, "Rating: R", blank.
                data.append("Title: " + nativeAdDetails.getTitle() + "\n" +
                        "\n" + "Rating: " + nativeAdDetails.getRating() + "\n" +
                        "\n");
                // The image and the text share one LayoutParams instance.
                tv.setLayoutParams(gp);
                tv.setText(data);
                nativeAdLayout.addView(tv);
                // Hands the whole layout, with both the image and the text, to the ad SDK for
                // interaction handling.
                nativeAdDetails.registerViewForInteraction(nativeAdLayout);
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad arg0) {
            LinearLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
            TextView tv = new TextView(ExitAppActivity.this);
            tv.setText("Error while loading Native Ad");
            nativeAdLayout.addView(tv);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exit);


        recyclerView = findViewById(R.id.recycle_view_exit);
        if (Const.isShow) {
            // Skipped entirely when isShow is false, so the ad layout stays empty.
            startAppNativeAd.loadAd(new NativeAdPreferences()
                            .setAdsNumber(1)                // Load 1 Native Ad
                            .setAutoBitmapDownload(true)    // Retrieve ad's images automatically
                            .setPrimaryImageSize(2),

                    nativeAdListener);
        }




        Button mBtnYes = findViewById(R.id.btn_yes);
        mBtnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //removes all the application activities from stack
                finishAffinity();

                //Close the application
                System.exit(0);

                finish();
            }
        });

        Button mBtnNo = findViewById(R.id.btn_no);
        mBtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No finishes this screen after starting FirstAppActivity, whereas Back starts the
                // same activity without finishing.
                Intent in = new Intent(ExitAppActivity.this, FirstAppActivity.class);
                startActivity(in);
                finish();

            }
        });


        // Started after the buttons are wired, and its results are applied in onPostExecute on the
        // main thread.
        new getExitData().execute();

    }

    private class getExitData extends AsyncTask<String, String, String> {
        /**
         * Written in doInBackground and read in onPostExecute. The task's own result is always
         * null, so this field carries the response between the two methods.
         */
        String responsestr;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            String url = "http://apps-grid.example/api/GetAppGrid.php";
            String PackageName = getApplicationContext().getPackageName();
            // Sends this app's own package name to the grid endpoint. onPostExecute treats a null
            // response as an empty list.
            responsestr = API.callAPI(ExitAppActivity.this, url, PackageName);
            Log.i("response_login", "response_login:" + responsestr);

            return null;

        }

        @Override
        protected void onPostExecute(String sa) {
            Log.i("res_que", "res_que : " + responsestr);

            // A fresh list is made before parsing, so a null or unparsable response still gives
            // the adapter a non-null, empty list.
            appLists = new ArrayList<>();

            if (responsestr != null) {

                try {
                    JSONObject jsonObject = new JSONObject(responsestr);
                    // When the data key is missing, getJSONArray throws JSONException, which lands
                    // in the catch below.
                    if (jsonObject.getJSONArray("data") != null) {
                        JSONArray json_results = jsonObject.getJSONArray("data");
                        // Every entry needs appName, appIcon and appPackageName. A missing key
                        // throws and ends the loop, so only the apps parsed before it are kept:
                        // with the key missing in entry 2, entries 0 and 1 remain.
                        for (int i = 0; i < json_results.length(); i++) {
                            JSONObject jsonObj = (JSONObject) json_results.get(i);
                            String appName = jsonObj.getString("appName");
                            String appIcon = jsonObj.getString("appIcon");
                            String appPackageName = jsonObj.getString("appPackageName");
                            // The arguments go in name, package, icon order, not in the order they
                            // were read.
                            appLists.add(new AppData(appName, appPackageName, appIcon));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            adapterStart = new DataAdapter(getApplicationContext(), appLists);
            recyclerView.setHasFixedSize(true);
            // Three columns, scrolling vertically, not reversed.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(),3,GridLayoutManager.VERTICAL,false);


            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapterStart);

            recyclerView.addOnItemTouchListener(new DataAdapter.RecyclerTouchListener(getApplicationContext(), recyclerView, new DataAdapter.ClickListener() {
                @Override
                public void onClick(View view, int position) {

                    // The position indexes appLists, the same list the adapter was built from.
                    final String packageName = appLists.get(position).getAppPackageName();
                    // Opens the store details page for that package through whatever app handles
                    // ACTION_VIEW for it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
        }
    }
    @Override
    public void onBackPressed() {
        // Unlike the No button, this does not finish the exit screen, so it stays in the back
        // stack.
        Intent in=new Intent(ExitAppActivity.this,FirstAppActivity.class);
        startActivity(in);
    }
}
