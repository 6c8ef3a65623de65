/*
 * Fills the saved-items screen from a successful response. It replaces the activity's saved list
 * and shows or hides the recycler view. It then splits the items into document and video lists.
 * The document and video counts come from the `Grouping` filters, and headers, tabs and the empty
 * state are toggled to match.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.databinding.ActivityMysavedListBinding
import com.valmerix.databinding.SavedListBinding
import com.valmerix.datamodels.FeedItem2
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * Registers under the tag "SavedList_ContentOnly" with the caller's message.
 */
class SavedListContentResolver(private val activity: MySavedListActivity, message: String?) :
    ResponseResolver<ArrayList<FeedItem2>>(activity, "SavedList_ContentOnly", message) {
    public override fun failure(error: APIError) {
    }

    public override fun success(data: ArrayList<FeedItem2>?) {
        // Clears first so that a repeated response replaces the list rather than appending to it.
        activity.savedContentList!!.clear()
        binding.progressBar.visibility = View.GONE
        if (data != null && data.size > 0) {
            data.size
            binding.rvSavedList.visibility = View.VISIBLE

            activity.savedContentList!!.addAll(data)
            binding.rvSavedList.setAdapter(activity.docVidAdapter)
            activity.docVidAdapter!!.notifyDataSetChanged()
        } else {
            binding.rvSavedList.visibility = View.GONE
        }
        // New lists are assigned on every response, so earlier doc and video lists are not reused.
        activity.docList = ArrayList()
        activity.videoList = ArrayList()
        val list = activity.savedContentList!!
        if (list.size > 0) {
            binding.countsLayout.visibility = View.VISIBLE
            // `eachCount` only has a key for groups with members. With no matching items, `[true]`
            // is null rather than 0.
            val docCount: Int? = DocTypeFilter(list).eachCount()[true]
            val videoCount: Int? = VideoTypeFilter(list).eachCount()[true]
            val docDataList = ArrayList<FeedItem2>()
            for (t in list) {
                // The document list takes "t", "p" and "f" items, while the doc count above counts
                // only "t" items.
                if (t!!.contentType == "t" || t.contentType == "p" || t.contentType == "f") {
                    docDataList.add(t)
                }
            }
            activity.docList = docDataList
            val videoDataList = ArrayList<FeedItem2>()
            for (t in list) {
                if (t!!.contentType == "v") {
                    videoDataList.add(t)
                }
            }
            activity.videoList = videoDataList
            // Null is shown as "0 Docs" and 1 as "1 Doc". For example, 3 becomes "3 Docs".
            if (docCount == null || docCount > 1) {
                binding.tvDocCount.text =
                    "${docCount ?: 0} Docs"
            } else {
                binding.tvDocCount.text =
                    "$docCount Doc"
            }
            if (videoCount == null || videoCount > 1) {
                binding.tvVideoCount.text =
                    "${videoCount ?: 0} Videos"
            } else {
                binding.tvVideoCount.text =
                    "$videoCount Video"
            }
            binding.countsLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
            binding.savedHeader.visibility = View.VISIBLE
            binding.headerDivider.visibility = View.VISIBLE
            binding.docsTab.visibility = View.VISIBLE
            binding.videosTab.visibility = View.VISIBLE

        } else {
            // An empty result resets the counts text, shows the empty layout and hides the headers
            // and tabs.
            binding.tvDocCount.text = "0 Doc"
            binding.tvVideoCount.text = "0 Video"
            binding.countsLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
            activity.docList.clear()
            activity.videoList.clear()
            binding.savedHeader.visibility = View.GONE
            binding.headerDivider.visibility = View.GONE
            binding.docsTab.visibility = View.GONE
            binding.videosTab.visibility = View.GONE
        }
    }

    /**
     * Read on each access from the activity, so it always matches the activity's current binding.
     */
    private val binding: SavedListBinding
        get()
        {
            return activity.binding
        }
}
