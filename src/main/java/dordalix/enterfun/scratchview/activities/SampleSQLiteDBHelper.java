package dordalix.enterfun.scratchview.activities;

import android.content.Context;

/**
 * Open helper of the splash's second store, which the grid opens on every start.
 */
public class SampleSQLiteDBHelper extends DatabaseHelper1 {

    public SampleSQLiteDBHelper(Context context) {
        super(context, "sample_table");
    }
}
