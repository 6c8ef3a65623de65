/*
 * ResponseResolver callback for GetOtherProfileBasicCounts_Teacher, sent with the loader shown and
 * the caller's request key. On success it swaps the counts row in for its progress indicator. Each
 * count then sets its own container's visibility and text, independently of the others. The
 * onError override is empty, so this class does nothing more on a failed call.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.TeacherProfileCounts;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Fills the teacher profile count row. Each count is hidden when it is null or zero, and shown
 * otherwise.
 */
public final class TeacherProfileCountsResolver extends ResponseResolver<TeacherProfileCounts> {
    public final NewProfileActivity activity;

    public TeacherProfileCountsResolver(NewProfileActivity activity, NewProfileActivity context, String requestKey) {
        super(context, true, "GetOtherProfileBasicCounts_Teacher", requestKey);
        this.activity = activity;
    }

    @Override
    public void success(TeacherProfileCounts data) {
        // A null response leaves the progress indicator visible and the counts hidden.
        if(data == null) return;
        // The row is revealed before the individual counts are decided, so it can appear with all
        // of its items hidden.
        activity.binding.llProfileCounts.setVisibility(View.VISIBLE);
        activity.binding.progressCounts.setVisibility(View.GONE);

        // Null is checked first, so the boxed count is never unboxed for the comparison with 0.
        // For example, 0 hides the documents item and 12 shows "12".
        if (data.getDocumentCount() == null || data.getDocumentCount() == 0) {
            activity.binding.llDocuments.setVisibility(View.GONE);
        } else {
            activity.binding.tvDocuments.setText(String.valueOf(data.getDocumentCount()));
            activity.binding.llDocuments.setVisibility(View.VISIBLE);
        }

        if (data.getVideoCount() == null || data.getVideoCount() == 0) {
            activity.binding.llVideos.setVisibility(View.GONE);
        } else {
            activity.binding.tvVideos.setText(String.valueOf(data.getVideoCount()));
            activity.binding.llVideos.setVisibility(View.VISIBLE);
        }

        if (data.getTestCount() == null || data.getTestCount() == 0) {
            activity.binding.llTests.setVisibility(View.GONE);
        } else {
            activity.binding.tvTests.setText(String.valueOf(data.getTestCount()));
            activity.binding.llTests.setVisibility(View.VISIBLE);
        }

        if (data.getQuestionCount() == null || data.getQuestionCount() == 0) {
            activity.binding.llQuestions.setVisibility(View.GONE);
        } else {
            activity.binding.tvQuestions.setText(String.valueOf(data.getQuestionCount()));
            activity.binding.llQuestions.setVisibility(View.VISIBLE);
        }

        if (data.getCourseCount() == null || data.getCourseCount() == 0) {
            activity.binding.llCourses.setVisibility(View.GONE);
        } else {
            // Here the item is made visible before its text is set, the reverse of the other
            // counts. The end state is the same either way.
            activity.binding.llCourses.setVisibility(View.VISIBLE);
            activity.binding.tvCourses.setText(String.valueOf(data.getCourseCount()));
        }
    }

    @Override
    public void onError(APIError error) {
    }
}
