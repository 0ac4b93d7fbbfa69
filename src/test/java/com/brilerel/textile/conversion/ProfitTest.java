/*
 * Tests the Profit screen's two tabs. Tab 1 generates production, sales and contribution from
 * seven fields, after which its scenario button applies a change chosen with two spinners and
 * shows the new values in a second row. Tab 2 computes two totals from nine fields and labels each
 * one Economical or Uneconomical. Further tests check the toasts for empty, invalid and
 * out-of-range input and the order of those checks, and that a German locale leaves the results
 * unchanged.
 */
package com.brilerel.textile.conversion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfitTest {

    private static Screen fill(Screen s, int[] ids, String... values) {
        // Types values[i] into ids[i]; any ids beyond the values given are left untouched.
        for (int i = 0; i < values.length; i++) s.type(ids[i], values[i]);
        return s;
    }

    private static final int[] T1 = {R.id.editText_n3t1i1, R.id.editText_n3t1i2, R.id.editText_n3t1i3,
            R.id.editText_n3t1i4, R.id.editText_n3t1i5, R.id.editText_n3t1i6, R.id.editText_n3t1i7};
    private static final int[] T2 = {R.id.editText_n3t2i1, R.id.editText_n3t2i2, R.id.editText_n3t2i3,
            R.id.editText_n3t2i4, R.id.editText_n3t2i5, R.id.editText_n3t2i6, R.id.editText_n3t2i7,
            R.id.editText_n3t2i8, R.id.editText_n3t2i9};

    /** Tab 1 with the worked example: 2,250,000 production, 200 price, 20 percent contribution. */
    private static Screen tab1() {
        return fill(new Screen().click(R.id.profit).tab(0), T1, "25000", "40", "100", "300", "3", "200", "20");
    }

    private static Screen tab2(String price, String production, String interest, String tax) {
        // Fields 5 to 9 get fixed values; field 5 is the first rate of increase and field 9 the
        // salvage value percentage, as the range checks below show.
        return fill(new Screen().click(R.id.profit).tab(1), T2, price, production, interest, tax,
                "5", "5", "10", "10", "20");
    }

    private static String[] scenario(Screen s, String choice) {
        // Picks the scenario and a change of 10 in the second spinner, applies it, and returns the
        // four scenario outputs o4 to o7 in that order.
        s.pick(R.id.spinner_n3t1s1, choice).pick(R.id.spinner_n3t1s2, "10").click(R.id.button_n3t1b2);
        return new String[] {s.text(R.id.textView_n3t1o4), s.text(R.id.textView_n3t1o5),
                s.text(R.id.textView_n3t1o6), s.text(R.id.textView_n3t1o7)};
    }

    @Test
    public void generateGivesProductionSalesAndContributionThenEachScenarioChangesItsOwn() {
        Screen s = tab1().click(R.id.button_n3t1b1);
        assertEquals("Spindles (10,000 to 20,00,000)", s.hint(R.id.editText_n3t1i1));
        assertEquals("Production", s.hint(R.id.textView_n3t1o1));
        assertEquals("2250000.0", s.text(R.id.textView_n3t1o1));
        assertEquals("4500.0", s.text(R.id.textView_n3t1o2));
        // Contribution is 20 percent of sales: 0.20 * 4500 = 900.
        assertEquals("900.0", s.text(R.id.textView_n3t1o3));
        // With productivity up 10 percent, production and sales both grow by 1.1 (2,475,000 and
        // 4950), contribution is 20 percent of 4950 = 990, and the last value is its gain over the
        // generated 900, here 90.
        assertEquals("2475000.0 4950.0 990.0 90.0", String.join(" ", scenario(s, "Productivity")));
        // A price rise raises sales and contribution but leaves production at 2,250,000.
        assertEquals("2250000.0 4950.0 990.0 90.0", String.join(" ", scenario(s, "Sale price")));
        // Contribution takes the percent as points: (0.20 + 0.10) * 4500.
        assertEquals("2250000.0 4500.0 1350.0 450.0", String.join(" ", scenario(s, "Contribution")));
    }

    @Test
    public void machineEconomyGivesBothTotalsAndTheirVerdicts() {
        Screen s = tab2("100000", "3000", "10", "30").click(R.id.button_n3t2);
        assertEquals("Interest Rate (1 to 25)", s.hint(R.id.editText_n3t2i3));
        assertEquals("89809.89", s.text(R.id.textView_n3t2o1));
        assertEquals("Uneconomical", s.text(R.id.textView_n3t2o2));
        assertEquals("102667.25", s.text(R.id.textView_n3t2o3));
        assertEquals("Economical", s.text(R.id.textView_n3t2o4));
    }

    @Test
    public void anEmptyFieldGivesItsToast() {
        Screen s = new Screen().click(R.id.profit).click(R.id.button_n3t1b1);
        assertEquals("Please enter all values", Screen.toast());
        tab1().type(R.id.editText_n3t1i7, ".").click(R.id.button_n3t1b1);
        assertEquals("Please enter all values", Screen.toast());
        // On a screen with empty fields the scenario button answers with the valid-values toast,
        // while the filled but not yet generated tab 1 below answers that the original values must
        // be generated first.
        s.click(R.id.button_n3t1b2);
        assertEquals("Please enter valid values", Screen.toast());
        tab2("100000", "", "10", "30").click(R.id.button_n3t2);
        assertEquals("Please enter all values", Screen.toast());
        tab2("100000", ".", "10", "30").click(R.id.button_n3t2);
        assertEquals("Please enter all values", Screen.toast());
    }

    @Test
    public void checksStopAtTheFirstBadFieldAndShowNoResult() {
        Screen s = tab1().click(R.id.button_n3t1b2);
        assertEquals("Generate original values first", Screen.toast());
        // Count 141 and field 7 at 81 are both bad, yet only the Count toast appears, so fields
        // are checked in order and nothing is generated.
        s.type(R.id.editText_n3t1i2, "141").type(R.id.editText_n3t1i7, "81").click(R.id.button_n3t1b1);
        assertEquals("Please enter Count in the range of 10 to 140", Screen.toast());
        assertEquals("", s.text(R.id.textView_n3t1o1));

        // A negative price is reported before the out-of-range interest and tax rates; each
        // following step fixes one field to reveal the next check.
        s = tab2("-1", "3000", "26", "39").click(R.id.button_n3t2);
        assertEquals("Please enter valid amounts", Screen.toast());
        s.type(R.id.editText_n3t2i1, "100000").click(R.id.button_n3t2);
        assertEquals("Please enter Interest Rate in the range of 1 to 25", Screen.toast());
        s.type(R.id.editText_n3t2i3, "25").click(R.id.button_n3t2);
        assertEquals("Please enter Tax Rate in the range of 1 to 38", Screen.toast());
        s.type(R.id.editText_n3t2i9, "81").type(R.id.editText_n3t2i4, "38").click(R.id.button_n3t2);
        assertEquals("Please enter Salvage Value percentage in the range of 10 to 80", Screen.toast());
        // The first rate of increase equal to the interest rate would divide by zero.
        s.type(R.id.editText_n3t2i9, "20").type(R.id.editText_n3t2i5, "25").click(R.id.button_n3t2);
        assertEquals("Please enter the first Rate of Increase different from the Interest Rate", Screen.toast());
        // Concatenating both outputs checks in one assertion that neither the total nor its
        // verdict was written.
        assertEquals("", s.text(R.id.textView_n3t2o1) + s.text(R.id.textView_n3t2o2));
    }

    @Test
    public void resultsAreTheSameWhereTheDecimalMarkIsAComma() {
        Screen.inGerman(() -> {
            generateGivesProductionSalesAndContributionThenEachScenarioChangesItsOwn();
            machineEconomyGivesBothTotalsAndTheirVerdicts();
        });
    }
}
