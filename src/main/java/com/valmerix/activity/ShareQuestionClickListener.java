package com.valmerix.activity;

import android.view.View;

import com.valmerix.util.CommonUtil;

/**
 * Click listener for the "share question" button in the share popup of {@link QuestionActivity}.
 */
public final class ShareQuestionClickListener implements View.OnClickListener {
    public final QuestionActivity activity;

    public ShareQuestionClickListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The share is logged before sharing. Passing false selects the question rather than the
        // answer.
        CommonUtil.Companion.logShareAction(activity, "Question Screen Share Question popup");
        QuestionActivity.shareAnswerOrQuestion(activity, false);
        activity.shareSheet.dismiss();
    }
}
