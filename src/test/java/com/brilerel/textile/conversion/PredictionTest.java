/*
 * Tests the eight tabs of the Prediction screen: each test types sample inputs into a tab's
 * fields, presses its button and compares the formatted outputs and hints with fixed strings.
 * Field, button and output ids follow the pattern editText_n6t<tab>i<field>, button_n6t<tab> and
 * textView_n6t<tab>o, so the helpers build the names from numbers and look the ids up at run time.
 * Further tests check that an incomplete tab shows a toast and no result, that out-of-range fields
 * are reported one at a time in field order, and that a German default locale gives the same
 * output text.
 */
package com.brilerel.textile.conversion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PredictionTest {

    /**
     * The first output view of each tab, indexed by tab minus one; the failure checks expect it to
     * stay empty.
     */
    private static final int[] FIRST_OUT = {R.id.textView_n6t1o, R.id.textView_n6t2o1, R.id.textView_n6t3o,
            R.id.textView_n6t4o, R.id.textView_n6t5o1, R.id.textView_n6t6o1, R.id.textView_n6t7o1, R.id.textView_n6t8o1};

    /**
     * Starts from a fresh app, so each test sees empty fields and no earlier result.
     */
    private static Screen run(int tab, String... values) {
        return press(new Screen().click(R.id.prediction), tab, values);
    }

    /** Shows tab (from 1) of the open Prediction screen, types values into its fields in order, presses. */
    private static Screen press(Screen s, int tab, String... values) {
        s.tab(tab - 1);
        for (int i = 0; i < values.length; i++) {
            // Fields are filled from i1 upwards; passing fewer values than the tab has leaves the
            // rest as they were, which on a fresh screen means empty.
            s.type(id(s, "editText_n6t" + tab + "i" + (i + 1)), values[i]);
        }
        // Clearing earlier toasts makes Screen.toast() report only what this press shows.
        ShadowToast.reset();
        return s.click(id(s, "button_n6t" + tab));
    }

    private static int id(Screen s, String name) {
        // getIdentifier returns the id registered under that resource name in the app's package,
        // so names such as editText_n6t3i2 can be built from the tab and field numbers.
        return s.activity.getResources().getIdentifier(name, "id", s.activity.getPackageName());
    }

    @Test
    public void twoValuesGiveOneLinearResult() {
        assertEquals("32.4", run(1, "30", "10").text(R.id.textView_n6t1o));
    }

    @Test
    public void lengthAndUniformityGiveTwoResults() {
        Screen s = run(2, "30", "80");
        assertEquals("20.95", s.text(R.id.textView_n6t2o1));
        assertEquals("5.21", s.text(R.id.textView_n6t2o2));
    }

    @Test
    public void slAndUniformityGiveOneResult() {
        assertEquals("9.04", run(3, "30", "80").text(R.id.textView_n6t3o));
    }

    @Test
    public void draftAndRovingGiveARootResult() {
        assertEquals("15.05", run(4, "30", "4", "20", "40", "10").text(R.id.textView_n6t4o));
    }

    @Test
    public void countAndNoilGiveThreeResults() {
        Screen s = run(5, "30", "30", "4", "40", "20");
        assertEquals("2545.0", s.text(R.id.textView_n6t5o1));
        assertEquals("3054.0", s.text(R.id.textView_n6t5o2));
        assertEquals("225.0", s.text(R.id.textView_n6t5o3));
    }

    @Test
    public void sixFibreValuesGiveUeAndUn() {
        Screen s = run(6, "75", "28", "80", "4", "30", "20");
        assertEquals("2312.24", s.text(R.id.textView_n6t6o1));
        assertEquals("2774.69", s.text(R.id.textView_n6t6o2));
    }

    @Test
    public void twistAndT() {
        Screen s = run(7, "28", "30", "4", "40");
        assertEquals("16.47", s.text(R.id.textView_n6t7o1));
        assertEquals("210.0", s.text(R.id.textView_n6t7o2));
    }

    @Test
    public void productionAndRollerProductionWithHints() {
        Screen s = run(8, "40", "4", "2", "2500", "10", "10", "40", "18000", "180");
        assertEquals("3.71", s.text(R.id.textView_n6t8o1));
        assertEquals("4.64", s.text(R.id.textView_n6t8o2));
        assertEquals("CSP (1,000 to 4,000)", s.hint(R.id.editText_n6t8i4));
        assertEquals("Roller production", s.hint(R.id.textView_n6t8o2));
        assertEquals("Uniformity Index (50 to 100)", s.hint(R.id.editText_n6t2i2));
    }

    @Test
    public void aMissingFieldAsksForAllValues() {
        Screen s = new Screen().click(R.id.prediction);
        for (int tab = 1; tab <= 8; tab++) {
            // One value fills only field 1, and the remaining fields of each tab are still empty
            // on this screen, so every tab must refuse to compute.
            press(s, tab, "30");
            assertEquals("Please enter all values", Screen.toast());
            assertEquals("", s.text(FIRST_OUT[tab - 1]));
        }
    }

    /**
     * A last field holding only a decimal point asks for all values. Then, with field k out of
     * range and every later one too, field k's toast shows and no result.
     */
    private static void checkInOrder(Screen s, int tab, String[] good, String[] bad, String... names) {
        String[] point = good.clone();
        // A lone decimal point cannot be read as a number, and the tab must report it the same way
        // as a missing value.
        point[point.length - 1] = ".";
        press(s, tab, point);
        assertEquals("Please enter all values", Screen.toast());
        for (int k = 0; k < good.length; k++) {
            String[] v = good.clone();
            // Copies bad[k..] over v[k..], so fields before k stay good and fields k onward are
            // out of range; for tab 2, k = 0 gives {"9", "101"} and must name Length, while k = 1
            // gives {"30", "101"} and names Uniformity Index.
            System.arraycopy(bad, k, v, k, bad.length - k);
            press(s, tab, v);
            assertEquals("Please enter " + names[k], Screen.toast());
            assertEquals("", s.text(FIRST_OUT[tab - 1]));
        }
    }

    private static String[] a(String... v) {
        return v;
    }

    @Test
    public void eachRangeIsCheckedInFieldOrderWithInclusiveBounds() {
        Screen s = new Screen().click(R.id.prediction);
        // Each bad value sits one step past a bound (9 and 61 for 10 to 60), so its rejection
        // shows exactly where the bound lies.
        checkInOrder(s, 1, a("30", "10"), a("9", "61"), "values in range of 10 to 60", "values in range of 10 to 60");
        String ui = "Uniformity Index in the range of 50 to 100";
        checkInOrder(s, 2, a("30", "80"), a("9", "101"), "Length in the range of 10 to 60", ui);
        checkInOrder(s, 3, a("30", "80"), a("61", "49"), "SL in the range of 10 to 60", ui);
        String len = "Length in the range of 10 to 60", mic = "Micronaire in the range of 2 to 10",
                count = "Count in the range of 10 to 140", noil = "Noil in the range of 10 to 50",
                str = "Strength in the range of 10 to 60";
        checkInOrder(s, 4, a("30", "4", "20", "40", "10"), a("61", "1", "101", "9", "31"),
                len, mic, "Draft in the range of 10 to 100", count, "Roving in the range of 1 to 30");
        checkInOrder(s, 5, a("30", "30", "4", "40", "20"), a("9", "101", "11", "141", "9"),
                len, "Strength in the range of 10 to 100", mic, count, noil);
        checkInOrder(s, 6, a("75", "28", "80", "4", "30", "20"), a("49", "61", "101", "1", "9", "51"),
                "RD in the range of 50 to 100", "UHML in the range of 10 to 60", ui, mic, str, noil);
        checkInOrder(s, 7, a("28", "30", "4", "40"), a("9", "61", "11", "9"), len, str, mic, count);
        // Tab 8 has nine fields; 0.4 falls just below the CV Count floor of 0.50.
        checkInOrder(s, 8, a("40", "4", "2", "2500", "10", "10", "40", "18000", "180"),
                a("141", "1", "0.4", "4001", "4", "1001", "1001", "9999", "251"), count, "TM in the range of 2 to 7",
                "CV Count in the range of 0.50 to 10", "CSP in the range of 1,000 to 4,000", "U in the range of 5 to 20",
                "Thin in the range of 0 to 1,000", "Thick in the range of 0 to 1,000",
                "Spindle Speed in the range of 10,000 to 30,000", "Lift in the range of 90 to 250");
        // Both tab 1 inputs at their bounds, 10 and 60, are accepted and give a result, which
        // shows the bounds are inclusive.
        assertEquals("-223.6", press(s, 1, "10", "60").text(R.id.textView_n6t1o));
    }

    @Test
    public void resultsAreTheSameWhereTheDecimalMarkIsAComma() {
        // Reruns the result tests under Locale.GERMANY, where locale-aware number formatting
        // writes a decimal comma; the expected strings keep a dot, so the outputs must not follow
        // the default locale.
        Screen.inGerman(() -> {
            twoValuesGiveOneLinearResult();
            lengthAndUniformityGiveTwoResults();
            slAndUniformityGiveOneResult();
            draftAndRovingGiveARootResult();
            countAndNoilGiveThreeResults();
            sixFibreValuesGiveUeAndUn();
            twistAndT();
            productionAndRollerProductionWithHints();
        });
    }
}
