package com.valmerix.util

import android.content.DialogInterface

/** The practice-question sheet was closed: the screen's close action runs. */
class QuizDismissListener(private val dismissCallback: android.view.View.OnClickListener?) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val view = (dialog as? android.app.Dialog)?.window?.decorView ?: return
        dismissCallback?.onClick(view)
    }

    /** The sheet's close action as a (view, value) callback; the value is 0 on a close. */
    constructor(dismissCallback: ((android.view.View, Int) -> Unit)?) :
        this(dismissCallback?.let { f -> android.view.View.OnClickListener { v -> f(v, 0) } })
}
