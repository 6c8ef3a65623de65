/*
 * Opens a tapped feed item. It puts the item's position on the intent and fills a bundle with its
 * content id, type and icon link. It logs an analytics event and then starts the content display
 * screen, or the document viewer when the type is "t" or "p".
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.datamodels.Feed
import com.google.firebase.analytics.FirebaseAnalytics

class CourseItemClickHandler(private val activity: NewCompProfileActivity) : Function2<Feed, Int, Unit> {
    override fun invoke(p1: Feed, p2: Int) {
        val context        = activity
        var intent         = Intent(context, ContentDisplayActivity::class.java)
        val content        = Bundle()
        intent.putExtra("position",  p2)
        content.putLong("conId",            p1.getConId())
        // Documents and PDFs open in the document viewer
        if (p1.getContentType().equals("t") || p1.getContentType().equals("p")) {
            intent = Intent(context, DocViewerActivity::class.java)
        }
        content.putString("contentType",    p1.getContentType())
        // An empty or null content icon link falls back to the item's default icon link, so the
        // receiving screen still gets an icon when the item has none of its own.
        if (TextUtils.isEmpty(p1.getContentIconLink())) content.putString("content_icon_link", p1.getDefaultIconLink())
        else content.putString("content_icon_link", p1.getContentIconLink())
        FirebaseAnalytics.getInstance(context).logEvent("OtherProfile_rated_click", null)
        // The bundle is attached only here, after the target may have been switched, so it reaches
        // whichever activity is started.
        intent.putExtras(content)
        context.startActivity(intent)
    }
}
