/*
 * Error listener for ContentDisplayActivity's media player: it hides the progress bar and logs the
 * error code.
 */
package com.valmerix.activity

import android.media.MediaPlayer
import android.util.Log
import android.view.View

class MediaErrorListener(val activity: ContentDisplayActivity) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        activity.binding.progressBar.visibility = View.GONE
        Log.e(activity.tag, "OnError $what")
        // Returning true marks the error handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true
    }
}
