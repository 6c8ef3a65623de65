/*
 * Handles a tap on a sub-category in the join-course screen. It hides the header, empty view,
 * filter bar and included container, and logs two analytics events. It then either stores the
 * chosen category on the activity and reloads courses in place, or hands the category to
 * openSubCategory.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.callback.ViewCallback;

public final class SubCategoryClickListener implements ViewCallback {
    public final JoinNewCourseActivity joinActivity;

    @Override // com.valmerix.callback.ViewCallback
    public final void onItemAction(int i, View view) {
        this.joinActivity.binding.categoryHeader.setVisibility(View.INVISIBLE);
        this.joinActivity.binding.emptyView.setVisibility(View.GONE);
        this.joinActivity.binding.filterBar.setVisibility(View.INVISIBLE);
        ((ConstraintLayout) this.joinActivity.binding.includedLayout.container).setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        // Position i indexes subCategories directly, so it must be within that list's range or get
        // throws.
        bundle.putString("Cat_Name", this.joinActivity.subCategories.get(i).getCategoryName());
        this.joinActivity.firebaseAnalytics.logEvent("Sub_Category_Click", bundle);
        this.joinActivity.firebaseAnalytics.logEvent("ExploreCourses_OtherCourses", null);
        // When deferCategoryLoad is set, page goes back to 0 and the id, name, code and position
        // are written to the activity before loadCourses runs.
        if (this.joinActivity.deferCategoryLoad) {
            this.joinActivity.page = 0;
            this.joinActivity.selectedCategoryId = this.joinActivity.subCategories.get(i).getCategoryId();
            this.joinActivity.selectedCategoryName = this.joinActivity.subCategories.get(i).getCategoryName();
            this.joinActivity.selectedCategoryCode = this.joinActivity.subCategories.get(i).getCategoryCode();
            this.joinActivity.selectedPosition = i;
            this.joinActivity.loadCourses();
            return;
        }
        JoinNewCourseActivity joinNewCourseActivity = this.joinActivity;
        String c = joinNewCourseActivity.subCategories.get(i).getCategoryId();
        String d = this.joinActivity.subCategories.get(i).getCategoryName();
        String b = this.joinActivity.subCategories.get(i).getCategoryCode();
        // openSubCategory takes the id, then the position, then the name, then the code; this
        // order differs from the field assignments above.
        joinNewCourseActivity.openSubCategory(c, i, d, b);
    }

    public SubCategoryClickListener(JoinNewCourseActivity joinNewCourseActivity) {
        this.joinActivity = joinNewCourseActivity;
    }
}
