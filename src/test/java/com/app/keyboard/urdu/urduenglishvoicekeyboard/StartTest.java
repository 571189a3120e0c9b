/*
 * Checks the launch path. The splash screen shows an ad notice, waits out its timer, then starts
 * GetStartedActivity and finishes. With no active network and a consent status already stored, the
 * splash moves on at once and the stored consent still allows ads.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsSplashThenGetStartedAfterTheTimer() {
        Device device = new Device();
        Activity splash = device.launch();
        assertTrue(splash instanceof SplashScreen);
        assertTrue(Device.describe(splash).contains("This action may contain an ad"));
        device.idle(Duration.ofSeconds(10));
        // Ten idle seconds are not enough; only the later device.next(10) yields the get-started
        // screen.
        assertNull("the splash waits for its timer", device.next(0));
        Activity next = device.next(10);
        assertTrue(next instanceof GetStartedActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentFailureWithoutNetworkMovesOnAtOnce() {
        Device device = new Device();
        ConnectivityManager connectivity = (ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device appear offline to the splash.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A consent status is stored before launch, so the splash starts with a saved consent that
        // canRequestAds must still honour.
        device.app.getSharedPreferences("consent_sdk", 0).edit().putInt("consent_status", 3).commit();
        SplashScreen splash = (SplashScreen) device.launch();
        Activity next = device.next(1);
        assertNotNull(next);
        assertEquals(GetStartedActivity.class, next.getClass());
        assertTrue("the consent given before is kept", splash.consentInformation.canRequestAds());
    }
}
