/*
 * Shows the user's categories of interest as a row of chips, one per category, with some long
 * engineering names shortened and the chip at selectedIndex marked selected. A tap on a chip goes
 * to MultiActionListener with action 3, this adapter and that chip's holder. selectedIndex and the
 * list are public, so other code can change them and then redraw the chips.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.MultiActionListener;
import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.CourseDictionary;

import java.util.ArrayList;

public final class InterestCategoryChipAdapter extends RecyclerView.Adapter {

    public final ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;
    /**
     * Position of the chosen chip. A value at or past the list's size leaves every chip's selected
     * state untouched when it is bound.
     */
    public int selectedIndex;
    public final ViewCallback listener;

    public InterestCategoryChipAdapter(ArrayList<CourseDictionary.UserCategoriesOfInterest> categories, int selectedIndex, ViewCallback listener) {
        this.categories = categories;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvCategory;

        public CourseCategoryViewHolder(View itemView) {
            super(itemView);
            tvCategory = (TextView) itemView.findViewById(R.id.tvCourseCategory);
            LinearLayout llCategory = itemView.findViewById(R.id.llCourseCategory);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no chips.
        return categories == null ? 0 : categories.size();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes CourseCategoryViewHolder.
        CourseCategoryViewHolder viewHolder = (CourseCategoryViewHolder) holder;

        CourseDictionary.UserCategoriesOfInterest category = categories.get(position);
        String categoryName = category.getName();

        // Map category names to shorter versions
        if (categoryName.equalsIgnoreCase("Computer science engineering (CSE)")) {
            // The names must match apart from case. Any other name is shown as it is, while
            // "mechanical engineering" becomes "Mechanical".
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
            categoryName = "ECE ";
        }

        // Set category text
        viewHolder.tvCategory.setText(categoryName);
        // A new listener is made on each bind, so it carries the holder being bound.
        viewHolder.tvCategory.setOnClickListener(new MultiActionListener(3, this, viewHolder));

        // Update status of category
        if (selectedIndex < categories.size()) {
            // With selectedIndex 2, only the third chip is selected and the rest are cleared, so a
            // reused chip does not keep an old selection.
            boolean isSelected = position == selectedIndex;
            viewHolder.tvCategory.setSelected(isSelected);
        }
    }

    @Override
    public CourseCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is not attached here, because RecyclerView adds it itself and the parent only
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_course_category, parent, false);
        return new CourseCategoryViewHolder(itemView);
    }
}
