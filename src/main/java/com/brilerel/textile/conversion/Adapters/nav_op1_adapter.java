/*
 * Backs a list view with three parallel string lists that it holds by reference, not copies, so
 * later changes to them show on the next getView. The row count and getItem come from units alone,
 * and getItemId is just the position. getView reuses the recycled row when it is given one,
 * otherwise inflates nav_op1_row, then sets the row's three texts.
 */
package com.brilerel.textile.conversion.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilerel.textile.conversion.R;

import java.util.ArrayList;

/**
 * Rows of nav_op1's list: row i shows units[i], values[i] and dimensions[i].
 */
public class nav_op1_adapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> units, values, dimensions;

    public nav_op1_adapter(Context context, ArrayList<String> units, ArrayList<String> values, ArrayList<String> dimensions) {
        this.context = context;
        this.units = units;
        this.values = values;
        this.dimensions = dimensions;
    }

    @Override
    public int getCount() {
        // values and dimensions need at least this many entries, or getView throws
        // IndexOutOfBoundsException.
        return units.size();
    }

    @Override
    public Object getItem(int position) {
        return units.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // With attachToRoot false, adding the row to its parent is left to the list view.
            row = LayoutInflater.from(context).inflate(R.layout.nav_op1_row, parent, false);
        }
        ((TextView) row.findViewById(R.id.textView_row_unit)).setText(units.get(position));
        ((TextView) row.findViewById(R.id.textView_row_value)).setText(values.get(position));
        ((TextView) row.findViewById(R.id.textView_row_dimension)).setText(dimensions.get(position));
        return row;
    }
}
