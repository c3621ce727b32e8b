/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here: only the members
 * that the app calls.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows a native ad's icon once the ad is registered with it. */
public class AdIconView extends ImageView {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
