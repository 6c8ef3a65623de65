/*
 * Handles a tap on a document in an activation bottom sheet, and does nothing unless the fragment
 * is attached. It dismisses the sheet, then opens the document according to its type. It also
 * records the content click and marks the read-document activation step done in preferences.
 * Finally it moves the checklist entry at the stored position near the end of
 * fragment.checklistItems.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.LearnBlockResponse
import com.valmerix.util.CommonUtil
import com.valmerix.utilsk.FileOpenUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class DocumentClickListener constructor(
    private val fragment: LearnFragmentNew,
    private val bottomSheet: BottomSheetDialog,
    private val documents: ArrayList<Content>,
    private val position: Int
) : ViewCallback {
    override fun onItemAction(status: Int, view: View) {
        if (fragment.isAdded) {
            bottomSheet.dismiss()
            // status is the index into documents, while position refers to the checklist entry
            // moved below.
            val document = documents[status]
            val intent: Intent
            // Type "f" opens through FileOpenUtil, types starting with t or p in either case open
            // DocViewerActivity, and any other type opens ContentDisplayActivity with conId, type
            // and click-source extras.
            if (document.getType() == "f") {
                FileOpenUtil.openFile(
                    fragment.requireActivity(), "" + document.getConId(), "" + document.getTitle()
                )
            } else {
                if (document.getType().startsWith("t", true) || document.getType().startsWith(
                        "p",
                        true
                    )
                ) intent =
                    Intent(fragment.activity, DocViewerActivity::class.java) else intent =
                    Intent(fragment.activity, ContentDisplayActivity::class.java)
                val bundle = Bundle()
                bundle.putLong("conId", document.getConId())
                bundle.putString("contentType", document.getType())
                bundle.putString("click_src", "Learn Tab Activation Document")
                bundle.putString("click_src_name", "Learn Tab")
                intent.putExtras(bundle)
                fragment.startActivity(intent)
            }
            CommonUtil.trackContentClick(fragment.activity, "Learn Tab Activation Document", document.getType())
            // Setting this flag records that the read-document activation step was done, whichever
            // opening path was taken.
            fragment.prefs.edit()
                .putBoolean("user_activation_read_doc", true).apply()
            LearnBlockResponse.ActivationItem()
            // Move the clicked activation item to the second-to-last position
            val item = fragment.checklistItems[position]
            fragment.checklistItems.removeAt(position)
            // The list is one item shorter after the removal. With five items, moving index 1
            // leaves four, and the item is inserted at index 3, which makes it fourth of five.
            fragment.checklistItems.add(
                fragment.checklistItems.size - 1,
                item
            )
        }
    }
}
