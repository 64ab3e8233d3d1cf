/*
 * Collects a text, a repeat count and a switch state, then passes them to Textrepeater_activity as
 * the extras "text", "number" and "next". The activity itself is the click listener and is
 * registered only on the go view, so onClick assumes that button was pressed. Only a native ad is
 * loaded here, and both back paths open ChatToolMainActivity and finish.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.wp.font.chatstyles.R;

import app.font.ads.BannerAdLoader;

public class text_repeater_Activity extends AppCompatActivity implements View.OnClickListener {
    public EditText numberEdit, textEdit;
    public SwitchCompat nextSwitch;
    public BannerAdLoader adHelper;
    public FrameLayout adContainer;
    /**
     * text is set on every click, even one that fails validation; repeatCount changes only after
     * parsing succeeds.
     */
    public int repeatCount;
    public String text;


    @Override
    public void onBackPressed() {

        startActivity(new Intent(getBaseContext(), ChatToolMainActivity.class));

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_repeat_activity);

        textEdit = (EditText) findViewById(R.id.gv_edit23);

        ImageView backBtn = findViewById(R.id.backbtn);


        adHelper = new BannerAdLoader();
        adContainer = findViewById(R.id.native_adplaceholder);
        adHelper.loadNativeAd(text_repeater_Activity.this, adContainer);


        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });


        numberEdit = (EditText) findViewById(R.id.ed_emoji);

        nextSwitch = (SwitchCompat) findViewById(R.id.gv_bool_lin);

        findViewById(R.id.go).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        text = textEdit.getText().toString();

        // Text is checked before the count; the empty-text toast uses LENGTH_LONG while both count
        // toasts use LENGTH_SHORT.
        if (text.length() == 0) {
            Toast.makeText(this, getResources().getString(R.string.enter_text), Toast.LENGTH_LONG).show();

        } else if (numberEdit.getText().toString().length() == 0) {
            Toast.makeText(this, getResources().getString(R.string.gv_enternum), Toast.LENGTH_SHORT).show();
        } else {
            // Anything that is not an int, such as "3000000000", which exceeds the int range,
            // gets the same toast as an empty count. Zero and negative counts pass through
            // unchecked.
            try {
                repeatCount = Integer.parseInt(numberEdit.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, getResources().getString(R.string.gv_enternum), Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(text_repeater_Activity.this, Textrepeater_activity.class);

            // The receiver must read these three keys with matching types: a boolean, a String and
            // an int.
            intent.putExtra("next", nextSwitch.isChecked());
            intent.putExtra("text", text);
            intent.putExtra("number", repeatCount);
            // This screen is not finished, so it stays on the back stack below the result screen.
            startActivity(intent);
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        // After handing off to the back behaviour, returning true reports the up navigation as
        // handled.
        onBackPressed();
        return true;
    }


}
