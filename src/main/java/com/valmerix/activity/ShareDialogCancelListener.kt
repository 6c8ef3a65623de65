package com.valmerix.activity

import android.view.View

/** "Cancel" on the "your question is live, share it" sheet: the sheet closes. */
class ShareDialogCancelListener(private val activity: QuestionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.shareSheet?.dismiss()
    }
}
