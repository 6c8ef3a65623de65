/*
 * Re-enables clicks on a DocViewerActivity's audio button and text-to-speech play icon. Mode 0
 * first checks that fabAudio exists, while any other mode assumes both views exist and throws
 * otherwise.
 */
package com.valmerix.activity

class ClickableEnabler(val activity: DocViewerActivity, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                if (activity.headerBinding?.fabAudio != null) {
                    activity.headerBinding?.fabAudio!!.isClickable = true
                    activity.binding?.ivPlayTTS!!.isClickable = true
                }
            }
            else -> {
                activity.headerBinding?.fabAudio!!.isClickable = true
                activity.binding?.ivPlayTTS!!.isClickable = true
            }
        }
    }
}
