package com.valmerix.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.valmerix.R
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.ContentDisplayBinding
import com.valmerix.datamodels.ContinueLearningItem
import com.valmerix.util.CircleTransformation
import com.valmerix.util.CommonUtil
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.util.ToastUtil
import com.google.android.youtube.player.YouTubePlayerFragment
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Keep
class ContentDisplayActivity : Hilt_ContentDisplayActivity(), ScreenshotDetectionDelegate.ActionModeCallback {

    lateinit var binding: ContentDisplayBinding
    lateinit var tag : String
    lateinit var alertDialog: android.app.AlertDialog
    lateinit var playerFragment: YouTubePlayerFragment
    private var playerStarted = false
    var isUpdate = false
    private var baseCourseID: String? = null
    private val screenshotDetectionDelegate = ScreenshotDetectionDelegate(this, this)


    lateinit var mRecentlyViewContentCourseWises: ArrayList<ContinueLearningItem>

    override fun onScreenCaptured(path: String) {
        TODO("Not yet implemented")
    }

    override fun onPause() {
        super.onPause()
        binding.webView.pauseTimers()
        val webView = binding.webView
        try {
            Class.forName("android.webkit.WebView").getMethod("onPause").invoke(webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("eeee","resumed__")
        binding.webView.resumeTimers()
        val webView = binding.webView
        try {
            Class.forName("android.webkit.WebView").getMethod("onResume").invoke(webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        CommonUtil.logScreenView(this, "ContentDisplayActivity")
        screenshotDetectionDelegate.startScreenshotDetection()
        mContVModel.startReadingTime = System.currentTimeMillis()
    }

    override fun onStop() {
        lifecycleScope.launch {
            try {
                mContVModel.saveContentToDatabase(
                    this@ContentDisplayActivity,
                    mContVModel.playerCurrentTime?.value?.toInt()!!, "", ""
                )
            } catch (e: Exception) {
            }
        }
        super.onStop()

        screenshotDetectionDelegate.stopScreenshotDetection()
        if (CommonUtil.isLoggedIn(this)) {
            val timeSpentInVideo = System.currentTimeMillis() - mContVModel.startReadingTime

            apiCallToSaveTimeSpent(timeSpentInVideo)

            //Functionality for streak system living from here
            val streakVideoMaxTime = 24 * 3600L // 24 hour video time

            fun getTimeSpentLearning(timeSpentInVideo: Long): Long {
                return if (timeSpentInVideo / 1000 > streakVideoMaxTime) streakVideoMaxTime else timeSpentInVideo / 1000
            }

            val sp: SharedPreferences = getSharedPreferences(
                "pref_streak_cache",
                Context.MODE_PRIVATE
            )
            val videoDuration = sp.getLong("streak_video_time", 0)
            val bTime = getTimeSpentLearning(timeSpentInVideo)
            var sToday = Date(System.currentTimeMillis())
            var strToday = AppConstants.streakDateFormat.format(sToday)
            var streetDate = sp.getString("streak_date", strToday)?: strToday
            val editor = sp.edit()
            val duration = sp.getLong("streak_duration", 0)
            try {
                val sCalendar = Calendar.getInstance()
                var sDate = AppConstants.streakDateFormat.parse(streetDate)
                sCalendar.timeInMillis = sDate.time
                val stDate = Calendar.getInstance()
                stDate.timeInMillis = sToday.time
                if (stDate[Calendar.DAY_OF_MONTH] == sCalendar[Calendar.DAY_OF_MONTH] && stDate[Calendar.MONTH] == sCalendar[Calendar.MONTH] && stDate[Calendar.YEAR] == sCalendar[Calendar.YEAR]) {
                    editor.putString("streak_date", streetDate)

                    val time = duration + bTime
                    editor.putLong(
                        "streak_duration",
                        time
                    )
                    if (mContVModel.getContentDetailLiveData.value != null)
                        editor.putLong(
                            "streak_video_time",
                            videoDuration + bTime
                        )
                    editor.apply()
                    CommonUtil.updateStreakProgress(this, streetDate, time)
                    if (time < 600) {
                        CommonUtil.showStreakMinutesLeft(((600 - time) / 60).toInt(), this)
                    } else {
                        val l =
                            TimeUnit.SECONDS.toMinutes(time) / 10 //every 10 minutes increment count
                        if (l != sp.getLong(
                                "streak_quotient", 0
                            )
                        ) {
                            if (bTime >= 600) {
                                val kl = TimeUnit.SECONDS.toMinutes(bTime) / 10
                                CommonUtil.increaseStreakCount(this)
                            } else {
                                CommonUtil.increaseStreakCount(this)
                            }
                            sp.edit().putLong("streak_quotient", l).apply()
                        }
                        CommonUtil.markStreakCompleted(this)
                    }
                } else {
                    CommonUtil.sendStreakInfo(this, sDate)

                    //save today's learning info
                    editor.putString("streak_date", strToday)
                    editor.putLong("streak_duration", bTime)

                    if (mContVModel.getContentDetailLiveData.value != null)
                        editor.putLong(
                            "streak_video_time",
                            bTime
                        )

                    editor.apply()


                    CommonUtil.updateStreakProgress(this, strToday, bTime)
                    if (bTime < 600) {
                        CommonUtil.showStreakMinutesLeft(((600 - bTime) / 60).toInt(), this)
                    } else {
                        val l = TimeUnit.SECONDS.toMinutes(bTime) / 10
                        CommonUtil.increaseStreakCount(this)
                        sp.edit().putLong("streak_quotient", l).apply()
                        CommonUtil.markStreakCompleted(this)
                    }
                }
                CommonUtil.sendStreakInfo(this, sToday)
            } catch (p: java.lang.Exception) {
                p.printStackTrace()
            }
        }
        CommonUtil.onActivityStopped(this)
    }

    fun openContentDisplayPage(intent: Intent?, v: View) {
        val options: Bundle? =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                androidx.core.util.Pair(
                    v,
                    "detail_video"
                )
            ).toBundle()
        startActivity(intent!!, options)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun playVideoInWeb() {
        playerStarted = true
        Log.e(
            tag,
            "__webstarted_url__1" + mContVModel.youtubeURL + "____" + mContVModel.getContentDetailLiveData.value?.contentType
        )
        var playUrl: String = mContVModel.youtubeURL
        if (!playUrl.startsWith("https")) {
            playUrl = "https://player.example/YTPlayer_New.html?ytid=" + mContVModel.youtubeURL
        }

        binding.webView.settings.javaScriptEnabled = true
        if (mContVModel.getContentDetailLiveData.value?.contentType?.equals("c", true) == true) {
            if (mContVModel.getContentDetailLiveData.value?.isNormalVimeo == true) {
                modifyConstraintSetForNormalVimeo()
                binding.playerSurface.visibility = View.GONE
                binding.webView.loadUrl(mContVModel.getContentDetailLiveData.value?.videoUrl.toString())
            } else {
                binding.playerSurface.visibility = View.VISIBLE
                binding.webView.visibility = View.GONE
                binding.playerSurface.setZOrderOnTop(true)
                ContentLoadTask().execute("")
            }

        } else {
            binding.webView.visibility = View.VISIBLE
            binding.playerSurface.visibility = View.GONE
            binding.webView.loadUrl(playUrl)
        }
        binding.webView.settings.supportZoom = false
        binding.webView.settings.useWideViewPort = true
        binding.webView.isScrollContainer = false
        binding.webView.isFocusable = false
        binding.webView.isFocusableInTouchMode = false
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mContVModel.seekTime = mContVModel.scrollPosition
                Log.e(tag, "url=" + isUpdate + "__" + mContVModel.scrollPosition)
                val user = mContVModel.userCacheManager?.user
                if (user != null && !user.isSubscribed &&
                    !user.isTrialUser
                ) {
                    ToastUtil.show(this@ContentDisplayActivity)
                }
                showFeedbackCountDown(mContVModel.getContentDetailLiveData.value)
                hideThumbnail()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                view?.zoomOut()
                Log.e(tag, "url=$url")
            }
        }


        val u = WebChromeHandler()
        binding.webView.webChromeClient = u
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.builtInZoomControls = false
        binding.webView.isScrollbarFadingEnabled = true
        binding.webView.addJavascriptInterface(JavascriptBridge(this), "Android")
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false

    }

    fun saveContentForRecentViewedListCourseScreen() {
        var image: String? = mContVModel.getContentDetailLiveData.value?.imageUrl
        if (TextUtils.isEmpty(image)) {
            image = mContVModel.getContentDetailLiveData.value?.userImage
        }
        Log.e(tag, "__savecontent" + mRecentlyViewContentCourseWises.size)
        val r = ContinueLearningItem(
            mContVModel.getContentDetailLiveData.value?.title, image,
            mContVModel.getContentDetailLiveData.value?.contentType,
            baseCourseID ?: "0",
            mContVModel.getContentDetailLiveData.value?.contentId!!.toLong()
        )

        mRecentlyViewContentCourseWises.add(0, r)
        val dd: MutableSet<ContinueLearningItem> = LinkedHashSet(
            mRecentlyViewContentCourseWises
        )
        mRecentlyViewContentCourseWises.clear()
        Log.e(tag, "__savecontent$dd")
        mRecentlyViewContentCourseWises.addAll(dd)
        val json = Gson().toJson(mRecentlyViewContentCourseWises)
        insertIntoDB("recently_viewed_course_wise", json)
    }

    @SuppressLint("MissingPermission", "SetTextI18n")
    fun setupUI() {
        if (!TextUtils.isEmpty(mContVModel.getContentDetailLiveData.value?.viewCount) &&
            mContVModel.getContentDetailLiveData.value?.viewCount?.toInt()!! > 0
        ) {
            binding.contentInfo.tvViews.text =
                CommonUtil.formatCount(String.format("%s", mContVModel.getContentDetailLiveData.value?.viewCount))
        } else {
            binding.contentInfo.tvViews.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(mContVModel.getContentDetailLiveData.value?.likeCount) &&
            !mContVModel.getContentDetailLiveData.value?.likeCount?.equals("0", true)!!
        ) {
            if (CommonUtil.isValidCount(mContVModel.getContentDetailLiveData.value?.likeCount))
                binding.contentInfo.tvLikes.text =
                    String.format("%s", mContVModel.getContentDetailLiveData.value?.likeCount)
            else {
                binding.contentInfo.tvLikes.visibility = View.GONE
            }
        } else {
            binding.contentInfo.tvLikes.visibility = View.GONE
        }

        binding.tvTitle.text = mContVModel.contentTitle
        binding.contentInfo.tvViews.text = mContVModel.getContentDetailLiveData.value?.viewCount
        binding.contentInfo.tvUserName.text = mContVModel.getContentDetailLiveData.value?.userName
        if (!TextUtils.isEmpty(mContVModel.getContentDetailLiveData.value?.userImage)) {
            val requestCreator = Picasso.get()
                .load(mContVModel.getContentDetailLiveData.value?.userImage!!.replace("http:", "https:").replace(" ", "+"))
            requestCreator.c = true
            requestCreator.transform(CircleTransformation())
            requestCreator.i(R.mipmap.user_icon_placeholder)
            requestCreator.into(binding.contentInfo.ivUserImage, null)
        }
        (binding.contentInfo.feedbackLayout.tvSubmit as TextView).setOnClickListener(ContentClickListener(this, 2))

        binding.contentInfo.feedbackLayout.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length > 0) {
                    (binding.contentInfo.feedbackLayout.tvSubmit as TextView).background =
                        ContextCompat.getDrawable(
                            this@ContentDisplayActivity,
                            R.drawable.btn_common_rounded_corner_blue_4
                        )
                } else {
                    (binding.contentInfo.feedbackLayout.tvSubmit as TextView).background =
                        ContextCompat.getDrawable(
                            this@ContentDisplayActivity,
                            R.drawable.btn_common_rounded_corner_grey_4
                        )
                }
            }
        })
        (binding.contentInfo.feedbackLayout.rgFeedback as RadioGroup).setOnCheckedChangeListener { group, checkedId ->
            setupUiCheckedChange(this, group, checkedId)
        }
        if (mContVModel.contentType == "c" ||
            mContVModel.contentType == "v"
        ) {
            setVideoTimeline()
        }
    }
}
