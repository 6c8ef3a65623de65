package com.valmerix.activity

import android.view.View

/** "Share" on the "your question is live, share it" sheet: the sheet closes and the question's link is shared. */
class ShareDialogShareListener(private val activity: QuestionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.shareSheet?.dismiss()
        activity.analytics.logEvent("QuesScr_share_question_popup", null)
        QuestionActivity.shareAnswerOrQuestion(activity, false)
    }
}
