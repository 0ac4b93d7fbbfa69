/*
 * A screen that reads a diameter and a lift, checks both against fixed ranges, and then shows
 * three results. Each result is dia² × lift / 645.16 multiplied by 3.2, 3.5 or 3.8 and rounded to
 * two decimals. All work happens in the button's click listener.
 */
package com.brilerel.textile.conversion.NavOp7Tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import com.brilerel.textile.conversion.R;

public class nav_op7_tab9 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView=inflater.inflate(R.layout.fragment_nav_op7_tab9, container, false);

        // The field views are final so the anonymous click listener can read them.
        final EditText diameter= rootView.findViewById(R.id.editText_n7t9i1);
        final EditText lift= rootView.findViewById(R.id.editText_n7t9i2);
        Button button= rootView.findViewById(R.id.button_n7t9);
        final TextView output1= rootView.findViewById(R.id.textView_n7t9o1);
        final TextView output2= rootView.findViewById(R.id.textView_n7t9o2);
        final TextView output3= rootView.findViewById(R.id.textView_n7t9o3);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only requires at least one digit in each field. An empty field shows the
                // prompt toast and computes nothing.
                if ((!diameter.getText().toString().matches(".*\\d.*"))||(!lift.getText().toString().matches(".*\\d.*"))){
                    Toast.makeText(getContext(),"Please enter the values",Toast.LENGTH_LONG).show();
                }
                else if((Double.parseDouble(diameter.getText().toString())<20)||(Double.parseDouble(diameter.getText().toString())>80)){
                    Toast.makeText(getContext(),"Please enter Diameter in range of 20 to 80",Toast.LENGTH_LONG).show();
                }
                else if((Double.parseDouble(lift.getText().toString())<6)||(Double.parseDouble(lift.getText().toString())>10)){
                    Toast.makeText(getContext(),"Please enter Lift in the range of 6 to 10",Toast.LENGTH_LONG).show();
                }
                else{
                    //everything is fine now get the conversion
                    double dia=Double.parseDouble(diameter.getText().toString());
                    double lf=Double.parseDouble(lift.getText().toString());
                    // Locale.US keeps a dot as the decimal separator so parseDouble can read the
                    // text back. For dia=20 and lift=6, 3.2×400×6/645.16 ≈ 11.904, which formats
                    // to "11.90" and parses to 11.9.
                    double n1=Double.parseDouble(String.format(Locale.US,"%.2f",3.2*dia*dia*lf/645.16));
                    double n2=Double.parseDouble(String.format(Locale.US,"%.2f",3.5*dia*dia*lf/645.16));
                    double n3=Double.parseDouble(String.format(Locale.US,"%.2f",3.8*dia*dia*lf/645.16));
                    // String.valueOf drops trailing zeros, so 11.90 is shown as "11.9".
                    output1.setText(String.valueOf(n1));
                    output2.setText(String.valueOf(n2));
                    output3.setText(String.valueOf(n3));
                }
            }
        });

        return rootView;
    }

}
