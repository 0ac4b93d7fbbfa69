/*
 * Divides 15000 by the product of a micronaire input and a count input, and shows the quotient to
 * two decimals. The click handler requires a digit in both fields. It then checks micronaire (2 to
 * 10) and count (10 to 140) in that order, each with its own toast, before computing.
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

public class nav_op7_tab7 extends Fragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view=inflater.inflate(R.layout.fragment_nav_op7_tab7,container,false);

        final EditText input1= view.findViewById(R.id.editText_n7t7i1);                // Micronaire
        final EditText input2= view.findViewById(R.id.editText_n7t7i2);               // Count
        Button button1= view.findViewById(R.id.button_n7t7);
        final TextView output1= view.findViewById(R.id.textView_n7t7o);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                double f1 =0.0,f2=0.0;
                double value=0.0;

                // A missing digit in either field stops the click before any parsing.
                if(!input1.getText().toString().matches(".*\\d.*") || !input2.getText().toString().matches(".*\\d.*"))
                    Toast.makeText(getContext(),"Please enter the values", Toast.LENGTH_LONG).show();
                else {
                    // Micronaire is checked first. Count is checked only after micronaire passes.
                    if (Double.parseDouble(input1.getText().toString()) < 2 || Double.parseDouble(input1.getText().toString()) > 10)
                        Toast.makeText(getContext(),"Please enter Micronaire in range of 2 to 10",Toast.LENGTH_LONG).show();
                    else {
                        if (Double.parseDouble(input2.getText().toString()) < 10 || Double.parseDouble(input2.getText().toString()) > 140)
                            Toast.makeText(getContext(),"Please enter Count in the range of 10 to 140",Toast.LENGTH_LONG).show();
                        else {
                            f1 = Double.parseDouble(input1.getText().toString());
                            f2 = Double.parseDouble(input2.getText().toString());
                            // The ranges keep the divisor at 20 or more, so it is never zero.
                            // Example: micronaire 4 and count 30 give 15000 / 120 = 125.0. Results
                            // span 10.71 (10, 140) to 750.0 (2, 10).
                            value = 15000 / (f1 * f2);
                            // Locale.US formatting gives a dot separator that parseDouble accepts.
                            double value1 = Double.parseDouble(String.format(Locale.US, "%.2f", value));
                            output1.setText(String.valueOf(value1));
                        }
                    }
                }

            }
        });

        return view;
    }

}
