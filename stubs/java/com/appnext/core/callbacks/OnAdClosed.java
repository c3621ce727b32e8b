/*
 * Stand-in for the Appnext SDK, which is not served here: only the members that the app calls.
 */
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
