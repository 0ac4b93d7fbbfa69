/*
 * Computes a yield-style figure from four inputs labelled trash, card waste, comber noil and yarn
 * waste. The click handler first requires a digit in every field. It then range-checks the fields
 * one at a time in that order and stops at the first one out of range, with a toast naming it.
 * Only when all four pass are they parsed, put through the formula, and the two-decimal result
 * written to the single output view.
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

public class nav_op7_tab10 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // All four inputs and the output are captured as final locals so the anonymous listener
        // below can read them on each click.
        final View view = inflater.inflate(R.layout.fragment_nav_op7_tab10, container, false);

        final EditText input1 = view.findViewById(R.id.editText_n7t10i1);                //trash
        final EditText input2 = view.findViewById(R.id.editText_n7t10i2);                 //card waste
        final EditText input3 = view.findViewById(R.id.editText_n7t10i3);                 //comber noil
        final EditText input4 = view.findViewById(R.id.editText_n7t10i4);                 //yarn waste
        Button button1 = view.findViewById(R.id.button_n7t10);
        final TextView output1 = view.findViewById(R.id.textView_n7t10o);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                double f1 = 0.0, f2 = 0.0, f3 = 0.0, f4=0.0;
                double value1 = 0.0;

                // One toast covers any field that is empty or has no digit, and nothing is
                // computed.
                if(!input1.getText().toString().matches(".*\\d.*") || !input2.getText().toString().matches(".*\\d.*") || !input3.getText().toString().matches(".*\\d.*") || !input4.getText().toString().matches(".*\\d.*")) {
                    Toast.makeText(getContext(), "Please enter all values", Toast.LENGTH_LONG).show();
                }
                else {

                    // The checks are nested else branches, so only the first failing field is
                    // reported. Later fields are not range-checked until the earlier ones are
                    // corrected.
                    if (Double.parseDouble(input1.getText().toString()) < 0.5 || Double.parseDouble(input1.getText().toString()) > 10)
                        Toast.makeText(getContext(), "Please enter Trash in the range of 0.5 to 10", Toast.LENGTH_LONG).show();
                    else {
                        if (Double.parseDouble(input2.getText().toString()) < 1.0 || Double.parseDouble(input2.getText().toString()) > 12)
                            Toast.makeText(getContext(), "Please enter Card Waste in the range of 1 to 12", Toast.LENGTH_LONG).show();
                        else {
                            if (Double.parseDouble(input3.getText().toString()) < 10 || Double.parseDouble(input3.getText().toString()) > 50)
                                Toast.makeText(getContext(), "Please enter Comber Noil in the range of 10 to 50", Toast.LENGTH_LONG).show();
                            else {
                                // Yarn waste is the last gate. Passing it means all four values
                                // are known to be inside their ranges before they are parsed for
                                // use.
                                if(Double.parseDouble(input4.getText().toString())<0.1 || Double.parseDouble(input4.getText().toString())>5)
                                    Toast.makeText(getContext(),"Please enter Yarn Waste in the range of 0.1 to 5",Toast.LENGTH_LONG).show();
                                else
                                {
                                    f1 = Double.parseDouble(input1.getText().toString());
                                    f2 = Double.parseDouble(input2.getText().toString());
                                    f3 = Double.parseDouble(input3.getText().toString());
                                    f4 = Double.parseDouble(input4.getText().toString());
                                    // Trash and card waste come off 100. The remainder is scaled
                                    // by the share left after comber noil, then yarn waste and a
                                    // fixed 2.5 are subtracted. Example: f1=2, f2=5, f3=15, f4=1
                                    // gives 93 × 0.85 = 79.05, then 79.05 − 1 − 2.5 = 75.55.
                                    // Within the allowed ranges the result runs from 31.5 to
                                    // 86.05.
                                    value1 = (100.0 - f1 - f2) * (1 - (f3 / 100.0)) - f4 - 2.5;
                                    // The value is formatted with Locale.US to two decimals and
                                    // parsed back, so the view shows at most two fraction digits.
                                    double value2 = Double.parseDouble(String.format(Locale.US, "%.2f", value1));
                                    output1.setText(String.valueOf(value2));
                                }
                            }
                    }
                }

            }
        }});

        return view;
    }
}
