/*
 * Full-screen splash that adds an empty row through DatabaseHelper1. After three seconds it adds a
 * Scratch row through SQLiteDataBase, starts FirstAppActivity and finishes itself. onStop cancels
 * the timer and onRestart restarts it from the full 3000 ms, so the next screen opens only after
 * the splash has been in view again.
 */
package dordalix.enterfun.scratchview.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import dordalix.enterfun.R;

public class FirstActivity extends AppCompatActivity {
    DatabaseHelper1 mDatabaseHelper1;
    SQLiteDataBase sqLiteDataBase;
    private static int SPLASH_TIME_OUT = 3000;
    private Handler handler = new Handler();
    private Runnable next = new splash_timeout();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_first);


        mDatabaseHelper1 = new DatabaseHelper1(FirstActivity.this);
        // Runs on every creation, so each launch of the splash adds another empty row.
        mDatabaseHelper1.addData("");

        handler.postDelayed(next, SPLASH_TIME_OUT);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the splash holds the next screen back until the user comes back to it.
        handler.removeCallbacks(next);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        handler.postDelayed(next, SPLASH_TIME_OUT);
    }
    class splash_timeout implements Runnable{

        @Override
        public void run() {
            sqLiteDataBase = new SQLiteDataBase(FirstActivity.this);
            sqLiteDataBase.addData("Scratch");

            startActivity(new Intent(FirstActivity.this, FirstAppActivity.class));
            finish();
        }
    }
}
