/*
 * Shares a feed item as a link. The item's feed type picks a content id, a content type and a link
 * type, and the server is asked to create a web URL for them. The result goes to the system share
 * chooser, prefixed with the user's name. An analytics event and a loading dialog mark the start
 * for the three known content types.
 */
package com.valmerix.adapter

import android.content.Intent
import android.view.View
import com.valmerix.customViews.LoadingDialog
import com.valmerix.datamodels.FeedItem2
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil

class ShareClickListener(private val adapter: FeedAdapter, private val item: FeedItem2) : View.OnClickListener {
    override fun onClick(view: View) {
        val contentId: String
        val contentType: Int
        val linkType: Int
        // These feed type sets differ from the save listener's: 4, 5, 6 and 14 share nothing here
        // while 46 and 55 do, so a type can be savable yet fall to the empty case.
        when (item.feedType()) {
            1, 2, 3, 13, 45 -> {
                contentId = item.contentId().toString()
                contentType = 1
                linkType = 17
            }

            10, 12, 44, 55 -> {
                contentId = item.testId()
                contentType = 3 //test
                linkType = 19
            }

            7, 8, 9, 11, 15, 16, 17, 46 -> {
                contentId = item.courseId()
                contentType = 2 //course
                linkType = 18
            }

            else -> {
                contentId = ""
                contentType = 0
                linkType = 0
            }
        }
        // Content type 0 logs no event and shows no loading dialog, yet the request below is still
        // sent with an empty Id.
        when (contentType) {
            1 -> {
                CommonUtil.logEvent(adapter.activity, "Feed Content Share")
                LoadingDialog.show(adapter.activity, "Sharing this content...")
            }
            2 -> {
                CommonUtil.logEvent(adapter.activity, "Feed Course Share")
                LoadingDialog.show(adapter.activity, "Sharing this course...")
            }
            3 -> {
                CommonUtil.logEvent(adapter.activity, "Feed Test Share")
                LoadingDialog.show(adapter.activity, "Sharing this test...")
            }
        }
        val req = CommonParams.Builder()
        req.add(adapter.userCache.getToken(), "token"); req.add("YOUR_API_KEY", "apiKey")
        req.add(contentId, "Id"); req.add(contentType, "type")
        req.add(adapter.userCache.getUserId(), "userId")
        val prefs = adapter.prefs
        // catId and catName fall back to the string 0 when absent from prefs.
        req.add(prefs.getString("catId", "0"), "catId")
        val params = CommonParams(req.add(prefs.getString("catName", "0"), "catName").add(linkType, "linkType"))
        // The loading dialog is dismissed on success and on failure; the resolver shows the error.
        RestClient.getNewApi()
            .createWebUrl(params.asMap())
            .enqueue(object : ResponseResolver<WebUrlResponse>(adapter.activity, false, true, "CreateWebUrl", params.toString()) {
                public override fun success(res: WebUrlResponse) {
                    LoadingDialog.dismiss()
                    val shareBody =
                        adapter.userCache.currentUser().name() + " shared " + res.webUrl()
                    val shareIt = Intent()
                    shareIt.action = Intent.ACTION_SEND
                    shareIt.putExtra(Intent.EXTRA_TEXT, shareBody)
                    shareIt.type = "text/plain"
                    // The chooser asks for the target app each time, and the intent carries only
                    // plain text.
                    adapter.activity.startActivity(
                        Intent.createChooser(
                            shareIt,
                            "Share using"
                        )
                    )
                }

                public override fun failure(error: APIError) {
                    LoadingDialog.dismiss()
                }
            })
    }
}
