/*
 * Reads Length, Strength, Micronaire, Count and Noil and shows three results. Each click re-reads
 * every field, requires a digit in all five, then range-checks them in order and reports only the
 * first failure. The calculation divides Length × Strength by Micronaire and builds a base from
 * its square root. It subtracts a Count term from that base and scales the difference by Noil. The
 * Count-adjusted value, the Noil-scaled value and the rounded quotient go to the three outputs in
 * that order.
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

public class nav_op6_tab5 extends Fragment {
    public nav_op6_tab5() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nav_op6_tab5, container,false);
        //Defining fragment six inputs calculation section
        final EditText input1 = v.findViewById(R.id.editText_n6t5i1);
        final EditText input2 = v.findViewById(R.id.editText_n6t5i2);
        final EditText input3 = v.findViewById(R.id.editText_n6t5i3);
        final EditText input4 = v.findViewById(R.id.editText_n6t5i4);
        final EditText input5 = v.findViewById(R.id.editText_n6t5i5);

        Button button = v.findViewById(R.id.button_n6t5);
        // The three outputs are filled from calc2, calc3 and result1 in that order at the end of
        // onClick.
        final TextView output1 = v.findViewById(R.id.textView_n6t5o1);
        final TextView output2 = v.findViewById(R.id.textView_n6t5o2);
        final TextView output3 = v.findViewById(R.id.textView_n6t5o3);
        //Setting Action Listener on button
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (input1.getText().toString().matches(".*\\d.*") && input2.getText().toString().matches(".*\\d.*") && input3.getText().toString().matches(".*\\d.*") && input4.getText().toString().matches(".*\\d.*") && input5.getText().toString().matches(".*\\d.*")){

                    // Fields are checked in order, and only the first out-of-range one is
                    // reported. A Micronaire of at least 2 keeps the division by it away from
                    // zero.
                    if (Double.parseDouble(input1.getText().toString())<10 || Double.parseDouble(input1.getText().toString())>60){
                        Toast toast=Toast.makeText(getContext(),"Please enter Length in the range of 10 to 60",Toast.LENGTH_LONG);
                        toast.show();}
                    else if(Double.parseDouble(input2.getText().toString())<10 || Double.parseDouble(input2.getText().toString())>100){
                        Toast toast=Toast.makeText(getContext(),"Please enter Strength in the range of 10 to 100",Toast.LENGTH_LONG);
                        toast.show();}
                    else if (Double.parseDouble(input3.getText().toString())<2 || Double.parseDouble(input3.getText().toString())>10){
                        Toast toast=Toast.makeText(getContext(),"Please enter Micronaire in the range of 2 to 10",Toast.LENGTH_LONG);
                        toast.show();}
                    else if (Double.parseDouble(input4.getText().toString())<10 || Double.parseDouble(input4.getText().toString())>140){
                        Toast toast=Toast.makeText(getContext(),"Please enter Count in the range of 10 to 140",Toast.LENGTH_LONG);
                        toast.show();}
                    else if(Double.parseDouble(input5.getText().toString())<10 || Double.parseDouble(input5.getText().toString())>50){
                        Toast toast=Toast.makeText(getContext(),"Please enter Noil in the range of 10 to 50",Toast.LENGTH_LONG);
                        toast.show();}
                    else{
                        //main calculation code starts here
                        double temp1 = Double.parseDouble(input1.getText().toString());
                        double temp2 = Double.parseDouble(input2.getText().toString());
                        double temp3 = Double.parseDouble(input3.getText().toString());
                        double temp4 = Double.parseDouble(input4.getText().toString());
                        double temp5 = Double.parseDouble(input5.getText().toString());
                        double calc1 = temp1*temp2;
                        // Example: Length 30, Strength 30 and Micronaire 4 give 900 / 4 = 225.
                        calc1 = calc1/temp3;
                        // √225 = 15, so calc2 = 590 + 165 × 15 = 3065.
                        double calc2 = 590 + (165*Math.sqrt(calc1));
                        // With Count 40 this gives 3065 − 520 = 2545.
                        double calc4 = calc2 - (13*temp4);
                        // With Noil 20 the factor is 1.2, so calc3 = 2545 × 1.2 = 3054. The
                        // subtraction is written out again here instead of reading calc4.
                        double calc3 = (1+temp5/100)*(calc2-13*temp4);
                        // calc2 is reused to hold the rounded value of calc4. This line must stay
                        // after calc3, which reads the original calc2.
                        calc2=Double.parseDouble(String.format(Locale.US, "%.2f", calc4));
                        // Rounded to two decimals by formatting with Locale.US and parsing back,
                        // so the dot separator always parses.
                        calc3=Double.parseDouble(String.format(Locale.US, "%.2f", calc3));
                        // calc1 is rounded only after the square root in calc2 has used its full
                        // value.
                        calc1=Double.parseDouble(String.format(Locale.US, "%.2f", calc1));
                        double result1=calc1;
                        //main calculation code ends here
                        //Setting Output variables
                        output1.setText(String.valueOf(calc2));
                        output2.setText(String.valueOf(calc3));
                        output3.setText(String.valueOf(result1));
                    }}else{
                    // Shown when any field has no digit, including an empty one.
                    Toast toast=Toast.makeText(getContext(),"Please enter all values",Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });

        return v;
    }
}
