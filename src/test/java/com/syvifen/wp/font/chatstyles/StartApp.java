package com.syvifen.wp.font.chatstyles;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way the device would: Robolectric builds MyApplication from the manifest;
 * this adds the lifecycle-process provider (Robolectric installs no manifest providers), launches
 * the launcher activity, runs the main looper past the splash delay, and prints each screen
 * reached and the screen it asked for next. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.syvifen.wp.font.chatstyles.lifecycle-process");
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (next != null) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            System.out.println("Screen: " + screen.getSimpleName());
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("  asks for: " + next.getComponent().getShortClassName());
            }
        }
    }
}
