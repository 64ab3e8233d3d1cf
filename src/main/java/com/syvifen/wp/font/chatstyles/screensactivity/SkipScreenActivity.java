/*
 * A fullscreen step between the splash and the home screen, with a banner and a preloaded
 * interstitial. Both the next area and back go through the interstitial: next leads to
 * HomeScreenActivity, back leads to AppExitActivity. Each path finishes this screen inside the ad
 * close callback.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syvifen.wp.font.chatstyles.R;

import app.font.ads.AdCloseListener;
import app.font.ads.BannerAdLoader;

public class SkipScreenActivity extends Activity {
    public RelativeLayout nextLayout;

    public BannerAdLoader adManager;
    public FrameLayout nativeAdContainer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_skip);

        nextLayout = (RelativeLayout) findViewById(R.id.next);
        ImageView backButton = findViewById(R.id.backbtn);
        adManager = new BannerAdLoader();
        // Requested in onCreate so the same loader can show it when next or back is tapped.
        adManager.loadInterstitialAd(this);
        nativeAdContainer = findViewById(R.id.native_container);
        adManager.loadBannerAd(this, nativeAdContainer);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation and finish() both wait for onAdClosed. Until then the user stays on
                // this screen.
                adManager.showInterstitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        Intent helloIntent = new Intent(SkipScreenActivity.this, HomeScreenActivity.class);
                        startActivity(helloIntent);
                        finish();
                    }
                });

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Default back handling is replaced, with no call to super. The exit screen is the only
        // back destination, reached through the ad callback.
        adManager.showInterstitial(new AdCloseListener() {
            @Override
            public void onAdClosed() {
                Intent byeIntent = new Intent(SkipScreenActivity.this, AppExitActivity.class);
                startActivity(byeIntent);
                finish();
            }
        });
    }
}
