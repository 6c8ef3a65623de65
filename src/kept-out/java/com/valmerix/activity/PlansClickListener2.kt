/*
 * Handles two tap targets on the plans purchase screen, chosen by `kind`. Kind 0 expands or
 * collapses the plan details section and updates its label and arrow. Any other kind switches the
 * item list between a short and a full view. It finds the current state by comparing the "view
 * all" label with the view_less string, so the label must stay in step with the adapter's
 * visibleCount.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.R

class PlansClickListener2(
    private val f: PlansPurchaseFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = f
        when (kind) {
            // The expanded state is read from the layout's visibility, so the label text and arrow
            // only ever follow it.
            0 -> {
                val ll = fragment.binding.planDetails.expandableLayout
                if (ll.visibility == View.VISIBLE) {
                    ll.visibility = View.GONE
                    fragment.binding.planDetails.tvViewMore.text = "View More"
                    fragment.binding.planDetails.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )
                } else {
                    ll.visibility = View.VISIBLE
                    fragment.binding.planDetails.tvViewMore.text = "View Less"
                    fragment.binding.planDetails.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )
                }
            }
            else -> {
                // The state comes from the label text and is compared case-insensitively. Both
                // branches must therefore rewrite the label, or the next tap would repeat the same
                // branch.
                val isShowingLess = fragment.binding.tvViewAll.text.toString()
                    .equals(fragment.resources.getString(R.string.view_less), ignoreCase = true)
                val list = fragment.itemList
                if (isShowingLess) {
                    fragment.binding.tvViewAll.text = fragment.resources.getString(R.string.view_all)
                    fragment.binding.tvViewAll.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )
                    // This throws if itemList is null. With 12 items, the count becomes 9 and the
                    // "more items" view is shown; with 5 items, the view is hidden and the count
                    // is set to 5.
                    if (list!!.size > 9) {
                        fragment.itemAdapter?.visibleCount = 9
                        fragment.binding.moreItemsView.visibility = View.VISIBLE
                    } else {
                        fragment.binding.moreItemsView.visibility = View.GONE
                        fragment.itemAdapter?.visibleCount = list.size
                    }
                    fragment.itemAdapter?.visibleCount = 9
                    fragment.itemAdapter?.g()
                } else {
                    fragment.binding.tvViewAll.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )
                    // Expanding sets the visible count to the full list size, for example 12,
                    // before the label changes to view_less.
                    fragment.itemAdapter?.visibleCount = list!!.size
                    fragment.itemAdapter?.g()
                    fragment.binding.tvViewAll.text = fragment.resources.getString(R.string.view_less)
                }
            }
        }
    }
}
