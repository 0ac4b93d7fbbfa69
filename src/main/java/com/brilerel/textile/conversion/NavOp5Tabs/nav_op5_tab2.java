/*
 * Converts up to five fiber readings in either direction between two sets of values, with the
 * spinner entry "ICC to HVI" choosing one direction and any other entry the reverse. Ten EditTexts
 * form two parallel columns: in that direction io1 to io5 are read and io6 to io10 receive
 * results, and the other way round otherwise. Selecting a spinner item clears all fields and
 * headings, re-enables every field, then blocks focus on the side that will receive results. On a
 * click, at least one input must be filled, and each filled input must fall in its range, while
 * empty ones count as zero. The first three values are scaled by fixed factors and the last two
 * pass through unchanged. Headings and results are then written only for nonzero rows.
 */
package com.brilerel.textile.conversion.NavOp5Tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.brilerel.textile.conversion.R;

import java.util.Locale;

/**
 * The class has no fields; every view reference lives in onCreateView and is passed to the private
 * helpers as parameters.
 */
public class nav_op5_tab2 extends Fragment {
    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View n5t2layout = inflater.inflate(R.layout.fragment_nav_op5_tab2, container, false);

        // Both listeners below compare this spinner's selected text with "ICC to HVI", so that
        // string must match an entry of nav_op5_tab2_array exactly.
        final Spinner n5t2_spinner = n5t2layout.findViewById(R.id.spinner_n5t2);
        // Create an ArrayAdapter using the string array and a default spinner layout
        final ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(getContext(),
                R.array.nav_op5_tab2_array, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        n5t2_spinner.setAdapter(adapter2);

        // Field n in the first five and field n+5 in the second five are partners: each holds the
        // converted value of the other.
        final EditText n5t2_io1 = n5t2layout.findViewById(R.id.editText_n5t2io1);
        final EditText n5t2_io2 = n5t2layout.findViewById(R.id.editText_n5t2io2);
        final EditText n5t2_io3 = n5t2layout.findViewById(R.id.editText_n5t2io3);
        final EditText n5t2_io4 = n5t2layout.findViewById(R.id.editText_n5t2io4);
        final EditText n5t2_io5 = n5t2layout.findViewById(R.id.editText_n5t2io5);
        final EditText n5t2_io6 = n5t2layout.findViewById(R.id.editText_n5t2io6);
        final EditText n5t2_io7 = n5t2layout.findViewById(R.id.editText_n5t2io7);
        final EditText n5t2_io8 = n5t2layout.findViewById(R.id.editText_n5t2io8);
        final EditText n5t2_io9 = n5t2layout.findViewById(R.id.editText_n5t2io9);
        final EditText n5t2_io10 = n5t2layout.findViewById(R.id.editText_n5t2io10);

        Button n5t2_button = n5t2layout.findViewById(R.id.button_n5t2);

        // Each heading labels one row and shows an arrow for the direction of the last conversion.
        final TextView n5t2_oh1 = n5t2layout.findViewById(R.id.textView_n5t2oh1);
        final TextView n5t2_oh2 = n5t2layout.findViewById(R.id.textView_n5t2oh2);
        final TextView n5t2_oh3 = n5t2layout.findViewById(R.id.textView_n5t2oh3);
        final TextView n5t2_oh4 = n5t2layout.findViewById(R.id.textView_n5t2oh4);
        final TextView n5t2_oh5 = n5t2layout.findViewById(R.id.textView_n5t2oh5);

        n5t2_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Re-enabling all ten fields first means the disable call below leaves exactly one
                // side blocked, whichever side the previous selection blocked.
                enable_texts(n5t2_io1,n5t2_io2,n5t2_io3,n5t2_io4,n5t2_io5,n5t2_io6,n5t2_io7,
                        n5t2_io8,n5t2_io9,n5t2_io10);

                // Clearing on every selection keeps results from the old direction from being read
                // as inputs in the new one.
                clear_text_fields(n5t2_io1,n5t2_io2,n5t2_io3,n5t2_io4,n5t2_io5,n5t2_io6,n5t2_io7,
                        n5t2_io8,n5t2_io9,n5t2_io10,n5t2_oh1,n5t2_oh2,n5t2_oh3,n5t2_oh4,n5t2_oh5);

                if(n5t2_spinner.getSelectedItem().toString().equals("ICC to HVI")){
                    disable_texts(n5t2_io6,n5t2_io7,n5t2_io8,n5t2_io9,n5t2_io10);
                }else{
                    disable_texts(n5t2_io1,n5t2_io2,n5t2_io3,n5t2_io4,n5t2_io5);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        n5t2_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same text test as in the selection listener picks the direction, so the
                // fields read here are the side left editable.
                if(n5t2_spinner.getSelectedItem().toString().equals("ICC to HVI")){
                    // Empty or digit-free fields are ignored here; the press goes on if even one
                    // of the five has a digit.
                    if(!values_entered(n5t2_io1,n5t2_io2,n5t2_io3,n5t2_io4,n5t2_io5)){
                        Toast.makeText(getContext(),"Please enter atleast one value",Toast.LENGTH_LONG).show();
                    }else if(!correct_values_entered(n5t2_io1,n5t2_io2,n5t2_io3,n5t2_io4,n5t2_io5)){
                        Toast.makeText(getContext(),"Please enter valid values",Toast.LENGTH_LONG).show();
                    }else{
                        // An empty field becomes 0.0, and the helpers below treat zero as "no
                        // value", so that row gets no heading and its partner field is left as it
                        // is.
                        double value1 = (!n5t2_io1.getText().toString().matches(".*\\d.*"))?0.0:Double.parseDouble(n5t2_io1.getText().toString());
                        double value2 = (!n5t2_io2.getText().toString().matches(".*\\d.*"))?0.0:Double.parseDouble(n5t2_io2.getText().toString());
                        double value3 = (!n5t2_io3.getText().toString().matches(".*\\d.*"))?0.0:Double.parseDouble(n5t2_io3.getText().toString());
                        double value4 = (!n5t2_io4.getText().toString().matches(".*\\d.*"))?0.0:Double.parseDouble(n5t2_io4.getText().toString());
                        double value5 = (!n5t2_io5.getText().toString().matches(".*\\d.*"))?0.0:Double.parseDouble(n5t2_io5.getText().toString());

                        // Example: 20 in io1 gives 25.8, 25 in io2 gives 44 and 10 in io3 gives
                        // 9.5, while the fourth and fifth values are copied across unchanged.
                        double cvalue1 = value1 * 1.29;
                        double cvalue2 = value2 * 1.76;
                        double cvalue3 = value3 * 0.95;

                        set_output_headings1(n5t2_oh1,n5t2_oh2,n5t2_oh3,n5t2_oh4,n5t2_oh5,
                                cvalue1,cvalue2,cvalue3,value4,value5);

                        display_text(n5t2_io6,n5t2_io7,n5t2_io8,n5t2_io9,n5t2_io10, cvalue1, cvalue2,
                                cvalue3, value4,value5);
                    }
                }else{
                    // The reverse direction follows the same two checks, but on io6 to io10.
                    if(!values_entered(n5t2_io6,n5t2_io7,n5t2_io8,n5t2_io9,n5t2_io10)){
                        Toast.makeText(getContext(),"Please enter atleast one value",Toast.LENGTH_LONG).show();
                    }else if(!correct_values_entered(n5t2_io6,n5t2_io7,n5t2_io8,n5t2_io9,n5t2_io10)){
                        Toast.makeText(getContext(),"Please enter valid values",Toast.LENGTH_LONG).show();
                    }else{
                        double value1 = (!n5t2_io6.getText().toString().matches(".*\\d.*"))?0.0:Double.parseDouble(n5t2_io6.getText().toString());
                        double value2 = (!n5t2_io7.getText().toString().matches(".*\\d.*"))?0.0:Double.parseDouble(n5t2_io7.getText().toString());
                        double value3 = (!n5t2_io8.getText().toString().matches(".*\\d.*"))?0.0:Double.parseDouble(n5t2_io8.getText().toString());
                        double value4 = (!n5t2_io9.getText().toString().matches(".*\\d.*"))?0.0:Double.parseDouble(n5t2_io9.getText().toString());
                        double value5 = (!n5t2_io10.getText().toString().matches(".*\\d.*"))?0.0:Double.parseDouble(n5t2_io10.getText().toString());

                        // This blocks focus on io1 to io5, the fields about to receive results in
                        // this direction.
                        disable_texts(n5t2_io1,n5t2_io2,n5t2_io3,n5t2_io4,n5t2_io5);

                        // The reverse divides by the same three factors, so entering 44 in io7
                        // gives 25 in io2.
                        double cvalue1 = value1 / 1.29;
                        double cvalue2 = value2 / 1.76;
                        double cvalue3 = value3 / 0.95;

                        set_output_headings2(n5t2_oh1,n5t2_oh2,n5t2_oh3,n5t2_oh4,n5t2_oh5,
                                cvalue1,cvalue2,cvalue3,value4,value5);

                        // The results land in the first column, the inputs being the second column
                        // in this direction.
                        display_text(n5t2_io1,n5t2_io2,n5t2_io3,n5t2_io4,n5t2_io5,
                                cvalue1,cvalue2,cvalue3,value4,value5);
                    }
                }
            }
        });
        return n5t2layout;
    }

    /**
     * Returns true when any of the five fields contains a digit; for example, "5" in i3 alone is
     * enough.
     */
    private boolean values_entered(EditText i1,EditText i2,EditText i3,EditText i4,EditText i5){
        return ( (i1.getText().toString().matches(".*\\d.*") || i2.getText().toString().matches(".*\\d.*")) ||
                (i3.getText().toString().matches(".*\\d.*") || i4.getText().toString().matches(".*\\d.*")) ||
                (i5.getText().toString().matches(".*\\d.*")));
    }

    // Empty fields count as valid; filled fields must lie in their range
    private boolean correct_values_entered(EditText i1,EditText i2,EditText i3,EditText i4,EditText i5){
        // The first field's test sets the result, and each later step can only keep it or turn it
        // false, so a single out-of-range field fails the whole check.
        boolean result;

        // Fields one, two and four accept 10 to 60, field three 3 to 30 and field five 1 to 30,
        // all inclusive; the parses run only for fields that passed the digit test.
        result = (!i1.getText().toString().matches(".*\\d.*") || !(Double.parseDouble(i1.getText().toString())<10.0 ||
                Double.parseDouble(i1.getText().toString())>60.0) )? true:false;

        result = (!i2.getText().toString().matches(".*\\d.*") || !(Double.parseDouble(i2.getText().toString())<10.0 ||
                Double.parseDouble(i2.getText().toString())>60.0))? result:false;

        result = (!i3.getText().toString().matches(".*\\d.*") || !(Double.parseDouble(i3.getText().toString())<3.0 ||
                Double.parseDouble(i3.getText().toString())>30.0))? result:false;

        result = (!i4.getText().toString().matches(".*\\d.*") || !(Double.parseDouble(i4.getText().toString())<10.0 ||
                Double.parseDouble(i4.getText().toString())>60.0))? result:false;

        result = (!i5.getText().toString().matches(".*\\d.*") || !(Double.parseDouble(i5.getText().toString())<1.0 ||
                Double.parseDouble(i5.getText().toString())>30.0))? result:false;
        return result;
    }

    /**
     * On Android, setFocusable(false) also turns off focus in touch mode, so these fields cannot
     * take focus or typing.
     */
    private void disable_texts(EditText i1,EditText i2,EditText i3,EditText i4,EditText i5){
        i1.setFocusable(false);
        i2.setFocusable(false);
        i3.setFocusable(false);
        i4.setFocusable(false);
        i5.setFocusable(false);
    }

    /**
     * setFocusableInTouchMode(true) also makes a view focusable, which undoes a previous
     * disable_texts on any of the ten fields.
     */
    private void enable_texts(EditText i1,EditText i2,EditText i3,EditText i4,EditText i5,
                              EditText io6,EditText io7,EditText io8,EditText io9,EditText io10){
        i1.setFocusableInTouchMode(true);
        i2.setFocusableInTouchMode(true);
        i3.setFocusableInTouchMode(true);
        i4.setFocusableInTouchMode(true);
        i5.setFocusableInTouchMode(true);
        io6.setFocusableInTouchMode(true);
        io7.setFocusableInTouchMode(true);
        io8.setFocusableInTouchMode(true);
        io9.setFocusableInTouchMode(true);
        io10.setFocusableInTouchMode(true);
    }

    /**
     * Headings for the "ICC to HVI" direction, with right-pointing arrows. A row with a zero value
     * gets no new text, so a heading set by an earlier click stays until the next spinner
     * selection clears it.
     */
    private void set_output_headings1(TextView oh1, TextView oh2, TextView oh3, TextView oh4,
                                      TextView oh5, double cvalue1, double cvalue2, double cvalue3,
                                      double value4, double value5){
        if(cvalue1!=0.0){oh1.setText("Fiber Tenacity(cN/tex) -->");}
        if(cvalue2!=0.0){oh2.setText("Mean Length(mm) -->");}
        if(cvalue3!=0.0){oh3.setText("SFI(%) -->");}
        if(value4!=0.0){oh4.setText("UHML(mm) -->");}
        if(value5!=0.0){oh5.setText("Elongation(%) -->");}
    }

    /**
     * Headings for the reverse direction, with left-pointing arrows; rows two and four read 50%SL
     * and 2.5%SL here, where the other direction reads Mean Length and UHML.
     */
    private void set_output_headings2(TextView oh1, TextView oh2, TextView oh3, TextView oh4,
                                      TextView oh5,double cvalue1, double cvalue2, double cvalue3,
                                      double value4, double value5){
        if(cvalue1!=0.0){oh1.setText("<-- Fiber Tenacity(cN/tex)");}
        if(cvalue2!=0.0){oh2.setText("<-- 50%SL(mm)");}
        if(cvalue3!=0.0){oh3.setText("<-- SFI(%)");}
        if(value4!=0.0){oh4.setText("<-- 2.5%SL(mm)");}
        if(value5!=0.0){oh5.setText("<-- Elongation(%)");}
    }

    /**
     * Writes into whichever five fields are passed, since it is called for both sides. Zero values
     * are skipped, so an empty input leaves its partner field untouched. Shown values are rounded to
     * two decimals: 30 / 1.76 = 17.0454… is shown as 17.05.
     */
    private void display_text(EditText field1, EditText field2, EditText field3, EditText field4, EditText field5,
                              double cvalue1, double cvalue2, double cvalue3, double value4, double value5){
        if(cvalue1!=0.0){
            cvalue1 = Double.parseDouble(String.format(Locale.US, "%.2f",cvalue1));
            field1.setText(String.valueOf(cvalue1));
        }
        if(cvalue2!=0.0){
            cvalue2 = Double.parseDouble(String.format(Locale.US, "%.2f",cvalue2));
            field2.setText(String.valueOf(cvalue2));
        }
        if(cvalue3!=0.0){
            cvalue3 = Double.parseDouble(String.format(Locale.US, "%.2f",cvalue3));
            field3.setText(String.valueOf(cvalue3));
        }
        // The pass-through values are rounded the same way as the scaled ones, so an entered
        // 12.345 is shown as 12.35 in the partner field.
        if(value4!=0.0) {
            value4 = Double.parseDouble(String.format(Locale.US, "%.2f",value4));
            field4.setText(String.valueOf(value4));
        }
        if(value5!=0.0){
            value5 = Double.parseDouble(String.format(Locale.US, "%.2f",value5));
            field5.setText(String.valueOf(value5));}
    }

    /**
     * Empties all ten fields and all five headings; only the spinner's selection listener calls
     * it, so a button press never clears earlier output.
     */
    private void clear_text_fields(EditText i1, EditText i2, EditText i3, EditText i4, EditText i5,
                                   EditText io6, EditText io7, EditText io8, EditText io9, EditText io10,
                                   TextView oh1, TextView oh2, TextView oh3, TextView oh4, TextView oh5){
        i1.setText("");
        i2.setText("");
        i3.setText("");
        i4.setText("");
        i5.setText("");
        io6.setText("");
        io7.setText("");
        io8.setText("");
        io9.setText("");
        io10.setText("");
        oh1.setText("");
        oh2.setText("");
        oh3.setText("");
        oh4.setText("");
        oh5.setText("");
    }
}
