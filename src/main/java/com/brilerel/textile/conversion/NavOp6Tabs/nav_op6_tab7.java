/*
 * A fragment that takes Length, Strength, Micronaire and Count (per its prompts), range-checks
 * them, then shows a twist value and an intermediate value t. The click listener validates in
 * field order and stops at the first failure with a toast. Otherwise it computes t from the first
 * three fields, derives twist from t and the count, and rounds both to two decimals. It shows
 * twist first and t second.
 */
package com.brilerel.textile.conversion.NavOp6Tabs;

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

public class nav_op6_tab7 extends Fragment {

    public nav_op6_tab7() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_nav_op6_tab7, container, false);

        //Define and declare the elements from layout
        final EditText input1 = rootView.findViewById(R.id.editText_n6t7i1);
        final EditText input2 = rootView.findViewById(R.id.editText_n6t7i2);
        final EditText input3 = rootView.findViewById(R.id.editText_n6t7i3);
        final EditText input4 = rootView.findViewById(R.id.editText_n6t7i4);

        Button calculate_button = rootView.findViewById(R.id.button_n6t7);

        final TextView output1 = rootView.findViewById(R.id.textView_n6t7o1);
        final TextView output2 = rootView.findViewById(R.id.textView_n6t7o2);

        //Calculations
        calculate_button.setOnClickListener(new View.OnClickListener() {
            // This is the same first-failure else-if chain as the other tabs. Each bound is
            // inclusive, so a Count of 10 or 140 is accepted.
            @Override
            public void onClick(View view) {
                //Checking if fields are blank
                if (!input1.getText().toString().matches(".*\\d.*") || !input2.getText().toString().matches(".*\\d.*") || !input3.getText().toString().matches(".*\\d.*") || !input4.getText().toString().matches(".*\\d.*")) {

                    Toast.makeText(nav_op6_tab7.this.getContext(), "Please enter all values", Toast.LENGTH_LONG).show();

                }
                else if (Double.parseDouble(input1.getText().toString())<10 || Double.parseDouble(input1.getText().toString())>60){

                    Toast.makeText(nav_op6_tab7.this.getContext(), "Please enter Length in the range of 10 to 60", Toast.LENGTH_LONG).show();

                }
                else if (Double.parseDouble(input2.getText().toString())<10 || Double.parseDouble(input2.getText().toString())>60){

                    Toast.makeText(nav_op6_tab7.this.getContext(), "Please enter Strength in the range of 10 to 60", Toast.LENGTH_LONG).show();

                }
                else if (Double.parseDouble(input3.getText().toString())<2 || Double.parseDouble(input3.getText().toString())>10){

                    Toast.makeText(nav_op6_tab7.this.getContext(), "Please enter Micronaire in the range of 2 to 10", Toast.LENGTH_LONG).show();

                }
                else if (Double.parseDouble(input4.getText().toString())<10 || Double.parseDouble(input4.getText().toString())>140){

                    Toast.makeText(nav_op6_tab7.this.getContext(), "Please enter Count in the range of 10 to 140", Toast.LENGTH_LONG).show();

                }

                else {

                    double l = Double.parseDouble(input1.getText().toString());
                    double s = Double.parseDouble(input2.getText().toString());
                    double m = Double.parseDouble(input3.getText().toString());
                    double c = Double.parseDouble(input4.getText().toString());

                    // Micronaire is at least 2 after validation, so this division never hits zero.
                    // For example, length 30, strength 30 and micronaire 4 give t = 225.
                    double t = l * s / m;

                    // The square root of t raises twist and the count lowers it. With t 225 and
                    // count 40: 1.1 × 15 + 4 − 3.4667 = 17.0333, shown as 17.03.
                    double twist = (1.1 * Math.sqrt(t)) + 4 - (c * 13 / 150);
                    twist = Double.parseDouble(String.format(Locale.US, "%.2f", twist));

                    // t is rounded only after twist has used its full value, so swapping these
                    // steps would feed a rounded t into the formula. Locale.US keeps a '.'
                    // separator so parseDouble can read the result back.
                    t = Double.parseDouble(String.format(Locale.US, "%.2f", t));



                    // output1 receives twist and output2 receives t, the reverse of the order they
                    // are computed in.
                    output1.setText(String.valueOf(twist));
                    output2.setText(String.valueOf(t));

                }
            }
        });

        return rootView;
    }
}
