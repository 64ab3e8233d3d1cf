/*
 * Shows a grid of twelve caption category tiles with a banner ad and a preloaded interstitial.
 * Tapping a tile stores its drawable and position in static fields, then opens
 * CaptionStatusActivity. On every third tap an interstitial is shown first, and the same steps run
 * only from its close callback.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.wp.font.chatstyles.R;
import app.font.chat.styles.common.adapter.ImageGridAdapter;
import app.font.ads.AdCloseListener;
import app.font.ads.BannerAdLoader;

public class ItemCapActivity extends AppCompatActivity {
    /**
     * Static, so the value outlives this activity and is readable without extras. It holds the
     * drawable id of the last tapped tile.
     */
    public static int selectedImageRes;
    /**
     * Index of the last tapped tile in drawableIds. It is always set together with
     * selectedImageRes.
     */
    public static int selectedPosition;
    public GridView gridview;
    public FrameLayout nativeAdContainer;
    public BannerAdLoader adManager;

    /**
     * Grid positions index straight into this array, so position 0 is bestbtn and position 11 is
     * selfiebtn. Reordering it changes what each tile selects.
     */
    public int[] drawableIds = {
            R.drawable.bestbtn,
            R.drawable.cleverbtn,
            R.drawable.coolbtn,
            R.drawable.cutebtn,
            R.drawable.fitnessbtn,
            R.drawable.funnybtn,
            R.drawable.lifebtn,
            R.drawable.lovebtn,
            R.drawable.motivationbtn,
            R.drawable.sadbtn,
            R.drawable.savagebtn,
            R.drawable.selfiebtn
    };

    /**
     * Taps since the last interstitial. It cycles through 0, 1 and 2.
     */
    public int clickCount = 0;

    @Override
    public void onBackPressed() {
        Intent in = new Intent(getBaseContext(), ChatToolMainActivity.class);
        startActivity(in);
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cap_itm_activity);
        gridview = (GridView) findViewById(R.id.glb_gird);
        ImageView backButton = (ImageView) findViewById(R.id.backbtn);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Create an instance of the ad manager
        adManager = new BannerAdLoader();

        // Find the native ad container in the layout
        nativeAdContainer = findViewById(R.id.native_adplaceholder);

        // Request an interstitial
        adManager.loadInterstitialAd(this);

        // Load an ad into the container
        adManager.loadBannerAd(this, nativeAdContainer);

        gridview.setAdapter(new ImageGridAdapter(getApplicationContext(), drawableIds));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Trace: taps one and two see 0 and 1, open directly and increment the count. Tap
                // three sees 2, resets the count to 0 and routes through the ad, so the pattern
                // repeats every three taps.
                if (clickCount == 2) {
                    clickCount = 0;
                    // On this path the selection and navigation wait until the loader calls
                    // onAdClosed. The position comes from the enclosing listener's effectively
                    // final parameter.
                    adManager.showInterstitial(new AdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            selectedImageRes = drawableIds[position];
                            selectedPosition =position;
                            Intent myIntent = new Intent(ItemCapActivity.this, CaptionStatusActivity.class);
                            startActivity(myIntent);
                        }
                    });
                } else {
                    clickCount++;
                    selectedImageRes = drawableIds[position];
                    selectedPosition = position;
                    Intent myIntent = new Intent(ItemCapActivity.this, CaptionStatusActivity.class);
                    startActivity(myIntent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up button, is handled as back and reported as consumed.
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
