/*
 * Stores text rows in a one-table SQLite database whose file name and table name are the same
 * string. The public constructor uses enter_table1, and the package-private one lets a caller
 * choose another name. addData inserts one row into the name column and reports success. getData
 * returns a cursor over every row. Both open the database on demand.
 */
package dordalix.enterfun.scratchview.activities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper1 extends SQLiteOpenHelper {
    private static final String TAG = "DatabaseHelper";

    private static final String TABLE_NAME = "enter_table1";
    private static final String COL1 = "ID";
    private static final String COL2 = "name";
    private final String tableName;

    public DatabaseHelper1(Context context) {
        this(context, TABLE_NAME);
    }

    /**
     * For the stores that keep the same rows in a table of their own.
     */
    DatabaseHelper1(Context context, String tableName) {
        // The table name is also the database file name, at schema version 1. Raising the version
        // would make onUpgrade drop and rebuild the table, losing its rows.
        super(context, tableName, null, 1);
        this.tableName = tableName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ID is filled in by SQLite, so a caller only supplies name. An empty string passed to
        // addData still becomes a row.
        String createTable = "CREATE TABLE " + tableName + " (" + COL1 + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COL2 + " TEXT)";
        db.execSQL(createTable);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        onCreate(db);

    }
    //add data
    public boolean addData(String item) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL2, item);
        Log.d(TAG, "addData: Adding " + item + " to " + tableName);
        long result = db.insert(tableName, null, contentValues);
        //if data was inserted incorrectly it will return -1
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }


    public Cursor getData() {
        SQLiteDatabase db = this.getWritableDatabase();

        String query = "SELECT * FROM " + tableName ;
        // The cursor is returned open, and closing it is left to the caller.
        return db.rawQuery(query, null);

    }
}
