/*
 * Minus button of DynamicTestDialog: it lowers questionCount by decrementStep and shows the result
 * in tvQuestionCount.
 */
package com.valmerix.fragment;

import android.view.View;

public final class QuestionCountDecreaseListener implements View.OnClickListener {
    public final DynamicTestDialog fragment;

    public QuestionCountDecreaseListener(DynamicTestDialog dynamicTestDialog) {
        this.fragment = dynamicTestDialog;
    }

    @Override
    public void onClick(View v) {
        DynamicTestDialog fragment = this.fragment;
        // The check runs before subtracting, so with count 10 and step 5 the result is 5, at 5
        // nothing changes, and 7 with step 5 gives 2.
        if (fragment.questionCount > 5) {
            fragment.analytics.logEvent("DynamicTest_no_of_ques_decrease_click", null);
            fragment.questionCount -= fragment.decrementStep;
        }
        // The label is rewritten on every click, even when the count did not change.
        fragment.binding.tvQuestionCount.setText("" + fragment.questionCount);
    }
}
