/*
 * Handles the reply to a start-test request made from SearchTestFragment. On success it closes the
 * loading dialog, then either opens the test through CourseNavigator or starts PaymentBaseActivity
 * for a result with request code 200. A failure also closes the dialog before the base class
 * handles the error. The constructor's quizId is what CourseNavigator opens, and its courseId is
 * used when the reply carries no course id.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CourseNavigator;

import androidx.preference.PreferenceManager;

/**
 * Answer to starting a test found on the Tests search tab: a free test opens, a paid one goes to
 * the payment screen.
 */
public final class QuizStartCallback extends ResponseResolver<StartQuiz> {
    public final SearchTestFragment fragment;
    public final String quizId;
    public final String courseId;

    public QuizStartCallback(SearchTestFragment fragment, FragmentActivity activity, String params, String quizId, String courseId) {
        super(activity, "Test_StartQuiz", params);
        this.fragment = fragment;
        this.quizId = quizId;
        this.courseId = courseId;
    }

    @Override
    public final void failure(APIError error) {
        LoadingDialog.dismiss();
        super.failure(error);
    }

    @Override
    public final void success(StartQuiz quiz) {
        // A reply that arrives after the fragment has left its activity is dropped, because
        // requireActivity below would throw.
        if (!fragment.isAdded())
            return;
        LoadingDialog.dismiss();
        // Either flag is enough to open the test: one marked paid but also free still opens
        // without payment.
        if (quiz.isFree() || !quiz.isPaidTest()) {
            CourseNavigator.navigate(fragment.requireActivity(), quizId, "", 6, "");
            return;
        }
        Bundle bundle = new Bundle();
        // The reply's course id wins, and the constructor's courseId is used only when the reply
        // has none.
        bundle.putString("courseId", quiz.getCourseId() != null ? quiz.getCourseId() : courseId);
        // The category id and name come from the default shared preferences and are "0" when never
        // stored.
        bundle.putString("catId", PreferenceManager.getDefaultSharedPreferences(fragment.requireActivity()).getString("catId", "0"));
        bundle.putString("catName", PreferenceManager.getDefaultSharedPreferences(fragment.requireActivity()).getString("catName", "0"));
        bundle.putString("source", "Paid Test");
        // The payment screen gets the quiz id with a "qid=" prefix, so quiz 42 is sent as
        // "qid=42".
        bundle.putString("id", "qid=" + quiz.getQuizId());
        bundle.putInt("bundleId", quiz.getBundleId());
        bundle.putBoolean("isInfinity", quiz.isInfinity());
        Intent intent = new Intent(fragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        // It is started from the fragment so that the result for code 200 comes back to the
        // fragment rather than the activity.
        fragment.startActivityForResult(intent, 200);
    }
}
