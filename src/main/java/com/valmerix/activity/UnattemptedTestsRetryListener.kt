/*
 * Confirming the dialog reloads PracticeReviseActivity's unattempted tests for the stored course
 * id and name; cancelling does nothing.
 */
package com.valmerix.activity

import com.valmerix.commondialog.ConfirmCancelDialog

class UnattemptedTestsRetryListener(
    private val activity: PracticeReviseActivity,
    private val courseId: String,
    private val courseName: String
) : ConfirmCancelDialog.ConfirmDialogListener {
    override fun onConfirm() {
        activity.loadUnattemptedTests(courseId, courseName)
    }

    override fun onCancel() {}
}
