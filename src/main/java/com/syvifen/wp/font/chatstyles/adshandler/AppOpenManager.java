package com.syvifen.wp.font.chatstyles.adshandler;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.font.ads.AdUnitIds;
import app.font.ads.FullScreenCallback;

/** Prefetches App Open Ads. */
public class AppOpenManager
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String LOG_TAG = "AppOpenManager";

    // Shows app open ads when the app moves foreground and handles loading
    // app open ads.

    public static boolean adShowing = false;

    public final MyApplication application;

    public AppOpenAd appOpenAd = null;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {
                /**
                 * Called when an app open ad has loaded.
                 *
                 * @param ad the loaded app open ad.
                 */
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    // The ad is kept until used. While it is non-null, loadAd sends no new
                    // request. A failed load leaves it null, so the next onStart asks again.
                    appOpenAd = ad;
                }

                /**
                 * Called when an app open ad has failed to load.
                 *
                 * @param loadAdError the error.
                 */
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            };

    public Activity currentActivity;

    /** Constructor. */
    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        // The lifecycle callbacks below keep currentActivity pointing at the activity that show()
        // is given.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Request an ad. */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (appOpenAd != null) {
            return;
        }
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                application, AdUnitIds.openAppId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!adShowing && (
                appOpenAd != null)) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenCallback fullScreenContentCallback = new FullScreenCallback(this);

            appOpenAd.show(currentActivity);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // If an ad is cached but one is already showing, loadAd returns early, so no second ad
            // is requested.
            loadAd();
        }
        Log.d(LOG_TAG, "onStart");
    }



    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

        // Set on both start and resume so it tracks whichever activity came forward last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, whichever it is. The next start or resume sets
        // it again.
        currentActivity = null;
    }
}
