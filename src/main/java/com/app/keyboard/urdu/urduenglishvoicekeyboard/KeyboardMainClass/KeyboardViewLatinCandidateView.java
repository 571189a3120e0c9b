/*
 * Runs an Urdu and English soft keyboard as an Android input method: it builds the key layouts,
 * turns key codes from the keyboard view into text, key events or layout switches, and keeps an
 * uncommitted word in the editor while showing suggestions for it. Suggestions come from a shared
 * dictionary trie and a database, and the candidates strip also holds a banner ad, a fixed-phrase
 * panel, an emoji popup and a voice panel whose speech results are committed or handed to a
 * translation task. onCreate reads settings and registers six local broadcast receivers that
 * onDestroy unregisters. onStartInput picks a layout for the editor, and onStartInputView resets
 * the panels, rebuilds the input view through onCreateInputView and applies the background theme.
 * The candidates view must already exist, because that reset and several click paths need its
 * views.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard.KeyboardMainClass;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.MainActivity;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.NewMainDesign;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.R;
import com.github.zagum.speechrecognitionview.RecognitionProgressView;
import com.github.zagum.speechrecognitionview.adapters.RecognitionListenerAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import emoji.EmojiLayoutListener;
import emoji.EmojiListeners;
import emoji.EmojiPopup;

import emojimodel.Emoji;

import java.io.File;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.core.app.ActivityCompat;

import dict.DictionaryHolder;
import dict.WordCorrector;
import dict.DictionaryDb;

import app.keyboard.TranslationTask;
import app.keyboard.CustomKeyboard;
import app.keyboard.CandidateView;

/**
 * Acts as the keyboard action listener, preference change listener, click listener for every strip
 * button and checked listener for the translation toggle, so one instance handles all input and UI
 * events.
 */
