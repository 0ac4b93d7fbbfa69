/*
 * Supplies six pager pages in the order of the titles passed up, and those titles also fix
 * getCount at six. getItem maps positions 0 to 5 onto tab classes 1 to 6 and returns null past
 * them. FragmentPagerAdapter asks getItem only when its manager holds no fragment for that
 * position, so a fresh instance is made per call, not per visit.
 */
package com.brilerel.textile.conversion.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.brilerel.textile.conversion.NavOp4Tabs.nav_op4_tab1;
import com.brilerel.textile.conversion.NavOp4Tabs.nav_op4_tab2;
import com.brilerel.textile.conversion.NavOp4Tabs.nav_op4_tab3;
import com.brilerel.textile.conversion.NavOp4Tabs.nav_op4_tab4;
import com.brilerel.textile.conversion.NavOp4Tabs.nav_op4_tab5;
import com.brilerel.textile.conversion.NavOp4Tabs.nav_op4_tab6;

/**
 * Pages of nav_op4: page i is tab i+1.
 */
public class nav_op4_tab_adapter extends titled_tab_adapter {

    /**
     * Dropping or reordering a title here shifts which fragment shows under which title.
     */
    public nav_op4_tab_adapter(FragmentManager fm) {
        super(fm,
                "Draw Frame",
                "Speed Frame",
                "Ring Frame",
                "Comber (Hank)",
                "Comber (Lap)",
                "TFO");
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new nav_op4_tab1();
            case 1:
                return new nav_op4_tab2();
            case 2:
                return new nav_op4_tab3();
            case 3:
                return new nav_op4_tab4();
            case 4:
                return new nav_op4_tab5();
            case 5:
                return new nav_op4_tab6();
            default:
                return null;
        }
    }
}
