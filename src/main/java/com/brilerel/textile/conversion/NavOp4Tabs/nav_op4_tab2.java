/*
 * Computes a production figure from speed, efficiency, sliver hank and roving hank once the button
 * is pressed. onCreateView inflates the layout, captures the four inputs and the output view in
 * one click listener, and returns the view. The listener first requires a digit in each field,
 * then checks the ranges in order. Only if every check passes are the values parsed into named
 * locals and combined in a single formula, whose rounded value goes to the output view.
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
 * Production from speed, efficiency, sliver hank and roving hank.
 * */

public class nav_op4_tab2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View n4t2 = inflater.inflate(R.layout.fragment_nav_op4_tab2, container, false);

        final EditText editText1 = n4t2.findViewById(R.id.editText_n4t2i1);
        final EditText editText2 = n4t2.findViewById(R.id.editText_n4t2i2);
        final EditText editText3 = n4t2.findViewById(R.id.editText_n4t2i3);
        final EditText editText4 = n4t2.findViewById(R.id.editText_n4t2i4);
        Button button1 = n4t2.findViewById(R.id.button_n4t2);
        final TextView textView1 = n4t2.findViewById(R.id.textView_n4t2o);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the four texts must contain at least one digit; otherwise the all-values
                // toast is shown and nothing is parsed.
                if (((editText1.getText().toString().matches(".*\\d.*")) && (editText2.getText().toString().matches(".*\\d.*"))) && (editText3.getText().toString().matches(".*\\d.*")) && editText4.getText().toString().matches(".*\\d.*"))
                {
                    // Each range check stops the click at the first failing field, so its toast is
                    // the only feedback for that press.
                    if ((Double.parseDouble(editText1.getText().toString()) < 100) || (Double.parseDouble(editText1.getText().toString()) > 2000))
                    {
                        Toast.makeText(getContext(),"Please enter Draw Frame Speed in the range of 100 to 2,000", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        if ((Double.parseDouble(editText2.getText().toString()) < 50) || (Double.parseDouble(editText2.getText().toString()) > 100))
                        {
                            Toast.makeText(getContext(), "Please enter Efficiency in the range of 50 to 100", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            // After this check and the next one, sliver hank is at least 0.03 and
                            // roving hank at least 0.04. Both are therefore strictly positive, and
                            // no division below is by zero.
                            if ((Double.parseDouble(editText3.getText().toString()) < 0.03) || (Double.parseDouble(editText3.getText().toString()) > 1))
                            {
                                Toast.makeText(getContext(),"Please enter Sliver Hank in the range of 0.3 to 1", Toast.LENGTH_LONG).show();
                            }
                            else
                            {
                                if ((Double.parseDouble(editText4.getText().toString()) < 0.04) || (Double.parseDouble(editText4.getText().toString()) > 4))
                                {
                                    Toast.makeText(getContext(), "Please enter Roving Hank in the range of 0.4 to 4", Toast.LENGTH_LONG).show();
                                }
                                else
                                {
                                    // Each value is parsed once more into a named local, and each
                                    // now lies within its checked range.
                                    double draftSpeed = Double.parseDouble(editText1.getText().toString());
                                    double draftEfficiency = Double.parseDouble(editText2.getText().toString());
                                    double sliverHank = Double.parseDouble(editText3.getText().toString());
                                    double rovingHank = Double.parseDouble(editText4.getText().toString());

                                    // Roving hank appears both under the square root and as a
                                    // plain divisor, so the result falls with the 1.5th power of
                                    // the roving hank. With speed 1000, efficiency 80, sliver hank
                                    // 0.1 and roving hank 1: 7.208*80*(1000/0.1)/100000 = 57.664,
                                    // shown as 57.66.
                                    double result = 7.208 * draftEfficiency * (draftSpeed/(sliverHank*Math.sqrt(rovingHank)))/(rovingHank*100000);
                                    // Locale.US gives a dot separator that parseDouble accepts, so
                                    // the value is rounded to two decimals before display.
                                    result = Double.parseDouble(String.format(Locale.US, "%.2f", result));
                                    textView1.setText(String.valueOf(result));
                                }
                            }
                        }
                    }
                }
                else
                {
                    // This toast is shown only when some field has no digit at all.
                    Toast.makeText(getContext(), "Please enter all values", Toast.LENGTH_LONG).show();
                }
            }
        });

        return n4t2;
    }
}
