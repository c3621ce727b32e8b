/*
 * Stand-in for Google Mobile Ads (AdMob), which is not served here: only the members that the
 * app calls.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
