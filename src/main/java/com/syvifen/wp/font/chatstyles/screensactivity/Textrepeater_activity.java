/*
 * Shows a text repeated a given number of times, built once in onCreate from the launching intent,
 * and offers to copy it or send it to WhatsApp. The extras "text", "number" and "next" set
 * inputText, repeatCount and newLineMode. The joined string is kept in resultText, which both
 * buttons read in onClick. Back and up both return to text_repeater_Activity.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.wp.font.chatstyles.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as the click listener for both the copy and WhatsApp buttons, which onClick tells apart
 * by view id.
 */
public class Textrepeater_activity extends AppCompatActivity implements View.OnClickListener {
    public int repeatCount;
    public String inputText;
    public boolean newLineMode;
    public List<String> repeatedTexts;
    public TextView resultView;
    public String resultText;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.repeat_activity);

        findViewById(R.id.copy).setOnClickListener(this);
        findViewById(R.id.whatsapp).setOnClickListener(this);

        this.repeatedTexts = new ArrayList<>();

        this.resultView = (TextView) findViewById(R.id.result);

        this.inputText = getIntent().getStringExtra("text");
        // A missing "number" extra counts as 1; a count of zero or less leaves the list empty and
        // the result an empty string.
        this.repeatCount = getIntent().getIntExtra("number", 1);
        this.newLineMode = getIntent().getBooleanExtra("next", false);

        for (int i = 0; i < this.repeatCount; i++) {
            this.repeatedTexts.add(this.inputText);
        }

        StringBuilder sb = new StringBuilder();
        // With newLineMode, each copy is followed by a line break, the last one included: "hi"
        // three times gives "hi\nhi\nhi\n". Without it the copies join directly as "hihihi".
        if (this.newLineMode) {
            Iterator it = this.repeatedTexts.iterator();
            while (it.hasNext()) {
                sb.append(((String) it.next()) + "\n");
            }
        } else {
            for (String str : this.repeatedTexts) {
                sb.append(str);
            }
        }
        // Kept in a field so that copy and share send the same string that is shown.
        this.resultText = sb.toString();
        this.resultView.setText(resultText);

    }

    @Override
    public void onBackPressed() {
        // The flags bring back the open text_repeater_Activity, with its entered values, and
        // close this screen, so the back stack does not grow with each round.
        startActivity(new Intent(this, text_repeater_Activity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.copy) {
            ((ClipboardManager) getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("emoji", this.resultText));
            Toast.makeText(this, getResources().getString(R.string.copied), Toast.LENGTH_LONG).show();
        } else if (id == R.id.whatsapp) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, resultText);
            // setPackage limits the send to the WhatsApp app. When that app is not installed,
            // startActivity throws, and the catch shows a toast instead.
            intent.setPackage("com.whatsapp");
            try {
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "Whatsapp not found", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }
}
