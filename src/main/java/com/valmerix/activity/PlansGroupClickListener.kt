/*
 * When group 5 is clicked while the FAQ is expanded and its label still reads view more, this
 * clicks the view-more button first. Returning false leaves the normal expand and collapse to the
 * list.
 */
package com.valmerix.activity

import android.view.View
import android.widget.ExpandableListView
import com.valmerix.R

class PlansGroupClickListener(
    private val fragment: PlansPurchaseFragment
): ExpandableListView.OnGroupClickListener {
    override fun onGroupClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        id: Long
    ): Boolean {
        fragment.apply {
            if (groupPosition == 5 && faqExpanded && binding.layoutFaq.tvViewMore.text
                    .toString().equals(getString(R.string.view_more), ignoreCase = true)
            ) {
                binding.layoutFaq.viewMoreButton.performClick()
            }
        }
        return false
    }
}
