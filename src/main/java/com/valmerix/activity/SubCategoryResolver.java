/*
 * ResponseResolver callback that refills the class picker after the sub-category request. A
 * non-empty answer resets the sub-category and recommended-course lists, then picks one of two
 * layouts: the expandable list elvExams1 or the two-column rvSubCategories grid. The activity's
 * isSubCategoryExpanded flag records which layout is in use. A failure shows the empty layout with
 * the error message instead.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valmerix.datamodels.SubCategoryDivided;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The sub-categories of a main category on the class picker (GetSubCategoriesListDivided). The
 * Entrance category's groups show as the expandable groups (every group open); any other answer,
 * and a single group, is shown flat in the sub-category grid.
 */
public final class SubCategoryResolver extends ResponseResolver<ArrayList<SubCategoryDivided>> {
    public final JoinNewCourseActivity activity;
    public final String catId;

    public SubCategoryResolver(JoinNewCourseActivity activity, Activity context, boolean showLoader, String apiName, String params, String catId) {
        super(context, showLoader, apiName, params);
        this.activity = activity;
        this.catId = catId;
    }

    @Override
    public void success(ArrayList<SubCategoryDivided> response) {
        // A null or empty answer changes nothing, so the previous lists and visibilities stay as
        // they were.
        if (response == null || response.size() == 0) return;
        activity.subCategories.clear();
        // Recommended courses are cleared and their adapter is notified before either layout is
        // filled.
        activity.recommendedCourses.clear();
        activity.recommendedCoursesAdapter.notifyDataSetChanged();
        activity.emptyLayout.setVisibility(View.GONE);
        activity.mainScroll.setVisibility(View.VISIBLE);
        // The grouped list is the Entrance one (its taps name the main category "Entrance Exams").
        if (response.size() > 1 && "4".equals(catId)) {
            activity.isSubCategoryExpanded = true;
            JoinNewCourseActivity.DividedCategoryAdapter adapter = activity.new DividedCategoryAdapter(response);
            activity.elvExams1.setVisibility(View.VISIBLE);
            // Returning true consumes every group click, so tapping a group cannot collapse it.
            // The loop below then expands each group.
            activity.elvExams1.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
            activity.elvExams1.setAdapter(adapter);
            for (int i = 0; i < adapter.getGroupCount(); i++)
                activity.elvExams1.expandGroup(i);
            // subCategories was cleared above and is not refilled on this path, so the grid's
            // adapter is notified of an empty list.
            activity.subCategoryAdapter.notifyDataSetChanged();
        } else {
            activity.isSubCategoryExpanded = false;
            activity.elvExams1.setVisibility(View.GONE);
            for (SubCategoryDivided group : response)
                if (group.getSubCategoryList() != null) activity.subCategories.addAll(group.getSubCategoryList());
            activity.rvSubCategories.setLayoutManager(new GridLayoutManager(activity, 2));
            activity.rvSubCategories.setItemAnimator(new DefaultItemAnimator());
            // A position of -1 clears the selection, so no highlight is left over from an earlier
            // list.
            activity.subCategoryAdapter.setSelectedPosition(-1);
            activity.subCategoryAdapter.notifyDataSetChanged();
        }
        activity.separator.setVisibility(View.VISIBLE);
    }

    @Override
    public void failure(APIError error) {
        activity.emptyLayout.setVisibility(View.VISIBLE);
        activity.emptyView.setText(error.getMessage());
    }
}
