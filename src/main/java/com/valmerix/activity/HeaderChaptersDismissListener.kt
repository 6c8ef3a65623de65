/*
 * Logs an analytics event when the header screen's chapters dialog is dismissed; the !! throws if
 * analytics is null.
 */
package com.valmerix.activity

import android.content.DialogInterface

class HeaderChaptersDismissListener(private val activity: HeaderSingleViewActivity) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        activity.analytics!!.logEvent("LearnScr_headerTestScr_chapters_close", null)
    }
}
