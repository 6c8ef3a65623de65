/*
 * Toggles the test-name view between one ellipsized line and no line limit, then sets the quiz's
 * name on it again.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.widget.TextView;
import android.view.View;

import com.valmerix.datamodels.StartQuiz;

/**
 * Tapping the test name in TestModeChooseActivity switches it between one ellipsized line and the
 * whole name.
 */
public final class ExpandTextClickListener implements View.OnClickListener {
    public final TestModeChooseActivity activity;
    public final StartQuiz quiz;

    public ExpandTextClickListener(TestModeChooseActivity activity, StartQuiz quiz) {
        this.activity = activity;
        this.quiz = quiz;
    }

    @Override
    public void onClick(View view) {
        TextView name = (TextView) activity.binding.dayCountView;
        // Only a limit of exactly one line counts as collapsed; any other limit is treated as
        // expanded and collapses to one line with an end ellipsis.
        if (name.getMaxLines() == 1) {
            name.setMaxLines(Integer.MAX_VALUE);
            name.setEllipsize(null);
        } else {
            name.setMaxLines(1);
            name.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The name is set again after every toggle, so the view always shows the quiz's own name
        // in full or shortened.
        name.setText(quiz.getQuizName());
    }
}
