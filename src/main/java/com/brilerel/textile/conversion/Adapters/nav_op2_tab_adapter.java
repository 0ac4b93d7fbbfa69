/*
 * Supplies the three pages of a pager. titled_tab_adapter's getCount is the number of title
 * strings, so each title must sit at the same index as the case that builds its fragment.
 */
package com.brilerel.textile.conversion.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.brilerel.textile.conversion.NavOp2Tabs.nav_op2_tab1;
import com.brilerel.textile.conversion.NavOp2Tabs.nav_op2_tab2;
import com.brilerel.textile.conversion.NavOp2Tabs.nav_op2_tab3;

/**
 * Pages of nav_op2: page i is tab i+1.
 */
public class nav_op2_tab_adapter extends titled_tab_adapter {

    public nav_op2_tab_adapter(FragmentManager fm) {
        super(fm,
                "Twist & Hairiness",
                "Strength & CVCM",
                "Bobbins");
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new nav_op2_tab1();
            case 1:
                return new nav_op2_tab2();
            case 2:
                return new nav_op2_tab3();
            default:
                // Reached only for a position at or past the third title.
                return null;
        }
    }
}
