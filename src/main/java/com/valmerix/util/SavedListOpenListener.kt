/*
 * Click listener that starts MySavedListActivity from the shared AppPopups application context,
 * ignoring the clicked view.
 */
package com.valmerix.util

import android.content.Intent
import android.view.View
import com.valmerix.activity.MySavedListActivity
import com.valmerix.util.AppPopups.appContext

class SavedListOpenListener : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(appContext, MySavedListActivity::class.java)
        appContext.startActivity(intent)
    }
}
