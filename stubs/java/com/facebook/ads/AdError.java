/*
 * Stand-in for the Facebook Audience Network SDK, which is not served here: only the members
 * that the app calls.
 */
package com.facebook.ads;

/** Why an ad failed; this stand-in's ads don't fail. */
public class AdError {
}
