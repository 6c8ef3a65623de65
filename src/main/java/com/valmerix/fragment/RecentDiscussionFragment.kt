package com.valmerix.fragment

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

/**
 * The recent-discussion page of the doubts forum (another build's screen): what its listeners
 * use, the dialog it shows (RecentDiscussionDismissListener) and its tabs (ViewClickHandler kind 8).
 */
class RecentDiscussionFragment : Fragment() {
    @JvmField var alertDialog: AlertDialog? = null
    @JvmField var tabLayout: TabLayout? = null

    /** Selects the tab at [position]; nothing happens before the tabs exist. */
    fun selectTab(position: Int) {
        tabLayout?.getTabAt(position)?.select()
    }
}
