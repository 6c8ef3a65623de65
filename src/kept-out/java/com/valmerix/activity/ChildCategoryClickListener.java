/*
 * Click handler for a child category row in the join-course category list. It logs a
 * Child_Category_Click analytics event with the category title. In sub-category mode it then
 * records the category as the activity's selection and submits it; otherwise it opens that
 * category's own level through openCategory.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import com.valmerix.datamodels.Category;

public final class ChildCategoryClickListener implements View.OnClickListener {
    public final JoinNewCourseActivity.CategoryAdapter adapter;
    public final JoinNewCourseActivity.CategoryAdapter.CategoryViewHolder holder;
    public final Category category;

    public ChildCategoryClickListener(JoinNewCourseActivity.CategoryAdapter adapterRef, JoinNewCourseActivity.CategoryAdapter.CategoryViewHolder holderRef, Category categoryRef) {
        this.adapter = adapterRef;
        this.holder = holderRef;
        this.category = categoryRef;
    }
    
    @Override
    public final void onClick(View v) {
        int pos = holder.i();
        Bundle b = new Bundle();
        b.putString("Cat_Name", category.getTitle());
        adapter.activity.firebaseAnalytics.logEvent("Child_Category_Click", b);
        JoinNewCourseActivity act = adapter.activity;
        if (act.isSubCategoryMode) {
            // The selected parent is reset to 0, and the position, id, name and image are all set
            // before submitSelection runs, so it sees one consistent selection.
            act.selectedParentId = 0;
            act.selectedPosition = pos;
            act.selectedCategoryId = category.getId();
            adapter.activity.selectedCategoryName = category.getTitle();
            adapter.activity.selectedCategoryImage = category.getImageUrl();
            adapter.activity.submitSelection();
        } else {
            act.openCategory(category.getId(), pos, category.getTitle(), category.getImageUrl());
        }
    }
}
