/*
 * Handles taps in the learn screen lists and picks its behaviour by the type given at
 * construction. For type 0, pos indexes the fragment's recently viewed content: "f" items open as
 * a file, others start the content page activity, and both cases log the click. For any other
 * type, pos indexes the get-started items. When the network is up, it records the tap in
 * preferences, then either opens the link straight away and reorders and saves the list, or shows
 * the get-started dialog.
 */
package com.valmerix.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.base.BaseUtils
import com.valmerix.callback.ViewCallback
import com.valmerix.sqlite.SqliteStore
import com.valmerix.utilsk.FileOpenUtil
import com.valmerix.util.CommonUtil
import com.google.gson.Gson

class LearnItemClickHandler(private val fragment: Fragment, private val type: Int) : ViewCallback {
    override fun onItemAction(pos: Int, view: View) {
        when (type) {
            0 -> {
                val f = fragment as LearnFragmentNew
                if (!f.isAdded) return
                val bundle = Bundle()
                bundle.putString("Clicked_Index", pos.toString())
                f.analytics.logEvent("Learn_Screen_RecentViewed_Click", bundle)
                val content = f.recentContentList[pos]

                // Only contentType "f" goes to FileOpenUtil, with conId and title as strings.
                // Every other type, including null, opens the content page with conId, type and
                // click-source extras.
                if (content.contentType == "f") {
                    FileOpenUtil.openFile(f.hostActivity, content.conId.toString(), content.title.toString())
                } else {
                    val ipdfconIntent =
                        Intent(f.activity, ContentPageActivity_Depricated::class.java)
                    val pdfconbundle = Bundle()
                    pdfconbundle.putLong("conId", content.conId)
                    pdfconbundle.putString("contentType", content.contentType)
                    pdfconbundle.putString("click_src", "Learn Tab Recently Viewed")
                    pdfconbundle.putString("click_src_name", "Learn Tab")
                    ipdfconIntent.putExtras(pdfconbundle)
                    f.startActivity(ipdfconIntent)
                }
                CommonUtil.logContentClick(
                    f.activity, "Learn Tab Recently Viewed", content.contentType
                )
            }

            else -> {
                val f = fragment as LearnFragmentNew
                val activity = f.requireActivity()
                if (!BaseUtils.isNetworkAvailable(activity)) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(f, "requireActivity(...)")
                } else {
                    // NO_POSITION is -1, so this guard keeps it from being used as a list index
                    // below.
                    if (!f.isAdded || pos == RecyclerView.NO_POSITION) {
                        return
                    }
                    // The item's key is stored as true before any branch, so the tap is recorded
                    // even when no dialog is shown.
                    f.preferences!!.edit().putBoolean(f.activationItems[pos]!!.key, true).apply()
                    val bundle = Bundle()
                    bundle.putString("catName", f.catName)
                    f.firebaseAnalytics!!.logEvent("LearnScr_getStarted_click", bundle)
                    val action = f.activationItems[pos]!!.type.toInt()
                    if (!TextUtils.isEmpty(f.activationItems[pos]!!.link)) {
                        // Links containing "valmerix.in" open directly and skip the get-started
                        // dialog.
                        if (f.activationItems[pos]!!.link.contains("valmerix.in")) {
                            f.firebaseAnalytics!!.logEvent("LearnScr_getStarted_CatSpefc_doc_click", null)
                            CommonUtil.openLink(
                                Uri.parse(f.activationItems[pos]!!.link),
                                f.requireActivity(),
                                "Learn"
                            )
                            // Move the opened item towards the end of the list and persist the new order
                            val item = f.activationItems.removeAt(pos)
                            // After removeAt the list is one shorter, so index size-1 puts the
                            // item second to last. With 5 items and pos 1, it lands at index 3 of
                            // the 5. coerceAtLeast(0) covers a single-item list, where the index
                            // would otherwise be -1.
                            f.activationItems.add((f.activationItems.size - 1).coerceAtLeast(0), item)
                            f.bannerAdapter!!.notifyDataSetChanged()
                            SqliteStore.save(
                                f.requireActivity(), "get_started_block", Gson().toJson(
                                    f.activationItems
                                )
                            )
                            return
                        }
                    }
                    // A non-empty link without that text falls through to here, and types 7 and 8
                    // then do nothing further.
                    if (f.activationItems[pos]!!.type != 7 && f.activationItems[pos]!!.type != 8) {
                        f.showGetStartedDialog(f.activationItems[pos]!!.type, pos)
                    }
                }
            }
        }
    }
}
