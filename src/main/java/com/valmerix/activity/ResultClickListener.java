/*
 * Opens the result screen for an already-attempted quiz from the attempt sheet. After checking the
 * quiz's ids and name, it starts TestResultActivity with the course, quiz and sub-course ids. It
 * also forwards the docs/videos list when the activity has a position. It then closes the
 * instructions screen; invalid data only shows a toast.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.datamodels.StartQuiz;
import com.google.gson.Gson;

public final class ResultClickListener implements View.OnClickListener {
    public final StartQuizResolver owner;
    public final StartQuiz quiz;

    public ResultClickListener(StartQuizResolver owner, StartQuiz quiz) {
        this.owner = owner;
        this.quiz = quiz;
    }

    @Override
    public void onClick(View view) {
        owner.owner.analytics.logEvent("TestScr_practice_popup_view_result", null);
        StartQuiz quiz = this.quiz;
        // The course id, quiz id, guid and name must all be non-empty, and a quiz id of "0" is
        // rejected too. For example, quizId "0" with everything else set shows the error toast and
        // nothing opens.
        if (!TextUtils.isEmpty(quiz.getCourseId()) && !TextUtils.isEmpty(quiz.getQuizId()) && !"0".equals(quiz.getQuizId()) && !TextUtils.isEmpty(quiz.getQuizGuid()) && !TextUtils.isEmpty(quiz.getQuizName())) {
            Bundle extras = new Bundle();
            extras.putString("courseId", quiz.getCourseId());
            // The activity's subCourseId is used unless it is empty or "0" in any case; otherwise
            // the response's sub-course id is sent.
            extras.putString("subCourseId", !TextUtils.isEmpty(owner.owner.subCourseId) && !owner.owner.subCourseId.equalsIgnoreCase("0") ? owner.owner.subCourseId : quiz.getSubCourseId());
            extras.putString("quizId", String.valueOf(quiz.getQuizId()));
            extras.putString("quizGuid", quiz.getQuizGuid());
            extras.putString("quizName", quiz.getQuizName());
            extras.putBoolean("isInfinity", owner.owner.isInfinity);
            // A position of -1 is what onCreate stores when the intent carried none. Only a real
            // position is forwarded, together with the docs/videos list re-serialized to JSON.
            if (owner.owner.position != -1) {
                extras.putInt("position", owner.owner.position);
                extras.putString("docsVideosList", new Gson().toJson(owner.owner.docsVideosList));
            }
            Intent intent = new Intent(owner.owner, TestResultActivity.class);
            intent.putExtras(extras);
            owner.owner.startActivity(intent);
            owner.owner.finish();
        } else
            Toast.makeText(owner.owner, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
    }
}
