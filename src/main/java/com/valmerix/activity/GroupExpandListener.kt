/*
 * Collapses the group recorded in selectedCourseIndex when a different group expands, then records
 * the new group; -1 means nothing is recorded, so nothing is collapsed.
 */
package com.valmerix.activity

import android.widget.ExpandableListView
import com.valmerix.R
class GroupExpandListener(private val fragment: PlansPurchaseFragment) : ExpandableListView.OnGroupExpandListener {
    override fun onGroupExpand(groupPosition: Int) {
        if (fragment.selectedCourseIndex != -1 && groupPosition != fragment.selectedCourseIndex) {
            // For group 5, while faqExpanded is set and the button still reads view_more, the
            // view-more button is clicked first.
            if (groupPosition == 5 && fragment.faqExpanded && fragment.binding.faqLayout.viewMoreText.text.toString().equals(fragment.getString(R.string.view_more), ignoreCase = true)) {
                fragment.binding.faqLayout.viewMoreButton.performClick()
            }
            fragment.binding.faqLayout.faqList.collapseGroup(fragment.selectedCourseIndex)
        }
        fragment.selectedCourseIndex = groupPosition
    }
}
