/*
 * A fragment with nine inputs (Count, TM, CV Count, CSP, U, Thin, Thick, Spindle Speed and Lift,
 * per its prompts) that computes a production figure and a value 1.25 times larger. The click
 * listener first checks every field for a digit, then each range in field order, stopping at the
 * first failure with a toast. On success it builds the result in stages: ue from CSP, CV and
 * count; a from ue, thin and U; b and k from count and lift; then mhero and npadam. Their sum is
 * scaled by spindle speed over a twist-based term, and both results are rounded to two decimals
 * before display.
 */
package com.brilerel.textile.conversion.NavOp6Tabs;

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

public class nav_op6_tab8 extends Fragment {

    public nav_op6_tab8() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_nav_op6_tab8, container, false);

        //Define and declare the elements from layout
        final EditText input1 = rootView.findViewById(R.id.editText_n6t8i1);
        final EditText input2 = rootView.findViewById(R.id.editText_n6t8i2);
        final EditText input3 = rootView.findViewById(R.id.editText_n6t8i3);
        final EditText input4 = rootView.findViewById(R.id.editText_n6t8i4);
        final EditText input5 = rootView.findViewById(R.id.editText_n6t8i5);
        final EditText input6 = rootView.findViewById(R.id.editText_n6t8i6);
        final EditText input7 = rootView.findViewById(R.id.editText_n6t8i7);
        final EditText input8 = rootView.findViewById(R.id.editText_n6t8i8);
        final EditText input9 = rootView.findViewById(R.id.editText_n6t8i9);

        Button calculate_button = rootView.findViewById(R.id.button_n6t8);

        final TextView output1 = rootView.findViewById(R.id.textView_n6t8o1);
        final TextView output2 = rootView.findViewById(R.id.textView_n6t8o2);

        //Calculations
        calculate_button.setOnClickListener(new View.OnClickListener() {
            // The else-if chain yields exactly one toast or one calculation per click. Bounds are
            // inclusive, so Thin and Thick may be 0.
            @Override
            public void onClick(View view) {
                //Checking if fields are blank
                if (!input1.getText().toString().matches(".*\\d.*") || !input2.getText().toString().matches(".*\\d.*") || !input3.getText().toString().matches(".*\\d.*") || !input4.getText().toString().matches(".*\\d.*") || !input5.getText().toString().matches(".*\\d.*") || !input6.getText().toString().matches(".*\\d.*") || !input7.getText().toString().matches(".*\\d.*") || !input8.getText().toString().matches(".*\\d.*") || !input9.getText().toString().matches(".*\\d.*")) {

                    Toast.makeText(nav_op6_tab8.this.getContext(), "Please enter all values", Toast.LENGTH_LONG).show();

                } else if (Double.parseDouble(input1.getText().toString()) < 10 || Double.parseDouble(input1.getText().toString()) > 140) {

                    Toast.makeText(nav_op6_tab8.this.getContext(), "Please enter Count in the range of 10 to 140", Toast.LENGTH_LONG).show();

                } else if (Double.parseDouble(input2.getText().toString()) < 2 || Double.parseDouble(input2.getText().toString()) > 7) {

                    Toast.makeText(nav_op6_tab8.this.getContext(), "Please enter TM in the range of 2 to 7", Toast.LENGTH_LONG).show();

                } else if (Double.parseDouble(input3.getText().toString()) < 0.5 || Double.parseDouble(input3.getText().toString()) > 10) {

                    Toast.makeText(nav_op6_tab8.this.getContext(), "Please enter CV Count in the range of 0.50 to 10", Toast.LENGTH_LONG).show();

                } else if (Double.parseDouble(input4.getText().toString()) < 1000 || Double.parseDouble(input4.getText().toString()) > 4000) {

                    Toast.makeText(nav_op6_tab8.this.getContext(), "Please enter CSP in the range of 1,000 to 4,000", Toast.LENGTH_LONG).show();

                } else if (Double.parseDouble(input5.getText().toString()) < 5 || Double.parseDouble(input5.getText().toString()) > 20) {

                    Toast.makeText(nav_op6_tab8.this.getContext(), "Please enter U in the range of 5 to 20", Toast.LENGTH_LONG).show();

                } else if (Double.parseDouble(input6.getText().toString()) < 0 || Double.parseDouble(input6.getText().toString()) > 1000) {

                    Toast.makeText(nav_op6_tab8.this.getContext(), "Please enter Thin in the range of 0 to 1,000", Toast.LENGTH_LONG).show();

                } else if (Double.parseDouble(input7.getText().toString()) < 0 || Double.parseDouble(input7.getText().toString()) > 1000) {

                    Toast.makeText(nav_op6_tab8.this.getContext(), "Please enter Thick in the range of 0 to 1,000", Toast.LENGTH_LONG).show();

                } else if (Double.parseDouble(input8.getText().toString()) < 10000 || Double.parseDouble(input8.getText().toString()) > 30000) {

                    Toast.makeText(nav_op6_tab8.this.getContext(), "Please enter Spindle Speed in the range of 10,000 to 30,000", Toast.LENGTH_LONG).show();

                } else if (Double.parseDouble(input9.getText().toString()) < 90 || Double.parseDouble(input9.getText().toString()) > 250) {

                    Toast.makeText(nav_op6_tab8.this.getContext(), "Please enter Lift in the range of 90 to 250", Toast.LENGTH_LONG).show();

                }

                else {

                    double c = Double.parseDouble(input1.getText().toString());
                    double tm = Double.parseDouble(input2.getText().toString());
                    double cv = Double.parseDouble(input3.getText().toString());
                    double csp = Double.parseDouble(input4.getText().toString());
                    double u = Double.parseDouble(input5.getText().toString());
                    double thin = Double.parseDouble(input6.getText().toString());
                    double thick = Double.parseDouble(input7.getText().toString());
                    double rpm = Double.parseDouble(input8.getText().toString());
                    double lift = Double.parseDouble(input9.getText().toString());

                    // CV enters as cv^1.5. With cv 2, count 36 and csp 2500: 2500 − 2.828 × 0.54 ×
                    // 36 = 2445.02, which divided by 1.0849 and then by 3400 gives about 0.663.
                    double ue = (csp - (Math.pow(cv, 1.5) * 0.54 * c)) / (1 + 0.03 * Math.pow(cv, 1.5)) / 3400;
                    // Continuing the example: 0.663² ≈ 0.439, thin 40 gives √4/70 ≈ 0.029, and U
                    // 11 gives 0.1, so a ≈ 0.311.
                    double a = Math.pow(ue, 2) - (Math.sqrt(thin/10)/70) - (u/110);
                    // Lift is divided by 25.4 before use, and count ≥ 10 keeps the log argument at
                    // least 20. Count 36 and lift 127 give 0.036 × ln 46 + 0.056 × 7 ≈ 0.530, so k
                    // = 1/b² ≈ 3.56.
                    double b = 0.036 * Math.log(c + 10) + 0.056 * (lift/25.4 + 2);
                    double k = 1/Math.pow(b, 2);

                    // For the allowed speeds the base rpm/120000 lies between 1/12 and 0.25, and
                    // the exponent k·e^(1.15a) is always positive. So mhero stays between 0 and 1
                    // and shrinks as the exponent grows.
                    double mhero = Math.pow(rpm/120000, k * Math.pow(Math.exp(a), 1.15));
                    // Thick 0 gives e^0/600 = 1/600, the smallest value this term can take.
                    double npadam = Math.exp(Math.sqrt(thick/10) / 10) / 600;
                    double prod1 = mhero + npadam ;
                    double prod2 = 60 * prod1;
                    // at grows with TM and with the square root of count. TM 4 and count 36 give 4
                    // × 6 × 39.31 = 943.44. Because at is at least 2 × √10 × 39.31, prod3 never
                    // divides by zero.
                    double at =  tm * Math.sqrt(c) * 39.31;
                    double prod3 = rpm/at;
                    double prod = prod2 * prod3;
                    // roller_prod is built from the unrounded prod and rounded separately, so it
                    // can differ slightly from 1.25 times the displayed prod.
                    double roller_prod = 1.25 * prod;



                    // Locale.US keeps '.' as the decimal separator so that parseDouble can read
                    // the formatted text back.
                    prod =  Double.parseDouble(String.format(Locale.US, "%.2f", prod));
                    roller_prod = Double.parseDouble(String.format(Locale.US, "%.2f", roller_prod));



                    output1.setText(String.valueOf(prod));
                    output2.setText(String.valueOf(roller_prod));

                }
            }
        });

        return rootView;
    }
}
