package com.valmerix.activity

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Back on the question screen's free-views limit dialog (which cannot be cancelled): the dialog
 * closes with the question screen, so the locked question stays unread.
 */
class LimitDialogKeyListener(private val activity: QuestionActivity) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dialog.dismiss()
            activity.finish()
        }
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
