/*
 * Works out f1 × 100 ÷ f2 from two typed numbers and shows the result to two decimals, with a
 * status line beneath it. All the work happens in a click listener set up inside onCreateView. The
 * views are held as final locals, so each click reads the current text again. Both values must
 * contain a digit and lie in 0.5 to 20.0 before anything is computed. The status line depends on
 * whether the unrounded ratio is below 41.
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

public class nav_op7_tab1 extends Fragment {
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        final View view = inflater.inflate(R.layout.fragment_nav_op7_tab1, container, false);

        final EditText input1 = view.findViewById(R.id.editText_n7t1i1);
        final EditText input2 = view.findViewById(R.id.editText_n7t1i2);
        Button button1 = view.findViewById(R.id.button_n7t1);
        final TextView output1 = view.findViewById(R.id.textView_n7t1o1);
        final TextView output2 = view.findViewById(R.id.textView_n7t1o2);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                double f1 = 0.0;
                double f2 = 0.0;
                double value1 = 0.0;

                // This only checks that each field holds at least one digit. On failure a toast is
                // shown and the outputs are left alone, so an earlier result stays on screen.
                if(!input1.getText().toString().matches(".*\\d.*") || !input2.getText().toString().matches(".*\\d.*")) {
                    Toast.makeText(getContext(), "Please enter both the values", Toast.LENGTH_LONG).show();
                }
                else {

                    if (!input1.getText().toString().equals(null))
                        f1 = Double.parseDouble(input1.getText().toString());

                    if (!input2.getText().toString().equals(null))
                        f2 = Double.parseDouble(input2.getText().toString());

                    if (!input1.getText().toString().matches(".*\\d.*") || !input2.getText().toString().matches(".*\\d.*")) {
                        Toast.makeText(getContext(), "Fill values", Toast.LENGTH_SHORT).show();
                    } else {

                        //check whether both f1 and f2 are between 0.5 and 20.0
                        if (f1 < 0.5 || f1 > 20 || f2 < 0.5 || f2 > 20)
                            Toast.makeText(getContext(), "Value has to be between 0.5 and 20.0", Toast.LENGTH_LONG).show();
                        else {
                            // For example, f1 = 8 and f2 = 20 give 800 / 20 = 40.0. The range
                            // check keeps f2 at 0.5 or more, so the divisor is never zero.
                            value1 = (f1 * 100) / f2;
                            // Locale.US makes the decimal separator a dot, which parseDouble can
                            // read back. For example, 33.3333 becomes "33.33" and then 33.33.
                            Double ans1 = Double.parseDouble(String.format(Locale.US, "%.2f", value1));
                            output1.setText(String.valueOf(ans1));

                            // This compares the unrounded value1. So 40.996 is shown as 41.0 but
                            // still gets "Value is good".
                            if (value1 < 41.0) {
                                output2.setText("Value is good");
                            } else {
                                output2.setText("Check comber settings");
                            }
                        }
                    }

                }
            }
        });

        return view;
    }
}
