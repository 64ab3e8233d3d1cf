package app.font.ads;

/** Ad unit ids. These are Google's public test ids. */
public class AdUnitIds {

    public static final String openAppId = "ca-app-pub-3940256099942544/3419835294";
    public static final String interstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static final String bannerId = "ca-app-pub-3940256099942544/6300978111";
}
