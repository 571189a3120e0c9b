/*
 * Handles one of two clicks by action code. Code 0 treats the fragment as HomeFragment and opens
 * the themes card screen. Any other code treats it as SettingsFragment and opens the app's store
 * page with a VIEW intent. Both log the click first.
 */
package app.keyboard.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ThemesRateClickListener implements View.OnClickListener {
        public final int action;
        public final androidx.fragment.app.Fragment fragment;

        public ThemesRateClickListener(androidx.fragment.app.Fragment fragment, int action) {
            this.action = action;
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View v) {
            switch (action) {
                // --------- HomeFragment ----------
                case 0: {
                    HomeFragment home = (HomeFragment) fragment;
                    home.logEvent("cardViewThemes", "clicked");
                    home.openActivityForCard("cardViewThemes");
                    return;
                }

                // --------- SettingsFragment ----------
                default: {
                    SettingsFragment settings = (SettingsFragment) fragment;
                    settings.logEvent("relativeLayoutRateApp", "clicked");
                    // Unlike RateAppDialogListener, this link uses a fixed package id in the
                    // string rather than reading it from the context.
                    settings.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.app.keyboard.urdu.urduenglishvoicekeyboard&hl=en")));
                    return;
                }
            }
        }
    }
