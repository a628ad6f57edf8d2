/* Stand-in for the ad network's SDK, which is not served here: called members only, no network. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** A full-screen ad: every load succeeds at once, and show() logs that it is shown. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(this);
    }

    /** Drops the listener, so that the ad no longer holds the activity. */
    @Override
    public void destroy() {
        listener = null;
    }

    public void show() {
        Log.i("InterstitialAd", "interstitial shown");
        listener.onInterstitialDisplayed(this);
    }
}
