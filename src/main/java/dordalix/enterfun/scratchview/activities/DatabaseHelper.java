package dordalix.enterfun.scratchview.activities;

import android.content.Context;

/**
 * The store of unlocked picture numbers: the one-based number of each picture tapped in the grid,
 * one row each, in a table (and file) of its own.
 */
public class DatabaseHelper extends DatabaseHelper1 {

    public DatabaseHelper(Context context) {
        super(context, "enter_table");
    }
}
