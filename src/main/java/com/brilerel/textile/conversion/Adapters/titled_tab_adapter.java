package com.brilerel.textile.conversion.Adapters;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of a tabbed screen, one a title, which the tab strip reads.
 */
public abstract class titled_tab_adapter extends FragmentPagerAdapter {

    private final String[] titles;

    titled_tab_adapter(FragmentManager fm, String... titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
