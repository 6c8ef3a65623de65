/*
 * Handles the attempt-again button in a bottom sheet: the sheet is closed, then users with access
 * get a server check for a one-time attempt, handled asynchronously by OneTimeAttemptCallback,
 * while others are sent to the payment screen. The test, category and adapter state captured at
 * construction supply every value sent.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

/**
 * View click listener for "Attempt Again" action in course details.
 * Handles one-time attempt checking and navigation to payment activity.
 */
public final class AttemptAgainClickListener implements View.OnClickListener {
    public final String catName;
    public final ContentItem test;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final CourseDetailsAdapter adapter;
    public final String catId;

    public AttemptAgainClickListener(CourseDetailsAdapter adapter, com.google.android.material.bottomsheet.BottomSheetDialog dialog,
                                     ContentItem test, String catId, String catName) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.test = test;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed first, so the sheet closes on both paths, even when the method returns early
        // below.
        dialog.dismiss();
        CourseDetailsAdapter adapter = this.adapter;
        ContentItem test = this.test;

        if (adapter.hasAccess) {
            // Check for one-time attempt
            String id = test.getId();
            String name = test.getName();
            String courseId = adapter.courseId;
            String courseName = adapter.courseName;

            CommonParams.Builder builder = new CommonParams.Builder();
            // add takes the value first and the parameter name second; the quiz id added last
            // completes the map that is sent.
            builder.add(adapter.token.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
            CommonParams params = new CommonParams(builder.add(id, "quizId"));

            // The call is enqueued, so onClick returns at once and the result is handled later by
            // the callback, which also gets the params text and the test and course names.
            RestClient.getNewApi()
                    .checkForOneTimeAttempt(params.getMap())
                    .enqueue(new OneTimeAttemptCallback(
                            adapter, adapter.activity, params.toString(), name, courseId, courseName, id
                    ));
        } else {
            // Direct navigation to payment
            if (adapter.activity == null) {
                // No screen to start from; the sheet is already closed, so the tap has no further
                // effect.
                return;
            }

            CommonUtil.Companion.trackEvent(adapter.activity, "Attempted Tests attempt again");

            Bundle bundle = new Bundle();
            bundle.putString("courseId", adapter.courseId);
            bundle.putString("catId", catId);
            bundle.putString("catName", catName);
            bundle.putString("source", "Attempted Tests");
            // The id is prefixed, e.g. test id 57 is sent as "qid=57".
            bundle.putString("id", "qid=" + test.getId());
            bundle.putInt("bundleId", adapter.bundleId);
            bundle.putBoolean("isInfinity", adapter.isInfinity);
            bundle.putString("loader", "Attempt Again \nFeature of StudyHub Infinity Package");
            bundle.putBoolean("loader_icon_Invisible", true);

            Intent intent = new Intent(adapter.activity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            // Request code 200 is what the host activity will see in its result callback.
            adapter.activity.startActivityForResult(intent, 200);
        }
    }
}
