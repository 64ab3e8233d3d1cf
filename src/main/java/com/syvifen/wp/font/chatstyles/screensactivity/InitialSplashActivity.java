/*
 * A fullscreen splash that starts the Mobile Ads SDK and subscribes to the "API" database
 * reference. After a fixed 3500 ms delay it opens SkipScreenActivity, detaches that listener and
 * finishes itself.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.syvifen.wp.font.chatstyles.R;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class InitialSplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Runs once at launch, before any later screen asks its loader for ads.
        MobileAds.initialize(this);


        FirebaseDatabase mFirebaseDatabase = FirebaseDatabase.getInstance();
        // The listener only keeps the "API" reference subscribed while the splash shows; events
        // are not acted on
        final ValueEventListener apiListener = mFirebaseDatabase.getReference("API").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        // Handler() with no Looper argument binds to the calling thread, here the main thread, so
        // run() executes on the UI thread. Nothing cancels this post, so the redirect fires even
        // if the user leaves early.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                Intent i = new Intent(getApplicationContext(), SkipScreenActivity.class);
                startActivity(i);
                // Removal needs the exact instance returned by addValueEventListener. A new
                // listener object would not match, and the subscription would stay attached.
                mFirebaseDatabase.getReference("API").removeEventListener(apiListener);
                finish();
            }
        }, 3500);
    }
}
