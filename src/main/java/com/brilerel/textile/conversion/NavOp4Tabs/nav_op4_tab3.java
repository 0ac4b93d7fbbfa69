/*
 * Computes spinning production from spindle speed, efficiency, TM and yarn count when the button
 * is pressed. The single click listener captures the four inputs and one output view. It checks
 * that every field has a digit, then tests the ranges in order, and only after all checks pass
 * does it evaluate one formula and show its rounded value. All the logic sits in that listener,
 * and onCreateView just wires it and returns the inflated view.
 */
package com.brilerel.textile.conversion.NavOp4Tabs;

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
 * Production from spindle speed, efficiency, TM and yarn count.
 * */

public class nav_op4_tab3 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View n4t3 = inflater.inflate(R.layout.fragment_nav_op4_tab3, container, false);

        final EditText editText1 = n4t3.findViewById(R.id.editText_n4t3i1);
        final EditText editText2 = n4t3.findViewById(R.id.editText_n4t3i2);
        final EditText editText3 = n4t3.findViewById(R.id.editText_n4t3i3);
        final EditText editText4 = n4t3.findViewById(R.id.editText_n4t3i4);
        Button button1 = n4t3.findViewById(R.id.button_n4t3);
        final TextView textView1 = n4t3.findViewById(R.id.textView_n4t3o);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A field with no digit anywhere sends the click straight to the all-values toast.
                if (((editText1.getText().toString().matches(".*\\d.*") && (editText2.getText().toString().matches(".*\\d.*"))) && (editText3.getText().toString().matches(".*\\d.*"))) && (editText4.getText().toString().matches(".*\\d.*")))
                {
                    // The fields are checked in this order: spindle speed 10000..30000, efficiency
                    // 50..100, TM 2..7 and count 10..140. The first field out of range ends the
                    // click with its toast.
                    if ((Double.parseDouble(editText1.getText().toString()) < 10000) || (Double.parseDouble(editText1.getText().toString()) > 30000))
                    {
                        Toast.makeText(getContext(), "Please enter Spindle Speed in the range of 10,000 to 30,000", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        if ((Double.parseDouble(editText2.getText().toString()) < 50) || (Double.parseDouble(editText2.getText().toString()) > 100))
                        {
                            Toast.makeText(getContext(), "Please enter Efficiency in the range of 50 to 100", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            if ((Double.parseDouble(editText3.getText().toString()) < 2) || (Double.parseDouble(editText3.getText().toString()) > 7))
                            {
                                Toast.makeText(getContext(),"Please enter TM in the range of 2 to 7", Toast.LENGTH_LONG).show();
                            }
                            else
                            {
                                if ((Double.parseDouble(editText4.getText().toString()) < 10) || (Double.parseDouble(editText4.getText().toString()) > 140))
                                {
                                    Toast.makeText(getContext(), "Please enter Yarn Count in the range of 10 to 140", Toast.LENGTH_LONG).show();
                                }
                                else
                                {
                                    // TM divides the speed, and count appears both under the
                                    // square root and as a divisor. With speed 20000, efficiency
                                    // 90, TM 4 and count 25: 20000/(4*5)=1000,
                                    // 7.208*90*1000=648720, and dividing by 25*100 gives 259.488,
                                    // shown as 259.49. The lower bounds on TM and count keep every
                                    // divisor positive.
                                    double result = 7.208 * Double.parseDouble(editText2.getText().toString())*(Double.parseDouble(editText1.getText().toString())/(Double.parseDouble(editText3.getText().toString())*Math.sqrt(Double.parseDouble(editText4.getText().toString()))))/(Double.parseDouble(editText4.getText().toString())*100);
                                    // Formatting with Locale.US and parsing back rounds to two
                                    // decimals, with a dot separator that parseDouble can read.
                                    result = Double.parseDouble(String.format(Locale.US, "%.2f", result));
                                    textView1.setText(String.valueOf(result));
                                }
                            }
                        }
                    }
                }
                else
                {
                    // This toast is reached only when at least one field lacks a digit.
                    Toast.makeText(getContext(), "Please enter all values", Toast.LENGTH_LONG).show();
                }
            }
        });

        return n4t3;
    }
}
