/*
 * Settings-tab counterpart of the home-tab listener. It logs the click, shows settings as selected
 * and home as unselected, then moves the activity's pager to page 1, the SettingsFragment page of
 * MainPagerAdapter.
 */
package app.keyboard.home;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.NewMainDesign;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.R;

public final class SettingsTabClickListener implements View.OnClickListener {
    public final NewMainDesign activity;
    public final ImageView homeIcon;
    public final ImageView settingsIcon;

    public SettingsTabClickListener(NewMainDesign activity, ImageView homeIcon, ImageView settingsIcon) {
        this.activity = activity;
        this.homeIcon = homeIcon;
        this.settingsIcon = settingsIcon;
    }

    @Override
    public final void onClick(View v) {
        activity.logItemEvent("ic_main_setting_tab", "clicked");
        homeIcon.setBackgroundResource(R.drawable.ic_home_unfill);
        settingsIcon.setBackgroundResource(R.drawable.ic_sett_fill);
        // While viewPager is still null only the icons change.
        ViewPager pager = activity.viewPager;
        if (pager != null) {
            pager.setCurrentItem(1);
        }
    }

}