@SuppressLint("NewApi")
public class KeyboardViewLatinCandidateView extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener, SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    public ImageView settingsButton, settingButton1;
    public Vibrator vibrator;
    public TextView husText1, husText2, husText3, husText4, husText5, husText6, husText7, husText8, husText9, husText10, husText11, husText12, husText13, husText14, husText15, husText16, husText17;
    public LinearLayout candidatesScroll;
    public LinearLayout abcButton, dotLayout, spaceLayout, atLayout, enterLayout, commaLayout;
    public EmojiPopup emojiPopup;
    public LinearLayout customView, emojiLayout;
    public RelativeLayout toggleLayout;
    public BackGroundKeyboardViewActivity keyboardView;
    public PopupWindow popupWindow;
    public ImageView crossGuftarImage, micCrossImage, husnButton, micImage, emojiButton, deleteButton, deleteGuftarButton, micButton;
    public RelativeLayout micLayout, guftarLayout;
    /**
     * Static, so it carries over between service instances; it indexes themeDrawables and must
     * stay within 0..39, because applyPortraitTheme uses it without re-reading the preference and
     * only OutOfMemoryError is caught there.
     */
    public static int themeIndex;
    public ToggleButton easyUrduToggle;
    public TextView speakText, toggleText;
    public SpeechRecognizer speechRecognizer;
    public RecognitionProgressView recognitionView;
    public String myVoice;
    /**
     * Static and only ever appended to: updateCandidates adds every database suggestion on each
     * keystroke, so it grows for as long as the process lives.
     */
    public static ArrayList pendingWords = new ArrayList();

    public KeyboardViewLatinCandidateView thisService;
    public CandidateView candidatesView;
    /**
     * The word still being typed. Its text sits in the editor as composing text until a separator,
     * a suggestion pick, an emoji or a cursor move commits it or drops it.
     */
    public StringBuilder composingText = new StringBuilder();
    public boolean suggestionEnabled = true, previewEnabled = true, shiftLock = false;
    /**
     * 0 picks the Urdu layout and 1 the English capitals layout; with 2, onStartInput's default
     * branch and updateKeyboardForMode leave the current layout as it is.
     */
    public int inputLanguage = 0;

    /**
     * Forty preset backgrounds, indexed by the theme preference through themeIndex.
     */
    public int[] themeDrawables = {
            R.drawable.kb_1, R.drawable.kb_2, R.drawable.kb_3, R.drawable.kb_4, R.drawable.kb_5, R.drawable.kb_6, R.drawable.kb_7, R.drawable.kb_8, R.drawable.kb_9, R.drawable.kb_10, R.drawable.kbord11, R.drawable.kbord12, R.drawable.kbord13, R.drawable.kbord14, R.drawable.kbord15, R.drawable.kbord16, R.drawable.kbord17, R.drawable.kbord18, R.drawable.kbord19, R.drawable.kbord20, R.drawable.kbord21, R.drawable.kbord22, R.drawable.kbord23, R.drawable.kbord24, R.drawable.kbord25, R.drawable.kbord26, R.drawable.kbord27, R.drawable.kbord28, R.drawable.kbord29, R.drawable.kbord30, R.drawable.kb_31, R.drawable.kb_32, R.drawable.kb_33, R.drawable.kb_34, R.drawable.kb_35, R.drawable.kb_36, R.drawable.kb_37, R.drawable.kb_38, R.drawable.kb_39, R.drawable.kb_40
    };

    public SharedPreferences prefs, myPrefs;
    public CustomKeyboard qwertyEngCaps, specialWords1, specialWords;
    public CustomKeyboard qwertyUr, qwertyUrCaps, symbolsUr, symbolsUr2, symbolsEng, symbolsEng2, qwertyEng, qwertyEngShift;
    public CustomKeyboard currentKeyboard;
    public DictionaryHolder dictionary;
    public DictionaryDb dbHelper;
    public String wordSeparators;
    public String specialSeparators;
    /**
     * True when the editor takes a composing word; password fields clear it, and number, date and
     * phone fields turn it off, so every character there is committed at once.
     */
    public boolean composingEnabled;
    /**
     * Set only when the editor asks for auto-complete; it gates onDisplayCompletions, swipeRight
     * and the completion branch of pickSuggestion.
     */
    public boolean fullscreenMode;
    /**
     * Modifier state kept by MetaKeyKeyListener across onKeyDown and onKeyUp for hardware keys;
     * cleared on a fresh start but kept when input restarts.
     */
    public long metaState;
    /**
     * Width the layouts were last built for; onInitializeInterface rebuilds them only when
     * getMaxWidth differs.
     */
    public int lastDisplayWidth;

    /**
     * When true, a non-letter key commits the first suggestion in place of the raw typed word.
     */
    public boolean completionEnabled = false;
    /**
     * Marker set by pickSuggestion and read once by commitCurrentWord to add a trailing space.
     */
    public String pendingAction = "";
    public List<String> candidateList = null;
    public ArrayList suggestionList = new ArrayList();
    /**
     * Chooses which of the two strip rows toggleCandidateViews shows: true shows the suggestions
     * scroll, false the button row.
     */
    public Boolean suggestionsVisible = false;
    public Boolean customTheme;
    /**
     * Guards both theme methods, so no background is applied before onCreateInputView has built
     * keyboardView.
     */
    public Boolean inputViewReady = false;
    public String portraitPath;
    public String landscapePath;
    public Bitmap backgroundBitmap = null;
    public Drawable backgroundDrawable;
    public CompletionInfo[] completions;
    public int vibrationDuration;
    /**
     * Volume from 0.0 to 1.0 passed to playSoundEffect; loadPreferences overwrites this 0.5 with 0
     * when no "sound" value is stored.
     */
    public float soundVolume = 0.5F;
    public AudioManager audioManager;
    /**
     * Maximum bar heights in dp for the voice animation, one for each of the five colours set in
     * onCreateCandidatesView.
     */
    public int[] barHeights = {35, 45, 30, 38, 43};
    public SharedPreferences.Editor prefsEditorApply;
    public SharedPreferences.Editor prefsEditor;
    /**
     * When true, speech results go to TranslationTask instead of straight into the editor; it is
     * loaded from the "switch_compat" preference and changed by the toggle.
     */
    public Boolean easyUrduEnabled = false;
    /**
     * True when INPUT_LANGUAGE is 0 and after switchToUrduLayout, false after
     * switchToEnglishLayout; together with easyUrduEnabled it picks the speech recognition
     * language.
     */
    public Boolean englishMode = true;

    /**
     * Main initialization of the input method component.  Be sure to call
     * to super class.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        popupWindow = new PopupWindow();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Default preferences hold INPUT_LANGUAGE, theme and custom background settings;
        // registering the listener means any write to them, including the language writes in the
        // switch methods, runs onSharedPreferenceChanged.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
        // A separate "MyPref" file holds the voice text and its one-shot marker used by
        // onStartInput and removed in onDestroy.
        myPrefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefsEditorApply = myPrefs.edit();
        prefsEditorApply.apply();
        prefsEditorApply.commit();
        myVoice = myPrefs.getString("myvoice", "abc");
        // Read before any view exists; onStartInput uses it to choose the first layout.
        inputLanguage = prefs.getInt("INPUT_LANGUAGE", 0);
        englishMode = inputLanguage == 0;

        final android.content.res.Resources res = getResources();
        final InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        wordSeparators = res.getString(R.string.word_separators);
        specialSeparators = res.getString(R.string.special_separators);
        // The raw dictionary is opened on every create, but it is parsed only the first time,
        // because DictionaryHolder.instance is shared by the whole process.
        InputStream wordsStream = getResources().openRawResource(R.raw.dict);
        if (DictionaryHolder.instance == null) {
            DictionaryHolder.instance = new DictionaryHolder(wordsStream);
        }
        dictionary = DictionaryHolder.instance;
        String wordsEn[] = getResources().getStringArray(R.array.en_words);
        thisService = this;
        String wordsUr[] = getResources().getStringArray(R.array.ur_words);
        dbHelper = new DictionaryDb(thisService);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Each receiver's action name is also the extra key it reads, so a sender must use the
        // same string twice; all six are unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(soundReceiver, new IntentFilter("sounding"));
        LocalBroadcastManager.getInstance(this).registerReceiver(vibrationReceiver, new IntentFilter("vibgrating"));
        LocalBroadcastManager.getInstance(this).registerReceiver(suggestionReceiver, new IntentFilter("suggestioning"));
        LocalBroadcastManager.getInstance(this).registerReceiver(keyBordersReceiver, new IntentFilter("keyborderswitch"));
        LocalBroadcastManager.getInstance(this).registerReceiver(keyPreviewReceiver, new IntentFilter("keypreview"));
        LocalBroadcastManager.getInstance(this).registerReceiver(autocompleteReceiver, new IntentFilter("autocomplete"));
        // Loads sound, vibration, preview, suggestion and completion settings from "MyPrefsFile",
        // which is separate from both files above.
        loadPreferences();
    }

    /**
     * This is the main point where we do our initialization of the input method
     * to begin operating on an application.  At this point we have been
     * bound to the client, and are now receiving all of the detailed information
     * about the target of our edits.
     */
    @Override
    public final void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);

        // Reset our state.  We want to do this even if restarting, because
        // the underlying state of the text editor could have changed in any way.
        composingText.setLength(0);
        if (!restarting) {
            // Clear shift states.
            metaState = 0;
        }

        composingEnabled = false;
        fullscreenMode = false;
        completions = null;
        myVoice = myPrefs.getString("myvoice", "");
        // One-shot hand-off: when the marker holds its trigger value, the stored voice text is
        // committed into the new editor and the marker is changed so the next start does not
        // commit it again. A missing input connection returns early and skips the layout choice
        // below.
        if (myPrefs.getString("yess", "").equals("123")) {
            InputConnection ic = getCurrentInputConnection();
            if (ic == null) {
                Log.e("KeyboardService", "InputConnection is null");
                return;
            }
            ic.commitText(myVoice, 1);
            prefsEditorApply.putString("yess", "456");
            prefsEditorApply.apply();
            prefsEditorApply.commit();
        }

        // We are now going to initialize our state based on the type of
        // text being edited.
        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_TEXT:
                currentKeyboard = (inputLanguage == 0) ? qwertyUr : qwertyEngCaps;
                composingEnabled = true;
                final int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;
                // Password fields get no composing word, so typed characters are never held as
                // visible composing text or looked up for suggestions.
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    composingEnabled = false;
                }
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_URI
                        || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    composingEnabled = true;
                }

                // Only editors that set the auto-complete flag can turn on fullscreenMode, and
                // with it the application-supplied completions path.
                if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    composingEnabled = true;
                    fullscreenMode = isFullscreenMode();
                }
                updateShiftState(attribute);

                break;

            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_DATETIME:
            case InputType.TYPE_CLASS_PHONE:
                currentKeyboard = symbolsEng;
                composingEnabled = false;
                // Numbers and dates default to the symbols keyboard, with
                // no extra features.
                break;

            // Any other input class falls here, including TYPE_NULL.
            default:
                // Input language 2 keeps the previously selected keyboard.
                if (inputLanguage == 0) {
                    currentKeyboard = qwertyUr;
                } else if (inputLanguage != 2) {
                    currentKeyboard = qwertyEngCaps;
                }
                updateShiftState(attribute);
                break;
        }

        // Update the label on the enter key, depending on what the application
        // says it will do.
        this.currentKeyboard.setImeOptions(getResources(), attribute.imeOptions);

        // From API level R the candidates strip is shown at every input start, not only when
        // suggestions exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            super.setCandidatesViewShown(true);
        }
    }

    public final void showEmojiPopup() {
        if (emojiPopup == null) {
            Log.e("KeyboardView", "Popup is null, cannot display emoji keyboard");
            return;
        }
        // The popup window needs an anchor attached to a window; showing it before the keyboard
        // view is attached would fail, so both cases only log and return.
        if (keyboardView == null || !keyboardView.isAttachedToWindow()) {
            Log.e("KeyboardView", "mInputView is null or not attached to a window");
            return;
        }

        emojiPopup.showAtLocation(emojiPopup.anchorView, Gravity.BOTTOM, 0, 0);

        // The listener is assigned on every show. A picked emoji is committed together with any
        // pending composing word, so that word is not lost; the composing buffer is then cleared.
        emojiPopup.onEmojiClickListener = new EmojiListeners.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(Emoji emojiView) {
                if (emojiView != null) {
                    String selectedEmoji = emojiView.text;
                    InputConnection ic = getCurrentInputConnection();
                    ic.commitText(composingText + selectedEmoji, 1);

                    composingText.setLength(0);
                }
            }
        };
        emojiPopup.onShowListener = new EmojiPopup.OnShowListener() {
        };
        emojiPopup.onHideListener = new EmojiPopup.OnHideListener() {
        };
    }

    public final void switchToEnglishLayout() {
        if (keyboardView == null) return;
        // Compared by identity against the layout objects built in onInitializeInterface; a
        // rebuild after a width change replaces those objects, so a view still holding an old
        // layout matches none of them.
        CustomKeyboard current = keyboardView.getKeyboard();
        if (current == qwertyUr || current == specialWords || current == specialWords1
                || current == qwertyUrCaps || current == symbolsUr || current == symbolsUr2
                || current == symbolsEng || current == symbolsEng2) {
            // Only Urdu, symbol and special-word layouts switch here; when an English letter
            // layout is already showing, nothing changes except the reset below.
            keyboardView.setKeyboard(qwertyEngCaps);  // Switch to qwertyEngCaps
            prefsEditor = prefs.edit();
            prefsEditor.putInt("INPUT_LANGUAGE", 1);
            // commit writes synchronously, and because prefs has this service as listener, it also
            // fires onSharedPreferenceChanged and reloads settings.
            prefsEditor.commit();
            englishMode=false;
            // The translation toggle row is shown only while English letters are in use;
            // switchToUrduLayout hides it again.
            toggleLayout.setVisibility(View.VISIBLE);
        }
        // resetInputState re-reads INPUT_LANGUAGE, so inputLanguage matches what was just saved
        // and the suggestions strip is hidden.
        resetInputState(); // Reset after switching
    }

    public final void switchToUrduLayout() {
        if (keyboardView == null) return;
        CustomKeyboard current = keyboardView.getKeyboard();
        // Mirror of switchToEnglishLayout: any English letter, English symbol or special-word
        // layout goes to qwertyUr and saves language 0.
        if (current == qwertyEng || current == specialWords || current == specialWords1
                || current == qwertyEngCaps || current == qwertyEngShift
                || current == symbolsEng || current == symbolsEng2) {
            keyboardView.setKeyboard(qwertyUr);
            prefsEditor = prefs.edit();
            prefsEditor.putInt("INPUT_LANGUAGE", 0); // Save Urdu state
            prefsEditor.commit();
            englishMode=true;
            toggleLayout.setVisibility(View.GONE);
        }
        resetInputState(); // Reset after switching
    }

    @Override
    public final void onKey(int primaryCode, int[] keyCodes) {
        // Word separators end the composing word. Those also listed as special separators go
        // through handleCharacter instead, so they get the click sound and the completion rule
        // there.
        if (wordSeparators
                .contains(String.valueOf((char) primaryCode))) {
            if (specialSeparators
                    .contains(String.valueOf((char) primaryCode))) {
                handleCharacter(primaryCode);
                keyboardView.getKeyboard();
                return;
            }
            InputConnection ic = getCurrentInputConnection();
            if (ic == null) {
                return;
            }
            // The raw composing word is committed before the separator, so the separator follows
            // the word in the editor.
            ic.commitText(composingText, 1);
            composingText.setLength(0);


            switch (primaryCode) {
                case '\n':
                    sendKeyPress(KeyEvent.KEYCODE_ENTER);
                    break;
                default:
                    // A digit becomes a real key event: for '5', ('5' - '0') is 5, and KEYCODE_0 +
                    // 5 gives KEYCODE_5, because the digit key codes are consecutive.
                    if (primaryCode >= '0' && primaryCode <= '9') {
                        int numberKeyCode = (primaryCode - '0') + KeyEvent.KEYCODE_0;
                        sendKeyPress(numberKeyCode);
                    } else {
                        getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
                    }
                    break;
            }

            updateShiftState(getCurrentInputEditorInfo());

        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            suggestionsVisible = false;
            handleDelete();
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {

            if (keyboardView != null) {
                // Shift on qwertyEng goes to capitals and on symbolsEng to the second symbol page;
                // every other layout, including qwertyUr and qwertyEngCaps, goes to symbolsEng.
                CustomKeyboard current = keyboardView.getKeyboard();

                // Toggle between qwertyEng and qwertyEngCaps if current keyboard is qwertyEng
                if (current == qwertyEng) {
                    keyboardView.setKeyboard(qwertyEngCaps);
                }
                // Switch from symbolsEng to symbolsEng2
                else if (current == symbolsEng) {
                    keyboardView.setKeyboard(symbolsEng2);
                }
                else {
                    keyboardView.setKeyboard(symbolsEng);
                }
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            requestHideSelf(0);
            keyboardView.closing();
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            if (keyboardView != null) {
                CustomKeyboard current = keyboardView.getKeyboard();
                // Mode change flips between the Urdu symbols and the Urdu letters: from symbolsUr
                // or symbolsUr2 it goes to qwertyUr, marked shifted; from any other layout it goes
                // to symbolsUr, marked unshifted.
                CustomKeyboard symbolsKey = ((current == symbolsUr) || (current == symbolsUr2)) ? qwertyUr : symbolsUr;
                symbolsKey.setShifted(symbolsKey == symbolsUr ? false : true);
                keyboardView.setKeyboard(symbolsKey);
            }
        } else if (primaryCode == -11) {
            keyboardView.setKeyboard(qwertyEngShift);
        } else if (primaryCode == -12) {
            keyboardView.setKeyboard(qwertyEng);
        } else if (primaryCode == -14) {
            switchToUrduLayout();
        } else if (primaryCode == -786) {
            return;
        } else if (primaryCode == -700) {
            keyboardView.setKeyboard(specialWords1);
            return;
        } else if (primaryCode == -701) {
            keyboardView.setKeyboard(specialWords);
            return;
        } else if (primaryCode == -15) {
            switchToEnglishLayout();
        } else if (primaryCode == -704) {
            switchToEnglishLayout();
        } else if (primaryCode == -705) {
            switchToEnglishLayout();
        } else if (primaryCode == -99998) {
            showEmojiPopup();
        } else if (primaryCode == -702) {
            switchToUrduLayout();
        } else if (primaryCode == -100) {
            if (keyboardView == null) return;

            // Urdu shift toggles between qwertyUr and qwertyUrCaps and records shiftLock, so the
            // next character key drops back to qwertyUr; on the Urdu symbol pages it flips between
            // the two pages, and on other layouts it does nothing.
            CustomKeyboard current = keyboardView.getKeyboard();
            if (current == qwertyUr) {
                keyboardView.setKeyboard(qwertyUrCaps);
                shiftLock = true;
            } else if (current == qwertyUrCaps) {
                keyboardView.setKeyboard(qwertyUr);
                shiftLock = false;
            } else if (current == symbolsUr) {
                keyboardView.setKeyboard(symbolsUr2);
            } else if (current == symbolsUr2) {
                keyboardView.setKeyboard(symbolsUr);
            }
            return;
        } else if (primaryCode == -200) {
            if (keyboardView == null) return;
            CustomKeyboard current = keyboardView.getKeyboard();
            keyboardView.setKeyboard(symbolsEng);
            return;
        } else if (primaryCode == -259) {
            keyboardView.setKeyboard(qwertyUr);
        } else {
            // Any other code is treated as a character and makes the suggestion row the visible
            // one.
            suggestionsVisible = true;
            // An English capital typed from the capitals layout switches back to lowercase
            // qwertyEng, so capitals last for one letter.
            if (primaryCode >= 'A' && primaryCode <= 'Z') {
                keyboardView.setKeyboard(qwertyEng);
            }
            // The caps layout from code -100 is also one-shot: the layout returns to qwertyUr
            // before the character is handled.
            if (shiftLock) {
                keyboardView.setKeyboard(qwertyUr);  // Reset to qwertyUr keyboard
                shiftLock = false;  // Reset shiftLock after switching the keyboard
            }
            handleCharacter(primaryCode);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first press of Back is offered to the keyboard view; when it handles
                // the press, for example by closing a popup, the window is not hidden.
                if (event.getRepeatCount() == 0 && keyboardView != null) {
                    if (keyboardView.handleBack()) {
                        return true;
                    }
                }
                break;

            case KeyEvent.KEYCODE_DEL:
                // A hardware delete with a composing word edits that word through onKey, so
                // suggestions follow it; with no word, the editor handles the key itself.
                if (composingText.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                break;

            case KeyEvent.KEYCODE_ENTER:
                // Returning false lets the editor and framework handle Enter from a hardware
                // keyboard.
                return false;

            default:
                // Alt+Space is taken over: the Alt state is cleared and seven letter key presses
                // spelling "android" are sent in its place.
                if (keyCode == KeyEvent.KEYCODE_SPACE
                        && (event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendKeyPress(KeyEvent.KEYCODE_A);
                        sendKeyPress(KeyEvent.KEYCODE_N);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        sendKeyPress(KeyEvent.KEYCODE_R);
                        sendKeyPress(KeyEvent.KEYCODE_O);
                        sendKeyPress(KeyEvent.KEYCODE_I);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }

                if (composingEnabled) {
                    // Metakeys.
                    metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event);


                    int c = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(metaState));
                    metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);

                    InputConnection ic = getCurrentInputConnection();

                    if (c != 0 && ic != null) {
                        // A dead accent key gives a code with the COMBINING_ACCENT bit; masking
                        // leaves the bare accent, which then sits in the composing text until the
                        // next key.
                        if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                            c = c & KeyCharacterMap.COMBINING_ACCENT_MASK;
                        }

                        // When the last composing character is an accent and getDeadChar can
                        // combine it with the new key, the accent is removed and the combined
                        // letter is used instead; a zero result means they do not combine.
                        if (composingText.length() > 0) {
                            char accent = composingText.charAt(composingText.length() - 1);
                            int composed = KeyEvent.getDeadChar(accent, c);
                            if (composed != 0) {
                                composingText.setLength(composingText.length() - 1);
                                c = composed;
                            }
                        }

                        // The character goes through the same onKey path as on-screen keys, so
                        // separators and composing behave the same for both.
                        onKey(c, null);
                        return true;
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Change the theme based on the actual user preference
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any changed key in the default preferences reloads the theme index and the "MyPrefsFile"
        // settings; the new theme shows the next time a theme method runs.
        themeIndex = prefs.getInt("theme", 0);
        loadPreferences();
    }

    public final void updateShiftState(EditorInfo attr) {
        // Only acts while qwertyUr is showing; the cursor caps mode is read from the editor when
        // it has a non-null input type.
        if (attr != null
                && keyboardView != null
                && qwertyUr == keyboardView.getKeyboard()) {
            int caps = 0;
            EditorInfo ei = getCurrentInputEditorInfo();
            if (ei != null && ei.inputType != InputType.TYPE_NULL) {
                caps = getCurrentInputConnection().getCursorCapsMode(attr.inputType);
            }
        }
    }

    @Override
    public final void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        // The batch edit groups committing the pending word and the new text, so the editor sees
        // one change.
        ic.beginBatchEdit();
        // Index 0 commits the first suggestion if the candidate view has one, otherwise the raw
        // composing word.
        commitCurrentWord(ic, 0);

        ic.commitText(text, 1);
        ic.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
    }


    @Override
    public final void onComputeInsets(Insets outInsets) {
        super.onComputeInsets(outInsets);
        // Outside fullscreen, the content inset is moved to the visible top, so the application is
        // laid out above the whole keyboard window, candidates strip included.
        if (!isFullscreenMode()) {
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    @Override
    public final void swipeDown() {
        requestHideSelf(0);
        keyboardView.closing();
    }

    @Override
    public final void swipeRight() {
        // Only a fullscreen editor with completions gets the first completion picked by a right
        // swipe.
        if (fullscreenMode) pickSuggestion(0);
    }

    @Override
    public final void swipeLeft() {
        handleDelete();
    }

    @Override
    public final void swipeUp() {
    }

    @Override
    public final void onDisplayCompletions(CompletionInfo[] completions) {
        // Completions from the application are used only in fullscreenMode; null entries in the
        // array are skipped, and a null array clears the strip.
        if (fullscreenMode == true) {
            this.completions = completions;
            if (completions == null) {
                showCandidates(null, false);
                return;
            }
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < completions.length; i++) {
                CompletionInfo ci = completions[i];
                if (ci != null)
                    list.add(ci.getText().toString());
            }
            showCandidates(list, true);
        }
    }

    /**
     * Handles feedback, the composing word and the commit of one character. Every call vibrates
     * for vibrationDuration milliseconds, which is 0 when no value is stored.
     */
    public final void handleCharacter(int primaryCode) {
        vibrator.vibrate(vibrationDuration);
        float volume = soundVolume;
        // Sound by key: delete plays the delete effect, KEYCODE_DONE or newline (10) the return
        // effect, space (32) the spacebar effect, anything else the click.
        if (primaryCode != Keyboard.KEYCODE_DELETE) {
            if (!(primaryCode == Keyboard.KEYCODE_DONE || primaryCode == 10)) {
                if (primaryCode != 32) {
                    // soundVolume is the 0.0–1.0 volume read from preferences.
                    audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, volume);
                } else {
                    audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR, volume);
                }
            } else {
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN, volume);
            }
        } else {
            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE, volume);
        }
        int code = primaryCode;
        if (isInputViewShown()) {
            // The shift state of the view upper-cases the code point before it is used.
            if (keyboardView.isShifted()) {
                code = Character.toUpperCase(code);
            }
        }
        boolean alphabet;
        if (composingEnabled) {
            // Letters and digits extend the composing word; anything else ends it. Example: with
            // "ca" composing, typing "t" makes "cat" and refreshes suggestions, while typing ","
            // commits "cat" (or, with completion on, the first suggestion) and then ",".
            if (Character.isLetter(code) || Character.isDigit(code)) {
                alphabet = true;
            } else {
                alphabet = false;
            }

            if (alphabet) {
                composingText.append((char) code);
                updateCandidates();
            } else {
                if (completionEnabled == true)
                    commitCurrentWord(getCurrentInputConnection(), 0);
                else
                    getCurrentInputConnection().commitText(composingText, 1);
                composingText.setLength(0);
                // The non-letter goes in after the word, so its place in the editor follows the
                // word.
                commitCodePoint(code);
            }
        } else {
            commitCodePoint(code);
        }
        updateShiftState(getCurrentInputEditorInfo());
    }

    public final void updateCandidates() {
        InputConnection ic = getCurrentInputConnection();
        // The word is shown in the editor as composing text with the cursor after it, so the next
        // keystroke replaces it whole.
        ic.setComposingText(composingText, 1);
        // Lookups use the lowercased word, while WordCorrector below gets the word as typed.
        String inputText = composingText.toString().toLowerCase();
        if (suggestionEnabled == true) {
            toggleCandidateViews();

            // Prefix lookup in the dictionary trie
            candidateList = dictionary.findWords(inputText);

            try {
                // The database is opened and closed around each lookup; when open throws
                // SQLException, the trace is printed and the query is still tried.
                dbHelper.open();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            suggestionList = dbHelper.getAllSugg(inputText);
            pendingWords.addAll(suggestionList);
            dbHelper.close();


            // Apply correction logic to candidateList
            for (int i = 0; i < candidateList.size(); i++) {
                String correctedWord = WordCorrector.correct(composingText.toString(), candidateList.get(i));
                candidateList.set(i, correctedWord);
            }
            // Database suggestions come first and the corrected trie words follow, so index 0 in
            // the strip is the top database match when there is one.
            suggestionList.addAll(candidateList);

            // With no matches at all, the button row comes back in place of an empty suggestion
            // strip.
            if (suggestionList.isEmpty()) {
                suggestionsVisible = false;
                toggleCandidateViews();
                showCandidates(null, true);
            } else {
                showCandidates(suggestionList, true);
            }
        }
    }


    public final void pickSuggestion(int index) {
        // In fullscreen, the index names an application completion and is checked against the
        // array bounds. Otherwise it names a word in the candidate strip, and that word is
        // committed with a space after it.
        if (fullscreenMode && completions != null && index >= 0 && index < completions.length) {
            CompletionInfo ci = completions[index];
            getCurrentInputConnection().commitCompletion(ci);
            if (candidatesView != null) {
                candidatesView.clear();
            }
            updateShiftState(getCurrentInputEditorInfo());
        } else if (composingText.length() >= 0) {
            // Set a condition indicating the action you want to perform after
            // the commit. For example, you might want to add a space after
            // the committed word.
            pendingAction = "ADD_SPACE";

            // Commit the selected word with the possibility of triggering the
            // specified action afterward.
            commitCurrentWord(getCurrentInputConnection(), index);
        }
    }

    public final void showCandidates(List list, boolean completions) {
        // An empty list shows the strip only when the extract view is up; a non-empty list always
        // shows it. In both cases the candidate view is then cleared and given the list, so a null
        // list clears its words.
        if (list == null || list.size() <= 0) {
            if (isExtractViewShown()) {
                toggleCandidateViews();
                setCandidatesViewShown(true);
            }
        } else {
            setCandidatesViewShown(true);
        }
        CandidateView candidatesLayout = candidatesView;
        if (candidatesLayout == null) {
            return;
        }
        candidatesLayout.clear();
        candidatesLayout.setSuggestions(list, completions, true);
    }

    public final void resetInputState() {
        // Re-reading the saved language keeps inputLanguage in step with the switch methods, which
        // write the preference but not the field.
        inputLanguage = prefs.getInt("INPUT_LANGUAGE", 0);
        suggestionsVisible = false;
        toggleCandidateViews();
        showCandidates(null, true);
    }

    public final void refreshSuggestions() {
        if (fullscreenMode) return;

        // With no composing word, the candidate view is cleared.
        if (composingText.length() > 0) {
            List<String> suggestions = new ArrayList<>();
            suggestions.add(composingText.toString());
        } else {
            showCandidates(null, true);
        }
    }

    /**
     * Swaps the button row and the suggestion scroll according to suggestionsVisible; it does
     * nothing until onCreateCandidatesView has found both views.
     */
    public final void toggleCandidateViews() {
        if (suggestionsVisible) {
            if (customView == null || candidatesScroll == null) return;
            customView.setVisibility(View.GONE);
            candidatesScroll.setVisibility(View.VISIBLE);
        } else {
            if (candidatesScroll == null || customView == null) return;
            candidatesScroll.setVisibility(View.GONE);
            customView.setVisibility(View.VISIBLE);
        }
    }

    public final void commitCurrentWord(InputConnection ic, int index) {
        if (composingText.length() >= 0) {
            String word;
            int commitIndex = index;

            // Suggestions are read back from the candidate view, so the index matches what the
            // user sees; when it is out of range, the raw composing word is committed.
            List<String> list = candidatesView != null ? candidatesView.getSuggestions() : null;

            if (list != null && list.size() > commitIndex) {
                word = (String) list.get(commitIndex);
                // Only a pick made through pickSuggestion has set the marker; it is cleared right
                // after use, so later commits add no space.
                if (pendingAction == "ADD_SPACE") {
                    ic.commitText(word + " ", 1);
                    pendingAction = ""; // Reset after action
                } else {
                    ic.commitText(word, 1);
                }
            } else {
                word = composingText.toString();
                ic.commitText(word, 1);
            }

            // After any commit the composing word is empty and the button row is shown again.
            composingText.setLength(0);

            suggestionsVisible = false;
            toggleCandidateViews();
            refreshSuggestions();
        }
    }

    @Override
    public final View onCreateCandidatesView() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; onCreateCandidatesView returns this view, and the candidates
        // frame becomes its parent.
        View v = inflater.inflate(R.layout.candidates, null);
        // Create a new AdView object.
        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner_unitID));

        // Specify Ad content.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // This is where Ad content is loaded into the AdView.
        adView.loadAd(adRequest);
        ((ViewGroup) v).addView(adView);


        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                candidatesView.invalidate();
            }
        });
        micButton = v.findViewById(R.id.mic);
        settingsButton = v.findViewById(R.id.setting);
        crossGuftarImage = v.findViewById(R.id.img_cross);
        micCrossImage = v.findViewById(R.id.img_cross1);
        husnButton = v.findViewById(R.id.ic_husn_btn);
        husText1 = v.findViewById(R.id.hus1);
        husText2 = v.findViewById(R.id.hus2);
        husText3 = v.findViewById(R.id.hus3);
        husText4 = v.findViewById(R.id.hus4);
        husText5 = v.findViewById(R.id.hus5);
        husText6 = v.findViewById(R.id.hus6);
        husText7 = v.findViewById(R.id.hus7);
        husText8 = v.findViewById(R.id.hus8);
        husText9 = v.findViewById(R.id.hus9);
        husText10 = v.findViewById(R.id.hus10);
        husText11 = v.findViewById(R.id.hus11);
        husText12 = v.findViewById(R.id.hus12);
        husText13 = v.findViewById(R.id.hus13);
        husText14 = v.findViewById(R.id.hus14);
        husText15 = v.findViewById(R.id.hus15);
        husText16 = v.findViewById(R.id.hus16);
        husText17 = v.findViewById(R.id.hus17);
        micImage = v.findViewById(R.id.mic_img);
        speakText = v.findViewById(R.id.speakView);
        emojiButton = v.findViewById(R.id.emoji);
        settingButton1 = v.findViewById(R.id.setting1);

        emojiLayout = v.findViewById(R.id.emoji1);

        deleteButton = v.findViewById(R.id.img_delete);
        deleteGuftarButton = v.findViewById(R.id.img_delete_guftar);
        abcButton = v.findViewById(R.id.ABC);
        dotLayout = v.findViewById(R.id.dot);
        spaceLayout = v.findViewById(R.id.space);
        atLayout = v.findViewById(R.id.at);
        enterLayout = v.findViewById(R.id.enter);
        commaLayout = v.findViewById(R.id.comma);


        // Every strip button sends its clicks to onClick, which tells them apart by view id.
        micButton.setOnClickListener(this);
        dotLayout.setOnClickListener(this);
        spaceLayout.setOnClickListener(this);
        enterLayout.setOnClickListener(this);
        atLayout.setOnClickListener(this);
        commaLayout.setOnClickListener(this);
        abcButton.setOnClickListener(this);
        crossGuftarImage.setOnClickListener(this);
        micCrossImage.setOnClickListener(this);
        husnButton.setOnClickListener(this);
        husText1.setOnClickListener(this);
        husText2.setOnClickListener(this);
        husText3.setOnClickListener(this);
        husText4.setOnClickListener(this);
        husText5.setOnClickListener(this);
        husText6.setOnClickListener(this);
        husText7.setOnClickListener(this);
        husText8.setOnClickListener(this);
        husText9.setOnClickListener(this);
        husText10.setOnClickListener(this);
        husText11.setOnClickListener(this);
        husText12.setOnClickListener(this);
        husText13.setOnClickListener(this);
        husText14.setOnClickListener(this);
        husText15.setOnClickListener(this);
        husText16.setOnClickListener(this);
        husText17.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        deleteGuftarButton.setOnClickListener(this);
        micImage.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        emojiLayout.setOnClickListener(this);
        settingButton1.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        candidatesScroll = v.findViewById(R.id.candidates_scroll);
        customView = v.findViewById(R.id.custome_view);
        micLayout = v.findViewById(R.id.micLayout);
        guftarLayout = v.findViewById(R.id.guftarLayout);
        toggleLayout = v.findViewById(R.id.toggle_layout);
        // Destroying any earlier recognizer before making a new one means repeated view creation
        // keeps only one alive.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        recognitionView = v.findViewById(R.id.recognition_view);
        recognitionView.setSpeechRecognizer(speechRecognizer);
        // After each result the panel returns to the mic icon, and the text is committed or, with
        // translation on, passed to TranslationTask with a handler for this thread.
        recognitionView.setRecognitionListener(new RecognitionListenerAdapter() {
            @Override
            public void onResults(Bundle results) {
                if (micImage!=null && recognitionView!=null) {
                    micImage.setVisibility(View.VISIBLE);
                    recognitionView.setVisibility(View.GONE);
                }
                recognitionView.stop();
                speechRecognizer.stopListening();
                ArrayList<String> matches = results
                        .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (easyUrduEnabled) {
                    String sentence = matches.get(0);
                    Handler mainHandler = new Handler();
                    new TranslationTask(thisService, sentence, mainHandler).execute();
                } else {
                    getCurrentInputConnection().commitText(matches.get(0), 1);
                }
                if (micLayout != null && micLayout.getVisibility() == View.VISIBLE) {
                    micLayout.setVisibility(View.VISIBLE);
                    customView.setVisibility(View.GONE);
                }
                speakText.setText(new StringBuilder().append(matches.get(0)).toString());

                // The recognizer is destroyed and made again after every result, and the new one
                // is bound to the progress view, so the next mic tap starts from a fresh instance.
                speechRecognizer.destroy();
                speechRecognizer = SpeechRecognizer
                        .createSpeechRecognizer(thisService);
                recognitionView.setSpeechRecognizer(speechRecognizer);
            }
        });
        speechRecognizer.stopListening();
        recognitionView.setVisibility(View.GONE);
        easyUrduToggle = v.findViewById(R.id.easy_urdu);
        toggleText = v.findViewById(R.id.toggle_text);
        // Setting toggle state
        easyUrduToggle.setChecked(prefs.getBoolean("switch_compat", false));

        // Default toggle to English
        if (easyUrduToggle.isChecked()) {
            easyUrduEnabled = true;
            toggleText.setText("Translated");
            toggleText.setTextColor(getResources().getColor(R.color.White));
        } else {
            toggleText.setTextColor(getResources().getColor(R.color.White));
            toggleText.setText("English");
        }
        // The listener is attached after setChecked, so setting the saved state does not write the
        // preferences back.
        easyUrduToggle.setOnCheckedChangeListener(this);

        toggleText = v.findViewById(R.id.toggle_text);

        int[] barsColor = {
                thisService.getResources().getColor(R.color.colorAccent),
                thisService.getResources().getColor(R.color.SteelBlue),
                thisService.getResources().getColor(R.color.DarkTangerine),
                thisService.getResources().getColor(R.color.Red),
                thisService.getResources().getColor(R.color.OliveDrab)
        };
        // Five colours to match the five entries of barHeights.
        recognitionView.setColors(barsColor);
        recognitionView.setBarMaxHeightsInDp(barHeights);
        recognitionView.setCircleRadiusInDp(3);
        recognitionView.setSpacingInDp(2);
        recognitionView.setIdleStateAmplitudeInDp(15);
        recognitionView.setRotationRadiusInDp(10);
        toggleCandidateViews();
        toggleLayout.setVisibility(View.GONE);

        // The suggestion view is created in code and placed inside the scroll row, which
        // toggleCandidateViews shows or hides.
        candidatesView = new CandidateView(this);
        candidatesView.setService(this);
        setCandidatesViewShown(true);
        candidatesView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        candidatesScroll.addView(candidatesView);
        return v;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.at:
                sendKeyPress(KeyEvent.KEYCODE_AT);
                break;
            case R.id.comma:
                sendKeyPress(KeyEvent.KEYCODE_COMMA);
                break;
            case R.id.dot:
                sendKeyPress(KeyEvent.KEYCODE_PERIOD);
                break;
            case R.id.setting1:
            case R.id.setting:
                intent = new Intent(this, NewMainDesign.class);
                // The flag is needed because the activity is started from a service, which has no
                // task of its own.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.img_delete:
            case R.id.img_delete_guftar:
                // Both delete buttons send a real delete key to the editor and leave the composing
                // word alone.
                sendKeyPress(KeyEvent.KEYCODE_DEL);
                break;
            // Leaves the voice and phrase panels, stops any listening and shows the keyboard and
            // button row again.
            case R.id.ABC:
                micLayout.setVisibility(View.GONE);
                guftarLayout.setVisibility(View.GONE);
                customView.setVisibility(View.VISIBLE);
                recognitionView.stop();
                speechRecognizer.stopListening();
                keyboardView.setVisibility(View.VISIBLE);
                speakText.setText("Tap to mic");
                break;
            case R.id.emoji1:
            case R.id.emoji:
                showEmojiPopup();
                break;
            case R.id.img_cross1:
                if (guftarLayout != null && customView != null && keyboardView != null) {
                    guftarLayout.setVisibility(View.GONE);
                    customView.setVisibility(View.VISIBLE);
                    keyboardView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.enter:
                sendKeyPress(KeyEvent.KEYCODE_ENTER);
                break;
            case R.id.ic_husn_btn:
                // Shows the phrase panel in place of the keyboard; each phrase button below
                // commits a fixed string directly and leaves any composing word as it is.
                if (guftarLayout != null && customView != null && keyboardView != null) {
                    guftarLayout.setVisibility(View.VISIBLE);
                    customView.setVisibility(View.GONE);
                    keyboardView.setVisibility(View.GONE);
                }
                break;
            case R.id.img_cross:
                if (micLayout != null && customView != null && keyboardView != null &&
                        micImage != null && recognitionView != null && speakText != null) {
                    micLayout.setVisibility(View.GONE);
                    customView.setVisibility(View.VISIBLE);
                    recognitionView.stop();
                    speechRecognizer.stopListening();
                    keyboardView.setVisibility(View.VISIBLE);
                    speakText.setText("Tap to mic");
                    micImage.setVisibility(View.VISIBLE);
                    recognitionView.setVisibility(View.GONE);
                }

                break;
            case R.id.hus1:
                commitText2("السلام علیکم");
                break;
            case R.id.hus2:
                commitText2("اللہ حافظ");
                break;
            case R.id.hus3:
                commitText2("آپ کیسے ہیں؟");
                break;
            case R.id.hus4:
                commitText2("ﷺ");
                break;
            case R.id.hus5:
                commitText2("کیا حال ہے؟");
                break;
            case R.id.hus6:
                commitText2("معاف کیجئے گا");
                break;
            case R.id.hus7:
                commitText2("شکریہ");
                break;
            case R.id.hus8:
                commitText2("الحمدللہ");
                break;
            case R.id.hus9:
                commitText2("آپ کا نام کیا ہے؟");
                break;
            case R.id.hus10:
                commitText2("بہت خوب");
                break;
            case R.id.hus11:
                commitText2("مجھے معاف کریں");
                break;
            case R.id.hus12:
                commitText2("یہ کتنے کا ہے؟");
                break;
            case R.id.hus13:
                commitText2("مجھے ضرورت ہے۔");
                break;
            case R.id.hus14:
                commitText2("\u0627\u0650\u0646\u064e\u0651\u0627 \u0644\u0650\u0644\u0651\u0670\u06c1\u0650 \u0648\u064e \u0627\u0650\u0646\u064e\u0651\u0627 \u0627\u0650\u0644\u064e\u064a\u0652\u06c1\u0650 \u0631\u064e\u0627\u062c\u0650\u0639\u064f\u0648\u0652\u0646\u064e");
                break;
            case R.id.hus15:
                commitText2("ماشاءاللہ");
                break;
            case R.id.hus16:
                commitText2("\u0648\u0639\u0644\u064a\u0643\u0645 \u0627\u0644\u0633\u0644\u0627\u0645");
                break;
            case R.id.hus17:
                commitText2("میں ٹھیک آپ کیسےہیں؟");
                break;
            case R.id.space:
                sendKeyPress(KeyEvent.KEYCODE_SPACE);
                break;
            case R.id.mic:
                // Without RECORD_AUDIO permission the main activity is opened; with it, the voice
                // panel replaces the keyboard and waits for the mic image to be tapped.
                if (ActivityCompat.checkSelfPermission(thisService, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    if (customView != null && micLayout != null && keyboardView != null &&
                            micImage != null && recognitionView != null && speakText != null) {
                        customView.setVisibility(View.GONE);
                        micLayout.setVisibility(View.VISIBLE);
                        keyboardView.setVisibility(View.GONE);
                        micImage.setVisibility(View.VISIBLE);
                        recognitionView.setVisibility(View.GONE);
                        speechRecognizer.stopListening();
                        speakText.setText("Tap to mic.");
                    }
                } else {
                    intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.mic_img:
                // Listening starts only while a network is connected; otherwise the panel shows a
                // message and stays idle.
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // Interval and length are both 50 seconds, so onTick runs once as the timer
                    // starts and onFinish 50 seconds later resets the panel, which ends a session
                    // that gives no result.
                    CountDownTimer countDownTimer = new CountDownTimer(50000L, 50000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (speakText != null && micImage != null && recognitionView != null) {
                                speakText.setText("Speak now");
                                micImage.setVisibility(View.GONE);
                                recognitionView.setVisibility(View.VISIBLE);
                                recognitionView.play();

                                // Listening starts 100 ms after the animation starts.
                                recognitionView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (micImage != null) {
                                            micImage.setVisibility(View.GONE);
                                        }

                                        Intent recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                                        recognizerIntent.putExtra("calling_package", getPackageName());

                                        // Urdu ("ur-PK") is asked for when translation is on or
                                        // englishMode is true (Urdu layout), otherwise US English;
                                        // the same code is set as language and preference, with
                                        // only that language returned.
                                        String languageCode = easyUrduEnabled || englishMode ? "ur-PK" : "en_US";

                                        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
                                        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode);
                                        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, languageCode);
                                        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
                                        recognizerIntent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true);

                                        speechRecognizer.startListening(recognizerIntent);
                                    }
                                }, 100L);

                            }
                        }

                        @Override
                        public void onFinish() {
                            if (speakText != null && micImage != null && recognitionView != null) {
                                micImage.setVisibility(View.VISIBLE);
                                recognitionView.setVisibility(View.GONE);
                                recognitionView.stop();
                                speechRecognizer.stopListening();
                                speakText.setText("Tap to mic.");
                            }
                        }

                    };
                    countDownTimer.start();
                } else if (micImage != null && recognitionView != null && speakText != null) {
                    recognitionView.setVisibility(View.GONE);
                    recognitionView.stop();
                    micImage.setVisibility(View.VISIBLE);
                    speechRecognizer.stopListening();
                    speakText.setText("Check Network Connection.");
                }

                break;
            default:
                break;
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        prefsEditor = prefs.edit();
        // Both keys are written with the same value; "switch_compat" restores the toggle in
        // onCreateCandidatesView.
        if (buttonView.getId() == R.id.easy_urdu) {
            if (isChecked) {
                toggleText.setText("Easy Urdu"); // Update text
                toggleText.setTextColor(getResources().getColor(R.color.White));
                prefsEditor.putBoolean("switch_compat", true); // Save the toggle state
                prefsEditor.putBoolean("easy_urdu", true);
                easyUrduEnabled = true;
            } else {
                toggleText.setText("English"); // Update text
                toggleText.setTextColor(getResources().getColor(R.color.White));
                prefsEditor.putBoolean("switch_compat", false); // Save the toggle state
                prefsEditor.putBoolean("easy_urdu", false);
                easyUrduEnabled = false;
            }
            prefsEditor.commit();
        }

    }

    public final void commitText2(String text) {
        InputConnection ic = getCurrentInputConnection();
        ic.commitText(text, 1);
    }

    public final void sendKeyPress(int keyCode) {
        // A down and an up event are sent, so the editor sees one complete key press.
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    public final void commitCodePoint(int code) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            Log.e("KeyboardMainClass", "InputConnection is null, cannot commit text.");
            return;
        }
        // A negative key code names no character, so nothing is committed for it.
        if (code < 0) {
            return;
        }
        // Character.toChars gives a surrogate pair for code points above U+FFFF; values above
        // U+10FFFF make it throw.
        String text = String.valueOf(Character.toChars(code));
        ic.commitText(text, 1);
    }

    public final void handleDelete() {
        final int length = composingText.length();
        // Deleting from the composing word: "abc" becomes "ab" and suggestions are refreshed; a
        // one-letter word is cleared and an empty string is committed to remove it from the
        // editor; with no word, a real delete key is sent.
        if (length > 1) {
            composingText.delete(length - 1, length);
            updateCandidates();
        } else if (length > 0) {
            composingText.setLength(0);
            getCurrentInputConnection().commitText("", 0);
            toggleCandidateViews();
        } else {
            sendKeyPress(KeyEvent.KEYCODE_DEL);
        }
        updateShiftState(getCurrentInputEditorInfo());
    }

    /*
     * Resets the voice and phrase panels and rebuilds the input view
     * each time the keyboard is shown.
     */
    @Override
    public final void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        // Runs only after the candidates view has made all these views; before that, showing the
        // input view resets nothing.
        if (micLayout != null && guftarLayout != null && customView != null && recognitionView != null &&
                speechRecognizer != null && speakText != null && micImage != null) {
            micLayout.setVisibility(View.GONE);
            guftarLayout.setVisibility(View.GONE);
            customView.setVisibility(View.VISIBLE);
            recognitionView.stop();
            speechRecognizer.stopListening();
            keyboardView.setVisibility(View.VISIBLE);
            speakText.setText("Tap to mic");
            micImage.setVisibility(View.VISIBLE);
            recognitionView.setVisibility(View.GONE);
            // The input view is rebuilt on every show, so border and theme layout changes take
            // effect; the theme is applied after this call because it sets the background of the
            // new keyboardView.
            setInputView(onCreateInputView());
            inputViewReady = true;
            // portraitMode comes from the last onConfigurationChanged and is true before any
            // change.
            if (portraitMode) {
                applyPortraitTheme(); // Portrait tema apply kare
            } else {
                applyLandscapeTheme();
            }

            setCandidatesViewShown(true);
            resetInputState();
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

            // updateKeyboardForMode picks the layout by language, then the next line replaces it
            // with the layout chosen in onStartInput.
            updateKeyboardForMode();
            keyboardView.setKeyboard(currentKeyboard);
            keyboardView.closing();
        }
    }

    @Override
    public final View onCreateInputView() {

        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputViewReady = true;
        // Sets themeIndex before any theme method runs, so applyPortraitTheme below indexes with
        // the current preference.
        themeIndex = prefs.getInt("theme", 0);
        loadPreferences();
        View inflatedView;
        SharedPreferences prfs = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // Borders default to on; the four listed theme indices each use their own layout, with and
        // without borders.
        if (prfs.getBoolean("borders", true)) {
            if (prefs.getInt("theme", 0) == 8 || prefs.getInt("theme", 0) == 3 || prefs.getInt("theme", 0) == 14 || prefs.getInt("theme", 0) == 6) {
                inflatedView = getLayoutInflater().inflate(R.layout.input_a_whitetheme1, null);
            } else {
                inflatedView = getLayoutInflater().inflate(R.layout.input_a, null);
            }
        } else {
            if (prefs.getInt("theme", 0) == 8 || prefs.getInt("theme", 0) == 3 || prefs.getInt("theme", 0) == 14 || prefs.getInt("theme", 0) == 6) {
                inflatedView = getLayoutInflater().inflate(R.layout.disableinput_a1, null);
            } else {
                inflatedView = getLayoutInflater().inflate(R.layout.disableinput_a, null);
            }
        }

        // The root of each of these layouts must be a BackGroundKeyboardViewActivity, or this cast
        // throws.
        keyboardView = (BackGroundKeyboardViewActivity) inflatedView;

        // Called directly so the layouts exist before updateKeyboardForMode sets one; it rebuilds
        // nothing when the width is unchanged.
        onInitializeInterface();
        if (keyboardView != null) {
            keyboardView.setOnKeyboardActionListener(this);
        }
        updateKeyboardForMode();
        applyPortraitTheme();
        if (keyboardView != null) {
            keyboardView.setPreviewEnabled(false);
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The emoji popup is anchored to the new keyboard view; the global layout listener gets
        // each later layout pass of that anchor.
        emojiPopup = new EmojiPopup(keyboardView, this);
        emojiPopup.anchorView.getViewTreeObserver().addOnGlobalLayoutListener(new EmojiLayoutListener(emojiPopup));
        emojiPopup.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return keyboardView;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (composingEnabled) {
            // Only composing editors track modifiers, the same as in onKeyDown.
            metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void onPress(int primaryCode) {
        // Mode, shift, layout, space and Enter codes never show a key preview; other keys follow
        // previewEnabled, and onRelease turns the preview off again.
        if (primaryCode == Keyboard.KEYCODE_SHIFT || primaryCode == Keyboard.KEYCODE_MODE_CHANGE || primaryCode == -11 || primaryCode == -12 ||
                primaryCode == -14 || primaryCode == -17 || primaryCode == -15 ||
                primaryCode == 19 || primaryCode == '\n' || primaryCode == ' ' ||
                primaryCode == -200 || primaryCode == -100 || primaryCode == -16 || primaryCode == -700 || primaryCode == -701 ||
                primaryCode == -702 || primaryCode == -704 || primaryCode == -705) {
            // Disable preview for special keys
            keyboardView.setPreviewEnabled(false);
        } else {
            // Enable preview for normal keys
            try {
                keyboardView.setPreviewEnabled(previewEnabled);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onRelease(int primaryCode) {
        keyboardView.setPreviewEnabled(false);
    }

    @Override
    public final void onDestroy() {
        // The editor may already be gone; a null connection throws a RuntimeException, which is
        // ignored here.
        try {
            InputConnection ic = getCurrentInputConnection();
            ic.commitText("", 1);
        } catch (RuntimeException e) {
        }
        // Removing "myvoice" means the next service instance starts with no stored voice text.
        prefsEditorApply.remove("myvoice");
        prefsEditorApply.commit();
        prefsEditorApply.apply();
        for (BroadcastReceiver receiver : new BroadcastReceiver[]{soundReceiver, vibrationReceiver, suggestionReceiver,
                keyBordersReceiver, keyPreviewReceiver, autocompleteReceiver}) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onFinishInput() {
        super.onFinishInput();
        myVoice = myPrefs.getString("myvoice", "");
        prefsEditorApply.apply();
        prefsEditorApply.commit();
        // Ending input drops the composing word without committing it, hides the strip and makes
        // qwertyUr the next layout unless onStartInput picks another.
        composingText.setLength(0);
        refreshSuggestions();
        setCandidatesViewShown(false);
        currentKeyboard = qwertyUr;
        if (keyboardView != null) {
            keyboardView.closing();
        }
    }

    @Override
    public final void onInitializeInterface() {
        // On the first call qwertyUr is null and every layout is built; after that, layouts are
        // rebuilt only when getMaxWidth changes, for example on rotation.
        if (qwertyUr != null) {
            // Only rebuild the keyboards when the available width changes.
            int displayWidth = getMaxWidth();
            if (displayWidth == lastDisplayWidth) {
                return;
            }
            lastDisplayWidth = displayWidth;
        }
        lastDisplayWidth = getMaxWidth();
        qwertyUr = new CustomKeyboard(this, R.xml.qwerty_ur);
        qwertyUrCaps = new CustomKeyboard(this, R.xml.qwerty_ur_c);
        symbolsUr = new CustomKeyboard(this, R.xml.symbols_ur);
        symbolsUr2 = new CustomKeyboard(this, R.xml.symbols_ur2);
        symbolsEng = new CustomKeyboard(this, R.xml.symbols_eng);
        symbolsEng2 = new CustomKeyboard(this, R.xml.symbols_eng2);
        qwertyEng = new CustomKeyboard(this, R.xml.qwerty_eng);
        qwertyEngCaps = new CustomKeyboard(this, R.xml.qwerty_eng_c);
        qwertyEngShift = new CustomKeyboard(this, R.xml.qwerty_eng_shift);
        // These two layouts are built but not stored in any field.
        new CustomKeyboard(this, R.xml.custom);
        specialWords = new CustomKeyboard(this, R.xml.specialwords);
        specialWords1 = new CustomKeyboard(this, R.xml.specialwords1);
        new CustomKeyboard(this, R.xml.testkeyboard);
    }

    @Override
    public final void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
                                        int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);

        // If the cursor moved away from the composing text, drop it.
        if (composingText.length() > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
            composingText.setLength(0);
            refreshSuggestions();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
        }
    }

    public final void updateKeyboardForMode() {
        // Get the current input language setting (0 = Urdu, 1 = English, 2 = ?)
        int currentLanguage = inputLanguage;

        // Check the language mode and set the keyboard accordingly
        if (currentLanguage == 0) {
            // Urdu keyboard
            if (keyboardView == null) return;
            keyboardView.setKeyboard(qwertyUr);

        } else if (currentLanguage == 2) {
            // Unknown mode, hide toggle
            if (toggleLayout != null) {
                toggleLayout.setVisibility(View.GONE);
            }
        } else if (currentLanguage == 1) {
            // English keyboard
            if (keyboardView == null) return;
            keyboardView.setKeyboard(qwertyEngCaps); // Set English keyboard

        } else {
            // Handle default case (if any)
            if (keyboardView == null) return;
            keyboardView.setKeyboard(qwertyEngCaps); // Default to English if unknown mode

        }
    }

    public final void loadPreferences() {
        // Settings from "MyPrefsFile" are read unconditionally below, so a missing key gives 0 or
        // false, for example sound volume 0 and suggestions off.
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // Load and apply preferences here
        if (settings.contains("sound")) {
            soundVolume = settings.getFloat("sound", 0);
            vibrationDuration = settings.getInt("vibration", 0);
            previewEnabled = settings.getBoolean("preview", false);
            suggestionEnabled = settings.getBoolean("suggestion", false);
            completionEnabled = settings.getBoolean("completion", false);
        }
        soundVolume = settings.getFloat("sound", 0);
        vibrationDuration = settings.getInt("vibration", 0);
        previewEnabled = settings.getBoolean("preview", false);
        suggestionEnabled = settings.getBoolean("suggestion", false);
        completionEnabled = settings.getBoolean("completion", false);
        settings.getBoolean("borders", false);
    }

    public BroadcastReceiver keyBordersReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isChecked = intent.getBooleanExtra("keyborderswitch", false);
            // Only stored here; the border choice is used when onCreateInputView runs again, which
            // happens on each onStartInputView.
            getSharedPreferences("MyPrefsFile", MODE_PRIVATE).edit().putBoolean("borders", isChecked).apply();
        }
    };

    public BroadcastReceiver keyPreviewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isChecked = intent.getBooleanExtra("keypreview", false);
            // Takes effect at the next key press, through onPress.
            previewEnabled = isChecked;

        }
    };

    public BroadcastReceiver autocompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isChecked = intent.getBooleanExtra("autocomplete", false);
            // Read by handleCharacter at the next non-letter key.
            completionEnabled = isChecked;

        }
    };
    public BroadcastReceiver suggestionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isChecked = intent.getBooleanExtra("suggestioning", false);
            // When false, updateCandidates only shows the composing text and does no lookups.
            suggestionEnabled = isChecked;
        }
    };
    public BroadcastReceiver soundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            float isChecked = intent.getFloatExtra("sounding", 0.0F);
            soundVolume = isChecked;
        }
    };
    public BroadcastReceiver vibrationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int isChecked = intent.getIntExtra("vibgrating", 0);
            vibrationDuration = isChecked;
        }
    };

    /**
     * Updated only on orientation changes; onStartInputView uses it to pick the theme method.
     */
    public boolean portraitMode = true; // Default portrait


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Commit current composing text before changing layout
        InputConnection ic = getCurrentInputConnection();
        // The composing word is committed before the configuration change and the buffer is kept,
        // so the word reaches the editor before the layout changes.
        if (composingText.length() > 0 && ic != null) {
            ic.commitText(composingText, 1);
        }

        super.onConfigurationChanged(newConfig);

        // Handle orientation changes
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeTheme();
            portraitMode = false;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            applyPortraitTheme();
            portraitMode = true;
        }
    }

    public final void applyLandscapeTheme() {
        themeIndex = prefs.getInt("theme", 0);
        // Unlike the portrait method, this re-reads themeIndex from preferences.
        customTheme = prefs.getBoolean("customTheme", false);
        landscapePath = prefs.getString("landscapePreferance", "");
        File file = new File(landscapePath);
        if (inputViewReady) {
            try {
                backgroundDrawable = getResources().getDrawable(themeDrawables[themeIndex]);
                // decodeFile returns null for a missing or unreadable file; the BitmapDrawable is
                // then empty but is used only when the file exists.
                backgroundBitmap = BitmapFactory.decodeFile(landscapePath);
                Drawable d = null;
                d = new BitmapDrawable(getResources(), backgroundBitmap);

                // Without a custom theme the preset from themeDrawables is used; with one, only
                // theme index 1 changes the background, to the saved landscape image or to a
                // fallback drawable when the file is missing.
                if (!customTheme) {
                    keyboardView.setBackgroundDrawable(backgroundDrawable);
                } else {
                    if (themeIndex == 1) {
                        if (!file.exists()) {
                            Drawable drawable1 = getResources().getDrawable(R.drawable.kbord1);
                            keyboardView.setBackgroundDrawable(drawable1);
                        } else {
                            keyboardView.setBackgroundDrawable(d);
                        }
                    }

                }
            } catch (OutOfMemoryError e) {
                // Handle error
            }
        }
    }

    /**
     * Uses themeIndex as last set by onCreateInputView, onSharedPreferenceChanged or
     * applyLandscapeTheme; it does not read the theme preference itself.
     */
    public final void applyPortraitTheme() {
        customTheme = prefs.getBoolean("customTheme", false);
        portraitPath = prefs.getString("portraitPreferance", "");
        File file = new File(portraitPath);
        if (inputViewReady) {
            try {
                backgroundDrawable = getResources().getDrawable(themeDrawables[themeIndex]);
                backgroundBitmap = BitmapFactory.decodeFile(portraitPath);
                Drawable d = null;
                d = new BitmapDrawable(getResources(), backgroundBitmap);

                if (!customTheme) {
                    keyboardView.setBackground(backgroundDrawable);
                } else {
                    // With a custom theme only index 1 is handled: the saved portrait image when
                    // its file exists, otherwise a fallback drawable; other indices keep the
                    // current background.
                    if (themeIndex == 1) {
                        if (file.exists()) {
                            keyboardView.setBackgroundDrawable(d);
                        } else {
                            Drawable drawable1 = getResources().getDrawable(R.drawable.kbord1);
                            keyboardView.setBackgroundDrawable(drawable1);
                        }

                    }

                }
            } catch (OutOfMemoryError e) {
                // Handle error
            }
        }
    }

}
