/*
 * Stand-in for the StartApp SDK, which is not served here: only the members that the app calls.
 */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/**
 * Loads as many plain native ads as the preferences ask for; with no connected network the load
 * fails, as an ad network's would.
 */
public class StartAppNativeAd extends Ad {
    private final Context context;
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
        this.context = context;
    }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        nativeAds.clear();
        NetworkInfo netInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected()) {
            listener.onFailedToReceiveAd(this);
            return false;
        }
        for (int i = 1; i <= preferences.adsNumber; i++) {
            Bitmap image = null;
            if (preferences.autoBitmapDownload) {
                image = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
                image.eraseColor(Color.rgb(0, 121, 107));
            }
            nativeAds.add(new NativeAdDetails("Sample app " + i, image));
        }
        listener.onReceiveAd(this);
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
