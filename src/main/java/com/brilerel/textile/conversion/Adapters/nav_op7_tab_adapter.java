/*
 * Supplies eleven pager pages: the eleven titles passed up set getCount and getPageTitle, and
 * getItem turns positions 0 to 10 into tab classes 1 to 11, making one new fragment per call.
 * Titles and cases are tied only by index, so the title list and the switch must change together
 * when a tab is added, removed or moved. FragmentPagerAdapter calls getItem only when its manager
 * holds no fragment for that position yet, so revisiting a page reuses the earlier fragment.
 */
package com.brilerel.textile.conversion.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.brilerel.textile.conversion.NavOp7Tabs.nav_op7_tab1;
import com.brilerel.textile.conversion.NavOp7Tabs.nav_op7_tab2;
import com.brilerel.textile.conversion.NavOp7Tabs.nav_op7_tab3;
import com.brilerel.textile.conversion.NavOp7Tabs.nav_op7_tab4;
import com.brilerel.textile.conversion.NavOp7Tabs.nav_op7_tab5;
import com.brilerel.textile.conversion.NavOp7Tabs.nav_op7_tab6;
import com.brilerel.textile.conversion.NavOp7Tabs.nav_op7_tab7;
import com.brilerel.textile.conversion.NavOp7Tabs.nav_op7_tab8;
import com.brilerel.textile.conversion.NavOp7Tabs.nav_op7_tab9;
import com.brilerel.textile.conversion.NavOp7Tabs.nav_op7_tab10;
import com.brilerel.textile.conversion.NavOp7Tabs.nav_op7_tab11;

/**
 * Pages of nav_op7: page i is tab i+1.
 */
public class nav_op7_tab_adapter extends titled_tab_adapter {

    public nav_op7_tab_adapter(FragmentManager fm) {
        // The position of each string is its page index, so a twelfth string would raise getCount
        // to 12 while getItem still gives null there.
        super(fm,
                "Comber Check",
                "Passage",
                "Two Factors",
                "Offsets",
                "Factor at 1.21",
                "Lift & Diameter",
                "Micronaire & Count",
                "Square Root",
                "Three Factors",
                "Wastes",
                "CV & Count");
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new nav_op7_tab1();
            case 1:
                return new nav_op7_tab2();
            case 2:
                return new nav_op7_tab3();
            case 3:
                return new nav_op7_tab4();
            case 4:
                return new nav_op7_tab5();
            case 5:
                return new nav_op7_tab6();
            case 6:
                return new nav_op7_tab7();
            case 7:
                return new nav_op7_tab8();
            case 8:
                return new nav_op7_tab9();
            case 9:
                return new nav_op7_tab10();
            case 10:
                return new nav_op7_tab11();
            default:
                return null;
        }
    }
}
