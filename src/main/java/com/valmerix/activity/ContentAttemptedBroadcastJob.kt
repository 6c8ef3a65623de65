/*
 * Waits four seconds, then broadcasts the viewed content's id locally and, while the
 * "user_activation_read_doc" preference is still false, also sends a one-time "user_activated"
 * broadcast and sets that flag.
 */
package com.valmerix.activity

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.delay

suspend fun DocViewerActivity.sendContentAttemptedBroadcast() {
        // If the coroutine is cancelled during this delay, neither broadcast is sent.
        delay(4000)
        Log.e(logTag,"sent broadcast from content page")
        try {
            val intent = Intent("test_attempted")
            intent.putExtra("ViewedContentID", mContVModel.conId)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!prefs!!.getBoolean(
                "user_activation_read_doc",
                false
            )
        ) {
            val intent = Intent("user_activated")
            intent.putExtra("option", "user_activation_read_doc")
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent)
            prefs!!.edit().putBoolean("user_activation_read_doc", true)
                .apply()
        }
    }
