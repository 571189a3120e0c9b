/*
 * The main screen. A ViewPager with MainPagerAdapter holds the home and settings pages, and the
 * two tab images share their click listeners, which are given both tabs. A swipe between pages is
 * reported as a tap on the tab of the new page. Back does not leave the screen by itself: it only
 * opens the exit and rate dialogs.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.keyboard.home.AnalyticsActivity;
import app.keyboard.home.DismissDialogListener;
import app.keyboard.home.ExitAppDialogListener;
import app.keyboard.home.HomeTabClickListener;
import app.keyboard.home.MainPagerAdapter;
import app.keyboard.home.RateAppDialogListener;
import app.keyboard.home.SettingsTabClickListener;

/** The main screen: the home and settings tabs in a pager; back asks before leaving. */
public final class NewMainDesign extends AnalyticsActivity {
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main_design);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        ImageView homeTab = findViewById(R.id.homeTab);
        ImageView settingsTab = findViewById(R.id.settingsTab);
        homeTab.setOnClickListener(new HomeTabClickListener(this, homeTab, settingsTab));
        settingsTab.setOnClickListener(new SettingsTabClickListener(this, homeTab, settingsTab));
        // A swipe marks the page's tab as a tap on it does; a tap has marked it already.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // True only while a page change started from a finger drag is still in progress.
            boolean swiped;

            @Override
            public void onPageScrollStateChanged(int state) {
                // Settling is skipped so that the flag set by the drag lasts until the page is
                // selected. The idle state clears it. For example, DRAGGING sets true, SETTLING
                // leaves it true while onPageSelected runs, and IDLE sets false. A change that
                // never drags, such as one from setCurrentItem, leaves it false.
                if (state != ViewPager.SCROLL_STATE_SETTLING) {
                    swiped = state == ViewPager.SCROLL_STATE_DRAGGING;
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (swiped) {
                    (position == 0 ? homeTab : settingsTab).performClick();
                }
            }
        });
    }

    /** Shows the exit dialog with the rate prompt over it. */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving happens only through
        // ExitAppDialogListener. Both dialogs are shown at once, and the rate dialog, shown
        // second, sits on top of the exit dialog.
        new AlertDialog.Builder(this).setTitle(R.string.exit_title).setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit, new ExitAppDialogListener(this))
                .setNegativeButton(R.string.cancel, DismissDialogListener.INSTANCE).show();
        new AlertDialog.Builder(this).setTitle(R.string.rate_title).setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new RateAppDialogListener(this))
                .setNegativeButton(R.string.not_now, DismissDialogListener.INSTANCE).show();
    }
}
