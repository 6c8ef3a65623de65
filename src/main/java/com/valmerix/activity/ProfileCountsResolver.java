/*
 * Fills the other-user profile's counts area from the server's basic counts. A non-null response
 * hides the loading view, shows the counts layout, sets the minutes text when present and always
 * sets the count text. A null response leaves the loading view showing.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.OtherProfileBasicCounts;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ProfileCountsResolver extends ResponseResolver<OtherProfileBasicCounts> {
    public final NewProfileActivity activity;

    public ProfileCountsResolver(NewProfileActivity profileActivity, Activity activityProcessor, String apiName) {
        super(activityProcessor, true, "GetOtherProfileBasicCounts", apiName);
        this.activity = profileActivity;
    }

    @Override
    public void success(OtherProfileBasicCounts otherProfileBasicCounts) {
        if (otherProfileBasicCounts != null) {
            activity.binding.loadingView.setVisibility(View.GONE);
            activity.binding.countsLayout.setVisibility(View.VISIBLE);
            // The minutes are stored on the activity and shown with an "m" suffix, so "45" becomes
            // "45m". A null value keeps the previous text.
            if (otherProfileBasicCounts.getLearningMinutes() != null) {
                activity.learningMinutes = otherProfileBasicCounts.getLearningMinutes();
                if (activity.learningMinutes.equalsIgnoreCase("0")) {
                    activity.binding.minutesText.setText("0m");
                } else {
                    activity.binding.minutesText.setText(activity.learningMinutes + "m");
                }
            }
            activity.binding.countText.setText(otherProfileBasicCounts.getCountText());
        }
    }

    @Override
    public final void onError(APIError error) {

    }
}
