/* Stand-in for the ad network's SDK, which is not served here: called members only, no network. */
package com.facebook.ads;

/** A banner's size: its height in dp. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
