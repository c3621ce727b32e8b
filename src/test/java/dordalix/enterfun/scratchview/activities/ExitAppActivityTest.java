package dordalix.enterfun.scratchview.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.security.Permission;
import java.time.Duration;

import appsgrid.AppsGridServer;
import dordalix.enterfun.R;

/** The exit prompt, reached by Back from home, with the apps-grid server replacement or without it. */
@RunWith(RobolectricTestRunner.class)
public class ExitAppActivityTest {
    /**
     * Set only by the test that starts a server, and null in the other test.
     */
    private AppsGridServer server;

    @After
    public void stopServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (server != null) {
            server.stop();
        }
    }

    static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", Integer.toString(port));
    }

    static ExitAppActivity exitPrompt(FirstAppActivity home) {
        home.onBackPressed();
        return AppScreensTest.open(home, ExitAppActivity.class).get();
    }

    /** Lets the background work run until check holds, as the main looper sees it. */
    static void waitFor(java.util.function.BooleanSupplier check) throws InterruptedException {
        // At most 500 rounds of 10 ms real sleep, about 5 s in all, each also advancing the looper
        // by 20 ms, before the final assertion fails.
        for (int i = 0; i < 500 && !check.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(check.getAsBoolean());
    }

    static void tap(View view) {
        // The center of the view in its parent's coordinates, which is what findChildViewUnder
        // expects.
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        RecyclerView parent = (RecyclerView) view.getParent();
        long now = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP follows DOWN after 50 ms, well under the long-press timeout, so RecyclerTouchListener
        // reports a single tap.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void showsAdAndOtherAppsWhoseTapOpensTheStoreAndItsButtonsWork() throws Exception {
        server = new AppsGridServer(new File("stubs/server/appsgrid"), 0);
        proxyTo(server.port());
        FirstAppActivity home = AppScreensTest.home();
        ExitAppActivity exit = exitPrompt(home);

        LinearLayout ad = exit.findViewById(R.id.nativeAdLayout);
        // The ad area holds an image and a text that starts with the first sample app's title.
        assertEquals(2, ad.getChildCount());
        assertTrue(((ImageView) ad.getChildAt(0)).getDrawable() != null);
        assertTrue(((TextView) ad.getChildAt(1)).getText().toString().startsWith("Title: Sample app 1"));

        final RecyclerView apps = exit.findViewById(R.id.recycle_view_exit);
        // Three apps arrive from the server and are laid out in three columns.
        waitFor(() -> apps.getChildCount() == 3);
        assertEquals(3, ((GridLayoutManager) apps.getLayoutManager()).getSpanCount());
        View quiz = apps.getChildAt(1);
        assertEquals("Quiz Time", ((TextView) quiz.findViewById(R.id.app_name)).getText().toString());
        final ImageView icon = quiz.findViewById(R.id.app_icon);
        // The icon loads asynchronously, after the name is already set.
        waitFor(() -> icon.getDrawable() != null);

        tap(quiz);
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The tap opens the store page for the tapped app's package.
        assertEquals("http://play.google.com/store/apps/details?id=dordalix.quiztime", store.getDataString());

        // Back on the prompt starts home, and No finishes the prompt; a new prompt is then opened
        // from that home to test Yes.
        exit.onBackPressed();
        AppScreensTest.open(exit, FirstAppActivity.class);
        exit.findViewById(R.id.btn_no).performClick();
        assertTrue(exit.isFinishing());
        exit = exitPrompt(AppScreensTest.open(exit, FirstAppActivity.class).get());

        // Yes ends the process; a security manager turns that into an exception here.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exit.findViewById(R.id.btn_yes).performClick();
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Always removed, so later tests run without it.
            System.setSecurityManager(null);
        }
        // Because the refused exit throws out of the click, the prompt must have been finished
        // before the exit call.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void withoutServerOrNetworkShowsAdErrorAndNoApps() throws Exception {
        // Binding to port 0 gets a free ephemeral port, and closing it leaves a port where proxied
        // requests are refused at once.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        proxyTo(closed.getLocalPort());
        FirstAppActivity home = AppScreensTest.home();
        // The network is cut after home is up, so only the exit prompt sees no connection.
        AppScreensTest.setNetworkConnected(false);
        ExitAppActivity exit = exitPrompt(home);

        LinearLayout ad = exit.findViewById(R.id.nativeAdLayout);
        assertEquals("Error while loading Native Ad", ((TextView) ad.getChildAt(0)).getText().toString());
        final RecyclerView apps = exit.findViewById(R.id.recycle_view_exit);
        waitFor(() -> apps.getAdapter() != null);
        // A failed fetch still sets an adapter, and that adapter has no items.
        assertEquals(0, apps.getAdapter().getItemCount());
    }
}
