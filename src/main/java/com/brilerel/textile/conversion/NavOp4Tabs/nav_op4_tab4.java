/*
 * Computes production from feed, nips, sliver hank, draft and efficiency when the button is
 * pressed. The click listener captures all five inputs and the output view. It checks that each
 * text has a digit, then tests the ranges in field order, and finally multiplies the parsed values
 * in one formula. The result is rounded to two decimals and written to the single output view,
 * while each failed check only shows a toast.
 */
package com.brilerel.textile.conversion.NavOp4Tabs;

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

/**
 * Production from feed, nips, sliver hank, draft and efficiency.
 * */

public class nav_op4_tab4 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View n4t4 = inflater.inflate(R.layout.fragment_nav_op4_tab4, container, false);

        final EditText editText1 = n4t4.findViewById(R.id.editText_n4t4i1);
        final EditText editText2 = n4t4.findViewById(R.id.editText_n4t4i2);
        final EditText editText3 = n4t4.findViewById(R.id.editText_n4t4i3);
        final EditText editText4 = n4t4.findViewById(R.id.editText_n4t4i4);
        final EditText editText5 = n4t4.findViewById(R.id.editText_n4t4i5);
        Button button1 = n4t4.findViewById(R.id.button_n4t4);
        final TextView textView1 = n4t4.findViewById(R.id.textView_n4t4o);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five texts must contain a digit somewhere, or only the all-values toast
                // appears.
                if (((((editText1.getText().toString().matches(".*\\d.*") && (editText2.getText().toString().matches(".*\\d.*"))) && (editText3.getText().toString().matches(".*\\d.*"))) && (editText4.getText().toString().matches(".*\\d.*"))) && (editText5.getText().toString().matches(".*\\d.*"))))
                {
                    // Ranges are checked feed first and efficiency last, and the first failing
                    // field stops the click with its own message.
                    if ((Double.parseDouble(editText1.getText().toString()) < 2) || (Double.parseDouble(editText1.getText().toString()) > 9))
                    {
                        Toast.makeText(getContext(),"Please enter Feed in the range of 2 to 9", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        if ((Double.parseDouble(editText2.getText().toString()) < 100) || (Double.parseDouble(editText2.getText().toString()) > 2000))
                        {
                            Toast.makeText(getContext(),"Please enter Nips in the range of 100 to 2,000", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            // Sliver hank must be at least 0.03, so the division by it in the
                            // formula below always has a positive divisor.
                            if ((Double.parseDouble(editText3.getText().toString()) < 0.03) || (Double.parseDouble(editText3.getText().toString()) > 1))
                            {
                                Toast.makeText(getContext(),"Please enter Sliver Hank in the range of 0.03 to 1", Toast.LENGTH_LONG).show();
                            }
                            else
                            {
                                // Draft may be exactly 0, which passes this check and makes the
                                // whole product 0.0.
                                if ((Double.parseDouble(editText4.getText().toString()) < 0) || (Double.parseDouble(editText4.getText().toString()) > 30))
                                {
                                    Toast.makeText(getContext(),"Please enter Draft in the range of 0 to 30", Toast.LENGTH_LONG).show();
                                }
                                else
                                {
                                    if ((Double.parseDouble(editText5.getText().toString()) < 50) || (Double.parseDouble(editText5.getText().toString()) > 100))
                                    {
                                        Toast.makeText(getContext(), "Please enter Efficieny in the range of 50 to 100", Toast.LENGTH_LONG).show();
                                    }
                                    else
                                    {
                                        // Each value is parsed once more into a named local, and
                                        // all of them now lie within their checked ranges.
                                        double feed = Double.parseDouble(editText1.getText().toString());
                                        double nips = Double.parseDouble(editText2.getText().toString());
                                        double sliverHank = Double.parseDouble(editText3.getText().toString());
                                        double draft = Double.parseDouble(editText4.getText().toString());
                                        double efficiency = Double.parseDouble(editText5.getText().toString());

                                        // The result is draft × 2.249 × efficiency/100000 × feed ×
                                        // nips, divided by sliver hank. With feed 5, nips 1000,
                                        // hank 0.1, draft 10 and efficiency 80:
                                        // 10*2.249*0.0008*5*1000/0.1 = 899.6.
                                        double result = draft * 2.249 * (efficiency/100000) * feed * nips/sliverHank;
                                        // Locale.US keeps a dot separator so the formatted text
                                        // parses back. String.valueOf then shows 899.6 rather than
                                        // 899.60.
                                        result = Double.parseDouble(String.format(Locale.US, "%.2f", result));
                                        textView1.setText(String.valueOf(result));
                                    }
                                }
                            }
                        }
                    }
                }
                else
                {
                    // This toast is shown when any of the five fields has no digit.
                    Toast.makeText(getContext(),"Please enter all values", Toast.LENGTH_LONG).show();
                }
            }
        });

        return n4t4;
    }
}
