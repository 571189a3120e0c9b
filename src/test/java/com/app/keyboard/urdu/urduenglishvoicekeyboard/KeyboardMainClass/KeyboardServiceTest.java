package com.app.keyboard.urdu.urduenglishvoicekeyboard.KeyboardMainClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KeyboardServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private final SharedPreferences settings = app.getSharedPreferences("MyPrefsFile", 0);

    private static boolean borderless(KeyboardHost host) {
        Drawable keys = ReflectionHelpers.getField(host.service.keyboardView, "mKeyBackground");
        return ((StateListDrawable) keys).getCurrent() instanceof ColorDrawable;
    }

    @Test
    public void showsTheSavedLanguageThemeAndBorders() throws Exception {
        ServiceInfo declared = KeyboardHost.declared((android.app.Application) app);
        assertEquals(Manifest.permission.BIND_INPUT_METHOD, declared.permission);
        InputMethodInfo info = new InputMethodInfo(app, app.getPackageManager().resolveService(
                new android.content.Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.getPackageName()), 128));
        assertEquals("com.app.keyboard.urdu.urduenglishvoicekeyboard.NewMainDesign", info.getSettingsActivity());

        KeyboardHost urdu = new KeyboardHost();
        assertTrue(urdu.service.keyboardView.isShown());
        assertSame(urdu.service.qwertyUr, urdu.service.keyboardView.getKeyboard());
        assertEquals(R.drawable.kb_1, shadowOf(urdu.service.keyboardView.getBackground()).getCreatedFromResId());
        assertFalse(borderless(urdu));

        prefs.edit().putInt("INPUT_LANGUAGE", 1).putInt("theme", 12).commit();
        settings.edit().putBoolean("borders", false).commit();
        KeyboardHost english = new KeyboardHost();
        assertSame(english.service.qwertyEngCaps, english.service.keyboardView.getKeyboard());
        assertEquals(R.drawable.kbord13, shadowOf(english.service.keyboardView.getBackground()).getCreatedFromResId());
        assertTrue(borderless(english));
    }

    @Test
    public void lettersComposeSeparatorsCommitDeleteAndEnter() {
        KeyboardHost host = new KeyboardHost();
        host.type("قو");
        assertEquals("قو", host.text());
        assertEquals("قو", host.composing());
        host.tap(' ');
        assertEquals("قو ", host.text());
        assertNull(host.composing());
        host.type("ب");
        host.tap(-5);
        host.tap(-5);
        assertEquals("قو", host.text());
        host.tap(10);
        host.type("ن");
        assertEquals("قو\nن", host.text());
    }
}
