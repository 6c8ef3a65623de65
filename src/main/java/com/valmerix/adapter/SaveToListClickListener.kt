/*
 * Saves a feed item to the user's saved list on the server. The item's feed type is mapped to a
 * content id and a numeric type string, and on success the row's save button is marked as saved. A
 * timestamp shared on the adapter rate-limits taps across all rows.
 */
package com.valmerix.adapter

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.datamodels.FeedItem2
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient

class SaveToListClickListener(private val adapter: FeedAdapter, private val item: FeedItem2, private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val systemTime = System.currentTimeMillis()
        // pendingId holds the last accepted tap time, and a tap within 1000 ms of it on any row is
        // dropped; for example, taps at 5000 and 5800 ms send one request.
        if (systemTime - (adapter.pendingId ?: 0L) > 1000) {
            adapter.pendingId = systemTime
            val contentId: String
            val type: String
            when (item.feedType()) {
                1, 2, 3, 13, 45 -> {
                    contentId = item.contentId().toString()
                    type = "1"
                }
                4, 5, 6, 10, 12, 14, 44 -> {
                    contentId = item.testId()
                    type = "3"
                }
                7, 8, 9, 11, 15, 16, 17 -> {
                    contentId = item.courseId()
                    type = "2"
                }
                else -> {
                    contentId = ""
                    type = ""
                }
            }
            val req = CommonParams.Builder()
            req.add(adapter.userCache.getToken(), "token"); req.add("YOUR_API_KEY", "apiKey")
            req.add(contentId, "ContentId")
            req.add(type, "Type")
            val params = CommonParams(req)
            RestClient.getNewApi().addToSavedList(params.asMap())
                .enqueue(object : ResponseResolver<WebUrlResponse?>(adapter.activity, false, true, "AddToUsersSavedList", params.toString()) {
                    public override fun success(res: WebUrlResponse?) {
                        Toast.makeText(adapter.activity, "Saved to your list", Toast.LENGTH_SHORT).show()
                        // The holder captured at click time is updated, so if the view was
                        // recycled to another item before the response arrives, that other row
                        // shows as saved.
                        with(holder as FeedAdapter.FeedItemViewHolder) {
                            llSave.isEnabled = false
                            tvSave.setText(R.string.saved)
                            item.markSaved()
                        }
                    }

                    public override fun failure(error: APIError) {
                        return
                    }
                })
        }
    }
}
