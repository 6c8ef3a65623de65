package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valmerix.datamodels.CommonTest;

import java.util.ArrayList;

/**
 * Lists the tests two users have both attempted, one title a row. Only the first displayCount
 * tests are shown; the comparison screen raises it with "view all" and lowers it with "view less".
 */
public class CommonTestsAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<CommonTest> tests;
    public int displayCount;

    public CommonTestsAdapter(Context context, ArrayList<CommonTest> tests) {
        this.context = context;
        this.tests = tests;
    }

    @Override
    public int getCount() {
        return Math.min(displayCount, tests.size());
    }

    @Override
    public CommonTest getItem(int position) {
        return tests.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getTitle());
        return view;
    }
}
