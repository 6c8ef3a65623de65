/*
 * On a click in the exit bottom sheet, marks the chosen checklist item completed and caches the
 * list. It then moves the item near the end of the list, closes the sheet, logs the button type
 * and opens the given deep link.
 */
package com.valmerix.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.valmerix.datamodels.LearnBlockResponse.ActivationItem
import com.valmerix.sqlite.SqliteStore
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

class ExitPopupClickListener(
    private val position: Int,
    private val fragment: LearnFragmentNew,
    private val bottomSheetDialog: BottomSheetDialog,
    private val type: String,
    private val url: String?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val f = fragment
        // The position can be stale if the list has shrunk since the sheet was built.
        if (position >= f.activationItems.size) return
        if (f.isAdded) {
            f.activationItems[position]!!.markCompleted()
            // The cache is written before the item is moved, so it keeps the earlier order.
            SqliteStore.save(
                f.requireActivity(),
                "get_started_block",
                Gson().toJson(f.activationItems)
            )
            var item = ActivationItem()
            item = f.activationItems[position]!!
            f.activationItems.removeAt(position)
            // Reinserts the item two places before the end of the list; with fewer than two
            // remaining items it goes to the start.
            f.activationItems.add((f.activationItems.size - 2).coerceAtLeast(0), item)
            bottomSheetDialog.dismiss()
            val bundle = Bundle().apply { putString("type", type) }
            f.firebaseAnalytics!!.logEvent("Act_checklist_Exitpopup_btn_click", bundle)
            CommonUtil.openDeepLink(Uri.parse(url), f.requireActivity(), "Learn")
        }
    }
}
