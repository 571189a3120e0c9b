package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as a phone would and prints each screen it reaches: mvn -B test -Dtest=Launcher */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        Device device = new Device();
        for (Activity screen = device.launch(); screen != null; screen = device.next(30)) {
            System.out.println("Screen: " + Device.describe(screen));
        }
    }
}
