/*
 * Drives the eleven tabs through one Screen kept in a field. run opens the card on first use,
 * selects a tab by index from 0, clears toasts, types the given values into that tab's first
 * fields and presses its button. FIELDS, BUTTONS and OUTPUTS are indexed by tab and must stay
 * parallel. Fields not typed in a call keep their earlier text, which the range-order test builds
 * on. rejects passes only when the tab's first output is empty and the toast matches.
 */
package com.brilerel.textile.conversion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The Machine Parameters card: its eleven tabs, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MachineParametersTest {

    /**
     * One row per tab. The row's length is how many values run can type there: four on tab 9 and
     * one on tabs 1 and 7.
     */
    private static final int[][] FIELDS = {
            {R.id.editText_n7t1i1, R.id.editText_n7t1i2}, {R.id.editText_n7t2i1},
            {R.id.editText_n7t3i1, R.id.editText_n7t3i2}, {R.id.editText_n7t4i1, R.id.editText_n7t4i2},
            {R.id.editText_n7t5i1, R.id.editText_n7t5i2}, {R.id.editText_n7t6i1, R.id.editText_n7t6i2},
            {R.id.editText_n7t7i1, R.id.editText_n7t7i2}, {R.id.editText_n7t8i},
            {R.id.editText_n7t9i1, R.id.editText_n7t9i2},
            {R.id.editText_n7t10i1, R.id.editText_n7t10i2, R.id.editText_n7t10i3, R.id.editText_n7t10i4},
            {R.id.editText_n7t11i1, R.id.editText_n7t11i2}};
    private static final int[] BUTTONS = {R.id.button_n7t1, R.id.button_n7t2, R.id.button_n7t3,
            R.id.button_n7t4, R.id.button_n7t5, R.id.button_n7t6, R.id.button_n7t7, R.id.button_n7t8,
            R.id.button_n7t9, R.id.button_n7t10, R.id.button_n7t11};
    /** The first output of each tab. */
    private static final int[] OUTPUTS = {R.id.textView_n7t1o1, R.id.textView_n7t2o, R.id.textView_n7t3o1,
            R.id.textView_n7t4o1, R.id.textView_n7t5o, R.id.textView_n7t6o, R.id.textView_n7t7o,
            R.id.textView_n7t8o, R.id.textView_n7t9o1, R.id.textView_n7t10o, R.id.textView_n7t11o};

    /**
     * Null until the first run; JUnit builds a new instance for each test, so each test starts on
     * a fresh card.
     */
    private Screen s;

    /** Shows tab (from 0), types values into its fields in order and presses its button. */
    private Screen run(int tab, String... values) {
        if (s == null) {
            s = new Screen().click(R.id.machinep);
        }
        s.tab(tab);
        // Resetting here means Screen.toast reads only what this press showed.
        ShadowToast.reset();
        for (int i = 0; i < values.length; i++) {
            s.type(FIELDS[tab][i], values[i]);
        }
        return s.click(BUTTONS[tab]);
    }

    private String out(int tab, String... values) {
        return run(tab, values).text(OUTPUTS[tab]);
    }

    /** The values give the toast and leave the tab's output empty. */
    private void rejects(int tab, String toast, String... values) {
        // Output and toast are joined, so a non-empty output or a different toast fails; if
        // Screen.toast returns null, the text null is appended.
        assertEquals(toast, out(tab, values) + Screen.toast());
    }

    @Test
    public void percentageWithItsVerdict() {
        assertEquals("25.0", out(0, "5", "20"));
        assertEquals("Value is good", s.text(R.id.textView_n7t1o2));
        assertEquals("First value (0.5 to 20.0)", s.hint(R.id.editText_n7t1i1));
        assertEquals("Verdict", s.hint(R.id.textView_n7t1o2));
        // Doubling the first value to 10 doubles the result to 50.0 and changes the verdict.
        assertEquals("50.0", out(0, "10", "20"));
        assertEquals("Check comber settings", s.text(R.id.textView_n7t1o2));
    }

    @Test
    public void valueByPassage() {
        // run presses once with the spinner's default, then each pick is followed by another
        // press.
        run(1, "4").pick(R.id.spinner_n7t2, "1st passage").click(R.id.button_n7t2);
        assertEquals("0.72", s.text(R.id.textView_n7t2o));
        s.pick(R.id.spinner_n7t2, "2nd passage").click(R.id.button_n7t2);
        assertEquals("0.69", s.text(R.id.textView_n7t2o));
    }

    @Test
    public void twoResults() {
        assertEquals("1.18", out(2, "10", "10"));
        assertEquals("1.33", s.text(R.id.textView_n7t3o2));
    }

    @Test
    public void fourOffsets() {
        assertEquals("20.0", out(3, "20", "30"));
        assertEquals("24.0", s.text(R.id.textView_n7t4o2));
        assertEquals("32.0", s.text(R.id.textView_n7t4o3));
        assertEquals("36.0", s.text(R.id.textView_n7t4o4));
    }

    @Test
    public void factorSwitchesAt121() {
        // Only the second value changes, from 1.2 to 1.21, and the result jumps from 10.95 to
        // 14.3.
        assertEquals("10.95", out(4, "1", "1.2"));
        assertEquals("14.3", out(4, "1", "1.21"));
    }

    @Test
    public void fromLiftAndDiameter() {
        assertEquals("3.0", out(5, "10", "10"));
    }

    @Test
    public void fromMicronaireAndCount() {
        assertEquals("125.0", out(6, "4", "30"));
    }

    @Test
    public void fromOneInput() {
        assertEquals("66.5", out(7, "25"));
    }

    @Test
    public void threeFromDiameterAndLift() {
        assertEquals("11.9", out(8, "20", "6"));
        assertEquals("13.02", s.text(R.id.textView_n7t9o2));
        assertEquals("14.14", s.text(R.id.textView_n7t9o3));
    }

    @Test
    public void fromTheFourWastes() {
        assertEquals("73.7", out(9, "3", "5", "15", "2"));
    }

    @Test
    public void fromCvAndCount() {
        assertEquals("2.4", out(10, "4", "30"));
    }

    @Test
    public void anEmptyFieldGivesItsToast() {
        String both = "Please enter the values", valid = "Please enter a valid value";
        // The index is the tab. Tabs 1 and 2 share one message, and tabs 3 to 6, 8 and 10 share
        // the other.
        String[] toasts = {"Please enter both the values", valid, valid, both, both, both, both,
                "Please enter the value in range of 10 to 140", both, "Please enter all values", both};
        // Values for every field but the last. Tabs 1 and 7 have one field, so nothing is typed
        // there and that field stays empty.
        String[][] allButLast = {{"5"}, {}, {"10"}, {"20"}, {"1"}, {"10"}, {"4"}, {}, {"20"},
                {"3", "5", "15"}, {"4"}};
        for (int tab = 0; tab < toasts.length; tab++) {
            // The last field has not been typed yet in this test, so it is empty.
            rejects(tab, toasts[tab], allButLast[tab]);
            // A last field holding only a decimal point counts as empty.
            String[] point = Arrays.copyOf(allButLast[tab], allButLast[tab].length + 1);
            point[point.length - 1] = ".";
            rejects(tab, toasts[tab], point);
        }
    }

    @Test
    public void outOfRangeValuesGiveTheirToastAndNoResult() {
        // The class comment's example, 10 and 40, lies outside the range the code holds both to.
        rejects(0, "Value has to be between 0.5 and 20.0", "10", "40");
        rejects(1, "Please enter a valid value", "0");
        rejects(2, "Please enter a valid value", "0", "10");
        rejects(3, "Values should be between 10 and 60", "20", "61");
        rejects(4, "Please enter values in range of 0.68 to 4.0", "1", "4.1");
        rejects(7, "Please enter the value in range of 10 to 140", "141");
    }

    @Test
    public void fieldsAreRangeCheckedInOrderOneToastAtATime() {
        // Lift 25 and Diameter 13 are both out of range, but only Lift is reported. The next line
        // retypes only Lift, as 10, so Diameter keeps 13 and its toast comes next.
        rejects(5, "Please enter Lift in range of 6 to 24", "25", "13");
        rejects(5, "Please enter Diameter in the range of 4 to 12", "10");
        rejects(6, "Please enter Micronaire in range of 2 to 10", "11", "141");
        rejects(6, "Please enter Count in the range of 10 to 140", "4");
        rejects(8, "Please enter Diameter in range of 20 to 80", "81", "11");
        rejects(8, "Please enter Lift in the range of 6 to 10", "20");
        // All four wastes start out of range. Each following line fixes one more leading field, so
        // the toasts step through Card Waste, Comber Noil and Yarn Waste.
        rejects(9, "Please enter Trash in the range of 0.5 to 10", "11", "13", "51", "6");
        rejects(9, "Please enter Card Waste in the range of 1 to 12", "3");
        rejects(9, "Please enter Comber Noil in the range of 10 to 50", "3", "5");
        rejects(9, "Please enter Yarn Waste in the range of 0.1 to 5", "3", "5", "15");
        // Same pattern: CV 16 is reported before Count 141, then CV 4 leaves Count 141 to be
        // reported.
        rejects(10, "Please enter CV in range of 0.5 to 15", "16", "141");
        rejects(10, "Please enter Count in the range of 10 to 140", "4");
    }

    @Test
    public void resultsAreTheSameWhereTheDecimalMarkIsAComma() {
        // s is still null here, so run creates the Screen inside inGerman, and the results written
        // with a point must still match.
        Screen.inGerman(() -> {
            percentageWithItsVerdict();
            valueByPassage();
            twoResults();
            factorSwitchesAt121();
            fromLiftAndDiameter();
            fromMicronaireAndCount();
            fromOneInput();
            threeFromDiameterAndLift();
            fromTheFourWastes();
            fromCvAndCount();
        });
    }
}
