/*
 * Registers the test result activity as a QuizScoreFragment result listener. It declares no
 * methods of its own.
 */
package com.valmerix.activity;

import com.valmerix.fragment.QuizScoreFragment;

public final class QuizScoreActivityListener implements QuizScoreFragment.ResultListener {
    public final TestResultActivity activity;
    public QuizScoreActivityListener(TestResultActivity act) { this.activity = act; }
}
