/*
 * Supplies two pager pages, with the count taken from the two titles passed up. getItem builds a
 * new fragment for page 0 or 1 and gives null for any other position, so adding a page needs both
 * a title and a case.
 */
package com.brilerel.textile.conversion.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.brilerel.textile.conversion.NavOp3Tabs.nav_op3_tab1;
import com.brilerel.textile.conversion.NavOp3Tabs.nav_op3_tab2;

/**
 * Pages of nav_op3: page i is tab i+1.
 */
public class nav_op3_tab_adapter extends titled_tab_adapter {

    public nav_op3_tab_adapter(FragmentManager fm) {
        super(fm,
                "Profit Scenario",
                "Machine Economy");
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new nav_op3_tab1();
            case 1:
                return new nav_op3_tab2();
            default:
                return null;
        }
    }
}
