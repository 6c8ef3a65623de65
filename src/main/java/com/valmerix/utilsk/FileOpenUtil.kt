package com.valmerix.utilsk

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import com.valmerix.ui.FlashCardActivityNew

/** Opening flash-card contents (content type "f") and small notices of the list screens. */
object FileOpenUtil {

    /** Opens the flash cards of content [conId] in course [courseId]. */
    @JvmStatic
    fun openFlashcard(context: Context?, conId: String?, courseId: String?) {
        if (context == null) return
        val intent = Intent(context, FlashCardActivityNew::class.java)
        intent.putExtra("content_ID", conId)
        intent.putExtra("content_TYPE", "f")
        if (courseId != null) intent.putExtra("courseId", courseId)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openFlashCard(context: Context?, conId: String?, courseId: String?) = openFlashcard(context, conId, courseId)

    /** Opens a flash-card content [conId] of a list, in course [courseId] as openFlashcard does. */
    @JvmStatic
    fun openFile(context: Context?, conId: String?, courseId: String?) = openFlashcard(context, conId, courseId)

    /** Notifications are switched on for the app. */
    @JvmStatic
    fun areNotificationsEnabled(manager: NotificationManagerCompat): Boolean = manager.areNotificationsEnabled()

    @JvmStatic
    fun showMessage(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens a study-list entry of type "f" (ChildStudyClickListener): a flash-card content shown by
     * its id; the entry's [folderData] text is not needed to show it.
     */
    @JvmStatic
    fun openFolder(context: Context?, conId: String?, folderData: String?) = openFlashcard(context, conId, null)
}
