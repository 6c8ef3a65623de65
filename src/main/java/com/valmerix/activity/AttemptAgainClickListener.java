/*
 * Handles the "attempt again" tap for one quiz on the sheet shown for an already-attempted quiz.
 * If the user cache reports isInfinitySubscriber, it sends a one-time-attempt check for the
 * activity's quiz, and OneTimeAttemptResolver handles the reply. Otherwise it opens
 * PaymentBaseActivity with the quiz, category and bundle details, then closes the instructions
 * screen. All screen state is read through the resolver's activity, owner.owner.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class AttemptAgainClickListener implements View.OnClickListener {
    public final StartQuizResolver owner;
    public final StartQuiz quiz;

    public AttemptAgainClickListener(StartQuizResolver owner, StartQuiz quiz) {
        this.owner = owner;
        this.quiz = quiz;
    }

    @Override
    public void onClick(View view) {
        // Subscribers never reach the payment screen from this tap; the decision rests only on the
        // cached flag, not on the quiz response.
        if (owner.owner.userCache.isInfinitySubscriber()) {
            checkForOneTimeAttempt(owner.owner, owner.owner);
        } else {
            CommonUtil.Companion.trackPaymentSource(owner.owner, "Test Instructions attempt again");
            Bundle bundle = new Bundle();
            bundle.putString("courseId", quiz.getCourseId());
            bundle.putString("catId", owner.owner.catId);
            bundle.putString("catName", owner.owner.catName);
            bundle.putString("source", "Attempt Again");
            // The id is the quiz id with a "qid=" prefix; for example, quiz 42 is sent as
            // "qid=42".
            bundle.putString("id", "qid=" + quiz.getQuizId());
            bundle.putString("loader", "Attempt Again \nFeature of Acme Learn Infinity Package");
            bundle.putBoolean("loader_icon_Invisible", true);
            bundle.putInt("bundleId", owner.owner.bundleId);
            bundle.putBoolean("isInfinity", owner.owner.isInfinity);
            Intent intent = new Intent(owner.owner, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            owner.owner.startActivityForResult(intent, 200);
            owner.owner.finish();
        }
    }

    private void checkForOneTimeAttempt(TestInstructionsActivity activity, Activity context) {
        CommonParams.Builder builder = new CommonParams.Builder();
        // CommonParams.Builder.add takes the value first and the key second. The quiz id comes
        // from the activity's intent extras, not from the StartQuiz response held by this
        // listener.
        builder.add(activity.userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.quizId, "quizId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().checkForOneTimeAttempt(params.getMap()).enqueue(new OneTimeAttemptResolver(activity, activity, params.toString()));
    }
}
