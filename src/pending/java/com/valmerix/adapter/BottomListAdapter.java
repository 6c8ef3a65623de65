package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valmerix.datamodels.contentPage.ContentPageList;

import java.util.ArrayList;

/**
 * The "up next" list in TestActivity's end sheet: the titles of the next items of the course.
 * The sheet's ListView opens the tapped item itself.
 */
public final class BottomListAdapter extends BaseAdapter {

    /** Set by the test screen; the list's own item click does the opening. */
    public interface BottomListListener {
    }

    public final Context context;
    public final ArrayList<ContentPageList> items;
    public BottomListListener listener;

    public BottomListAdapter(Context context, ArrayList<ContentPageList> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(BottomListListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ContentPageList getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(items.get(position).getTitle());
        return view;
    }
}
