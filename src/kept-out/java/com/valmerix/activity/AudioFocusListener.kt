/*
 * Logs each audio focus change value under the tts tag and takes no other action.
 */
package com.valmerix.activity

import android.media.AudioManager
import android.util.Log

class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        Log.e("tts", "tts______focusChnaged =$focusChange")
    }
}
