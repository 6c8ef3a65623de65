package com.valmerix.activity

import android.app.Dialog
import android.view.View
import com.valmerix.adapter.ContentFilter
import com.valmerix.fragment.DocumentFragment

/**
 * Click listener whose kind picks what target is: 6 the documents list's "not viewed" chip
 * (DocumentFragment), 8 the explore button of the leaving-soon sheet (LeavingSoonRunnable).
 */
class SwitchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            6 -> {
                val fragment = target as DocumentFragment
                val binding = fragment.binding
                // The "not viewed" chip toggles, as the viewed chip beside it (ClickActionListener2
                // kind 5) does: the first tap filters on "0", a second tap clears both chips and
                // shows the whole list again.
                if (!binding.learnMoreText.isSelected) {
                    binding.limitText.isSelected = false
                    binding.learnMoreText.isSelected = true
                    fragment.analytics.logEvent("SubCourse_doc_fltr_notViewed_click", null)
                    if (fragment.adapter != null) ContentFilter(fragment.adapter).filter("0")
                } else {
                    binding.limitText.isSelected = false
                    binding.learnMoreText.isSelected = false
                    if (fragment.adapter != null) fragment.adapter.setItems(fragment.contentList)
                    binding.rvDocuments.visibility = View.VISIBLE
                    binding.emptyLayout.layout.visibility = View.GONE
                }
            }
            // Exploring closes the sheet; the screen under it stays.
            else -> (target as Dialog).dismiss()
        }
    }
}
