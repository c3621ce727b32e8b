/*
 * Stand-in for the StartApp SDK, which is not served here: only the members that the app calls.
 */
package com.startapp.android.publish.adsCommon;

/** An ad of any kind, as the listeners receive it. */
public abstract class Ad {
}
