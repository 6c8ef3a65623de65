/*
 * Re-enables clicks on the TTS control and container views of the listener's activity.
 */
package com.valmerix.activity

class EnableClickRunnable(
    private val listener: TtsProgressListener
) : Runnable {
    override fun run() {
        val activity = listener.activity
        activity.ttsControlView.setClickable(true)
        activity.ttsContainerView.setClickable(true)
    }
}
