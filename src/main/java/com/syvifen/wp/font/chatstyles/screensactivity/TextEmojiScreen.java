/*
 * Turns typed letters into large block letters drawn with a chosen emoji, and lets the user copy
 * or share the result. onCreate wires four buttons: back, copy, share and convert. The convert
 * handler reads letterEdit and emojiEditText, looks up each uppercased letter in the
 * EmojiLetterMap patterns, and writes the joined art into emojiNameEdit. The copy and share
 * handlers then read it from there. One BannerAdLoader loads an interstitial and a banner at
 * start, and the back path waits on the interstitial before it returns to ChatToolMainActivity.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.wp.font.chatstyles.R;

import app.font.ads.AdCloseListener;
import app.font.ads.BannerAdLoader;
import helpers.app.core.tools.chat.text.EmojiLetterMap;
import helpers.shared.common.text.TextAppender;

import java.util.Objects;

public class TextEmojiScreen extends AppCompatActivity {
    /**
     * Shared by onCreate, which loads the ads, and onBackPressed, which shows the interstitial.
     */
    public BannerAdLoader adManager;
    public EditText emojiEditText;
    /**
     * Holds the output of the convert handler and the input of the copy and share handlers;
     * assigned at the end of onCreate.
     */
    public EditText emojiNameEdit;
    /**
     * Read as two parallel lookups: letters is searched for each character, and emojiPatterns is
     * read at the index found there.
     */
    public EmojiLetterMap emojiConverter;
    public EditText letterEdit;
    public FrameLayout bannerLayout;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.emoji_activity);
        this.letterEdit = (EditText) findViewById(R.id.txtlatter);
        this.emojiEditText = (EditText) findViewById(R.id.emojiedt);
        ImageView imageView = (ImageView) findViewById(R.id.backbtn);
        // adManager is assigned before any handler can run because onBackPressed calls
        // showInterstitial on it. loadInterstitialAd runs before loadBannerAd on the same instance.
        this.adManager = new BannerAdLoader();
        this.adManager.loadInterstitialAd(this);
        this.bannerLayout = (FrameLayout) findViewById(R.id.bannerAds);
        this.adManager.loadBannerAd(this, this.bannerLayout);

        // Routes the back icon through onBackPressed, so it shows the interstitial just as the
        // system back key does.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ((ImageView) findViewById(R.id.copyemoji)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = "Nothing to Generated";
                // Copies only when emojiNameEdit holds text by TextAppender.isEmpty; otherwise
                // only the toast with the default message shows.
                if (!TextAppender.isEmpty(TextEmojiScreen.this.emojiNameEdit)) {
                    ((ClipboardManager) TextEmojiScreen.this.getSystemService("clipboard"))
                            .setPrimaryClip(
                                    ClipData.newPlainText("copy", TextEmojiScreen.this.emojiNameEdit.getText().toString()));
                    str = "Emoji Name Copied";
                }
                Toast.makeText(TextEmojiScreen.this, str, Toast.LENGTH_SHORT).show();
            }
        });

        ((ImageView) findViewById(R.id.shareemoji)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty result stops here, before any share intent is built.
                if (TextAppender.isEmpty(TextEmojiScreen.this.emojiNameEdit)) {
                    Toast.makeText(TextEmojiScreen.this, "Nothig to Generated", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is the store link ending in this app's package name, followed
                // directly by the generated emoji art.
                StringBuilder n =
                        TextAppender.newBuilder("Shared By : https://play.google.com/store/apps/details?id=");
                n.append(TextEmojiScreen.this.getPackageName());
                n.append(TextEmojiScreen.this.emojiNameEdit.getText().toString());
                intent.putExtra(Intent.EXTRA_TEXT, n.toString());
                // createChooser lets the user pick the target app each time rather than using one
                // default.
                TextEmojiScreen.this.startActivity(Intent.createChooser(intent, "Share name"));
            }
        });

        ((ImageView) findViewById(R.id.convertemjbtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = "Enter Name";
                // The checks run in order: no letters gives "Enter Name", and letters with no
                // emoji give "Enter Emoji". Only when both are present does it reach the
                // conversion, which returns without a toast.
                if (!TextAppender.isEmpty(TextEmojiScreen.this.letterEdit)) {
                    if (TextAppender.isEmpty(TextEmojiScreen.this.emojiEditText)) {
                        str = "Enter Emoji";
                    } else {
                        EmojiLetterMap converter = TextEmojiScreen.this.emojiConverter;
                        String letters = TextEmojiScreen.this.letterEdit.getText().toString();
                        String emoji = TextEmojiScreen.this.emojiEditText.getText().toString();
                        Objects.requireNonNull(converter);
                        // Uppercases one char at a time in place with setCharAt, so the text keeps
                        // its typed length; for example, "ab" becomes "AB".
                        StringBuilder sb = new StringBuilder(letters);
                        for (int i = 0; i < letters.length(); i++) {
                            sb.setCharAt(i, Character.toUpperCase(sb.charAt(i)));
                        }
                        String upper = sb.toString();
                        StringBuilder result = new StringBuilder();
                        // Splitting on the empty string gives one string per char, so "AB" becomes
                        // ["A", "B"], and each piece can be looked up as a String.
                        String[] split = upper.split("");
                        // Each known letter becomes its pattern, with every "o" replaced by the chosen emoji.
                        for (int i2 = 0; i2 < split.length; i2++) {
                            // Characters absent from converter.letters, such as spaces or digits,
                            // add nothing to the result.
                            if (converter.letters.contains(split[i2])) {
                                int indexOf = converter.letters.indexOf(split[i2]);
                                // For "AB" with emoji "*", A's pattern comes first with a pattern
                                // line "ooo" turned into "***", then two line breaks, then B's
                                // pattern in the same way.
                                result.append((converter.emojiPatterns.get(indexOf) + "\n\n")
                                        .replace("o", emoji));
                            }
                        }
                        // setText replaces any earlier result instead of adding to it.
                        TextEmojiScreen.this.emojiNameEdit.setText(result.toString());
                        return;
                    }
                }
                Toast.makeText(TextEmojiScreen.this, str, Toast.LENGTH_SHORT).show();
            }
        });
        // Assigned after the listeners are set; that works because the handlers read these fields
        // only when clicked, after onCreate has returned.
        this.emojiNameEdit = (EditText) findViewById(R.id.txtemoji);
        this.emojiConverter = new EmojiLetterMap();
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Navigation happens only inside onAdClosed, so the screen stays until showInterstitial calls
     * it back; then ChatToolMainActivity starts and finish removes this screen from the back
     * stack.
     */
    public void onBackPressed() {
        this.adManager.showInterstitial(new AdCloseListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(TextEmojiScreen.this, ChatToolMainActivity.class));
                TextEmojiScreen.this.finish();
            }
        });
    }
}
