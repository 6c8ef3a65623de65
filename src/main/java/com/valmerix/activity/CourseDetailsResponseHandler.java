/*
 * Receives the result of the course-details request started by SubCourseActivity.loadCourseDetails
 * and updates that activity's fields and views directly. On failure with nothing on screen, it
 * re-issues the request through loadCourseDetails. If that retry also fails, it shows a
 * placeholder with a retry action; if details are already shown, it only hides the progress wheel.
 * On success it re-renders the response only when its JSON differs from what the activity holds,
 * and stores it first for enrolled users.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;
import com.payu.phonepe.R;

class CourseDetailsResponseHandler extends ResponseResolver<CourseDetailsObject> {
    final boolean showLoader;
    final SubCourseActivity activity;

    CourseDetailsResponseHandler(SubCourseActivity activity, Activity mContext, String message, String source, boolean showLoader) {
        super(mContext, message, source);
        this.activity = activity;
        this.showLoader = showLoader;
    }

    @Override
    public void failure(APIError error) {
        if(activity.courseDetails == null) {
            // retryCount starts at 1, so the first failure retries and bumps it to 2. The next
            // failure reaches the branch below, shows the error and resets it to 1, so a manual
            // retry again gets one automatic retry.
            if(activity.retryCount < 2){
                // retry the request once before showing an error
                activity.runOnUiThread(() -> {
                    activity.retryCount++;
                    // Passing showLoader through keeps the retry in the same loader mode as the
                    // failed request.
                    activity.loadCourseDetails(showLoader, "");
                });
            }else if(activity.retryCount == 2){
                activity.progressWheel.stopSpinning();
                activity.progressWheel.setVisibility(View.GONE);
                activity.retryCount = 1;
                activity.placeholderLayout.setVisibility(View.VISIBLE);
                if(error.isNoInternet())
                {
                    activity.noInternetLayout.setVisibility(View.VISIBLE);
                    activity.tryAgainText.setVisibility(View.VISIBLE);
                    activity.tryAgainText.setOnClickListener(v -> activity.loadCourseDetails(true, ""));
                }
                else {
                    activity.placeholderText.setText(error.getMessage());
                    activity.noInternetLayout.setVisibility(View.GONE);
                    activity.retryButton.setText(R.string.retry);
                    activity.retryButton.setVisibility(View.VISIBLE);
                    activity.retryButton.setOnClickListener(v -> activity.loadCourseDetails(true, ""));
                }
            }
        }else{
            activity.progressWheel.stopSpinning();
            activity.progressWheel.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(CourseDetailsObject courseDetailsObj) {
        activity.placeholderLayout.setVisibility(View.GONE);
        activity.progressWheel.setVisibility(View.GONE);
        activity.progressWheel.stopSpinning();
        // A status of 200 returns here, after the loader is hidden, leaving the displayed content
        // as it was.
        if(courseDetailsObj.getStatus() == 200) return;
        Gson gson = new Gson();
        String responseJson = gson.toJson(courseDetailsObj);
        String currentJson = gson.toJson(activity.courseDetails);
        // While courseDetails is null, Gson serializes it as "null", so the first response always
        // counts as different.
        if(!currentJson.equals(responseJson)){
            if(activity.enrolled) activity.saveCourseDetails(courseDetailsObj);
            activity.showCourseDetails(courseDetailsObj);
        }
    }
}
