/*
 * Takes a Length and a Uniformity Index and fills two outputs from two linear formulas over the
 * same inputs. Each click re-reads the fields and requires a digit in each. It then checks Length
 * (10 to 60) before Uniformity Index (50 to 100) and reports only the first failure. The two
 * results are computed and rounded separately, so either formula can be changed without touching
 * the other.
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

public class nav_op6_tab2 extends Fragment {
    public nav_op6_tab2() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nav_op6_tab2, container,false);
        //Defining fragment six inputs calculation section
        final EditText input1 = v.findViewById(R.id.editText_n6t2i1);
        final EditText input2 = v.findViewById(R.id.editText_n6t2i2);

        Button button = v.findViewById(R.id.button_n6t2);
        final TextView output1 = v.findViewById(R.id.textView_n6t2o1);
        // Receives calc2, while the first output receives calc1.
        final TextView output2 = v.findViewById(R.id.textView_n6t2o2);
        //Setting Action Listener on button
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (input1.getText().toString().matches(".*\\d.*") && input2.getText().toString().matches(".*\\d.*")){

                    // Length is checked first, so a bad Uniformity Index only shows once Length
                    // passes; both bounds are inclusive.
                    if (Double.parseDouble(input1.getText().toString())<10 || Double.parseDouble(input1.getText().toString())>60){
                        Toast toast=Toast.makeText(getContext(),"Please enter Length in the range of 10 to 60",Toast.LENGTH_LONG);
                        toast.show();}
                    else if(Double.parseDouble(input2.getText().toString())<50 || Double.parseDouble(input2.getText().toString())>100){
                        Toast toast=Toast.makeText(getContext(),"Please enter Uniformity Index in the range of 50 to 100",Toast.LENGTH_LONG);
                        toast.show();}
                    else{
                        //main calculation code starts here
                        double temp1 = Double.parseDouble(input1.getText().toString());
                        double temp2 = Double.parseDouble(input2.getText().toString());
                        // Example: Length 30 and Uniformity Index 80 give 207.92 − 18.9702 − 168 =
                        // 20.9498.
                        double calc1 = 207.92 - (0.63234 * temp1 ) - (2.1 * temp2);
                        // The same inputs give 109.13 − 23.118 − 80.8 = 5.212.
                        double calc2 = 109.13 - (0.7706 * temp1 ) - (1.01 * temp2);
                        // Rounds to two decimals by formatting and parsing back, so 20.9498
                        // becomes 20.95; Locale.US keeps the dot that parseDouble expects.
                        calc1=Double.parseDouble(String.format(Locale.US, "%.2f", calc1));
                        // Rounded the same way, so 5.212 becomes 5.21.
                        calc2=Double.parseDouble(String.format(Locale.US, "%.2f", calc2));
                        double result1=calc1;
                        double result2=calc2;
                        //main calculation code ends here
                        //Setting Output variables
                        output1.setText(String.valueOf(result1));
                        output2.setText(String.valueOf(result2));
                    }}else{
                    // Shown when either field lacks a digit.
                    Toast toast=Toast.makeText(getContext(),"Please enter all values",Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });

        return v;
    }
}
