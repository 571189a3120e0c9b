/*
 * Drives the keyboard service end to end through KeyboardHost: each test writes preferences first,
 * builds a host (which creates, binds and shows the service), then taps keys, clicks panel buttons
 * or fires speech results, and asserts on the field's text, the shown layout, panels and started
 * activities. The service reads its preferences when it is built, so a test that changes them
 * builds a new host unless the change arrives as a settings broadcast. The Sounds shadow records
 * key clicks into a static list that the @Before step empties before every test.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard.KeyboardMainClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.widget.GridView;
import android.widget.TextView;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.R;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.keyboard.CandidateView;
import app.keyboard.CustomKeyboard;
import emoji.EmojiPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KeyboardServiceTest {
    /**
     * Two stores are in play: prefs holds INPUT_LANGUAGE, theme and customTheme, while settings,
     * the file named MyPrefsFile, holds borders, suggestion, sound, vibration, preview and
     * completion, as the tests below write them.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private final SharedPreferences settings = app.getSharedPreferences("MyPrefsFile", 0);

    /**
     * Every negative key code the service is expected to act on; the layout test fails on any
     * layout key whose first code is negative and missing here, so a new special key must be added
     * to this list.
     */
    private static final List<Integer> HANDLED = Arrays.asList(-1, -2, -3, -5, -11, -12, -14, -15, -100, -200, -259,
            -700, -701, -702, -704, -705, -786, -99998);

    @Before
    public void noSoundsYet() {
        // The list is static and outlives a test, so it is cleared to keep each Sounds assertion
        // to the clicks of one test.
        Sounds.played.clear();
    }

    /**
     * Reads the view's private key background, a StateListDrawable; the tests take a plain
     * ColorDrawable as its current state to mean keys drawn without borders, and any other
     * drawable to mean bordered keys.
     */
    private static boolean borderless(KeyboardHost host) {
        Drawable keys = ReflectionHelpers.getField(host.service.keyboardView, "mKeyBackground");
        return ((StateListDrawable) keys).getCurrent() instanceof ColorDrawable;
    }

    @Test
    public void showsTheSavedLanguageThemeAndBorders() throws Exception {
        // The manifest must declare exactly one input method (declared throws otherwise), guarded
        // by the BIND_INPUT_METHOD permission.
        ServiceInfo declared = KeyboardHost.declared((Application) app);
        assertEquals(Manifest.permission.BIND_INPUT_METHOD, declared.permission);
        // InputMethodInfo parses the service's input-method metadata, which is where the settings
        // activity name comes from.
        InputMethodInfo info = new InputMethodInfo(app, app.getPackageManager().resolveService(
                new Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA));
        assertEquals("com.app.keyboard.urdu.urduenglishvoicekeyboard.NewMainDesign", info.getSettingsActivity());

        // With nothing saved, the keyboard starts on qwertyUr with the kb_1 background and
        // bordered keys.
        KeyboardHost urdu = new KeyboardHost();
        assertTrue(urdu.service.keyboardView.isShown());
        assertSame(urdu.service.qwertyUr, urdu.service.keyboardView.getKeyboard());
        assertEquals(R.drawable.kb_1, shadowOf(urdu.service.keyboardView.getBackground()).getCreatedFromResId());
        assertFalse(borderless(urdu));
        // The ad is found as the last child of the bar that holds candidatesScroll.
        ViewGroup bar = (ViewGroup) urdu.service.candidatesScroll.getParent();
        View ad = bar.getChildAt(bar.getChildCount() - 1);
        assertTrue(ad instanceof com.google.android.gms.ads.AdView && ad.isShown());
        assertEquals("Ad", ((TextView) ((ViewGroup) ad).getChildAt(0)).getText().toString());

        // INPUT_LANGUAGE 1 starts on qwertyEngCaps, and theme 12 yields kbord13; with theme 1
        // below it yields kbord1, so the drawable's number is one more than the theme.
        prefs.edit().putInt("INPUT_LANGUAGE", 1).putInt("theme", 12).commit();
        settings.edit().putBoolean("borders", false).commit();
        KeyboardHost english = new KeyboardHost();
        assertSame(english.service.qwertyEngCaps, english.service.keyboardView.getKeyboard());
        assertEquals(R.drawable.kbord13, shadowOf(english.service.keyboardView.getBackground()).getCreatedFromResId());
        assertTrue(borderless(english));

        // borders stays false from the earlier write, so theme 14 is borderless too, and it also
        // switches the key text to the dark color.
        prefs.edit().putInt("theme", 14).commit();
        KeyboardHost light = new KeyboardHost();
        assertTrue(borderless(light));
        assertEquals(app.getColor(R.color.key_text_dark), (int) ReflectionHelpers.getField(light.service.keyboardView, "mKeyTextColor"));

        prefs.edit().putInt("theme", 1).putBoolean("customTheme", true).commit();
        KeyboardHost custom = new KeyboardHost();
        assertTrue("the custom theme dresses the keyboard that is shown", custom.service.keyboardView.isShown());
        assertEquals(R.drawable.kbord1, shadowOf(custom.service.keyboardView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void lettersComposeSeparatorsCommitDeleteAndEnter() {
        KeyboardHost host = new KeyboardHost();
        // Letters stay in a composing region until a separator, so two letters give the same text
        // and composing region.
        host.type("قو");
        assertEquals("قو", host.text());
        assertEquals("قو", host.composing());
        host.tap(' ');
        assertEquals("قو ", host.text());
        assertNull(host.composing());
        // The first delete removes the composing letter and the second removes the space committed
        // before it.
        host.type("ب");
        host.tap(-5);
        host.tap(-5);
        assertEquals("قو", host.text());
        // Code 10 inserts a newline because the default field is multi-line with IME_ACTION_NONE.
        host.tap(10);
        host.type("ن");
        assertEquals("قو\nن", host.text());
        // With typingFast set, selection reports are held back, so these keys reach the service
        // before it learns the field's new selection; the expected text checks each one still
        // lands in order.
        host.typingFast = true;
        host.tap(1748);
        host.type("ب");
        host.tap(' ');
        host.type("ی");
        host.typingFast = false;
        // Clearing typingFast and syncing delivers the pending selection change in one report.
        host.sync();
        assertEquals("قو\nن۔ب ی", host.text());
    }

    @Test
    public void eachFieldLabelsEnterAndComposesOnlyText() {
        // The Enter key's label follows the field's IME action: Search, Go, Done.
        KeyboardHost search = new KeyboardHost(EditorInfo.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Search", search.key(10).label.toString());

        // A password field takes letters without composing them.
        KeyboardHost password = new KeyboardHost(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD,
                EditorInfo.IME_ACTION_GO);
        assertEquals("Go", password.key(10).label.toString());
        password.type("قو");
        assertEquals("قو", password.text());
        assertNull(password.composing());

        // A number field opens on symbolsEng, and digits commit directly.
        KeyboardHost number = new KeyboardHost(EditorInfo.TYPE_CLASS_NUMBER, EditorInfo.IME_ACTION_DONE);
        assertSame(number.service.symbolsEng, number.service.keyboardView.getKeyboard());
        assertEquals("Done", number.key(10).label.toString());
        number.type("42");
        assertEquals("42", number.text());
        assertNull(number.composing());
    }

    @Test
    public void layoutKeysSwitchLanguagesPagesAndHide() {
        KeyboardHost host = new KeyboardHost();
        KeyboardViewLatinCandidateView s = host.service;
        // Checks all eleven layouts against HANDLED before walking through them.
        for (CustomKeyboard layout : new CustomKeyboard[]{s.qwertyUr, s.qwertyUrCaps, s.symbolsUr, s.symbolsUr2,
                s.qwertyEng, s.qwertyEngCaps, s.qwertyEngShift, s.symbolsEng, s.symbolsEng2, s.specialWords, s.specialWords1}) {
            for (Keyboard.Key key : layout.getKeys()) {
                assertTrue("unhandled " + key.codes[0], key.codes[0] >= 0 || HANDLED.contains(key.codes[0]));
            }
        }
        // Each step is {key code, index into layouts of the layout expected after the tap}; for
        // example {-100, 1} on qwertyUr leads to qwertyUrCaps, and the letter in {'ث', 0} then
        // returns to qwertyUr, as 'H' on qwertyEngCaps returns to qwertyEng.
        int[][] steps = {{-100, 1}, {'ث', 0}, {-2, 2}, {-100, 3}, {-259, 0}, {-15, 5}, {'H', 4}, {-11, 6},
                {'I', 4}, {-200, 7}, {-1, 8}, {-1, 7}, {-12, 4}, {-14, 0}, {-700, 10}, {-701, 9},
                {-702, 0}, {-700, 10}, {-704, 5}, {-700, 10}, {-701, 9}, {-705, 5}};
        CustomKeyboard[] layouts = {s.qwertyUr, s.qwertyUrCaps, s.symbolsUr, s.symbolsUr2, s.qwertyEng,
                s.qwertyEngCaps, s.qwertyEngShift, s.symbolsEng, s.symbolsEng2, s.specialWords, s.specialWords1};
        for (int[] step : steps) {
            host.tap(step[0]);
            assertSame("after " + step[0], layouts[step[1]], s.keyboardView.getKeyboard());
            // The language keys also save the choice: -15 stores 1 and -14 stores 0 under
            // INPUT_LANGUAGE.
            if (step[0] == -15 || step[0] == -14) {
                assertEquals(step[0] == -15 ? 1 : 0, prefs.getInt("INPUT_LANGUAGE", -1));
            }
        }
        // Of all the steps, only the three letter keys type text.
        assertEquals("ثHI", host.text());
        // -16 is passed straight to onKey because no layout can carry it: the loop above allows no
        // negative code outside HANDLED.
        s.onKey(-16, new int[]{-16});
        assertEquals("a code no key handles types nothing", "ثHI", host.text());
        // -700 then -701 lead to specialWords; its first key is touched by position and commits a
        // whole word, leaving the cursor at the end of the text.
        host.tap(-700);
        host.tap(-701);
        host.touch(s.keyboardView, s.specialWords.getKeys().get(0), MotionEvent.ACTION_DOWN);
        host.touch(s.keyboardView, s.specialWords.getKeys().get(0), MotionEvent.ACTION_UP);
        assertEquals("ثHIHello", host.text());
        assertEquals(host.text().length(), host.editor.getSelectionStart());
        // -705 returns to qwertyEngCaps, and -3 then hides the keyboard.
        host.tap(-705);
        host.tap(-3);
        assertFalse(s.isInputViewShown());
    }

    @Test
    public void suggestionsComeFromBothDictionariesAndCanBeTappedOrRemoved() {
        // Suggestions are enabled and English is chosen before the host is built, since the
        // service reads both at creation.
        settings.edit().putBoolean("suggestion", true).commit();
        prefs.edit().putInt("INPUT_LANGUAGE", 1).commit();
        KeyboardHost host = new KeyboardHost();
        CandidateView strip = host.service.candidatesView;
        // The strip lists the typed word first, then dictionary words.
        host.type("He");
        assertTrue(strip.isShown());
        assertEquals("He", strip.getSuggestions().get(0));
        int hello = strip.getSuggestions().indexOf("Hello");
        // Releasing on a word replaces the composing "He" with it plus a space and hides the
        // strip.
        tapCandidate(host, strip, hello, MotionEvent.ACTION_UP);
        assertEquals("Hello ", host.text());
        assertFalse(strip.isShown());

        host.type("la");
        assertEquals("lahore", strip.getSuggestions().get(0));
        assertTrue(strip.getSuggestions().contains("last"));
        // Holding without release is a long press on "lahore"; the dialog text shows it is a user
        // dictionary word that can be removed.
        tapCandidate(host, strip, 0, -1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("'lahore'\n will be removed from user dictionary words.",
                ((TextView) dialog.findViewById(R.id.remove_word)).getText().toString());
        dialog.findViewById(R.id._remove).performClick();
        assertEquals("Removed", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // A release on the strip ends the touch the long press left down.
        host.touch(strip, 0, 0, MotionEvent.ACTION_UP);
        // The delete shortens the composing "la" to "l" and the next letter brings back "la", so
        // the list is rebuilt after the removal.
        host.tap(-5);
        host.type("a");
        assertFalse(strip.getSuggestions().contains("lahore"));
        assertEquals("Hello la", host.text());
    }

    /** Touches a word in the strip; a release picks it, none (-1) holds it for a long press. */
    private static void tapCandidate(KeyboardHost host, CandidateView strip, int index, int release) {
        // The word's centre in the strip's own coordinates: offset plus half width, less the
        // scroll; offset 100, width 60 and scroll 20 give 110.
        float x = strip.itemOffsets[index] + strip.itemWidths[index] / 2f - strip.getScrollX();
        host.touch(strip, x, strip.getHeight() / 2f, MotionEvent.ACTION_DOWN);
        // A frame is drawn between press and release, as on a device.
        host.frame();
        if (release < 0) {
            // Idling a full second outlasts the long-press delay, so the held word is
            // long-pressed.
            host.idleFor(1000);
        } else {
            host.touch(strip, x, strip.getHeight() / 2f, release);
        }
    }

    @Test
    public void emojiPanelInsertsTheTappedEmoji() {
        KeyboardHost host = new KeyboardHost();
        host.type("قو");
        // -99998 opens the emoji popup, whose grid is the first child of its content view.
        host.tap(-99998);
        EmojiPopup popup = host.service.emojiPopup;
        assertTrue(popup.isShowing());
        GridView grid = (GridView) ((ViewGroup) popup.getContentView()).getChildAt(0);
        // typingFast keeps the emoji and the letter after it in order before the service sees the
        // field's selection change.
        host.typingFast = true;
        grid.performItemClick(null, 0, 0);
        host.type("ب");
        host.typingFast = false;
        host.sync();
        assertEquals("قو\uD83D\uDE00ب", host.text());
    }

    @Test
    public void phrasePanelCommitsItsPhrases() {
        KeyboardHost host = new KeyboardHost();
        // The phrase button swaps the keyboard for the phrase panel; its phrase buttons and delete
        // act on the field, and img_cross1 restores the keyboard.
        host.click(R.id.ic_husn_btn);
        assertTrue(host.service.guftarLayout.isShown());
        assertFalse(host.service.keyboardView.isShown());
        host.click(R.id.hus7);
        host.click(R.id.hus1);
        host.click(R.id.img_delete_guftar);
        assertEquals("شکریہالسلام علیک", host.text());
        host.click(R.id.img_cross1);
        assertFalse(host.service.guftarLayout.isShown());
        assertTrue(host.service.keyboardView.isShown());
    }

    /**
     * Builds a recognizer result with the spoken words first and a second alternative; the tests
     * expect only the first to reach the field.
     */
    private static Bundle heard(String words) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words, "other")));
        return results;
    }

    @Test
    public void voicePanelListensAndCommitsWhatWasSaid() {
        // The permission is granted before the mic is clicked so that it opens the voice panel
        // instead of the app, unlike the test that follows.
        shadowOf((Application) app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        KeyboardHost host = new KeyboardHost();
        host.click(R.id.mic);
        assertTrue(host.service.micLayout.isShown());
        assertFalse(host.service.keyboardView.isShown());
        host.click(R.id.mic_img);
        // Idling 200 ms lets the listening start before the recognizer is checked.
        host.idleFor(200);
        assertEquals("Speak now", host.service.speakText.getText().toString());
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertEquals("ur-PK", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        shadowOf(recognizer).triggerOnResults(heard("سلام دوست"));
        host.sync();
        assertEquals("سلام دوست", host.text());
        assertEquals("سلام دوست", host.service.speakText.getText().toString());
        // ABC leaves the voice panel for the keyboard.
        host.click(R.id.ABC);
        assertTrue(host.service.keyboardView.isShown());

        prefs.edit().putInt("INPUT_LANGUAGE", 1).commit();
        KeyboardHost english = new KeyboardHost();
        assertEquals("a keyboard started on English listens for English", "en_US", listeningLanguage(english));
        english.click(R.id.ABC);
        // After -14 switches to Urdu, listening uses ur-PK, so the recognizer language follows the
        // current layout language, not only the one the keyboard started with.
        english.tap(-14);
        assertEquals("ur-PK", listeningLanguage(english));
    }

    /**
     * Opens the voice panel, starts listening and returns the language of the latest recognizer
     * intent.
     */
    private static String listeningLanguage(KeyboardHost host) {
        host.click(R.id.mic);
        host.click(R.id.mic_img);
        host.idleFor(200);
        return shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
    }

    @Test
    public void voiceWithoutPermissionOpensTheAppAndWithoutNetworkSaysSo() {
        KeyboardHost host = new KeyboardHost();
        host.click(R.id.mic);
        // Without the audio permission the mic key starts MainActivity and the panel stays hidden.
        Intent started = shadowOf((Application) app).getNextStartedActivity();
        assertEquals("com.app.keyboard.urdu.urduenglishvoicekeyboard.MainActivity", started.getComponent().getClassName());
        assertFalse(host.service.micLayout.isShown());

        shadowOf((Application) app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With no active network the panel shows a message and no recognizer intent is ever sent.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        host.click(R.id.mic);
        host.click(R.id.mic_img);
        host.idleFor(200);
        assertEquals("Check Network Connection.", host.service.speakText.getText().toString());
        assertNull(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent());
    }

    @Test
    public void easyUrduSendsWhatWasSaidThroughTranslation() throws Exception {
        shadowOf((Application) app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        KeyboardHost host = new KeyboardHost();
        // -15 switches to English and shows the toggle for Easy Urdu.
        host.tap(-15);
        assertTrue(host.service.toggleLayout.getVisibility() == View.VISIBLE);
        host.click(R.id.mic);
        host.click(R.id.easy_urdu);
        assertEquals("Easy Urdu", host.service.toggleText.getText().toString());
        host.click(R.id.mic_img);
        host.idleFor(200);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertEquals("ur-PK", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // The result carries an HTML apostrophe entity, which the text and toast expect as a plain
        // apostrophe.
        shadowOf(recognizer).triggerOnResults(heard("it&#39;s here"));
        // The translated text arrives from work off the main looper, so await polls up to 100
        // times at 20 ms, about two seconds.
        host.await(() -> host.text().length() > 0);
        assertEquals("it's here", host.text());
        assertEquals("it's here", ShadowToast.getTextOfLatestToast());

        // The Easy Urdu choice is saved: a new host starts with the toggle checked and translates
        // again.
        KeyboardHost restarted = new KeyboardHost();
        assertTrue(restarted.service.easyUrduToggle.isChecked());
        restarted.click(R.id.mic);
        restarted.click(R.id.mic_img);
        restarted.idleFor(200);
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard("that&#39;s all"));
        restarted.await(() -> restarted.text().length() > 0);
        assertEquals("that's all", restarted.text());
    }

    @Test
    public void settingsKeysOpenTheApp() {
        KeyboardHost host = new KeyboardHost();
        for (int id : new int[]{R.id.setting, R.id.setting1}) {
            host.click(id);
            Intent started = shadowOf((Application) app).getNextStartedActivity();
            assertEquals("com.app.keyboard.urdu.urduenglishvoicekeyboard.NewMainDesign", started.getComponent().getClassName());
            // Both settings buttons must add FLAG_ACTIVITY_NEW_TASK, which Android requires when
            // an activity is started from outside an activity.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }

    /** The audio service's part: the key clicks played, as "effect@volume". */
    @Implements(AudioManager.class)
    public static class Sounds extends ShadowAudioManager {
        static final List<String> played = new ArrayList<>();

        @Implementation
        protected void playSoundEffect(int effect, float volume) {
            played.add(effect + "@" + volume);
        }
    }

    private static long vibrated(KeyboardHost host) {
        // The vibrator shadow's getMilliseconds is the duration of the last vibration.
        return shadowOf((Vibrator) host.app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Test
    @Config(shadows = Sounds.class)
    public void keysClickBuzzPreviewAndCompleteAsSet() {
        // These five settings are read when the host is built below.
        settings.edit().putFloat("sound", 0.7f).putInt("vibration", 40).putBoolean("preview", true)
                .putBoolean("suggestion", true).putBoolean("completion", true).commit();
        prefs.edit().putInt("INPUT_LANGUAGE", 1).commit();
        KeyboardHost host = new KeyboardHost();
        // -12 goes to qwertyEng, the lower-case English layout.
        host.tap(-12);
        host.touch('h', MotionEvent.ACTION_DOWN);
        // The preview is on only while the key is down.
        assertTrue(host.service.keyboardView.isPreviewEnabled());
        host.touch('h', MotionEvent.ACTION_UP);
        assertFalse(host.service.keyboardView.isPreviewEnabled());
        assertEquals(40, vibrated(host));
        assertEquals(Arrays.asList("0@0.7"), Sounds.played);
        // With completion on, the period replaces the composing "hel" with the first suggestion
        // before adding itself.
        host.type("el");
        String first = host.service.candidatesView.getSuggestions().get(0);
        host.tap('.');
        assertEquals(first + ".", host.text());
    }

    @Test
    @Config(shadows = Sounds.class)
    public void settingsBroadcastsChangeTheRunningKeyboard() {
        prefs.edit().putInt("INPUT_LANGUAGE", 1).commit();
        KeyboardHost host = new KeyboardHost();
        host.tap(-12);
        LocalBroadcastManager settingsScreen = LocalBroadcastManager.getInstance(app);
        // Each broadcast uses the same string as action and extra key; the running service applies
        // them without being rebuilt, once sync runs the looper.
        settingsScreen.sendBroadcast(new Intent("sounding").putExtra("sounding", 0.3f));
        settingsScreen.sendBroadcast(new Intent("vibgrating").putExtra("vibgrating", 25));
        settingsScreen.sendBroadcast(new Intent("suggestioning").putExtra("suggestioning", true));
        settingsScreen.sendBroadcast(new Intent("keypreview").putExtra("keypreview", true));
        settingsScreen.sendBroadcast(new Intent("autocomplete").putExtra("autocomplete", true));
        settingsScreen.sendBroadcast(new Intent("keyborderswitch").putExtra("keyborderswitch", false));
        host.sync();
        host.touch('h', MotionEvent.ACTION_DOWN);
        assertTrue(host.service.keyboardView.isPreviewEnabled());
        host.touch('h', MotionEvent.ACTION_UP);
        assertEquals(25, vibrated(host));
        assertEquals(Arrays.asList("0@0.3"), Sounds.played);
        host.type("e");
        String first = host.service.candidatesView.getSuggestions().get(0);
        host.tap('.');
        assertEquals(first + ".", host.text());
        // The border change shows only after the keyboard is hidden and shown again.
        host.hide();
        host.show();
        assertTrue(borderless(host));

        prefs.edit().putInt("theme", 5).commit();
        host.type("He");
        assertTrue(host.service.candidatesView.getSuggestions().isEmpty());
        assertFalse(host.service.candidatesView.isShown());
    }
}
