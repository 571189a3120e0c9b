/*
 * Click listener for the home tab. It logs the click, swaps the two tab icons to show home as
 * selected and settings as unselected, then moves the activity's pager to page 0.
 */
package app.keyboard.home;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.NewMainDesign;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.R;

public final class HomeTabClickListener implements View.OnClickListener {
    public final NewMainDesign activity;
    public final ImageView homeIcon;
    public final ImageView settingsIcon;

    public HomeTabClickListener(NewMainDesign activity,
                                ImageView homeIcon,
                                ImageView settingsIcon) {
        this.activity = activity;
        this.homeIcon = homeIcon;
        this.settingsIcon = settingsIcon;
    }

    @Override
    public final void onClick(View v) {
        activity.logItemEvent("ic_main_home_tab", "clicked");
        homeIcon.setBackgroundResource(R.drawable.ic_home_tab);
        settingsIcon.setBackgroundResource(R.drawable.ic_sett_unfill);
        // viewPager is read from the activity on each click, so the pager may be set up after this
        // listener is built; while it is null only the icons change.
        ViewPager pager = activity.viewPager;
        if (pager != null) {
            pager.setCurrentItem(0);
        }
    }
}
