/*
 * Closes the owning CourseActivity as soon as the dialog this listener is attached to gets
 * cancelled.
 */
package com.valmerix.Course

import android.content.DialogInterface

internal class CourseCancelListener(private val courseActivity: CourseActivity) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        val previous = CourseActivity.DEFAULT_INDEX
        courseActivity.finish()
    }
}
