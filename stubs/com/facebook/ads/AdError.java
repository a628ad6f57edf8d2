/* Stand-in for the ad network's SDK, which is not served here: called members only, no network. */
package com.facebook.ads;

/** What a failed ad hands to InterstitialAdListener.onError. */
public class AdError {
}
