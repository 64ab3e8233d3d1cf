/*
 * Drives the app's screens under Robolectric and checks where each one leads: the splash timing,
 * the app open ad cycle, the interstitial gate before screen changes, the home buttons and the
 * exit dialog. Ad loads and ad callbacks arrive as tasks posted to the main looper, so a test
 * idles the looper once to let an ad load and again to let a shown ad be dismissed. afterAd holds
 * the rule that a click behind an interstitial starts nothing until those posted tasks have run.
 * The static AppOpenManager.adShowing is reset at the start of the app open test because building
 * new activities does not clear it.
 */
package com.syvifen.wp.font.chatstyles;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.syvifen.wp.font.chatstyles.adshandler.AppOpenManager;
import com.syvifen.wp.font.chatstyles.screensactivity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Runs the tasks already due on the main looper without moving its clock forward; this is
     * where posted ad loads and ad callbacks are delivered.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the main looper's clock forward by ms and runs each task that falls due in that time,
     * which is how the splash delay and the pause before restart are crossed.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Builds the activity through its full setup, then idles so that any ad load it posted has
     * been delivered before the test clicks.
     */
    private static <T extends Activity> T built(Class<T> type) {
        T a = Robolectric.buildActivity(type).setup().get();
        idle();
        return a;
    }

    // The action shows the loaded interstitial; the next screen starts only once it is dismissed.
    private static Intent afterAd(Activity a, Runnable action) {
        action.run();
        // Right after the action nothing has started yet, because the ad's shown and dismissed
        // callbacks are still queued on the looper.
        assertNull(shadowOf(a).peekNextStartedActivity());
        idle();
        // getNextStartedActivity also removes the intent it returns, so a later call sees the
        // start after it.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertTarget(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void splashOpensSkipScreenAfterThreeAndAHalfSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertTarget(InitialSplashActivity.class, launch);
        // Takes the clock before setup so that the wait below ends exactly 1 ms short of 3500 ms
        // after creation, whatever time setup took; if setup moved the clock by nothing, this is
        // idleFor(3499).
        long created = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(InitialSplashActivity.class, launch).setup().get();
        idleFor(created + 3499 - SystemClock.uptimeMillis());
        // At 3499 ms nothing has started; one more millisecond reaches 3500, and the splash starts
        // the skip screen and is finishing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(1);
        assertTarget(SkipScreenActivity.class, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appOpenAdRequestedOnFirstStartShownOnNextAndRequestedAgain() {
        AppOpenManager.adShowing = false;
        // Robolectric installs no manifest providers, so the lifecycle-process provider is set up
        // by hand; without it ProcessLifecycleOwner is not initialised.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.syvifen.wp.font.chatstyles.lifecycle-process");
        // MyApplication keeps no reference: the manager is reachable only as a registered callback.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        // findFirst().get() throws if no AppOpenManager was registered.
        AppOpenManager manager = (AppOpenManager) callbacks.stream()
                .filter(c -> c instanceof AppOpenManager).findFirst().get();
        ActivityController<SkipScreenActivity> c = Robolectric.buildActivity(SkipScreenActivity.class).create().start().resume();
        // The load request is still a queued task here, so no ad is held yet; the idle below
        // delivers it.
        assertNull(manager.appOpenAd);
        idle();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        assertFalse(AppOpenManager.adShowing);

        c.pause().stop();
        // ProcessLifecycleOwner waits 700 ms after the last activity pauses before it dispatches
        // its own pause and stop, so the restart afterwards counts as coming back to the app.
        idleFor(700);
        c.restart();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs one task at a time and stops as soon as the ad reports shown, because a plain idle
        // would also run the queued dismissal and the flag would only ever be seen as false.
        while (!AppOpenManager.adShowing && !looper.isIdle()) {
            looper.runOneTask();
        }
        assertTrue(AppOpenManager.adShowing);
        idle();
        // The dismissal clears the flag and a newly loaded ad replaces the shown one, checked by
        // identity against the first.
        assertFalse(AppOpenManager.adShowing);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
        c.stop();
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
    }

    @Test
    public void skipNextOpensHomeAndBackOpensExitThroughInterstitial() {
        SkipScreenActivity skip = built(SkipScreenActivity.class);
        // Both the Next click and the back press go through the interstitial; afterAd checks that
        // each start waits for its dismissal.
        assertTarget(HomeScreenActivity.class, afterAd(skip, () -> skip.findViewById(R.id.next).performClick()));
        assertTrue(skip.isFinishing());
        // A new activity is built because the first one is finishing.
        SkipScreenActivity back = built(SkipScreenActivity.class);
        assertTarget(AppExitActivity.class, afterAd(back, back::onBackPressed));
    }

    @Test
    public void adLoaderClosesAtOnceWithoutLoadedInterstitial() {
        // create() runs no looper task, so the requested interstitial has not arrived yet.
        SkipScreenActivity skip = Robolectric.buildActivity(SkipScreenActivity.class).create().get();
        skip.findViewById(R.id.next).performClick();
        // With no interstitial loaded, the home screen starts during the click itself, with no
        // looper idle.
        assertTarget(HomeScreenActivity.class, shadowOf(skip).getNextStartedActivity());
    }

    @Test
    public void homeStartOpensToolsAndRateOpensStore() {
        HomeScreenActivity home = built(HomeScreenActivity.class);
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        // Drops any start made while building, so afterAd's check that nothing started right after
        // the click reads only the tool button's effect.
        shadowOf(home).clearNextStartedActivities();
        assertTarget(ToolsScreen.class, afterAd(home, () -> home.findViewById(R.id.startbtn).performClick()));
        home.findViewById(R.id.ratebtn).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.syvifen.wp.font.chatstyles", rate.getDataString());
        // With no store app, More opens the store's web page.
        String web = "https://play.google.com/store/apps/details?id=com.syvifen.wp.font.chatstyles";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checking on, Robolectric throws ActivityNotFoundException for an intent nothing
        // resolves, as on a device with no store app; only the web URL has a resolver here, so the
        // market intent fails.
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.morebtn).performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitOpensRateDialogAndNoThanksClosesApp() {
        AppExitActivity exit = built(AppExitActivity.class);
        exit.findViewById(R.id.exitbtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No Thanks both dismisses the dialog and finishes the exit activity.
        dialog.findViewById(R.id.nothanks).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(exit.isFinishing());
    }
}
