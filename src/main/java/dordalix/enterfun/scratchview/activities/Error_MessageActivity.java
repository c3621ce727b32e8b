/*
 * Shows an error screen with a retry button. The button checks the active network and, if it is
 * connected, reopens FirstActivity and finishes this screen. With no connection the tap does
 * nothing.
 */
package dordalix.enterfun.scratchview.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import dordalix.enterfun.R;

public class Error_MessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);

        Button btnRetry = findViewById(R.id.retry);
        btnRetry.setOnClickListener(new retry_click());
    }
    class retry_click implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // getActiveNetworkInfo returns null when there is no default network, hence the null
            // check before isConnected.
            NetworkInfo netInfo = ((ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()){
                startActivity(new Intent(Error_MessageActivity.this, FirstActivity.class));
                finish();
            }

        }
    }
}
