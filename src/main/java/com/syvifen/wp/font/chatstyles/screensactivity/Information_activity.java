/*
 * Shows an info screen with a native ad and a link text. Tapping the text copies the link to the
 * clipboard and confirms with a toast. Both the back arrow and system back open
 * ChatToolMainActivity and finish this screen, rather than popping the back stack.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.wp.font.chatstyles.R;
import app.font.ads.BannerAdLoader;

public class Information_activity extends AppCompatActivity {
    public TextView copyInfoText;

    public FrameLayout nativeAdContainer;
    public BannerAdLoader adManager;
    @Override
    public void onBackPressed() {
        // Starting the main screen and finishing means back always lands on ChatToolMainActivity,
        // whichever screen opened this one.
        Intent intent = new Intent(getBaseContext(), ChatToolMainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_activity);



        ImageView backbtnInfo = (ImageView) findViewById(R.id.backbtn);
        nativeAdContainer = findViewById(R.id.native_adplaceholder);
        adManager = new BannerAdLoader();
        adManager.loadNativeAd(this, nativeAdContainer);

        backbtnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates so the arrow and the system back key share one navigation path.
                onBackPressed();
            }
        });

        copyInfoText = (TextView) findViewById(R.id.copyinfo);

        copyInfoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = Information_activity.this.getBaseContext();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label only describes the clip. The copied text repeats the string displayed
                // below, so the two literals must change together.
                ClipData clip = ClipData.newPlainText("Copied Text", "http://www.whatsapp.com/android/");
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Copied To Clipboard", Toast.LENGTH_SHORT).show();
            }
        });

        // The small tag shrinks the rendered text. The copying comes from the click listener, not
        // from a link span.
        copyInfoText.setText(Html.fromHtml("<small>" + "http://www.whatsapp.com/android/" + "</small>"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
}
