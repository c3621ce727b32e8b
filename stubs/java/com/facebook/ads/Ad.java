/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here: only the members
 * that the app calls.
 */
package com.facebook.ads;

/** An ad of any kind, as the listeners receive it. */
public interface Ad {
}
