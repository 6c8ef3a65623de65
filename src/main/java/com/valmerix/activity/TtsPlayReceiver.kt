/*
 * Logs each received broadcast; an intent with a null action makes the !! throw.
 */
package com.valmerix.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class TtsPlayReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        intent.action!!.equals("TTS_PLAY", ignoreCase = true)
        Log.e("tts- broadcast recieed", "i")
    }
}
