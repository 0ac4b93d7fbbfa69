/*
 * Shows the home screen as a grid of eight cards, and each card swaps a different screen into the
 * activity's freg_home container. onCreateView inflates the layout, looks up each card by id and
 * attaches a click listener. Every listener builds a new fragment, replaces the container's
 * content with it and pushes that change onto the back stack, so pressing Back brings this grid
 * back. The cards keep no state between clicks, and each tap creates a fresh fragment instance.
 */
package com.brilerel.textile.conversion.NavItems;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilerel.textile.conversion.Adapters.nav_op2_tab_adapter;
import com.brilerel.textile.conversion.R;

public class nav_home extends Fragment {

    /**
     * Card views found in onCreateView; each is used only to carry a click listener, and the
     * listener does the navigation.
     */
    private CardView countunit,major_cost,profit,production,conversion,shareapp,prediction,machinep;
    private Context context;
    ViewPager viewPager;
    nav_op2_tab_adapter tabAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would make that later add fail, since the view would
        // already have a parent.
        View view = inflater.inflate(R.layout.fragment_nav_home,container,false);

        // Each id must exist in fragment_nav_home, otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        countunit = view.findViewById(R.id.countunit);
        major_cost = view.findViewById(R.id.major_cost);
        conversion = view.findViewById(R.id.conversion);
        shareapp = view.findViewById(R.id.shareapp);
        profit = view.findViewById(R.id.profit);
        production = view.findViewById(R.id.production);
        prediction = view.findViewById(R.id.prediction);
        machinep = view.findViewById(R.id.machinep);



        // Every listener follows the same steps: create the target fragment, begin a transaction
        // on the activity's support fragment manager, replace, add to back stack, commit.
        // getActivity() is called at click time, so the fragment must still be attached when the
        // card is tapped.
        countunit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nav_op1 fragnav_op1 = new nav_op1();
                FragmentTransaction transaction1 = getActivity().getSupportFragmentManager().beginTransaction();
                // replace removes whatever fragments sit in freg_home and puts the new one there,
                // so the grid is swapped out rather than drawn over.
                transaction1.replace(com.brilerel.textile.conversion.R.id.freg_home,fragnav_op1);
                // Recording the transaction, with a null name, lets Back pop it and restore the
                // previous content of freg_home; without it, Back would not return to this grid.
                transaction1.addToBackStack(null);
                // commit only schedules the change, which then runs on the main thread's next pass
                // rather than immediately.
                transaction1.commit();
            }
        });

        major_cost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nav_op2 fragnav_op2 = new nav_op2();
                FragmentTransaction transaction2 = getActivity().getSupportFragmentManager().beginTransaction();
                transaction2.replace(com.brilerel.textile.conversion.R.id.freg_home,fragnav_op2);
                transaction2.addToBackStack(null);
                transaction2.commit();
            }
        });

        profit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nav_op3 fragnav_op3 = new nav_op3();
                FragmentTransaction transaction3 = getActivity().getSupportFragmentManager().beginTransaction();
                transaction3.replace(com.brilerel.textile.conversion.R.id.freg_home,fragnav_op3);
                transaction3.addToBackStack(null);
                transaction3.commit();
            }
        });

        production.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nav_op4 fragnav_op4 = new nav_op4();
                FragmentTransaction transaction4 = getActivity().getSupportFragmentManager().beginTransaction();
                transaction4.replace(com.brilerel.textile.conversion.R.id.freg_home,fragnav_op4);
                transaction4.addToBackStack(null);
                transaction4.commit();
            }
        });

        conversion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nav_op5 fragnav_op5 = new nav_op5();
                FragmentTransaction transaction5 = getActivity().getSupportFragmentManager().beginTransaction();
                transaction5.replace(com.brilerel.textile.conversion.R.id.freg_home,fragnav_op5);
                transaction5.addToBackStack(null);
                transaction5.commit();
            }
        });

        prediction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nav_op6 fragnav_op6 = new nav_op6();
                FragmentTransaction transaction6 = getActivity().getSupportFragmentManager().beginTransaction();
                transaction6.replace(com.brilerel.textile.conversion.R.id.freg_home,fragnav_op6);
                transaction6.addToBackStack(null);
                transaction6.commit();
            }
        });


        machinep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nav_op7 fragnav_op7 = new nav_op7();
                FragmentTransaction transaction7 = getActivity().getSupportFragmentManager().beginTransaction();
                transaction7.replace(com.brilerel.textile.conversion.R.id.freg_home,fragnav_op7);
                transaction7.addToBackStack(null);
                transaction7.commit();
            }
        });



        // Unlike the other cards, shareapp opens nav_subop1, though it uses the same
        // replace-and-back-stack steps.
        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nav_subop1 fragnav_subop1 = new nav_subop1();
                FragmentTransaction transactionft = getActivity().getSupportFragmentManager().beginTransaction();
                transactionft.replace(R.id.freg_home,fragnav_subop1);
                transactionft.addToBackStack(null);
                transactionft.commit();
            }
        });



        return view;


    }
}
