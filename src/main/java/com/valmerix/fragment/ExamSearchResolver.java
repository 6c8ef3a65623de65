/*
 * Turns exam search results into BundleItems and hands them to the fragment's category filter.
 * Errors are ignored, so the filter is left as it was.
 */
package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.BundleItem;
import com.valmerix.model.ExamSearchModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class ExamSearchResolver extends ResponseResolver<ArrayList<ExamSearchModel>> {
    public final SearchAllFragment fragment;
    @Override
    public final void onFailure(APIError error) {
    }

    public ExamSearchResolver(SearchAllFragment fragment, FragmentActivity activity, String params) {
        super(activity, true, "GetExamWithText_search", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<ExamSearchModel> result) {
        ArrayList<BundleItem> list = new ArrayList<>();
        // Each result maps to one BundleItem with its id, name, category id and category name, in
        // response order; an empty response still calls showCategoryFilter with an empty list.
        for (ExamSearchModel examSearchModel : result) {
            BundleItem bundleItem = new BundleItem(examSearchModel.getId(), examSearchModel.getName(), examSearchModel.getCategoryId(), examSearchModel.getCategoryName());
            list.add(bundleItem);
        }
        this.fragment.showCategoryFilter(list);
    }
}
