/*
 * Logs each audio focus change code under the "tts" tag at error level; nothing here pauses or
 * resumes playback.
 */
package com.valmerix.activity;

import android.media.AudioManager;
import android.util.Log;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public AudioFocusListener() {
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        int ttsState = DocViewerActivity.ttsState;
        Log.e("tts", "tts______focusChnaged =" + focusChange);
    }
}
