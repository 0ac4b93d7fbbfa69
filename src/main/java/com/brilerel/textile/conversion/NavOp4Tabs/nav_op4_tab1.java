/*
 * Computes draw frame production from speed, efficiency percentage and sliver hank when the button
 * is pressed. Before calculating, it checks each input against its allowed range in turn.
 * onCreateView inflates the layout, wires one click listener over the three fields and the output
 * view, and returns the view, so all validation and arithmetic live in that listener.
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
 * Production from draw frame speed, efficiency and sliver hank.
 * */

public class nav_op4_tab1 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View n4t1 = inflater.inflate(R.layout.fragment_nav_op4_tab1, container, false);

        final EditText editText1 = n4t1.findViewById(R.id.editText_n4t1i1);
        final EditText editText2 = n4t1.findViewById(R.id.editText_n4t1i2);
        final EditText editText3 = n4t1.findViewById(R.id.editText_n4t1i3);
        Button button1 = n4t1.findViewById(R.id.button_n4t1);
        final TextView textView1 = n4t1.findViewById(R.id.textView_n4t1o);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field must contain a digit somewhere; if any does not, only the all-values
                // toast is shown.
                if ((editText1.getText().toString().matches(".*\\d.*") && editText2.getText().toString().matches(".*\\d.*")) && editText3.getText().toString().matches(".*\\d.*"))
                {
                    // Ranges are tested in field order, and the first failure stops the chain with
                    // its own toast. An error in a later field is therefore not shown until the
                    // earlier fields pass.
                    if ((Double.parseDouble(editText1.getText().toString()) < 100) || (Double.parseDouble(editText1.getText().toString()) > 2000))
                    {
                        Toast.makeText(getContext(),"Please enter Draw Frame Speed in the range of 100 to 2,000", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        if ((Double.parseDouble(editText2.getText().toString()) < 50) || (Double.parseDouble(editText2.getText().toString()) > 100))
                        {
                            Toast.makeText(getContext(),"Please enter Efficiency in the range of 50 to 100", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            if ((Double.parseDouble(editText3.getText().toString()) < 0.009) || (Double.parseDouble(editText3.getText().toString()) > 0.5))
                            {
                                Toast.makeText(getContext(),"Please enter Sliver Hank in the range of 0.009 to 0.5", Toast.LENGTH_LONG).show();
                            }
                            else
                            {
                                // With speed 500, efficiency 80 and hank 0.1, this gives
                                // 0.0355*500*80/(0.1*100) = 1420/10 = 142.0. The hank floor of
                                // 0.009 keeps the divisor above zero.
                                double result = 0.0355 *(Double.parseDouble(editText1.getText().toString())) * Double.parseDouble(editText2.getText().toString())/(Double.parseDouble(editText3.getText().toString())*100);
                                // Locale.US keeps a dot as the separator so that parseDouble can
                                // read the formatted text back, which leaves at most two decimals.
                                result = Double.parseDouble(String.format(Locale.US, "%.2f", result));
                                textView1.setText(String.valueOf(result));
                            }
                        }
                    }
                }
                else
                {
                    Toast.makeText(getContext(),"Please enter all values", Toast.LENGTH_LONG).show();
                }
            }
        });


        return n4t1;
    }
}
