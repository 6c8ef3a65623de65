/*
 * Sets up text-to-speech once the engine reports initialisation, then starts speech logic in
 * DocViewerActivity.
 */
package com.valmerix.activity

import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.util.Log
import java.util.Locale

class TtsInitListener(
    val activity: DocViewerActivity,
) : TextToSpeech.OnInitListener {
    val autoSpeak = true
    override fun onInit(status: Int) {
        Log.e("tts", "tts initialized$status")
        // Locale en-IN, rate 0.88 and pitch 0.98 are applied only on SUCCESS and only when the
        // view model's tts is non-null. Any other status is only logged.
        if (status == TextToSpeech.SUCCESS) {
            val features = hashSetOf("networkTimeoutMs", "legacySetLanguageVoice", "networkRetriesCount")
            val dnnVoice = Voice("en-IN-language", Locale("en_IN"), Voice.QUALITY_HIGH,
                Voice.LATENCY_LOW, false, features)
            if (activity.mContVModel.tts != null) {
                activity.mContVModel.apply {
                    tts!!.language = Locale("en", "IN")
                    tts!!.setSpeechRate(0.88f)
                    tts!!.setPitch(0.98f)
                    // autoSpeak is always true, so handleTTSLogic is always posted to the main
                    // thread 200 ms later.
                    if (autoSpeak) {
                        Handler(Looper.getMainLooper()).postDelayed({ activity.handleTTSLogic() }, 200)
                    }
                }
            }
        }
    }
}
