package com.valmerix.Course

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast

/**
 * WhatsApp icon of the gift-success dialog (mode 2: the screen and the share text): sends the gift
 * message through WhatsApp.
 */
class CourseSessionDetailsClickListener(
    private val mode: Int,
    private val target: Any,
    private val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = target as Activity
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_TEXT, payload as String?)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
        }
    }
}
