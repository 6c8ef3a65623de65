/*
 * Collapses the content-created section. After a 200 ms pause it closes the loading dialog and
 * submits only the first three uploaded items to the existing adapter. It then switches the toggle
 * to the view-more label with a down arrow.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.LoadingDialog
import kotlinx.coroutines.delay

class ShowMoreTeacherContentCoroutine(private val activity: NewCompProfileActivity) {

    suspend fun execute() {
        delay(200)
        LoadingDialog.dismiss()
        // Collapsed list shows only the first three items
        activity.contentCreatedAdapter.submitList(activity.teacherUploadedContent?.take(3))
        val myString = activity.getString(R.string.view_more)
        activity.binding.tvViewMoreConCreated.text = myString
        activity.binding.tvViewMoreConCreated.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
    }
}
