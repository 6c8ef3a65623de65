/*
 * Waits 200 ms, hides the loading dialog, submits the full rated 5 list and relabels its toggle as
 * less with an up arrow. A factory below returns this as a block for a coroutine launch.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.LoadingDialog
import kotlinx.coroutines.delay

private suspend fun NewCompProfileActivity.collapseThirdSectionCoroutine() {
    delay(200L)
    LoadingDialog.hide()
    rated5Adapter.submitList(rated5List)
    binding.tvViewMoreRated5.text = getString(R.string.view_less2)
    binding.tvViewMoreRated5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
}

/** The section toggle's coroutine body (ActivityClickListener 11 runs it in the activity's scope). */
fun CollapseThirdSectionCoroutine(activity: NewCompProfileActivity): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { activity.collapseThirdSectionCoroutine() }
