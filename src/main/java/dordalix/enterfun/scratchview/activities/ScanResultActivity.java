/*
 * Displays one picture from a fixed twelve-entry table, chosen by the one-based position in the
 * starting intent.
 */
package dordalix.enterfun.scratchview.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import dordalix.enterfun.R;

/**
 * Shows the unlocked picture of the one-based grid "position" that the scanner passes on.
 */
public class ScanResultActivity extends AppCompatActivity {

    /**
     * Index 0 holds picture 1, so position n maps to pictures[n - 1].
     */
    int[] pictures = {
            R.drawable.pic1withcloth,
            R.drawable.pic2withcloth,
            R.drawable.pic3withcloth,
            R.drawable.pic4withcloth,
            R.drawable.pic5withcloth,
            R.drawable.pic6withcloth,
            R.drawable.pic7withcloth,
            R.drawable.pic8withcloth,
            R.drawable.pic9withcloth,
            R.drawable.pic10withcloth,
            R.drawable.pic11withcloth,
            R.drawable.pic12withcloth,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);

        ImageView result = findViewById(R.id.scan_result);
        // A missing extra defaults to 1 and shows the first picture, position 5 shows
        // pic5withcloth, and 0 or anything above 12 throws ArrayIndexOutOfBoundsException.
        result.setImageResource(pictures[getIntent().getIntExtra("position", 1) - 1]);
    }
}
