package com.valmerix.activity

import com.valmerix.commondialog.CommonDialog2

/**
 * On retry, the unattempted tests request runs again with the same course.
 */
class RetryDialogListener2(
    private val activity: PracticeReviseActivity,
    private val courseId: String,
    private val courseName: String
) : CommonDialog2.ConfirmDialogListener {
    override fun onConfirm() {
        activity.loadUnattemptedTests(courseId, courseName)
    }

    override fun onCancel() {}
}
