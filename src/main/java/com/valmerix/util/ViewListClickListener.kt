package com.valmerix.util

import android.content.Intent
import android.view.View

/** "View" on the saved notice: opens My List (the saved-list screen). */
class ViewListClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        context.startActivity(Intent().setClassName(context, "com.valmerix.activity.MySavedListActivity"))
    }
}
