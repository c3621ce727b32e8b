/*
 * Drives the app's screens under Robolectric along the paths a user takes: from the splash to
 * home, the picture grid, the scanner and its result. Screens are chained with open. It pops the
 * last intent that the previous activity started and builds the next activity from it, so each
 * call must follow an action that started exactly that activity. Timing relies on the paused main
 * looper. idleFor advances the clock by exact amounts, so a test can look just before and just
 * after a delayed step, such as the splash hand-off at 3000 ms. Store contents are read back with
 * rows.
 */
package dordalix.enterfun.scratchview.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Flash;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dordalix.enterfun.R;

/** The app's screens, each started from the launcher activity as a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    @Before
    public void scannerSound() {
        // Host setup: Robolectric's MediaPlayer plays only what it is told of.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://dordalix.enterfun/" + R.raw.error),
                new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Starts the activity that from opened last, checking that it is of class cls. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the intent, so a second open for the same start gets the
        // following intent or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the returned activity is
        // fully shown.
        return Robolectric.buildActivity(cls, next).setup();
    }

    static List<String> rows(DatabaseHelper1 store) {
        List<String> rows = new ArrayList<>();
        Cursor cursor = store.getData();
        while (cursor.moveToNext()) {
            // Only column index 1 is collected, in the cursor's order.
            rows.add(cursor.getString(1));
        }
        cursor.close();
        return rows;
    }

    static FirstAppActivity home() {
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // 3000 ms reaches the splash's delayed hand-off; the splash test shows that 2900 ms does
        // not.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(splash.isFinishing());
        return open(splash, FirstAppActivity.class).get();
    }

    @Test
    public void splashWritesItsRowsAndOpensHome() {
        ActivityController<FirstActivity> splash = Robolectric.buildActivity(FirstActivity.class).setup();
        assertEquals(Arrays.asList(""), rows(new DatabaseHelper1(splash.get())));
        // The second store stays empty until the delayed step.
        assertEquals(Arrays.asList(), rows(new SampleSQLiteDBHelper(splash.get())));
        // 2900 ms followed by 100 ms brackets the splash's 3000 ms delay: nothing starts before
        // it, and at 3000 ms the "Scratch" row is written and the splash finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Arrays.asList("Scratch"), rows(new SampleSQLiteDBHelper(splash.get())));
        assertTrue(splash.get().isFinishing());
        open(splash.get(), FirstAppActivity.class);
    }

    static void setNetworkConnected(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // null clears the active network, which home's check reads as disconnected, while a
        // CONNECTED Wi-Fi info passes that check.
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void homeOpensGridMoreAppsPolicyAndExitPrompt() {
        FirstAppActivity home = home();
        home.findViewById(R.id.btn_start).performClick();
        open(home, MainAppActivity.class);

        home.findViewById(R.id.btn_more).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Const.MoreApp, more.getDataString());

        TextView privacy = home.findViewById(R.id.txt_privacy);
        URLSpan[] links = privacy.getUrls();
        // Exactly one link is expected, pointing to PRIVACY_POLICY2, which the PRIVACY_POLICY text
        // carries as an anchor.
        assertEquals(1, links.length);
        assertEquals(Const.PRIVACY_POLICY2, links[0].getURL());
        links[0].onClick(privacy);
        // Clicking the span starts a view intent on that same url.
        assertEquals(Const.PRIVACY_POLICY2, shadowOf(home).getNextStartedActivity().getDataString());

        home.onBackPressed();
        open(home, ExitAppActivity.class);
    }

    @Test
    public void withoutNetworkHomeOpensErrorScreenWhoseRetryWaitsForNetwork() {
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The network is cut after the splash is up but before its 3000 ms step, so it is home's
        // own check that fails.
        setNetworkConnected(false);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        FirstAppActivity home = open(splash, FirstAppActivity.class).get();
        // Home finishes inside onCreate, yet the error screen it started is still queued for the
        // next open.
        assertTrue(home.isFinishing());
        Error_MessageActivity error = open(home, Error_MessageActivity.class).get();

        error.findViewById(R.id.retry).performClick();
        // With no network, retry starts nothing and leaves the error screen open; once a network
        // is connected, retry finishes it and starts the splash again.
        assertEquals(null, shadowOf(error).getNextStartedActivity());
        assertTrue(!error.isFinishing());

        setNetworkConnected(true);
        error.findViewById(R.id.retry).performClick();
        assertTrue(error.isFinishing());
        open(error, FirstActivity.class);
    }

    static int shownPicture(ImageView image) {
        // Pictures are compared by the resource id the drawable was created from, not by pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static int gridPicture(MainAppActivity grid, int position) {
        GridView view = grid.findViewById(R.id.grid);
        // A fresh cell is built from the adapter with no recycled view, independent of what the
        // GridView has laid out.
        return shownPicture((ImageView) view.getAdapter().getView(position, null, view));
    }

    static MainAppActivity grid() {
        FirstAppActivity home = home();
        home.findViewById(R.id.btn_start).performClick();
        return open(home, MainAppActivity.class).get();
    }

    /** Taps a grid position, lets its ad run, and returns the scanner that it opens. */
    static ActivityController<DrawerMainActivity> tap(MainAppActivity grid, int position) {
        GridView view = grid.findViewById(R.id.grid);
        view.performItemClick(view.getChildAt(position), position, position);
        // Only after this 2000 ms wait is the scanner expected to have started.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        ActivityController<DrawerMainActivity> scanner = open(grid, DrawerMainActivity.class);
        // A tap must start exactly one activity.
        assertEquals(null, shadowOf(grid).getNextStartedActivity());
        // The scanner gets the one-based position, so tapping cell 4 passes 5, which
        // ScanResultActivity turns into pictures[4].
        assertEquals(position + 1, scanner.get().getIntent().getIntExtra("position", 0));
        return scanner;
    }

    @Test
    public void gridStartsLockedWithBannerAndBackOpensHome() {
        MainAppActivity grid = grid();
        GridView view = grid.findViewById(R.id.grid);
        // Twelve cells, matching the twelve entries of ScanResultActivity's table.
        assertEquals(12, view.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            assertEquals(R.drawable.lock, gridPicture(grid, i));
        }
        RelativeLayout banner = grid.findViewById(R.id.native_banner_ad_container);
        // The banner holds one inflated child whose title is the ad's advertiser name.
        assertEquals(1, banner.getChildCount());
        assertEquals("Sample advertiser", ((TextView) banner.findViewById(R.id.native_ad_title)).getText().toString());
        assertNotNull(((ImageView) banner.findViewById(R.id.native_icon_view)).getDrawable());

        grid.onBackPressed();
        open(grid, FirstAppActivity.class);
    }

    @Test
    public void eachAdPathStoresThePictureAndOpensTheScanner() {
        MainAppActivity grid = grid();
        // None, AdMob, StartApp (at 8 and 2), Facebook and Appnext, in that order.
        for (int position : new int[] {3, 0, 8, 2, 9, 10}) {
            // Each round comes back to a fresh grid through the scanner's Back, so the check sees
            // the unlocked state as a new grid loads it: position 3 shows pic4withcloth.
            DrawerMainActivity scanner = tap(grid, position).get();
            scanner.onBackPressed();
            grid = open(scanner, MainAppActivity.class).get();
            int unlocked = grid.getResources().getIdentifier("pic" + (position + 1) + "withcloth", "drawable", grid.getPackageName());
            assertEquals(unlocked, gridPicture(grid, position));
        }
        // One row per tap, holding the one-based number as text in tap order, while the untapped
        // cell 1 stays locked.
        assertEquals(Arrays.asList("4", "1", "9", "3", "10", "11"), rows(new DatabaseHelper(grid)));
        assertEquals(R.drawable.lock, gridPicture(grid, 1));
    }

    @Test
    public void scannerRunsTheCameraAndOpensTheResultAfterItsScan() {
        MainAppActivity grid = grid();
        ActivityController<DrawerMainActivity> controller = tap(grid, 4);
        DrawerMainActivity scanner = controller.get();
        CameraView camera = scanner.findViewById(R.id.myCamera);
        // The camera is already running when the scanner opens.
        assertTrue(camera.isStarted());

        View scan = scanner.findViewById(R.id.scan);
        scan.performClick();
        // The scan disables its button, turns the torch on and starts animating the visible scan
        // line.
        assertFalse(scan.isEnabled());
        assertEquals(Flash.TORCH, camera.getFlash());
        View line = scanner.findViewById(R.id.iv);
        assertEquals(View.VISIBLE, line.getVisibility());
        assertNotNull(line.getAnimation());

        // Nothing opens after 6900 ms or during 100 ms spent paused, which also stops the camera;
        // after resuming, a further 7000 ms is allowed before the result is expected.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(6900));
        assertEquals(null, shadowOf(scanner).getNextStartedActivity());
        controller.pause();
        assertFalse(camera.isStarted());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(null, shadowOf(scanner).getNextStartedActivity());
        controller.resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(7000));
        ScanResultActivity result = open(scanner, ScanResultActivity.class).get();
        // Cell 4 passed position 5, hence pic5withcloth.
        assertEquals(R.drawable.pic5withcloth, shownPicture((ImageView) result.findViewById(R.id.scan_result)));
    }
}
