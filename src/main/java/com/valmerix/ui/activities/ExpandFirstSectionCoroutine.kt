/*
 * Waits 200 ms, hides the loading dialog, cuts the top results to their first three and relabels
 * the toggle as more with a down arrow.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.LoadingDialog
import kotlinx.coroutines.delay

private suspend fun NewCompProfileActivity.expandFirstSectionCoroutine() {
    delay(200L)
    LoadingDialog.hide()
    // take(3) keeps a shorter list whole, so two results stay two.
    topScoringAdapter.submitList(topResults?.take(3))

    binding.tvViewMoreTopResults.text = getString(R.string.view_more)
    binding.tvViewMoreTopResults.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
}
