/*
 * Handles one of two clicks, chosen by the action code given at construction. Code 0 treats the
 * fragment as HomeFragment and opens the about-us card screen. Every other code treats it as
 * SettingsFragment and offers a plain-text share of the app's store link. Both branches log the
 * click before acting, and a fragment of the wrong type for its code throws ClassCastException at
 * the cast.
 */
package app.keyboard.home;

import android.content.Intent;
import android.view.View;

public final class AboutShareClickListener implements View.OnClickListener {
        public final int action;
        public final androidx.fragment.app.Fragment fragment;

        public AboutShareClickListener(androidx.fragment.app.Fragment fragment, int action) {
            this.action = action;
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View v) {
            switch (action) {
                // --------- HomeFragment ----------
                case 0: {
                    HomeFragment home = (HomeFragment) fragment;
                    home.logEvent("cardViewAboutUs", "clicked");
                    home.openActivityForCard("cardViewAboutUs");
                    return;
                }

                // --------- SettingsFragment ----------
                default: {
                    SettingsFragment settings = (SettingsFragment) fragment;
                    settings.logEvent("relativeLayoutShareApp", "clicked");
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", "Keyboard Themes");
                        // The extra text is the store link for the app's package, passed through
                        // trimIndent, which drops the literal's blank first and last lines.
                        intent.putExtra("android.intent.extra.TEXT",
                                kotlin.text.StringsKt.trimIndent("\n                    \n\n\nhttps://play.google.com/store/apps/details?id=com.app.keyboard.urdu.urduenglishvoicekeyboard \n                    \n                    \n                    "));
                        // createChooser wraps the SEND intent so the system shows its list of
                        // share targets under the given title.
                        settings.startActivity(Intent.createChooser(intent, "choose one"));
                    } catch (Exception e) {
                    }
                    return;
                }
            }
        }
    }
