/*
 * Drives the app's setup and main screens under Robolectric through a Device object that launches
 * activities, returns the next one started and reports started intents. Get started leads to
 * MainActivity or NewMainDesign depending on the keyboard state the test sets. MainActivity then
 * walks the permission, enable and pick steps. NewMainDesign is checked through tab clicks, pager
 * swipes, back-press dialogs, home cards and settings switches, judged by started intents,
 * drawable resource ids and stored preferences.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import app.keyboard.home.HomeFragment;
import app.keyboard.home.SettingsFragment;

import java.time.Duration;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.KeyboardMainClass.KeyboardHost;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.KeyboardMainClass.KeyboardViewLatinCandidateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SetupTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own Device.
     */
    private final Device device = new Device();

    /**
     * Launches the app and returns what device.next yields afterwards, which the tests use as the
     * get-started screen.
     */
    private Activity getStarted() {
        device.launch();
        return device.next(20);
    }

    @Test
    public void getStartedRoutesBySetupState() {
        // With the keyboard state left as set up, get started must lead to the step-by-step
        // MainActivity.
        getStarted().findViewById(R.id.ic_get_started_button).performClick();
        assertTrue(device.next(1) instanceof MainActivity);
        device.destroy();

        // The same flow is run again after enableKeyboard(true), and now the button must skip
        // straight to NewMainDesign.
        device.enableKeyboard(true);
        getStarted().findViewById(R.id.ic_get_started_button).performClick();
        assertTrue(device.next(1) instanceof NewMainDesign);
    }

    @Test
    public void mainActivityWalksTheSetupSteps() throws InterruptedException {
        getStarted().findViewById(R.id.ic_get_started_button).performClick();
        MainActivity main = (MainActivity) device.next(1);
        // Opening MainActivity must first request the microphone permission; only the first entry
        // of the last request is checked.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        main.unableKeyboard.performClick();
        // The enable button must send the user to the system input-method settings screen.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, device.nextIntent().getAction());

        // After enableKeyboard(false) and the wait, the screen must move to the pick step: the
        // enable button hides and the selector shows.
        device.enableKeyboard(false);
        device.waitForTimers(700);
        assertEquals(View.GONE, main.unableKeyboard.getVisibility());
        assertEquals(View.VISIBLE, main.inputmethod_Selector.getVisibility());
        assertEquals("continue waits for the keyboard to be picked", View.GONE, main.setting.getVisibility());
        main.inputmethod_Selector.performClick();

        // After enableKeyboard(true) and the wait, continue must lead on to NewMainDesign.
        device.enableKeyboard(true);
        device.waitForTimers(700);
        main.setting.performClick();
        assertTrue(device.next(1) instanceof NewMainDesign);
        device.destroy();
    }

    /**
     * Returns the fragment at that index in the support fragment manager's list. The tests rely on
     * index 0 being HomeFragment and index 1 being SettingsFragment, as
     * mainDesignSwitchesTabsAndAsksBeforeExit asserts. It is static so ThemesTest can reuse it.
     */
    static Fragment page(NewMainDesign main, int position) {
        return main.getSupportFragmentManager().getFragments().get(position);
    }

    /** Drags the pager by a part of its width, as a finger would, and lets it settle. */
    private void swipe(NewMainDesign main, float widths) {
        // A fake drag by a fraction of the pager width: -0.7 moves from page 0 to page 1 and 0.7
        // moves back, as the tab test checks.
        main.viewPager.beginFakeDrag();
        main.viewPager.fakeDragBy(widths * main.viewPager.getWidth());
        main.viewPager.endFakeDrag();
        // Idling a second lets the settle finish, so getCurrentItem reports the page the drag
        // landed on.
        device.idle(Duration.ofSeconds(1));
    }

    /**
     * Tells the filled tab icon from the unfilled one by the resource id each tab's background
     * drawable was created from.
     */
    private static void assertTabs(NewMainDesign main, int home, int settings) {
        assertEquals(home, shadowOf(main.findViewById(R.id.homeTab).getBackground()).getCreatedFromResId());
        assertEquals(settings, shadowOf(main.findViewById(R.id.settingsTab).getBackground()).getCreatedFromResId());
    }

    @Test
    public void mainDesignSwitchesTabsAndAsksBeforeExit() {
        NewMainDesign main = device.openMainDesign();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertTrue(page(main, 0) instanceof HomeFragment);
        main.findViewById(R.id.settingsTab).performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertTrue(page(main, 1) instanceof SettingsFragment);
        // With settings selected, home shows its unfilled icon and settings its filled one.
        assertTabs(main, R.drawable.ic_home_unfill, R.drawable.ic_sett_fill);
        main.findViewById(R.id.homeTab).performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertTabs(main, R.drawable.ic_home_tab, R.drawable.ic_sett_unfill);

        swipe(main, -0.7f);
        assertEquals(1, main.viewPager.getCurrentItem());
        assertTabs(main, R.drawable.ic_home_unfill, R.drawable.ic_sett_fill);
        swipe(main, 0.7f);
        assertEquals(0, main.viewPager.getCurrentItem());
        assertTabs(main, R.drawable.ic_home_tab, R.drawable.ic_sett_unfill);

        // Back press shows two dialogs: the exit dialog is first in the shown list and the rate
        // dialog is the latest, on top.
        main.onBackPressed();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // The positive rate button must open the Play Store page for this app's own package name.
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.idle(Duration.ofMillis(10));
        Intent store = device.nextIntent();
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
        AlertDialog exit = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        // The negative exit button must close the exit dialog without finishing the activity.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        device.idle(Duration.ofMillis(10));
        assertTrue(!exit.isShowing() && !main.isFinishing());
    }

    @Test
    public void homeCardsOpenTheirScreens() {
        NewMainDesign main = device.openMainDesign();
        View home = page(main, 0).getView();
        // cards and opened are parallel arrays. Each card click must start an intent whose
        // component class name, or its action when it has no component, equals the entry at the
        // same index. For example, index 3, the rate card, gives ACTION_VIEW, and index 4, the
        // share card, gives ACTION_CHOOSER.
        int[] cards = {R.id.cardViewThemes, R.id.cardViewAboutUs, R.id.ic_vec_txt_img, R.id.cardViewRateUs, R.id.cardViewShareApp};
        String[] opened = {BgThemesActivity.class.getName(), BgColorActivity.class.getName(), GalleryActivity.class.getName(),
                Intent.ACTION_VIEW, Intent.ACTION_CHOOSER};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            Intent intent = device.nextIntent();
            assertEquals(opened[i], intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction());
        }

        // The enable card shows a dialog whose ok button must lead to the input-method settings.
        home.findViewById(R.id.cardViewEnableKeyboard).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.CL_ok_btn).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, device.nextIntent().getAction());

        // With enableKeyboard(false), the choose card must open no new dialog, so the latest
        // dialog is still the enable dialog.
        device.enableKeyboard(false);
        home.findViewById(R.id.cardViewChooseKeyboard).performClick();
        assertEquals("an enabled keyboard is picked at once", dialog, ShadowDialog.getLatestDialog());

        // Robolectric's clickMenuItem returns whether the activity handled the item; the themes
        // entry must also start BgThemesActivity.
        assertTrue(shadowOf(main).clickMenuItem(R.id.themes_menu));
        assertEquals(BgThemesActivity.class.getName(), device.nextIntent().getComponent().getClassName());
    }

    @Test
    public void settingsStoreEachValueAndTheRunningKeyboardFollows() {
        NewMainDesign main = device.openMainDesign();
        main.findViewById(R.id.settingsTab).performClick();
        View settings = page(main, 1).getView();
        // A keyboard service is built before the settings change. Its fields are checked at the
        // end to show that the new values reach a keyboard that is already running.
        KeyboardViewLatinCandidateView keyboard = new KeyboardHost().service;
        SharedPreferences prefs = device.app.getSharedPreferences("MyPrefsFile", 0);
        int[] switches = {R.id.show_sugg, R.id.keyborder, R.id.keyPreview, R.id.autoComplete, R.id.sound, R.id.vibrate};
        String[] keys = {"suggestion", "borders", "preview", "completion", "Sounding", "vibrate"};
        // switches and keys are parallel arrays. After each click, the boolean stored under the
        // matching key must equal the switch's new state. The default passed is the opposite
        // state, so a key that was never written fails the check.
        for (int i = 0; i < switches.length; i++) {
            Switch control = settings.findViewById(switches[i]);
            control.performClick();
            assertEquals(keys[i], control.isChecked(), prefs.getBoolean(keys[i], !control.isChecked()));
        }
        settings.findViewById(R.id.relativeLayoutSoundIntensity).performClick();
        AlertDialog sound = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) ((ViewGroup) shadowOf(sound).getView()).getChildAt(0)).setProgress(40);
        sound.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settings.findViewById(R.id.relativeLayoutVibIntensity).performClick();
        AlertDialog vibration = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) ((ViewGroup) shadowOf(vibration).getView()).getChildAt(0)).setProgress(30);
        vibration.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets any posted preference writes and keyboard updates finish before the values
        // are read.
        device.idle(Duration.ofSeconds(1));
        // Sound is stored as progress divided by 100 (40 becomes 0.4f), while vibration keeps the
        // raw progress (30).
        assertEquals(0.4f, prefs.getFloat("sound", 0), 0.001f);
        assertEquals(30, prefs.getInt("vibration", 0));
        assertTrue(keyboard.suggestionEnabled && keyboard.previewEnabled && keyboard.completionEnabled);
        assertEquals(0.4f, keyboard.soundVolume, 0.001f);
        assertEquals(30, keyboard.vibrationDuration);
        assertFalse("the keyboard keeps the border choice", prefs.getBoolean("borders", true));
    }

    @Test
    public void intensityDialogKeepsTheStoredLevelWhenOkIsPressedUntouched() {
        // Seeds sound as on with a level of 0.7. Pressing OK without moving the bar must leave 0.7
        // stored rather than writing a new level.
        device.app.getSharedPreferences("MyPrefsFile", 0).edit().putBoolean("Sounding", true).putFloat("sound", 0.7f).commit();
        NewMainDesign main = device.openMainDesign();
        main.findViewById(R.id.settingsTab).performClick();
        page(main, 1).getView().findViewById(R.id.relativeLayoutSoundIntensity).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.idle(Duration.ofMillis(10));
        assertEquals(0.7f, device.app.getSharedPreferences("MyPrefsFile", 0).getFloat("sound", 0), 0.001f);
    }
}
