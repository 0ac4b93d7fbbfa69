package com.brilerel.textile.conversion;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Drives the app as a user would: start it, tap a home card, pick a tab, fill fields, press. */
public class Screen {

    public final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Taps a home card or a button. */
    public Screen click(int id) {
        find(id).performClick();
        ShadowLooper.idleMainLooper();
        return this;
    }

    /** Shows tab i (from 0) of the open tabbed screen. */
    public Screen tab(int i) {
        ((ViewPager) find(R.id.pager1)).setCurrentItem(i);
        ShadowLooper.idleMainLooper();
        return this;
    }

    public Screen type(int id, String text) {
        ((EditText) find(id)).setText(text);
        return this;
    }

    /** Selects the spinner item that reads exactly item, and lets the app react to it. */
    public Screen pick(int id, String item) {
        Spinner spinner = find(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
                ShadowLooper.idleMainLooper();
                return this;
            }
        }
        fail("no spinner item " + item);
        return this;
    }

    public Screen back() {
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        return this;
    }

    /** The names on the eight home cards, in the order they are shown. */
    public List<String> cardNames() {
        List<String> names = new ArrayList<>();
        for (int card : new int[]{R.id.countunit, R.id.major_cost, R.id.profit, R.id.production,
                R.id.conversion, R.id.prediction, R.id.machinep, R.id.shareapp}) {
            CardView view = find(card);
            names.add(((TextView) view.getChildAt(0)).getText().toString());
        }
        return names;
    }

    public String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    public String hint(int id) {
        return String.valueOf(((TextView) find(id)).getHint());
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the steps with a default locale that writes a decimal comma, as a German device does. */
    public static void inGerman(Runnable steps) {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            steps.run();
        } finally {
            Locale.setDefault(before);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T find(int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id) + " is not shown", view);
        return (T) view;
    }
}
