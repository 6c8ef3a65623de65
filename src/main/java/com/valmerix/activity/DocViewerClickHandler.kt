/*
 * Handles clicks on the document viewer, choosing what to do from an action code fixed at
 * construction: 0 closes the activity, 1 toggles text-to-speech, 2 opens the course linked to the
 * current content, and any other code hides the rating prompt. Every piece of state it reads or
 * changes lives on the activity and its view model, so the handler keeps none of its own.
 */
package com.valmerix.activity

import androidx.cardview.widget.CardView
import android.widget.ImageView
import android.text.TextUtils
import android.view.View
import com.valmerix.R
import com.valmerix.datamodels.ContentDetail
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator

class DocViewerClickHandler(val action:Int, val activity:DocViewerActivity) : View.OnClickListener {
    override fun onClick(view : View) {
        when(action){
            0 ->{
                activity.finish()
            }
            2 ->{
                // The course opens only when the current content detail has a non-empty course id;
                // a null detail or a null or empty id skips the branch.
                val contentDetail = activity.mContVModel.getContentDetailLiveData.value as ContentDetail?
                if (!TextUtils.isEmpty(contentDetail?.getCourseId())) {
                    val currentDetail = activity.mContVModel.getContentDetailLiveData.value as ContentDetail?
                    CourseNavigator.openCourse(activity, currentDetail?.getCourseId())
                }
            }
            1 -> {
                // The chunk index is reset to 0 whether this click stops playback or starts it.
                activity.currentChunkIndex = 0
                activity.binding!!.ivPlayTTS.isClickable = false
                // isPlayingTts is the toggle state. When it is true, the click stops playback and
                // shows the play icon. When it is false, the click starts playback and shows the
                // stop icon.
                if (activity.mContVModel.isPlayingTts) {
                    activity.mContVModel.firebaseAnalytics
                        .logEvent("DocScr_txt_to_speech_play_click", null)
                    activity.setIconTint(false)
                    (activity.binding!!.ivPlayTTS as ImageView).setImageResource(R.drawable.ic_play_tts_light)
                    activity.mContVModel.isPlayingTts = false
                    activity.stopTts()
                    activity.binding!!.cvTTs.visibility = View.GONE
                } else {
                    activity.mContVModel.firebaseAnalytics
                        .logEvent("DocScr_txt_to_speech_pause_click", null)
                    activity.setIconTint(true)
                    (activity.binding!!.cvTTs as CardView).setCardBackgroundColor(activity.getResources().getColor(
                        R.color.white_Card))
                    (activity.binding!!.ivPlayTTS as ImageView).setImageResource(R.drawable.ic_stop_light)
                    activity.mContVModel.isPlayingTts = true
                    // When no tts object exists yet, resetTts(true) is called in place of
                    // startTtsPlayback.
                    if (activity.mContVModel.tts != null) {
                        activity.startTtsPlayback()
                    } else {
                        activity.resetTts(true)
                    }
                }
            }
            else ->{
                val ratingBinding = activity.ratingBinding
                ratingBinding!!.contentLayout.promptLayout.llPrompt.setVisibility(View.GONE)
                // Besides hiding the prompt in the layout, the dismissal is recorded through the
                // view model's default preferences.
                CommonUtil.savePromptDismissed(activity, activity.mContVModel.defaultPreferences)
            }

        }
    }

}
