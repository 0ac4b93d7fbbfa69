/*
 * Computes one value from a CSP entry using a straight-line formula picked by the spinner
 * selection. onCreateView inflates the layout, fills the spinner from a string array and wires the
 * button. All calculation happens in the click listener, which reads the current text and
 * selection on every click, so nothing is kept between clicks. Input with no digit, or a value
 * outside 1000 to 4000, gets the same toast and leaves the output as it was.
 */
package com.brilerel.textile.conversion.NavOp5Tabs;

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

public class nav_op5_tab3 extends Fragment {
    /**
     * Empty public constructor, which the framework uses when it recreates the fragment.
     */
    public nav_op5_tab3() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container only supplies layout parameters; the
        // fragment manager adds the returned view itself.
        View v = inflater.inflate(R.layout.fragment_nav_op5_tab3, container,false);
        // Declared final so the anonymous listener can read the selection when the button is
        // clicked.
        final Spinner n5t3_spinner = v.findViewById(R.id.spinner_n5t3);
        // The labels compared in onClick must match entries in this array exactly. Any other
        // label falls into the last branch.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.getContext(), R.array.nav_op5_tab3_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        n5t3_spinner.setAdapter(adapter);
        //Defining fragment five inputs calculation section
        final EditText input1 = v.findViewById(R.id.editText_n5t3i);
        Button button = v.findViewById(R.id.button_n5t3);
        final TextView output1 = v.findViewById(R.id.textView_n5t3o);
        //Setting Action Listener on button
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pattern only requires a digit somewhere in the text, so an empty field fails
                // it and goes to the toast in the outer else.
                if(input1.getText().toString().matches(".*\\d.*")){
                    // Both bounds are inclusive, so 1000 and 4000 are accepted.
                    if (Double.parseDouble(input1.getText().toString())<1000 || Double.parseDouble(input1.getText().toString())>4000){
                        Toast toast=Toast.makeText(getContext(),"Please enter CSP value in range of 1000 to 4000",Toast.LENGTH_LONG);
                        toast.show();}
                    else{
                        //main calculation code starts here
                        double calc1=0;
                        double temp1 = Double.parseDouble(input1.getText().toString());
                        if (n5t3_spinner.getSelectedItem().toString().equals("Cotton")){
                            // Example: Cotton with CSP 2000 gives 0.842 + 2000 × 0.00525 = 11.342.
                            calc1= 0.842+(temp1*0.00525);
                        }
                        else if (n5t3_spinner.getSelectedItem().toString().equals("Blended")){
                            calc1=0.943+(temp1*0.00537);
                        }
                        else {
                            // Used for any label that is neither Cotton nor Blended; at CSP 2000
                            // it gives 1.079 + 11.22 = 12.299.
                            calc1=1.079+(temp1*0.00561);
                        }
                        // Rounds to three decimals by formatting and parsing back, so 11.3421
                        // becomes 11.342. Locale.US keeps the decimal separator a dot, which
                        // parseDouble can read.
                        calc1=Double.parseDouble(String.format(Locale.US, "%.3f",calc1));
                        double result1=calc1;
                        //main calculation code ends here
                        //Setting Output variables
                        output1.setText(String.valueOf(result1));
                    }}else{
                    // Uses the same message as the range check, so a field without a digit is
                    // reported as out of range.
                    Toast toast=Toast.makeText(getContext(),"Please enter CSP value in range of 1000 to 4000",Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });

        return v;
    }
}
