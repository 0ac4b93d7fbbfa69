/*
 * Computes a twist coefficient, a strength value and their ratio from a yarn count and a spinner
 * choice, and shows them in three text views. onCreateView fills the spinner from a string-array
 * resource and wires the button. Each click validates the count, then derives the three values in
 * order, each rounded to two decimals before the next one uses it.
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

public class nav_op2_tab2 extends Fragment {
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.fragment_nav_op2_tab2,container,false);

        // Create Drop-Down of the spinner
        final Spinner n2t2_spinner = v.findViewById(R.id.spinner_n2t2);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.getContext(),
                R.array.nav_op2_tab2_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        n2t2_spinner.setAdapter(adapter);

        // Assign IDs
        final EditText input = v.findViewById(R.id.editText_n2t2i);
        Button button = v.findViewById(R.id.button_n2t2);
        final TextView output1 = v.findViewById(R.id.textView_n2t2o1);
        final TextView output2 = v.findViewById(R.id.textView_n2t2o2);
        final TextView output3 = v.findViewById(R.id.textView_n2t2o3);


        // Button OnClick
        button.setOnClickListener(new View.OnClickListener() {
            double n,twist_coeff,strength,CVCM;
            @Override
            public void onClick(View v) {
                if (!input.getText().toString().matches(".*\\d.*")) {
                    Toast.makeText(getContext(),"Please enter a value",Toast.LENGTH_LONG).show();
                } else if (Double.parseDouble(input.getText().toString()) < 10 || Double.parseDouble(input.getText().toString()) > 140) {
                    Toast.makeText(getContext(),"Please enter a Count value in the range from " +
                            "10 to 140",Toast.LENGTH_LONG).show();
                } else {
                    n = Double.parseDouble(input.getText().toString());

                    // Calculate Twist coefficient
                    twist_coeff = Double.parseDouble(n2t2_spinner.getSelectedItem().toString().equals("Carded") ? String.format(Locale.US, "%.2f",10292*(Math.pow(n,-1.225)))
                            : n2t2_spinner.getSelectedItem().toString().equals("Combed") ? String.format(Locale.US, "%.2f",27281*(Math.pow(n,-1.465)))
                            : String.format(Locale.US, "%.2f",22425*(Math.pow(n,-1.36))));
                    output1.setText(String.valueOf(twist_coeff));

                    // Calculate Strength
                    strength = Double.parseDouble(String.format(Locale.US, "%.2f",0.006*n*n - 1.054*n + 93.254));
                    output2.setText(String.valueOf(strength));

                    // Calculate CVCM
                    CVCM = Double.parseDouble(String.format(Locale.US, "%.2f",twist_coeff/strength));
                    output3.setText(String.valueOf(CVCM));
                }
            }
        });

        return v;
    }
}
