/*
 * Runs a productivity and earnings calculator with a scenario comparison over seven numeric fields
 * and two spinners. The Generate listener validates every field and fills the first three outputs
 * with total productivity, sale value and contribution. The Scenario listener needs those three
 * outputs filled and reads them back as its baseline. It raises the factor picked in the first
 * spinner by the percentage picked in the second. It then writes the new productivity, sale value,
 * contribution and their difference from the baseline to the last four outputs. The two listeners
 * share state only through the input fields and the displayed outputs.
 */
package com.brilerel.textile.conversion.NavOp3Tabs;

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

public class nav_op3_tab1 extends Fragment{
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState){
        final View v = inflater.inflate(R.layout.fragment_nav_op3_tab1, container, false);

        // Assign IDs
        final EditText input1,input2,input3,input4,input5,input6,input7;
        input1 = v.findViewById(R.id.editText_n3t1i1);
        input2 = v.findViewById(R.id.editText_n3t1i2);
        input3 = v.findViewById(R.id.editText_n3t1i3);
        input4 = v.findViewById(R.id.editText_n3t1i4);
        input5 = v.findViewById(R.id.editText_n3t1i5);
        input6 = v.findViewById(R.id.editText_n3t1i6);
        input7 = v.findViewById(R.id.editText_n3t1i7);
        Button button1 = v.findViewById(R.id.button_n3t1b1);
        Button button2 = v.findViewById(R.id.button_n3t1b2);
        final TextView output1,output2,output3,output4,output5,output6,output7;
        output1 = v.findViewById(R.id.textView_n3t1o1);
        output2 = v.findViewById(R.id.textView_n3t1o2);
        output3 = v.findViewById(R.id.textView_n3t1o3);
        output4 = v.findViewById(R.id.textView_n3t1o4);
        output5 = v.findViewById(R.id.textView_n3t1o5);
        output6 = v.findViewById(R.id.textView_n3t1o6);
        output7 = v.findViewById(R.id.textView_n3t1o7);

        // Assign spinner1 IDs
        final Spinner spinner1 = v.findViewById(R.id.spinner_n3t1s1);
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this.getContext(),
                R.array.nav_op3_tab1_array1, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(adapter1);

        // Assign spinner2 IDs
        final Spinner spinner2 = v.findViewById(R.id.spinner_n3t1s2);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this.getContext(),
                R.array.nav_op3_tab1_array2, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);

        //Generate Button OnClick
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check Valid Input
                if(!input1.getText().toString().matches(".*\\d.*") || !input2.getText().toString().matches(".*\\d.*") || !input3.getText().toString().matches(".*\\d.*")
                        || !input4.getText().toString().matches(".*\\d.*") || !input5.getText().toString().matches(".*\\d.*") || !input6.getText().toString().matches(".*\\d.*")
                        || !input7.getText().toString().matches(".*\\d.*")){
                    Toast.makeText(getContext(),"Please enter all values", Toast.LENGTH_LONG).show();
                } else if(Double.parseDouble(input1.getText().toString()) < 10000 || Double.parseDouble(input1.getText().toString()) > 2000000) {
                    Toast.makeText(getContext(),"Please enter Spindles in the range of 10,000 to 20,00,000", Toast.LENGTH_LONG).show();
                } else if(Double.parseDouble(input2.getText().toString()) < 10 || Double.parseDouble(input2.getText().toString()) > 140) {
                    Toast.makeText(getContext(),"Please enter Count in the range of 10 to 140", Toast.LENGTH_LONG).show();
                } else if(Double.parseDouble(input3.getText().toString()) < 30 || Double.parseDouble(input3.getText().toString()) > 500) {
                    Toast.makeText(getContext(),"Please enter Productivity in the range of 30 to 500", Toast.LENGTH_LONG).show();
                } else if(Double.parseDouble(input4.getText().toString()) < 100 || Double.parseDouble(input4.getText().toString()) > 365) {
                    Toast.makeText(getContext(),"Please enter Working Days in the range of 100 to 365", Toast.LENGTH_LONG).show();
                } else if(Double.parseDouble(input5.getText().toString()) < 1 || Double.parseDouble(input5.getText().toString()) > 3) {
                    Toast.makeText(getContext(),"Please enter Number of Shifts in the range of 1 to 3", Toast.LENGTH_LONG).show();
                } else if(Double.parseDouble(input6.getText().toString()) < 100 || Double.parseDouble(input6.getText().toString()) > 800) {
                    Toast.makeText(getContext(),"Please enter Yarn Sale Price in the range of 100 to 800", Toast.LENGTH_LONG).show();
                } else if(Double.parseDouble(input7.getText().toString()) < 1 || Double.parseDouble(input7.getText().toString()) > 80) {
                    Toast.makeText(getContext(),"Please enter Contribution in the range of 1 to 80", Toast.LENGTH_LONG).show();
                } else {
                    // Assign all values
                    double spindles = Double.parseDouble(input1.getText().toString());
                    double count = Double.parseDouble(input2.getText().toString());
                    double productivity = Double.parseDouble(input3.getText().toString());
                    double working_days = Double.parseDouble(input4.getText().toString());
                    double number_of_shifts = Double.parseDouble(input5.getText().toString());
                    double yarn_sale_price = Double.parseDouble(input6.getText().toString());
                    double contribution = Double.parseDouble(input7.getText().toString());

                    // Calculate values
                    productivity = (spindles*productivity*working_days*number_of_shifts)/1000;
                    // With a price of 200 this gives 200 × 900000 / 100000 = 1800, and a
                    // contribution of 20 then gives 20 × 1800 / 100 = 360.
                    yarn_sale_price = (yarn_sale_price*productivity)/100000;
                    contribution = (contribution*yarn_sale_price)/100;

                    // Display values
                    productivity = Double.parseDouble(String.format(Locale.US, "%.2f",productivity));
                    yarn_sale_price = Double.parseDouble(String.format(Locale.US, "%.2f",yarn_sale_price));
                    contribution = Double.parseDouble(String.format(Locale.US, "%.2f",contribution));
                    output1.setText(String.valueOf(productivity));
                    output2.setText(String.valueOf(yarn_sale_price));
                    output3.setText(String.valueOf(contribution));
                }
            }
        });

        //Scenario Button OnClick
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check Valid Input
                if(!input1.getText().toString().matches(".*\\d.*") || (Double.parseDouble(input1.getText().toString()) < 10000 || Double.parseDouble(input1.getText().toString()) > 2000000)
                        || !input2.getText().toString().matches(".*\\d.*") || (Double.parseDouble(input2.getText().toString()) < 10 || Double.parseDouble(input2.getText().toString()) > 140)
                        || !input3.getText().toString().matches(".*\\d.*") || (Double.parseDouble(input3.getText().toString()) < 30 || Double.parseDouble(input3.getText().toString()) > 500)
                        || !input4.getText().toString().matches(".*\\d.*") || (Double.parseDouble(input4.getText().toString()) < 100 || Double.parseDouble(input4.getText().toString()) > 365)
                        || !input5.getText().toString().matches(".*\\d.*") || (Double.parseDouble(input5.getText().toString()) < 1 || Double.parseDouble(input5.getText().toString()) > 3)
                        || !input6.getText().toString().matches(".*\\d.*") || (Double.parseDouble(input6.getText().toString()) < 100 || Double.parseDouble(input6.getText().toString()) > 800)
                        || !input7.getText().toString().matches(".*\\d.*") || (Double.parseDouble(input7.getText().toString()) < 1 || Double.parseDouble(input7.getText().toString()) > 80)){
                    Toast.makeText(getContext(),"Please enter valid values", Toast.LENGTH_LONG).show();
                } else if (output1.getText().toString().equals("") || output2.getText().toString().equals("") || output3.getText().toString().equals("")) {
                    Toast.makeText(getContext(),"Generate original values first", Toast.LENGTH_LONG).show();
                } else {
                    // Initialise variables
                    double spindles = Double.parseDouble(input1.getText().toString());
                    double count = Double.parseDouble(input2.getText().toString());
                    double productivity = Double.parseDouble(input3.getText().toString());
                    double working_days = Double.parseDouble(input4.getText().toString());
                    double number_of_shifts = Double.parseDouble(input5.getText().toString());
                    double yarn_sale_price = Double.parseDouble(input6.getText().toString());
                    double contribution = Double.parseDouble(input7.getText().toString());

                    // Taking percent values
                    double percent = Double.parseDouble(spinner2.getSelectedItem().toString())/100;

                    // Assign Original calculations
                    double scn_productivity = Double.parseDouble(output1.getText().toString());
                    double scn_yarn_sale_price = Double.parseDouble(output2.getText().toString());
                    double original_contribution = Double.parseDouble(output3.getText().toString());
                    double scn_contribution;

                    //Decision Making
                    if(spinner1.getSelectedItem().toString().equals("Productivity")) {
                        scn_productivity += percent*scn_productivity;
                        scn_yarn_sale_price = (yarn_sale_price*scn_productivity)/100000;
                        scn_contribution = (contribution*scn_yarn_sale_price)/100;
                    } else if(spinner1.getSelectedItem().toString().equals("Sale price")) {
                        scn_yarn_sale_price = (yarn_sale_price + (yarn_sale_price * percent))*scn_productivity/100000;
                        scn_contribution = (contribution*scn_yarn_sale_price)/100;
                    } else {
                        scn_contribution = (contribution/100 + percent)*scn_yarn_sale_price;
                    }

                    // Calculate Difference (Scenario - Original values)
                    double difference = scn_contribution - original_contribution;

                    // Display values
                    scn_productivity = Double.parseDouble(String.format(Locale.US, "%.2f",scn_productivity));
                    scn_yarn_sale_price = Double.parseDouble(String.format(Locale.US, "%.2f",scn_yarn_sale_price));
                    scn_contribution = Double.parseDouble(String.format(Locale.US, "%.2f",scn_contribution));
                    difference = Double.parseDouble(String.format(Locale.US, "%.2f", difference));
                    // Only outputs 4 to 7 change, so the baseline in outputs 1 to 3 stays
                    // available for further scenarios.
                    output4.setText(String.valueOf(scn_productivity));
                    output5.setText(String.valueOf(scn_yarn_sale_price));
                    output6.setText(String.valueOf(scn_contribution));
                    output7.setText(String.valueOf(difference));
                }
            }
        });

        return v;
    }
}
