/*
 * Checks the app's navigation from the home screen: each test builds a fresh Screen, which starts
 * MainActivity, taps one home card, checks what that card opens and then presses back to confirm
 * the eight-card home screen returns. Tabbed cards are checked by the titles in their tab strip,
 * Count Units by the size of its list, and Share App by the intent it starts.
 */
package com.brilerel.textile.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** The titles that the open screen's tab strip shows. */
    private static List<String> tabTitles(Screen screen, int stripId) {
        // The strip's first child is taken as the row of tabs, and each child of that row is read
        // as a TextView title; a strip built another way fails here with a ClassCastException.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.find(stripId)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void startsOnTheHomeScreenWithEightCards() {
        assertEquals(Arrays.asList("Count Units", "Major Cost", "Profit", "Production", "Conversion",
                "Prediction", "Machine Parameters", "Share App"), new Screen().cardNames());
    }

    @Test
    public void countUnitsCardListsEveryUnitAndBackReturnsHome() {
        Screen screen = new Screen().click(R.id.countunit);
        ListView list = screen.find(R.id.listview_nav_op1);
        assertEquals(25, list.getAdapter().getCount());
        screen.back();
        // After back the list is no longer in the activity's view tree, so findViewById returns
        // null instead of the stale view.
        assertNull(screen.activity.findViewById(R.id.listview_nav_op1));
        assertEquals(8, screen.cardNames().size());
    }

    @Test
    public void eachTabbedCardShowsItsTabTitlesAndBackReturnsHome() {
        // Parallel arrays: the card at index i must show tabCounts[i] tabs, for example Production
        // shows 6 and Machine Parameters 11.
        int[] cards = {R.id.major_cost, R.id.profit, R.id.production, R.id.conversion, R.id.prediction, R.id.machinep};
        int[] tabCounts = {3, 2, 6, 4, 8, 11};
        for (int i = 0; i < cards.length; i++) {
            Screen screen = new Screen().click(cards[i]);
            // Profit puts its tabs in the strip tabs2, while every other card here uses tabs1.
            List<String> titles = tabTitles(screen, cards[i] == R.id.profit ? R.id.tabs2 : R.id.tabs1);
            assertEquals(tabCounts[i], titles.size());
            // Counting only non-empty, distinct titles and still matching the expected count shows
            // that no title is blank or repeated.
            assertEquals(tabCounts[i], titles.stream().filter(t -> !t.isEmpty()).distinct().count());
            screen.back();
            assertNull(screen.activity.findViewById(R.id.pager1));
            assertEquals(8, screen.cardNames().size());
        }
    }

    @Test
    public void shareStartsAChooserWithTheAppsText() {
        Screen screen = new Screen().click(R.id.shareapp).click(R.id.button_share);
        // Robolectric records the intent handed to startActivity; here it is the chooser, which
        // carries the actual share intent in EXTRA_INTENT.
        Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Textile Conversion: "));
        screen.back();
        assertEquals(8, screen.cardNames().size());
    }
}
