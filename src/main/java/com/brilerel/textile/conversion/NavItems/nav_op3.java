/*
 * Shows a swipeable pager filled by nav_op3_tab_adapter, with the tab strip whose id is tabs2
 * bound to it.
 */
package com.brilerel.textile.conversion.NavItems;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.brilerel.textile.conversion.Adapters.nav_op3_tab_adapter;
import com.brilerel.textile.conversion.R;

public class nav_op3 extends Fragment {

    private Context context;
    ViewPager viewPager;
    nav_op3_tab_adapter tabAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_op3,container,false);
        tabAdapter = new nav_op3_tab_adapter(getChildFragmentManager());
        viewPager = view.findViewById(R.id.pager1);
        // Pages within two positions of the current one keep their fragments alive while the user
        // swipes.
        viewPager.setOffscreenPageLimit(2);
        // Page fragments belong to the child fragment manager, so they live and die with this
        // fragment.
        viewPager.setAdapter(new nav_op3_tab_adapter(getChildFragmentManager()));
        PagerSlidingTabStrip tabStrip = view.findViewById(R.id.tabs2);
        // This must run after the adapter is set, since the strip builds its tabs from the pager's
        // adapter.
        tabStrip.setViewPager(viewPager);
        return view;
    }
}
