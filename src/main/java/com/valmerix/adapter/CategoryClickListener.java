/*
 * Click listener for one category row that reports the row's position, id and title to the
 * adapter's selection listener.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Category;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final Category category;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, Category category, int position) {
        this.adapter = adapter;
        this.category = category;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Position and category were captured when the listener was created, so a click reports
        // those values.
        adapter.clickListener.onCategorySelected(position, category.getId(), category.getTitle());
    }
}
