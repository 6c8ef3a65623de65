package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.valmerix.R

/**
 * Share icon of the gift-success dialog (mode 2: the screen and the share text): offers the gift
 * message to any app that takes text.
 */
class CourseUtilClickListener(
    private val mode: Int,
    private val target: Any,
    private val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = target as Activity
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, payload as String?)
        if (shareIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(Intent.createChooser(shareIntent, "Share using"))
        } else {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
        }
    }
}
