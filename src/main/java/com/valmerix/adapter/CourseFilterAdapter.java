package com.valmerix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.valmerix.R;

import java.util.List;

/**
 * A filter list of names (courses, tests) with one chosen entry: selectedPosition's row is shown
 * checked when showCheck is set.
 */
public class CourseFilterAdapter extends ArrayAdapter<String> {
    public int selectedPosition;
    /** The chosen row as the marked-for-review filter sets it; when unset (-1), selectedPosition counts. */
    public int selectedIndex = -1;
    public final boolean showCheck;

    public CourseFilterAdapter(Context context, List<String> names, boolean showCheck) {
        super(context, R.layout.item_text_checked, names);
        this.showCheck = showCheck;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view instanceof CheckedTextView) {
            ((CheckedTextView) view).setChecked(showCheck && position == (selectedIndex >= 0 ? selectedIndex : selectedPosition));
        }
        return view;
    }
}
