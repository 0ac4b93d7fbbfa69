/*
 * Works out two present-value style totals for a machine from nine entered figures and labels each
 * one Economical or Uneconomical by comparing it with the machine price. onCreateView inflates the
 * layout once and attaches one click listener that closes over the nine input fields and the four
 * output views, so all the work happens inside that single handler. The handler runs a fixed chain
 * of checks and stops at the first failure with a toast. It then builds a shared discounted-return
 * sum, adds a different tax term to it for each total, and writes the rounded totals and their
 * verdicts.
 */
package com.brilerel.textile.conversion.NavOp3Tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brilerel.textile.conversion.R;

import java.util.Locale;

/**
 * Checks whether a machine is economical from its price, returns, rates and life.
 * */

public class nav_op3_tab2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment returns it and the
        // framework attaches it to the container itself.
        View n3t2 = inflater.inflate(R.layout.fragment_nav_op3_tab2, container, false);

        // Fields are final so the anonymous listener can capture them. The input order is price,
        // production, interest, tax, first and second rates of increase, life, depreciation and
        // salvage percentage, which matches the parse order further down.
        final EditText editText1 = n3t2.findViewById(R.id.editText_n3t2i1);
        final EditText editText2 = n3t2.findViewById(R.id.editText_n3t2i2);
        final EditText editText3 = n3t2.findViewById(R.id.editText_n3t2i3);
        final EditText editText4 = n3t2.findViewById(R.id.editText_n3t2i4);
        final EditText editText5 = n3t2.findViewById(R.id.editText_n3t2i5);
        final EditText editText6 = n3t2.findViewById(R.id.editText_n3t2i6);
        final EditText editText7 = n3t2.findViewById(R.id.editText_n3t2i7);
        final EditText editText8 = n3t2.findViewById(R.id.editText_n3t2i8);
        final EditText editText9 = n3t2.findViewById(R.id.editText_n3t2i9);
        Button button1 = n3t2.findViewById(R.id.button_n3t2);
        // textView1 and textView3 receive the two totals, and textView2 and textView4 the matching
        // verdicts.
        final TextView textView1 = n3t2.findViewById(R.id.textView_n3t2o1);
        final TextView textView2 = n3t2.findViewById(R.id.textView_n3t2o2);
        final TextView textView3 = n3t2.findViewById(R.id.textView_n3t2o3);
        final TextView textView4 = n3t2.findViewById(R.id.textView_n3t2o4);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the nine texts must contain at least one digit somewhere in it. An empty
                // field fails here and shows the all-values toast instead of reaching
                // Double.parseDouble.
                if ((editText1.getText().toString().matches(".*\\d.*") &&
                        editText2.getText().toString().matches(".*\\d.*") && editText3.getText().toString().matches(".*\\d.*")) &&
                        editText4.getText().toString().matches(".*\\d.*") && editText5.getText().toString().matches(".*\\d.*") &&
                        editText6.getText().toString().matches(".*\\d.*") && editText7.getText().toString().matches(".*\\d.*") &&
                        editText8.getText().toString().matches(".*\\d.*") && editText9.getText().toString().matches(".*\\d.*"))
                {
                    // Range checks run in field order and stop at the first field out of range, so
                    // each click shows at most one toast. Each check parses the text again rather
                    // than reusing a value. Price and production only need to be non-negative, so
                    // zero is accepted.
                    if ((Double.parseDouble(editText1.getText().toString()) < 0) || (Double.parseDouble(editText2.getText().toString()) < 0))
                    {
                        Toast.makeText(getContext(), "Please enter valid amounts", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        // Rates are held to 1..25 percent, which keeps 1+rate/100 between 1.01 and
                        // 1.25, so calc2 below is never zero.
                        if ((Double.parseDouble(editText3.getText().toString()) < 1) || (Double.parseDouble(editText3.getText().toString()) > 25))
                        {
                            Toast.makeText(getContext(), "Please enter Interest Rate in the range of 1 to 25", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            if ((Double.parseDouble(editText4.getText().toString()) < 1) || (Double.parseDouble(editText4.getText().toString()) > 38))
                            {
                                Toast.makeText(getContext(), "Please enter Tax Rate in the range of 1 to 38", Toast.LENGTH_LONG).show();
                            }
                            else
                            {
                                if ((Double.parseDouble(editText5.getText().toString()) < 1) || (Double.parseDouble(editText5.getText().toString()) > 25))
                                {
                                    Toast.makeText(getContext(), "Please enter the first Rate of Increase in the range of 1 to 25", Toast.LENGTH_LONG).show();
                                }
                                else
                                {
                                    if ((Double.parseDouble(editText6.getText().toString()) < 1) || (Double.parseDouble(editText6.getText().toString()) > 25))
                                    {
                                        Toast.makeText(getContext(), "Please enter the second Rate of Increase in the range of 1 to 25", Toast.LENGTH_LONG).show();
                                    }
                                    else
                                    {
                                        // Life is held to 5..25 and may be fractional, since it is
                                        // parsed as a double.
                                        if ((Double.parseDouble(editText7.getText().toString()) < 5) || (Double.parseDouble(editText7.getText().toString()) > 25))
                                        {
                                            Toast.makeText(getContext(), "Please enter Machine Life in the range of 5 to 25", Toast.LENGTH_LONG).show();
                                        }
                                        else
                                        {
                                            if ((Double.parseDouble(editText8.getText().toString()) < 1) || (Double.parseDouble(editText8.getText().toString()) > 25))
                                            {
                                                Toast.makeText(getContext(), "Please enter Depriciation Rate in the range of 1 to 25", Toast.LENGTH_LONG).show();
                                            }
                                            else
                                            {
                                                // Salvage is a percentage of the machine price, kept
                                                // within 10..80.
                                                if ((Double.parseDouble(editText9.getText().toString()) < 10) || (Double.parseDouble(editText9.getText().toString()) > 80))
                                                {
                                                    Toast.makeText(getContext(), "Please enter Salvage Value percentage in the range of 10 to 80", Toast.LENGTH_LONG).show();
                                                }
                                                else
                                                {
                                                    // This block is reached only when every range check
                                                    // has passed, so each value is parsed once more and
                                                    // used as a plain number.
                                                    double machPrice = Double.parseDouble(editText1.getText().toString());
                                                    double production = Double.parseDouble(editText2.getText().toString());
                                                    double interest = Double.parseDouble(editText3.getText().toString());
                                                    double tax = Double.parseDouble(editText4.getText().toString());
                                                    double firstRateIncrease = Double.parseDouble(editText5.getText().toString());
                                                    double secondRateIncrease = Double.parseDouble(editText6.getText().toString());
                                                    double machLife = Double.parseDouble(editText7.getText().toString()); //N year
                                                    double depriciation = Double.parseDouble(editText8.getText().toString());
                                                    double salvageValue = Double.parseDouble(editText9.getText().toString());
                                                    // Equal rates would make d below zero.
                                                    if (firstRateIncrease == interest)
                                                    {
                                                        // The equality test is exact on doubles: 5 and 5.0
                                                        // both parse to 5.0 and are caught here, but 5 and
                                                        // 5.0001 are not.
                                                        Toast.makeText(getContext(), "Please enter the first Rate of Increase different from the Interest Rate", Toast.LENGTH_LONG).show();
                                                        // Returning here skips every setText call, so all
                                                        // four output views keep whatever the previous
                                                        // successful click wrote.
                                                        return;
                                                    }

                                                    // These lines turn the percentages into growth
                                                    // factors. With interest 10 and both rates of
                                                    // increase 5, calc1=1.05, calc2=1.10 and calc3=1.05,
                                                    // so growth = 1.05*1.05/1.10 ≈ 1.0023.
                                                    double calc1 = 1+(secondRateIncrease/100);
                                                    double calc2 = 1+(interest/100);
                                                    double calc3 = 1+(firstRateIncrease/100);
                                                    double growth = (calc1*calc3)/calc2;
                                                    // net is production after tax, discounted one period
                                                    // by calc2. For example, production 1000 with tax 30
                                                    // gives 700/1.10 ≈ 636.36.
                                                    double net = (production * (1-(tax/100))) / calc2;

                                                    // a/b is the closed form of the geometric sum
                                                    // 1+growth+...+growth^5, that is, six terms of
                                                    // growing, discounted net return.
                                                    double a = 1-Math.pow(growth, 6);
                                                    double b = 1-growth;
                                                    double c = (Math.pow(growth, 6))*(Math.pow(calc1, machLife-6));
                                                    // The exponents of calc1 in c and d differ by
                                                    // exactly one, so c/d equals
                                                    // growth^6*calc1/(calc1-growth). The factor
                                                    // calc1-growth equals calc1*(1-calc3/calc2), so its
                                                    // sign follows whether the first rate of increase is
                                                    // below or above the interest rate.
                                                    double d = (calc1-growth)*(Math.pow(calc1, (machLife-7)));
                                                    double result1 = net*((a/b) + (c/d));

                                                    // These lines build the depreciation tax term.
                                                    // final1 is tax% × price × depreciation%; for
                                                    // example, tax 30 on a price of 100000 at 10 percent
                                                    // depreciation gives 3000. result2 scales final1 by
                                                    // calc2 over (interest+depreciation) × calc5, where
                                                    // calc5 is 1 plus half the interest rate.
                                                    double calc4 = (interest/100)+(depriciation/100);
                                                    double calc5 = 1+(interest*0.5/100);
                                                    double final1 = (tax/100)*machPrice*depriciation/100;
                                                    // Division runs left to right here. The power
                                                    // (1-depreciation)^life is divided by 100, then by
                                                    // calc2^life, then by 100 again, and the result is
                                                    // taken from 1.
                                                    double final2 = 1-Math.pow((1-(depriciation/100)),machLife)/100/Math.pow(calc2, machLife)/100;
                                                    double result2 = final1*calc2/(calc4*calc5);
                                                    result1 = result1+result2*final2;

                                                    // Salvage is added undiscounted, as a straight share
                                                    // of the price.
                                                    result1 = result1+(machPrice*salvageValue/100);
                                                    // Formatting with Locale.US forces a dot as the
                                                    // decimal separator, which Double.parseDouble needs
                                                    // to read the text back. The shown value has at most
                                                    // two decimals, and String.valueOf drops trailing
                                                    // zeros, so 1234.50 displays as 1234.5.
                                                    double rounded1 = Double.parseDouble(String.format(Locale.US, "%.2f", result1));
                                                    textView1.setText(String.valueOf(rounded1));

                                                    // result3 reuses the same discounted-return sum but
                                                    // replaces the depreciation term with a simpler one,
                                                    // price × tax% divided by calc5. It then adds the
                                                    // same salvage amount.
                                                    double result3 = net*((a/b) + (c/d));
                                                    result3 = result3+(machPrice*tax/100)/calc5;
                                                    result3 = result3+(machPrice*salvageValue/100);
                                                    double rounded3 = Double.parseDouble(String.format(Locale.US, "%.2f", result3));
                                                    textView3.setText(String.valueOf(rounded3));

                                                    String out2 = "Uneconomical";
                                                    // Both verdicts compare the unrounded totals with
                                                    // the price using a strict greater-than, so a total
                                                    // equal to the price counts as Uneconomical.
                                                    if (result1 > machPrice)
                                                    {
                                                        out2 = "Economical";
                                                    }
                                                    textView2.setText(out2);

                                                    String out = "Uneconomical";
                                                    if (result3 > machPrice)
                                                    {
                                                        out = "Economical";
                                                    }
                                                    textView4.setText(out);

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else
                {
                    // This toast is reached only when at least one field contains no digit.
                    Toast.makeText(getContext(), "Please enter all values", Toast.LENGTH_LONG).show();
                }
            }
        });

        return n3t2;
    }

}
