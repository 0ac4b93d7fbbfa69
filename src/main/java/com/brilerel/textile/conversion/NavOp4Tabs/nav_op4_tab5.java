/*
 * Computes one result from five numbers, labeled in the messages as Feed, Nips, Lap Weight, Noil
 * and Efficiency. All the work happens in the button's click listener. It first checks that every
 * field holds a digit, then tests each value against its own range in order, and the first failure
 * shows a long Toast and ends the press. When every check passes, the five values go into a single
 * product formula, and the result is rounded to two decimals and written to the output view.
 * Nothing is kept between presses, and each click rereads every field.
 */
package com.brilerel.textile.conversion.NavOp4Tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
 * The fragment keeps no fields: the views are looked up once in onCreateView and captured by the
 * listener as final locals.
 */
public class nav_op4_tab5 extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View n4t5layout = inflater.inflate(R.layout.fragment_nav_op4_tab5, container, false);

        // Fields one to five are, in order, Feed, Nips, Lap Weight, Noil and Efficiency, matching
        // the order of the range checks and the formula's value_a to value_e.
        final EditText n4t5i1 = n4t5layout.findViewById(R.id.editText_n4t5i1);
        final EditText n4t5i2 = n4t5layout.findViewById(R.id.editText_n4t5i2);
        final EditText n4t5i3 = n4t5layout.findViewById(R.id.editText_n4t5i3);
        final EditText n4t5i4 = n4t5layout.findViewById(R.id.editText_n4t5i4);
        final EditText n4t5i5 = n4t5layout.findViewById(R.id.editText_n4t5i5);
        Button n4t5b = n4t5layout.findViewById(R.id.button_n4t5);
        final TextView n4t5o = n4t5layout.findViewById(R.id.textView_n4t5o);

        // The listener holds the only logic, so validation and calculation happen only when the
        // button is pressed, never while typing.
        n4t5b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A field passes this first test if it has at least one digit anywhere in it, so
                // an empty field or one holding only "." is caught here before any parse is tried.
                if(!n4t5i1.getText().toString().matches(".*\\d.*") || !n4t5i2.getText().toString().matches(".*\\d.*") ||
                        !n4t5i3.getText().toString().matches(".*\\d.*") || !n4t5i4.getText().toString().matches(".*\\d.*") ||
                        !n4t5i5.getText().toString().matches(".*\\d.*")){
                    Toast.makeText(getContext(),"Please enter all values",Toast.LENGTH_LONG).show();
                }else if(Double.parseDouble(n4t5i1.getText().toString())<2.0 ||
                        Double.parseDouble(n4t5i1.getText().toString())>9.0) {
                    // Reached when Feed is below 2 or above 9; the range checks use strict
                    // comparisons, so the bounds themselves, such as 2.0 and 9.0, are accepted.
                    Toast.makeText(getContext(), "Please enter Feed in the range of 2 to 9", Toast.LENGTH_LONG).show();
                }else if(Double.parseDouble(n4t5i2.getText().toString())<100.0 ||
                        Double.parseDouble(n4t5i2.getText().toString())>2000.0) {
                    Toast.makeText(getContext(), "Please enter Nips in the range of 100 to 2,000", Toast.LENGTH_LONG).show();
                }else if(Double.parseDouble(n4t5i3.getText().toString())<30.0 ||
                        Double.parseDouble(n4t5i3.getText().toString())>150.0) {
                    Toast.makeText(getContext(), "Please enter Lap Weight in the range of 30 to 150", Toast.LENGTH_LONG).show();
                }else if(Double.parseDouble(n4t5i4.getText().toString())<0.0 ||
                        Double.parseDouble(n4t5i4.getText().toString())>30.0) {
                    Toast.makeText(getContext(), "Please enter Noil in the range of 8 to 30", Toast.LENGTH_LONG).show();
                }else if(Double.parseDouble(n4t5i5.getText().toString())<50.0 ||
                        Double.parseDouble(n4t5i5.getText().toString())>100.0) {
                    Toast.makeText(getContext(), "Please enter Efficiency in the range of 50 to 100", Toast.LENGTH_LONG).show();
                }else{
                    // The values are parsed again here because the range checks above parse the
                    // text but keep nothing.
                    double value_a = Double.parseDouble(n4t5i1.getText().toString());
                    double value_b = Double.parseDouble(n4t5i2.getText().toString());
                    double value_c = Double.parseDouble(n4t5i3.getText().toString());
                    // value_d is subtracted from 100 in the formula as a percentage, so at 30, its
                    // largest accepted value, the factor becomes 70.
                    double value_d = Double.parseDouble(n4t5i4.getText().toString());
                    double value_e = Double.parseDouble(n4t5i5.getText().toString());

                    // Example: a=5, b=300, c=70, d=15, e=90 gives 5*300*70*90*3.84 = 36,288,000.
                    // Times (100 - 15) that is 3,084,480,000, and dividing by 10,000,000 gives
                    // 308.448.
                    double x = value_a * value_b * value_c * value_e * 3.84 * (100.0 - value_d);
                    x = x/10000000;
                    // Rounds to two decimals by formatting and parsing back, so 308.448 is shown
                    // as 308.45.
                    double output = Double.parseDouble(String.format(Locale.US, "%.2f",x));

                    // String.valueOf drops trailing zeros from the rounded double, so a result of
                    // 308.40 is shown as 308.4.
                    n4t5o.setText(String.valueOf(output));
                }
            }
        });
        // The inflated view is handed back for the fragment to display, with the click listener
        // still attached to its button.
        return n4t5layout;
    }
}
