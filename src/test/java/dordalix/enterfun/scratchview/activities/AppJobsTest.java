package dordalix.enterfun.scratchview.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's jobs, each started from the launcher activity as a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /** Starts the activity that from opened last, checking that it is of class cls. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup();
    }

    static List<String> rows(DatabaseHelper1 store) {
        List<String> rows = new ArrayList<>();
        Cursor cursor = store.getData();
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(1));
        }
        cursor.close();
        return rows;
    }

    static FirstAppActivity home() {
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(splash.isFinishing());
        return open(splash, FirstAppActivity.class).get();
    }

    @Test
    public void splashWritesItsRowsAndOpensHome() {
        ActivityController<FirstActivity> splash = Robolectric.buildActivity(FirstActivity.class).setup();
        assertEquals(Arrays.asList(""), rows(new DatabaseHelper1(splash.get())));
        assertEquals(Arrays.asList(), rows(new SampleSQLiteDBHelper(splash.get())));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Arrays.asList("Scratch"), rows(new SampleSQLiteDBHelper(splash.get())));
        assertTrue(splash.get().isFinishing());
        open(splash.get(), FirstAppActivity.class);
    }
}
