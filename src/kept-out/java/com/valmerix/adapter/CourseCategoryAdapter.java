/*
 * Shows a list of category entries, one inflated item per entry, replacing a few long names with
 * short labels. The row whose index equals selectedPosition is marked selected on each bind. A tap
 * on a row's text goes to an AdapterPositionClickListener built from this adapter, the holder, the
 * bound position and 1.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.CourseDictionary;

import java.util.ArrayList;

/**
 * Horizontal list of category names, shortening a few long engineering names and marking the
 * selected one.
 */
public final class CourseCategoryAdapter extends RecyclerView.Adapter {

    public final com.valmerix.callback.ViewCallback listener;
    /**
     * Stored as passed rather than copied, so later changes to the caller's list show up once the
     * adapter is notified.
     */
    public final ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;
    public int selectedPosition;

    /**
     * The fragment is stored in a ViewCallback field, so it must implement that type for this to
     * compile.
     */
    public CourseCategoryAdapter(ArrayList<CourseDictionary.UserCategoriesOfInterest> categories, com.valmerix.fragment.CourseCategoryFragment listener) {
        this.categories=categories;
        // -1 means no category is selected, so no row matches.
        selectedPosition=-1;
        this.listener=listener;
    }

    public final class CourseCategoryViewHolder extends RecyclerView.ViewHolder{
        public final TextView categoryText;
        public CourseCategoryViewHolder(View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(com.valmerix.R.id.tvCourseCategory);
            LinearLayout llMain = itemView.findViewById(com.valmerix.R.id.llCourseCategory);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.valmerix.R.layout.item_view_segregated_view, parent, false);
        return new CourseCategoryViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseCategoryViewHolder viewHolder = (CourseCategoryViewHolder) holder;

        // A null name would throw at the first equalsIgnoreCase call, so every entry needs a name.
        String categoryName = categories.get(position).getName();

        // Only these exact names, compared without case, are shortened; any other name is shown as
        // it is.
        if (categoryName.equalsIgnoreCase("Computer science engineering (CSE)")) {
            categoryName = "CSE";
        } else if (categoryName.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            categoryName = "Biotech";
        } else if (categoryName.equalsIgnoreCase("Electrical Engineering (EE)")) {
            categoryName = "EE";
        } else if (categoryName.equalsIgnoreCase("Civil Engineering (CE)")) {
            categoryName = "Civil";
        } else if (categoryName.equalsIgnoreCase("Mechanical Engineering")) {
            categoryName = "Mechanical";
        } else if (categoryName.equalsIgnoreCase("Chemical Engineering")) {
            categoryName = "Chemical";
        } else if (categoryName.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            // The ECE label keeps a trailing space.
            categoryName = "ECE ";
        }

        viewHolder.categoryText.setText(categoryName);

        // A new listener is made on each bind and holds the position of that bind, so it stays
        // current only while rows are rebound after moves.
        viewHolder.categoryText.setOnClickListener(new AdapterPositionClickListener(this, viewHolder, position, 1));
        // A selection index past the end leaves the recycled view's selected state as it was.
        if (selectedPosition < categories.size()) {
            // With selectedPosition 2, only row 2 is selected; with -1, every bound row is
            // cleared.
            viewHolder.categoryText.setSelected(position == selectedPosition);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows, so no bind then reads from it.
        return categories == null ? 0 : categories.size();
    }
}
