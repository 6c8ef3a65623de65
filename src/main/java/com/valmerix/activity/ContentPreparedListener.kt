/*
 * Reacts when the media player finishes preparing: it hides the loading and placeholder views,
 * starts the video, shows the load task's media controller and starts the feedback countdown for
 * the current content detail.
 */
package com.valmerix.activity

import android.media.MediaPlayer
import android.util.Log
import android.view.View
import com.valmerix.datamodels.ContentDetail

class ContentPreparedListener(
    private val activity: ContentDisplayActivity,
    private val feedbackDialog: ContentDisplayActivity.ContentLoadTask,
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer) {
        // Skipped once the activity is finishing or destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.binding.progressView.visibility = View.GONE
            activity.binding.placeholderView.visibility = View.GONE

            Log.e(activity.tag, "OnPrepared")
            activity.binding.videoView.start()

            feedbackDialog.mediaController.show()
            activity.showFeedbackCountDown(activity.mContVModel.getContentDetailLiveData.value as ContentDetail?)
        }
    }
}
