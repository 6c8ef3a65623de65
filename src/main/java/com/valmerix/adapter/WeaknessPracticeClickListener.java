/*
 * Click handler that starts an incorrect-questions practice test for one weak topic listed by an
 * IncorrectQuestionAdapter. The adapter's mode picks which analytics event is logged, then a
 * network check either shows a no-internet alert or starts TestActivity with the topic's quiz id.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.WeakTopicsResponse;
import com.valmerix.util.CommonUtil;

public final class WeaknessPracticeClickListener implements View.OnClickListener {
    public final WeakTopicsResponse.WeakTopic item;
    public final IncorrectQuestionAdapter parent;

    public WeaknessPracticeClickListener(IncorrectQuestionAdapter incorrectQuestionAdapter, WeakTopicsResponse.WeakTopic weakTopic) {
        this.parent = incorrectQuestionAdapter;
        this.item = weakTopic;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 1 and mode 2 each log their own event; any other mode logs nothing.
        int i = this.parent.mode;
        if (i == 1) {
            this.parent.analytics.logEvent("LearnScr_improve_weakness_practice_test", null);
        } else if (i == 2) {
            this.parent.analytics.logEvent("MyProfile_improve_weakness_practice_test", null);
        }
        IncorrectQuestionAdapter incorrectQuestionAdapter = this.parent;
        // The event is logged before this check, so it is recorded even when the test cannot start
        // offline.
        if (!CommonUtil.isNetworkAvailable(incorrectQuestionAdapter.context)) {
            com.valmerix.util.AlertDialogUtil.showNoInternetAlert(incorrectQuestionAdapter.context);
            return;
        }
        Bundle bundle = new Bundle();
        // The quiz id goes as a string, for example 17 becomes "17", and isIncorrect true marks
        // the test as incorrect-question practice.
        bundle.putString("quizId", String.valueOf(this.item.getQuizId()));
        bundle.putBoolean("isIncorrect", true);
        Intent intent = new Intent(incorrectQuestionAdapter.context, TestActivity.class);
        intent.putExtras(bundle);
        incorrectQuestionAdapter.context.startActivity(intent);
    }
}
