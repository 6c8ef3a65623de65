package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.StartQuiz;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Handles TestModeChooseActivity's start-quiz answer: the quiz is kept for the start button and its
 * details replace the shimmer. A failed call shows the server's message and closes the chooser,
 * since there is nothing to start.
 */
public final class TestModeQuizResolver extends ResponseResolver<StartQuiz> {
    public final TestModeChooseActivity owner;
    public final String quizId;

    public TestModeQuizResolver(TestModeChooseActivity owner, Activity activity, String request, String quizId) {
        super(activity, false, true, "Test_StartQuiz", request);
        this.owner = owner;
        this.quizId = quizId;
    }

    @Override
    public void success(StartQuiz response) {
        owner.startQuiz = response;
        owner.isInitialized = true;
        TestModeChooseActivity.populateQuiz(owner, response);
    }

    @Override
    public void onApiError(APIError error) {
        super.onApiError(error);
        owner.finish();
    }
}
