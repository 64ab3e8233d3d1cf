/*
 * Lists the captions of one category, chosen by the static ItemCapActivity.selectedPosition that
 * is set before this screen opens, with a native ad loaded alongside the list. The back icon, the
 * back key and any options item all end in finish(), returning to the previous screen.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.wp.font.chatstyles.R;

import app.font.ui.StyleListAdapter;
import app.font.ads.BannerAdLoader;

public class CaptionStatusActivity extends AppCompatActivity {


    public String[] captionTexts;

    public BannerAdLoader nativeAds;

    public FrameLayout nativeAdContainer;



    @Override

    public void onBackPressed() {
        // Closes this screen only, so the activity beneath it shows again.
        finish();
    }



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.status_activity);

        ImageView backbtn = (ImageView) findViewById(R.id.backbtn);

        nativeAds = new BannerAdLoader();

        nativeAdContainer = findViewById(R.id.nativeAds);
        nativeAds.loadNativeAd(this, nativeAdContainer);

        backbtn.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                // Routes the back icon through onBackPressed so both paths share one behavior.
                onBackPressed();

            }

        });

        // Positions 0 to 11 map in order to twelve string arrays; for example 3 selects s_cute.
        // Any other value matches no branch and captionTexts stays null when it reaches the
        // adapter.
        if(ItemCapActivity.selectedPosition == 0){

            captionTexts = getResources().getStringArray(R.array.s_best);

        }else if(ItemCapActivity.selectedPosition == 1) {

            captionTexts = getResources().getStringArray(R.array.s_clever);

        }else if(ItemCapActivity.selectedPosition == 2) {

            captionTexts = getResources().getStringArray(R.array.s_cool);

        }else if(ItemCapActivity.selectedPosition == 3) {

            captionTexts = getResources().getStringArray(R.array.s_cute);

        }else if(ItemCapActivity.selectedPosition == 4) {

            captionTexts = getResources().getStringArray(R.array.s_fitness);

        }else if(ItemCapActivity.selectedPosition == 5) {

            captionTexts = getResources().getStringArray(R.array.s_funny);

        }else if(ItemCapActivity.selectedPosition == 6) {

            captionTexts = getResources().getStringArray(R.array.s_life);

        }else if(ItemCapActivity.selectedPosition == 7) {

            captionTexts = getResources().getStringArray(R.array.s_love);

        }else if(ItemCapActivity.selectedPosition == 8) {

            captionTexts = getResources().getStringArray(R.array.s_motivation);

        }else if(ItemCapActivity.selectedPosition == 9) {

            captionTexts = getResources().getStringArray(R.array.s_sad);

        }else if(ItemCapActivity.selectedPosition == 10) {

            captionTexts = getResources().getStringArray(R.array.s_savage);

        }else if(ItemCapActivity.selectedPosition == 11) {

            captionTexts = getResources().getStringArray(R.array.s_selfie);

        }

        ListView listView = (ListView) findViewById(R.id.glb_list);

        // The adapter gets the application context, not this activity, along with the chosen
        // caption array.
        StyleListAdapter adapter = new StyleListAdapter(CaptionStatusActivity.this.getApplicationContext(), captionTexts);

        listView.setAdapter(adapter);

    }



    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item, including the toolbar home button, closes the screen; returning true marks
        // the event as handled.
        onBackPressed();

        return true;

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
