package com.valmerix.fragment;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.QuestionTypeCount;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The sub-course's easy, medium and hard question counts: the tests tab shows its difficulty
 * status, counts and expand icon once any count is known.
 */
public final class QuestionTypeCountCallback extends ResponseResolver<QuestionTypeCount> {
    public final TestFragment fragment;

    public QuestionTypeCountCallback(TestFragment fragment, Activity activity, String params) {
        super(activity, false, false, "GetQuestionTypeCount", params);
        this.fragment = fragment;
    }

    @Override
    public void success(QuestionTypeCount counts) {
        if (!fragment.isAdded() || counts == null) {
            return;
        }
        int total = counts.getEasyCount() + counts.getMediumCount() + counts.getHardCount()
                + counts.getEasy() + counts.getMedium() + counts.getHard();
        int visibility = total > 0 ? View.VISIBLE : View.GONE;
        fragment.binding.easyMediumHard.ivStatus.setVisibility(visibility);
        fragment.binding.easyMediumHard.countContainer.setVisibility(visibility);
        fragment.binding.easyMediumHard.ivExpand.setVisibility(visibility);
    }
}
