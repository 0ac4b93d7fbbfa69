/*
 * Computes one value from an SL and a Uniformity Index using a single linear formula. Each click
 * re-reads the fields and requires a digit in each. It then checks SL (10 to 60) before Uniformity
 * Index (50 to 100) and shows only the first failure as a toast. A pair that passes gives a result
 * rounded to two decimals, written to the one output.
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

public class nav_op6_tab3 extends Fragment {
    public nav_op6_tab3() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nav_op6_tab3, container,false);
        //Defining fragment six inputs calculation section
        final EditText input1 = v.findViewById(R.id.editText_n6t3i1);
        final EditText input2 = v.findViewById(R.id.editText_n6t3i2);

        Button button = v.findViewById(R.id.button_n6t3);
        final TextView output1 = v.findViewById(R.id.textView_n6t3o);
        //Setting Action Listener on button
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (input1.getText().toString().matches(".*\\d.*") && input2.getText().toString().matches(".*\\d.*")){

                    // SL is checked first, so a bad Uniformity Index only shows once SL passes;
                    // both bounds are inclusive.
                    if (Double.parseDouble(input1.getText().toString())<10 || Double.parseDouble(input1.getText().toString())>60){
                        Toast toast=Toast.makeText(getContext(),"Please enter SL in the range of 10 to 60",Toast.LENGTH_LONG);
                        toast.show();}
                    else if(Double.parseDouble(input2.getText().toString())<50 || Double.parseDouble(input2.getText().toString())>100){
                        Toast toast=Toast.makeText(getContext(),"Please enter Uniformity Index in the range of 50 to 100",Toast.LENGTH_LONG);
                        toast.show();}
                    else{
                        //main calculation code starts here
                        double temp1 = Double.parseDouble(input1.getText().toString());
                        double temp2 = Double.parseDouble(input2.getText().toString());
                        // Example: SL 30 and Uniformity Index 80 give 126 − 18.558 − 98.4 = 9.042,
                        // shown as 9.04. The result falls as either input rises, and 60 with 100
                        // gives −34.116.
                        double calc1 = 126 - (.6186 * temp1) - (1.23 * temp2);
                        // Rounds by formatting with Locale.US and parsing back, so the separator
                        // is a dot in any device locale.
                        calc1=Double.parseDouble(String.format(Locale.US, "%.2f", calc1));
                        double result1=calc1;
                        //main calculation code ends here
                        //Setting Output variables
                        output1.setText(String.valueOf(result1));
                    }}else{
                    // Reached when either field has no digit at all.
                    Toast toast=Toast.makeText(getContext(),"Please enter all values",Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });

        return v;
    }
}
