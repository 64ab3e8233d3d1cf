/*
 * Lets the user type a message and opens a send link that carries it as the text parameter, with
 * the phone parameter left empty. An empty message only shows a toast. A native ad fills the
 * placeholder. Back shows the preloaded interstitial, then opens ChatToolMainActivity and finishes
 * from the close callback.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.wp.font.chatstyles.R;

import helpers.shared.common.text.TextAppender;
import app.font.ads.AdCloseListener;
import app.font.ads.BannerAdLoader;

public class StyleChatActivity extends AppCompatActivity {
    public EditText messageInput;
    public ImageView backButton;

    public FrameLayout nativeAdContainer;
    public BannerAdLoader adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_activity);
        backButton = (ImageView) findViewById(R.id.backbtn);
        adManager = new BannerAdLoader();
        adManager.loadInterstitialAd(this);
        nativeAdContainer = findViewById(R.id.native_adplaceholder);
        adManager.loadNativeAd(this, nativeAdContainer );

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        messageInput = (EditText) findViewById(R.id.chattingedt);
        Button sendButton = (Button) findViewById(R.id.sendchattingbtn);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked on every tap, so no intent is fired for blank input.
                if (TextAppender.isEmpty(messageInput)) {
                    Toast.makeText(StyleChatActivity.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The message is encoded so characters like '&' or '#' stay part of the text
                    String msg = TextAppender.newBuilder("https://api.whatsapp.com/send?phone=&text=").append(Uri.encode(messageInput.getText().toString())).toString();
                    intent.setData(Uri.parse(msg));
                    // Throws ActivityNotFoundException if nothing installed handles the URI.
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {

            // super is not called, so leaving this screen depends entirely on the loader invoking
            // onAdClosed.
            adManager.showInterstitial(new AdCloseListener() {
                @Override
                public void onAdClosed() {
                    Intent i = new Intent(StyleChatActivity.this, ChatToolMainActivity.class);
                    startActivity(i);
                    finish();
                }
            });


    }
}
