/*
 * Waits 200 ms, hides the loading dialog, shows only the first five rated 5 entries and relabels
 * the toggle as more with a down arrow. A factory below returns this as a coroutine block.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.LoadingDialog
import kotlinx.coroutines.delay

private suspend fun NewCompProfileActivity.expandThirdSectionCoroutine() {
    delay(200L)
    LoadingDialog.hide()
    rated5Adapter.submitList(rated5List?.take(5))
    binding.tvViewMoreRated5.text = getString(R.string.view_more)
    binding.tvViewMoreRated5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
}

/** The section toggle's coroutine body (ActivityClickListener 11 runs it in the activity's scope). */
fun ExpandThirdSectionCoroutine(activity: NewCompProfileActivity): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { activity.expandThirdSectionCoroutine() }
