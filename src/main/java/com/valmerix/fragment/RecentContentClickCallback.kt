package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.ContentPageActivity
import com.valmerix.callback.ViewCallback
import com.valmerix.util.CommonUtil
import com.valmerix.utilsk.FileOpenUtil

/**
 * A tap in the Learn tab's "continue where you left" row (mode 0): the content at the tapped
 * position opens again (a file in the file viewer, anything else on the content page).
 */
class RecentContentClickCallback(private val fragment: LearnFragmentNew, private val mode: Int) : ViewCallback {

    override fun onItemAction(position: Int, view: View?) {
        val contents = fragment.recentContentList
        if (!fragment.isAdded || position !in contents.indices) return
        val content = contents[position]
        val bundle = Bundle()
        bundle.putString("Clicked_Index", position.toString())
        fragment.analytics.logEvent("Learn_Screen_RecentViewed_Click", bundle)
        if (content.getType() == "f") {
            FileOpenUtil.openFile(fragment.requireActivity(), content.getConId().toString(), content.getCourseId())
        } else {
            val extras = Bundle()
            extras.putLong("conId", content.getConId())
            extras.putString("contentType", content.getType())
            extras.putString("click_src", "Learn Tab Continue Learning")
            extras.putString("click_src_name", "Learn Tab")
            fragment.startActivity(Intent(fragment.activity, ContentPageActivity::class.java).putExtras(extras))
        }
        CommonUtil.logContentOpen(fragment.activity, "Learn Tab Continue Learning", content.getType())
    }
}
