/*
 * Shows a menu of three tool entries, reached from HomeScreenActivity and returning to it.
 * onCreate inflates the layout, starts ad loading through a new BannerAdLoader and gives each
 * ImageView a click listener. Each tool button calls adHelper.showInterstitial and launches its
 * target only from that listener's onAdClosed callback, so navigation waits on that callback. The
 * text style entry sends 1 under the "Home" key to shower_activity, which reads the same key to
 * pick its fragment, and finishes this screen; the two chat entries leave it on the back stack.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syvifen.wp.font.chatstyles.R;

import app.font.ads.AdCloseListener;
import app.font.ads.BannerAdLoader;

public class ToolsScreen extends Activity {
    public BannerAdLoader adHelper;
    /**
     * Extra key shared with shower_activity, whose own field holds the same "Home" string; if the
     * two differ, the receiver falls back to its default value.
     */
    public String extraKeyName = "Home";


    public FrameLayout adContainer;

    public ImageView textStyleButton, chatToolsButton, chatTextStyleButton;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ToolsScreen.this, HomeScreenActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_tools);

        textStyleButton = findViewById(R.id.textstyle);

        chatToolsButton = findViewById(R.id.chattools);
        chatTextStyleButton = findViewById(R.id.chattextstyle);
        ImageView backBtn = findViewById(R.id.backbtn);

        adHelper = new BannerAdLoader();
        // The interstitial load starts in onCreate, before any showInterstitial call from the
        // buttons below.
        adHelper.loadInterstitialAd(this);
        adContainer = findViewById(R.id.native_adplaceholder);
        adHelper.loadNativeAd(ToolsScreen.this, adContainer);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        textStyleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adHelper.showInterstitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {


                        Intent intent1 = new Intent(ToolsScreen.this, shower_activity.class);

                        // Value 1 makes shower_activity show TextStyleFragment, and it is also
                        // that activity's default when the extra is absent.
                        intent1.putExtra(extraKeyName, 1);

                        startActivity(intent1);
                        finish();
                    }
                });

            }
        });

        chatTextStyleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adHelper.showInterstitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {


                        Intent intent4 = new Intent(getApplicationContext(), TextChatStyleMainActivity.class);
                        startActivity(intent4);


                    }
                });


            }
        });

        chatToolsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                adHelper.showInterstitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {


                        Intent intent4 = new Intent(getApplicationContext(), ChatToolMainActivity.class);
                        startActivity(intent4);


                    }
                });

            }
        });


    }
}
