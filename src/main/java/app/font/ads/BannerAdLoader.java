package app.font.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The ad loader of every screen: an interstitial shown between screens, and banner and
 * medium-rectangle ads put into a container.
 */
public class BannerAdLoader {

    private Activity activity;
    private InterstitialAd interstitialAd;

    /** Keeps the activity and requests an interstitial, which is kept once loaded. */
    public void loadInterstitialAd(Activity activity) {
        this.activity = activity;
        InterstitialAd.load(activity, AdUnitIds.interstitialId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /**
     * Shows the loaded interstitial. Once it is dismissed or fails to show, listener is called and
     * the next one is requested. With none loaded, listener is called at once.
     */
    public void showInterstitial(final AdCloseListener listener) {
        if (interstitialAd == null) {
            listener.onAdClosed();
            return;
        }
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                adGone(listener);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                adGone(listener);
            }
        });
        ad.show(activity);
    }

    private void adGone(AdCloseListener listener) {
        listener.onAdClosed();
        loadInterstitialAd(activity);
    }

    /** Puts a banner-size AdView into container and loads it. */
    public void loadBannerAd(Context context, FrameLayout container) {
        loadAdView(context, container, AdSize.BANNER);
    }

    /** Puts a medium-rectangle AdView into container and loads it. */
    public void loadNativeAd(Context context, FrameLayout container) {
        loadAdView(context, container, AdSize.MEDIUM_RECTANGLE);
    }

    private void loadAdView(Context context, FrameLayout container, AdSize size) {
        AdView adView = new AdView(context);
        adView.setAdSize(size);
        adView.setAdUnitId(AdUnitIds.bannerId);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
