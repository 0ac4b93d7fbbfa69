/*
 * Drives the count-units card and the major-cost card's three tabs under Robolectric. Count-units
 * results are read row by row from the list's adapter as unit|value|dimension strings, and
 * major-cost outputs are joined by texts. press clears earlier toasts before a click so that each
 * refusal is matched to its own button. Tests check conversions for chosen inputs, that empty,
 * lone-point and out-of-range inputs are refused, that a refusal keeps the last shown list, and
 * the German rerun.
 */
package com.brilerel.textile.conversion;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CountUnitsAndMajorCostTest {

    /**
     * Tabs 0 and 1 share this message; tab 2 words its range differently.
     */
    private static final String COUNT_RANGE = "Please enter a Count value in the range from 10 to 140";

    /** Row i of the count units list as shown: unit|value|dimension. */
    private static String row(Screen s, int i) {
        ListView list = s.find(R.id.listview_nav_op1);
        // A null convertView makes nav_op1_adapter inflate a fresh row, so any index reads
        // correctly even when that row is off screen, as row 24 may be.
        View row = list.getAdapter().getView(i, null, list);
        return ((TextView) row.findViewById(R.id.textView_row_unit)).getText() + "|"
                + ((TextView) row.findViewById(R.id.textView_row_value)).getText() + "|"
                + ((TextView) row.findViewById(R.id.textView_row_dimension)).getText();
    }

    /** Presses a button and gives the toast it showed, or null. */
    private static String press(Screen s, int button) {
        // Without the reset, a toast from an earlier press would be returned for a press that
        // shows none.
        ShadowToast.reset();
        s.click(button);
        return Screen.toast();
    }

    private static String texts(Screen s, int... ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(s.text(id)).append(' ');
        // trim drops the separator spaces, so the result is the empty string when every listed
        // view is empty, and any one non-empty text keeps it from being empty.
        return b.toString().trim();
    }

    @Test
    public void countUnitsConvertsDenierToEveryUnit() {
        Screen s = new Screen().click(R.id.countunit).pick(R.id.spinner_n1, "Denier").type(R.id.editText_n1i, "18");
        // Before any press the list already has rows, with 0.0 as Tex's value.
        assertEquals("Tex|0.0|g per 1000 m", row(s, 0));
        s.click(R.id.button_nav_op1_layout1);
        assertEquals(25, ((ListView) s.find(R.id.listview_nav_op1)).getAdapter().getCount());
        // 18 g per 9000 m is 2 g per 1000 m, so Tex is 18 / 9 = 2.0.
        assertEquals("Tex|2.0|g per 1000 m", row(s, 0));
        assertEquals("Denier|18.0|g per 9000 m", row(s, 1));
        // 2 g per 1000 m is 500 m per gram, which is 500 km per kg.
        assertEquals("Metric (Nm)|500.0|km per kg", row(s, 11));
        assertEquals("Worsted|442.0|hanks of 560 yd per lb", row(s, 24));
    }

    @Test
    public void countUnitsIndirectUnitConvertsToItselfAndEmptyValueIsRefused() {
        Screen s = new Screen().click(R.id.countunit).pick(R.id.spinner_n1, "American asbestos")
                .type(R.id.editText_n1i, "20").click(R.id.button_nav_op1_layout1);
        assertEquals("American asbestos|20.0|cuts of 100 yd per lb", row(s, 5));
        // 20 cuts of 100 yd make 2000 yd, about 1828.8 m, per lb of about 453.6 g, so 1000 m weigh
        // about 248.0 g.
        assertEquals("Tex|248.0|g per 1000 m", row(s, 0));
        // The same 2000 yd per lb counted in 50 yd cuts makes 40.
        assertEquals("English asbestos|40.0|cuts of 50 yd per lb", row(s, 6));
        s.type(R.id.editText_n1i, "");
        assertEquals("Please enter a value", press(s, R.id.button_nav_op1_layout1));
        s.type(R.id.editText_n1i, ".");
        assertEquals("Please enter a value", press(s, R.id.button_nav_op1_layout1));
        // The refused presses leave the list from the last good conversion.
        assertEquals("Tex|248.0|g per 1000 m", row(s, 0));
    }

    @Test
    public void majorCostTwistAndHairinessForCardedCombed() {
        Screen s = new Screen().click(R.id.major_cost).tab(0);
        // The hints carry the range for the input and name the two outputs.
        assertEquals("Count (10 to 140) Twist Hairiness", s.hint(R.id.editText_n2t1i) + " "
                + s.hint(R.id.textView_n2t1o1) + " " + s.hint(R.id.textView_n2t1o2));
        s.pick(R.id.spinner_n2t1, "Carded/Combed").type(R.id.editText_n2t1i, "40").click(R.id.button_n2t1);
        assertEquals("0.49 4.4", texts(s, R.id.textView_n2t1o1, R.id.textView_n2t1o2));
    }

    @Test
    public void majorCostTwistCoefficientStrengthAndCvcmForCarded() {
        Screen s = new Screen().click(R.id.major_cost).tab(1).pick(R.id.spinner_n2t2, "Carded")
                .type(R.id.editText_n2t2i, "40").click(R.id.button_n2t2);
        assertEquals("112.2 60.69 1.85", texts(s, R.id.textView_n2t2o1, R.id.textView_n2t2o2, R.id.textView_n2t2o3));
    }

    @Test
    public void majorCostBobbinsFromCountAndSpindles() {
        Screen s = new Screen().click(R.id.major_cost).tab(2).type(R.id.editText_n2t3i1, "40")
                .type(R.id.editText_n2t3i2, "25000").click(R.id.button_n2t3);
        assertEquals("225.0 28.0", texts(s, R.id.textView_n2t3o1, R.id.textView_n2t3o2));
    }

    @Test
    public void majorCostEachKindTakesItsOwnFormulas() {
        Screen s = new Screen().click(R.id.major_cost).tab(0).type(R.id.editText_n2t1i, "40");
        s.pick(R.id.spinner_n2t1, "Compact").click(R.id.button_n2t1);
        assertEquals("0.64 4.9", texts(s, R.id.textView_n2t1o1, R.id.textView_n2t1o2));
        s.pick(R.id.spinner_n2t1, "Rotor").click(R.id.button_n2t1);
        assertEquals("0.52 3.5", texts(s, R.id.textView_n2t1o1, R.id.textView_n2t1o2));
        s.tab(1).type(R.id.editText_n2t2i, "40").pick(R.id.spinner_n2t2, "Combed").click(R.id.button_n2t2);
        assertEquals("122.7 60.69 2.02", texts(s, R.id.textView_n2t2o1, R.id.textView_n2t2o2, R.id.textView_n2t2o3));
        s.pick(R.id.spinner_n2t2, "Rotor").click(R.id.button_n2t2);
        assertEquals("148.57 60.69 2.45", texts(s, R.id.textView_n2t2o1, R.id.textView_n2t2o2, R.id.textView_n2t2o3));
    }

    @Test
    public void majorCostRefusesEmptyAndOutOfRangeValues() {
        Screen s = new Screen().click(R.id.major_cost);
        assertEquals("Please enter a value", press(s, R.id.button_n2t1));
        assertEquals("Please enter a value", press(s.type(R.id.editText_n2t1i, "."), R.id.button_n2t1));
        // 9 is one below the lowest allowed Count.
        assertEquals(COUNT_RANGE, press(s.type(R.id.editText_n2t1i, "9"), R.id.button_n2t1));
        assertEquals("Please enter a value", press(s.tab(1), R.id.button_n2t2));
        assertEquals("Please enter a value", press(s.type(R.id.editText_n2t2i, "."), R.id.button_n2t2));
        // 141 is one above the highest.
        assertEquals(COUNT_RANGE, press(s.type(R.id.editText_n2t2i, "141"), R.id.button_n2t2));
        s.tab(2).type(R.id.editText_n2t3i1, "40");
        // Only Count is filled, so Spindles is still empty.
        assertEquals("Please enter the values", press(s, R.id.button_n2t3));
        assertEquals("Please enter the values", press(s.type(R.id.editText_n2t3i2, "."), R.id.button_n2t3));
        s.type(R.id.editText_n2t3i1, "5").type(R.id.editText_n2t3i2, "5");
        // Both values of 5 are out of range, but only the Count message appears.
        assertEquals("Please enter Count in range of 10 to 140", press(s, R.id.button_n2t3));
        s.type(R.id.editText_n2t3i1, "40").type(R.id.editText_n2t3i2, "200001");
        // 200001 is one above the Spindles limit, while Count 40 is valid.
        assertEquals("Please enter Spindles in the range of 10 to 200000", press(s, R.id.button_n2t3));
        // None of the refused presses wrote any output on any tab.
        assertEquals("", texts(s, R.id.textView_n2t1o1, R.id.textView_n2t1o2, R.id.textView_n2t2o1,
                R.id.textView_n2t2o2, R.id.textView_n2t2o3, R.id.textView_n2t3o1, R.id.textView_n2t3o2));
    }

    @Test
    public void resultsAreTheSameWhereTheDecimalMarkIsAComma() {
        // The same literal results, written with a point, must come out when these tests rerun
        // inside Screen.inGerman.
        Screen.inGerman(() -> {
            majorCostTwistAndHairinessForCardedCombed();
            majorCostEachKindTakesItsOwnFormulas();
            majorCostBobbinsFromCountAndSpindles();
        });
    }
}
