/*
 * Supplies the two pages of the main pager: position 0 builds a new HomeFragment and any other
 * position a SettingsFragment, each created only when FragmentPagerAdapter has no fragment for
 * that position yet.
 */
package app.keyboard.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Objects;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    public final int pageCount = 2;

    public MainPagerAdapter(FragmentManager fm) {
        super(Objects.requireNonNull(fm));
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

    @Override
    public final Fragment getItem(int position) {
        return position == 0 ? new HomeFragment() : new SettingsFragment();
    }
}
