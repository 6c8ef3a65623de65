package com.valmerix.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.transition.Transition
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.Keep
import com.valmerix.BuildConfig
import com.valmerix.R
import com.valmerix.adapter.VideoTimelineAdapter
import com.valmerix.commondialog.CommonDialog
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.ContentDisplayBinding
import com.valmerix.datamodels.ContentDetail
import com.valmerix.datamodels.ContinueLearningItem
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.AppPopups
import com.valmerix.util.CommonUtil
import com.valmerix.util.Constants
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.ContentViewModel
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.youtube.player.YouTubePlayerFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Activity that shows one content item (video or document) and handles saving, sharing, rating,
 * time tracking and the YouTube player's fullscreen handling.
 */
@Keep
@AndroidEntryPoint
class ContentDisplayActivity : Hilt_ContentDisplayActivity(),
    ScreenshotDetectionDelegate.ActionModeCallback {
    private var tag = "ContentDisplayActivity"
    private var chapterId: String = ""
    private var chapterName: String = ""
    private var chapterTestSize: Int? = 0
    lateinit var binding: ContentDisplayBinding
    lateinit var playerFragment: YouTubePlayerFragment
    private var sourceType: Int = 0
    var playerStarted: Boolean = false

    var timeCallCount = 0
    private var isFullScreen = false
    private var isUpdate = false
    private var isReadUpdateBrodcastSent = false
    private var isAdShown = false
    lateinit var alertDialog: AlertDialog
    private var baseCourseID: String? = null
    private var lastClickTime: Long = 0
    private val screenshotDetectionDelegate = ScreenshotDetectionDelegate(this, this)
    private var recent3VideoIds: HashSet<String>? = null

    private var mRecentlyViewContentCourseWises: ArrayList<ContinueLearningItem> =
        ArrayList<ContinueLearningItem>()
    private var videoTimelineRecyclerAdapter: VideoTimelineAdapter? = null
    private val mContVModel: ContentViewModel by viewModels()

    private var feedbackShownCount  = 0

    /**
     * The counter under STORE_SOMETHING_COUNT picks the rating path. Above 5 the app's own rate
     * dialog is shown. Otherwise the count goes up by one, and a stored count above 3 also sets
     * the low-rating flag. For example, a stored 4 sets the flag, saves 5 and starts the Play
     * review flow.
     */
    private val showRatingDialog = Runnable {
        if (mContVModel.defaultPreferences.getInt(
                com.payu.custombrowser.util.CBConstant.STORE_SOMETHING_COUNT,
                0
            ) > 5
        ) {
            AppPopups.PopupDialogs.showRateAppDialog(this, null, null)
        } else {
            val editor = mContVModel.defaultPreferences.edit()
            if (mContVModel.defaultPreferences.getInt(
                    com.payu.custombrowser.util.CBConstant.STORE_SOMETHING_COUNT, 0
                ) > 3
            ) editor.putBoolean(Constants.SHOW_LOW_RATING_DIALOG_DOC, true)
            editor.putInt(
                com.payu.custombrowser.util.CBConstant.STORE_SOMETHING_COUNT, mContVModel.defaultPreferences.getInt(
                    com.payu.custombrowser.util.CBConstant.STORE_SOMETHING_COUNT, 0
                ) + 1
            ).apply()
            // The Play in-app review flow runs only in non-debug builds. Its outcome is ignored
            // either way, so the flow never blocks the user.
            if (!BuildConfig.DEBUG) {
                val manager: ReviewManager = ReviewManagerFactory.create(this@ContentDisplayActivity)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // We got the ReviewInfo object
                        val reviewInfo = task.result

                        val flow = manager.launchReviewFlow(this@ContentDisplayActivity, reviewInfo)
                        flow.addOnCompleteListener { _ -> }
                    }
                    // There was some problem, continue regardless of the result.
                }
            }
        }
    }

    // On refusal the app's notification settings are opened so the user can enable them there
    private val requestNotificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // On grant, the notify button's click is replayed so the action the user first
                // asked for goes ahead.
                binding.contentActions.tvNotify.performClick()
                updateBanckendWithNotificationPermission(true)
            } else {
                // The app notification settings screen only exists from API 26, so older devices
                // just report the refusal.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    startActivity(intent)
                }
                updateBanckendWithNotificationPermission(false)
            }
        }

    /**
     * Stops early when the content has no GUID, so nothing is sent for content that isn't loaded.
     */
    private fun addToUserSavedList(saveBtn: View) {
        val contentDetail: ContentDetail? =
            mContVModel.getContentDetailLiveData.value as ContentDetail?
        if (TextUtils.isEmpty(contentDetail?.getContentGuid())) return

        val params = CommonParams.Builder()
        params.add(mContVModel.userCacheManager?.getToken(), "token")
        params.add("YOUR_API_KEY", "apiKey")
        val detail: ContentDetail? = mContVModel.getContentDetailLiveData.value as ContentDetail?
        params.add(detail?.getContentId(), "ContentId")
        params.add(1, "Type")
        val commonParams = CommonParams(params)

        val addSavedResult = RestClient.getNewApi().addToSavedList(commonParams.map)
        addSavedResult.enqueue(object :
            ResponseResolver<WebUrlResponse?>(this, false, true, "AddToUsersSavedList", commonParams.toString()) {
            override fun success(webUrlResponse: WebUrlResponse?) {
                // Records the save under a key built from the content id's text, with the id as
                // the value. A null id gives the key "null" and the value 0.
                mContVModel.defaultPreferences.edit()
                    .putLong(
                        mContVModel.getContentDetailLiveData.value?.getContentId()
                            .toString(), mContVModel.getContentDetailLiveData.value?.getContentId()?.toLong() ?: 0
                    ).apply()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        // The saved toast shows only after SAVED_TO_MY_LIST passes 2, and only
                        // while the activity is neither finishing nor destroyed, because the
                        // callback can arrive after the screen has closed.
                        if (mContVModel.defaultPreferences.getInt(
                                "SAVED_TO_MY_LIST", 0
                            ) > 2 && !this@ContentDisplayActivity.isFinishing && !this@ContentDisplayActivity.isDestroyed
                        ) {
                            AppPopups.PopupDialogs.showSavedToast(saveBtn)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if (mContVModel.defaultPreferences.getInt(
                            "SAVED_TO_MY_LIST",
                            0
                        ) > 2 && !this@ContentDisplayActivity.isFinishing && !this@ContentDisplayActivity.isDestroyed
                    ) AppPopups.PopupDialogs.showSavedToast(
                        saveBtn
                    )
                }
            }

            override fun onError(apiError: APIError) {}
        })
    }

    /**
     * Returns true when a shared-element enter transition exists. Playback then waits for the
     * transition to end, so the video doesn't start under the animation.
     */
    private fun addTransitionListener(): Boolean {
        val transition = window.sharedElementEnterTransition
        if (transition != null) {
            // There is an entering shared element transition so add a listener to it
            transition.addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    // As the transition has ended, the video can start now

                    if (!TextUtils.isEmpty(mContVModel.youtubeURL) && !playerStarted) {
                        val contentDetail: ContentDetail? =
                            mContVModel.getContentDetailLiveData.value as ContentDetail?

                        if (contentDetail?.getShortVideoFlag() == 1) {
                            // A duration of 1 makes the motion layout jump straight to its end
                            // state for short videos instead of animating.
                            binding.motionLayout.setTransitionDuration(1)
                            binding.motionLayout.transitionToEnd()
                        } else {
                            modifyConstraintSetForNormalVideo()
                        }
                        playVideoInWeb()
                    }
                    // Removed after the first end so later transitions on this window don't
                    // restart the video.
                    transition.removeListener(this)
                }

                override fun onTransitionCancel(transition: Transition) {
                    // Make sure we remove ourselves as a listener
                    transition.removeListener(this)
                }

                override fun onTransitionStart(transition: Transition) {
                    // No-op
                }

                override fun onTransitionPause(transition: Transition) {
                    // No-op
                }

                override fun onTransitionResume(transition: Transition) {
                    // No-op
                }
            })
            return true
        }
        return false
    }

    /**
     * actionType 1 shares the link, 2 adds the link to the calendar, and 3 hands it to screenshot
     * detection. A loader is shown for every type except 3.
     */
    private fun apiCallForDeepLink(position: Int, sharingMedium: Int, actionType: Int) {
        Log.e("apicall-", "deeplink")
        if (actionType != 3) {
            if (actionType == 2) LoadingDialog.show(
                this,
                "Adding to Calendar..."
            )
            else LoadingDialog.show(this, "Sharing this document...")
        }
        val params = CommonParams.Builder()
        params.add(mContVModel.userCacheManager?.getToken(), "token")
        params.add("YOUR_API_KEY", "apiKey")
        params.add(mContVModel.conId, "Id")
        params.add(12, "type")
        params.add(mContVModel.userCacheManager?.getUserId()?.toLong(), "userId")
        params.add(mContVModel.defaultPreferences.getString("catId", ""), "catId")
        params.add(mContVModel.defaultPreferences.getString("catName", ""), "catName")
        params.add(sharingMedium, "linkType")
        val commonParams = CommonParams(params)

        val result = RestClient.getNewApi().createWebUrl(commonParams.map)
        result.enqueue(object :
            ResponseResolver<WebUrlResponse?>(this, false, true, "CreateWebUrl", commonParams.toString()) {
            override fun success(webUrlResponse: WebUrlResponse?) {
                Log.e("apicall-", "deeplink-success$webUrlResponse")
                LoadingDialog.dismiss()
                if (!TextUtils.isEmpty(webUrlResponse?.getUrl())) {
                    Log.e("deepLink33", "" + webUrlResponse?.getUrl())
                    mContVModel.deepLinkCal = webUrlResponse?.getUrl()
                    when (actionType) {
                        // linkType 14 shares the link as text. Any other medium shares a
                        // screenshot with the link.
                        1 -> if (sharingMedium == 14) createShareIntent(
                            position,
                            webUrlResponse?.getUrl()!!
                        ) else takeAndShareScreenshot(position, webUrlResponse?.getUrl()!!)

                        2 -> openCalUsingIntent()
                        3 -> screenshotDetectionDelegate.action =
                            mContVModel.deepLinkCal!!
                    }
                } else {
                    CommonDialog(this@ContentDisplayActivity).show(
                        null,
                        getString(R.string.something_went_wrong),
                        "OK",
                        false
                    ) { _, _ -> }
                }
            }

            override fun onError(apiError: APIError) {
                Log.e("apicall-", "deeplink-success$apiError")
            }
        })
    }

    @SuppressLint("InlinedApi")
    private fun enterFullScreenModeRunnable() = Runnable {
        // From API 30 bars are hidden through the insets controller. Older versions use the legacy
        // immersive-sticky flags, which these are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else window.decorView.systemUiVisibility =
            ((View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION))

        modifyConstraintSetForFullScreenVideo()

        // Only regular videos rotate to landscape. Short videos stay in the current orientation.
        if (mContVModel.isShortVideo == 0) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    }

    private fun exitFullScreenModeRunnable() = Runnable {
        isFullScreen = false
        if (mContVModel.isShortVideo == 0) modifyConstraintSetForNormalVideo()
        else modifyConstraintSetForPortraitShortVideo()
        // Leaving fullscreen always forces portrait, whatever orientation was in use before.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun hideThumbnailRunnable() = Runnable {
        binding.ivThumbnail.visibility = View.GONE
        binding.thumbnailOverlay.visibility = View.GONE
    }


    @SuppressLint("InflateParams")
    private fun apiCallForRating(
        editText: EditText,
        feedback: String?,
        showLoader: Boolean
    ) {
        // Without a file GUID the rating can't be tied to a file, so nothing is logged or sent.
        val contentDetail: ContentDetail? =
            mContVModel.getContentDetailLiveData.value as ContentDetail?
        if (TextUtils.isEmpty(contentDetail?.getFileGuid())) return

        val bundle = Bundle()
        bundle.putString("Screen_Name", "Document Screen")
        mContVModel.firebaseAnalytics.logEvent("Rating_Given", bundle)

        val params = CommonParams.Builder()
        params.add("YOUR_API_KEY", "apiKey")
        params.add(mContVModel.userCacheManager?.getToken(), "token")
        val contentDetail1: ContentDetail? =
            mContVModel.getContentDetailLiveData.value as ContentDetail?
        params.add(contentDetail1?.getFileGuid(), "fileGuid")
        params.add(mContVModel.contentRating, "rating")
        params.add(feedback, "feedback")
        val commonParams = CommonParams(params)

        // The thank-you dialog appears only when feedback text was given, and before the server
        // replies.
        if (!TextUtils.isEmpty(feedback) && !this@ContentDisplayActivity.isFinishing && !this@ContentDisplayActivity.isDestroyed) {
            AppPopups.PopupDialogs.showFeedbackDialog()
        }
        // The rating is cached locally before the request, so it stays cached even if the request
        // fails.
        cacheRatingForContent()
        val getStatusResult = RestClient.getNewApi().updateContentRating(commonParams.map)
        getStatusResult.enqueue(object :
            ResponseResolver<Int?>(this, showLoader, "UpdateStudyRating", commonParams.toString()) {
            override fun success(ratingResponse: Int?) {
                Log.e("successRating", "success__$ratingResponse")
                editText.setText("")
                binding.contentActions.tvRating.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, R.drawable.ic_rating_filled_20dp, 0, 0
                )
            }

            override fun onError(apiError: APIError) {}
        })
    }

    /**
     * Sends the time spent on this content in milliseconds. On failure it retries through
     * ContentTimeRunnable while timeCallCount is below 2.
     */
    @SuppressLint("GetInstance")
    fun apiCallToSaveTimeSpent(milliSeconds: Long) {
        val params = CommonParams.Builder()
        params.add(UserCacheManager(this).getToken(), "token")
        params.add("YOUR_API_KEY", "apiKey")
        params.add(mContVModel.conId, "conId")
        params.add(milliSeconds, "milliSeconds")
        params.add("click_src", "clickSrc")
        val commonParams = CommonParams(params)

        // Token and apiKey are filtered out so credentials never reach the log.
        Log.e(
            "#streak",
            "contetpage_ tosaveTImespent_request" + commonParams.map.filterKeys { it != "token" && it != "apiKey" })
        val getStatusResult = RestClient.getNewApi().saveTimeSpentContent(commonParams.map)

        getStatusResult.enqueue(object :
            ResponseResolver<ResponseBody?>(this, "Content_SaveTimeSpent", commonParams.toString()) {

            override fun success(responseBody: ResponseBody?) {
                try {
                    Log.e("#streak",
                        "contetpage_ tosaveTImespent_response" + responseBody?.string())
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun onError(apiError: APIError) {
                Log.e("#streak",
                    "contetpage_ tosaveTImespent_response" + apiError.getMessage())
                if (timeCallCount < 2) this@ContentDisplayActivity.runOnUiThread(
                    ContentTimeRunnable(this@ContentDisplayActivity,
                        milliSeconds))
                else if (timeCallCount == 2) {
                    timeCallCount = 1
                    startActivity(Intent(
                        this@ContentDisplayActivity,
                        ErrorActivity::class.java
                    ).putExtra("error_code", apiError.getErrorCode())
                        .putExtra("error_message", apiError.getMessage())
                        .putExtra("screen_name", "ContentDisplayActivity")
                        .putExtra("api_name", "Content_SaveTimeSpent")
                        .putExtra("PARAMS", JSONObject(commonParams.map).toString())
                        .putExtra("destination_class", ContentDisplayActivity::class.java.name))
                    finish()
                }
            }
        })
    }

    /**
     * Content types "c" and "v" (any case) are worded as Video, all others as Document. Position 0
     * opens the system chooser, 1 targets WhatsApp and 2 targets Facebook. Any other position does
     * nothing.
     */
    private fun createShareIntent(position: Int, url: String) {
        val sharedText =
            ("Check out this " + if (mContVModel.contentType.equals("c",
                    true) || mContVModel.contentType.equals("v",
                    true)
        ) "Video" else "Document") + ": " + url

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, sharedText)
        val pm: PackageManager = packageManager
        when (position) {
            0 -> {
                // Checking resolveActivity first avoids an ActivityNotFoundException when no app
                // can take the intent.
                if (sendIntent.resolveActivity(pm) != null) {
                    val chooserIntent = Intent.createChooser(sendIntent, "Share using")
                    startActivity(chooserIntent)
                } else {
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG)
                        .show()
                }
            }

            1 -> {
                sendIntent.setPackage("com.whatsapp")
                if (sendIntent.resolveActivity(pm) != null) {
                    startActivity(sendIntent)
                } else {
                    Toast.makeText(this, "WhatsApp application not installed.",
                        Toast.LENGTH_LONG).show()
                }
            }

            2 -> {
                sendIntent.setPackage("com.facebook.katana")
                if (sendIntent.resolveActivity(pm) != null) {
                    startActivity(sendIntent)
                } else {
                    Toast.makeText(this, "Facebook application not installed.",
                        Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Opens the payment screen with placeholder category and course ids of "0" and the current
     * bundle id, then closes this screen. The analytics event after finish() is still logged,
     * because finish() doesn't return early.
     */
    private fun onLimitExceededDialogClick(view: View) {

        CommonUtil.trackPaymentSource(this, "Video reading Limit")
        val bundle = Bundle()
        bundle.putString("catId", "0")
        bundle.putString("catName", "0")
        bundle.putString("courseId", "0")
        bundle.putString("source", "Content limit popup")
        bundle.putString("ad_text", "Maximum Content limit reached")
        bundle.putInt("bundleId", mContVModel.currentBundleId)
        val intent = Intent(this, PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()

        val eData = Bundle()
        eData.putString("Activity", "VidViewerActivity")
        mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_learn_more",
            eData)
    }

    /**
     * resources is a path of child indices from the player fragment's root view. Every index but
     * the last steps into a child ViewGroup, and the last names the view to disable. For example,
     * [0, 2, 1] disables child 1 of child 2 of child 0.
     */
    private fun disableYouTubeButton(resources: IntArray) {
        var viewGroup: ViewGroup? = playerFragment.view as ViewGroup
        for (i in resources.indices) {
            // Each step's errors, such as a failed cast, are swallowed one by one. The loop
            // carries on from the last ViewGroup it reached.
            try {
                if (i == resources.size - 1) {
                    if (viewGroup != null && viewGroup.getChildAt(resources[i]) != null) {
                        viewGroup.getChildAt(resources[i]).isEnabled = false
                        viewGroup.getChildAt(resources[i]).isClickable = false
                        viewGroup.getChildAt(resources[i]).isFocusable = false
                        viewGroup.getChildAt(resources[i]).setOnKeyListener(null)
                        viewGroup.getChildAt(resources[i]).setOnClickListener(null)
                        viewGroup.getChildAt(resources[i]).isFocusableInTouchMode = false
                        Log.e("disable", "disable")
                    }
                } else if (viewGroup != null) {
                    viewGroup = viewGroup.getChildAt(resources[i]) as ViewGroup
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Wraps the URL in a full-width iframe with the Vimeo player script, so the page can play the
     * video inline and allow fullscreen.
     */
    private fun getHTMLForVimeo(context: Context, videoUrl: String): String {
        val scale = resources.displayMetrics.density
        val heightPixels: Int = context.resources.displayMetrics.heightPixels
        return ("<body style=\"margin: 0; padding: 0\">" + "\n"
                + "<div class=\"videoContainer_iframe\" id=\"videoContainer_iframe\">"
                + "\n" +
                " <iframe style=\"clear: both;overflow-y: auto;" +
                "width:" + "100%" + "\""
                + " allowfullscreen=\"allowfullscreen\"" +
                " class=\"iFrameContentViewer\"" + " src=\""
                + videoUrl + "\"" + "></iframe>" + "\n" + "</div>" + "\n" +
                "<script src=\"https://player.vimeo.com/api/player.js\">" +
                "</script>" + "\n\n\n" +
                "</body>")
    }

    /**
     * Walks the same index path as disableYouTubeButton, but removes the final view from its
     * parent instead of only disabling it.
     */
    private fun hideYouTubeButton(resources: IntArray) {
        var viewGroup: ViewGroup? = playerFragment.view as ViewGroup
        for (i in resources.indices) {
            try {
                if (i == resources.size - 1) {
                    if (viewGroup != null && viewGroup.getChildAt(resources[i]) != null) {
                        viewGroup.getChildAt(resources[i]).isEnabled = false
                        viewGroup.removeView(viewGroup.getChildAt(resources[i]))
                    }
                } else if (viewGroup != null) {
                    viewGroup = viewGroup.getChildAt(resources[i]) as ViewGroup
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
