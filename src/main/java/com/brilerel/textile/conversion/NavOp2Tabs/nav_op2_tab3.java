/*
 * Estimates two bobbin counts from a yarn count and a number of spindles. Each click checks that
 * both fields hold a digit and that each value is in range. It then works in thousands of
 * spindles, rounds both results up to whole bobbins and shows them in two text views.
 */
package com.brilerel.textile.conversion.NavOp2Tabs;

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

public class nav_op2_tab3 extends Fragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
        final View v = inflater.inflate(R.layout.fragment_nav_op2_tab3,container,false);

        //Assign IDs
        final EditText input1 = v.findViewById(R.id.editText_n2t3i1);
        final EditText input2 = v.findViewById(R.id.editText_n2t3i2);
        Button button = v.findViewById(R.id.button_n2t3);
        final TextView output1 = v.findViewById(R.id.textView_n2t3o1);
        final TextView output2 = v.findViewById(R.id.textView_n2t3o2);

        //Button OnClick
        button.setOnClickListener(new View.OnClickListener() {
            double n, spindles, depend_bobbin_relation, yarn_beam_bobbins;
            @Override
            public void onClick(View v) {
                // Check input
                if(!input1.getText().toString().matches(".*\\d.*") || !input2.getText().toString().matches(".*\\d.*")){
                    Toast.makeText(getContext(),"Please enter the values",Toast.LENGTH_LONG).show();
                } else if (Double.parseDouble(input1.getText().toString()) < 10 || Double.parseDouble(input1.getText().toString()) > 140) {
                    Toast.makeText(getContext(),"Please enter Count in range of 10 to 140", Toast.LENGTH_LONG).show();
                } else if (Double.parseDouble(input2.getText().toString()) < 10 || Double.parseDouble(input2.getText().toString()) > 200000) {
                    Toast.makeText(getContext(),"Please enter Spindles in the range of 10 to 200000", Toast.LENGTH_LONG).show();
                } else {
                    n = Double.parseDouble(input1.getText().toString());
                    // Spindles are scaled to thousands, so 2500 becomes 2.5.
                    spindles = Double.parseDouble(input2.getText().toString())/1000;

                    // Calculate No. of Bobbins
                    depend_bobbin_relation = Math.ceil((0.0025*n*n - 0.35*n + 19)*spindles);
                    // Calculate Bobbins for Yarn Beam
                    yarn_beam_bobbins = Math.ceil(1.1*spindles);

                    //Assign results
                    n = Double.parseDouble(String.format(Locale.US, "%.2f",depend_bobbin_relation));
                    spindles = Double.parseDouble(String.format(Locale.US, "%.2f",yarn_beam_bobbins));
                    output1.setText(String.valueOf(n));
                    output2.setText(String.valueOf(spindles));

                }

            }
        });


        return v;
    }
}
