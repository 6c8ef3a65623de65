/*
 * Opens a tapped teacher-uploaded item. It fills a bundle with the content id as a Long, the
 * content type and an icon link. It picks the document viewer for type "t" or "p" and the content
 * display screen otherwise, then starts it. Unlike the feed handler, it logs no analytics event.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.model.UploadedTeachcontent

class TeacherContentClickHandler(private val activity: NewCompProfileActivity) : Function2<UploadedTeachcontent, Int, Unit> {
    override fun invoke(p1: UploadedTeachcontent, p2: Int) {
        val context       = activity
        var intent        = Intent(context, ContentDisplayActivity::class.java)
        val content       = Bundle()
        intent.putExtra("position", p2)
        // The id is widened to Long, the same type the feed click handler puts under conId.
        content.putLong("conId", p1.getConId().toLong())
        content.putString("contentType", p1.getContentType())
        // Documents and PDFs open in the document viewer
        if (p1.getContentType().equals("t") || p1.getContentType().equals("p")) {
            intent = Intent(context, DocViewerActivity::class.java)
        }
        // An empty or null icon link falls back to the default icon link.
        if (TextUtils.isEmpty(p1.getContentIconLink())) content.putString("content_icon_link", p1.getDefaultIconLink())
        else content.putString("content_icon_link", p1.getContentIconLink())
        intent.putExtras(content)
        context.startActivity(intent)
    }
}
