package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * A tapped sub-category on the class picker (Enroll_GetSubCategoriesOrCoursesList). The server
 * answers with its child categories, which are listed under it, or with its courses, and then the
 * category is the user's class: JoinNewCourseActivity2 enrolls it.
 */
public final class SubCategoryCoursesResolver extends ResponseResolver<ArrayList<CategoryItem>> {
    public final JoinNewCourseActivity activity;
    public final int position;
    public final String catId;
    public final String catName;

    public SubCategoryCoursesResolver(JoinNewCourseActivity activity, Activity context, boolean showLoader, String apiName, String params, int position, String catId, String catName) {
        super(context, showLoader, apiName, params);
        this.activity = activity;
        this.position = position;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public void success(ArrayList<CategoryItem> items) {
        // An empty answer or one with courses: the category itself is the class to join.
        if (items == null || items.size() == 0 || !TextUtils.isEmpty(items.get(0).getCourseId())) {
            activity.openSubCategory(catId, catName);
            return;
        }
        activity.childCategories.clear();
        for (CategoryItem item : items)
            activity.childCategories.add(new Category(item.getId(), 0, item.getName(), item.getIcon()));
        activity.rvChildCategories.setLayoutManager(new GridLayoutManager(activity, 2));
        activity.childCategoryAdapter.setSelectedPosition(-1);
        activity.childCategoryAdapter.notifyDataSetChanged();
        activity.subCategoryAdapter.setSelectedPosition(position);
        activity.subCategoryAdapter.notifyDataSetChanged();
        activity.rvChildCategories.setVisibility(View.VISIBLE);
    }

    @Override
    public void failure(APIError error) {
        activity.emptyLayout.setVisibility(View.VISIBLE);
        activity.emptyView.setText(error.getMessage());
    }
}
