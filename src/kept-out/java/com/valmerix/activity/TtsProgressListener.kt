/*
 * Drives sentence-by-sentence TTS playback for the content page activity. Each finished utterance
 * advances the activity's ttsSentenceIndex, then either speaks the next sentence or finishes
 * speaking after the last one.
 */
package com.valmerix.activity

import android.speech.tts.UtteranceProgressListener
import android.util.Log

class TtsProgressListener(
    val activity: ContentPageActivity_Depricated
) : UtteranceProgressListener() {

    override fun onStart(utteranceId: String?) {
        Log.e("tts", "tts-start$utteranceId")
        activity.runOnUiThread(EnableClickRunnable(this))
    }

    override fun onDone(utteranceId: String?) {
        Log.e("tts", "tts-Done" + utteranceId)
        val activity = activity
        activity.onUtteranceDone()
        // The index is advanced before the test, so with 3 sentences, index 2 becomes 3 and
        // playback finishes.
        if (++activity.ttsSentenceIndex < activity.ttsSentences.size) {
            activity.speakCurrentSentence(true)
        } else {
            activity.finishSpeaking(false)
        }
    }

    override fun onError(utteranceId: String?) {
        Log.e("tts", "tts-onerror" + utteranceId)
    }
}
