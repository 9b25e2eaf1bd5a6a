/*
 * Runs the launch path end to end under Robolectric. It resolves the package's launcher intent,
 * builds that activity, and answers its permission request with grants. It then lets two seconds
 * of main-looper time pass and starts the activity the splash launched, checking that it became
 * AppActivity.content.
 */
package com.torrerix.client;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

/** The app's start: the launcher splash, the permissions allowed, no ad, then the game screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /** Starts the screen that an intent names, as Android does. */
    private static Activity start(Intent intent) throws Exception {
        // Taking the class from the intent's component means the test follows whatever the
        // manifest names; asSubclass throws at once if that class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void splashLeadsToRunningGameScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Both steps are needed: Robolectric only records the request and never answers it, so the
        // grant and the result callback are supplied by hand.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // 2000 ms matches SplashTest, where the game screen starts only after 1500 + 500 ms of
        // looper time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));

        Activity game = start(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        assertSame(game, AppActivity.content);
    }
}
