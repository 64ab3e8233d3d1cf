/*
 * Exit screen shown with a native ad and two buttons: cancel moves on to SkipScreenActivity, while
 * exit and the back key both open a rate dialog instead of leaving. The dialog either closes the
 * app's activities or opens the store listing, falling back to the web page when no store app
 * handles the market link, and onDestroy dismisses it so its window does not outlive the activity.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.syvifen.wp.font.chatstyles.R;

import app.font.ads.BannerAdLoader;

public class AppExitActivity extends Activity {

    public Button cancelButton;

    public Button exitButton;

    public FrameLayout nativeAdContainer;

    public BannerAdLoader nativeAds;

    public Dialog rateDialog;



    @SuppressLint("ResourceType")

    public void showRateDialog() {

        // Each call builds a fresh dialog and stores it in rateDialog, which onDestroy dismisses.
        rateDialog = new Dialog(this);

        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        rateDialog.setContentView(R.layout.dialog_rate);

        // Not cancelable, so back presses and outside touches leave it open; only its buttons act.
        rateDialog.setCancelable(false);

        rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);



        View nothanks = rateDialog.findViewById(R.id.nothanks);

        nothanks.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {


                rateDialog.dismiss();

                // Finishes this activity and the ones below it in the task that share its
                // affinity, rather than just this screen.
                finishAffinity();

            }

        });

        Button btnSubmit = (Button) rateDialog.findViewById(R.id.ratebtn);

        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                try {

                    // The market scheme needs a store app; without one ActivityNotFoundException
                    // is thrown and the web address is opened instead. The dialog stays open
                    // either way.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));

                }



            }

        });

        rateDialog.show();

    }

    @Override
    protected void onDestroy() {
        // A dialog left open would leak its window with this activity.
        if (rateDialog != null) {
            rateDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override

    public void onBackPressed() {

        // Back never leaves directly; it goes through the same rate dialog as the exit button.
        showRateDialog();

    }



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_exit);

        cancelButton = (Button) findViewById(R.id.cancelbtn);

        exitButton = (Button) findViewById(R.id.exitbtn);

        nativeAdContainer = findViewById(R.id.native_adplaceholder);

        nativeAds = new BannerAdLoader();

        nativeAds.loadNativeAd(this, nativeAdContainer);

        cancelButton.setOnClickListener(new View.OnClickListener() {



            @Override

            public void onClick(View view) {

                // This screen is not finished, so it stays beneath SkipScreenActivity on the back
                // stack.
                startActivity(new Intent(AppExitActivity.this, SkipScreenActivity.class));

            }

        });

        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                showRateDialog();

            }

        });

    }



}
