// Stand-in for the real Google Mobile Ads SDK, which is not served here. It holds only the
// members this project calls, and its ads are blank.
package com.google.android.gms.ads.interstitial;

/** Told when an interstitial ad has loaded. */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
