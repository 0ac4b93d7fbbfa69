/*
 * Converts one entered quantity into every unit in units_array and lists the results. The list
 * starts with 0.0 for each unit. When the button is pressed, the input is checked, valueInTex
 * turns it into a common base value using the factor of the spinner's selected unit, and
 * getConvertedValues turns that base into each unit, rounded to two decimals. The shared values
 * list is refilled and a new adapter is set on the ListView.
 */
package com.brilerel.textile.conversion.NavItems;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.brilerel.textile.conversion.Adapters.nav_op1_adapter;
import com.brilerel.textile.conversion.R;

import java.util.ArrayList;

public class nav_op1 extends Fragment {

    /**
     * One factor per entry of units_array, matched by index. For indices 0 to 4 a unit's value is
     * base times factor. From index 5 on it is factor divided by base, so the two groups move in
     * opposite directions as the base grows.
     */
    double[] multiplication_factor = {1,9,.29,.29,.285,4960,9920,31000,592,4960,1652,1000,592,496,1032,1652,310,31000,2480,2688,7760,1552,1936,1936,884};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_nav_op1,container,false);

        final ListView lv= view.findViewById(R.id.listview_nav_op1);
        final ArrayList<String> values = new ArrayList<>();
        final ArrayList<String> units = new ArrayList<>();
        final ArrayList<String> dimensions = new ArrayList<>();

        String[] unit_array = getResources().getStringArray(R.array.units_array);
        String[] dimension_array = getResources().getStringArray(R.array.dimensions_array);

        // Units and dimensions are paired by index, so dimensions_array needs at least as many
        // entries as units_array.
        for(int i=0;i<unit_array.length;i++){

            units.add(unit_array[i]);
            dimensions.add(dimension_array[i]);
            values.add(String.valueOf(0.0));

        }
        lv.setAdapter(new nav_op1_adapter(getContext(),units,values,dimensions));



        final Spinner nav_op1_spinner = view.findViewById(R.id.spinner_n1);
        Button button_nav_op1_end = view.findViewById(R.id.button_nav_op1_layout1);
        final EditText nav_op1_editText = view.findViewById(R.id.editText_n1i);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.units_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        nav_op1_spinner.setAdapter(adapter);

        button_nav_op1_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any text containing at least one digit passes this check; text with no digit,
                // including empty input, only shows the message.
                if(!nav_op1_editText.getText().toString().matches(".*\\d.*")){
                    Toast.makeText(getContext(),"Please enter a value",Toast.LENGTH_LONG).show();
                }else if(Double.parseDouble(nav_op1_editText.getText().toString()) == 0){
                    Toast.makeText(getContext(),"Please enter a value above 0",Toast.LENGTH_LONG).show();
                }else {
                    // values is the same list the adapter was given, so it is emptied and refilled
                    // in place before a new adapter is set.
                    values.clear();
                    double user_given_value = Double.parseDouble(nav_op1_editText.getText().toString());

                    double[] convertedValues = getConvertedValues(nav_op1_spinner.getSelectedItem().toString(), user_given_value);

                    for (int i = 0; i < convertedValues.length; i++) {
                        values.add(String.valueOf(convertedValues[i]));
                    }

                    Log.v("unit, values", String.valueOf(units)+" "+String.valueOf(values));

                    lv.setAdapter(new nav_op1_adapter(getContext(), units, values, dimensions));

                }

            }
        });


        return view;
    }

    public double valueInTex(String s, double val){

        double val_to_tex = val;

        String[] unit_array = getResources().getStringArray(R.array.units_array);

        int i=0;
        // Finds the index of the selected unit by exact string match against the same array the
        // spinner shows.
        while((i<unit_array.length) && (!s.equals(unit_array[i]))){
            i++;
        }

        // Inverts the formulas in getConvertedValues: the first five units divide the value by the
        // factor, and the rest divide the factor by the value. Example: 30 in unit 0 gives 30/1 =
        // 30, and 165.33 in unit 5 gives 4960/165.33 ≈ 30.
        switch(i){

            case 0: case 1: case 2: case 3: case 4:
                val_to_tex = val/multiplication_factor[i];
                break;
            default:
                val_to_tex = multiplication_factor[i]/val;
                break;

        }

        return val_to_tex;

    }

    public double[] getConvertedValues(String s, double val){

        final String[] unit_array = getResources().getStringArray(R.array.units_array);
        final double[] cal_values = new double[unit_array.length];

        double val_tex = valueInTex(s,val);

        for(int i=0;i<unit_array.length;i++){
            if(i<5)
                cal_values[i] = val_tex*multiplication_factor[i];
            else
                cal_values[i] = multiplication_factor[i]/val_tex;

            // Rounds to two decimals. With base 30, unit 5 gives 4960/30 = 165.333…; times 100 is
            // 16533.3, rounded to 16533, divided by 100.0 gives 165.33.
            double temp = cal_values[i]*100;
            cal_values[i] = Math.round(temp)/100.0;
        }

        return cal_values;

    }


}
