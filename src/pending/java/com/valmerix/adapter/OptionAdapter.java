package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;

/**
 * Single-choice list of text options (the subscription screen's problem, cancel-reason and help
 * lists). The chosen row is set with setSelectedPosition; showCheck draws the choice mark.
 */
public class OptionAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> options;
    private final boolean showCheck;
    private int selectedPosition = -1;

    public OptionAdapter(Context context, ArrayList<String> options, boolean showCheck) {
        this.context = context;
        this.options = options;
        this.showCheck = showCheck;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public String getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        row.setText(options.get(position));
        row.setChecked(showCheck && position == selectedPosition);
        if (!showCheck) row.setCheckMarkDrawable(null);
        return row;
    }
}
