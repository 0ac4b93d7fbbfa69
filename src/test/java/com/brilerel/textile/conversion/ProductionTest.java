/*
 * Tests the six tabs of the Production screen using parallel tables: GOOD holds valid inputs per
 * tab, BAD out-of-range inputs, and TOASTS the message expected for each field, all indexed by tab
 * minus one and then by field. open starts a fresh app on a tab and stores it in screen; calc then
 * fills fields found through built resource names, presses and reads the single output, so open
 * must run before calc.
 */
package com.brilerel.textile.conversion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductionTest {

    private static final String[][] GOOD = {{"500", "80", "0.1"}, {"1000", "80", "0.5", "1"},
            {"20000", "90", "4", "16"}, {"5", "1000", "0.1", "8", "80"}, {"5", "300", "70", "15", "90"},
            {"20000", "90", "20", "40"}};
    private static final String[][] BAD = {{"99", "101", "0.6"}, {"2001", "49", "0.02", "5"},
            {"9999", "101", "8", "9"}, {"1", "2001", "0.02", "31", "49"}, {"10", "99", "0.5", "31", "101"},
            {"30001", "49", "9", "141"}};
    /**
     * Each toast entry is written as "Field:range"; the ranges use commas and never colons, so
     * splitting on the colon yields exactly the name and the range.
     */
    private static final String SPEED = "Spindle Speed:10,000 to 30,000", EFF = "Efficiency:50 to 100",
            FEED = "Feed:2 to 9", NIPS = "Nips:100 to 2,000", DF = "Draw Frame Speed:100 to 2,000",
            COUNT = "Yarn Count:10 to 140";
    private static final String[][] TOASTS = {{DF, EFF, "Sliver Hank:0.009 to 0.5"},
            {DF, EFF, "Sliver Hank:0.3 to 1", "Roving Hank:0.4 to 4"},
            {SPEED, EFF, "TM:2 to 7", COUNT},
            {FEED, NIPS, "Sliver Hank:0.03 to 1", "Draft:0 to 30", "Efficieny:50 to 100"},
            {FEED, NIPS, "Lap Weight:30 to 150", "Noil:8 to 30", EFF},
            {SPEED, EFF, "TPI:10 to 80", COUNT}};

    /**
     * Set by open and read by id and calc; it is null until open has run.
     */
    private Screen screen;

    private int id(String name) {
        return screen.activity.getResources().getIdentifier(name, "id", screen.activity.getPackageName());
    }

    private void open(int tab) {
        screen = new Screen().click(R.id.production).tab(tab - 1);
    }

    /** Types the values into the tab's fields in order, presses its button and returns the output. */
    private String calc(int tab, String... values) {
        for (int k = 0; k < values.length; k++) {
            screen.type(id("editText_n4t" + tab + "i" + (k + 1)), values[k]);
        }
        // The output text is read after the click settles, and it stays empty whenever the tab
        // rejects its input.
        return screen.click(id("button_n4t" + tab)).text(id("textView_n4t" + tab + "o"));
    }

    private String job(int tab) {
        open(tab);
        return calc(tab, GOOD[tab - 1]);
    }

    @Test
    public void drawFrameProduction() {
        assertEquals("142.0", job(1));
        // Each hint pairs a field's name with its accepted range in brackets, and the output view
        // uses its hint as its label.
        assertEquals("Draw Frame Speed (100 to 2,000)", screen.hint(R.id.editText_n4t1i1));
        assertEquals("Sliver Hank (0.009 to 0.5)", screen.hint(R.id.editText_n4t1i3));
        assertEquals("Production", screen.hint(R.id.textView_n4t1o));
        assertEquals("Calculate", screen.text(R.id.button_n4t1));
    }

    @Test
    public void speedFrameProduction() {
        assertEquals("11.53", job(2));
    }

    @Test
    public void ringFrameProduction() {
        assertEquals("506.81", job(3));
    }

    @Test
    public void comberProductionFromSliverHankAndDraft() {
        assertEquals("719.68", job(4));
    }

    /** Lap weight in its stated range is accepted, and noil takes its share off: 5*300*70*90*3.84*85/1e7. */
    @Test
    public void comberProductionFromLapWeightLessNoil() {
        assertEquals("308.45", job(5));
    }

    @Test
    public void tfoProduction() {
        assertEquals("324.0", job(6));
    }

    @Test
    public void anEmptyFieldAsksForAllValues() {
        for (int tab = 1; tab <= 6; tab++) {
            open(tab);
            String[] values = GOOD[tab - 1].clone();
            // Both an empty last field and a lone decimal point count as missing, and the output
            // must stay empty.
            values[values.length - 1] = "";
            ShadowToast.reset();
            assertEquals("", calc(tab, values));
            assertEquals("Please enter all values", Screen.toast());
            values[values.length - 1] = ".";
            assertEquals("", calc(tab, values));
            assertEquals("Please enter all values", Screen.toast());
        }
    }

    @Test
    public void resultsAreTheSameWhereTheDecimalMarkIsAComma() {
        // The same results must appear under a German default locale, whose decimal mark is a
        // comma.
        Screen.inGerman(() -> {
            drawFrameProduction();
            speedFrameProduction();
            ringFrameProduction();
            comberProductionFromSliverHankAndDraft();
            comberProductionFromLapWeightLessNoil();
            tfoProduction();
        });
    }

    /** With fields 1..k-1 good and k.. out of range, field k's toast is shown and nothing computed. */
    @Test
    public void rangesAreCheckedInFieldOrder() {
        for (int tab = 1; tab <= 6; tab++) {
            open(tab);
            // Starts with every field out of range; each pass expects the toast for field k and
            // then makes field k good, so the next pass finds field k + 1 first. For tab 1: {99,
            // 101, 0.6} names Draw Frame Speed, {500, 101, 0.6} names Efficiency, and {500, 80,
            // 0.6} names Sliver Hank.
            String[] values = BAD[tab - 1].clone();
            for (int k = 0; k < values.length; k++) {
                String[] toast = TOASTS[tab - 1][k].split(":");
                assertEquals("", calc(tab, values));
                assertEquals("Please enter " + toast[0] + " in the range of " + toast[1], Screen.toast());
                values[k] = GOOD[tab - 1][k];
            }
        }
    }
}
