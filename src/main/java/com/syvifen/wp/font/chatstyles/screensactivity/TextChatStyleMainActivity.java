/*
 * A menu of five text-style images, each opening a style screen. Three options open
 * shower_activity with an int extra under extraKey: 6, 8 or 11. The emotion and pix options open
 * GridEmotionActivity and TextEmojiScreen. Every option except the cool one passes through
 * adManager.showInterstitial and navigates only in onAdClosed. Back opens ToolsScreen and
 * finishes. The loader fills the banner container at startup.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.wp.font.chatstyles.R;

import app.font.ads.AdCloseListener;
import app.font.ads.BannerAdLoader;

public class TextChatStyleMainActivity extends AppCompatActivity {
    /**
     * The single extra key for every shower_activity launch here. The receiving screen must read
     * the same "Home" key.
     */
    public String extraKey = "Home";
    public FrameLayout nativeAdContainer;
    public ImageView coolchatstyle;
    public ImageView emotionchatstyle;
    public ImageView navyctextstyle;
    public ImageView ogrestxt;
    public ImageView pixchatstyle;

    public BannerAdLoader adManager;

    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, ToolsScreen.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chattextstylemain);


        // The view ids' numeric suffixes match the extras sent for the three shower_activity
        // options: csf_i6 sends 6, csf_i8 sends 8, csf_i11 sends 11.
        emotionchatstyle = (ImageView) findViewById(R.id.csf_i3);
        coolchatstyle = (ImageView) findViewById(R.id.csf_i6);
        pixchatstyle = (ImageView) findViewById(R.id.csf_i7);
        navyctextstyle = (ImageView) findViewById(R.id.csf_i8);
        ogrestxt = (ImageView) findViewById(R.id.csf_i11);
        ImageView backButton = (ImageView) findViewById(R.id.backbtn);
        adManager = new BannerAdLoader();
        nativeAdContainer = findViewById(R.id.nativeAds);
        adManager.loadBannerAd(this, nativeAdContainer);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        emotionchatstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showInterstitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // The intent is built from the application context, but startActivity is
                        // this activity's method, so the new screen joins this task.
                        Intent emojiInt = new Intent(getApplicationContext(), GridEmotionActivity.class);
                        startActivity(emojiInt);
                    }
                });

            }
        });
        coolchatstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This option skips the interstitial and launches immediately.
                Intent i = new Intent(TextChatStyleMainActivity.this, shower_activity.class);
                // An int literal stores an int extra, so the receiver must read it as an int;
                // reading it as a string would not find it.
                i.putExtra(extraKey, 6);
                startActivity(i);
            }
        });
        pixchatstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showInterstitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(getApplicationContext(), TextEmojiScreen.class);
                        startActivity(intent);
                    }
                });

            }
        });
        navyctextstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showInterstitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        Intent i = new Intent(TextChatStyleMainActivity.this, shower_activity.class);
                        // Only this number tells the receiver which option was tapped. Changing it
                        // changes which style opens.
                        i.putExtra(extraKey, 8);
                        startActivity(i);
                    }
                });

            }
        });
        ogrestxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showInterstitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        Intent i = new Intent(TextChatStyleMainActivity.this, shower_activity.class);
                        // 11 matches the csf_i11 view. It must stay distinct from 6 and 8, or two
                        // options would open the same style.
                        i.putExtra(extraKey, 11);
                        startActivity(i);
                    }
                });

            }
        });
    }

}
