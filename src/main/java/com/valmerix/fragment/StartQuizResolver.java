/*
 * Handles the "Test_StartQuiz" response for QuestionSearchResultFragment, and both success and
 * failure first dismiss the LoadingDialog. When isPaid is true and isPurchased is false, the user
 * goes to PaymentBaseActivity with request code 200. The extras carry the course, category, quiz,
 * bundle and infinity values. Every other test opens directly through CourseNavigator.openQuiz.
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

public final class StartQuizResolver extends ResponseResolver<StartQuiz> {
    public final QuestionSearchResultFragment fragment;
    public final String source;
    public final String name;

    @Override
    public final void onFailure(APIError error) {
        LoadingDialog.dismiss();
    }

    @Override
    public void success(StartQuiz startQuiz) {
        LoadingDialog.dismiss();
        // Saved category values default to "0" when missing.
        String string = this.fragment.prefs.getString("catId", "0");
        String string2 = this.fragment.prefs.getString("catName", "0");
        // A paid test without access leads to the payment screen
        if (!startQuiz.isPurchased() && startQuiz.isPaid()) {
            CommonUtil.Companion.trackScreen(this.fragment.getActivity(), "Test Instructions Screen paid test");
            Bundle bundle = new Bundle();
            bundle.putString("courseId", startQuiz.getCourseId());
            bundle.putString("catId", string);
            bundle.putString("catName", string2);
            bundle.putString("source", "Paid Test");
            // The quiz id is prefixed, so quiz 42 is sent as "qid=42".
            bundle.putString("id", "qid=" + startQuiz.getQuizId());
            bundle.putInt("bundleId", startQuiz.getBundleId());
            bundle.putBoolean("isInfinity", startQuiz.isInfinity());
            // The bundle is built first, but nothing is started if the fragment has been detached
            // or has no activity.
            if (!this.fragment.isAdded() || this.fragment.getActivity() == null) {
                return;
            }
            Intent intent = new Intent(this.fragment.getActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle);
            // The activity is started from the fragment, so the payment result with code 200 comes
            // back to this fragment's onActivityResult.
            this.fragment.startActivityForResult(intent, 200);
            return;
        }
        // Free tests and purchased paid tests both land here, and the call uses the source and
        // name given to the constructor, not fields of the response.
        CourseNavigator.openQuiz(this.fragment.getActivity(), this.source, this.name, 6, "");
    }

    public StartQuizResolver(QuestionSearchResultFragment fragment, FragmentActivity activity, String params, String source, String name) {
        super(activity, "Test_StartQuiz", params);
        this.fragment = fragment;
        this.source = source;
        this.name = name;
    }
}
