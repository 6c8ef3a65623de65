package com.valmerix.util

import android.app.Dialog
import android.content.Context
import android.widget.Toast
import com.valmerix.R

/**
 * Short messages. An empty message stands for "no connection" (the callers pass "" where the
 * request could not be made).
 */
object ToastUtil {
    /** The last toast shown; a new one replaces it. */
    private var toast: Toast? = null

    /** A dialog a screen keeps open until its work ends. */
    @JvmStatic
    var getDialog: Dialog? = null

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context == null) return
        val text = if (message.isNullOrEmpty()) context.getString(R.string.no_internet) else message
        toast?.cancel()
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT).also { it.show() }
    }

    @JvmStatic fun show(context: Context?, message: String?) = showToast(context, message)

    @JvmStatic fun show(context: Context?) = showToast(context, "")
}
