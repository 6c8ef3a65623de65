/*
 * Opens a sort popup for SearchContentFragment and reorders the fragment's shown list by the
 * chosen item. The outer listener holds the fragment; its nested item listener reaches the
 * fragment through it, reads contents, allContents and the filter lists directly, and ends each
 * handled choice with notifyDataSetChanged on the fragment's content adapter.
 */
package com.valmerix.fragment

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.valmerix.R
import java.util.Collections

class SortMenuClickListener(
    private val fragment: SearchContentFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // No popup is shown once the fragment has no activity.
        if (fragment.activity != null) {
            // Anchored to the fragment's sortAnchor view and styled with MyPopupMenu.
            val popup = PopupMenu(
                fragment.activity!!,
                fragment.binding!!.sortAnchor,
                1,
                0,
                R.style.MyPopupMenu
            )
            popup.menuInflater.inflate(R.menu.menu_sortby_search_content, popup.menu)
            popup.setOnMenuItemClickListener(SortMenuItemClickListener(this))
            popup.show()
        }
    }

    /**
     * Nested so it can reach the outer listener's private fragment reference.
     */
    private class SortMenuItemClickListener(
        private val listener: SortMenuClickListener
    ) : PopupMenu.OnMenuItemClickListener {

        override fun onMenuItemClick(item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.action_most_viewed -> {
                    listener.fragment.analytics.logEvent(
                        "searchScr_content_sort_viewed",
                        null
                    )
                    // For "most viewed", contents is sorted by views and then
                    // reversed, so the order is the opposite of that comparator's order. An empty
                    // list is left unchanged.
                    if (listener.fragment.contents != null && listener.fragment.contents!!.size != 0) {
                        // Sorts in place, so a later filter toggle, which rebuilds contents from
                        // the unsorted lists, drops this order. Example: views 5, 20, 1 end up as
                        // 20, 5, 1.
                        Collections.sort(
                            listener.fragment.contents,
                            compareBy<com.valmerix.datamodels.Content> { it.views }
                        )
                        Collections.reverse(listener.fragment.contents)
                    }
                    listener.fragment.contentAdapter.notifyDataSetChanged()
                    true
                }
                R.id.action_relevance -> {
                    listener.fragment.analytics.logEvent(
                        "searchScr_content_sort_relevance",
                        null
                    )
                    listener.fragment.contents?.clear()
                    if (!listener.fragment.binding!!.rbVideo.isChecked
                        && !listener.fragment.binding!!.rbDocs.isChecked
                    )
                        listener.fragment.contents.addAll(listener.fragment.allContents!!)
                    else if (listener.fragment.binding!!.rbVideo.isChecked
                        && !listener.fragment.contents!!.containsAll(listener.fragment.videoContents!!)
                        && !listener.fragment.binding!!.rbDocs.isChecked
                    ) {
                        listener.fragment.contents.addAll(listener.fragment.videoContents!!)
                    } else if (listener.fragment.binding!!.rbDocs.isChecked
                        && !listener.fragment.contents!!.containsAll(listener.fragment.writeUpContents)
                        && !listener.fragment.binding!!.rbVideo.isChecked
                    ) {
                        listener.fragment.contents.addAll(listener.fragment.writeUpContents)
                    } else if (listener.fragment.binding!!.rbDocs.isChecked
                        && listener.fragment.binding!!.rbVideo.isChecked
                    ) {
                        if (!listener.fragment.contents!!.containsAll(listener.fragment.writeUpContents)) {
                            listener.fragment.contents.addAll(listener.fragment.writeUpContents)
                        }
                        if (listener.fragment.contents!!.containsAll(listener.fragment.videoContents!!)) {
                            listener.fragment.contents.addAll(listener.fragment.videoContents!!)
                        }
                    }
                    // Relevance ends with contents equal to allContents, in the order
                    // searchContent received the items.
                    listener.fragment.contents?.clear()
                    listener.fragment.contents?.addAll(listener.fragment.allContents!!)
                    listener.fragment.contentAdapter.notifyDataSetChanged()
                    true
                }
                else -> onMenuItemClick(item)
            }
        }
    }
}
