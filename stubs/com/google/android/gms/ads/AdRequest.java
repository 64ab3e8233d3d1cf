// Stand-in for the real Google Mobile Ads SDK, which is not served here. It holds only the
// members this project calls, and its ads are blank.
package com.google.android.gms.ads;

/** One ad request. */
public class AdRequest {

    private AdRequest() {
    }

    /** Builds an AdRequest. */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
