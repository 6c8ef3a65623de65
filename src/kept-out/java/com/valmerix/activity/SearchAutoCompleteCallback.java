/*
 * Receives course suggestions for the search box, copies them into the search activity's
 * suggestion list and tells its adapter to redraw. Both success and error first stop and hide the
 * given progress wheel. An error or an empty reply clears the list, so no earlier suggestions stay
 * on screen.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.CourseItem2;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ProgressWheel;

import java.util.ArrayList;

public final class SearchAutoCompleteCallback extends ResponseResolver<ArrayList<CourseItem2>> {
    public final SearchActivity searchActivity;
    public final ProgressWheel progressWheel;

    public SearchAutoCompleteCallback(SearchActivity searchActivity, Activity activity, String str, ProgressWheel progressWheel) {
        super(activity, "Search_Course_AutoComplete", str);
        this.searchActivity = searchActivity;
        this.progressWheel = progressWheel;
    }

    @Override
    public final void onError(APIError aPIError) {
        this.progressWheel.stopSpinning();
        this.progressWheel.setVisibility(8);
        this.searchActivity.suggestionList.clear();
        this.searchActivity.suggestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void success(ArrayList<CourseItem2> arrayList) {
        ArrayList arrayList2;
        this.progressWheel.stopSpinning();
        this.progressWheel.setVisibility(8);
        if (arrayList.size() != 0) {
            this.searchActivity.suggestionList.clear();
            // Only titles are kept, and at most ten: a reply of 25 courses yields the first 10
            // titles, while a reply of 3 yields all 3.
            for (int i = 0; i < Math.min(arrayList.size(), 10); i++) {
                arrayList2 = this.searchActivity.suggestionList;
                arrayList2.add(arrayList.get(i).getTitle());
            }
            this.searchActivity.suggestionAdapter.notifyDataSetChanged();
            return;
        }
        this.searchActivity.suggestionList.clear();
        this.searchActivity.suggestionAdapter.notifyDataSetChanged();
    }
}
