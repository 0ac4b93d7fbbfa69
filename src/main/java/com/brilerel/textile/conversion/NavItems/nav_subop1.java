/*
 * Inflates a layout with a Share button. A click builds a plain-text ACTION_SEND intent and starts
 * it through a chooser titled with the share string.
 */
package com.brilerel.textile.conversion.NavItems;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brilerel.textile.conversion.R;

/**
 * The share card's screen: one Share button that hands the app's name and what it does to the
 * system chooser.
 */
public class nav_subop1 extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_nav_subop1,container,false);

        Button share = view.findViewById(R.id.button_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The subject carries the app name alone, while the body starts with the app name,
                // then a colon and share_text.
                send.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ": " + getString(R.string.share_text));
                // createChooser shows the picker on every press, even when a default app for
                // sending text has been set.
                startActivity(Intent.createChooser(send, getString(R.string.share)));
            }
        });

        return view;
    }
}
