// Stand-in for the real Google Mobile Ads SDK, which is not served here. It holds only the
// members this project calls, and its ads are blank.
package com.google.android.gms.ads;

/** Told when a full-screen ad is shown, dismissed or fails to show. */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
