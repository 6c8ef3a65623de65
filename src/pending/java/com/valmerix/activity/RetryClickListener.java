package com.valmerix.activity;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final StartQuizResolver owner;

    public RetryClickListener(StartQuizResolver owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Retries with the ids captured when the failed request was made, not the activity's
        // current fields.
        owner.owner.startQuiz2(owner.quizId, owner.quizGuid, owner.courseId);
    }
}
