/*
 * Expands the content-created section. After a 200 ms pause it closes the loading dialog and
 * submits the full uploaded-content list to the existing adapter. It then switches the toggle to
 * the view-less label with an up arrow.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.LoadingDialog
import kotlinx.coroutines.delay

class ShowLessTeacherContentCoroutine(private val activity: NewCompProfileActivity) {

    suspend fun execute() {
        delay(200)
        LoadingDialog.dismiss()

        activity.contentCreatedAdapter.submitList(activity.teacherUploadedContent)

        val myString = activity.getString(R.string.view_less2)
        activity.binding.tvViewMoreConCreated.text = myString
        activity.binding.tvViewMoreConCreated.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
    }
}
