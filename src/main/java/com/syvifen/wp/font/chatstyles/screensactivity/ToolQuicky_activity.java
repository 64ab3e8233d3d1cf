/*
 * Holds eight editable quick-reply messages, each with a copy button and a send-to-WhatsApp
 * button. onCreate binds the eight fields, wires the back icon, and starts interstitial and native
 * ads through one BannerAdLoader. It then attaches a copy listener and a share listener for each
 * field. Copy handlers put the field text on the clipboard, and share handlers build an
 * api.whatsapp.com send link with the text URI-encoded and open it with ACTION_VIEW. Every handler
 * reads its field at click time, so edits made after onCreate are what get copied or shared. Back
 * waits on the interstitial before it opens ChatToolMainActivity.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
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
import helpers.shared.common.text.TextAppender;

/**
 * Each handler is tied to its field by the field reference it reads, not by position. When a
 * message is added or moved, the button ids and the fields have to be matched by hand.
 */
public class ToolQuicky_activity extends AppCompatActivity {
    /**
     * Created in onCreate and used again in onBackPressed for the interstitial.
     */
    public BannerAdLoader adManager;
    /**
     * messageField1 to messageField8 map in order to glb_ed_1 to glb_ed_8 in quick_reply_activity.
     */
    public EditText messageField1;
    public EditText messageField2;
    public EditText messageField3;
    public EditText messageField4;
    public EditText messageField5;
    public EditText messageField6;
    public EditText messageField7;
    public EditText messageField8;
    /**
     * Receives the native ad that loadNativeAd is given in onCreate.
     */
    public FrameLayout adContainer;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, which look up views inside
        // it.
        setContentView(R.layout.quick_reply_activity);
        this.messageField1 = (EditText) findViewById(R.id.glb_ed_1);
        this.messageField2 = (EditText) findViewById(R.id.glb_ed_2);
        this.messageField3 = (EditText) findViewById(R.id.glb_ed_3);
        this.messageField4 = (EditText) findViewById(R.id.glb_ed_4);
        this.messageField5 = (EditText) findViewById(R.id.glb_ed_5);
        this.messageField6 = (EditText) findViewById(R.id.glb_ed_6);
        this.messageField7 = (EditText) findViewById(R.id.glb_ed_7);
        this.messageField8 = (EditText) findViewById(R.id.glb_ed_8);
        ImageView backButton = (ImageView) findViewById(R.id.backbtn);
        this.adContainer = (FrameLayout) findViewById(R.id.native_adplaceholder);
        // Routes the on-screen back icon through onBackPressed, so it also shows the interstitial.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // adManager must be set in onCreate because onBackPressed calls showInterstitial on it.
        // loadInterstitialAd runs before loadNativeAd.
        this.adManager = new BannerAdLoader();
        this.adManager.loadInterstitialAd(this);
        this.adManager.loadNativeAd(this, this.adContainer);

