/*
 * Computes factor × f1 × sqrt(f2) from two inputs that must both lie in 0.68 to 4.0, and shows the
 * result to two decimals. The factor is 10 when the second input is below 1.21 and 13 from 1.21
 * upward. So the result jumps at that point, from about 11 × f1 just below it to 14.3 × f1 at it.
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

public class nav_op7_tab5 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        final View view = inflater.inflate(R.layout.fragment_nav_op7_tab5,container,false);

        final EditText input1 = view.findViewById(R.id.editText_n7t5i1);
        final EditText input2 = view.findViewById(R.id.editText_n7t5i2);
        Button button1 = view.findViewById(R.id.button_n7t5);
        final TextView output1 = view.findViewById(R.id.textView_n7t5o);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                double f1 = 0.0,f2=0.0;
                double value1 = 0.0;

                // A field without a digit stops here with one toast, before any parsing.
                if(!input1.getText().toString().matches(".*\\d.*") || !input2.getText().toString().matches(".*\\d.*"))
                    Toast.makeText(getContext(),"Please enter the values", Toast.LENGTH_LONG).show();
                else {
                    // One combined inclusive range check covers both inputs. The toast does not
                    // say which input failed.
                    if (Double.parseDouble(input1.getText().toString()) < 0.68 || Double.parseDouble(input1.getText().toString()) > 4 || Double.parseDouble(input2.getText().toString()) < 0.68 || Double.parseDouble(input2.getText().toString()) > 4)
                        Toast.makeText(getContext(),"Please enter values in range of 0.68 to 4.0", Toast.LENGTH_LONG).show();
                    else {
                        f1 = Double.parseDouble(input1.getText().toString());
                        f2 = Double.parseDouble(input2.getText().toString());

                        // factor 10 below 1.21, 13 from 1.21 on
                        if (Double.parseDouble(input2.getText().toString()) < 1.21)
                            value1 = 10 * f1 * Math.sqrt(f2);
                        else
                            value1 = 13 * f1 * Math.sqrt(f2);

                        // Rounded to two decimals through a Locale.US string so parseDouble can
                        // read it back.
                        double value2 = Double.parseDouble(String.format(Locale.US, "%.2f", value1));
                        output1.setText(String.valueOf(value2));
                    }
                }

            }

        });

        return view;
    }
}
