package app.font.ads;

/** Told when an interstitial is gone, or at once when there was none to show. */
public interface AdCloseListener {

    void onAdClosed();
}
