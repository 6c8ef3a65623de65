package com.valmerix.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.JavascriptInterface
import android.widget.MediaController
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.valmerix.adapter.VideoTimelineAdapter
import com.valmerix.databinding.ContentDisplayBinding
import com.valmerix.datamodels.ContinueLearningItem
import com.valmerix.datamodels.Question
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.AppPopups
import com.valmerix.util.ScreenshotDetectionDelegate
import com.google.android.youtube.player.YouTubePlayerFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@Keep
@AndroidEntryPoint
class ContentDisplayActivity : BaseActivity(),
    ScreenshotDetectionDelegate.ActionModeCallback {
    lateinit var playerFragment: YouTubePlayerFragment
    var baseCourseID: String? = null
    var chapterTestSize: Int? = null
    var mRecentlyViewContentCourseWises: ArrayList<ContinueLearningItem>? = null
        private set
    var tag: String? = null
        private set
    var chapterName: String? = null
    var chapterId: String? = null
    var sourceType = 0
    var isUpdate = false
    var feedbackShownCount = 0
    lateinit var binding: ContentDisplayBinding
    var playerStarted = false
    var isReadUpdateBrodcastSent = false
    lateinit var alertDialog: AlertDialog
    var videoTimelineRecyclerAdapter: VideoTimelineAdapter? = null
    var isFullScreen = false
    var recent3VideoIds: HashSet<String>? = null
    var isAdShown = false

    fun exitFullScreenMode() {
        // Bridge callbacks reach this from a non-UI thread, so all view and window changes are
        // posted to the UI thread.
        runOnUiThread {
            // Below API 30 the legacy systemUiVisibility flags restore the bars; from API 30 on,
            // WindowInsetsController is used instead.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            else{
                val insetsController = window.insetsController
                insetsController?.show(WindowInsets.Type.statusBars())
            }

            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            isFullScreen = false
            binding.videoView.visibility = View.VISIBLE
            binding.thumbnail.visibility = View.VISIBLE
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.mainLayout)
            // Re-anchors the video below holderBar, undoing the layout used while full screen.
            constraintSet.connect(binding.videoView.id, ConstraintSet.TOP, binding.holderBar.id, ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(binding.mainLayout)

            val params: ViewGroup.LayoutParams = binding.videoView.layoutParams
            // Height returns to WRAP_CONTENT so the view sizes to its content in portrait.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.videoView.layoutParams = params
        }
    }


    var timeCallCount = 0
    fun getContentDetails() {
        lifecycleScope.launch {
            val commonParams = CommonParams.Builder()
            commonParams.add("YOUR_API_KEY", "apiKey")
            commonParams.add(mContVModel.conId, "conId")
            commonParams.add(mContVModel.guid, "guidWithType")
            commonParams.add(mContVModel.userCacheManager?.token(), "token")
            commonParams.add(false, "forceOpen")
            commonParams.add("", "lastUpdateTime")
            commonParams.add("", "click_src")
            commonParams.add("", "sourceType")
            commonParams.add("", "sourceId")
            commonParams.add(1, "checkpermission")
            commonParams.add(0, "showTableOfContent")
            commonParams.add(true, "showNewYTPlayer")
            commonParams.add("", "sourceUrl")
            val params = CommonParams(commonParams)
            Log.e("eeeeee", "__" + params.map.keys)
            mContVModel.getContentDetail(params.map)
        }
    }

    fun hideThumbnail() {
        // The thumbnail stays visible 1750 ms before the player views replace it. The posted
        // runnable is not cancelled, so it can still run after the activity is gone.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.thumbnail.visibility = View.GONE
            binding.videoView.visibility = View.VISIBLE
            binding.playerView.visibility = View.VISIBLE
        }, 1750)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun normalVideoSetup() {

    }

    inner class ContentLoadTask : AsyncTask<String, Uri, Any?>() {
        val mediaController = MediaController(this@ContentDisplayActivity)
        override fun onPreExecute() {
            Log.e(tag, "started video")
            binding.thumbnail.visibility = View.VISIBLE
        }

        override fun doInBackground(vararg params: String): Any? {
            try {
                Log.e(tag, "started doInBackground")
                val url = Uri.parse(params[0])
                // Parsing runs on the worker, but VideoView calls must run on the UI thread, so
                // the work is handed over through onProgressUpdate.
                publishProgress(url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onProgressUpdate(vararg uri: Uri) {
            try {
                Log.e(tag, "started onProgressUpdate" + mContVModel.getContentDetailLiveData.value?.videoUrl())
                // The URI comes from the live content detail, not from the parsed task argument.
                binding.videoView.setVideoURI(Uri.parse(mContVModel.getContentDetailLiveData.value?.videoUrl()))
                mediaController.setAnchorView(binding.videoView)
                binding.videoView.setMediaController(mediaController)
                binding.videoView.requestFocus()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "started bck" + e.printStackTrace())
            }
            binding.videoView.setOnPreparedListener(VideoPreparedListener(this@ContentDisplayActivity, this))
            binding.videoView.setOnCompletionListener(VideoCompletionListener(1))
            binding.videoView.setOnErrorListener(VideoErrorListener(this@ContentDisplayActivity))
        }
    }

    fun showQuestion(currentQues: Question?) {
        runOnUiThread {
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    // Bridge exposed to the web video player.
    inner class JavascriptBridge(mContext: Context) {
        /**
         * Called by page script on a background thread; returns -1 when no seek is pending.
         */
        @JavascriptInterface
        fun SeekTime(): Int {
            // When the pending seek equals scrollPosition, scrollPosition is consumed here so the
            // forward jump applies once.
            if (mContVModel.seekTime == mContVModel.scrollPosition) mContVModel.scrollPosition = -1
            return mContVModel.seekTime
        }

        // Receives the current playback position and returns the question flag.
        @JavascriptInterface
        fun CurrentTime(time: Int): Int {

            // postValue is used because JavascriptInterface methods run off the main thread.
            mContVModel.playerCurrentTime?.postValue(time.toLong())

            // While the update flag is set, playback earlier than scrollPosition is pulled forward
            // by setting seekTime; SeekTime() then hands that target to the page.
            if (isUpdate) {
                if (mContVModel.getContentDetailLiveData.value?.start != 0 && time < mContVModel.scrollPosition) {
                    mContVModel.seekTime = mContVModel.scrollPosition
                    mContVModel.seekTime = mContVModel.scrollPosition
                }
            } else {
                // Otherwise the clip's start acts as a lower bound: any position before a non-zero
                // start requests a seek back to start.
                if (mContVModel.getContentDetailLiveData.value?.start != 0 && time < mContVModel.getContentDetailLiveData.value?.start!!) {
                    mContVModel.seekTime = mContVModel.getContentDetailLiveData.value?.start!!
                }
            }
            // Reaching a non-zero end loops playback to start, so the clip never plays past end
            // while this bridge is polled.
            if (mContVModel.getContentDetailLiveData.value?.end != 0 && time >= mContVModel.getContentDetailLiveData.value?.end!!) {
                notificationCheck()
                mContVModel.seekTime = mContVModel.getContentDetailLiveData.value?.start!!

            }
            val dialogRxUtils: Dialog? = AppPopups.currentDialog
            var temp = false
            // An open popup blocks both showing a question and resetting qFlag, so questions never
            // stack on a visible dialog.
            if (dialogRxUtils != null && dialogRxUtils.isShowing) {
                temp = true
            }
            // Once the reported time equals the pending seek target, the seek has landed and -1
            // clears the request.
            if (time == mContVModel.seekTime) {
                mContVModel.seekTime = -1
            }
            // Questions fire only on an exact match between the reported time and a timestamp, so
            // a skipped second skips that question. With no questions list this line throws, since
            // questions() is asserted non-null.
            if (mContVModel.qFlag == 0 && !temp) {
                for (i in mContVModel.getContentDetailLiveData.value?.questions()!!.indices) {
                    val isAtQuestion =
                        mContVModel.getContentDetailLiveData.value?.questions()?.get(i)?.let { q ->
                            time == q.timestamp()
                        } == true
                    if (isAtQuestion) {
                        val currentQues = mContVModel.getContentDetailLiveData.value?.questions()?.get(i)
                        showQuestion(currentQues)
                    }
                }
            } else if (!temp && mContVModel.isDismissedSent) {
                mContVModel.qFlag = 0
            }
            if (mContVModel.qFlag == 2) {
                mContVModel.isDismissedSent = true
            } else {
                mContVModel.isDismissedSent = false
            }

            // The page receives the flag as it stands after these updates, not the value it had on
            // entry.
            return mContVModel.qFlag

        }

        @JavascriptInterface
        fun fullScreen(): String {
            mContVModel.isFullScreen = true
            Log.e("eeee web", "enterrr full called")
            enterFullScreenMode()
            return "hello"
        }

        @JavascriptInterface
        fun isBackPressed(): Boolean {
            return mContVModel.isBackPressedFromWvYoutube
        }

        @JavascriptInterface
        fun exitScreen() {
            // Clears the back-press flag so isBackPressed() reports false after leaving full
            // screen.
            mContVModel.isFullScreen = false
            mContVModel.isBackPressedFromWvYoutube = false
            Log.e("eeee web", "exit full called")

            exitFullScreenMode()
        }

    }
}
