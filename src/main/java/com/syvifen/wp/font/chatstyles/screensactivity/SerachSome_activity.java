/*
 * Builds a chat-open link from a picked country code and a typed phone number, then starts
 * whatever app handles ACTION_VIEW for it. An empty number only shows a toast. A native ad fills
 * the placeholder, and an interstitial is preloaded for the back action, which shows it before
 * opening ChatToolMainActivity.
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
import com.hbb20.CountryCodePicker;

import helpers.shared.common.text.TextAppender;
import app.font.ads.AdCloseListener;
import app.font.ads.BannerAdLoader;

public class SerachSome_activity extends AppCompatActivity {
    public EditText numberEdit;

    public CountryCodePicker countryCodePicker;
    public Button sendButton;

    public FrameLayout nativeAdContainer;
    public BannerAdLoader adManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.serach_profile_activity);


        countryCodePicker = (CountryCodePicker) findViewById(R.id.contrypickersrc);

        numberEdit = (EditText) findViewById(R.id.numbereditsrc);

        sendButton = (Button) findViewById(R.id.sendmsgbtnsrc);
        ImageView backButton = (ImageView) findViewById(R.id.backbtn);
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

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextAppender.isEmpty(numberEdit)) {
                    Toast.makeText(SerachSome_activity.this, "Enter Number First", Toast.LENGTH_SHORT).show();
                } else {
                    // Read the code at send time so a country picked by the user is used
                    String countryCode = countryCodePicker.getSelectedCountryCodeWithPlus();
                    Intent whatsapp = new Intent(Intent.ACTION_VIEW);
                    // The picker's code already carries the plus sign and is joined directly to
                    // the digits. Example: +44 with 7700900123 gives phone=+447700900123. The
                    // digits are appended exactly as typed, without encoding or trimming.
                    String url = TextAppender.newBuilder("https://api.whatsapp.com/send?phone=").append(countryCode).append(numberEdit.getText().toString()).toString();
                    whatsapp.setData(Uri.parse(url));
                    // startActivity throws ActivityNotFoundException when no installed app can
                    // handle this URI.
                    startActivity(whatsapp);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

            // super is not called, so back never pops this screen directly. ChatToolMainActivity
            // opens only when the loader calls onAdClosed.
            adManager.showInterstitial(new AdCloseListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(SerachSome_activity.this, ChatToolMainActivity.class);
                    startActivity(intent);
                }
            });


    }
}
