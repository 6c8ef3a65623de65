package com.valmerix.activity

import android.content.Intent

/**
 * The content page's retry action (ClickActionListener 1, ViewClickHandler 1): loads the page's
 * content again.
 */
class ContentPageRetryHandler(@JvmField val activity: ContentPageActivity)

/**
 * Opens the page's content again with the extras the page was started with: videos ("v", "c") in
 * ContentDisplayActivity, any other type in DocViewerActivity; a non-empty [pageNo] opens that page.
 */
fun ContentPageActivity.loadContent(pageNo: String) {
    val extras = intent.extras ?: return
    val contentType = extras.getString("contentType", "")
    val viewer = if (contentType.equals("v", true) || contentType.equals("c", true)) {
        ContentDisplayActivity::class.java
    } else {
        DocViewerActivity::class.java
    }
    val open = Intent(this, viewer).putExtras(extras)
    if (pageNo.isNotEmpty()) open.putExtra("pageNo", pageNo)
    startActivity(open)
    finish()
}
