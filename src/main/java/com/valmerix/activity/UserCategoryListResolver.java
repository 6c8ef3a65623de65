/*
 * Builds the search screen's category filter list from the "GetUserCategoryList" response, then
 * sets up the view pager.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class UserCategoryListResolver extends ResponseResolver<ArrayList<Category>> {
    public final SearchResultActivity activity;

    @Override
    public void success(ArrayList<Category> data) {
        // An empty response sets up the pager without touching categoryFilters, so the earlier
        // filters remain.
        if (data.size() == 0) {
            this.activity.setupViewPager(SearchResultActivity.viewPager);
            return;
        }
        // Drop categories without a title.
        int i = 0;
        // i advances only when nothing was removed, because remove shifts the next item into index
        // i.
        while (i < data.size()) {
            if (TextUtils.isEmpty(data.get(i).getTitle()))
                data.remove(i);
            else
                i++;
        }
        activity.categoryFilters.clear();
        activity.categoryFilters.addAll(data);
        // A placeholder category with its title reset is put first, ahead of the server's
        // categories.
        Category category = new Category("", 0, "", "");
        category.resetTitle();
        activity.categoryFilters.add(0, category);
        activity.setupViewPager(SearchResultActivity.viewPager);
    }

    public UserCategoryListResolver(SearchResultActivity searchResultActivity, Activity activity, String params) {
        super(activity, true, "GetUserCategoryList", params);
        this.activity = searchResultActivity;
    }

    @Override
    public final void onApiError(APIError error) { }
}
