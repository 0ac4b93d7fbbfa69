/*
 * Squares the first input, multiplies by the second input and by one of two fixed factors, divides
 * by 1000, and shows both results to two decimals. The first input must be positive. The second
 * only needs to contain a digit, so zero gives zero outputs and a negative value gives negative
 * outputs.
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

public class nav_op7_tab3 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_nav_op7_tab3, container, false);

        final EditText input1 = view.findViewById(R.id.editText_n7t3i1);
        final EditText input2 = view.findViewById(R.id.editText_n7t3i2);
        Button button1 = view.findViewById(R.id.button_n7t3);
        final TextView output1 = view.findViewById(R.id.textView_n7t3o1);
        final TextView output2 = view.findViewById(R.id.textView_n7t3o2);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                double f1 = 0.0, f2 = 0.0;
                double value1 = 0.0, value2 = 0.0;

                // Short-circuiting means input1 is parsed only after its digit check passes.
                // Input2 is never range-checked.
                if (!input1.getText().toString().matches(".*\\d.*") || Double.parseDouble(input1.getText().toString()) <= 0
                        || !input2.getText().toString().matches(".*\\d.*"))
                    Toast.makeText(getContext(), "Please enter a valid value", Toast.LENGTH_LONG).show();
                else {
                    f1 = Double.parseDouble(input1.getText().toString());
                    f2 = Double.parseDouble(input2.getText().toString());
                    value1 = f2 * ((Math.pow(f1, 2)) * 1.18) / 1000.0;
                    value2 = f2 * ((Math.pow(f1, 2)) * 1.33) / 1000.0;
                    // Both values are rounded separately through a Locale.US string so each view
                    // shows at most two decimals.
                    double ans1 = Double.parseDouble(String.format(Locale.US, "%.2f", value1));
                    double ans2 = Double.parseDouble(String.format(Locale.US, "%.2f", value2));
                    output1.setText(String.valueOf(ans1));
                    output2.setText(String.valueOf(ans2));
                }
            }
        });

        return view;
    }
}
