/*
 * Multiplies the square root of one input, which must lie in 10 to 140, by 13.3 and shows the
 * result to two decimals. Validation and calculation both run in the button's click listener.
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

public class nav_op7_tab8 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        final View view = inflater.inflate(R.layout.fragment_nav_op7_tab8, container,false);

        final EditText input = view.findViewById(R.id.editText_n7t8i);
        Button button1 = view.findViewById(R.id.button_n7t8);
        final TextView output1 = view.findViewById(R.id.textView_n7t8o);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                double f1 = 0.0;
                double value = 0.0;

                // The digit check and the inclusive range check share one condition.
                // Short-circuiting means the text is parsed only after a digit is found, and any
                // failure gives the same toast.
                if(!input.getText().toString().matches(".*\\d.*") || Double.parseDouble(input.getText().toString()) <10 || Double.parseDouble(input.getText().toString()) > 140)
                    Toast.makeText(getContext(),"Please enter the value in range of 10 to 140", Toast.LENGTH_LONG).show();
                else {
                    f1 = Double.parseDouble(input.getText().toString());
                    // Example: 36 gives 6 × 13.3 = 79.8. The range limits give 42.06 at 10 and
                    // 157.37 at 140.
                    value = (Math.sqrt(f1) * 13.3);

                    // Rounded through a Locale.US string to two decimals.
                    double value1 = Double.parseDouble(String.format(Locale.US, "%.2f", value));
                    output1.setText(String.valueOf(value1));
                }

            }
        });
        return view;
    }

}
