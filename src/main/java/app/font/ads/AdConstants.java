package app.font.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Shared ads objects. */
public class AdConstants {

    /** Handed to MobileAds.initialize. Nothing waits for initialization to complete. */
    public static final OnInitializationCompleteListener initializationListener =
            new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            };
}
