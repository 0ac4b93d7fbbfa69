/*
 * Supplies the eight pages of a pager. The constructor passes eight titles up to
 * titled_tab_adapter, whose getCount is their number and whose getPageTitle reads them by index.
 * getItem maps positions 0 to 7 onto tab classes 1 to 8. The two lists match only by index, so
 * title i names the fragment built by case i.
 */
package com.brilerel.textile.conversion.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.brilerel.textile.conversion.NavOp6Tabs.nav_op6_tab1;
import com.brilerel.textile.conversion.NavOp6Tabs.nav_op6_tab2;
import com.brilerel.textile.conversion.NavOp6Tabs.nav_op6_tab3;
import com.brilerel.textile.conversion.NavOp6Tabs.nav_op6_tab4;
import com.brilerel.textile.conversion.NavOp6Tabs.nav_op6_tab5;
import com.brilerel.textile.conversion.NavOp6Tabs.nav_op6_tab6;
import com.brilerel.textile.conversion.NavOp6Tabs.nav_op6_tab7;
import com.brilerel.textile.conversion.NavOp6Tabs.nav_op6_tab8;

/**
 * Pages of nav_op6: page i is tab i+1.
 */
public class nav_op6_tab_adapter extends titled_tab_adapter {

    public nav_op6_tab_adapter(FragmentManager fm) {
        // Reordering titles here without reordering the cases below puts each fragment under
        // another tab's name.
        super(fm,
                "Two Values",
                "Length & UI",
                "SL & UI",
                "Draft & Roving",
                "Count & Noil",
                "RD & UHML",
                "Twist",
                "Production");
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new nav_op6_tab1();
            case 1:
                return new nav_op6_tab2();
            case 2:
                return new nav_op6_tab3();
            case 3:
                return new nav_op6_tab4();
            case 4:
                return new nav_op6_tab5();
            case 5:
                return new nav_op6_tab6();
            case 6:
                return new nav_op6_tab7();
            case 7:
                return new nav_op6_tab8();
            default:
                // Any position of 8 or more gets no fragment.
                return null;
        }
    }
}
