package com.valmerix.fragment;

import android.app.Activity;

import com.valmerix.datamodels.OtherProfileBasicCounts;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The Profile tab's own counts: learning time ("0m", or the minutes with an "m" suffix) and the
 * correct-answers count text. A null reply or an error leaves the header as it was.
 */
public final class ProfileCountsResolver extends ResponseResolver<OtherProfileBasicCounts> {
    public final MyProfileFragment fragment;

    public ProfileCountsResolver(MyProfileFragment fragment, Activity activity, String params) {
        super(activity, "GetOtherProfileBasicCounts", params);
        this.fragment = fragment;
    }

    @Override
    public void success(OtherProfileBasicCounts counts) {
        if (counts == null || !fragment.isAdded() || fragment.binding == null) {
            return;
        }
        String minutes = counts.getLearningMinutes();
        if (minutes != null) {
            fragment.binding.tvLearningTime.setText(minutes.equalsIgnoreCase("0") ? "0m" : minutes + "m");
        }
        if (counts.getCountText() != null) {
            fragment.binding.tvCorrectAnswer.setText(counts.getCountText());
        }
    }

    @Override
    public void onError(APIError error) {
    }
}
