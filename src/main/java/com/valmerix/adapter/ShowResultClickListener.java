/*
 * Handles the show-result option of a quiz's bottom sheet. It dismisses the sheet and, when the
 * adapter has an activity, opens TestResultActivity with the course, sub-course and quiz details.
 * If the quiz lacks an id or a title, it shows a toast instead.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.ContentItem;

public final class ShowResultClickListener implements View.OnClickListener {
    public final CourseDetailsAdapter adapter;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final ContentItem quiz;

    public ShowResultClickListener(CourseDetailsAdapter adapter, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, ContentItem quiz) {
        this.adapter = adapter;
        this.bottomSheet = bottomSheet;
        this.quiz = quiz;
    }

    @Override
    public void onClick(View view) {
        bottomSheet.dismiss();
        // With no activity, the tap only closes the sheet.
        if (adapter.activity != null) {
            if (!TextUtils.isEmpty(quiz.getId()) && !TextUtils.isEmpty(quiz.getTitle())) {
                Bundle bundle = new Bundle();
                // An empty or null course id is sent as "-1", so the result screen always gets a
                // value. The sub-course id and the guid are passed as they are, even if empty.
                bundle.putString("courseId", TextUtils.isEmpty(adapter.courseId) ? "-1" : adapter.courseId);
                bundle.putString("subCourseId", adapter.subCourseId);
                bundle.putString("quizId", quiz.getId());
                bundle.putString("quizName", quiz.getTitle());
                bundle.putString("quizGuid", quiz.getGuid());

                Intent intent = new Intent(adapter.activity, TestResultActivity.class);
                intent.putExtras(bundle);
                adapter.activity.startActivity(intent);
            } else
                Toast.makeText(adapter.activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }
}
