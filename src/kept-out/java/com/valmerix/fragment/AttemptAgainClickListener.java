/*
 * Handles a tap on the attempt-again option in a course fragment's bottom sheet. It checks
 * connectivity first, then closes the sheet and branches on the fragment's subscription flag.
 * Subscribers trigger an asynchronous server check whose callback is a RetryClickListener. Other
 * users are sent to the payment screen with a bundle describing the course and quiz. Fragment
 * state such as token, courseId, bundleId and isInfinity is read at tap time, not at construction.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler for retrying a test from a bottom sheet in CourseSubFragment.
 */
public final class AttemptAgainClickListener implements View.OnClickListener {
    /**
     * The fragment supplies the activity, token, ids and flags, the sheet is closed on an online
     * tap, and the content item gives the quiz id and label.
     */
    public final CourseSubFragment courseSubFragment;
    public final BottomSheetDialog bottomSheet;
    public final ContentItem content;

    public AttemptAgainClickListener(CourseSubFragment fragment, final BottomSheetDialog bottomSheet, final ContentItem content) {
        this.courseSubFragment = fragment;
        this.bottomSheet = bottomSheet;
        this.content = content;
    }

    @Override
    public final void onClick(View view) {
        final CourseSubFragment fragment = this.courseSubFragment;
        // Offline taps return at once and the sheet stays open.
        if (!CommonUtil.Companion.isInternetOn(fragment.getActivity())) {
            com.valmerix.util.AlertDialogUtil.showNoInternetAlert(fragment.getActivity());
            return;
        }
        // The sheet closes only after the connectivity check passes, so every path below starts
        // with it dismissed.
        this.bottomSheet.dismiss();
        final ContentItem content = this.content;
        // Subscribers ask the server whether another one-time attempt is allowed; the result goes
        // to RetryClickListener.
        if (fragment.isSubscribed) {
            final String quizId = content.getQuizId();
            final String label = content.getLabel();
            final String courseId = fragment.courseId;
            // The request map carries three entries, for token, apiKey and quizId.
            final CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(fragment.token, "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(quizId, "quizId");
            final CommonParams params = new CommonParams(builder);
            // courseId is passed twice to RetryClickListener.
            RestClient.getNewApi().checkForOneTimeAttempt(params.getMap()).enqueue(new RetryClickListener(fragment, fragment.getActivity(), params.toString(), label, courseId, courseId, quizId));
        } else if (fragment.getActivity() != null) {
            CommonUtil.Companion.logPaymentScreenOpen(fragment.getActivity(), "Attempted Tests attempt again");
            final Bundle bundle = new Bundle();
            bundle.putString("courseId", fragment.courseId);
            bundle.putString("source", "Attempted Tests");
            // The id extra is "qid=" followed by the quiz id, so quiz id 42 gives "qid=42".
            final StringBuilder sb = new StringBuilder("qid=");
            sb.append(content.getQuizId());
            bundle.putString("id", sb.toString());
            bundle.putInt("bundleId", fragment.bundleId);
            bundle.putBoolean("isInfinity", fragment.isInfinity);
            bundle.putString("loader", "Attempt Again \nFeature of ValmeRix Infinity Package");
            bundle.putBoolean("loader_icon_Invisible", true);
            final Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle);
            // Started from the fragment with request code 200, so the fragment's own
            // onActivityResult gets the result.
            fragment.startActivityForResult(intent, 200);
        }
    }
}
