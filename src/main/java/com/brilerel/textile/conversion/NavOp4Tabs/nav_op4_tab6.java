/*
 * Computes one figure from four inputs named in the messages as Spindle Speed, Efficiency, TPI and
 * Yarn Count. Pressing the button runs the click listener. It checks that each field contains a
 * digit, then tests each value against its inclusive range in turn, and shows a Toast for the
 * first one that fails. When all pass, the result is 7.2 × efficiency × 2 × speed divided by TPI ×
 * 100 × count, rounded to two decimals and shown in the output view.
 */
package com.brilerel.textile.conversion.NavOp4Tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class nav_op4_tab6 extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View n4t6layout = inflater.inflate(R.layout.fragment_nav_op4_tab6, container, false);

        final EditText n4t6i1 = n4t6layout.findViewById(R.id.editText_n4t6i1);
        final EditText n4t6i2 = n4t6layout.findViewById(R.id.editText_n4t6i2);
        final EditText n4t6i3 = n4t6layout.findViewById(R.id.editText_n4t6i3);
        final EditText n4t6i4 = n4t6layout.findViewById(R.id.editText_n4t6i4);
        Button n4t6b = n4t6layout.findViewById(R.id.button_n4t6);
        final TextView n4t6o = n4t6layout.findViewById(R.id.textView_n4t6o);

        n4t6b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any field with no digit at all, including an empty one, stops the press here,
                // before any parse.
                if(!n4t6i1.getText().toString().matches(".*\\d.*") || !n4t6i2.getText().toString().matches(".*\\d.*") ||
                        !n4t6i3.getText().toString().matches(".*\\d.*") || !n4t6i4.getText().toString().matches(".*\\d.*")){
                    Toast.makeText(getContext(),"Please enter all values",Toast.LENGTH_LONG).show();
                }else if(Double.parseDouble(n4t6i1.getText().toString())<10000.0 ||
                        Double.parseDouble(n4t6i1.getText().toString())>30000.0) {
                    // Fires when Spindle Speed is below 10,000 or above 30,000; values equal to
                    // either bound pass.
                    Toast.makeText(getContext(), "Please enter Spindle Speed in the range of 10,000 to 30,000", Toast.LENGTH_LONG).show();
                }else if(Double.parseDouble(n4t6i2.getText().toString())<50.0 ||
                        Double.parseDouble(n4t6i2.getText().toString())>100.0) {
                    Toast.makeText(getContext(), "Please enter Efficiency in the range of 50 to 100", Toast.LENGTH_LONG).show();
                }else if(Double.parseDouble(n4t6i3.getText().toString())<10.0 ||
                        Double.parseDouble(n4t6i3.getText().toString())>80.0) {
                    Toast.makeText(getContext(), "Please enter TPI in the range of 10 to 80", Toast.LENGTH_LONG).show();
                }else if(Double.parseDouble(n4t6i4.getText().toString())<10.0 ||
                        Double.parseDouble(n4t6i4.getText().toString())>140.0) {
                    Toast.makeText(getContext(), "Please enter Yarn Count in the range of 10 to 140", Toast.LENGTH_LONG).show();
                }else{
                    double value_a = Double.parseDouble(n4t6i1.getText().toString());
                    double value_b = Double.parseDouble(n4t6i2.getText().toString());
                    double value_c = Double.parseDouble(n4t6i3.getText().toString());
                    double value_d = Double.parseDouble(n4t6i4.getText().toString());

                    // Example: speed 20,000, efficiency 90, TPI 25, count 40 gives a numerator of
                    // 7.2 × 90 × 2 × 20,000 = 25,920,000.
                    double nominator = 7.2 * value_b * 2.0 * value_a;
                    // With the same example the denominator is 25 × 100 × 40 = 100,000, so the
                    // output is 259.2; the lower bounds of 10 on TPI and count keep this at 10,000
                    // or more.
                    double denominator = value_c * 100.0 * value_d;
                    double output = nominator/denominator;
                    // Formatting with Locale.US keeps '.' as the decimal separator, which
                    // Double.parseDouble expects; some default locales would write a comma.
                    output = Double.parseDouble(String.format(Locale.US, "%.2f",output));

                    // The result appears only after all four checks pass, so a failed press leaves
                    // the previous result on screen.
                    n4t6o.setText(String.valueOf(output));
                }
            }
        });
        return n4t6layout;
    }
}
