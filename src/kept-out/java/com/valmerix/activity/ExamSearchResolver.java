/*
 * Handles the exam search reply for JoinNewCourseActivity. A non-empty list becomes the shown exam
 * list, while an empty one clears the list and shows a no-result message naming the searched text.
 * API errors are ignored.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import com.valmerix.R;
import com.valmerix.model.ExamSearchModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class ExamSearchResolver extends ResponseResolver<ArrayList<ExamSearchModel>> {
    public final String searchText;
    public final JoinNewCourseActivity activity;

    @Override
    public void success(ArrayList<ExamSearchModel> arrayList) {
        if(arrayList.size() > 0) {
            activity.binding.searchLayout.noResultLayout.setVisibility(View.GONE);
            arrayList.size();
            activity.examList.clear();
            // The reply list replaces examList and is also handed to the adapter, so both then
            // hold the same list object.
            activity.examList = arrayList;
            if (activity.examAdapter != null) {
                activity.examAdapter.exams = arrayList;
                activity.examAdapter.notifyDataSetChanged();
            }
        }
        else
        {
            if(activity.examAdapter != null) {
                // After an earlier non-empty reply, examList and the adapter's exams are one list,
                // so this clear also empties what the adapter shows.
                activity.examList.clear();
                activity.examAdapter.notifyDataSetChanged();
            }
            // For a search of abc the text reads the no-results string, then 'abc' in bold, then a
            // line break and the try-again string.
            activity.binding.searchLayout.tvNoResult.setText(Html.fromHtml(activity.getString(R.string.no_results_found_for) + " <b>'" + searchText + "'</b>. <br>" + activity.getString(R.string.you_can_try_again)));
            activity.binding.searchLayout.noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(APIError error) {
    }

    public ExamSearchResolver(JoinNewCourseActivity activity, Activity con, String crtNm, String searchText) {
        super(con, "GetExamWithText_search", crtNm);
        this.activity = activity;
        this.searchText = searchText;
    }
}
