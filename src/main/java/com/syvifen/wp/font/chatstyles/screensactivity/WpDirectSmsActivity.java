/*
 * Builds a WhatsApp click-to-chat link from a country picker, a phone number and a message, and
 * opens it with an ACTION_VIEW intent. onCreate binds the views, starts interstitial and native ad
 * loading through adHelper, and attaches the back and send listeners. Leaving the screen, by
 * system back or by the back icon, waits for the interstitial's onAdClosed callback before it
 * opens ChatToolMainActivity and finishes.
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

import app.font.ads.AdCloseListener;
import app.font.ads.BannerAdLoader;

public class WpDirectSmsActivity extends AppCompatActivity {

    public BannerAdLoader adHelper;
    public FrameLayout adContainer;
    public CountryCodePicker countryCodePicker;
    public EditText numberEdit,messageEdit;
    public Button sendButton;

    @Override
    public void onBackPressed() {
        // Nothing happens until the loader calls onAdClosed; the back icon reuses this method, so
        // both ways out depend on that callback.
        adHelper.showInterstitial(new AdCloseListener() {
            @Override
            public void onAdClosed() {



                startActivity(new Intent(WpDirectSmsActivity.this, ChatToolMainActivity.class));

                finish();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.direct_msg_activity);

        countryCodePicker= findViewById(R.id.contrypicker);
        numberEdit= findViewById(R.id.numberedit);
        messageEdit= findViewById(R.id.msgedit);

        ImageView backBtn = findViewById(R.id.backbtn);



        adHelper = new BannerAdLoader();
        adHelper.loadInterstitialAd(this);
        adContainer = findViewById(R.id.native_adplaceholder);
        adHelper.loadNativeAd(WpDirectSmsActivity.this, adContainer);



        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });



        sendButton=findViewById(R.id.sendmsgbtn);




        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read the country at click time so a changed selection is used
                String countryCode=countryCodePicker.getSelectedCountryCodeWithPlus();

                // The link tail is built before validation. Only the message is URI-encoded, and
                // the number is appended as typed: for example "+91", "9876543210" and "hi there"
                // give "+919876543210&text=hi%20there".
                String url=countryCode+numberEdit.getText().toString()+"&text="+Uri.encode(messageEdit.getText().toString());

                // Checks run in the order country, number, message, and only the first one that
                // fails shows a toast.
                if (countryCode.isEmpty()){

                    Toast.makeText(WpDirectSmsActivity.this, "Select Country First", Toast.LENGTH_SHORT).show();
                }
                else if (numberEdit.getText().toString().isEmpty()){
                    Toast.makeText(WpDirectSmsActivity.this, "Enter Number", Toast.LENGTH_SHORT).show();
                }
                else if (messageEdit.getText().toString().isEmpty()){
                    Toast.makeText(WpDirectSmsActivity.this, "Enter Message", Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The tail completes the query, so the phone parameter carries the plus sign
                    // and digits and the text parameter carries the encoded message.
                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + url));
                    startActivity(intent );


                }





            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();



    }

}
