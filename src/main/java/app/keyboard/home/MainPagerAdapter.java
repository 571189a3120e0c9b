package app.keyboard.home;

import java.util.Objects;

public final class MainPagerAdapter extends androidx.fragment.app.e0_2 {
    /**
     * Fixed at two pages, matching the tab indexes: 0 for home and 1 for settings.
     */
    public final int pageCount = 2;

    public MainPagerAdapter(androidx.fragment.app.z fm) {
        super(Objects.requireNonNull(fm));
    }

    @Override
    public final int c() {
        return pageCount;
    }
}
