/*
 * Combines five inputs into one value under a square root; the messages call them Length,
 * Micronaire, Draft, Count and Roving. The click listener re-reads all five fields each time and
 * requires every one to contain a digit. It then range-checks them in order, stopping at the first
 * failure with a toast that names that field. Only when all five pass does it compute, round to
 * two decimals and write the single output.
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

public class nav_op6_tab4 extends Fragment {
    public nav_op6_tab4() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nav_op6_tab4, container,false);
        //Defining fragment six inputs calculation section
        final EditText input1 = v.findViewById(R.id.editText_n6t4i1);
        final EditText input2 = v.findViewById(R.id.editText_n6t4i2);
        final EditText input3 = v.findViewById(R.id.editText_n6t4i3);
        final EditText input4 = v.findViewById(R.id.editText_n6t4i4);
        final EditText input5 = v.findViewById(R.id.editText_n6t4i5);

        Button button = v.findViewById(R.id.button_n6t4);
        final TextView output1 = v.findViewById(R.id.textView_n6t4o);
        //Setting Action Listener on button
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single field without a digit sends control to the general toast at the end,
                // which does not name the field.
                if (input1.getText().toString().matches(".*\\d.*") && input2.getText().toString().matches(".*\\d.*") && input3.getText().toString().matches(".*\\d.*") && input4.getText().toString().matches(".*\\d.*") && input5.getText().toString().matches(".*\\d.*")){

                    // Fields are checked in order, stopping at the first out-of-range value. A
                    // Length of at least 10 keeps the division by it away from zero. A Draft of
                    // at least 10 keeps every term under the root positive.
                    if (Double.parseDouble(input1.getText().toString())<10 || Double.parseDouble(input1.getText().toString())>60){
                        Toast toast=Toast.makeText(getContext(),"Please enter Length in the range of 10 to 60",Toast.LENGTH_LONG);
                        toast.show();}
                    else if(Double.parseDouble(input2.getText().toString())<2 || Double.parseDouble(input2.getText().toString())>10){
                        Toast toast=Toast.makeText(getContext(),"Please enter Micronaire in the range of 2 to 10",Toast.LENGTH_LONG);
                        toast.show();}
                    else if (Double.parseDouble(input3.getText().toString())<10 || Double.parseDouble(input3.getText().toString())>100){
                        Toast toast=Toast.makeText(getContext(),"Please enter Draft in the range of 10 to 100",Toast.LENGTH_LONG);
                        toast.show();}
                    else if (Double.parseDouble(input4.getText().toString())<10 || Double.parseDouble(input4.getText().toString())>140){
                        Toast toast=Toast.makeText(getContext(),"Please enter Count in the range of 10 to 140",Toast.LENGTH_LONG);
                        toast.show();}
                    else if(Double.parseDouble(input5.getText().toString())<1 || Double.parseDouble(input5.getText().toString())>30){
                        Toast toast=Toast.makeText(getContext(),"Please enter Roving in the range of 1 to 30",Toast.LENGTH_LONG);
                        toast.show();}
                    else{
                        //main calculation code starts here
                        double temp1 = Double.parseDouble(input1.getText().toString());
                        double temp2 = Double.parseDouble(input2.getText().toString());
                        double temp3 = Double.parseDouble(input3.getText().toString());
                        double temp4 = Double.parseDouble(input4.getText().toString());
                        double temp5 = Double.parseDouble(input5.getText().toString());
                        // 1/temp3 binds first, so the factor is Draft minus its reciprocal.
                        // Example: Length 30, Micronaire 4, Draft 20, Roving 5 give (4/30)² × 137
                        // × 19.95 ≈ 48.59. Adding 19 × 4.1 = 77.9 and 25 makes 151.49, whose root
                        // is about 12.308.
                        double calc1 = Math.sqrt(Math.pow(temp2/temp1,2)*137*(temp3-1/temp3) + (temp3-1)*4.1 + temp5*temp5);
                        // Rounded to two decimals by formatting with Locale.US and parsing back,
                        // so 12.308 shows as 12.31.
                        calc1=Double.parseDouble(String.format(Locale.US, "%.2f", calc1));
                        double result1=calc1;
                        //main calculation code ends here
                        //Setting Output variables
                        output1.setText(String.valueOf(result1));
                    }}else{
                    // Shown when any of the five fields has no digit.
                    Toast toast=Toast.makeText(getContext(),"Please enter all values",Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });

        return v;
    }
}
