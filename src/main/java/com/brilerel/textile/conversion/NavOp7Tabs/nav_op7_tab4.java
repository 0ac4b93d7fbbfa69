/*
 * Takes two inputs that must each lie in 10 to 60 and shows four values made by fixed offsets. The
 * first input is shown as is and plus 4, the second plus 2 and plus 6. There is no rounding here,
 * so the outputs appear as plain double strings such as 24.0.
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

/**
 * Enter a no. between 10 and 60
 */

public class nav_op7_tab4 extends Fragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        final View view = inflater.inflate(R.layout.fragment_nav_op7_tab4,container,false);

        final EditText input1 = view.findViewById(R.id.editText_n7t4i1);
        final EditText input2 = view.findViewById(R.id.editText_n7t4i2);
        Button button1 = view.findViewById(R.id.button_n7t4);
        final TextView output1 = view.findViewById(R.id.textView_n7t4o1);
        final TextView output2 = view.findViewById(R.id.textView_n7t4o2);
        final TextView output3 = view.findViewById(R.id.textView_n7t4o3);
        final TextView output4 = view.findViewById(R.id.textView_n7t4o4);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                double f1 = 0.0, f2 = 0.0;
                double value1 = 0.0, value2 = 0.0, value3 = 0.0, value4 = 0.0;

                // Either field lacking a digit stops the click with a single toast. The range
                // check below runs only when both have one.
                if(!input1.getText().toString().matches(".*\\d.*") || !input2.getText().toString().matches(".*\\d.*")) {
                    Toast.makeText(getContext(), "Please enter the values", Toast.LENGTH_LONG).show();
                }
                else {
                    // One combined check covers both inputs, so the toast does not say which one
                    // is out of range. Both ends are inclusive, so exactly 10 or 60 is accepted.
                    if (Double.parseDouble(input1.getText().toString()) < 10.0 || Double.parseDouble(input1.getText().toString()) > 60.0 || Double.parseDouble(input2.getText().toString()) < 10.0 || Double.parseDouble(input2.getText().toString()) > 60.0)
                        Toast.makeText(getContext(), "Values should be between 10 and 60", Toast.LENGTH_LONG).show();
                    else {
                        f1 = Double.parseDouble(input1.getText().toString());
                        f2 = Double.parseDouble(input2.getText().toString());
                        // Example: f1=20 and f2=30 give outputs 20.0, 24.0, 32.0 and 36.0.
                        value1 = f1;
                        value2 = f1 + 4.0;
                        value3 = f2 + 2.0;
                        value4 = f2 + 6.0;
                        // String.valueOf on a double always shows at least one fraction digit. A
                        // fractional input is passed through unrounded.
                        output1.setText(String.valueOf(value1));
                        output2.setText(String.valueOf(value2));
                        output3.setText(String.valueOf(value3));
                        output4.setText(String.valueOf(value4));
                    }
                }

            }
        });
        return view;
    }
}
