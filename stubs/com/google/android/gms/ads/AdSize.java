// Stand-in for the real Google Mobile Ads SDK, which is not served here. It holds only the
// members this project calls, and its ads are blank.
package com.google.android.gms.ads;

/** Size of a banner ad. */
public class AdSize {

    public static final AdSize BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
