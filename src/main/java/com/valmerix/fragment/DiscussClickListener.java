/*
 * On a tap, asks the server to open a discussion for one question of the fragment's quiz. It
 * builds token, key, quiz id and question id parameters, logs an analytics event and enqueues the
 * discussQuestion call, whose reply DiscussResponseResolver handles on the fragment's activity.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.Question;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class DiscussClickListener implements View.OnClickListener
{
    public final TestResultFragment fragment;
    public final Question question;

    @Override
    public final void onClick(final View view) {
        final CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.fragment.userCache.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
        builder.add(this.fragment.quizId, "QuizId");
        builder.add(this.question.getId(), "QuestionId");
        final CommonParams build = new CommonParams(builder);
        FirebaseAnalytics.getInstance(this.fragment.activity).logEvent("TestResultScr_discuss_question_click", null);
        // discussQuestion gets build.getParams() while the resolver gets build.toString(); the
        // resolver keeps this listener so it can reach the fragment's activity later.
        RestClient.getNewApi().discussQuestion(build.getParams()).enqueue(new DiscussResponseResolver(this, (Activity) this.fragment.activity, build.toString()));
    }

    public DiscussClickListener(final TestResultFragment fragment, final Question question) {
        this.fragment = fragment;
        this.question = question;
    }
}
