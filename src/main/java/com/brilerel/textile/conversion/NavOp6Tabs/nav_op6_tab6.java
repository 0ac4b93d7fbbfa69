/*
 * A fragment that reads six fields (RD, UHML, Uniformity Index, Micronaire, Strength and Noil, per
 * its prompts), checks each against a fixed range, and on success shows two results from a linear
 * formula. All work happens in the click listener set up in onCreateView. The listener validates
 * in field order and stops at the first problem with a toast. Otherwise it parses the fields,
 * computes ue and then un from ue, rounds both to two decimals and writes them to the two text
 * views. No state is kept between clicks, so each press re-reads every field.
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

public class nav_op6_tab6 extends Fragment {
    /**
     * The empty public constructor lets the framework recreate the fragment.
     */
    public nav_op6_tab6() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView= inflater.inflate(R.layout.fragment_nav_op6_tab6, container, false);

        //Define and declare the elements from layout
        final EditText input1= rootView.findViewById(R.id.editText_n6t6i1);
        final EditText input2= rootView.findViewById(R.id.editText_n6t6i2);
        final EditText input3= rootView.findViewById(R.id.editText_n6t6i3);
        final EditText input4= rootView.findViewById(R.id.editText_n6t6i4);
        final EditText input5= rootView.findViewById(R.id.editText_n6t6i5);
        final EditText input6= rootView.findViewById(R.id.editText_n6t6i6);

        Button calculate_button= rootView.findViewById(R.id.button_n6t6);

        final TextView output1= rootView.findViewById(R.id.textView_n6t6o1);
        final TextView output2= rootView.findViewById(R.id.textView_n6t6o2);

        //Calculations
        calculate_button.setOnClickListener(new View.OnClickListener() {
            // Validation is one else-if chain, so only the first failing check shows a toast and
            // nothing is computed. Bounds are inclusive, so an RD of exactly 50 or 100 passes.
            @Override
            public void onClick(View view) {
                //Checking if fields are blank
                if (!input1.getText().toString().matches(".*\\d.*") || !input2.getText().toString().matches(".*\\d.*") || !input3.getText().toString().matches(".*\\d.*") || !input4.getText().toString().matches(".*\\d.*") || !input5.getText().toString().matches(".*\\d.*") || !input6.getText().toString().matches(".*\\d.*")){

                    // Any field without a digit, including an empty one, lands here before any
                    // parsing is attempted.
                    Toast.makeText(nav_op6_tab6.this.getContext(), "Please enter all values", Toast.LENGTH_LONG).show();

                }
                else if (Double.parseDouble(input1.getText().toString())<50 || Double.parseDouble(input1.getText().toString())>100){

                    Toast.makeText(nav_op6_tab6.this.getContext(), "Please enter RD in the range of 50 to 100", Toast.LENGTH_LONG).show();

                }
                else if (Double.parseDouble(input2.getText().toString())<10 || Double.parseDouble(input2.getText().toString())>60){

                    Toast.makeText(nav_op6_tab6.this.getContext(), "Please enter UHML in the range of 10 to 60", Toast.LENGTH_LONG).show();

                }
                else if (Double.parseDouble(input3.getText().toString())<50 || Double.parseDouble(input3.getText().toString())>100) {

                    Toast.makeText(nav_op6_tab6.this.getContext(), "Please enter Uniformity Index in the range of 50 to 100", Toast.LENGTH_LONG).show();

                }
                else if (Double.parseDouble(input4.getText().toString())<2 || Double.parseDouble(input4.getText().toString())>10) {

                    Toast.makeText(nav_op6_tab6.this.getContext(), "Please enter Micronaire in the range of 2 to 10", Toast.LENGTH_LONG).show();

                }
                else if (Double.parseDouble(input5.getText().toString())<10 || Double.parseDouble(input5.getText().toString())>60) {

                    Toast.makeText(nav_op6_tab6.this.getContext(), "Please enter Strength in the range of 10 to 60", Toast.LENGTH_LONG).show();

                }
                else if (Double.parseDouble(input6.getText().toString())<10 || Double.parseDouble(input6.getText().toString())>50) {

                    Toast.makeText(nav_op6_tab6.this.getContext(), "Please enter Noil in the range of 10 to 50", Toast.LENGTH_LONG).show();

                }

                else {

                    double rd = Double.parseDouble(input1.getText().toString());
                    double uhml = Double.parseDouble(input2.getText().toString());
                    double ui = Double.parseDouble(input3.getText().toString());
                    double mic = Double.parseDouble(input4.getText().toString());
                    double str = Double.parseDouble(input5.getText().toString());
                    double noil = Double.parseDouble(input6.getText().toString());

                    // ue is a weighted sum with a constant term, and micronaire is the only input
                    // that lowers it. For RD 70, UHML 28, UI 80, Mic 4 and Strength 30 it is
                    // 112.23 + 412.7 − 37.28 + 1379.84 + 396 + 45.5 = 2308.99.
                    double ue = (str * 3.741) + 412.7 - (mic * 9.32) + (uhml * 49.28) + (ui * 4.95) + (rd * 0.65);
                    // un scales the still-unrounded ue up by noil as a percentage, so noil 20
                    // gives 2308.99 × 1.2 = 2770.788.
                    double un = ue * (1+noil/100);

                    // Locale.US keeps the decimal separator a '.', so parseDouble can read the
                    // formatted string back in any device locale. ue is rounded only after un has
                    // used its full value.
                    ue = Double.parseDouble(String.format(Locale.US, "%.2f", ue)); //Rounding off to 2 decimal places
                    // For example, 2770.788 becomes 2770.79.
                    un = Double.parseDouble(String.format(Locale.US, "%.2f", un)); //Rounding off to 2 decimal places


                    // String.valueOf drops trailing zeros past the first decimal, so 12.50 shows
                    // as 12.5.
                    output1.setText(String.valueOf(ue));
                    output2.setText(String.valueOf(un));

                }
            }
        });

        return rootView;
    }
}
