/*
 * Runs once when the process starts: it initializes Fresco image loading, starts the Mobile Ads
 * SDK with a shared listener, then creates an AppOpenManager whose constructor registers it for
 * activity and app-foreground callbacks.
 */
package com.syvifen.wp.font.chatstyles.adshandler;

import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.MobileAds;

import app.font.ads.AdConstants;

/** Application class that initializes, loads and show ads when activities change states. */

public class MyApplication extends MultiDexApplication {
    public static final int FLAG_NONE = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);


        MobileAds.initialize(this, AdConstants.initializationListener);

        new AppOpenManager(this);

        Log.i("MyApplication", "On Create");


    }




}
