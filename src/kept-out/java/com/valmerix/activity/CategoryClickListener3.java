/*
 * Handles a tap on a category row in JoinNewCourseActivity's category list. It swaps the screen's
 * header, search and title views for the progress bar, logs two analytics events, and then either
 * opens the tapped category at once or records it as a pending selection for the activity to
 * handle later. The state it changes lives on the outer activity reached through the adapter, so
 * the listener keeps only the three references given at construction.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import com.valmerix.datamodels.Category;

public final class CategoryClickListener3 implements View.OnClickListener {
    /**
     * The adapter whose outer activity owns the binding, course list, analytics and selection
     * fields this listener updates.
     */
    public final JoinNewCourseActivity.CategoryAdapter categoryHolder;
    public final JoinNewCourseActivity.CategoryAdapter.CategoryViewHolder subHolder;
    public final Category category;

    public CategoryClickListener3(JoinNewCourseActivity.CategoryAdapter categoryHolder,
            JoinNewCourseActivity.CategoryAdapter.CategoryViewHolder subHolder, Category category) {
        this.categoryHolder = categoryHolder;
        this.subHolder = subHolder;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        categoryHolder.outer.binding.headerLayout.setVisibility(View.INVISIBLE);
        categoryHolder.outer.binding.searchLayout.setVisibility(View.GONE);
        categoryHolder.outer.binding.categoryTitle.setVisibility(View.INVISIBLE);
        // The value from subHolder.i() is used twice: it is compared against the adapter's
        // selectedPosition, and it is passed on as the position for opening or for the pending
        // selection.
        int subCatId = subHolder.i();
        // Only the entrance-exam adapter overwrites examGroupName; for other adapters the
        // activity's current group name is kept.
        if (categoryHolder.entranceExams) {
            categoryHolder.outer.examGroupName = "Entrance Exams";
        }
        categoryHolder.outer.binding.progressBar.setVisibility(View.VISIBLE);
        // The course list is emptied only when the tapped value differs from the current
        // selection, so tapping the already selected category keeps the loaded courses on screen
        // while the progress bar shows.
        if (subCatId != categoryHolder.outer.categoryAdapter.selectedPosition) {
            categoryHolder.outer.courses.clear();
            categoryHolder.outer.coursesAdapter.notifyDataSetChanged();
        }

        Bundle params = new Bundle();
        params.putString("Cat_Name", category.getName());
        categoryHolder.outer.firebaseAnalytics.logEvent("Sub_Category_Click", params);
        categoryHolder.outer.firebaseAnalytics.logEvent("ExploreCourses_OtherCourses", null);
        // With deferSelection set, every pending field is assigned, with the offset reset to 0,
        // before handlePendingSelection runs, so that call sees the complete new choice.
        if (categoryHolder.outer.deferSelection) {
            categoryHolder.outer.pendingOffset = 0;
            categoryHolder.outer.pendingCategoryId = category.getId();
            categoryHolder.outer.pendingCategoryName = category.getName();
            categoryHolder.outer.pendingCategoryImage = category.getImage();
            categoryHolder.outer.pendingPosition = subCatId;
            categoryHolder.outer.handlePendingSelection();
        } else {
            categoryHolder.outer.openCategory(category.getId(), subCatId, category.getName(), category.getImage());
        }
    }
}
