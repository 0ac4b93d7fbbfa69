/*
 * Evaluates one linear formula in two inputs and shows the result rounded to two decimals. On
 * every click the button listener reads both fields and requires a digit in each. Both values must
 * lie in 10 to 60 inclusive, and one shared toast covers either value being out of range.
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

public class nav_op6_tab1 extends Fragment {
    public nav_op6_tab1() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nav_op6_tab1, container,false);
        //Defining fragment six inputs calculation section
        final EditText input1 = v.findViewById(R.id.editText_n6t1i1);
        final EditText input2 = v.findViewById(R.id.editText_n6t1i2);

        Button button = v.findViewById(R.id.button_n6t1);
        final TextView output1 = v.findViewById(R.id.textView_n6t1o);
        //Setting Action Listener on button
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (input1.getText().toString().matches(".*\\d.*") && input2.getText().toString().matches(".*\\d.*")){

                    // The two fields share one range check and one message, so the toast does not
                    // say which field is out of range.
                    if (Double.parseDouble(input1.getText().toString())<10 || Double.parseDouble(input1.getText().toString())>60 || Double.parseDouble(input2.getText().toString())<10 || Double.parseDouble(input2.getText().toString())>60){
                        Toast toast=Toast.makeText(getContext(),"Please enter values in range of 10 to 60",Toast.LENGTH_LONG);
                        toast.show();}
                    else{
                        //main calculation code starts here
                        double calc1=39.4+(Double.parseDouble(input1.getText().toString())*1.3)-(Double.parseDouble(input2.getText().toString())*4.6);
                        // Rounds to two decimals by formatting and parsing back. String.valueOf
                        // then drops trailing zeros, so 19.40 shows as 19.4.
                        calc1=Double.parseDouble(String.format(Locale.US, "%.2f",calc1));
                        double result1=calc1;
                        //main calculation code ends here
                        //Setting Output variables
                        output1.setText(String.valueOf(result1));
                    }}else{
                    // Shown when either field has no digit.
                    Toast toast=Toast.makeText(getContext(),"Please enter all values",Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });

        return v;
    }
}
