/*
 * Handles a tap on a document in LearnFragmentNew's recommended-docs dialog. It closes the dialog,
 * opens the tapped document (type "f" in the file viewer, anything else in ContentPageActivity)
 * and logs the open. It then records the read-doc step in the fragment's expandedSections map and
 * its prefs. Finally it moves the checklist entry at the constructor's position and saves the
 * reordered list as JSON under "get_started_block".
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.ContentPageActivity
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.Content
import com.valmerix.util.CommonUtil
import com.valmerix.utilsk.FileOpenUtil
import com.google.gson.Gson

/**
 * Opens the document picked in the get-started "recommended docs" popup, then marks the read-doc
 * step done and moves its checklist entry ([position]) to the second-to-last place.
 */
class RecommendedDocClickListener(
    private val fragment: LearnFragmentNew,
    private val documents: ArrayList<Content>,
    private val position: Int
) : ViewCallback {

    override fun onItemAction(index: Int, view: View?) {
        if (!fragment.isAdded) return
        fragment.dialog?.dismiss()
        val document = documents[index]
        if (document.getType() == "f") {
            FileOpenUtil.openFile(fragment.requireActivity(), document.getConId().toString(), document.getTitle().toString())
        } else {
            val bundle = Bundle()
            bundle.putLong("conId", document.getConId())
            bundle.putString("contentType", document.getType())
            bundle.putString("click_src", "Learn Tab Activation Document")
            bundle.putString("click_src_name", "Learn Tab")
            fragment.startActivity(Intent(fragment.activity, ContentPageActivity::class.java).putExtras(bundle))
        }
        CommonUtil.logContentOpen(fragment.activity, "Learn Tab Activation Document", document.getType())
        fragment.expandedSections["user_activation_read_doc"] = true
        fragment.prefs.edit().putBoolean("user_activation_read_doc", true).apply()
        val items = fragment.checklistItems
        // The position must be valid and there must be at least two entries, since a single entry
        // has nowhere to move.
        if (position in items.indices && items.size > 1) {
            val item = items.removeAt(position)
            // Removal shortens the list by one, so inserting at size - 1 lands before the last
            // item. With five entries, index 1 is removed, leaving four, and goes back in at 3,
            // which is second-to-last of five.
            items.add(items.size - 1, item)
            fragment.saveListData("get_started_block", Gson().toJson(items))
        }
    }
}
