/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here: only the members
 * that the app calls.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The AdChoices mark of a native ad, as a plain label. */
public class AdChoicesView extends TextView {
    public AdChoicesView(Context context, NativeBannerAd ad, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
