package com.app.keyboard.urdu.urduenglishvoicekeyboard.KeyboardMainClass;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.android.internal.infra.AndroidFuture;
import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;
import com.android.internal.inputmethod.InputMethodPrivilegedOperations;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does the system's part for the keyboard under Robolectric, as a phone would: finds the input
 * method the manifest declares, creates it, binds a text field of an app's window to it, shows it,
 * reports the field's selection back after each edit, and touches its keys.
 */
public final class KeyboardHost {
    public final Application app = RuntimeEnvironment.getApplication();
    public final KeyboardViewLatinCandidateView service;
    public final EditText editor;
    private final InputMethod inputMethod;
    private final Binder token = new Binder();
    private int selStart, selEnd, candStart = -1, candEnd = -1;
    /** Keys come faster than the field's selection reports: these wait until it is false again. */
    public boolean typingFast;

    /** A keyboard bound to a multi-line text field. */
    public KeyboardHost() {
        this(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE, EditorInfo.IME_ACTION_NONE);
    }

    public KeyboardHost(int inputType, int imeOptions) {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        editor = new EditText(activity);
        editor.setInputType(inputType);
        editor.setImeOptions(imeOptions);
        activity.setContentView(editor);
        editor.requestFocus();
        // The app's window keeps the input focus: the keyboard's window never takes it.
        controller.windowFocusChanged(true);
        try {
            service = (KeyboardViewLatinCandidateView) Robolectric.buildService(
                    Class.forName(declared(app).name).asSubclass(KeyboardViewLatinCandidateView.class)).create().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        inputMethod = service.onCreateInputMethodInterface();
        // The system attaches the service's window context to the input-method display area.
        ReflectionHelpers.setField(ReflectionHelpers.getField(service, "mController"), "mAttachedToDisplayArea", 1);
        inputMethod.attachToken(token);
        // The system hides the keyboard when it asks to hide itself.
        InputMethodPrivilegedOperations system = ReflectionHelpers.getField(service, "mPrivOps");
        system.set((IInputMethodPrivilegedOperations) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IInputMethodPrivilegedOperations.class}, (proxy, method, args) -> {
                    if (method.getName().equals("hideMySoftInput")) {
                        ((AndroidFuture<?>) args[3]).complete(null);
                        new Handler(Looper.getMainLooper()).post(() -> inputMethod.hideSoftInputWithToken(0, null, new Binder(), null));
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        show();
    }

    /** The input method the manifest declares for the system. */
    public static ServiceInfo declared(Application app) {
        List<android.content.pm.ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        if (found.size() != 1) {
            throw new AssertionError("input methods declared: " + found.size());
        }
        return found.get(0).serviceInfo;
    }

    /** The field takes focus: the system binds it to the keyboard, starts input and shows it. */
    public void show() {
        EditorInfo info = new EditorInfo();
        InputConnection connection = editor.onCreateInputConnection(info);
        inputMethod.bindInput(new InputBinding(connection, token, 1000, 1));
        inputMethod.startInput(connection, info);
        inputMethod.showSoftInputWithToken(0, null, new Binder(), null);
        sync();
    }

    /** The system hides the keyboard. */
    public void hide() {
        inputMethod.hideSoftInputWithToken(0, null, new Binder(), null);
        sync();
    }

    public Keyboard.Key key(int code) {
        for (Keyboard.Key key : service.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        throw new AssertionError("no key " + code + " on the shown layout");
    }

    /** Touches the key with this code on the shown layout and lets go. */
    public void tap(int code) {
        touch(code, MotionEvent.ACTION_DOWN);
        touch(code, MotionEvent.ACTION_UP);
    }

    public void type(String text) {
        text.codePoints().forEach(this::tap);
    }

    public void touch(int code, int action) {
        touch(service.keyboardView, key(code), action);
    }

    public void touch(View view, Keyboard.Key key, int action) {
        touch(view, view.getPaddingLeft() + key.x + key.width / 2f, view.getPaddingTop() + key.y + key.height / 2f, action);
    }

    public void touch(View view, float x, float y, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        sync();
    }

    /** The display draws a frame of the keyboard's window, as it does while a finger is down. */
    public void frame() {
        View root = service.getWindow().getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    public void click(int id) {
        service.getWindow().findViewById(id).performClick();
        sync();
    }

    public void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        sync();
    }

    /** Runs the main looper until the condition holds, for work the app does off it. */
    public void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            sync();
        }
    }

    public String text() {
        return editor.getText().toString();
    }

    /** The composing region's text, or null when nothing is composing. */
    public String composing() {
        return candStart < 0 ? null : text().substring(candStart, candEnd);
    }

    /** Runs the main looper, then reports the field's selection as the system does. */
    public void sync() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            if (typingFast) {
                return;
            }
            Editable text = editor.getText();
            int newSelStart = Selection.getSelectionStart(text), newSelEnd = Selection.getSelectionEnd(text);
            int newCandStart = BaseInputConnection.getComposingSpanStart(text);
            int newCandEnd = BaseInputConnection.getComposingSpanEnd(text);
            if (newSelStart == selStart && newSelEnd == selEnd && newCandStart == candStart && newCandEnd == candEnd) {
                return;
            }
            int oldSelStart = selStart, oldSelEnd = selEnd;
            selStart = newSelStart;
            selEnd = newSelEnd;
            candStart = newCandStart;
            candEnd = newCandEnd;
            service.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, newCandStart, newCandEnd);
        }
    }
}
