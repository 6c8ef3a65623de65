/*
 * Waits 200 ms, hides the loading dialog, then shows every top result and relabels the toggle with
 * the less text and an up arrow.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.LoadingDialog
import kotlinx.coroutines.delay

private suspend fun NewCompProfileActivity.collapseFirstSectionCoroutine() {
    delay(200L)
    LoadingDialog.hide()
    topScoringAdapter.submitList(topResults)
    binding.tvViewMoreTopResults.text = getString(R.string.view_less2)
    binding.tvViewMoreTopResults.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
}
