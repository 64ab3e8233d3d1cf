/*
 * Hub screen of eight tool buttons plus a back icon. An interstitial is requested as the screen is
 * created; five buttons (caption, info, chat, emoji, reply) call showInterstitial and start their
 * screen only from the listener's onAdClosed, while repeater, chatting and search open theirs at
 * once. Back, from the icon or the key, swaps this screen for ToolsScreen.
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

public class ChatToolMainActivity extends AppCompatActivity {
     public FrameLayout bannerContainer;
    public FrameLayout nativeAdContainer;
    public BannerAdLoader nativeAds;
    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_chattoolmain);
        ImageView backbtn = findViewById(R.id.backbtn);

        ImageView chat = findViewById(R.id.chatbtn);
        ImageView emoji = findViewById(R.id.emojibtn);
        ImageView caption = findViewById(R.id.captionbtn);
        ImageView info = findViewById(R.id.infobtn);
        ImageView reply = findViewById(R.id.replybtn);
        ImageView repeater = findViewById(R.id.repeaterbtn);
        ImageView chatting = findViewById(R.id.chattingbtn);
        ImageView search = findViewById(R.id.searchbtn);

        nativeAds = new BannerAdLoader();
        bannerContainer = findViewById(R.id.bannerads);
        nativeAdContainer = findViewById(R.id.native_adplaceholder);
        // Requested during onCreate so an ad can be ready by the time a gated button is tapped.
        nativeAds.loadInterstitialAd(this);

        nativeAds.loadNativeAd(this, nativeAdContainer);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon takes the same path as the back key, ending at ToolsScreen.
                onBackPressed();
            }
        });

        caption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen starts only inside onAdClosed, so opening ItemCapActivity
                // depends on BannerAdLoader calling this listener.
                nativeAds.showInterstitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // The intent is built from the base context but started by this activity,
                        // so it launches in the current task like the other buttons.
                        startActivity(new Intent(getBaseContext(), ItemCapActivity.class));
                    }
                });
            }
        });

        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nativeAds.showInterstitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(getBaseContext(), Information_activity.class));
                    }
                });
            }
        });

        repeater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the text repeater directly, without an interstitial.
                startActivity(new Intent(getBaseContext(), text_repeater_Activity.class));
            }
        });

        chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nativeAds.showInterstitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // Using the activity itself as context has the same effect as
                        // getBaseContext for this explicit intent.
                        startActivity(new Intent(ChatToolMainActivity.this, WpDirectSmsActivity.class));
                    }
                });
            }
        });
        emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nativeAds.showInterstitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(ChatToolMainActivity.this, TextEmojiScreen.class));
                    }
                });
            }
        });

        chatting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No interstitial here either; StyleChatActivity opens at once.
                startActivity(new Intent(ChatToolMainActivity.this, StyleChatActivity.class));

            }
        });

        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nativeAds.showInterstitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(ChatToolMainActivity.this, ToolQuicky_activity.class));
                    }
                });
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ChatToolMainActivity.this, SerachSome_activity.class));

            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back starts ToolsScreen and finishes this one, so the back stack does not keep this hub
        // and returning here needs a new instance.
        startActivity(new Intent(ChatToolMainActivity.this, ToolsScreen.class));
        finish();
    }

}
