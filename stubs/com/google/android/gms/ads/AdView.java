// Stand-in for the real Google Mobile Ads SDK, which is not served here. It holds only the
// members this project calls, and its ads are blank.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Banner ad view. In the stand-in it is a plain, empty view. */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad into this view. The stand-in's ad is blank, so the view stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
