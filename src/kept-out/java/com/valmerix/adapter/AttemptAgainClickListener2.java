/*
 * Handles a tap on the attempt-again option of a quiz's bottom sheet. The sheet is dismissed on
 * every path. For a subscribed user, the tap sends a one-time-attempt check for the quiz to the
 * server, and the reply goes to OneTimeAttemptCallback with the quiz and course ids. For an
 * unsubscribed user, it opens PaymentBaseActivity with the quiz and category details. Subscription
 * state, ids, token and activity are read from the LiveClassAdapter when the tap happens.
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

public final class AttemptAgainClickListener2 implements View.OnClickListener {
    public final LiveClassAdapter parentAdapter;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final ContentItem quiz;
    public final String catId, catName;

    public AttemptAgainClickListener2(LiveClassAdapter adapter, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, ContentItem quiz, String catId, String catName) {
        this.parentAdapter = adapter;
        this.bottomSheet = bottomSheet;
        this.quiz = quiz;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first closes the sheet on every path, including an unsubscribed user with no
        // activity, where nothing else happens.
        bottomSheet.dismiss();
        if (parentAdapter.isSubscribed) {
            String quizId = quiz.getId(), quizGuid = quiz.getGuid();
            String courseId = parentAdapter.courseId, subCourseId = parentAdapter.subCourseId;

            CommonParams.Builder builder = new CommonParams.Builder();

            // Adds the token, api key and quiz id to the request parameters
            builder.add(parentAdapter.token.getToken(), "token"); builder.add("API_KEY_PLACEHOLDER", "apiKey");
            // Each add takes the value first and the key second. The request sends getParams, and
            // the callback also gets the string form of the same parameters.
            CommonParams params = new CommonParams(builder.add(quizId, "quizId"));

            RestClient.getNewApi().checkForOneTimeAttempt(params.getParams())
                    .enqueue(new OneTimeAttemptCallback(parentAdapter, parentAdapter.activity, params.toString(), quizGuid, courseId, subCourseId, quizId));
        } else if (parentAdapter.activity != null) {
            CommonUtil.Companion.logEvent(parentAdapter.activity, "Attempted Tests attempt again");

            Bundle bundle = new Bundle();
            bundle.putString("courseId", parentAdapter.courseId);
            bundle.putString("catId", catId);
            bundle.putString("catName", catName);
            bundle.putString("source", "Attempted Tests");
            // The id extra carries a prefix, so quiz id 42 is sent as qid=42.
            bundle.putString("id", "qid=" + quiz.getId());
            bundle.putInt("bundleId", parentAdapter.bundleId);
            bundle.putBoolean("isInfinity", parentAdapter.isInfinity);
            bundle.putString("loader", "Attempt Again \nFeature of Learnova Infinity Package");
            bundle.putBoolean("loader_icon_Invisible", true);
            Intent intent = new Intent(parentAdapter.activity, PaymentBaseActivity.class);
            intent.putExtras(bundle);

            // Request code 200 is the value the activity's onActivityResult receives when the
            // payment screen returns.
            parentAdapter.activity.startActivityForResult(intent, 200);
        }
    }
}
