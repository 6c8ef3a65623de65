/*
 * Shows SubCategoryGroup items as an expandable list. Each group row is a centered 18sp title, and
 * each group's single child row is a two-column grid of that group's categories. Child rows reuse
 * convertView when given, but a new CategoryAdapter and GridLayoutManager are attached on each
 * call, so the grid always shows the current group. Taps in the grid reach the
 * CategoryClickCallback with the group position in place of the category adapter's first argument.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.CategoryClickCallback;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.SubCategoryGroup;

import java.util.ArrayList;

public final class GroupedSubCategoryAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final ArrayList<SubCategoryGroup> groups;
    public final CategoryClickCallback listener;


    public GroupedSubCategoryAdapter(ArrayList<SubCategoryGroup> list, Context context, CategoryClickCallback listener) {
        this.groups = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole category list whatever childPosition is, since each group has
        // only one child row.
        return groups.get(groupPosition).getCategories();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Reusing convertView avoids reinflating. The RecyclerView inside is rebound below, so a
        // recycled row shows the new group's categories rather than the old ones.
        View rowView = convertView;
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.item_recyclerview_list,parent,false);
        }
        RecyclerView rvSubCategories = rowView.findViewById(R.id.rvSubCategories);
        ArrayList<Category> categories = groups.get(groupPosition).getCategories();
        // The inner callback's first argument, id, is dropped. The listener instead gets
        // groupPosition, captured from this call, together with the tapped category's id and name.
        CategoryAdapter adapter = new CategoryAdapter(categories, context, (id, categoryId, categoryName) -> listener.onCategorySelected(groupPosition, categoryId, categoryName));
        rvSubCategories.setLayoutManager(new GridLayoutManager(context, 2));
        rvSubCategories.setAdapter(adapter);
        rvSubCategories.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        return rowView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per group; that one row holds every category of the group in its grid.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
            return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.item_view_test_group,parent,false);
        }

        TextView tvName = rowView.findViewById(R.id.tvChapterName);
        tvName.setText(groups.get(groupPosition).getName());
        // Gravity and text size are set on every call, so a recycled header gets the same look as
        // a freshly inflated one.
        tvName.setGravity(Gravity.CENTER_HORIZONTAL);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        return rowView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

}
