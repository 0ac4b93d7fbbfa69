/*
 * Multiplies a CV input by a count input, doubles the product, divides by 100, and shows the
 * result rounded to two decimals. The click handler checks both fields for a digit. It then checks
 * CV (0.5 to 15) and count (10 to 140) in that order, each with its own toast, before computing.
 */
package com.brilerel.textile.conversion.NavOp7Tabs;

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

public class nav_op7_tab11 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_nav_op7_tab11, container, false);

        final EditText input1= view.findViewById(R.id.editText_n7t11i1);                     // CV
        final EditText input2= view.findViewById(R.id.editText_n7t11i2);                  // count
        Button button1 = view.findViewById(R.id.button_n7t11);
        final TextView output1 = view.findViewById(R.id.textView_n7t11o);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                double f1 = 0.0, f2 = 0.0;
                double value1 = 0.0;

                // If either field lacks a digit, a single generic toast is shown and neither range
                // is checked.
                if(!input1.getText().toString().matches(".*\\d.*") || !input2.getText().toString().matches(".*\\d.*"))
                    Toast.makeText(getContext(),"Please enter the values", Toast.LENGTH_LONG).show();
                else {
                    // CV is range-checked first. Count is checked only after CV passes, so at most
                    // one range toast appears per click.
                    if (Double.parseDouble(input1.getText().toString()) < 0.5 || Double.parseDouble(input1.getText().toString()) > 15)
                        Toast.makeText(getContext(),"Please enter CV in range of 0.5 to 15", Toast.LENGTH_LONG).show();
                    else {
                        if (Double.parseDouble(input2.getText().toString()) < 10 || Double.parseDouble(input2.getText().toString()) > 140)
                            Toast.makeText(getContext(),"Please enter Count in the range of 10 to 140", Toast.LENGTH_LONG).show();
                        else {
                            f1 = Double.parseDouble(input1.getText().toString());
                            f2 = Double.parseDouble(input2.getText().toString());
                            // Example: CV 4 and count 30 give 4 × 2 × 30 / 100 = 2.4. The allowed
                            // ranges keep the result between 0.1 (0.5, 10) and 42 (15, 140).
                            value1 = (f1 * 2 * f2) / 100;
                            // Rounded through a Locale.US string. String.valueOf then drops
                            // trailing zeros, so 2.40 shows as 2.4.
                            double value11 = Double.parseDouble(String.format(Locale.US, "%.2f", value1));
                            output1.setText(String.valueOf(value11));
                        }
                    }
                }
            }
        });
        return view;
    }
}
