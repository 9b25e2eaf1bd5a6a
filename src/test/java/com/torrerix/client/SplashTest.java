/*
 * Covers GDTSplashADActivity together with the SplashAD stub, whose fetch always ends in onNoAD.
 * It tests the permission request and its denial path, the delayed move to AppActivity when no ad
 * arrives, and an ad reported as loaded and dismissed by calling the activity's callbacks
 * directly. Tests that must skip the request grant permissions up front through the shadow
 * application. started reads the class of the next activity the splash launched.
 */
package com.torrerix.client;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.KeyEvent;

import com.torrerix.client.gdt.GDTSplashADActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE, ACCESS_COARSE_LOCATION);
    }

    private static String started(GDTSplashADActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Null when the splash has started nothing new; getNextStartedActivity removes the intent
        // it returns, so each call sees a launch only once.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void asksForMissingPermissionsAndADenialOpensSettings() {
        GDTSplashADActivity splash = Robolectric.buildActivity(GDTSplashADActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The result below is sent back with this same code.
        assertEquals(1024, request.requestCode);
        assertArrayEquals(new String[] {READ_PHONE_STATE, ACCESS_COARSE_LOCATION}, request.requestedPermissions);

        // One denial out of two is enough to open the app's details settings page, finish the
        // splash and show a toast mentioning the permissions.
        splash.onRequestPermissionsResult(1024, request.requestedPermissions, new int[] {PERMISSION_GRANTED, PERMISSION_DENIED});
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.torrerix.client", settings.getDataString());
        assertTrue(splash.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("权限"));
    }

    @Test
    public void noAdOpensTheGameScreenOnlyOnceTheSplashTimeHasPassed() {
        grant();
        GDTSplashADActivity splash = Robolectric.buildActivity(GDTSplashADActivity.class).setup().get();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        // Nothing has started at 1500 ms and AppActivity has by 2000 ms, so the no-ad path waits
        // between 1.5 and 2 seconds of looper time after setup.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(started(splash));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(AppActivity.class.getName(), started(splash));

        ActivityController<GDTSplashADActivity> destroyed = Robolectric.buildActivity(GDTSplashADActivity.class).setup();
        // Destroying the splash before that wait ends drops the pending move, so nothing is
        // launched even after the full 2000 ms.
        destroyed.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(started(destroyed.get()));
    }

    @Test
    public void loadedAdShowsOnWhiteAndADismissalWhilePausedWaitsForResume() {
        grant();
        ActivityController<GDTSplashADActivity> controller = Robolectric.buildActivity(GDTSplashADActivity.class).setup();
        GDTSplashADActivity splash = controller.get();
        // Called directly because the stub never reports a loaded ad.
        splash.onADLoaded(0);
        assertEquals(Color.WHITE, ((ColorDrawable) splash.findViewById(R.id.app_splash_root).getBackground()).getColor());

        // While paused, a dismissal launches nothing; the move to AppActivity happens on resume.
        controller.pause();
        splash.onADDismissed();
        assertNull(started(splash));
        controller.resume();
        assertEquals(AppActivity.class.getName(), started(splash));

        // Returning true consumes the back key, so its default handling does not run.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }
}
