/*
 * Backs an ExpandableListView with a flat list: every item is a group row showing its text, and no
 * group has children. The row count is the whole list when showAll is set, else the list size
 * capped by visibleCount.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The searchable list of a help dialog (questions or categories): one row per item, showing the
 * item's text; the dialog's search narrows the list it was given and visibleCount caps the rows.
 */
public final class ExpandableSearchAdapter extends BaseExpandableListAdapter {
    public final Activity activity;
    public final List<?> items;
    public final boolean showAll;
    /**
     * Starts at the full list size, so nothing is cut off until a caller lowers it.
     */
    public int visibleCount;

    public ExpandableSearchAdapter(Activity activity, List<?> items, boolean showAll) {
        this.activity = activity;
        this.items = items;
        this.showAll = showAll;
        this.visibleCount = items == null ? 0 : items.size();
    }

    @Override
    public int getGroupCount() {
        if (items == null) return 0;
        // A null list gives no rows. With showAll false and visibleCount 3, a list of 10 shows 3
        // rows and a list of 2 shows 2.
        return showAll ? items.size() : Math.min(visibleCount, items.size());
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // No children, so groups have nothing to expand into.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the recycled row when given one. String.valueOf turns a null item into the text
        // "null" rather than throwing.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(String.valueOf(items.get(groupPosition)));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Unused while every group reports zero children; it returns a blank view rather than
        // null.
        return convertView != null ? convertView : new View(activity);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
