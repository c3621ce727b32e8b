/*
 * Stand-in for the Appnext SDK, which is not served here: only the members that the app calls.
 */
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

/** Loads when asked; when shown, it is closed at once. */
public class Interstitial {
    private OnAdClosed onAdClosed;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
        this.onAdClosed = onAdClosed;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        if (loaded) {
            loaded = false;
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        }
    }
}