        ((ImageView) findViewById(R.id.glb_ed_1_cpy)).setOnClickListener(new View.OnClickListener() {
            // Copy handler for message 1. It copies only text that TextAppender.isEmpty does not
            // count as empty, and it always ends with a short toast.
            public void onClick(View v) {
                String str = "Nothing to Copy";
                if (!TextAppender.isEmpty(ToolQuicky_activity.this.messageField1)) {
                    ((ClipboardManager) ToolQuicky_activity.this.getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("copy", ToolQuicky_activity.this.messageField1.getText().toString()));
                    // The toast text changes only after the clip has been set, so "Message Copied"
                    // appears only when the copy ran.
                    str = "Message Copied";
                }
                // The toast shows in both cases, with either "Nothing to Copy" or "Message
                // Copied".
                Toast.makeText(ToolQuicky_activity.this, str, Toast.LENGTH_SHORT).show();
            }
        });
        ((ImageView) findViewById(R.id.glb_ed_1_shr)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // An empty field stops here with a hint, so no link with empty text is opened.
                if (TextAppender.isEmpty(ToolQuicky_activity.this.messageField1)) {
                    Toast.makeText(ToolQuicky_activity.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }

                // ACTION_VIEW on an https link lets the system hand it to whichever installed app
                // handles such links.
                Intent intent = new Intent(Intent.ACTION_VIEW);

                // The phone parameter is left empty, so no recipient is preset. Uri.encode escapes
                // the message, so "Hi & bye" becomes "Hi%20%26%20bye", and its ampersand cannot
                // start a new query parameter.
                String url = TextAppender.newBuilder("https://api.whatsapp.com/send?phone=&text=")
                        .append(Uri.encode(ToolQuicky_activity.this.messageField1.getText().toString()))
                        .toString();
                intent.setData(Uri.parse(url));

                // Started from this activity, so the app that opens the link comes on top of this
                // screen.
                ToolQuicky_activity.this.startActivity(intent);
            }
        });

        ((ImageView) findViewById(R.id.glb_ed_2_cpy)).setOnClickListener(new View.OnClickListener() {
            // Copy handler for message 2, with the same steps as message 1 but reading
            // messageField2.
            public void onClick(View v) {
                String str = "Nothing to Copy";
                if (!TextAppender.isEmpty(ToolQuicky_activity.this.messageField2)) {
                    ((ClipboardManager) ToolQuicky_activity.this.getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("copy", ToolQuicky_activity.this.messageField2.getText().toString()));
                    str = "Message Copied";
                }
                Toast.makeText(ToolQuicky_activity.this, str, Toast.LENGTH_SHORT).show();
            }
        });

        ((ImageView) findViewById(R.id.glb_ed_2_shr)).setOnClickListener(new View.OnClickListener() {
            // Share handler for message 2; it builds the same send link from messageField2.
            public void onClick(View v) {

                if (TextAppender.isEmpty(ToolQuicky_activity.this.messageField2)) {
                    Toast.makeText(ToolQuicky_activity.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);

                String url = TextAppender.newBuilder("https://api.whatsapp.com/send?phone=&text=")
                        .append(Uri.encode(ToolQuicky_activity.this.messageField2.getText().toString()))
                        .toString();
                intent.setData(Uri.parse(url));

                ToolQuicky_activity.this.startActivity(intent);
            }
        });


        ((ImageView) findViewById(R.id.glb_ed_2_cpy)).setOnClickListener(new View.OnClickListener() {
            // A view holds one click listener, so this registration takes the place of the copy
            // listener set on glb_ed_2_cpy above; both read messageField2 in the same way.
            public void onClick(View v) {
                String str = "Nothing to Copy";
                if (!TextAppender.isEmpty(ToolQuicky_activity.this.messageField2)) {
                    ((ClipboardManager) ToolQuicky_activity.this.getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("copy", ToolQuicky_activity.this.messageField2.getText().toString()));
                    str = "Message Copied";
                }
                Toast.makeText(ToolQuicky_activity.this, str, Toast.LENGTH_SHORT).show();
            }
        });

        ((ImageView) findViewById(R.id.glb_ed_2_shr)).setOnClickListener(new View.OnClickListener() {
            // Likewise, this replaces the share listener set on glb_ed_2_shr above, and it sends
            // messageField2 the same way.
            public void onClick(View v) {

                if (TextAppender.isEmpty(ToolQuicky_activity.this.messageField2)) {
                    Toast.makeText(ToolQuicky_activity.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);

                String url = TextAppender.newBuilder("https://api.whatsapp.com/send?phone=&text=")
                        .append(Uri.encode(ToolQuicky_activity.this.messageField2.getText().toString()))
                        .toString();
                intent.setData(Uri.parse(url));

                ToolQuicky_activity.this.startActivity(intent);
            }
        });

        ((ImageView) findViewById(R.id.glb_ed_3_cpy)).setOnClickListener(new View.OnClickListener() {
            // Copy handler for message 3, reading messageField3.
            public void onClick(View v) {
                String str = "Nothing to Copy";
                if (!TextAppender.isEmpty(ToolQuicky_activity.this.messageField3)) {
                    ((ClipboardManager) ToolQuicky_activity.this.getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("copy", ToolQuicky_activity.this.messageField3.getText().toString()));
                    str = "Message Copied";
                }
                Toast.makeText(ToolQuicky_activity.this, str, Toast.LENGTH_SHORT).show();
            }
        });

        ((ImageView) findViewById(R.id.glb_ed_3_shr)).setOnClickListener(new View.OnClickListener() {
            // Share handler for message 3, reading messageField3.
            public void onClick(View v) {

                if (TextAppender.isEmpty(ToolQuicky_activity.this.messageField3)) {
                    Toast.makeText(ToolQuicky_activity.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);

                String url = TextAppender.newBuilder("https://api.whatsapp.com/send?phone=&text=")
                        .append(Uri.encode(ToolQuicky_activity.this.messageField3.getText().toString()))
                        .toString();
                intent.setData(Uri.parse(url));

                ToolQuicky_activity.this.startActivity(intent);
            }
        });

        ((ImageView) findViewById(R.id.glb_ed_4_cpy)).setOnClickListener(new View.OnClickListener() {
            // Copy handler for message 4, reading messageField4.
            public void onClick(View v) {
                String str = "Nothing to Copy";
                // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE, so the cast to
                // ClipboardManager holds.
                if (!TextAppender.isEmpty(ToolQuicky_activity.this.messageField4)) {
                    ((ClipboardManager) ToolQuicky_activity.this.getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("copy", ToolQuicky_activity.this.messageField4.getText().toString()));
                    str = "Message Copied";
                }
                Toast.makeText(ToolQuicky_activity.this, str, Toast.LENGTH_SHORT).show();
            }
        });

        ((ImageView) findViewById(R.id.glb_ed_4_chr)).setOnClickListener(new View.OnClickListener() {
            // The share button for message 4 has the id glb_ed_4_chr rather than a _shr id, and it
            // sends messageField4.
            public void onClick(View v) {

                if (TextAppender.isEmpty(ToolQuicky_activity.this.messageField4)) {
                    Toast.makeText(ToolQuicky_activity.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);

                String url = TextAppender.newBuilder("https://api.whatsapp.com/send?phone=&text=")
                        .append(Uri.encode(ToolQuicky_activity.this.messageField4.getText().toString()))
                        .toString();
                intent.setData(Uri.parse(url));

                ToolQuicky_activity.this.startActivity(intent);
            }
        });

        ((ImageView) findViewById(R.id.glb_ed_5_cpu)).setOnClickListener(new View.OnClickListener() {
            // The copy button for message 5 has the id glb_ed_5_cpu, and it copies messageField5.
            public void onClick(View v) {
                String str = "Nothing to Copy";
                // Setting a new primary clip replaces whatever the clipboard held before.
                if (!TextAppender.isEmpty(ToolQuicky_activity.this.messageField5)) {
                    ((ClipboardManager) ToolQuicky_activity.this.getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("copy", ToolQuicky_activity.this.messageField5.getText().toString()));
                    str = "Message Copied";
                }
                Toast.makeText(ToolQuicky_activity.this, str, Toast.LENGTH_SHORT).show();
            }
        });

        ((ImageView) findViewById(R.id.glb_ed_5_shr)).setOnClickListener(new View.OnClickListener() {
            // Share handler for message 5, reading messageField5.
            public void onClick(View v) {

                if (TextAppender.isEmpty(ToolQuicky_activity.this.messageField5)) {
                    Toast.makeText(ToolQuicky_activity.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);

                // A newline in the message is encoded as %0A, so multi-line replies keep their
                // line breaks inside the link.
                String url = TextAppender.newBuilder("https://api.whatsapp.com/send?phone=&text=")
                        .append(Uri.encode(ToolQuicky_activity.this.messageField5.getText().toString()))
                        .toString();
                intent.setData(Uri.parse(url));

                ToolQuicky_activity.this.startActivity(intent);
            }
        });


        ((ImageView) findViewById(R.id.glb_ed_6_cpy)).setOnClickListener(new View.OnClickListener() {
            // Copy handler for message 6, reading messageField6.
            public void onClick(View v) {
                String str = "Nothing to Copy";
                if (!TextAppender.isEmpty(ToolQuicky_activity.this.messageField6)) {
                    ((ClipboardManager) ToolQuicky_activity.this.getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("copy", ToolQuicky_activity.this.messageField6.getText().toString()));
                    str = "Message Copied";
                }
                Toast.makeText(ToolQuicky_activity.this, str, Toast.LENGTH_SHORT).show();
            }
        });

        ((ImageView) findViewById(R.id.glb_ed_6_chr)).setOnClickListener(new View.OnClickListener() {
            // The share button for message 6 has the id glb_ed_6_chr, and it sends messageField6.
            public void onClick(View v) {

                if (TextAppender.isEmpty(ToolQuicky_activity.this.messageField6)) {
                    Toast.makeText(ToolQuicky_activity.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);

                // newBuilder returns a StringBuilder that starts with the link prefix, so the
                // encoded text lands right after text=.
                String url = TextAppender.newBuilder("https://api.whatsapp.com/send?phone=&text=")
                        .append(Uri.encode(ToolQuicky_activity.this.messageField6.getText().toString()))
                        .toString();
                intent.setData(Uri.parse(url));

                ToolQuicky_activity.this.startActivity(intent);
            }
        });

        ((ImageView) findViewById(R.id.glb_ed_7_cpy)).setOnClickListener(new View.OnClickListener() {
            // Copy handler for message 7, reading messageField7.
            public void onClick(View v) {
                String str = "Nothing to Copy";
                if (!TextAppender.isEmpty(ToolQuicky_activity.this.messageField7)) {
                    ((ClipboardManager) ToolQuicky_activity.this.getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("copy", ToolQuicky_activity.this.messageField7.getText().toString()));
                    str = "Message Copied";
                }
                Toast.makeText(ToolQuicky_activity.this, str, Toast.LENGTH_SHORT).show();
            }
        });
        ((ImageView) findViewById(R.id.glb_ed_7_shr)).setOnClickListener(new View.OnClickListener() {
            // Share handler for message 7, reading messageField7.
            public void onClick(View v) {

                if (TextAppender.isEmpty(ToolQuicky_activity.this.messageField7)) {
                    Toast.makeText(ToolQuicky_activity.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);

                String url = TextAppender.newBuilder("https://api.whatsapp.com/send?phone=&text=")
                        .append(Uri.encode(ToolQuicky_activity.this.messageField7.getText().toString()))
                        .toString();
                intent.setData(Uri.parse(url));

                ToolQuicky_activity.this.startActivity(intent);
            }
        });
        ((ImageView) findViewById(R.id.glb_ed_8_Cpy)).setOnClickListener(new View.OnClickListener() {
            // The copy button for message 8 has the id glb_ed_8_Cpy with a capital C; resource ids
            // are case sensitive, so the layout must use that exact spelling.
            public void onClick(View v) {
                String str = "Nothing to Copy";
                if (!TextAppender.isEmpty(ToolQuicky_activity.this.messageField8)) {
                    ((ClipboardManager) ToolQuicky_activity.this.getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("copy", ToolQuicky_activity.this.messageField8.getText().toString()));
                    str = "Message Copied";
                }
                Toast.makeText(ToolQuicky_activity.this, str, Toast.LENGTH_SHORT).show();
            }
        });
        ((ImageView) findViewById(R.id.glb_ed_8_shr)).setOnClickListener(new View.OnClickListener() {
            // Share handler for message 8, reading messageField8 and showing the same hint as the
            // others when it is empty.
            public void onClick(View v) {
                if (TextAppender.isEmpty(ToolQuicky_activity.this.messageField8)) {
                    Toast.makeText(ToolQuicky_activity.this, "Enter Message First", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String url = TextAppender.newBuilder("https://api.whatsapp.com/send?phone=&text=")
                        .append(Uri.encode(ToolQuicky_activity.this.messageField8.getText().toString()))
                        .toString();
                intent.setData(Uri.parse(url));
                ToolQuicky_activity.this.startActivity(intent);
            }
        });

    }

    /**
     * Overrides the back key without calling super, so the screen leaves only when onAdClosed
     * runs. That callback opens ChatToolMainActivity and then finishes this activity.
     */
    public void onBackPressed() {
        this.adManager.showInterstitial(new AdCloseListener() {
            @Override
            public void onAdClosed() {
                ToolQuicky_activity.this.startActivity(new Intent(ToolQuicky_activity.this, ChatToolMainActivity.class));
                ToolQuicky_activity.this.finish();
            }
        });
    }
}
