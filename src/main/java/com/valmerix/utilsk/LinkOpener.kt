package com.valmerix.utilsk

import android.content.Context
import com.valmerix.util.CourseNavigator

/** Opens a content that a feed or list item names only by its link (flash cards, content type "f"). */
object LinkOpener {

    /** Opens [link], the app link of a content of type [contentType]. */
    @JvmStatic
    fun openContent(context: Context?, contentType: String?, link: String?) {
        CourseNavigator.openContentLink(context, link)
    }
}
