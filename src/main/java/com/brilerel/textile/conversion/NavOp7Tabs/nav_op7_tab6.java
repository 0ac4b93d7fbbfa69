/*
 * Takes a lift and a diameter and shows 3 × lift × diameter² / 1000 rounded to two decimals. The
 * click handler requires a digit in both fields. It then checks lift (6 to 24) and diameter (4 to
 * 12) in that order, each with its own toast, before computing.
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

public class nav_op7_tab6 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_nav_op7_tab6, container, false);

        final EditText input1 = view.findViewById(R.id.editText_n7t6i1);                             //Lift
        final EditText input2 = view.findViewById(R.id.editText_n7t6i2);                             //diameter
        Button button1 = view.findViewById(R.id.button_n7t6);
        final TextView output1 = view.findViewById(R.id.textView_n7t6o);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                double f1 = 0.0, f2 = 0.0;
                double value1 = 0.0;

                // If either field lacks a digit, one generic toast is shown and neither range is
                // checked.
                if(!input1.getText().toString().matches(".*\\d.*") || !input2.getText().toString().matches(".*\\d.*"))
                    Toast.makeText(getContext(),"Please enter the values", Toast.LENGTH_LONG).show();
                else {
                    // Lift is checked first. Diameter is range-checked only once lift is valid.
                    if (Double.parseDouble(input1.getText().toString()) < 6 || Double.parseDouble(input1.getText().toString()) > 24)
                        Toast.makeText(getContext(),"Please enter Lift in range of 6 to 24", Toast.LENGTH_LONG).show();
                    else {
                        if (Double.parseDouble(input2.getText().toString()) < 4 || Double.parseDouble(input2.getText().toString()) > 12)
                            Toast.makeText(getContext(),"Please enter Diameter in the range of 4 to 12", Toast.LENGTH_LONG).show();
                        else {
                            f1 = Double.parseDouble(input1.getText().toString());
                            f2 = Double.parseDouble(input2.getText().toString());
                            // Example: lift 12 and diameter 8 give 3 × 12 × 64 = 2304, / 1000 =
                            // 2.304 → 2.3. The allowed ranges keep the result between 0.29 (6, 4)
                            // and 10.37 (24, 12).
                            value1 = (3 * f1 * (Math.pow(f2, 2))) / 1000;
                            // Rounded through a Locale.US string. String.valueOf then drops
                            // trailing zeros.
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
