/*
 * Routes a click by action code to one of three behaviours: opening the system input-method
 * settings from the home screen, cancelling a dialog held in a Ref.ObjectRef, or calling w() on
 * the host.
 */
package app.keyboard.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Ref;

/**
 * Action 0 expects a HomeFragment, 1 a Ref.ObjectRef, and any other action an a8.o_2 host.
 */
public final class DialogKeyboardClickListener implements View.OnClickListener {
        public final int action;
        public final Object host;

        public DialogKeyboardClickListener(Object host, int action) {
            this.action = action;
            this.host = host;
        }

        @Override
        public final void onClick(View v) {
            switch (action) {
                case 0: {
                    HomeFragment home = (HomeFragment) host;
                    home.logEvent("cardViewEnableKeyboard", "clicked");
                    // The settings screen is started for a result with request code 0, but the
                    // enabled check below runs at once rather than after the user returns, so the
                    // toast reflects the state before any change.
                    home.startActivityForResult(new Intent("android.settings.INPUT_METHOD_SETTINGS"), 0);
                    if (!home.isKeyboardEnabled()) {
                        for (int i = 0; i < 1; i++) {
                            Toast toast = Toast.makeText(home.getContext(), "Enable keyboard first", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 30);
                            toast.show();
                        }
                    }
                    return;
                }

                case 1: {
                    Ref.ObjectRef dialog = (Ref.ObjectRef) host;
                    // The dialog is read from the ref's element at click time, so the ref can be
                    // filled after this listener is built; cancel runs only while the dialog is
                    // showing.
                    if (((Dialog) dialog.element).isShowing()) {
                        ((Dialog) dialog.element).cancel();
                    }
                    return;
                }

                default:
                    ((a8.o_2) host).w();
                    return;
            }
        }
    }
