package dordalix.enterfun.scratchview.activities;

import android.content.Context;

/**
 * The splash's second store: writes its rows through SampleSQLiteDBHelper.
 */
public class SQLiteDataBase {
    private final SampleSQLiteDBHelper helper;

    public SQLiteDataBase(Context context) {
        helper = new SampleSQLiteDBHelper(context);
    }

    public boolean addData(String item) {
        return helper.addData(item);
    }
}
