/*
 * Shows a camera preview with a scan button. A tap turns on the torch, starts a sweeping line
 * animation over the preview and, seven seconds later, opens ScanResultActivity with the grid
 * position this screen was started with. The pending step is held in showResult so that onPause
 * can cancel it and onResume can post it again with a fresh 7000 ms delay. The camera is started
 * in onResume and stopped in onPause. Back opens MainAppActivity instead of finishing this screen.
 */
package dordalix.enterfun.scratchview.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dordalix.enterfun.R;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Flash;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class DrawerMainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    MediaPlayer mediaPlayer;
    /**
     * Comes from the launching intent's position extra, or 0 when it is absent, and is forwarded
     * unchanged to ScanResultActivity.
     */
    public int positionoggrid;
    private CameraView cameraView;
    private ImageView imgScan, imgScanner;
    private LinearLayout mAds;

    private StartAppAd startAppAd = new StartAppAd(this);
    private Handler handler = new Handler();
    // The pending opening of ScanResultActivity, held while a scan runs.
    private Runnable showResult;

    @Override
    public void onBackPressed() {

        Intent in = new Intent(this, MainAppActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainAppActivity in the task and removes the
        // screens above it, rather than stacking a new copy.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(in);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        item.getItemId();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start();
        if (showResult != null) {
            // A scan left by onPause starts its seven seconds again.
            handler.postDelayed(showResult, 7000);
        }
    }

    @Override
    protected void onPause() {
        cameraView.stop();
        handler.removeCallbacks(showResult);
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Releases the player created in onCreate.
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawermain);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Read once at creation, so a later intent delivered to this activity does not change it.
        positionoggrid = getIntent().getIntExtra("position", 0);


        cameraView =  findViewById(R.id.myCamera);
        imgScan =  findViewById(R.id.scan);

        imgScanner =  findViewById(R.id.iv);

        mediaPlayer = MediaPlayer.create(this, R.raw.error);

        Log.e("position",getIntent().getIntExtra("position", 0)+"");

        imgScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button keeps a second tap from posting a second result step over
                // the first one.
                imgScan.setEnabled(false);
                cameraView.setFlash(Flash.TORCH);
                imgScanner.setVisibility(View.VISIBLE);


                // The line does not move along x. It moves along y from the top of the parent (0)
                // to the parent's full height (1.0).
                TranslateAnimation mAnimation = new TranslateAnimation(
                        TranslateAnimation.ABSOLUTE, 0f,
                        TranslateAnimation.ABSOLUTE, 0f,
                        TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                        TranslateAnimation.RELATIVE_TO_PARENT, 1.0f);
                mAnimation.setDuration(1000);
                // INFINITE repeats forever, and REVERSE makes the line sweep down then up, one pass
                // per 1000 ms.
                mAnimation.setRepeatCount(Animation.INFINITE);
                mAnimation.setRepeatMode(Animation.REVERSE);
                mAnimation.setInterpolator(new LinearInterpolator());
                imgScanner.setAnimation(mAnimation);
                // Fires 7000 ms after the tap; onPause holds it back until the screen resumes.
                handler.postDelayed(showResult = new Runnable() {
                    @Override
                    public void run() {
                        // Cleared first so that a later onResume does not post a scan that has
                        // already finished.
                        showResult = null;
                        Intent in = new Intent(DrawerMainActivity.this, ScanResultActivity.class);
                        in.putExtra("position", positionoggrid);
                        // The same flags as in onBackPressed, so an existing ScanResultActivity is
                        // reused rather than stacked.
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(in);
                        mediaPlayer.stop();
                    }
                }, 7000);
            }
        });

    }
}
