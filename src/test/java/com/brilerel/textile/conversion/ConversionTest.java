/*
 * Drives the conversion card's four tabs under Robolectric as a user would. open clicks the card
 * and picks a tab, and each test then types into fields, picks spinner items, presses the tab's
 * button and compares the shown texts, hints and toasts with literal strings. Results are checked
 * for the default spinner choices and for each alternative. Empty, lone-point and out-of-range
 * inputs must each give a toast and leave outputs empty, and the German rerun expects every result
 * unchanged.
 */
package com.brilerel.textile.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversionTest {

    /**
     * Tab indexes start at 0, and the card is opened before tab is called.
     */
    private static Screen open(int tab) {
        return new Screen().click(R.id.conversion).tab(tab);
    }

    /**
     * A field counts as locked when it is not focusable; that is the only lock signal these tests
     * read.
     */
    private static boolean editable(Screen s, int id) {
        return s.find(id).isFocusable();
    }

    @Test
    public void hviReadingGivesUql() {
        // Without a spinner pick the default choice applies, and 30 gives 31.1 labelled UQL.
        Screen s = open(0).type(R.id.editText_n5t1i, "30").click(R.id.button_n5t1);
        assertEquals("31.1", s.text(R.id.textView_n5t1o1));
        assertEquals("UQL", s.text(R.id.textView_n5t1o2));
        assertEquals("HVI value (10 to 140)", s.hint(R.id.editText_n5t1i));
    }

    @Test
    public void iccFieldsConvertToHviFieldsWithHeadingsForFilledOnes() {
        // Input field k pairs with output field k+5: io1 with io6, io2 with io7 and io4 with io9.
        Screen s = open(1).type(R.id.editText_n5t2io1, "30").type(R.id.editText_n5t2io2, "10")
                .type(R.id.editText_n5t2io4, "28").click(R.id.button_n5t2);
        assertEquals("38.7", s.text(R.id.editText_n5t2io6));
        assertEquals("17.6", s.text(R.id.editText_n5t2io7));
        // io3 was left empty, so its output io8 and heading oh3 stay empty; only filled rows get
        // an arrow heading.
        assertEquals("", s.text(R.id.editText_n5t2io8));
        // 28 comes back unchanged apart from the one decimal.
        assertEquals("28.0", s.text(R.id.editText_n5t2io9));
        assertEquals("Fiber Tenacity(cN/tex) -->", s.text(R.id.textView_n5t2oh1));
        assertEquals("Mean Length(mm) -->", s.text(R.id.textView_n5t2oh2));
        assertEquals("", s.text(R.id.textView_n5t2oh3));
        assertEquals("UHML(mm) -->", s.text(R.id.textView_n5t2oh4));
        assertEquals("", s.text(R.id.textView_n5t2oh5));
        assertTrue(editable(s, R.id.editText_n5t2io1));
        assertFalse(editable(s, R.id.editText_n5t2io6));
    }

    @Test
    public void hviFieldsConvertBackToIccFieldsAndTheIccSideIsLocked() {
        Screen s = open(1).type(R.id.editText_n5t2io1, "30");
        // Switching direction clears the ICC side's 30 and makes those fields read-only while the
        // HVI side opens.
        s.pick(R.id.spinner_n5t2, "HVI to ICC");
        assertEquals("", s.text(R.id.editText_n5t2io1));
        assertFalse(editable(s, R.id.editText_n5t2io1));
        assertTrue(editable(s, R.id.editText_n5t2io6));
        s.type(R.id.editText_n5t2io6, "38.7").type(R.id.editText_n5t2io7, "30")
                .type(R.id.editText_n5t2io10, "7").click(R.id.button_n5t2);
        // 38.7 returns to 30.0, reversing the forward case's 30 to 38.7.
        assertEquals("30.0", s.text(R.id.editText_n5t2io1));
        assertEquals("17.05", s.text(R.id.editText_n5t2io2));
        assertEquals("7.0", s.text(R.id.editText_n5t2io5));
        assertEquals("<-- Fiber Tenacity(cN/tex)", s.text(R.id.textView_n5t2oh1));
        assertEquals("<-- 50%SL(mm)", s.text(R.id.textView_n5t2oh2));
        // io9 was not filled this time, so oh4 stays empty.
        assertEquals("", s.text(R.id.textView_n5t2oh4));
        assertEquals("<-- Elongation(%)", s.text(R.id.textView_n5t2oh5));
    }

    @Test
    public void cspOfCottonGivesItsResult() {
        Screen s = open(2).type(R.id.editText_n5t3i, "2000").click(R.id.button_n5t3);
        assertEquals("11.342", s.text(R.id.textView_n5t3o));
    }

    @Test
    public void countAndLeaStrengthGiveTheResultBelowCount40() {
        Screen s = open(3).type(R.id.editText_n5t4i1, "39").type(R.id.editText_n5t4i2, "100")
                .click(R.id.button_n5t4);
        // Compare the 411.64 that Count 40 gives further down with the same Lea Strength of 100:
        // Count 40 takes another formula.
        assertEquals("411.32", s.text(R.id.textView_n5t4o));
    }

    @Test
    public void emptyFieldsGiveEachTabsToast() {
        Screen s = open(0).click(R.id.button_n5t1);
        assertEquals("Please enter HVI value in range of 10 to 140", Screen.toast());
        // A lone decimal point is treated like an empty field on every tab.
        s.type(R.id.editText_n5t1i, ".").click(R.id.button_n5t1);
        assertEquals("Please enter HVI value in range of 10 to 140", Screen.toast());
        s.tab(1).click(R.id.button_n5t2);
        assertEquals("Please enter atleast one value", Screen.toast());
        s.type(R.id.editText_n5t2io1, ".").click(R.id.button_n5t2);
        assertEquals("Please enter atleast one value", Screen.toast());
        s.tab(2).click(R.id.button_n5t3);
        assertEquals("Please enter CSP value in range of 1000 to 4000", Screen.toast());
        s.type(R.id.editText_n5t3i, ".").click(R.id.button_n5t3);
        assertEquals("Please enter CSP value in range of 1000 to 4000", Screen.toast());
        // Only Count is filled, so the toast asks for all values.
        s.tab(3).type(R.id.editText_n5t4i1, "40").click(R.id.button_n5t4);
        assertEquals("Please enter all values", Screen.toast());
        s.type(R.id.editText_n5t4i2, ".").click(R.id.button_n5t4);
        assertEquals("Please enter all values", Screen.toast());
    }

    @Test
    public void spinnerChoicesAndCount40PickTheirFormulas() {
        Screen s = open(0).type(R.id.editText_n5t1i, "30");
        s.pick(R.id.spinner_n5t1, "HVI(UHML)").click(R.id.button_n5t1);
        assertEquals("47.2", s.text(R.id.textView_n5t1o1));
        assertEquals("L(w)", s.text(R.id.textView_n5t1o2));
        s.tab(2).type(R.id.editText_n5t3i, "2000");
        // With 2000 kept, Blended and Synthetic give 11.683 and 12.299, against 11.342 for the
        // default choice.
        s.pick(R.id.spinner_n5t3, "Blended").click(R.id.button_n5t3);
        assertEquals("11.683", s.text(R.id.textView_n5t3o));
        s.pick(R.id.spinner_n5t3, "Synthetic").click(R.id.button_n5t3);
        assertEquals("12.299", s.text(R.id.textView_n5t3o));
        s.tab(3).type(R.id.editText_n5t4i1, "40").type(R.id.editText_n5t4i2, "100").click(R.id.button_n5t4);
        assertEquals("411.64", s.text(R.id.textView_n5t4o));
    }

    @Test
    public void outOfRangeValuesGiveToastsAndNoResult() {
        // 140.1 lies just above the 140 named in the toast.
        Screen s = open(0).type(R.id.editText_n5t1i, "140.1").click(R.id.button_n5t1);
        assertEquals("Please enter HVI value in range of 10 to 140", Screen.toast());
        assertEquals("", s.text(R.id.textView_n5t1o1));
        // io3 at 2 makes the set refused, and io6 stays empty even though io1 alone would convert.
        s.tab(1).type(R.id.editText_n5t2io1, "30").type(R.id.editText_n5t2io3, "2").click(R.id.button_n5t2);
        assertEquals("Please enter valid values", Screen.toast());
        assertEquals("", s.text(R.id.editText_n5t2io6));
        s.tab(2).type(R.id.editText_n5t3i, "999").click(R.id.button_n5t3);
        assertEquals("Please enter CSP value in range of 1000 to 4000", Screen.toast());
        assertEquals("", s.text(R.id.textView_n5t3o));
        // Count is checked first, so a bad Lea Strength is reported only once Count is in range.
        s.tab(3).type(R.id.editText_n5t4i1, "9").type(R.id.editText_n5t4i2, "301").click(R.id.button_n5t4);
        assertEquals("Please enter Count value in range of 10 to 140", Screen.toast());
        // Retyping Count to 40 leaves Lea Strength at 301 from the line before.
        s.type(R.id.editText_n5t4i1, "40").click(R.id.button_n5t4);
        assertEquals("Please enter Lea Strength value in range of 10 to 300", Screen.toast());
        assertEquals("", s.text(R.id.textView_n5t4o));
    }

    @Test
    public void resultsAreTheSameWhereTheDecimalMarkIsAComma() {
        // Reruns the earlier tests inside Screen.inGerman. Their expected strings keep a point, so
        // results must still show a point, and values typed with a point must still parse.
        Screen.inGerman(() -> {
            hviReadingGivesUql();
            iccFieldsConvertToHviFieldsWithHeadingsForFilledOnes();
            hviFieldsConvertBackToIccFieldsAndTheIccSideIsLocked();
            spinnerChoicesAndCount40PickTheirFormulas();
            countAndLeaStrengthGiveTheResultBelowCount40();
        });
    }
}
