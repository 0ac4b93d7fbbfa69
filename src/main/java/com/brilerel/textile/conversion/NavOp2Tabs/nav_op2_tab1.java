/*
 * Builds a calculator screen that turns a yarn count and a spinner choice into a twist value and a
 * hairiness value. onCreateView inflates the layout, fills the spinner from a string-array
 * resource and attaches a click listener. Each click reads the count and checks it. It then picks
 * one of three formula pairs by the spinner's label and writes twist to the first output and
 * hairiness to the second.
 */
package com.brilerel.textile.conversion.NavOp2Tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.brilerel.textile.conversion.R;

import java.util.Locale;

public class nav_op2_tab1 extends Fragment {
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.fragment_nav_op2_tab1,container,false);

        // Create Drop-Down of the spinner
        final Spinner n2t1_spinner = v.findViewById(R.id.spinner_n2t1);
        // The labels in this resource array are the strings onClick compares against, so any entry
        // other than "Carded/Combed" or "Compact" uses the third formula pair.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.getContext(),
                R.array.nav_op2_tab1_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        n2t1_spinner.setAdapter(adapter);

        // Assign IDs
        final EditText input = v.findViewById(R.id.editText_n2t1i);
        Button button = v.findViewById(R.id.button_n2t1);
        final TextView output1 = v.findViewById(R.id.textView_n2t1o1);
        final TextView output2 = v.findViewById(R.id.textView_n2t1o2);


        // Button OnClick
        button.setOnClickListener(new View.OnClickListener() {
            // Listener fields keep the last click's values; every successful click overwrites each
            // of them before reading it.
            double n,hairiness,twist;
            String selected_item;
            @Override
            public void onClick(View v) {
                // Text with no digit at all, including empty text, stops here before any parsing.
                if (!input.getText().toString().matches(".*\\d.*")) {
                    Toast.makeText(getContext(),"Please enter a value",Toast.LENGTH_LONG).show();
                } else if (Double.parseDouble(input.getText().toString()) < 10 || Double.parseDouble(input.getText().toString()) > 140) {
                    Toast.makeText(getContext(),"Please enter a Count value in the range from " +
                            "10 to 140",Toast.LENGTH_LONG).show();
                } else {
                    selected_item = n2t1_spinner.getSelectedItem().toString();
                    n=Double.parseDouble(input.getText().toString());

                    if (selected_item.equals("Carded/Combed")) {
                        // Hairiness is a quadratic in the count, rounded to one decimal with
                        // Locale.US so the text uses a dot that Double.parseDouble reads; a count
                        // of 20 gives 0.08 + 1.638 + 0.7625 = 2.4805, shown as 2.5.
                        hairiness = Double.parseDouble(String.format(Locale.US, "%.1f", 0.0002*n*n + 0.0819*n + 0.7625));
                        // Dividing by 1000/(k·n^e) equals multiplying the rounded hairiness by
                        // k·n^e/1000; for 20 that is 2.5 × 262.26 / 1000 ≈ 0.656, rounded to 0.66.
                        twist = hairiness/(1000/ (10292*(Math.pow(n,-1.225))));
                        twist = Double.parseDouble(String.format(Locale.US, "%.2f",twist));
                    } else if (selected_item.equals("Compact")) {
                        hairiness = Double.parseDouble(String.format(Locale.US, "%.1f", 0.0002*n*n + 0.0954*n + 0.7438));
                        twist = hairiness/(1000/ (42099*(Math.pow(n,-1.567))));
                        twist = Double.parseDouble(String.format(Locale.US, "%.2f",twist));
                    } else {
                        hairiness = Double.parseDouble(String.format(Locale.US, "%.1f", -0.0004*n*n + 0.1054*n - 0.0936));
                        twist = hairiness/(1000/ (22425*(Math.pow(n,-1.36))));
                        twist = Double.parseDouble(String.format(Locale.US, "%.2f",twist));
                    }
                    output1.setText(String.valueOf(twist));
                    output2.setText(String.valueOf(hairiness));
                }
            }
        });

        return v;
    }
}
