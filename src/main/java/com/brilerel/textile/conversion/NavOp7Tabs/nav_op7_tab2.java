/*
 * Divides one of two constants, chosen by a spinner, by the square root of a positive input, and
 * shows the result to two decimals. The spinner's items come from a string-array resource. The
 * listener reads the selected item's text on each click, so changing the choice needs no extra
 * listener.
 */
package com.brilerel.textile.conversion.NavOp7Tabs;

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

public class nav_op7_tab2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        final View view1= inflater.inflate(R.layout.fragment_nav_op7_tab2,container,false);

        final Spinner n7t2_spinner= view1.findViewById(R.id.spinner_n7t2);

        // The adapter is built from R.array.nav_op7_tab2_array with the platform's stock item and
        // drop-down layouts.
        ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(getContext(),R.array.nav_op7_tab2_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        n7t2_spinner.setAdapter(adapter);

        final EditText input = view1.findViewById(R.id.editText_n7t2i1);
        Button button= view1.findViewById(R.id.button_n7t2);
        final TextView output= view1.findViewById(R.id.textView_n7t2o);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                double value = 0,ans;
                // Because of short-circuiting, parseDouble runs only after a digit has been found.
                // Rejecting zero and negatives keeps the square root real and the divisor
                // non-zero.
                if (!input.getText().toString().matches(".*\\d.*") || Double.parseDouble(input.getText().toString()) <= 0)
                    Toast.makeText(getContext(), "Please enter a valid value", Toast.LENGTH_LONG).show();
                else {
                    value = Double.parseDouble(input.getText().toString());
                    // This is an exact text match on "1st passage". Any other selected item falls
                    // through to the second constant. Example: input 4 gives sqrt 2, so 1.44342 /
                    // 2 = 0.72171 → 0.72, or with the other item 0.6873425 → 0.69.
                    if (n7t2_spinner.getSelectedItem().toString().equals("1st passage"))
                        ans = 1.44342 / Math.sqrt(value);
                    else  //If 2nd passage selected
                        ans = 1.374685 / Math.sqrt(value);

                    // Locale.US keeps a dot separator so the formatted string parses back.
                    double roundoff = Double.parseDouble(String.format(Locale.US, "%.2f", ans));
                    output.setText(String.valueOf(roundoff));
                }

            }

        });
        return view1;
    }

}
