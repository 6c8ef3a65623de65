/*
 * Handles the start-quiz response for a search result: the loading dialog is dismissed, then free
 * or unpaid quizzes open through CourseNavigator with the stored title and message, and paid
 * quizzes open the payment screen with quiz, course and category extras. The payment screen is
 * started for result with request code 200, so its outcome returns to the fragment.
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
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;

public final class StartQuizResolver2 extends ResponseResolver<StartQuiz> {
    public final SearchAllFragment fragment;
    public final String title;
    public final String message;

    @Override
    public final void onFailure(APIError aPIError) {
        LoadingDialog.dismiss();
    }

    @Override
    public void success(StartQuiz quiz) {
        // When the fragment is no longer added nothing runs, including the dialog dismissal;
        // failure dismisses the dialog unconditionally.
        if (this.fragment.isAdded()) {
            LoadingDialog.dismiss();
            String catId = this.fragment.preferences.getString("catId", "0");
            String catName = this.fragment.preferences.getString("catName", "0");
            // Either condition is enough: a quiz that is free, or one that is not a paid test,
            // skips payment.
            if (quiz.isFree() || !quiz.isPaidTest()) {
                CourseNavigator.navigate(this.fragment.requireActivity(), this.title, message, 6, "");
                return;
            }
            CommonUtil.Companion.trackScreen(this.fragment.getActivity(), "Test Instructions Screen paid test");
            Bundle bundle = new Bundle();
            bundle.putString("courseId", quiz.getCourseId());
            bundle.putString("catId", catId);
            bundle.putString("catName", catName);
            bundle.putString("source", "Paid Test");
            // The id extra is prefixed, so quiz id 42 is sent as "qid=42".
            bundle.putString("id", "qid=" + quiz.getQuizId());
            bundle.putInt("bundleId", quiz.getBundleId());
            bundle.putBoolean("isInfinity", quiz.isInfinity());
            Intent intent = new Intent(this.fragment.requireActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle);
            this.fragment.startActivityForResult(intent, 200);
        }
    }

    public StartQuizResolver2(SearchAllFragment searchAllFragment, FragmentActivity ctx, String requestBody, String title, String message) {
        super(ctx, "Test_StartQuiz", requestBody);
        this.fragment = searchAllFragment;
        this.title = title;
        this.message = message;
    }
}
