/*
 * Serves as the home screen once a network connection is present: it wires three controls to their
 * destinations and sends Back to an exit prompt instead of closing. The connectivity check runs
 * before any layout is set, so without a connection the activity hands over to the error screen
 * and finishes without showing its own views.
 */
package dordalix.enterfun.scratchview.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import dordalix.enterfun.R;

/**
 * Home screen: Start opens the picture grid, More apps opens the developer's store page and the
 * privacy text links the policy. Without a connected network it opens Error_MessageActivity
 * instead.
 */
public class FirstAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network (null) and a network that exists but is not connected are treated
        // alike.
        if (netInfo == null || !netInfo.isConnected()) {
            startActivity(new Intent(this, Error_MessageActivity.class));
            finish();
            // The return skips setContentView, so none of the findViewById calls below run against
            // a missing layout.
            return;
        }
        setContentView(R.layout.activity_first_app);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstAppActivity.this, MainAppActivity.class));
            }
        });
        findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Const.MoreApp)));
            }
        });
        TextView privacy = findViewById(R.id.txt_privacy);
        // fromHtml turns the policy text's anchor into a link span, and LinkMovementMethod makes
        // it react to taps; without it the link would show but do nothing.
        privacy.setText(Html.fromHtml(Const.PRIVACY_POLICY));
        privacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onBackPressed() {
        // super is never called, so this activity stays on the stack under the exit prompt.
        startActivity(new Intent(this, ExitAppActivity.class));
    }
}
