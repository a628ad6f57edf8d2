/* Stand-in for the ad network's SDK, which is not served here: called members only, no network. */
package com.facebook.ads;

/** An ad that a listener's callbacks name. */
public interface Ad {
    void destroy();
}
