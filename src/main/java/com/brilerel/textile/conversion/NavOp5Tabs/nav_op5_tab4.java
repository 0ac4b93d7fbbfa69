/*
 * Computes one value from a Count and a Lea Strength, picking one of two formulas by whether Count
 * is below 40. On every click the listener re-reads both fields and requires a digit in each. It
 * then checks Count (10 to 140) before Lea Strength (10 to 300) and shows a toast for the first
 * failure only. When both pass, the rounded result replaces the output text.
 */
package com.brilerel.textile.conversion.NavOp5Tabs;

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

public class nav_op5_tab4 extends Fragment {
    public nav_op5_tab4() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nav_op5_tab4, container,false);
        //Defining fragment five inputs calculation section
        final EditText input1 = v.findViewById(R.id.editText_n5t4i1);
        final EditText input2 = v.findViewById(R.id.editText_n5t4i2);

        Button button = v.findViewById(R.id.button_n5t4);
        final TextView output1 = v.findViewById(R.id.textView_n5t4o);
        //Setting Action Listener on button
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (input1.getText().toString().matches(".*\\d.*") && input2.getText().toString().matches(".*\\d.*")){

                    // Checked first, so an out-of-range Lea Strength is only reported once Count
                    // passes.
                    if (Double.parseDouble(input1.getText().toString())<10 || Double.parseDouble(input1.getText().toString())>140){
                        Toast toast=Toast.makeText(getContext(),"Please enter Count value in range of 10 to 140",Toast.LENGTH_LONG);
                        toast.show();}
                    else if(Double.parseDouble(input2.getText().toString())<10 || Double.parseDouble(input2.getText().toString())>300){
                        Toast toast=Toast.makeText(getContext(),"Please enter Lea Strength value in range of 10 to 300",Toast.LENGTH_LONG);
                        toast.show();}
                    else{
                        //main calculation code starts here
                        double calc1=0;
                        double temp1 = Double.parseDouble(input1.getText().toString());
                        double temp2 = Double.parseDouble(input2.getText().toString());
                        // The threshold is strict, so a Count of exactly 40 takes the second
                        // formula. Count only picks the offset and does not otherwise enter the
                        // result.
                        if (temp1<40){
                            // Dividing by 0.25 multiplies by 4: Lea Strength 100 with Count 30
                            // gives (100 + 2.83) × 4 = 411.32.
                            calc1= (temp2+2.83)/0.25;
                        }
                        else {
                            // The same Lea Strength with Count 40 gives (100 + 2.91) × 4 = 411.64.
                            calc1=(temp2+2.91)/0.25;
                        }
                        // Rounds to two decimals by formatting and parsing back; Locale.US keeps
                        // the dot separator that parseDouble accepts.
                        calc1=Double.parseDouble(String.format(Locale.US, "%.2f",calc1));
                        double result1=calc1;
                        //main calculation code ends here
                        //Setting Output variables
                        output1.setText(String.valueOf(result1));
                    }}else{
                    // Reached when either field has no digit, including when it is empty.
                    Toast toast=Toast.makeText(getContext(),"Please enter all values",Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });

        return v;
    }
}
