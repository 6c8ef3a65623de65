/*
 * Replaces MySavedListActivity's doubtList with the response and shows the count, using "Doubt"
 * for one and "Doubts" otherwise, so 3 gives "3 Doubts". A null or empty response leaves an empty
 * list and shows "0 Doubt". Errors change nothing.
 */
package com.valmerix.activity

import com.valmerix.model.SaveDoubtList
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import java.util.ArrayList

class SavedDoubtsResolver(private val activity: MySavedListActivity, s: String) : ResponseResolver<ArrayList<SaveDoubtList>>(activity, "SavedList_ForumOnly", s) {

    override fun success(videoList: ArrayList<SaveDoubtList>?) {
        activity.doubtList = ArrayList()
        val binding = activity.binding
        if (videoList != null && videoList.size > 0) {
            binding.doubtCount.setText(if (videoList.size <= 1) "${videoList.size} Doubt" else "${videoList.size} Doubts")
            activity.doubtList = videoList
        } else {
            binding.doubtCount.setText("0 Doubt")
            activity.doubtList.clear()
        }
    }

    override fun onError(error: APIError) {
    }
}
