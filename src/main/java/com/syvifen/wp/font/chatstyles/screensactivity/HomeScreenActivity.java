/*
 * Home screen that loads ads, asks for storage access and wires five controls: start goes to
 * ToolsScreen after an interstitial closes, privacy opens a web page, more and rate open the store
 * listing with a web fallback, and share sends a link to this app through a chooser. Back, from
 * the icon or the key, replaces this screen with SkipScreenActivity, and a 1001 result with
 * RESULT_OK is passed on before closing.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvifen.wp.font.chatstyles.R;

import app.font.ads.AdCloseListener;
import app.font.ads.BannerAdLoader;

public class HomeScreenActivity extends AppCompatActivity {
    public ImageView moreButton;
    public ImageView privacyButton;
    public ImageView rateButton;
    public ImageView shareButton;
    public LinearLayout startButton;
    public BannerAdLoader nativeAds;
    public FrameLayout bannerContainer;
    public FrameLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes before
        // the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);

        nativeAds = new BannerAdLoader();
        // The interstitial is requested up front so it may be ready when start is tapped.
        nativeAds.loadInterstitialAd(this);
        bannerContainer = findViewById(R.id.banner_container);
        nativeAdContainer = findViewById(R.id.native_adplaceholder);
        // The native ad is placed in banner_container.
        nativeAds.loadNativeAd(this, bannerContainer);

        // Check Permissions
        boolean hasPermission = ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        // Both storage permissions are requested together, with request code 1, when either is
        // missing; onCreate continues without waiting for the user's answer.
        if (!hasPermission) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        startButton = (LinearLayout) findViewById(R.id.startbtn);

        ImageView backbtn = (ImageView) findViewById(R.id.backbtn);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed, so the back icon also leads to SkipScreenActivity.
                HomeScreenActivity.this.onBackPressed();
            }
        });

        privacyButton = (ImageView) findViewById(R.id.privacybtn);
        moreButton = (ImageView) findViewById(R.id.morebtn);
        rateButton = (ImageView) findViewById(R.id.ratebtn);
        shareButton = (ImageView) findViewById(R.id.sharebtn);

        startButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ToolsScreen opens only from onAdClosed, and this screen is not finished,
                        // so it stays under ToolsScreen.
                        nativeAds.showInterstitial(new AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(getApplicationContext(), ToolsScreen.class);
                                startActivity(intent);
                            }
                        });
                    }
                });

        privacyButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A plain view intent, so the device's browser or another link handler
                        // opens the policy page.
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://policy.example/privacy"));
                        startActivity(i);
                    }
                });

        moreButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String appPackageName = getPackageName();
                        // Without a store app, the web address is opened instead, as for rate.
                        try {
                            HomeScreenActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            HomeScreenActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                });

        rateButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String appPackageName = getPackageName();
                        try {
                            HomeScreenActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            HomeScreenActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                });

        shareButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String packageName = HomeScreenActivity.this.getPackageName();
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // A text MIME type lets any text-sharing app appear in the chooser.
                        shareIntent.setType("text/*");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "MusicBit");
                        // The link is built from the running package name, so it points at this
                        // app's own listing.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey guys!, Explore this amazing Chat Styles For Social Media App \nLink is given below:\n" + "http://play.google.com/store/apps/details?id=" + packageName);
                        // createChooser shows the picker each time instead of reusing a default
                        // app.
                        HomeScreenActivity.this.startActivity(Intent.createChooser(shareIntent, "choose one"));
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1001 with RESULT_OK acts: it forwards RESULT_OK to this screen's
        // caller and closes; any other result is ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(HomeScreenActivity.this, SkipScreenActivity.class));
        // Finishing keeps the home screen off the back stack once SkipScreenActivity opens.
        finish();
    }
}
