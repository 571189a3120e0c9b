/*
 * Seeds the sign-in preferences file with an account entry. It checks that SignInPrefs.getInstance
 * returns one shared instance whether given an activity or the application. readValue must return
 * the stored string, or null for a key that is absent.
 */
package storage.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInPrefsTest {
    @Test
    public void sharedInstanceReadsTheSignInPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.google.android.gms.signin", 0).edit().putString("defaultGoogleSignInAccount", "id-1").commit();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        SignInPrefs prefs = SignInPrefs.getInstance(activity);
        assertSame(prefs, SignInPrefs.getInstance(app));
        assertEquals("id-1", prefs.readValue("defaultGoogleSignInAccount"));
        assertNull(prefs.readValue("missing"));
    }
}
