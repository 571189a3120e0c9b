package app.keyboard.home;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.MainActivity;

/**
 * MainActivity's UI tick (kind 2), run on the UI thread: the enable step gives way to the pick
 * step once the keyboard is enabled, and continue shows once it is the default keyboard, which the
 * system picker changes without pausing the activity.
 */
public final class ShowUiTask implements Runnable {
    public final Object target;
    public final int kind;

    public ShowUiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            MainActivity activity = (MainActivity) target;
            String packageName = activity.getPackageName();
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager.getEnabledInputMethodList().toString().contains(packageName)) {
                activity.unableKeyboard.setVisibility(View.GONE);
                activity.inputmethod_Selector.setVisibility(View.VISIBLE);
            }
            String current = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            activity.setting.setVisibility(String.valueOf(current).contains(packageName) ? View.VISIBLE : View.GONE);
        }
    }
}
