package app.font.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.syvifen.wp.font.chatstyles.adshandler.AppOpenManager;

/** Tracks an app open ad on screen, and once it is gone clears it and requests the next one. */
public class FullScreenCallback extends FullScreenContentCallback {

    private final AppOpenManager manager;

    public FullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.adShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        adGone();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        adGone();
    }

    private void adGone() {
        manager.appOpenAd = null;
        AppOpenManager.adShowing = false;
        manager.loadAd();
    }
}
