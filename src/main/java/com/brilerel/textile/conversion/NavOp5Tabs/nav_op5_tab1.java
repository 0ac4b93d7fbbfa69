/*
 * Converts one HVI length reading into either UQL or L(w), depending on the spinner's selection.
 * The spinner is filled from a string-array resource, and its selected text is read only when the
 * button is clicked, so the spinner needs no listener of its own. The input must contain a digit
 * and lie between 10 and 140 inclusive, or a Toast appears and both outputs keep their earlier
 * text. On success the converted number and its label go into the two output views.
 */
package com.brilerel.textile.conversion.NavOp5Tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class nav_op5_tab1 extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View n5t1layout = inflater.inflate(R.layout.fragment_nav_op5_tab1, container, false);

        // The adapter built below supplies this spinner's entries; their text must match the
        // string compared in the click handler.
        final Spinner n5t1_spinner = n5t1layout.findViewById(R.id.spinner_n5t1);
        // Create an ArrayAdapter using the string array and a default spinner layout
        final ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(getContext(),
                R.array.nav_op5_tab1_array, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        n5t1_spinner.setAdapter(adapter2);

        final EditText n5t1_input = n5t1layout.findViewById(R.id.editText_n5t1i);
        Button n5t1_button = n5t1layout.findViewById(R.id.button_n5t1);
        final TextView n5t1_output = n5t1layout.findViewById(R.id.textView_n5t1o1);
        final TextView n5t1_output2 = n5t1layout.findViewById(R.id.textView_n5t1o2);

        n5t1_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because || short-circuits, the parse calls run only once the digit test has
                // passed, so an empty field gives the Toast rather than reaching a parse.
                if(!n5t1_input.getText().toString().matches(".*\\d.*") || Double.parseDouble(n5t1_input.getText().toString())<10.0 ||
                        Double.parseDouble(n5t1_input.getText().toString())>140.0) {
                    Toast.makeText(getContext(), "Please enter HVI value in range of 10 to 140", Toast.LENGTH_LONG).show();
                }else{
                    double value = Double.parseDouble(n5t1_input.getText().toString());
                    double output;
                    String l;

                    // The formula is chosen by the displayed item's text, so only an entry reading
                    // exactly "HVI(2.5%SL)" takes this branch, and any other entry takes the L(w)
                    // formula.
                    if(n5t1_spinner.getSelectedItem().toString().equals("HVI(2.5%SL)")){
                        // Example: an input of 30 gives 31.12905, shown as 31.1.
                        output = value * 1.037635;
                        l="UQL";
                    }else{
                        // Example: an input of 30 gives 4.533987 + 42.63069 = 47.164677, shown as
                        // 47.2.
                        output = 4.533987 + 1.421023*value;
                        l="L(w)";
                    }
                    // The result is rounded to one decimal, and Locale.US keeps a '.' separator so
                    // that parseDouble can read the formatted text back.
                    output = Double.parseDouble(String.format(Locale.US, "%.1f",output));
                    n5t1_output.setText(String.valueOf(output));
                    n5t1_output2.setText(l);
                }
            }
        });
        return n5t1layout;
    }
}
