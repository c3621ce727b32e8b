/*
 * Stand-in for the StartApp SDK, which is not served here: only the members that the app calls.
 */
package com.startapp.android.publish.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

/** One plain native ad: a title, a rating and, when asked for, a solid image. */
public class NativeAdDetails {
    private final String title;
    private final Bitmap imageBitmap;

    NativeAdDetails(String title, Bitmap imageBitmap) {
        this.title = title;
        this.imageBitmap = imageBitmap;
    }

    public String getTitle() {
        return title;
    }

    public float getRating() {
        return 4.5f;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void registerViewForInteraction(View view) {
    }
}
