package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.ContentPageActivity
import com.valmerix.callback.ViewCallback
import com.valmerix.util.CommonUtil
import com.valmerix.utilsk.FileOpenUtil

/**
 * A tap in the Learn tab's "continue where you left" row (mode 0) or its recommended content
 * (mode 1, the fragment's contentList): the content at the tapped position opens (a file in the
 * file viewer, anything else on the content page).
 */
class RecentContentClickCallback(private val fragment: LearnFragmentNew, private val mode: Int) : ViewCallback {

    override fun onItemAction(position: Int, view: View?) {
        val contents = if (mode == 1) fragment.contentList else fragment.recentContentList
        val source = if (mode == 1) "Learn Tab Recommended Content" else "Learn Tab Continue Learning"
        if (!fragment.isAdded || position !in contents.indices) return
        val content = contents[position]
        val bundle = Bundle()
        bundle.putString("Clicked_Index", position.toString())
        fragment.analytics.logEvent(if (mode == 1) "Learn_Screen_RecommContent_Click" else "Learn_Screen_RecentViewed_Click", bundle)
        if (content.getType() == "f") {
            FileOpenUtil.openFile(fragment.requireActivity(), content.getConId().toString(), content.getCourseId())
        } else {
            val extras = Bundle()
            extras.putLong("conId", content.getConId())
            extras.putString("contentType", content.getType())
            extras.putString("click_src", source)
            extras.putString("click_src_name", "Learn Tab")
            fragment.startActivity(Intent(fragment.activity, ContentPageActivity::class.java).putExtras(extras))
        }
        CommonUtil.logContentOpen(fragment.activity, source, content.getType())
    }
}
