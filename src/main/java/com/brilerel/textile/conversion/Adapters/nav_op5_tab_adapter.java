/*
 * Supplies four pager pages: getCount comes from the four titles, and getItem builds tabs 1 to 4
 * for positions 0 to 3 and null beyond. Pages and titles line up only by index, so a new tab needs
 * a title and a case at the same position.
 */
package com.brilerel.textile.conversion.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.brilerel.textile.conversion.NavOp5Tabs.nav_op5_tab1;
import com.brilerel.textile.conversion.NavOp5Tabs.nav_op5_tab2;
import com.brilerel.textile.conversion.NavOp5Tabs.nav_op5_tab3;
import com.brilerel.textile.conversion.NavOp5Tabs.nav_op5_tab4;

/**
 * Pages of nav_op5: page i is tab i+1.
 */
public class nav_op5_tab_adapter extends titled_tab_adapter {

    public nav_op5_tab_adapter(FragmentManager fm) {
        super(fm,
                "HVI to UQL / L(w)",
                "ICC and HVI",
                "CSP by Fibre",
                "Count and Lea Strength");
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new nav_op5_tab1();
            case 1:
                return new nav_op5_tab2();
            case 2:
                return new nav_op5_tab3();
            case 3:
                return new nav_op5_tab4();
            default:
                return null;
        }
    }
}
