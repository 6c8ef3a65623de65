/*
 * Runs the screen that plays one video lesson and surrounds it with save, rating, share, reminder,
 * report, up-next and timeline controls. onCreate reads the launch extras and registers observers
 * on ContentViewModel LiveData for the offline copy, the details, the extra details, the up-next
 * list and the player time; those observers fetch fresh details when no offline copy exists, start
 * the player and build the UI. Playback runs in a WebView, or in a VideoView for some course
 * videos, and the loaded page calls back through JavascriptBridge: it posts the current time and
 * reads seek targets stored on the view model. Many helpers take the activity as a parameter and
 * are reached through the companion's static entry points, which separate click-listener classes
 * call. Lifecycle hooks pause and resume the WebView, measure time on screen, and on stop save the
 * position, report the time and update daily streak counters kept in their own preference file.
 */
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
import android.Manifest
import android.content.ContentValues
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.Uri
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder
import com.valmerix.sqlite.ContentPageContract
import com.valmerix.util.CourseNavigator
import com.valmerix.util.FormValidator
import com.valmerix.util.LearnEarnUtil
import com.valmerix.util.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import android.app.AlarmManager
import android.app.PendingIntent
import android.provider.CalendarContract
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.CourseActivity
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.util.AppPopups.PopupDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import java.util.Calendar
import java.util.Collections
import java.util.Random
import android.os.Handler
import android.os.Looper
import android.widget.RadioGroup
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.datamodels.Question
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import android.text.Html
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.valmerix.databinding.BottomSheetTimePickerBinding
import com.valmerix.databinding.DialogShareBinding
import com.valmerix.databinding.ProblemReportDialogBinding
import com.valmerix.databinding.ReminderAttemptBinding
import com.valmerix.service.DailyStudyReminder
import com.valmerix.util.ReminderTimeSlots
import com.valmerix.wheelview.WheelView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.DateFormat
import java.util.Arrays
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.ActivityCompat
import com.valmerix.databinding.DialogSingleButtonBinding
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.databinding.ShareDialogBinding
import java.io.File
import java.io.FileOutputStream
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import android.content.res.Configuration
import android.view.animation.AnimationUtils
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import com.valmerix.databinding.Cl2Binding
import com.valmerix.datamodels.RecentlyViewContentCourseWise
import com.valmerix.util.CurrentActivityHolder
import com.valmerix.viewmodels.DiscussTabViewModel
import com.facebook.appevents.AppEventsLogger
import com.squareup.picasso.Picasso
import java.util.stream.Collectors
import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityOptionsCompat
import com.valmerix.constant.AppConstants
import com.valmerix.util.CircleTransformation
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import android.app.Activity
import androidx.core.content.FileProvider
import com.valmerix.adapter.ContentPageAdapter
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.util.FilePathUtil
import com.valmerix.utilsk.FileOpenUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.app.Dialog
import android.os.AsyncTask
import android.webkit.JavascriptInterface
import android.widget.MediaController

@Keep
@AndroidEntryPoint
class ContentDisplayActivity : Hilt_ContentDisplayActivity(),
    ScreenshotDetectionDelegate.ActionModeCallback {
    var tag = "ContentDisplayActivity"
    private var chapterId: String = ""
    private var chapterName: String = ""
    /**
     * Filled from the "testSize" extra. The practice-test popup in onCreate runs only when this is
     * not 0, and the value is stored as "latestViewedChapterTests".
     */
    private var chapterTestSize: Int? = 0
    lateinit var binding: ContentDisplayBinding
    lateinit var playerFragment: YouTubePlayerFragment
    /**
     * Comes from the "sourceType" extra. In onUpNextViewAllClick the value 2 finishes this screen
     * instead of opening CourseActivity. In setupUpNext it stops the view-all link from being
     * hidden when no course id is known.
     */
    private var sourceType: Int = 0
    /**
     * Set by playVideoInWeb. The shared-element transition listener checks it so that, when the
     * details observer has already started playback, the end of the transition does not load the
     * player a second time.
     */
    var playerStarted: Boolean = false

    /**
     * Read in the error path of apiCallToSaveTimeSpent. Below 2, the same duration is handed to
     * ContentTimeRunnable on the UI thread. At exactly 2, the error screen opens and the value
     * goes back to 1. Above 2, nothing happens.
     */
    var timeCallCount = 0
    /**
     * Screen-local full-screen state, separate from mContVModel.isFullScreen. While it is true,
     * onBackPressed leaves full screen instead of the activity, and the player-time observer skips
     * the ad. enterFullScreenMode sets it. exitFullScreenMode, the exit runnable and
     * modifyConstraintSetForNormalVideo clear it.
     */
    private var isFullScreen = false
    private var isUpdate = false
    private var isReadUpdateBrodcastSent = false
    /**
     * Set by showAds. The player-time observer fires on every posted time, and this flag keeps it
     * from asking for the ad more than once.
     */
    private var isAdShown = false
    /**
     * Created in showShareDialog. The three share-dialog handlers dismiss it, so they may run only
     * after that dialog was built; reading the lateinit before then throws.
     */
    lateinit var alertDialog: AlertDialog
    /**
     * From the "baseCourseId" extra. saveContentForRecentViewedListCourseScreen stores it with the
     * recent item and uses "0" when it is null.
     */
    var baseCourseID: String? = null
    /**
     * Shared by onSaveToMyListClick and onSaveClick, so a tap on either save control within 1.5 s
     * of a tap on the other is also ignored.
     */
    private var lastClickTime: Long = 0
    /**
     * Started in onStart and stopped in onStop. After a deep-link call with actionType 3, its
     * action is set to the returned link.
     */
    private val screenshotDetectionDelegate = ScreenshotDetectionDelegate(this, this)
    /**
     * Holds the ids of distinct videos played to their end today. notificationCheck reloads it
     * from preferences on each call, so it carries no state between calls.
     */
    private var recent3VideoIds: HashSet<String>? = null

    /**
     * Filled by the recently-viewed observer in onCreate, cut to 8 entries when more than 9
     * arrive. saveContentForRecentViewedListCourseScreen puts the current content first, removes
     * repeats and writes the list back to the content provider as JSON.
     */
    private var mRecentlyViewContentCourseWises: ArrayList<ContinueLearningItem> =
        ArrayList<ContinueLearningItem>()
    /**
     * One adapter instance is attached to both rvVideoTimeline and layoutTimeline.rvTimeline, so
     * changing itemCount and notifying it updates both lists at once.
     */
    private var videoTimelineRecyclerAdapter: VideoTimelineAdapter? = null
    val mContVModel: ContentViewModel by viewModels()

    /**
     * Copy of the "feedback_pdf_show_count" preference. showRatingDialog(activity) compares it
     * with 3, and showFeedbackBottomSheetDialog raises it each time it builds the sheet.
     */
    private var feedbackShownCount  = 0

    /**
     * Bound to the main looper, so the delayed showRatingDialog runnable runs on the UI thread.
     * onDestroy removes pending posts of it so it cannot fire after the screen is gone.
     */
    private val ratingHandler = Handler(Looper.getMainLooper())

    /**
     * Posted by showFeedbackCountDown after a delay, it reads a stored counter. Above 5, it shows
     * the app-rating popup and leaves the counter unchanged, so every later run takes this branch
     * too. Otherwise it raises the counter, sets SHOW_LOW_RATING_DIALOG_DOC when the value read
     * was above 3, and requests the in-app rating flow from ReviewManager. Example: a stored 4
     * sets the flag, stores 5 and requests the flow. The next run reads 5 and stores 6. From then
     * on only the popup appears.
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
            // Debug builds only update the counter and flag; the ReviewManager flow is requested
            // only in other builds.
            if (!BuildConfig.DEBUG) {
                val manager: ReviewManager = ReviewManagerFactory.create(this@ContentDisplayActivity)
                val request = manager.requestReviewFlow()
                // launchReviewFlow runs only after a successful request. A failed request and the
                // flow's own completion are both ignored.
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
                // On grant, the notify control's click is replayed through performClick. The
                // backend then receives true from updateBanckendWithNotificationPermission, which
                // sends its argument as the "disabled" field; a refusal sends false.
                binding.contentActions.tvNotify.performClick()
                updateBanckendWithNotificationPermission(true)
            } else {
                // Below Android 8.0 a refusal opens nothing, because
                // ACTION_APP_NOTIFICATION_SETTINGS exists only from API 26. The backend update
                // still runs.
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
     * Sends the add-to-saved-list request for the current content and returns at once when the
     * details or their GUID are empty or null. ContentId comes from the details, and "Type" is
     * fixed to 1, the same type removeFromSavedList sends. The caller has already switched isSaved
     * and the save controls before this runs. A failed call changes nothing on screen.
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
                // Records the save under a key made of the content id as text, with the same id as
                // a long value. removeFromSavedList later deletes the key built from conId. When
                // the id is null, the key is "null" and the value is 0.
                mContVModel.defaultPreferences.edit()
                    .putLong(
                        mContVModel.getContentDetailLiveData.value?.getContentId()
                            .toString(), mContVModel.getContentDetailLiveData.value?.getContentId()?.toLong() ?: 0
                    ).apply()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        // The "Saved" toast appears only once SAVED_TO_MY_LIST is above 2. That
                        // counter stops at 3 and is raised by onSaveToMyListClick through
                        // savedSharefPrefForPop or savedSharedfPrefForPopLess23 right after this
                        // request is queued; onSaveClick does not raise it. Example: the third
                        // save through onSaveToMyListClick takes the counter from 2 to 3.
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
     * Returns whether the window has a shared-element enter transition. When it has one, the
     * listener added here starts the video when the transition ends. onCreate calls playVideoInWeb
     * directly only when this returns false and a video id is already known.
     */
    private fun addTransitionListener(): Boolean {
        val transition = window.sharedElementEnterTransition
        if (transition != null) {
            // There is an entering shared element transition so add a listener to it
            transition.addListener(object : Transition.TransitionListener {
                // Playback starts here only if a video id is known and playVideoInWeb has not
                // already run. A short video (flag 1) is snapped to the MotionLayout end state
                // with a 1 ms transition; any other video gets the normal 35 % player height
                // first. The listener then removes itself, so a later transition cannot restart
                // playback.
                override fun onTransitionEnd(transition: Transition) {
                    // As the transition has ended, the video can start now

                    if (!TextUtils.isEmpty(mContVModel.youtubeURL) && !playerStarted) {
                        val contentDetail: ContentDetail? =
                            mContVModel.getContentDetailLiveData.value as ContentDetail?

                        if (contentDetail?.getShortVideoFlag() == 1) {
                            binding.motionLayout.setTransitionDuration(1)
                            binding.motionLayout.transitionToEnd()
                        } else {
                            modifyConstraintSetForNormalVideo()
                        }
                        playVideoInWeb()
                    }
                    transition.removeListener(this)
                }

                // A cancelled transition only detaches the listener; the video is not started on
                // this path.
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
     * Asks the server for a web link to this content (type 12, with sharingMedium as linkType),
     * then acts on actionType: 1 shares the link, 2 opens a calendar event with it, and 3 only
     * stores it for the screenshot delegate. Each returned URL is cached in deepLinkCal, which the
     * share-dialog handlers reuse. Example: onExcellentShareClick calls (0, 49, 1); 49 is not 14,
     * so the link goes to takeAndShareScreenshot with position 0, the system chooser.
     */
    private fun apiCallForDeepLink(position: Int, sharingMedium: Int, actionType: Int) {
        Log.e("apicall-", "deeplink")
        // actionType 2 shows the calendar loader text. Every other value except 3 shows the
        // sharing text, and 3 shows no loader.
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
                // An empty URL shows a generic error dialog and leaves deepLinkCal unchanged.
                // actionType values other than 1, 2 and 3 store the link without acting on it.
                if (!TextUtils.isEmpty(webUrlResponse?.getUrl())) {
                    Log.e("deepLink33", "" + webUrlResponse?.getUrl())
                    mContVModel.deepLinkCal = webUrlResponse?.getUrl()
                    when (actionType) {
                        // sharingMedium 14 shares the link as plain text through
                        // createShareIntent. Any other value shares a screenshot of the screen
                        // with the link as the caption.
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
                    ) { }
                }
            }

            // On failure the loader closes and nothing else happens, so the requested share or
            // calendar action is dropped.
            override fun onError(apiError: APIError) {
                Log.e("apicall-", "deeplink-success$apiError")
                LoadingDialog.dismiss()
            }
        })
    }

    /**
     * Returns a Runnable instead of acting directly, so enterFullScreenMode can hand it to
     * runOnUiThread when the call comes from the bridge thread. API 30 and later hide the status
     * and navigation bars through the insets controller. Older versions use the immersive-sticky
     * system UI flags.
     */
    @SuppressLint("InlinedApi")
    private fun enterFullScreenModeRunnable() = Runnable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else window.decorView.systemUiVisibility =
            ((View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION))

        modifyConstraintSetForFullScreenVideo()

        // Only normal videos (isShortVideo 0) are locked to landscape. Short videos fill the
        // screen in their current orientation.
        if (mContVModel.isShortVideo == 0) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    }

    /**
     * Undoes full screen: clears the local flag, restores the 35 % layout for normal videos or the
     * short-video layout otherwise, and locks portrait. Unlike exitFullScreenMode, it leaves
     * system bar visibility alone.
     */
    private fun exitFullScreenModeRunnable() = Runnable {
        isFullScreen = false
        if (mContVModel.isShortVideo == 0) modifyConstraintSetForNormalVideo()
        else modifyConstraintSetForPortraitShortVideo()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Hides the thumbnail and its overlay so the player underneath shows.
     */
    private fun hideThumbnailRunnable() = Runnable {
        binding.ivThumbnail.visibility = View.GONE
        binding.thumbnailOverlay.visibility = View.GONE
    }


    /**
     * Sends mContVModel.contentRating with the given feedback for the current file, and returns
     * early when the details or their file GUID are empty or null. The rating is whatever the last
     * radio handler stored; the report path sends its text with that same stored rating. The
     * content is marked rated locally before the request is queued, so showRatingLayout hides the
     * rating block even if the call fails. On success the edit text is cleared and the rating icon
     * is filled; errors are ignored.
     */
    @SuppressLint("InflateParams")
    private fun apiCallForRating(
        editText: EditText,
        feedback: String?,
        showLoader: Boolean
    ) {
        val contentDetail: ContentDetail? =
            mContVModel.getContentDetailLiveData.value as ContentDetail?
        if (TextUtils.isEmpty(contentDetail?.getFileGuid())) return

        val bundle = Bundle()
        bundle.putString("Screen_Name", "Document Screen")
        mContVModel.firebaseAnalytics.logEvent("Rating_Given", bundle)

        val params = CommonParams.Builder()
        params.add("YOUR_API_KEY", "apiKey")
        params.add(mContVModel.userCacheManager?.getToken(), "token")
        val latestDetail: ContentDetail? =
            mContVModel.getContentDetailLiveData.value as ContentDetail?
        params.add(latestDetail?.getFileGuid(), "fileGuid")
        params.add(mContVModel.contentRating, "rating")
        params.add(feedback, "feedback")
        val commonParams = CommonParams(params)

        // The thank-you popup appears as soon as there is feedback text, without waiting for the
        // server.
        if (!TextUtils.isEmpty(feedback) && !this@ContentDisplayActivity.isFinishing && !this@ContentDisplayActivity.isDestroyed) {
            AppPopups.PopupDialogs.showFeedbackDialog()
        }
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
     * Reports the milliseconds spent on this content; onStop calls it with the time since onStart.
     * The token and API key are left out of the logged map. On error, timeCallCount decides
     * between handing off to ContentTimeRunnable and opening the error screen. The error screen
     * receives the error, the params as JSON and this class as its destination, and then this
     * activity finishes.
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

        Log.e(
            "#streak",
            "contetpage_ tosaveTImespent_request" + commonParams.map.filterKeys { it != "token" && it != "apiKey" })
        val getStatusResult = RestClient.getNewApi().saveTimeSpentContent(commonParams.map)

        getStatusResult.enqueue(object :
            ResponseResolver<ResponseBody?>(this, "Content_SaveTimeSpent", commonParams.toString()) {

            override fun success(responseBody: ResponseBody?) {
                // string() reads the whole body once; the IOException it can throw is only logged.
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
     * Builds a plain-text share that says "Video" when contentType is c or v in any case, and
     * "Document" otherwise. Position 0 opens the system chooser. Positions 1 and 2 send straight
     * to one app package and show a not-installed toast when nothing resolves. Any other position
     * does nothing. Example: contentType "V", position 0 and url u give the chooser with "Check
     * out this Video: u".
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
     * Opens the payment screen for the video-limit case with zeroed catId, catName and courseId
     * and the current bundle, then finishes. The analytics event is still logged after finish(),
     * because finish only schedules the close and the method keeps running. The companion's
     * onContentClick forwards here.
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
     * Walks playerFragment's view tree along resources, a list of child indexes. Every index but
     * the last steps into that child as a ViewGroup. The last index names the view to disable and
     * strip of its click and key listeners. Example: [0, 0, 5, 0, 7] descends to child 0, then 0,
     * 5 and 0, and disables child 7 there. A failure at any step, such as a null child or one that
     * is not a ViewGroup, is swallowed and the loop moves on to the next index.
     */
    private fun disableYouTubeButton(resources: IntArray) {
        var viewGroup: ViewGroup? = playerFragment.view as ViewGroup
        for (i in resources.indices) {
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
     * Returns an HTML body with a full-width iframe pointed at videoUrl, followed by the player
     * API script. The markup sets only the width, so the page's own sizing decides the height.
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
     * Uses the same index walk as disableYouTubeButton, but removes the final view from its
     * parent. Removing a child shifts its later siblings down by one index, so a following call on
     * the same parent sees the layout as the earlier removal left it.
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


    /**
     * Applies the paths in order, and the order matters because hideYouTubeButton removes views.
     * After child 11 under [0, 0, 5, 0] is removed, the view that was at 14 sits at 13, so each
     * later index refers to the already-shortened list. Reordering these calls changes which
     * controls disappear.
     */
    private fun hideYouTubeSelectedButtons1() {
        hideYouTubeButton(intArrayOf(0, 0, 5, 0, 11))
        hideYouTubeButton(intArrayOf(0, 0, 5, 0, 14))
        disableYouTubeButton(intArrayOf(0, 0, 5, 0, 7))
        hideYouTubeButton(intArrayOf(0, 0, 5, 0, 13))
        hideYouTubeButton(intArrayOf(0, 0, 5, 0, 4, 0, 1))
        hideYouTubeButton(intArrayOf(0, 0, 5, 0, 5))
        hideYouTubeButton(intArrayOf(0, 0, 5, 0, 6))
        hideYouTubeButton(intArrayOf(0, 0, 5, 0, 3))
        hideYouTubeButton(intArrayOf(0, 0, 6))

    }
    /**
     * Takes a snapshot of the layout's current constraints without applying it.
     */
    private fun initEndSet(mainLayout: ConstraintLayout): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mainLayout)
        return constraintSet
    }

    /**
     * Clones the layout's constraints and applies that same copy straight back, which leaves the
     * layout as it was, then returns the copy for later edits.
     */
    private fun initStartSet(mainLayout: ConstraintLayout): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mainLayout)
        constraintSet.applyTo(mainLayout)
        return constraintSet
    }

    /**
     * Inserts or updates a row in the discuss-offline provider table keyed by list_name. A query
     * on the base URI with selectedId appended decides: no cursor or no rows means insert,
     * otherwise the row is updated through that same appended URI. Any provider exception is only
     * logged. saveContentForRecentViewedListCourseScreen calls it with
     * "recently_viewed_course_wise" and the JSON list.
     */
    private fun insertIntoDB(selectedId: String, data: String) {
        try {
            val values = ContentValues()
            values.put("list_name", selectedId)
            values.put("list_data", data)

            val projections = arrayOf(
                "list_name"
            )
            val selection: String? = null
            val selectionArgs: Array<String>? = null
            val sortOrder: String? = null
            val mUri = Uri.withAppendedPath(ContentPageContract.DiscussOffline.contentUri, selectedId)
            val cursor = contentResolver.query(
                mUri,
                projections,
                selection,
                selectionArgs,
                sortOrder
            )
            if (cursor == null || cursor.count == 0) contentResolver.insert(
                ContentPageContract.DiscussOffline.contentUri,
                values
            ) else {
                cursor.close()
                contentResolver.update(mUri, values, null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Collects the unique videos watched today; once three are reached, a notification is scheduled (at most once a day)
    private fun notificationCheck() {
        // CurrentTime calls this whenever playback is at or past the content's end, so it can run
        // on every time report after the end; the set makes repeats of one conId harmless. Day
        // keys come from getCurrentDate. Example: ids 11 and 12 are stored for today and 13 ends
        // now, so the size becomes 3 and the notification is scheduled with delay 0. A fourth
        // distinct video makes the size 4, which is not 3 again that day.
        val currentDate = getCurrentDate()
        val mapType = object : TypeToken<HashSet<String>>() {}.type
        val gson = Gson()
        val json = mContVModel.defaultPreferences!!.getString("unique3Videos", null)
        val oldDateForVdos = mContVModel.defaultPreferences!!.getString("currentDayStoredForVideo", "")
        // A stored date other than today starts an empty set and saves today's date. Gson returns
        // null for a null JSON string, and that case also becomes an empty set.
        recent3VideoIds = if (oldDateForVdos != currentDate) {
            mContVModel.defaultPreferences!!.edit().putString("currentDayStoredForVideo", currentDate).apply()
            hashSetOf()
        } else gson.fromJson<HashSet<String>>(json, mapType) ?: hashSetOf()

        recent3VideoIds!!.add(mContVModel.conId.toString())
        Log.d("scheduedsize",recent3VideoIds!!.size.toString() + " "+mContVModel.defaultPreferences!!.getString("dayStoredForVideo", ""))

        if (recent3VideoIds!!.size == 3 && mContVModel.defaultPreferences!!.getString("dayStoredForVideo", "") != currentDate) {
            scheduleVideoNotification(this, "Kudos ${CommonUtil.firstName(CommonUtil.getUserName(this))}, learning never stops. Watch your next video lecture now!",
                0, 489)
            mContVModel.defaultPreferences!!.edit().putString("dayStoredForVideo", currentDate).apply()
        }

        val jsonVdos = Gson().toJson(recent3VideoIds)
        mContVModel.defaultPreferences!!.edit().putString("unique3Videos", jsonVdos).apply()
    }

    /**
     * Logs the options-view event the first time optionsItem is at least partly inside the scroll
     * view's visible area. mContVModel.optionsView limits this to once per view model.
     */
    private fun checkOptionsVisible(activity: ContentDisplayActivity) {
        val scrollBounds = Rect()
        activity.binding.scrollView.getHitRect(scrollBounds)
        if (activity.binding.optionsLayout.optionsItem.getLocalVisibleRect(scrollBounds) && !activity.mContVModel.optionsView) {
            activity.mContVModel.optionsView = true
            activity.mContVModel.firebaseAnalytics.logEvent("VidScr_Options_view", null)
        }
    }

    /**
     * The limit dialog's cancel path: it logs the cancel event and closes the screen. The
     * companion's onSecondaryClick forwards here. The overload that takes only a view is the
     * upgrade path.
     */
    private fun onLimitExceededDialogClick(activity: ContentDisplayActivity, v: View?) {
        val bundle = Bundle()
        bundle.putString("Activity", "VidViewerActivity")
        activity.mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_cancel", bundle)
        activity.finish()
    }

    /**
     * The count comes from showLimitReachedScreen, which raises it on each open for users without
     * an active subscription. An even count shows the referral sheet and an odd count shows the
     * share dialog. Example: a count of 4 gives the referral sheet, and 5 gives the share dialog.
     */
    private fun onCreateShareClick(activity: ContentDisplayActivity, view: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_othr_share", null)
        val pref =
            activity.mContVModel.defaultPreferences
        val urlLinks = pref.getInt("doc_video_viewed", 0)
        //Show Share Video popup alternatively for every second video of viewed
        if (urlLinks % 2 == 0) {
            activity.showReferralDemoDialog()
        } else {
            activity.showShareDialog()
        }
    }

    /**
     * Opens the reminder sheet only when POST_NOTIFICATIONS is granted. Otherwise an error message
     * asks the user to turn on notifications, and no reminder is offered.
     */
    private fun onCreateReminderClick(activity: ContentDisplayActivity, view: View?) {
        val granted = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        )
        if (granted == PackageManager.PERMISSION_GRANTED) {
            activity.mContVModel.firebaseAnalytics.logEvent("doc_other_calendar_click", null)
            activity.showReminderDialog()
        } else {
            CommonUtil.showError(
                activity,
                "Please turn on Learnify notifications to get your Study reminder."
            )
        }
    }

    /**
     * Opens the ask-a-question sheet when the profile is null, signed up or a guest. Any other
     * profile gets only a toast with empty text. The cancelSubmit submit button runs the search;
     * the binding's submit view and the cancel button both just close the sheet and hide the hint.
     * Calling setCanceledOnTouchOutside(true) after setCancelable(false) makes a Dialog cancelable
     * again, so back presses and outside taps both close it.
     */
    private fun onCreateAskQuestionClick(activity: ContentDisplayActivity, v: View?) {
        var bottomSheetDialog = BottomSheetDialog(activity)
        val userProfile = activity.mContVModel.userCacheManager?.getUserProfile()
        if (userProfile == null || userProfile.isSignedUp() || userProfile.isGuest()) {
            activity.mContVModel.firebaseAnalytics.logEvent("DocScr_ask_ques_click", null)
            if (bottomSheetDialog.isShowing) {
                bottomSheetDialog.dismiss()
            } else {
                bottomSheetDialog = BottomSheetDialog(activity)
            }
            val relatedBinding = RelatedQuestionDialogBinding.inflate(activity.layoutInflater)
            bottomSheetDialog.setContentView(relatedBinding.getRoot())
            val textWatcher = QuestionTextWatcher(relatedBinding)
            relatedBinding.questionInput.addTextChangedListener(textWatcher)

            relatedBinding.cancelSubmit.tvSubmit.setOnClickListener {
                onRelatedQuestionSubmitClick(
                    relatedBinding,
                    activity,
                    bottomSheetDialog,
                    it
                )
            }

            relatedBinding.submit.setOnClickListener {
                onRelatedQuestionCancelClick(
                    bottomSheetDialog,
                    relatedBinding,
                    it
                )
            }

            relatedBinding.cancelSubmit.tvCancel.setOnClickListener {
                onRelatedQuestionDismissClick(
                    bottomSheetDialog,
                    relatedBinding,
                    it
                )
            }

            bottomSheetDialog.setCancelable(false)
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            try {
                // A dialog cannot attach to the window of an activity that is finishing or
                // destroyed, so the show is skipped in that case.
                if (activity.isFinishing || activity.isDestroyed) return
                bottomSheetDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (!activity.isFinishing && !activity.isDestroyed) {
            ToastUtil.showToast(activity, "")
        }
    }

    /**
     * Validates questionInput with FormValidator and also needs a non-empty trimmed query. Only
     * then is the sheet cancelled and SearchResultActivity opened with the query, this conId,
     * caseAskQ 4 and isFromQuestion true. An invalid or empty question leaves the sheet open.
     */
    private fun onRelatedQuestionSubmitClick(relatedBinding: RelatedQuestionDialogBinding, activity: ContentDisplayActivity,
                                             bottomSheetDialog: BottomSheetDialog, view: View?) {
        val query = relatedBinding.questionInput.text.toString().trim()
        val formValidator = FormValidator(activity)
        val isValid = formValidator.validate(
            relatedBinding.questionInput,
            activity.getString(R.string.error_question_length)
        )
        if (isValid && !TextUtils.isEmpty(query)) {
            val intent = Intent(activity, SearchResultActivity::class.java)
            val bundle = bundleOf(
                "query" to query,
                "conId" to activity.mContVModel.conId,
                "caseAskQ" to 4,
                "isFromQuestion" to true
            )
            intent.putExtras(bundle)
            bottomSheetDialog.cancel()
            activity.startActivity(intent)
        }
    }

    private fun onRelatedQuestionCancelClick(
        bottomSheetDialog: BottomSheetDialog,
        relatedBinding: RelatedQuestionDialogBinding,
        view: View?
    ) {
        bottomSheetDialog.cancel()
        relatedBinding.hintView.visibility = View.GONE
    }

    private fun onRelatedQuestionDismissClick(
        bottomSheetDialog: BottomSheetDialog,
        relatedBinding: RelatedQuestionDialogBinding,
        view: View?
    ) {
        bottomSheetDialog.cancel()
        relatedBinding.hintView.visibility = View.GONE
    }

    @JvmName("onPlayClick")
    private fun onCreatePlayClick(activity: ContentDisplayActivity, v: View?) {
        activity.binding.optionsLayout.moreButton.performClick()
    }

    /**
     * A profile that exists but is neither signed up nor a guest goes to the SDK's profile flow
     * from the SDK holder when the SDK is usable, and gets an empty toast otherwise. Everyone
     * else, including a null profile, gets the report dialog after the click is logged.
     */
    private fun onCreateReportClick(activity: ContentDisplayActivity, v: View?) {
        val sdk = TruecallerSdkHolder.getSdk(activity)
        val userProfile = activity.mContVModel.userCacheManager?.getUserProfile()
        if (userProfile != null && !userProfile.isSignedUp() && !userProfile.isGuest()) {
            if (sdk.isUsable()) sdk.getUserProfile(activity)
            else if (!activity.isFinishing && !activity.isDestroyed) ToastUtil.showToast(activity,"")
        } else {
            activity.mContVModel.firebaseAnalytics.logEvent("VidScr_report_problem_click", null)
            activity.showReportDialog()
        }
    }

    private fun onCreateReferClick(activity: ContentDisplayActivity, v: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_othr_refer", null)
        LearnEarnUtil.showLearnEarnPopup(activity.mContVModel.defaultPreferences)
    }

    /**
     * Opens the author page only when the details carry an author name. A null or empty name makes
     * the click do nothing.
     */
    private fun onCreateAuthorClick(activity: ContentDisplayActivity, t: View?) {
        if (!TextUtils.isEmpty(activity.mContVModel.getContentDetailLiveData.value?.getAuthorName())) {
            activity.mContVModel.firebaseAnalytics.logEvent("vidscr_other_author", null)
            CourseNavigator.navigateToAuthor(
                activity,
                activity.mContVModel.getContentDetailLiveData.value?.getAuthorName()
            )
        }
    }

    /**
     * The document-limit version of the learn-more action. It tracks the popup source, opens the
     * payment screen with zeroed catId, catName and courseId and the current bundle, and finishes.
     * The analytics event is still logged after finish(), because the method keeps running.
     */
    private fun onDocLimitLearnMoreClick(activity: ContentDisplayActivity, v: View?) {
        CommonUtil.trackPopup(activity, "Document reading Limit")
        val bundle = bundleOf("catId" to "0",
            "catName" to "0",
            "courseId" to "0",
            "source" to "Content limit popup",
            "ad_text" to "Maximum Content limit reached",
            "bundleId" to activity.mContVModel.currentBundleId
        )

        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
        activity.finish()

        val analyticsBundle = Bundle()
        analyticsBundle.putString("Activity", "DocViewerActivity")
        activity.mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_learn_more", analyticsBundle)
    }

    /**
     * Expands the options row: the collapsed row is swapped for the full set, and the rating block
     * shows unless this content was already rated (see showRatingLayout). The disclaimer appears
     * for every content type that does not start with "p" in any case.
     */
    private fun onCreateViewMoreClick(activity: ContentDisplayActivity, view: View?) {
        activity.binding.optionsLayout.moreOptions.visibility = View.VISIBLE
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_Options_view_more", null)

        activity.binding.optionsLayout.optionsCollapsed.visibility = View.GONE
        activity.showRatingLayout()
        activity.binding.optionsLayout.extraOptions.visibility = View.VISIBLE

        if (!activity.mContVModel.contentType.startsWith("p", ignoreCase = true)) {
            activity.binding.optionsLayout.ytDisclaimer.visibility = View.VISIBLE
        } else {
            activity.binding.optionsLayout.ytDisclaimer.visibility = View.GONE
        }
    }

    private fun onCreateYoutubeDisclaimerClick(activity: ContentDisplayActivity, view: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent(
            "VidScr_Options_YT_disclaimer_click",
            null
        )
    }

    private fun onVideoCompleted(mp: MediaPlayer) {
        Log.d("video_completed", "true")
    }

    /**
     * Opens the full timeline panel. The views that would sit over it (the compact panel, options,
     * bottom bar and floating ad) are hidden, and the scroll view returns to the top before the
     * panel slides in. onCreateCloseClick restores the same views.
     */
    private fun onCreateTimelineOpenClick(
        activity: ContentDisplayActivity,
        slideUP: Animation,
        view: View?
    ) {
        activity.mContVModel.firebaseAnalytics.logEvent(
            "VidScr_Options_video_timeline_click",
            null
        )

        activity.binding.timelinePanel.visibility = View.GONE
        activity.binding.optionsLayout.optionsItem.visibility = View.GONE
        activity.binding.bottomBar.visibility = View.GONE
        activity.binding.floatingAd.visibility = View.GONE
        activity.binding.scrollView.scrollTo(0, 0)

        activity.binding.timelineBinding.root.visibility = View.VISIBLE
        activity.binding.timelineBinding.root.startAnimation(slideUP)
    }

    /**
     * Reverses the timeline opening without an animation. The floating ad view is made visible
     * here whatever its state was before the panel opened.
     */
    private fun onCreateCloseClick(activity: ContentDisplayActivity, t: View?) {
        activity.binding.scrollView.scrollTo(0, 0)
        activity.binding.timelinePanel.visibility = View.VISIBLE
        activity.binding.optionsLayout.optionsItem.visibility = View.VISIBLE
        activity.binding.bottomBar.visibility = View.VISIBLE
        activity.binding.floatingAd.visibility = View.VISIBLE
        activity.binding.timelineBinding.root.visibility = View.GONE
    }

    /**
     * Once tapped, the floating unlock banner stays hidden for the rest of the screen's life. The
     * payment screen receives the banner's own text as ad_text.
     */
    private fun onCreateUnlockAdClick(activity: ContentDisplayActivity, v: View?) {
        activity.binding.unlockBanner.visibility = View.GONE
        CommonUtil.trackPopup(activity, "Content Page Unlock Ad")

        val bundle = bundleOf(
            "courseId" to "0",
            "source" to "Content Page Unlock Ad",
            "ad_text" to activity.binding.unlockAdText.text.toString(),
            "bundleId" to activity.mContVModel.currentBundleId
        )
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_unlock_all_floating_ad_click", null)
    }

    /**
     * Opens the payment screen the same way as the unlock banner but with the pricing source, and
     * the banner stays visible.
     */
    private fun onCreatePricingClick(activity: ContentDisplayActivity, view: View?) {
        val bundle = bundleOf(
            "courseId" to "0",
            "source" to "Learnify Pricing Content Tab",
            "ad_text" to activity.binding.unlockAdText.text.toString(),
            "bundleId" to activity.mContVModel.currentBundleId
        )
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_btm_infinity_viewplans_click", null)
    }

    /**
     * Logs through UnlockOptionLogger in the lifecycle scope, then opens the payment screen for
     * this content's course and bundle with the id "did=<contentId>". The bundle id is read with
     * !!, so the details must already be loaded.
     */
    private fun onCreateUnlockOptionClick(activity: ContentDisplayActivity, view: View?) {
        activity.lifecycleScope.launch(block = UnlockOptionLogger(activity))
        val bundle = bundleOf(
            "courseId" to activity.mContVModel.getContentDetailLiveData.value?.getCourseId(),
            "source" to "Content Page Unlock option",
            "bundleId" to activity.mContVModel.getContentDetailLiveData.value?.getBundleId()!!,
            "id" to "did=${activity.mContVModel.getContentDetailLiveData.value?.getContentId()}"
        )
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
    }

    /**
     * Calls navigateToAuthor only when the author name is null or empty, and passes that same
     * value. onCreateAuthorClick handles a non-empty name.
     */
    private fun onCreateEmptyAuthorClick(activity: ContentDisplayActivity, t: View?) {
        if (TextUtils.isEmpty(activity.mContVModel.getContentDetailLiveData.value?.getAuthorName())) {
            CourseNavigator.navigateToAuthor(
                activity,
                activity.mContVModel.getContentDetailLiveData.value?.getAuthorName()
            )
        }
    }

    private fun onCreateLearnEarnClick(activity: ContentDisplayActivity, v: View?) {
        LearnEarnUtil.showLearnEarnPopup(activity.mContVModel.defaultPreferences)
    }





    /**
     * Toggles the saved state. The controls and isSaved change first and the network request
     * follows. A save also raises the SAVED_TO_MY_LIST counter, through the API-specific helper,
     * that decides when addToUserSavedList shows its toast.
     */
    private fun onSaveToMyListClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore clicks that come within 1.5 s of the previous one
        if (currentTimeMillis - lastClickTime > 1500L) {
            lastClickTime = currentTimeMillis
            if (!mContVModel.isSaved) {
                mContVModel.isSaved = true
                mContVModel.firebaseAnalytics.logEvent("VidScr_othr_saveToMyList", null)
                binding.layoutContent.ivSaveToMyList.setImageResource(R.drawable.ic_bookmark_saved)
                binding.layoutContent.tvSaveToMyList.setText(R.string.saved_to_my_list)
                addToUserSavedList(view)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    savedSharefPrefForPop()
                } else {
                    savedSharedfPrefForPopLess23()
                }
            } else {
                mContVModel.isSaved = false
                binding.layoutContent.tvSaveToMyList.setText(R.string.save_to_my_list)
                binding.layoutContent.ivSaveToMyList.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
                removeFromSavedList()
            }
            // The offline copy the screen opens with again keeps the saved state too.
            mContVModel.saveContentForOffline(true, this, mContVModel.getContentDetailLiveData.value)
        }
    }

    /**
     * Works like onSaveToMyListClick but updates every save control and does not raise the popup
     * counter. Removing also deletes the "SAVED_CONT_ID" preference keys built from both conId and
     * the details' contentId.
     */
    private fun onSaveClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore clicks that come within 1.5 s of the previous one
        if (currentTimeMillis - lastClickTime > 1500L) {
            lastClickTime = currentTimeMillis
            if (!mContVModel.isSaved) {
                mContVModel.isSaved = true
                binding.layoutContent.tvSave.setText(R.string.saved)
                binding.layoutContent.ivSave.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
                binding.layoutContent.ivSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
                binding.layoutContent.ivSaveToMyList.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
                mContVModel.firebaseAnalytics.logEvent("VidScr_save_button_click", null)
                binding.layoutContent.tvSaveToMyList.setText(R.string.saved_to_my_list)
                addToUserSavedList(view)
            } else {
                mContVModel.defaultPreferences.edit()
                    .remove("SAVED_CONT_ID" + mContVModel.conId).apply()
                mContVModel.defaultPreferences.edit()
                    .remove("SAVED_CONT_ID" + mContVModel.getContentDetailLiveData.value?.contentId)
                    .apply()
                mContVModel.isSaved = false
                binding.layoutContent.tvSave.setText(R.string.save)
                binding.layoutContent.tvSaveToMyList.setText(R.string.save_to_my_list)
                binding.layoutContent.ivSave.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
                binding.layoutContent.ivSaveIcon.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
                removeFromSavedList()
            }
            // The offline copy the screen opens with again keeps the saved state too.
            mContVModel.saveContentForOffline(true, this, mContVModel.getContentDetailLiveData.value)
        }
    }

    /**
     * Opens the calendar's event editor with the content title in the event title. Start and end
     * are Calendar.time values for now and for now plus 24 * 60 * 60000 = 86,400,000 ms, one day
     * later. The description is deepLinkCal, which apiCallForDeepLink sets just before calling
     * this. Nothing happens when no app handles the intent.
     */
    private fun openCalUsingIntent() {
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = System.currentTimeMillis()
        val endDate = Calendar.getInstance()
        endDate.timeInMillis = System.currentTimeMillis() + 24 * 60 * 60000
        val name = mContVModel.contentTitle

        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = "vnd.android.cursor.item/event"
        intent.putExtra(CalendarContract.Events.TITLE, String.format("Study Reminder: %s", name))
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.time)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.time)
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
        intent.putExtra(CalendarContract.Events.DESCRIPTION, mContVModel.deepLinkCal)
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
    }

    /**
     * Removes this content from the server's saved list with the same Type 1 as the add call, but
     * through getApiInterface rather than getNewApi. On success, the preference keyed by conId
     * that addToUserSavedList wrote is deleted and a toast confirms the removal. Failures are
     * ignored, and the screen shows "unsaved" either way.
     */
    private fun removeFromSavedList() {
        val builder = CommonParams.Builder()
        builder.add(mContVModel.userCacheManager?.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(mContVModel.conId, "ContentId")
        builder.add(1, "Type")
        val params = CommonParams(builder)
        RestClient.getApiInterface().removeFromSavedList(params.map)
            .enqueue(object : ResponseResolver<WebUrlResponse?>(
                this,
                false,
                true,
                "RemoveFromUsersSavedList",
                params.toString()
            ) {
                override fun success(response: WebUrlResponse?) {
                    mContVModel.defaultPreferences.edit()
                        .remove(mContVModel.conId.toString()).apply()
                    if (!this@ContentDisplayActivity.isFinishing && !this@ContentDisplayActivity.isDestroyed) {
                        Toast.makeText(
                            this@ContentDisplayActivity,
                            "Removed from Saved List",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

                override fun failure(error: APIError) {

                }

            })
    }

    // Counts saves to My List (up to 3); PopupDialogs is notified on the first two
    private fun savedSharedfPrefForPopLess23() {
        if (mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 0) {
            val pref = mContVModel.defaultPreferences.edit()
            pref.putInt("SAVED_TO_MY_LIST", 1)
            pref.apply()
            PopupDialogs.onContentSaved()
        } else if (mContVModel.defaultPreferences.getInt(
                "SAVED_TO_MY_LIST",
                0
            ) == 1
        ) {
            val pref = mContVModel.defaultPreferences.edit()
            pref.putInt("SAVED_TO_MY_LIST", 2)
            pref.apply()
            PopupDialogs.onContentSaved()
        } else {
            // The counter reaches 3 at most: a stored 2 becomes 3 without a notification, and 3
            // stays 3.
            val pref = mContVModel.defaultPreferences.edit()
            pref.putInt("SAVED_TO_MY_LIST", 3)
            pref.apply()

        }
    }

    /**
     * Keeps the same three-step counter as savedSharedfPrefForPopLess23 and is used from API 23;
     * any exception is only logged. Example: 0 becomes 1 and 1 becomes 2, each notifying
     * PopupDialogs, while 2 or 3 become 3 without a notification.
     */
    private fun savedSharefPrefForPop() {
        try {
            val savedtolist = mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0)
            if (mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0) == 0) {
                val pref = mContVModel.defaultPreferences.edit()
                pref.putInt("SAVED_TO_MY_LIST", 1)
                pref.apply()
                PopupDialogs.onContentSaved()
            } else if (mContVModel.defaultPreferences.getInt(
                    "SAVED_TO_MY_LIST",
                    0
                ) == 1
            ) {
                val pref = mContVModel.defaultPreferences.edit()
                pref.putInt("SAVED_TO_MY_LIST", 2)
                pref.apply()
                PopupDialogs.onContentSaved()
            } else {
                val pref = mContVModel.defaultPreferences.edit()
                pref.putInt("SAVED_TO_MY_LIST", 3)
                pref.apply()

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Orders timeline points by startTime, ascending. setVideoTimeline sorts the merged chapter
     * parts and question points with it, so each question sits between the parts around its
     * second.
     */
    private val TimelineSortKey =
        compareBy<ContentDetail.TimelinePoint> { it.startTime }

    /**
     * Schedule a one-time notification to display after <em>delay</em> in milliseconds
     *
     * @param context
     * @param text        content text of notification
     * @param delay       time in milliseconds after which notification should be delivered to user
     * @param requestCode id of the notification
     */

    private fun scheduleVideoNotification(
        context: Context,
        text: String?,
        delay: Int,
        requestCode: Int
    ) {
        // The PendingIntent request code is a random number from 1 to 10000, so a new schedule
        // usually gets its own PendingIntent instead of replacing an earlier one through
        // FLAG_UPDATE_CURRENT. The requestCode argument is passed on only as the notification_id
        // extra.
        val randomNumber = Random().nextInt(10000) + 1
        val extras = Bundle()
        // courseId is read with !!, so the content details must already be loaded. The nested
        // CourseActivity intent carries that course and the view model's courseId as subCourseId.
        extras.putString("courseId", mContVModel.getContentDetailLiveData.value!!.courseId)
        extras.putString("subCourseId", mContVModel.courseId)

        val intent = Intent(context, CourseActivity::class.java)
        Log.d("schedued", mContVModel.getContentDetailLiveData.value!!.courseId)
        intent.putExtras(extras);

        val notificationIntent = Intent(context, MyNotificationPublisher::class.java)
        val notificationTitle = "Hat-trick of learning! 3 videos mastered \uD83D\uDCBB"
        notificationIntent.putExtra("intent", intent)
        notificationIntent.putExtra("title", notificationTitle)
        notificationIntent.putExtra("text", text)
        notificationIntent.putExtra("notification_id", requestCode)
        notificationIntent.putExtra("offlineNotificationTypeID", "10094")
        notificationIntent.putExtra("offlineNotificationName", "Notif_3VideoLecture_View")
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            randomNumber,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val futureInMillis = Calendar.getInstance()
        futureInMillis.timeInMillis = System.currentTimeMillis() + delay
        val alarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager

        // From Android 12 an exact alarm needs the exact-alarm permission. Without it, the inexact
        // set() is used and delivery may come later; older versions always get setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, futureInMillis.timeInMillis, pendingIntent)
            }
            else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis.timeInMillis, pendingIntent)
            }
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, futureInMillis.timeInMillis, pendingIntent)
        }
    }

    @SuppressLint("UnsafeIntentLaunch")
    private fun sendContentAttemptedBroadcast() {
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            delay(2000)
            Log.e(tag, "sent broadcast from content page")
            try {
                val attemptedIntent = Intent("test_attempted")
                attemptedIntent.putExtra("ViewedContentID", mContVModel.conId)

                LocalBroadcastManager.getInstance(this@ContentDisplayActivity).sendBroadcast(attemptedIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //user activation check
            val isUserActivated = mContVModel.defaultPreferences.getBoolean("user_activation_watch_video",false)

            if(!isUserActivated){
                val activationIntent = Intent("user_activated")
                activationIntent.putExtra("option", "user_activation_watch_video")
                LocalBroadcastManager.getInstance(this@ContentDisplayActivity)
                    .sendBroadcast(activationIntent)
                mContVModel.defaultPreferences.edit()
                    .putBoolean("user_activation_watch_video", true).apply()
            }
        }
    }

    /**
     * Builds the video timeline from the details. Chapter parts are copied into
     * videopartsTopicsLists, each question becomes a "Question n" point at its videoTime, and the
     * merged list is sorted by start time. Example: parts at 0 and 120 with one question at 60
     * give part, Question 1, part. videoParts must not be null, because its size is read with !!.
     * An adapter click stores the point's start as seekTime, and the page picks it up through
     * JavascriptBridge.SeekTime.
     */
    private fun setVideoTimeline() {
        val showVideoTimeline =
            (mContVModel.getContentDetailLiveData.value?.videoParts?.size!! > 0)
        if (showVideoTimeline) {
            binding.layoutContent.llVideoTimeline.visibility = View.VISIBLE
            binding.layoutContent.timelinePlaceholder.visibility = View.GONE

            // The inline list and its view-more link start hidden; only the llVideoTimeline
            // container is made visible.
            binding.layoutContent.rvVideoTimeline.visibility = View.GONE
            binding.layoutContent.llViewMoreTimeline.visibility = View.GONE
            mContVModel.firebaseAnalytics.logEvent("VidScr_timeline_view", null)

            // Questions asked inside the video are shown as extra timeline points
            val questionsInVideoAsPoints = ArrayList<ContentDetail.TimelinePoint>()
            mContVModel.videopartsTopicsLists =
                ArrayList(mContVModel.getContentDetailLiveData.value?.videoParts!!)

            if ((mContVModel.getContentDetailLiveData.value?.questions != null)) {
                if (!mContVModel.getContentDetailLiveData.value?.questions?.isEmpty()!!) {
                    Log.e(
                        "timelineee",
                        mContVModel.getContentDetailLiveData.value?.videoParts?.size
                            .toString() + "_WW_" + mContVModel.videopartsTopicsLists.size
                    )

                    Log.e(
                        "timelineee",
                        "__" + mContVModel.getContentDetailLiveData.value?.questions?.size
                    )

                    var qnIdx = 1
                    for (question in mContVModel.getContentDetailLiveData.value?.questions!!) {
                        val timelineSecond = question.videoTime.toInt()
                        val questionLabel = "Question $qnIdx"
                        questionsInVideoAsPoints.add(
                            ContentDetail.TimelinePoint(
                                questionLabel,
                                timelineSecond
                            )
                        )
                        qnIdx++
                    }
                }
            }

            mContVModel.videopartsTopicsLists?.addAll(questionsInVideoAsPoints)
            try {
                // A failed sort is only logged, and the points stay in insertion order: parts
                // first, then questions.
                Collections.sort(mContVModel.videopartsTopicsLists, TimelineSortKey)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            videoTimelineRecyclerAdapter = VideoTimelineAdapter(
                this,
                { position, _ ->
                    if (position != -1) {
                        mContVModel.firebaseAnalytics.logEvent("VidScr_timeline_click", null)
                        mContVModel.seekTime =
                            mContVModel.videopartsTopicsLists[position].startTime.toInt()
                    }
                },
                mContVModel.videopartsTopicsLists
            )
            binding.layoutContent.rvVideoTimeline.layoutManager = LinearLayoutManager(
                this,
                RecyclerView.VERTICAL, false
            )
            binding.layoutTimeline.rvTimeline.layoutManager = LinearLayoutManager(
                this,
                RecyclerView.VERTICAL, false
            )
            videoTimelineRecyclerAdapter?.itemCount =
                mContVModel.videopartsTopicsLists.size
            binding.layoutContent.llViewMoreTimeline.visibility = View.GONE
            videoTimelineRecyclerAdapter?.notifyDataSetChanged()

            binding.layoutContent.rvVideoTimeline.adapter = videoTimelineRecyclerAdapter
            binding.layoutTimeline.rvTimeline.adapter = videoTimelineRecyclerAdapter
            Log.e(
                "web",
                "setideotime_adapter_" + mContVModel.videopartsTopicsLists.size
            )
        } else {
            binding.layoutContent.llVideoTimeline.visibility = View.GONE
        }

        // Toggle for the inline list. When isShowMoreTimelin is true, the click shows every item,
        // labels the link "view less" and clears the flag. Otherwise it limits the adapter to 5
        // items, labels the link "view more" and sets the flag. The listener is attached even when
        // there is no timeline.
        binding.layoutContent.llViewMoreTimeline.setOnClickListener {
            if (mContVModel.isShowMoreTimelin) {
                mContVModel.isShowMoreTimelin = false
                videoTimelineRecyclerAdapter?.itemCount =
                    mContVModel.videopartsTopicsLists.size
                binding.layoutContent.tvViewMoreTimeline.text =
                    resources.getString(R.string.view_less2)
                binding.layoutContent.tvViewMoreTimeline.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_blue,
                    0
                )
            } else {
                mContVModel.isShowMoreTimelin = true
                videoTimelineRecyclerAdapter?.itemCount = 5
                binding.layoutContent.tvViewMoreTimeline.text =
                    resources.getString(R.string.view_more)
                binding.layoutContent.tvViewMoreTimeline.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down,
                    0
                )
            }
            videoTimelineRecyclerAdapter?.notifyDataSetChanged()
        }
    }




  /**
   * Sends the typed comment with the stored rating only when the raw text is longer than 12
   * characters. Spaces count, because the length is checked before trimming. Example: "good video"
   * has 10 characters and only gets the toast.
   */
  private fun onSubmitTextFeedback(view: View) {
    if (binding.ratingSection.feedbackLayout.etComment.text.toString().length > 12) {
      binding.ratingSection.feedbackLayout.cardView.visibility = View.GONE
      apiCallForRating(binding.ratingSection.feedbackLayout.etComment, binding.ratingSection.feedbackLayout.etComment.text.toString().trim { it <= ' ' }, false)
      binding.ratingSection.feedbackLayout.llComment.visibility = View.GONE
      CommonUtil.hideKeyboard(this, binding.ratingSection.feedbackLayout!!.cardView)
    } else {
      Toast.makeText(this, "Please give some feedback", Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * Poor (1) and Average (3) store the rating and open the comment box; nothing is sent until
   * onSubmitTextFeedback. Excellent (5) sends at once with empty feedback. While rating_count is
   * below 2, the store-rating prompt opens and its two buttons are wired; otherwise the
   * share-after-rating panel appears. Any exception in the Excellent branch is only logged.
   */
  private fun onRatingChecked(group: RadioGroup, i: Int) {
    when (i) {
      R.id.rbPoor -> {
            mContVModel.contentRating = 1
            binding.ratingSection.feedbackLayout.rgRating.visibility = View.GONE
            binding.ratingSection.feedbackLayout.llComment.visibility = View.VISIBLE
            binding.ratingSection.feedbackLayout.etComment.requestFocus()
          }
      R.id.rbAverage -> {
            mContVModel.contentRating = 3
            binding.ratingSection.feedbackLayout.rgRating.visibility = View.GONE
            binding.ratingSection.feedbackLayout.llComment.visibility = View.VISIBLE
            binding.ratingSection.feedbackLayout.etComment.requestFocus()
          }
      R.id.rbExcellent -> try {
        binding.ratingSection.feedbackLayout.llComment.visibility = View.GONE
        mContVModel.contentRating = 5
        val playRating = mContVModel.defaultPreferences.getInt("rating_count", 0)
        if (playRating < 2) {
          CommonUtil.openPlayStoreRating(this, mContVModel.defaultPreferences)
          binding.ratingSection.feedbackLayout.llThankYou.visibility = View.GONE
          binding.ratingSection.feedbackLayout.playStoreRating.tvOkay.setOnClickListener { onPlayStoreYesClick(it) }
          binding.ratingSection.feedbackLayout.playStoreRating.tvNotNow.setOnClickListener { onPlayStoreNotNowClick(it) }
          val bundle = Bundle()
          bundle.putString("Screen_Name", "Document Screen")
          mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", bundle)
        } else {
          binding.ratingSection.feedbackLayout.llThankYou.visibility = View.GONE
          mContVModel.firebaseAnalytics.logEvent("VidScr_share_after_rating", null)
          binding.ratingSection.feedbackLayout.excellentFeedback.root.visibility = View.VISIBLE
          binding.ratingSection.feedbackLayout.excellentFeedback.okText.text = getString(R.string.share)
          binding.ratingSection.feedbackLayout.excellentFeedback.feedbackText.text = getString(R.string.thank_you_for_valuable_feedback)
          binding.ratingSection.feedbackLayout.excellentFeedback.shareText.visibility = View.VISIBLE
          binding.ratingSection.feedbackLayout.excellentFeedback.okText.setOnClickListener { onExcellentShareClick(it) }
          binding.ratingSection.feedbackLayout.excellentFeedback.cancelText.setOnClickListener { onExcellentDismissClick(it) }
        }
        apiCallForRating(binding.ratingSection.feedbackLayout.etComment, "", false)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * Sends the user to the store rating only the first time. commit() writes play_store_rating
   * synchronously, so the flag is on disk before rateApp runs. Later taps only hide the card.
   */
  private fun onPlayStoreYesClick(view: View) {
    if (mContVModel.defaultPreferences.getInt("play_store_rating", 0) == 0) {
      mContVModel.defaultPreferences.edit().putInt("play_store_rating", 1).commit()
      CommonUtil.rateApp(this)
    }
    binding.ratingSection.feedbackLayout.playStoreRating.cardView.visibility = View.GONE
  }

  private fun onPlayStoreNotNowClick(view: View) {
    binding.ratingSection.feedbackLayout.playStoreRating.cardView.visibility = View.GONE
  }

  /**
   * Requests a link with position 0, medium 49 and actionType 1, which ends in a screenshot share
   * through the chooser.
   */
  private fun onExcellentShareClick(view: View) {
    binding.ratingSection.feedbackLayout.excellentFeedback.root.visibility = View.GONE
    apiCallForDeepLink(0, 49, 1)
  }

  private fun onExcellentDismissClick(view: View) {
    binding.ratingSection.feedbackLayout.excellentFeedback.root.visibility = View.GONE
  }

  /**
   * With sourceType 2 the screen finishes and returns to whatever opened it. Otherwise
   * CourseActivity opens with the details' course id, or mContVModel.courseId when the details
   * have none. baseCourseId is that same details id, or null.
   */
  private fun onUpNextViewAllClick(view: View) {
    mContVModel.firebaseAnalytics.logEvent("VidScr_view_all_click", null)
    val contentDetail = mContVModel.getContentDetailLiveData.value as ContentDetail?
    val cd = mContVModel.getContentDetailLiveData.value as ContentDetail?
    if (sourceType == 2)
    {
      finish()
    } else {
      val bundle = Bundle()
      Log.e("#ccc", "" + (mContVModel.getContentDetailLiveData.value as ContentDetail?)?.getContentId())
      Log.e(
          "#ccc",
          "" + (mContVModel.getContentDetailLiveData.value as ContentDetail?)?.getCourseId())
      bundle.putString("courseId",
          if ((mContVModel.getContentDetailLiveData.value as ContentDetail?) != null &&
                     (mContVModel.getContentDetailLiveData.value as ContentDetail?)!!.getCourseId() != null) {
            (mContVModel.getContentDetailLiveData.value as ContentDetail?)!!.getCourseId()
          } else {
            mContVModel.courseId
          })
      bundle.putString("baseCourseId",
          if (contentDetail != null && contentDetail.getCourseId() != null) {
            contentDetail.getCourseId()
          } else {
            null
          })
      val intent = Intent(this, CourseActivity::class.java)
      intent.putExtras(bundle)
      startActivity(intent)
    }
  }

  /**
   * appToShare 1 and 2 restrict the send to one app package; any other value leaves the target
   * open. The chooser wraps the intent in every case. The read grant lets the target open the
   * screenshot's FileProvider URI. The type stays text/plain even with the image attached.
   */
  private fun shareWithScreenshot(appToShare: Int, url: String?, uri: Uri?) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    when (appToShare) {
      1 -> {
        intent.setPackage("com.whatsapp")
      }
      2 -> {
        intent.setPackage("com.facebook.katana")
      }
    }
    intent.putExtra(Intent.EXTRA_TEXT, "Check out this Document: $url")
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    intent.type = "text/plain"
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, "Share using...."))
  }

  /**
   * Builds and shows the document feedback sheet and raises feedback_pdf_show_count each time.
   * showRatingDialog(activity) uses that count to allow at most 3 sheets a day. The Ref holder
   * lets the click lambdas below reach the sheet created here.
   */
  private fun showFeedbackBottomSheetDialog() {
    val bottomSheetDialog = Ref.ObjectRef<BottomSheetDialog>()
    feedbackShownCount = mContVModel.defaultPreferences.getInt("feedback_pdf_show_count", 0)

    if (feedbackShownCount == 0)
      feedbackShownCount = 0
    feedbackShownCount += 1
    mContVModel.defaultPreferences.edit()
        .putInt("feedback_pdf_show_count", feedbackShownCount)
        .apply()

    if (bottomSheetDialog.element != null && bottomSheetDialog.element!!.isShowing) {
      bottomSheetDialog.element!!.dismiss()
    } else {
      bottomSheetDialog.element = BottomSheetDialog(this)
    }
    val binding = BottomPdfFeedbackDialogBinding.inflate(layoutInflater)
    bottomSheetDialog.element!!.setContentView(binding.root)
    // Poor and Average store 1 or 3 and open the comment box. Excellent stores 5 and sends at
    // once. It opens the store rating while rating_count is below 2; otherwise it shows a
    // thank-you toast and hides the card.
    binding.rgRating.setOnCheckedChangeListener { group, i ->
      when (i) {
        R.id.rbPoor -> {
          mContVModel.contentRating = 1
          binding.rgRating.visibility = View.GONE
          binding.llComment.visibility = View.VISIBLE
          binding.etComment.requestFocus()
        }
        R.id.rbAverage -> {
          mContVModel.contentRating = 3
          binding.rgRating.visibility = View.GONE
          binding.llComment.visibility = View.VISIBLE
          binding.etComment.requestFocus()
        }
        R.id.rbExcellent -> {
          binding.llComment.visibility = View.GONE
          mContVModel.contentRating = 5
          if (mContVModel.defaultPreferences.getInt("rating_count", 0) < 2) {
            CommonUtil.openPlayStoreRating(this, mContVModel.defaultPreferences)
            val bundle = Bundle()
            bundle.putString("Screen_Name", "Video Screen")
            mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", bundle)
            binding.rgRating.visibility = View.GONE
          } else {
            Toast.makeText(this, R.string.feedback_success_message, Toast.LENGTH_LONG).show()
            binding.cardView.visibility = View.GONE
            mContVModel.firebaseAnalytics.logEvent("VidScr_share_after_rating", null)
          }
          apiCallForRating(binding.etComment, "", false)
          cacheRatingForContent()
        }
      }
    }
    // Submit sends the trimmed comment without the 12-character minimum that onSubmitTextFeedback
    // applies. It closes the sheet and puts the radio group back for the next time the layout is
    // shown.
    binding.tvSubmit.setOnClickListener {
        bottomSheetDialog.element!!.dismiss()
        binding.llComment.visibility = View.GONE
        binding.cardView.visibility = View.GONE
        apiCallForRating(binding.etComment, binding.etComment.text.toString().trim(), false)
        binding.rgRating.visibility = View.VISIBLE
        binding.llComment.visibility = View.GONE
        CommonUtil.hideKeyboard(this, binding.cardView)
    }
    binding.rating.tvNotNow.setOnClickListener { bottomSheetDialog.element!!.dismiss() }
    // The first tap ever sends the user to the store. Later taps open the in-app rating prompt
    // while rating_count is below 2. Either way, the card hides and the sheet closes.
    binding.rating.tvOkay.setOnClickListener {
      if (mContVModel.defaultPreferences.getInt("play_store_rating", 0) == 0) {
        mContVModel.defaultPreferences.edit().putInt("play_store_rating", 1).commit()
        CommonUtil.rateApp(this)
      } else if (mContVModel.defaultPreferences.getInt("rating_count", 0) < 2) {
        CommonUtil.openPlayStoreRating(this, mContVModel.defaultPreferences)
      }
      binding.cardView.visibility = View.GONE
      Bundle()
      val bundle = Bundle()
      bundle.putString("Screen_Name", "Document Screen")
      mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Given", bundle)
      bottomSheetDialog.element!!.dismiss()
    }

    // setCanceledOnTouchOutside(true) after setCancelable(false) turns cancelable back on, so back
    // presses also close the sheet.
    bottomSheetDialog.element!!.setCancelable(false)
    bottomSheetDialog.element!!.setCanceledOnTouchOutside(true)
    try {
      if (!isFinishing && !isDestroyed) {
        bottomSheetDialog.element!!.show()
    }
    }catch (e: Exception){
      e.printStackTrace()
    }
  }

  /**
   * Schedules the rating prompt when the user has not rated this content. An empty rating, "NL" or
   * "0" posts the showRatingDialog runnable after 90,000 ms (90 s), or 180,000 ms (3 min) for
   * content type "p". onPageFinished calls this, so each finished page load posts another run, and
   * onDestroy removes them all. Content that is already rated hides the feedback layout instead.
   */
  internal fun showFeedbackCountDown(cd: ContentDetail?) {
    if (cd == null) return

    Log.e("Rating++", "" + cd.getUserRating())
    if (TextUtils.isEmpty(cd.getUserRating()) || cd.getUserRating().equals("NL",ignoreCase = true) || cd.getUserRating().equals("0",ignoreCase = true)) {
      var handlerTime = 90000L
      if(!TextUtils.isEmpty(cd.getContentType()) && cd.getContentType().equals("p",ignoreCase = true))
        handlerTime = 180000
      ratingHandler.postDelayed(showRatingDialog, handlerTime)
    } else
      binding.ratingSection!!.feedbackLayout.root.visibility = View.GONE
  }

  // Without an active subscription only a limited number of documents and videos may be opened per day.
  internal fun showLimitReachedScreen(cd: ContentDetail?) {
    // Runs the limit only when the subscription value is explicitly false; a null value is treated
    // like an active subscription and opens the content. Each call first raises doc_video_viewed.
    // On the same day, a count below 20 opens the content and raises the special-offer counter,
    // while 20 or more blanks the web view and shows the limit dialog. Example: 19 earlier views
    // today make the count 20, which is blocked, so 19 opens a day get through. A different day
    // resets the count to 0, stores today's date and opens nothing in that branch.
    Log.e("eeeeeee",
        "__"+mContVModel.defaultPreferences.getInt("doc_video_viewed", 0)+"___"+mContVModel.isActiveSubscriptionOfCourseID.value.toString())
    Log.e("eeeeee",
        "___"+mContVModel.defaultPreferences.getString("doc_video_view_date", ""))
    if (mContVModel.isActiveSubscriptionOfCourseID.value == false) {
      mContVModel.docVideoViewCount = mContVModel.defaultPreferences.getInt("doc_video_viewed", 0)
      mContVModel.docVideoViewCount++
      mContVModel.defaultPreferences.edit()
          .putInt("doc_video_viewed", mContVModel.docVideoViewCount)
          .apply()

      val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
      val cal = Calendar.getInstance()
      cal.timeInMillis = System.currentTimeMillis()
      val currentDate = sdf.format(cal.time)
      val savedDate = mContVModel.defaultPreferences.getString("doc_video_view_date", currentDate)
      try {
        val savedDateObj = sdf.parse(savedDate)
        val currentDateObj = sdf.parse(currentDate)
        val time = (currentDateObj.time - savedDateObj.time)
        // Both parsed dates are midnight of their day, so a difference under 86,400,000 ms (one
        // day) means the same day. With no stored date, the default is today, which gives 0 and
        // stores today.
        if (time < 86400000) {
          if (time == 0L) {
            mContVModel.defaultPreferences.edit().putString("doc_video_view_date", currentDate).apply()
          }
          if (mContVModel.docVideoViewCount < 20) {
            Log.e("eeeeeee", "__allowed")
            todoForContent(cd)
            mContVModel.defaultPreferences.edit()
                .putInt("special_offer_iteration_content", mContVModel.defaultPreferences.getInt("special_offer_iteration_content", 0) + 1)
                .apply()
            CommonUtil.checkSpecialOffer(1, this)
          } else {
            Log.e("eeeeeee", "__blocked")
            runOnUiThread { clearWebAndShowLimitDialog(this) }
            val bundle = Bundle()
            bundle.putString("Activity", "VidViewerActivity")
            mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_view", bundle)
          }
        } else {
          mContVModel.docVideoViewCount = 0
          mContVModel.defaultPreferences.edit().putString("doc_video_view_date", currentDate).apply()
          mContVModel.defaultPreferences.edit()
              .putInt("doc_video_viewed", mContVModel.docVideoViewCount)
              .apply()
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    } else
      todoForContent(cd)
  }

  private fun clearWebAndShowLimitDialog(activity: ContentDisplayActivity) {
    binding.webView.loadUrl("")
    binding.webView.clearHistory()
    dialogLimitiexceeed()
  }

  /**
   * qFlag 1 marks a question dialog as open. Choosing an option sets 2 in
   * onQuestionOptionSelected, and CurrentTime later moves 2 back to 0.
   */
  private fun showQuestionOnUiThread(question: Question?) {
    try {
      if (!isFinishing && !isDestroyed) {
        mContVModel.qFlag = 1
        PopupDialogs.showQuizQuestionDialog(question!!, { view, value -> onQuestionOptionSelected(view, value) })
    }
    }catch(e:Exception){
      e.printStackTrace()
    }
  }

  private fun onQuestionOptionSelected(view: View, value: Int) {
    mContVModel.qFlag = 2
  }



	/**
	 * Chooses which rating UI to show. Document types (starting with "p") get the feedback sheet.
	 * If a day or more has passed since feedback_pdf_show_date, the count and date are reset and
	 * the sheet shows; otherwise it shows while the count is below 3. Example: after 3 sheets
	 * today, nothing appears until the date changes. Other types get the inline rating block.
	 * "Rating_Shown" is logged in every case, even when nothing appears.
	 */
	private fun showRatingDialog(activity: ContentDisplayActivity){
		val bundle = Bundle()
		if (!TextUtils.isEmpty(activity.mContVModel.contentType) && activity.mContVModel.contentType.startsWith("p", true)) {
			activity.feedbackShownCount = activity.mContVModel.defaultPreferences!!.getInt("feedback_pdf_show_count", 0)
			val formatter: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
			val calendar = Calendar.getInstance()
			calendar.timeInMillis = System.currentTimeMillis()
			val today: String = formatter.format(calendar.time)
			val lastShownDate: String = activity.mContVModel.defaultPreferences!!.getString("feedback_pdf_show_date", today) ?: today
			try {
				val lastShownDateTimeInDate: Date = formatter.parse(lastShownDate)!!
				val todayDateTimeInDate: Date = formatter.parse(today)!!
				val differenceBWTwoDays = todayDateTimeInDate.time - lastShownDateTimeInDate.time
				if (differenceBWTwoDays >= 86400000L) {
					activity.mContVModel.defaultPreferences!!.edit().putInt("feedback_pdf_show_count", 0).apply()
					activity.mContVModel.defaultPreferences!!.edit().putString("feedback_pdf_show_date", today).apply()
					activity.showFeedbackBottomSheetDialog()
				} else if (activity.feedbackShownCount < 3) {
					activity.showFeedbackBottomSheetDialog()
					// A zero difference also covers the first use, when the default date equals
					// today, so today's date is written then.
					if (differenceBWTwoDays == 0L) {
						activity.mContVModel.defaultPreferences!!.edit().putString("feedback_pdf_show_date", today).apply()
					}
				}
			} catch (e: Exception){
				e.printStackTrace()
			}
			bundle.putString("Screen_Name", "Document Screen")
		} else {
			activity.showRatingLayout()
			bundle.putString("Screen_Name", "Document Screen")
		}
		activity.mContVModel.firebaseAnalytics.logEvent("Rating_Shown", bundle)
	}

	/**
	 * Fills the referral texts with converted_earn_emoney when it is present, and with fixed
	 * amounts otherwise. The buttons get their listeners after show(); that is enough, because
	 * taps are handled only after this method returns on the main thread.
	 */
	private fun showReferralDemoDialog() {
		val shareBinding = DialogShareBinding.inflate(LayoutInflater.from(this))
		val bottomSheetR = BottomSheetDialog(this)
		val convertedEarnEmoney = mContVModel.defaultPreferences!!.getString("converted_earn_emoney", "")
		if (!TextUtils.isEmpty(convertedEarnEmoney)) {
			shareBinding.tvInviteTitle.text = String.format("Invite Friends to Download the App & get %s ValmeRix Money", convertedEarnEmoney)
			shareBinding.tvFriendsBenefit.text = String.format("Your friends join ValmeRix with your code and they get %s off.", convertedEarnEmoney)
			shareBinding.tvYourBenefit.text = String.format("Whenever a friend joins with your code, you get %s as ValmeRix Money.", convertedEarnEmoney)
		} else {
			shareBinding.tvInviteTitle.text = "Invite Friends to Download the App & get Rs 50 ValmeRix Money"
			shareBinding.tvFriendsBenefit.text = "Your friends join ValmeRix with your code and they get Rs 50 off."
			shareBinding.tvYourBenefit.text = "Whenever a friend joins with your code, you get Rs 50 as ValmeRix Money."
		}
		bottomSheetR.setContentView(shareBinding.root)
		bottomSheetR.setCancelable(false)
		bottomSheetR.setCanceledOnTouchOutside(true)
		try {
			FirebaseAnalytics.getInstance(this).logEvent("Share_popup1_view", null)
			if (!isFinishing && !isDestroyed) {
				bottomSheetR.show()
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		shareBinding.tvShare.setOnClickListener { showReferralShareClick(bottomSheetR) }
		shareBinding.tvWhatsapp.setOnClickListener { showReferralWhatsappClick(bottomSheetR) }
		shareBinding.tvCancel.setOnClickListener { showReferralCancelClick(bottomSheetR) }
	}

	private fun showReferralShareClick(dialog: BottomSheetDialog) {
		FirebaseAnalytics.getInstance(this).logEvent("Share_popup1_share", null)
		dialog.dismiss()
		// Position 0 with medium 49 ends in a screenshot share through the chooser.
		apiCallForDeepLink(0, 49, 1)
	}

	private fun showReferralWhatsappClick(dialog: BottomSheetDialog) {
		mContVModel.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
		dialog.dismiss()
		// Position 1 with medium 50 ends in a screenshot share limited to the first app package in
		// shareWithScreenshot.
		apiCallForDeepLink(1, 50, 1)
	}
	private fun showReferralCancelClick(dialog: BottomSheetDialog) {
		mContVModel.firebaseAnalytics.logEvent("Share_popup1_cancel", null)
		dialog.dismiss()
	}

	/**
	 * Opens the reminder time picker with the wheels set to the current time. The "h" format gives
	 * 1 to 12, so only 12 is above 11 and is looked up as "0". Example: at 12:05 PM the hour wheel
	 * searches "0", the minute wheel "05" and the AM/PM wheel "PM". Arrays.binarySearch returns a
	 * negative index when the value is not found or the array is not sorted in String order. hr,
	 * min and ampm are shared holders, so slot taps and the set button see the same selection.
	 */
	private fun showReminderDialog() {
		mContVModel.firebaseAnalytics.logEvent("VidScr_otheroptions_reminder", null)
		val hr = AtomicInteger()
		val min = AtomicInteger()
		val ampm = arrayOfNulls<String>(1)
		val reminderDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme2)
		val btmSheetBinding = BottomSheetTimePickerBinding.inflate(layoutInflater)
		val bottomSheet = btmSheetBinding.root
		reminderDialog.setContentView(bottomSheet)
		reminderDialog.setCancelable(true)
		reminderDialog.setCanceledOnTouchOutside(true)
		val bottomSheetBehavior = reminderDialog.behavior
		bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
		reminderDialog.show()
		val text = getString(R.string.learn_later_reminder)
		btmSheetBinding.tvTitle.text = text
		val description = getString(R.string.not_able_to_finish_topic_now)
		btmSheetBinding.tvDescription.text = description
		val dateFormatWithTime: DateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
		val calendar = Calendar.getInstance()
		val isoStart: String = SimpleDateFormat("h", Locale.getDefault()).format(calendar.time)
		val isoMin: String = SimpleDateFormat("mm", Locale.getDefault()).format(calendar.time)
		val amPm: String = SimpleDateFormat("a", Locale.getDefault()).format(calendar.time)
		hr.set(isoStart.toInt())
		min.set(isoMin.toInt())
		ampm[0] = amPm
		val isoHr = if (isoStart.toInt() > 11) "0" else isoStart
		val hoursPosition = Arrays.binarySearch(resources.getStringArray(R.array.hours_array), isoHr)
		btmSheetBinding.wheelHour.setCurrentIndex(hoursPosition)
		val minutePosition = Arrays.binarySearch(resources.getStringArray(R.array.minute_array), isoMin)
		btmSheetBinding.wheelMinute.setCurrentIndex(minutePosition)
		val ampmPosition = Arrays.binarySearch(resources.getStringArray(R.array.hours_type), amPm)
		btmSheetBinding.wheelAmPm.setCurrentIndex(ampmPosition)

		// Preset time slots: tapping one selects it and moves the wheels to its time
		btmSheetBinding.layoutTimeSlots.rlTimeSlots.let {
			// Each child of the time-slot row is one preset, and its index in the row is also its
			// index in ReminderTimeSlots.getTimeSlots().
			for (i in 0 until (it as RelativeLayout).childCount) {
				val child = (it as RelativeLayout).getChildAt(i)
				child.setOnClickListener { view: View -> showReminderTimeSlotClick(btmSheetBinding, hr, min, ampm, view) }
			}
		}
		btmSheetBinding.tvCancel.setOnClickListener { reminderDialog.cancel() }
		btmSheetBinding.tvSetReminder.setOnClickListener { view: View? -> showReminderDialogSetClick(hr, btmSheetBinding, min, ampm, reminderDialog, this, view) }
	}
	/**
	 * Tapping an unselected slot (grey outline background, compared by constant state) selects it,
	 * parses its "h:mm a" time, and moves the holders and wheels to that time. Every other slot
	 * goes back to grey, and so does the tapped one if it was already selected. Example: tapping a
	 * blue slot greys it and leaves the wheels where they are.
	 */
	private fun showReminderTimeSlotClick(
		btmSheetBinding: BottomSheetTimePickerBinding,
		hr: AtomicInteger,
		min: AtomicInteger,
		ampm: Array<String?>,
		view: View
	) {
		val indexOfChild = (view.parent as ViewGroup).indexOfChild(view)
		val timeSlots = btmSheetBinding.layoutTimeSlots.rlTimeSlots as RelativeLayout
		for (i in 0 until timeSlots.childCount) {
			if (i == indexOfChild && timeSlots.getChildAt(indexOfChild).background.constantState === getDrawable(R.drawable.grey_outline_rounded)!!.constantState) {
				timeSlots.getChildAt(indexOfChild).background = ContextCompat.getDrawable(this, R.drawable.blue_fill_selected_corner)
				val slotTime = ReminderTimeSlots.getTimeSlots()[indexOfChild].time
				try {
					val date = SimpleDateFormat("h:mm a", Locale.getDefault()).parse(slotTime)
					val slotHour: String = SimpleDateFormat("h", Locale.getDefault()).format(date)
					val slotMin: String = SimpleDateFormat("mm", Locale.getDefault()).format(date)
					val slotAmPm: String = SimpleDateFormat("a", Locale.getDefault()).format(date)
					hr.set(slotHour.toInt())
					min.set(slotMin.toInt())
					ampm[0] = slotAmPm
					btmSheetBinding.wheelHour.setCurrentIndex(Arrays.binarySearch(resources.getStringArray(R.array.hours_array), slotHour))
					btmSheetBinding.wheelMinute.setCurrentIndex(Arrays.binarySearch(resources.getStringArray(R.array.minute_array), slotMin))
					btmSheetBinding.wheelAmPm.setCurrentIndex(Arrays.binarySearch(resources.getStringArray(R.array.hours_type), slotAmPm))
				} catch (e: Exception) {
					e.printStackTrace()
				}
			} else {
				timeSlots.getChildAt(i).background = ContextCompat.getDrawable(this, R.drawable.grey_outline_rounded)
			}
		}
	}
	/**
	 * Reads the final choice from the wheels, which overrides any slot selection, and schedules
	 * the study reminder. The PendingIntent's request code is the course id, so a new reminder for
	 * the same course cancels and replaces the previous one. A null or non-numeric course id
	 * throws; the exception is only logged, the sheet is already closed and nothing is scheduled.
	 */
	private fun showReminderDialogSetClick(
		hr: AtomicInteger,
		btmSheetBinding: BottomSheetTimePickerBinding,
		min: AtomicInteger,
		ampm: Array<String?>,
		btm: BottomSheetDialog,
		activity: ContentDisplayActivity,
		view: View?
	) {
		val hours: WheelView = btmSheetBinding.wheelHour
		val minute: WheelView = btmSheetBinding.wheelMinute
		val ampmWheel: WheelView = btmSheetBinding.wheelAmPm
		try {
			hr.set(hours.currentItem.toString().toInt())
			min.set(minute.currentItem.toString().toInt())
			ampm[0] = ampmWheel.currentItem.toString()
			btm.cancel()
			activity.mContVModel.firebaseAnalytics.logEvent("App_reminder_set_btn", null)
			val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
			val currentTime = Calendar.getInstance(TimeZone.getDefault())
			val calendar = Calendar.getInstance(TimeZone.getDefault())
			val scheduleCal = Calendar.getInstance(TimeZone.getDefault())
			// Calendar.HOUR is the 12-hour field (0-11), so a wheel value of 12 is stored as 0;
			// AM_PM is set last to choose the half of the day.
			scheduleCal[Calendar.HOUR] = hr.get() % 12
			scheduleCal[Calendar.MINUTE] = min.get()
			scheduleCal[Calendar.SECOND] = 0
			scheduleCal[Calendar.AM_PM] = if (ampm[0] == "AM") Calendar.AM else Calendar.PM
			Log.d("compare", currentTime.time.toString() + "..." + scheduleCal.time)
			// Example: at 9:30 PM, choosing 8:00 PM puts today's 8 PM in the past, so the reminder
			// moves to tomorrow at 8:00 PM. Choosing 10:00 PM keeps today.
			if (currentTime.before(scheduleCal)) {
				calendar[Calendar.HOUR] = hr.get() % 12
				calendar[Calendar.MINUTE] = min.get()
				calendar[Calendar.SECOND] = 0
				calendar[Calendar.AM_PM] = if (ampm[0] == "AM") Calendar.AM else Calendar.PM
			} else {
				calendar.add(Calendar.DATE, 1)
				calendar[Calendar.HOUR] = hr.get() % 12
				calendar[Calendar.MINUTE] = min.get()
				calendar[Calendar.SECOND] = 0
				calendar[Calendar.AM_PM] = if (ampm[0] == "AM") Calendar.AM else Calendar.PM
			}
			val extras = Bundle()
			extras.putLong("conId", activity.mContVModel.conId)
			extras.putString("contentType", activity.mContVModel.contentType)
			val courseIntent = Intent(activity, ContentDisplayActivity::class.java)
			courseIntent.putExtras(extras)
			val reminderIntent = Intent(activity, DailyStudyReminder::class.java)
				.putExtra("SCREEN_NAME", "DOC_VIEW")
				.putExtra("COURSE_NAME", activity.mContVModel.contentTitle)
				.putExtra("COURSE_INTENT", courseIntent)
			val pendingIntent = PendingIntent.getBroadcast(activity, activity.mContVModel.courseId!!.toInt(), reminderIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
			Log.d("current time", calendar.timeInMillis.toString())
			// From Android 12 an exact alarm needs permission, and set() is used without it; both
			// are one-time alarms. Older versions repeat every day through setRepeating.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				if(alarmManager.canScheduleExactAlarms()) {
					alarmManager.cancel(pendingIntent)
					alarmManager.setExactAndAllowWhileIdle(
						AlarmManager.RTC_WAKEUP,
						calendar.timeInMillis,
						pendingIntent
					)
				}
				else {
					alarmManager.cancel(pendingIntent)
					alarmManager.set(
						AlarmManager.RTC_WAKEUP,
						calendar.timeInMillis,
						pendingIntent
					)
				}
			} else {
				alarmManager.cancel(pendingIntent)
				alarmManager.setRepeating(
					AlarmManager.RTC_WAKEUP,
					calendar.timeInMillis,
					AlarmManager.INTERVAL_DAY,
					pendingIntent
				)
			}

			//Show dialog and hide after sometime
			val bottomSheetConfirmDialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme2)
			val bottomSheetBinding = ReminderAttemptBinding.inflate(activity.layoutInflater)
			val bottomSheetConfirmView = bottomSheetBinding.root
			bottomSheetConfirmDialog.setContentView(bottomSheetConfirmView)
			bottomSheetConfirmDialog.setCancelable(true)
			bottomSheetConfirmDialog.setCanceledOnTouchOutside(false)
			// Hour and minute are padded to two digits for display. Example: hr 7 and min 5 give
			// "07:05" followed by the AM/PM text.
			bottomSheetBinding.tvReminderTime.text = Html.fromHtml(
				activity.getString(R.string.remind_daily_this_topic) + "<br><font><b> " +
						(if (hr.get() < 10) "0" + hr.get() else hr.get()) + ":" +
						(if (min.get() < 10) "0" + min.get() else min.get()) + " " +
						ampm[0] + "</b></font>"
			)
			bottomSheetConfirmDialog.show()
			// The confirmation closes itself after 3 s unless it was already dismissed. Handler()
			// binds to the looper of the click handler, the main one.
			Handler().postDelayed({
				showReminderDismissConfirm(
					bottomSheetConfirmDialog
				)
			}, 3000L)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	private fun showReminderDismissConfirm(bottomSheetConfirmDialog: BottomSheetDialog) {
		if (bottomSheetConfirmDialog.isShowing) {
			bottomSheetConfirmDialog.dismiss()
		}
	}

	/**
	 * Shows the problem-details sheet for keyName: "App" gets the app-improvement wording, and any
	 * other value is appended to the correction text. isAnswer selects the route in
	 * submitReportDetails: false sends the text through the rating call, and true sends it as
	 * general feedback.
	 */
	private fun showReportDetailsBottomSheet(isAnswer: Boolean, keyName: String?) {
		val binding = ProblemReportDialogBinding.inflate(layoutInflater)
		val bottomSheetView = binding.root
		val reportIssueDialog = BottomSheetDialog(this)
		reportIssueDialog.setCanceledOnTouchOutside(true)
		reportIssueDialog.setContentView(bottomSheetView)
		reportIssueDialog.setCancelable(false)
		reportIssueDialog.setCanceledOnTouchOutside(true)
		if (!isFinishing && !isDestroyed) {
			reportIssueDialog.show()
		}
		val apkKey = keyName == "App"
		if (apkKey) {
			binding.tvHelpUsCorrect.text = getString(R.string.please_help_us_to_improve_app)
		} else {
			binding.tvHelpUsCorrect.text = getString(R.string.please_help_us_correct_this_) + " " + keyName
		}
		binding.tvReport.setOnClickListener { view: View -> submitReportDetails(binding, isAnswer, this, reportIssueDialog, view) }
		binding.tvCancel.setOnClickListener { reportIssueDialog.dismiss() }
	}





    private fun dismissBottomSheet(
        bottomSheetDialog: BottomSheetDialog,
        view: View
    ) {
        bottomSheetDialog.dismiss()
    }

    /**
     * An empty or blank description only gets a toast. When isSubmitRating is false, the sheet
     * closes and "Problem Reported: …" goes through apiCallForRating with a loader and the current
     * rating. When it is true, the text goes to the feedback endpoint with rating 0, and
     * AddFeedbackResolver receives the sheet and the message to handle the result.
     */
    private fun submitReportDetails(
        dialogYouFoundProblemBinding: ProblemReportDialogBinding,
        isSubmitRating: Boolean,
        mActivity: ContentDisplayActivity,
        bottomSheetDialog: BottomSheetDialog,
        view: View
    ) {
        val mDescriptionEt = dialogYouFoundProblemBinding.etDescription
        val message = mDescriptionEt.text.toString().trim()
        if (message.trim { it <= ' ' }.length == 0) {
            Toast.makeText(mActivity, "Please share your feedback", Toast.LENGTH_SHORT).show()
            return
        }
        if (!isSubmitRating) {
            if (!mActivity.isFinishing
                && !mActivity.isDestroyed
            ) {
                bottomSheetDialog.dismiss()
            }
            mActivity.apiCallForRating(
                mDescriptionEt,
                "Problem Reported: $message",
                true
            )
        } else {
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(mActivity.mContVModel.userCacheManager?.token, "token")
            builder.add("Problem Reported: $message", "message")
            builder.add(0, "rating")
            val params = CommonParams(builder)
            val apiInterface = RestClient.getNewApi()
            val call = apiInterface.sendFeedback(params.map)

            call.enqueue(AddFeedbackResolver(mActivity, bottomSheetDialog, message, params.toString()))
        }
    }

    /**
     * Offers two report routes. The report-problem row's text is overwritten with "Video", which
     * then becomes the subject appended to the details sheet title. The rate-content row passes
     * its own text with isAnswer true.
     */
    private fun showReportDialog() {
        val dialogYouFoundProblemBinding = ReportProblemDialogBinding.inflate(
            layoutInflater
        )
        val view = dialogYouFoundProblemBinding.root
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        try {
            if (!isFinishing
                && !isDestroyed
            ) {
                mContVModel.firebaseAnalytics.logEvent("Share_popup1_view", null)
                bottomSheetDialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        dialogYouFoundProblemBinding.tvReportProblem.text = "Video"
        dialogYouFoundProblemBinding.tvReportProblem.setOnClickListener {
            onReportProblemClick(bottomSheetDialog, this, dialogYouFoundProblemBinding, it)
        }
        val e = View.OnClickListener {
            onRatingProblemClick(bottomSheetDialog, this, dialogYouFoundProblemBinding, it)
        }
        dialogYouFoundProblemBinding.tvRateContent.setOnClickListener(e)
    }


    private fun onReportProblemClick(
        bottomSheetDialog: BottomSheetDialog,
        activity: ContentDisplayActivity,
        dialogYouFoundProblemBinding: ReportProblemDialogBinding,
        view: View
    ) {
        bottomSheetDialog.dismiss()
        val reportProblem = dialogYouFoundProblemBinding.tvReportProblem.text.toString()
        activity.showReportDetailsBottomSheet(false, reportProblem)
    }

    private fun onRatingProblemClick(
        bottomSheetDialog: BottomSheetDialog,
        activity: ContentDisplayActivity,
        dialogYouFoundProblemBinding: ReportProblemDialogBinding,
        view: View
    ) {
        bottomSheetDialog.dismiss()
        val reportProblem = dialogYouFoundProblemBinding.tvRateContent.text.toString()
        activity.showReportDetailsBottomSheet(true, reportProblem)
    }

    /**
     * Shows the share dialog with the next message from course_share_index, wrapping to 0 after
     * the last entry. Example: with 3 messages and a stored index of 2, message 2 is shown and 0
     * is stored. The stored index is used before any bounds check, so it must be below the array's
     * size. The message uses converted_earn_emoney when present, and a fixed rupee amount
     * otherwise.
     */
    private fun showShareDialog() {
        val dialogShareBinding = ShareDialogBinding.inflate(
            layoutInflater
        )
        val stringArray = this.resources.getStringArray(R.array.course_share_text)
        val position = mContVModel.defaultPreferences.getInt("course_share_index", 0)
        val sharedString: String = mContVModel.defaultPreferences.getString("converted_earn_emoney",
            "")!!
        if (!TextUtils.isEmpty(sharedString)) {
            (dialogShareBinding.tvShareMessage as TextView).text =
                String.format(
                    (stringArray[position] + " and Earn %s\n"
                            + "ValmeRix Money when a friend joins"), sharedString
                )
        } else {
            (dialogShareBinding.tvShareMessage as TextView).text =
                stringArray[position] + " and Earn \u20b950\n" + "ValmeRix Money when a friend joins"
        }
        if (position == stringArray.size - 1) {
            mContVModel.defaultPreferences.edit().putInt("course_share_index",
                0).apply()
        } else {
            mContVModel.defaultPreferences.edit()
                .putInt("course_share_index", position + 1)
                .apply()
        }
        (dialogShareBinding.tvShare as TextView).setOnClickListener { onShareCommonClick(this, it) }
        (dialogShareBinding.tvWhatsApp as TextView).setOnClickListener { onShareWhatsAppClick(this, it) }
        (dialogShareBinding.ivClose as ImageView).setOnClickListener { onShareCancelClick(this, it) }
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogShareBinding.root)
            .setCancelable(true)
        alertDialog = builder.create()
        try {
            if (!isFinishing
                && !isDestroyed
            ) {
                alertDialog.show()

                mContVModel.firebaseAnalytics.logEvent("Share_popup2_view", null)
                if (alertDialog != null && alertDialog.window != null) {
                    val transparent = ColorDrawable(Color.TRANSPARENT)
                    InsetDrawable(transparent, 20)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * With a cached link, a screenshot is shared at once. Without one, a link is requested with
     * medium 12, which is not 14, so that path also ends in a screenshot share. onCreate's
     * actionType 3 request fills the cache when it succeeds.
     */
    private fun onShareCommonClick(activity: ContentDisplayActivity, view: View) {
        activity.alertDialog.dismiss()
        CommonUtil.logShareEvent(activity, "Content Screen Normal Share")
        activity.mContVModel.firebaseAnalytics.logEvent("Share_popup2_share", null)
        if (TextUtils.isEmpty(activity.mContVModel.deepLinkCal)) {
            activity.apiCallForDeepLink(
                0,
                12,
                1
            )
        } else {
            activity.takeAndShareScreenshot(
                0,
                activity.mContVModel.deepLinkCal!!
            )
        }
    }

    /**
     * Same as onShareCommonClick but with position 1, which limits the final share to one app
     * package.
     */
    private fun onShareWhatsAppClick(activity: ContentDisplayActivity, view: View) {
        activity.alertDialog.dismiss()
        CommonUtil.logShareEvent(activity, "Content Screen WhatsApp Share")
        activity.mContVModel.firebaseAnalytics.logEvent("Share_popup2_whatsapp", null)
        if (TextUtils.isEmpty(activity.mContVModel.deepLinkCal)) {
            activity.apiCallForDeepLink(
                1,
                12,
                1
            )
        } else {
            activity.takeAndShareScreenshot(
                1,
                activity.mContVModel.deepLinkCal!!
            )
        }
    }

    private fun onShareCancelClick(activity: ContentDisplayActivity, view: View) {
        activity.alertDialog.dismiss()
    }

    /**
     * Writes the bitmap as JPEG at quality 80. Any failure, including a file that cannot be
     * opened, is only logged.
     */
    private fun saveBitmapAsJpeg(imageFile: File, bitmap: Bitmap) {
        try {
            val fos = FileOutputStream(imageFile)

            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)

            fos.flush()
            fos.close()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Adds conId to the content_rated_list set. showRatingLayout reads that set to hide the rating
     * block for content already rated, and the set absorbs repeats.
     */
    fun cacheRatingForContent() {
        // Work on a copy: the set returned by SharedPreferences must not be modified in place
        val set: HashSet<String> = HashSet(mContVModel.defaultPreferences.getStringSet("content_rated_list",
            HashSet())!!)
        set.add("${mContVModel.conId}")
        mContVModel.defaultPreferences.edit().putStringSet("content_rated_list", set).apply()
        Log.e("rated", "--$set")
    }

    fun checkNotificationPermission() {
        // Runtime notification permission exists only from API 33. When it is already granted,
        // nothing is asked. Both the rationale branch and the normal path launch the same request,
        // and the launcher ignores the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED
            ) return
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
                )
            ) {
                // The result arrives in requestNotificationPermissionLauncher's callback. That
                // callback replays the notify click or opens the notification settings, and
                // reports the outcome to the backend either way.
                requestNotificationPermissionLauncher.launch(
                    "android.permission.POST_NOTIFICATIONS"
                )
                return
            }
            requestNotificationPermissionLauncher.launch(
                "android.permission.POST_NOTIFICATIONS"
            )
        } else {
            // Below Android 13 there is no runtime prompt, so the app's notification settings open
            // directly. The action and extra strings are the values of
            // Settings.ACTION_APP_NOTIFICATION_SETTINGS and Settings.EXTRA_APP_PACKAGE.
            val intent =
                Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra(
                    "android.provider.extra.APP_PACKAGE",
                    packageName
                )
            startActivity(intent)
        }
    }

    /**
     * Shows the non-cancelable content-limit dialog with a transparent 20 px inset background, and
     * skips it when the activity is finishing. Its action button uses ContentDisplayClickListener
     * with type 3; per the companion's onContentClick, that path leads to
     * onLimitExceededDialogClick and the payment screen.
     */
    fun dialogLimitiexceeed() {

        if (!isFinishing) {
            var limitBinding: DialogSingleButtonBinding
            limitBinding = DialogSingleButtonBinding.inflate(layoutInflater)

            (limitBinding.tvMessage as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            (limitBinding.tvTitle as TextView).text = this.getString(R.string.maximum_content_limit_reached)
            (limitBinding.tvMessage as TextView).text = this.getString(R.string.content_limit_message)
            (limitBinding.tvAction as TextView).text = "Upgrade  to Infinity"
            limitBinding.tvAction.setOnClickListener(ContentDisplayClickListener(this, 3))

            val builder = AppCompatAlertDialog.Builder(this).setView(limitBinding.llDialog)
                .setCancelable(false)
            val dialog = builder.create()
            try {
                if (!isFinishing
                    && !isDestroyed
                ) {
                    dialog.show()
                    if (dialog.window != null) {
                        val transparent = ColorDrawable(Color.TRANSPARENT)
                        val insetDrawable = InsetDrawable(transparent, 20)
                        dialog.window!!.setBackgroundDrawable(insetDrawable)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * JavascriptBridge calls this, and its methods run off the main thread, so the layout work is
     * posted with runOnUiThread. The flag is set immediately, so a back press during the switch
     * already leaves full screen.
     */
    fun enterFullScreenMode() {
        isFullScreen = true

        Log.e(tag, "enterFullScreenMode")
        runOnUiThread(enterFullScreenModeRunnable())
    }

    /**
     * Applies the error layout to both MotionLayout states: the player and scroll content are
     * hidden and the no-data view is shown. The edited sets are written back with updateState and
     * the scene is rebuilt, so the change applies in whichever state is current.
     */
    fun modifyConstraintSetForErrorOnVideo() {
        Log.e("eeee", "#######     vimeo video setup")
        var motionLayout: MotionLayout = findViewById(R.id.motionLayout)
        val startConstraintSet: ConstraintSet = motionLayout.getConstraintSet(R.id.start11)
        val endConstraintSet: ConstraintSet = motionLayout.getConstraintSet(R.id.end11)
        startConstraintSet.setVisibility(R.id.imageView8, View.GONE)
        startConstraintSet.setVisibility(R.id.ns, View.GONE)
        startConstraintSet.setVisibility(R.id.lrNoDataView, View.VISIBLE)
        endConstraintSet.setVisibility(R.id.imageView8, View.GONE)
        endConstraintSet.setVisibility(R.id.ns, View.GONE)
        endConstraintSet.setVisibility(R.id.lrNoDataView, View.VISIBLE)

        motionLayout.updateState(R.id.end11, endConstraintSet)
        motionLayout.updateState(R.id.start11, startConstraintSet)
        motionLayout.rebuildScene()
    }

    /**
     * Full-screen layout, start state only: the player matches its parent, and a short video also
     * gets heightPercent 100. The floating ad container is hidden first.
     */
    fun modifyConstraintSetForFullScreenVideo() {
        binding.dddd.visibility = View.GONE
        Log.e(tag, "modifyConstraintSetForFullScreenVideo__${mContVModel.isShortVideo}")

        val motionLayout: MotionLayout = findViewById(R.id.motionLayout)
        val startConstraintSet: ConstraintSet = motionLayout.getConstraintSet(R.id.start11)
        if (mContVModel.isShortVideo == 1) {
            startConstraintSet.getConstraint(R.id.imageView8).layout.heightPercent = 100f
        }
        startConstraintSet.constrainHeight(R.id.imageView8, ConstraintLayout.LayoutParams.MATCH_PARENT)

        motionLayout.updateState(R.id.start11, startConstraintSet)
        motionLayout.rebuildScene()
    }

    /**
     * Queues the extra-details request in lifecycleScope and returns without waiting for it, even
     * though it is declared suspend.
     */
    suspend fun getContenExtatDetails() {
        lifecycleScope.launch {
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(mContVModel.conId, "conId")
            builder.add(mContVModel.guid, "guidWithType")
            builder.add(mContVModel.userCacheManager?.token, "token")
            val params = CommonParams(builder)
            Log.e("eeeeee", "__" + params.map)
            mContVModel.getContentOtherDetail(params.map)
        }
    }

    /**
     * Builds "year-month-day" without padding the month or day, so the third month and fifth day
     * end in "-3-5". These strings are compared with stored practice-test and video-notification
     * dates, so a new format would never match the stored values.
     */
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        return calendar[Calendar.YEAR].toString() + "-" + (calendar[Calendar.MONTH] + 1) + "-" + calendar[Calendar.DAY_OF_MONTH]
    }


    /**
     * Skips empty, "0" and "-1" course ids. The request carries the course id and the current
     * content id. When upNextListResponse gets a non-null value, its observer in onCreate sets the
     * layout manager and calls setupUpNext.
     */
    fun getUpNext(courseId: String?) {
        if (TextUtils.isEmpty(courseId) || courseId.equals("0", ignoreCase = true) || courseId.equals(
                "-1", ignoreCase = true)
        ) {
            return
        }
        lifecycleScope.launch {
            Log.e("ssss", "__tt_" + mContVModel.getContentDetailLiveData.value?.courseId + "__" + mContVModel.getContentDetailLiveData.value?.contentType)
            val builder = CommonParams.Builder()
            builder.add(mContVModel.userCacheManager?.token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(courseId, "CourseId")
            builder.add(mContVModel.getContentDetailLiveData.value?.contentId, "ContentId")
            val params = CommonParams(builder)

            Log.e("ssss", "__tt_" + params.map)
            mContVModel.getUpNextResponse(this@ContentDisplayActivity, params.map)
        }
    }




    /**
     * Normal-video layout: the player takes 35 % of the parent's height in both MotionLayout
     * states, and the local full-screen flag is cleared.
     */
    fun modifyConstraintSetForNormalVideo() {
        isFullScreen = false
        Log.e("eeee","___   ######### video setup")
        Log.e(tag,"modifyConstraintSetForNormalVideo")
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)!!

        val constraintSetStart = motionLayout.getConstraintSet(R.id.start11)
        val constraintSetEnd = motionLayout.getConstraintSet(R.id.end11)

        constraintSetStart.constrainHeight(R.id.imageView8, ConstraintSet.MATCH_CONSTRAINT)
        constraintSetStart.getConstraint(R.id.imageView8).layout.heightPercent = 0.35f
        constraintSetEnd.constrainHeight(R.id.imageView8, ConstraintSet.MATCH_CONSTRAINT)
        constraintSetEnd.getConstraint(R.id.imageView8).layout.heightPercent = 0.35f

        // The edited sets only take effect once written back with updateState, and rebuildScene is
        // called after both are written.
        motionLayout.updateState(R.id.start11, constraintSetStart)
        motionLayout.updateState(R.id.end11, constraintSetEnd)
        motionLayout.rebuildScene()
    }

    /**
     * Both MotionLayout states get a fixed player height of 625 px. playVideoInWeb uses this for
     * course videos flagged isNormalVimeo, which load in the web view.
     */
    fun modifyConstraintSetForNormalVimeo() {
        Log.e("eeee","#######     vimeo video setup")
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)!!

        val constraintSetStart = motionLayout.getConstraintSet(R.id.start11)
        val constraintSetEnd = motionLayout.getConstraintSet(R.id.end11)

        constraintSetStart.constrainHeight(R.id.imageView8, 625)
        constraintSetEnd.constrainHeight(R.id.imageView8, 625)
        motionLayout.updateState(R.id.end11, constraintSetEnd)
        motionLayout.updateState(R.id.start11, constraintSetStart)

        motionLayout.rebuildScene()
    }

    /**
     * Short-video portrait layout: the end state gets 35 %, and the start state gets 85 % only for
     * a short video.
     */
    fun modifyConstraintSetForPortraitShortVideo() {
        val motionLayout = findViewById<MotionLayout>(R.id.motionLayout)!!

        val constraintSetEnd = motionLayout.getConstraintSet(R.id.end11)
        val constraintSetStart = motionLayout.getConstraintSet(R.id.start11)

        constraintSetEnd.constrainHeight(R.id.imageView8, ConstraintSet.MATCH_CONSTRAINT)
        constraintSetEnd.getConstraint(R.id.imageView8).layout.heightPercent = 0.35f

        // The end11 change is written back always, but start11 and the rebuildScene call happen
        // only when isShortVideo() returns 1.
        motionLayout.updateState(R.id.end11, constraintSetEnd)

        if(mContVModel.isShortVideo == 1) {
            constraintSetStart.constrainHeight(R.id.imageView8, ConstraintSet.MATCH_CONSTRAINT)
            constraintSetStart.getConstraint(R.id.imageView8).layout.heightPercent = 0.85f
            motionLayout.updateState(R.id.start11, constraintSetStart)
            motionLayout.rebuildScene()
        }
    }

    override fun onBackPressed() {
        if (isFullScreen) {
            // If in full-screen mode, exit full-screen instead of going back
            exitFullScreenMode()
        } else {
            // Otherwise, proceed with the default back press action
            binding.crashCourseWeb.loadUrl("")
            super.onBackPressed()
        }
    }

    /**
     * Runs only for configuration changes the activity handles itself. Turning to landscape enters
     * full screen. Turning back to portrait does nothing here, so leaving full screen depends on a
     * back press or the page's exitScreen call.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("eeee web","enterrr full called")

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mContVModel.isFullScreen = true
            enterFullScreenMode()
        }
    }




    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CurrentActivityHolder.activity = this
        mContVModel.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mContVModel.appEventsLogger = AppEventsLogger.newLogger(this)
        // The player's transition name matches the "detail_video" name that openContentDisplayPage
        // uses. An up-next item opened from here therefore animates into the new screen's player.
        ViewCompat.setTransitionName(binding.root.findViewById<View>(R.id.imageView8)!!, "detail_video")
        mContVModel.userCacheManager = UserCacheManager(this)
        mContVModel.defaultPreferences =
            PreferenceManager.getDefaultSharedPreferences(
                this
            )
        
        if (intent.extras != null) {

            // A value containing .png, .jpg or .svg is used only as the thumbnail and then
            // cleared, so no video starts from the intent. Any other value is taken as a video id,
            // and its thumbnail is built from the image host. Example: "abc123" loads
            // ".../vi/abc123/0.jpg".
            mContVModel.youtubeURL = intent.extras?.getString("videoUrl", "") ?: ""

            if (!TextUtils.isEmpty(mContVModel.youtubeURL)) {
                if (mContVModel.youtubeURL
                        .contains(".png", true) || mContVModel.youtubeURL
                        .contains(".jpg", true) || mContVModel.youtubeURL
                        .contains(".svg", true)
                ) {
                    Picasso.get().load(mContVModel.youtubeURL).noFade()
                        .into(binding.ivThumbnail)
                    mContVModel.youtubeURL = ""
                } else {
                    Picasso.get()
                        .load("https://img.youtube.com/vi/" + mContVModel.youtubeURL + "/0.jpg")
                        .noFade()
                        .into(binding.ivThumbnail)
                }
            }
            Log.e(
                "eeee",
                "oncreate ___url__1" + mContVModel.youtubeURL
            )

            // The other extras are conId (0 when absent), the title, the guid sent as
            // guidWithType, contentType, and the chapter data used by the practice-test popup.
            mContVModel.conId = intent.extras?.getLong("conId", 0L) ?: 0L
            baseCourseID = intent.extras?.getString("baseCourseId", "")
            mContVModel.contentTitle = intent.extras?.getString("cntTitle", "") ?: ""
            mContVModel.guid = intent.extras?.getString("guidWithType", "") ?: ""
            mContVModel.contentType = intent.extras?.getString("contentType", "") ?: ""

            binding.otherOption.ratingLayout.tvRatingQuestion.text = "How much would you rate this Video?"
            sourceType = intent.extras?.getInt("sourceType", 0) ?: 0
            chapterId = intent.extras?.getString("sourceId", "") ?: ""
            chapterName = intent.extras?.getString("ChapterName", "") ?: ""
            chapterTestSize = intent.extras?.getInt("testSize", 0) ?: 0
        }

        //Practice Test Popup
        val noti = 3645
        // The practice-test popup needs a chapter id, a chapter name and a test count other than
        // 0. Every inner branch shows the popup and stores noti in the same way; only the first
        // outer branch also writes today's date. The chapter id, name and test count are then
        // stored as the latest viewed chapter.
        val currentDateTimeString = getCurrentDate()
        if (chapterId != "" && chapterName != "") {
            if (chapterTestSize == null || chapterTestSize != 0) {
                if (currentDateTimeString != mContVModel.defaultPreferences!!
                        .getString("dateStoredForPracticeTest", "")
                ) {
                    if (mContVModel.defaultPreferences!!
                            .getInt("intStoredForTestNoti", 0) == noti
                    ) {
                        CommonUtil.showPracticeTestPopup(
                            this,
                            chapterId.toString(),
                            chapterName.toString()
                        )
                        mContVModel.defaultPreferences!!
                            .edit().putInt("intStoredForTestNoti", noti).apply()
                    } else {
                        CommonUtil.showPracticeTestPopup(
                            this,
                            chapterId.toString(),
                            chapterName.toString()
                        )
                        mContVModel.defaultPreferences!!
                            .edit().putInt("intStoredForTestNoti", noti).apply()
                    }
                    mContVModel.defaultPreferences!!
                        .edit()
                        .putString(
                            "dateStoredForPracticeTest",
                            currentDateTimeString
                        ).apply()
                } else {
                    if (mContVModel.defaultPreferences!!
                            .getInt("intStoredForTestNoti", 0) == noti
                    ) {
                        CommonUtil.showPracticeTestPopup(
                            this,
                            chapterId.toString(),
                            chapterName.toString()
                        )
                        mContVModel.defaultPreferences!!
                            .edit().putInt("intStoredForTestNoti", noti).apply()
                    } else {
                        CommonUtil.showPracticeTestPopup(
                            this,
                            chapterId.toString(),
                            chapterName.toString()
                        )
                        mContVModel.defaultPreferences!!
                            .edit().putInt("intStoredForTestNoti", noti).apply()
                    }
                }
                mContVModel.defaultPreferences.edit()
                    .putString("latestViewedChapterId", chapterId).apply()
                mContVModel.defaultPreferences.edit()
                    .putString("latestViewedChapterName", chapterName).apply()
                mContVModel.defaultPreferences.edit()
                    .putInt(
                        "latestViewedChapterTests",
                        chapterTestSize!!
                    ).apply()
            }
        }

        // Starts playback directly only when there is no shared-element transition and the intent
        // supplied a video id. With a transition, the listener starts playback at its end.
        if (!addTransitionListener() && !TextUtils.isEmpty(mContVModel.youtubeURL))
            playVideoInWeb()
        mContVModel.firebaseAnalytics
            .logEvent("VidScr_View", null)
        mContVModel.appEventsLogger
            .logEvent("Vid Screen View")

        // Loads the offline copy. The getSavedContent observer below either uses it or fetches
        // fresh details.
        mContVModel.loadSavedContent(mContVModel.conId.toString(), this)
        val discussVM = DiscussTabViewModel(application)
        // Records where the scroll view sits, checking in order: no room to scroll right or down
        // gives "_LastScroll", no room up gives "_FirstScroll", and anything else gives
        // "_MiddleScroll".
        binding.ns.viewTreeObserver.addOnScrollChangedListener {
            if (!binding.ns.canScrollHorizontally(1)) {
                mContVModel.isLastScroll = "_LastScroll"
            } else if (!binding.ns.canScrollVertically(1)) {
                mContVModel.isLastScroll = "_LastScroll"
            } else if (!binding.ns.canScrollVertically(-1)) {
                mContVModel.isLastScroll = "_FirstScroll"
            } else {
                mContVModel.isLastScroll = "_MiddleScroll"
            }
        }

        binding.llimit.tvLimitMessage.text = getString(R.string.content_limit_message)
        binding.llimit.tvLimitTitle.text =
            getString(R.string.maximum_content_limit_reached)
        binding.llimit.ivLimitClose.setOnClickListener { finish() }
        (binding.llimit.cvLimitAction as CardView).setOnClickListener { view ->
            val coursesIntent = Intent(this, MainActivity::class.java)
            coursesIntent.putExtra("tab", 1)
            startActivity(coursesIntent)
        }

        // Lists longer than 9 keep only their first 8 entries, and lists of 9 or fewer are copied
        // whole. Example: 12 items become 8, while 9 stay 9. If trimming fails, the full list is
        // kept.
        discussVM.fetchRecentlyViewed("recently_viewed_course_wise")
        discussVM.recentlyViewedList.observe(this) { list ->
            if (list != null && list.size != 0) {
                Log.e("recentlyViewedSize", list.size.toString() + "")
                val recentlyViewedList = if (list.size > 9) try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) list.stream()
                        .limit(8)
                        .collect(
                            Collectors.toList()
                        )
                    else list.subList(0, 8)
                } catch (e: Exception) {
                    ArrayList(
                        list
                    )
                } else ArrayList(
                    list
                )
                mRecentlyViewContentCourseWises.clear()
                mRecentlyViewContentCourseWises.addAll(recentlyViewedList)
            }
        }
        // With an offline copy, the scroll position, infinity flag and bundle are restored and the
        // copy is posted as the details. Without one, the details are fetched when the network is
        // available, and the screen closes when it is not.
        mContVModel.getSavedContent().observe(this) { contentDetail ->
            Log.e("eeeeee", "cached0------" + contentDetail)
            if (contentDetail != null) {
                isUpdate = true
                Log.e("eeeeee", "cached0------" + contentDetail.getScrollPosition())
                mContVModel.scrollPosition = contentDetail.getScrollPosition()
                mContVModel.isInfinity = contentDetail.getInfinity()
                mContVModel.currentBundleId = contentDetail.getBundleId()
                mContVModel.getContentDetailLiveData.postValue(contentDetail)
            } else {
                isUpdate = false
                if (CommonUtil.isNetworkAvailable(this)) {
                    getContentDetails()
                } else {
                    finish()
                }
            }
        }
        // The extra details set the course id: courseId, unless it is empty or "0", in which case
        // subCourseId. Content the user may not open goes to the payment screen with its doc id
        // and bundle, and this screen finishes. Otherwise the daily limit check runs and the
        // up-next list is requested. hasPermission() is read with !!, so the details must already
        // be set.
        mContVModel.getContentExtraDetails().observe(this, Observer {
            it?.let { conData ->
                Log.e(
                    this@ContentDisplayActivity.tag,
                    "__perm" + conData.hasPermission() + "___" + conData.getPermissionStatus()
                )
                mContVModel.isInfinity = conData.getInfinity()
                mContVModel.courseId = if (!TextUtils.isEmpty(conData.getCourseId()) && !conData.getCourseId()
                        .equals("0", true)
                ) conData.getCourseId() else conData.getSubCourseId()
                if (!mContVModel.getContentDetailLiveData.value?.hasPermission()!!) {
                    CommonUtil.logClickEvent(
                        this,
                        "Paid Content"
                    )
                    val bundle = Bundle()
                    bundle.putString("courseId", conData.getCourseId())
                    bundle.putString("loader", "Locked Video \nPart of ValmeRix Infinity Package")
                    bundle.putString(
                        "id",
                        "did=" + mContVModel.getContentDetailLiveData.value?.getDocId()
                    )
                    bundle.putInt("bundleId", mContVModel.getContentDetailLiveData.value?.getBundleId()!!)

                    startActivity(
                        Intent(
                            this,
                            PaymentBaseActivity::class.java
                        ).putExtras(bundle)
                    )
                    finish()
                } else {
                    lifecycleScope.launch {
                        ContentLimitCheck(
                            this@ContentDisplayActivity,
                            conData
                        ).check()
                    }
                    getUpNext(mContVModel.courseId)
                }
            }
        })
        mContVModel.upNextListResponse.observe(this) {
            it?.let {
                binding.otherOption.rvUpNext.layoutManager = LinearLayoutManager(this)
                setupUpNext()
            }
        }
        // On the first non-null details with permission and no video id yet, the id is taken from
        // the video link and the layout is chosen: a short video snaps to the end state, landscape
        // goes full screen, and anything else gets the normal layout. Playback then starts, and
        // the title and UI are set up. Without an offline copy, ContentDetailsFetchJob runs; with
        // one, the course id and up-next list are refreshed and SubscriptionVisibilityJob runs.
        // The observer then detaches, so later values do not repeat this setup.
        mContVModel.getContentDetailLiveData.observe(this, Observer { contentDetails ->
            if (contentDetails!=null) {
                Log.e(
                    this@ContentDisplayActivity.tag,
                    "___" + contentDetails.getShortVideo() + "___" + contentDetails.getVideoStatus()
                )
                Log.e(
                    this@ContentDisplayActivity.tag,
                    "__onresponsel__2utube url " + mContVModel.youtubeURL
                )
                if (contentDetails.hasPermission()) {
                    if (TextUtils.isEmpty(mContVModel.youtubeURL)) {
                        mContVModel.youtubeURL = 
                            CommonUtil.getYoutubeVideoId(
                                contentDetails.getVideoLink()
                            )
                        
                        Log.e(
                            "eeee",
                            "__onresponsel__2" + contentDetails.getVideoLink()
                        )
                        mContVModel.isShortVideo = contentDetails.getShortVideo()
                        if ((contentDetails.getShortVideo() == 1)) {
                            binding.motionLayout.setTransitionDuration(1)
                            binding.motionLayout.transitionToEnd()
                        } else if (this@ContentDisplayActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            mContVModel.isFullScreen = true
                            enterFullScreenMode()
                        } else {
                            modifyConstraintSetForNormalVideo()
                        }
                        playVideoInWeb()
                        lifecycleScope.launch {
                            YoutubeThumbnailCoroutine(
                                this@ContentDisplayActivity,
                                contentDetails
                            )()
                        }
                    }
                    Log.e(
                        "eeee",
                        "__onresponsel__1" + mContVModel.youtubeURL
                    )
                    mContVModel.contentTitle = contentDetails.getTitle()
                    setupUI()
                    Log.e("getcontent ", mContVModel.youtubeURL + "___" + contentDetails)
                }
                if (!isUpdate) {
                    lifecycleScope.launch {
                        ContentDetailsFetchJob(
                            this@ContentDisplayActivity,
                        ).run()
                    }
                } else {
                    mContVModel.courseId = if (!TextUtils.isEmpty(contentDetails.getCourseId()) && !contentDetails.getCourseId()
                            .equals("0", true)
                    ) contentDetails.getCourseId() else contentDetails.getSubCourseId()
                    if (!TextUtils.isEmpty(mContVModel.courseId)) {
                        getUpNext(mContVModel.courseId)
                    }
                    lifecycleScope.launch {
                        SubscriptionVisibilityJob(
                            this@ContentDisplayActivity,
                        ).run()
                    }
                }
                mContVModel.getContentDetailLiveData.removeObservers(this)
            }
            else{
                // A null value shows the placeholder with the API error and a retry button, and
                // switches the player area to the error layout. Retry requests a link with
                // actionType 3, which only stores it for the screenshot delegate.
                binding.placeholder.pbProgressWheel.visibility = View.GONE
                binding.placeholder.btnRetry.visibility = View.VISIBLE
                binding.placeholder.btnRetry.setText(R.string.retry)
                binding.placeholder.tvErrorMessage.text = ""+mContVModel.api_error
                binding.placeholder.btnRetry.setOnClickListener {
                    apiCallForDeepLink(3,0,3)
                }
                modifyConstraintSetForErrorOnVideo()
                Log.e(tag,"response null")
            }
        })


        binding.text1.text = getString(R.string.unlock_vids)
        binding.cvInfinityBanner2.setOnClickListener {
            CommonUtil.logClickEvent(
                this,
                "Paid Content"
            )
            startActivity(Intent(this, PaymentBaseActivity::class.java))
        }
        // JavascriptBridge.CurrentTime posts playerCurrentTime. Once playback passes 45 s outside
        // full screen, the ad is requested, and isAdShown keeps that to one request.
        if (mContVModel.playerCurrentTime != null) mContVModel.playerCurrentTime!!
            .observe(
                this,
                Observer { playerTime ->
                    if (playerTime > 45) if (!isAdShown && !isFullScreen) {
                        showAds()
                    }
                })
        // Draws a random index from 0 to 3. When the offer list is too short for it, index 4 is
        // used, and setOffer maps that to the standard unlock text unless the list holds a fifth
        // offer. Example: with 2 offers, a draw of 3 gives setOffer(4). The web player pauses as
        // the banner appears.
        binding.otherOption.llOffer.setOnClickListener {
            val array = intArrayOf(0, 1, 2, 3)
            val randomIndex = Random().nextInt(array.size)
            Log.e("rrrrrr", "" + randomIndex)
            val offerThemArrayList = mContVModel.offerList
            if (offerThemArrayList.size <= randomIndex) {

                setOffer(4)
            } else {

                setOffer(randomIndex)
            }
            playerView.onPause()
        }
        binding.otherOption.tvUnlockAllVideos.text = "Unlock all videos"
        binding.otherOption.cvUnlockAllVideos.setOnClickListener {
            CommonUtil.logClickEvent(
                this,
                "Paid Content"
            )
            startActivity(Intent(this, PaymentBaseActivity::class.java))
        }
        // Example with the defaults: "₹" and "99" give "₹99/month".
        val permonth = mContVModel.defaultPreferences.getString("per_month_cost", "99")!!
        val mainURL =
            mContVModel.defaultPreferences.getString("total_emoney_currency", "₹")!!
        Log.e("permonth", "__$permonth")
        binding.otherOption.tvPricePerMonth.text = String.format(
            "%s%s/month",
            mainURL,
            permonth
        )
        binding.otherOption.llExtraInfo.visibility = View.GONE
        binding.otherOption.tvPackages.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Packages"
            )
            startActivity(Intent(this, PaymentBaseActivity::class.java))
        }
        binding.otherOption.llReferBanner.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Banner - Unlock More"
            )
            val referIntent = Intent(this, ReferAndEarn::class.java)
            startActivity(referIntent)
        }
        binding.otherOption.tvRateUs.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Rate us"
            )
            CommonUtil.openRateUs(
                this
            )
        }

        binding.otherOption.tvFaq.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "FAQ's"
            )
            val faqIntent =
                newIntent(this, "")
            faqIntent.putExtra("fromWhere", "FAQ's")
            startActivity(faqIntent)
        }


        binding.otherOption.btnPackages.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Packages"
            )
            startActivity(Intent(this, PaymentBaseActivity::class.java))
        }
        binding.otherOption.cvUnlockMore.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Banner - Unlock More"
            )
            val intent = Intent(this, ReferAndEarn::class.java)
            startActivity(intent)
        }

        binding.otherOption.cvReferBanner.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Refer Banner"
            )
            val intent = Intent(this, ReferAndEarn::class.java)
            startActivity(intent)
        }

        binding.otherOption.llFaq.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "FAQs"
            )
            val faqIntent =
                newIntent(this, "")
            faqIntent.putExtra("fromWhere", "FAQ's")
            startActivity(faqIntent)
        }

        binding.otherOption.llRateUs.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Rate us"
            )
            CommonUtil.openRateUs(
                this
            )
        }
        val amount = mContVModel.defaultPreferences.getString("converted_earn_emoney", "")
        binding.otherOption.tvReferAndEarn.text = "Refer & Earn $amount"

        binding.otherOption.llReferBanner.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Banner - Unlock More"
            )
            val intent = Intent(this, ReferAndEarn::class.java)
            startActivity(intent)
        }
        binding.otherOption.ivRateUs.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "Rate us"
            )
            CommonUtil.openRateUs(
                this
            )
        }

        binding.otherOption.ivFaq.setOnClickListener {

            CommonUtil.logClickEvent(
                this,
                "FAQ's"
            )
            val faqIntent =
                newIntent(this, "")
            faqIntent.putExtra("fromWhere", "FAQ's")
            startActivity(faqIntent)
        }
        binding.otherOption.tvCopyCode.setOnClickListener {
            CommonUtil.logClickEvent(
                this,
                "copy To Clipboard"
            )
        }

        binding.mVideoView.setOnCompletionListener {
        }
        // The special-offer counter rises every time this screen is created, and again in
        // showLimitReachedScreen for each open it allows.
        mContVModel.defaultPreferences.edit()
            .putInt(
                "special_offer_iteration_content",
                mContVModel.defaultPreferences.getInt("special_offer_iteration_content", 0) + 1
            ).apply()
        val animationUp: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_down_to_up)
        // The banner plays its animation and is hidden 1 s later.
        binding.otherOption.llSpecialOffer.setOnClickListener {
            binding.otherOption.llSpecialOffer.startAnimation(animationUp)
            Handler(
                Looper.myLooper()!!
            ).postDelayed({ binding.otherOption.llSpecialOffer.visibility = View.GONE }, 1000)
        }
        binding.llTimeline.ivCross.setOnClickListener {
            binding.llTimeline.root.visibility = View.GONE
        }
        // Fetches the share link in the background with actionType 3, so later share taps can use
        // the cached deepLinkCal.
        apiCallForDeepLink(0, 12, 3)

    }






    override fun onScreenCaptured(path: String) {
        TODO("Not yet implemented")
    }

    /**
     * pauseTimers pauses timers for every WebView in the process, not just this one, and onResume
     * resumes them. WebView.onPause is called through reflection, and any failure is only logged.
     */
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

    /**
     * startReadingTime is reset on every start, so onStop measures only the time since the latest
     * return to the screen.
     */
    override fun onStart() {
        super.onStart()
        CommonUtil.logScreenView(this, "ContentDisplayActivity")
        screenshotDetectionDelegate.startScreenshotDetection()
        mContVModel.startReadingTime = System.currentTimeMillis()
    }

    override fun onStop() {
        // Saves the current player position. If no time has been posted, the !! throws and the
        // save is skipped without a log. lifecycleScope is still active after onStop, so this
        // coroutine runs.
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
        // Time reporting and the streak update happen only for logged-in users.
        if (CommonUtil.isLoggedIn(this)) {
            val timeSpentInVideo = System.currentTimeMillis() - mContVModel.startReadingTime

            apiCallToSaveTimeSpent(timeSpentInVideo)

            //Functionality for streak system living from here
            val streakVideoMaxTime = 24 * 3600L // 24 hour video time

            // Converts to whole seconds, capped at 86,400 (24 h). Example: 5,400,000 ms gives
            // 5,400 s.
            fun getTimeSpentLearning(timeSpentInVideo: Long): Long {
                return if (timeSpentInVideo / 1000 > streakVideoMaxTime) streakVideoMaxTime else timeSpentInVideo / 1000
            }

            val streakPrefs: SharedPreferences = getSharedPreferences(
                "pref_streak_cache",
                Context.MODE_PRIVATE
            )
            val videoDuration = streakPrefs.getLong("streak_video_time", 0)
            val learnedSeconds = getTimeSpentLearning(timeSpentInVideo)
            var today = Date(System.currentTimeMillis())
            var todayText = AppConstants.streakDateFormat.format(today)
            var streakDate = streakPrefs.getString("streak_date", todayText)?: todayText
            val editor = streakPrefs.edit()
            val duration = streakPrefs.getLong("streak_duration", 0)
            try {
                val storedCalendar = Calendar.getInstance()
                var storedDate = AppConstants.streakDateFormat.parse(streakDate)
                storedCalendar.timeInMillis = storedDate.time
                val todayCalendar = Calendar.getInstance()
                todayCalendar.timeInMillis = today.time
                // On the same calendar day as the stored streak date, this session's seconds are
                // added. Below 600 s (10 min), the remaining minutes are shown, rounded down; for
                // example, 250 s gives (600 − 250) / 60 = 5. From 600 s, the streak count rises
                // once per new 10-minute block. Example: 1,250 s is 20 minutes, which is block 2;
                // with a stored block of 1, the count rises and 2 is stored.
                if (todayCalendar[Calendar.DAY_OF_MONTH] == storedCalendar[Calendar.DAY_OF_MONTH] && todayCalendar[Calendar.MONTH] == storedCalendar[Calendar.MONTH] && todayCalendar[Calendar.YEAR] == storedCalendar[Calendar.YEAR]) {
                    editor.putString("streak_date", streakDate)

                    val time = duration + learnedSeconds
                    editor.putLong(
                        "streak_duration",
                        time
                    )
                    if (mContVModel.getContentDetailLiveData.value != null)
                        editor.putLong(
                            "streak_video_time",
                            videoDuration + learnedSeconds
                        )
                    editor.apply()
                    CommonUtil.updateStreakProgress(this, streakDate, time)
                    if (time < 600) {
                        CommonUtil.showStreakMinutesLeft(((600 - time) / 60).toInt(), this)
                    } else {
                        val streakQuotient =
                            TimeUnit.SECONDS.toMinutes(time) / 10 //every 10 minutes increment count
                        if (streakQuotient != streakPrefs.getLong(
                                "streak_quotient", 0
                            )
                        ) {
                            if (learnedSeconds >= 600) {
                                val kl = TimeUnit.SECONDS.toMinutes(learnedSeconds) / 10
                                CommonUtil.increaseStreakCount(this)
                            } else {
                                CommonUtil.increaseStreakCount(this)
                            }
                            streakPrefs.edit().putLong("streak_quotient", streakQuotient).apply()
                        }
                        CommonUtil.markStreakCompleted(this)
                    }
                } else {
                    // On a new day, the stored day's info is sent first, and today starts over
                    // with only this session's seconds. A single session of 10 minutes or more
                    // completes today's streak at once.
                    CommonUtil.sendStreakInfo(this, storedDate)

                    //save today's learning info
                    editor.putString("streak_date", todayText)
                    editor.putLong("streak_duration", learnedSeconds)

                    if (mContVModel.getContentDetailLiveData.value != null)
                        editor.putLong(
                            "streak_video_time",
                            learnedSeconds
                        )

                    editor.apply()


                    CommonUtil.updateStreakProgress(this, todayText, learnedSeconds)
                    if (learnedSeconds < 600) {
                        CommonUtil.showStreakMinutesLeft(((600 - learnedSeconds) / 60).toInt(), this)
                    } else {
                        val streakQuotient = TimeUnit.SECONDS.toMinutes(learnedSeconds) / 10
                        CommonUtil.increaseStreakCount(this)
                        streakPrefs.edit().putLong("streak_quotient", streakQuotient).apply()
                        CommonUtil.markStreakCompleted(this)
                    }
                }
                // Today's info is sent after either branch.
                CommonUtil.sendStreakInfo(this, today)
            } catch (p: java.lang.Exception) {
                p.printStackTrace()
            }
        }
        CommonUtil.onActivityStopped(this)
    }

    /**
     * Starts the next content screen with a shared-element animation from view v to the new
     * screen's "detail_video" player. intent must not be null.
     */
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

    /**
     * Loads the player. A value not starting with "https" is treated as a video id and wrapped in
     * the hosted player page URL. Course videos (type "c") either load their own URL in the web
     * view at a fixed height, or play in the VideoView through ContentLoadTask. Every other type
     * loads the player page. The client, the chrome handler and the "Android" JavaScript bridge
     * are attached afterwards, and the page drives seeking and questions through that bridge.
     */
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
        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.useWideViewPort = true
        binding.webView.isScrollContainer = false
        binding.webView.isFocusable = false
        binding.webView.isFocusableInTouchMode = false
        binding.webView.webViewClient = object : WebViewClient() {
            // When the page finishes loading, seekTime is set to the stored position, so the
            // page's next SeekTime call resumes there. Users who are neither subscribed nor on a
            // trial get a notice. The rating countdown starts, and the thumbnail is hidden after a
            // delay.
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


        val webChromeHandler = WebChromeHandler()
        binding.webView.webChromeClient = webChromeHandler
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
        val recentItem = ContinueLearningItem(
            mContVModel.getContentDetailLiveData.value?.title, image,
            mContVModel.getContentDetailLiveData.value?.contentType,
            baseCourseID ?: "0",
            mContVModel.getContentDetailLiveData.value?.contentId!!.toLong()
        )

        mRecentlyViewContentCourseWises.add(0, recentItem)
        val uniqueItems: MutableSet<ContinueLearningItem> = LinkedHashSet(
            mRecentlyViewContentCourseWises
        )
        mRecentlyViewContentCourseWises.clear()
        Log.e(tag, "__savecontent$uniqueItems")
        mRecentlyViewContentCourseWises.addAll(uniqueItems)
        val json = Gson().toJson(mRecentlyViewContentCourseWises)
        insertIntoDB("recently_viewed_course_wise", json)
    }

    /**
     * Fills the content info from the current details and wires the save, feedback, rating and
     * share controls. Views and likes are hidden when empty or zero, and likes also when
     * CommonUtil.isValidCount rejects the value. The timeline is built only for content types
     * exactly "c" or "v". The details observer calls this after permission is confirmed.
     */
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
            // The avatar URL is switched to https and its spaces become "+" before loading; the
            // image is cropped to a circle and shows a placeholder meanwhile.
            val requestCreator = Picasso.get()
                .load(mContVModel.getContentDetailLiveData.value?.userImage!!.replace("http:", "https:").replace(" ", "+"))
            requestCreator.fit()
            requestCreator.transform(CircleTransformation())
            requestCreator.placeholder(R.mipmap.user_icon_placeholder)
            requestCreator.into(binding.contentInfo.ivUserImage, null)
        }
        (binding.contentInfo.feedbackLayout.tvSubmit as TextView).setOnClickListener(ContentClickListener(this, 2))
        binding.layoutContent.ivSaveToMyList.setOnClickListener(ContentClickListener(this, 1))
        binding.layoutContent.ivSave.setOnClickListener { onSaveClick(it) }
        binding.layoutContent.ivSaveIcon.setOnClickListener { onSaveClick(it) }
        binding.layoutContent.tvSave.setOnClickListener { onSaveClick(it) }
        binding.layoutContent.tvSaveToMyList.setOnClickListener { onSaveClick(it) }
        // The save row reads the saved state the content's details carry.
        if (mContVModel.isSaved) {
            binding.layoutContent.tvSave.setText(R.string.saved)
            binding.layoutContent.tvSaveToMyList.setText(R.string.saved_to_my_list)
            binding.layoutContent.ivSave.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
            binding.layoutContent.ivSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
            binding.layoutContent.ivSaveToMyList.setImageResource(R.drawable.ic_bookmark_filled_white_20dp)
        }
        binding.ratingSection.feedbackLayout.tvSubmit.setOnClickListener { onSubmitTextFeedback(it) }
        binding.layoutContent.llShareOptions.setOnClickListener(ContentDisplayClickListener4(this, 1))

        // The submit button turns blue while the feedback box has text and grey when it is empty.
        // onCreateBookmarkClick also ignores empty text.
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
            onRatingChecked(group, checkedId)
        }
        if (mContVModel.contentType == "c" ||
            mContVModel.contentType == "v"
        ) {
            setVideoTimeline()
        }
    }


    /**
     * Binds the up-next list from upNextListResponse. An empty list hides the section, while a
     * null list leaves it visible with no rows.
     */
    fun setupUpNext() {
        binding.layoutContent.rvUpNext.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(binding.layoutContent.rvUpNext.context, 1, false)
        if (sourceType != 2 && TextUtils.isEmpty(mContVModel.courseId)) {
            binding.layoutContent.tvUpNextViewAll.setVisibility(View.GONE)
        }
        binding.layoutContent.tvUpNextViewAll
            .setOnClickListener(ContentDisplayClickListener(this, 0))

        val upNextResponse = mContVModel.upNextListResponse.value
        val adapter =
            ContentPageAdapter(
                this,
                object : ViewCallback {
                    // Routes a tapped item. Quizzes ("q") and flashcards ("f") go to the payment
                    // screen when locked and open directly otherwise. "t" and "p" open
                    // DocViewerActivity, and anything else opens another instance of this screen
                    // with a shared-element animation. That last path needs a non-null view;
                    // without one, nothing starts.
                    override fun onItemAction(position: Int, view: View?) {
                        lifecycleScope.launch {
                            mContVModel.onUpNextItemClicked(position)
                        }
                        val contentPageList =
                            (mContVModel.upNextListResponse.value as ArrayList<ContentPageList>?)?.get(
                                position
                            )
                        val bundle = Bundle()
                        bundle.putString("courseId", contentPageList?.courseId)
                        if ("q" == contentPageList?.type) {
                            if (contentPageList.isLocked) {
                                bundle.putString("source", "Paid Test")
                                bundle.putString(
                                    "loader",
                                    "Locked Test \nPart of Brightpath Infinity Package"
                                )
                                bundle.putString("id", "did=${contentPageList.conId}")
                                bundle.putInt(
                                    "bundleId",
                                    (mContVModel.getContentDetailLiveData.value as ContentDetail?)!!.bundleId
                                )
                                val intent1 =
                                    Intent(
                                        this@ContentDisplayActivity,
                                        PaymentBaseActivity::class.java
                                    )
                                intent1.putExtras(bundle)
                                this@ContentDisplayActivity.startActivity(intent1)
                            } else {
                                // quizId stays empty when the item has a guid, so openQuiz receives
                                // either the numeric conId as text or an empty string, and
                                // quizGuid carries the identity in the second case.
                                var quizId = "";
                                if (TextUtils.isEmpty(contentPageList.guid)) {
                                    quizId = contentPageList.conId.toString()
                                }
                                CourseNavigator.openQuiz(
                                    this@ContentDisplayActivity, quizId, contentPageList.quizGuid,
                                    contentPageList.courseId, "", 0, 1,
                                    mContVModel.conId.toString()
                                )
                            }
                        } else {
                            val intent: Intent
                            if ("f" == contentPageList?.type) {
                                if (contentPageList.isLocked) {
                                    bundle.putString("source", "Paid Flashcard")
                                    bundle.putString(
                                        "loader",
                                        "Locked Flashcard\nPart of Brightpath Infinity Package"
                                    )
                                    val intent1 =
                                        Intent(
                                            this@ContentDisplayActivity,
                                            PaymentBaseActivity::class.java
                                        )
                                    intent1.putExtras(bundle)
                                    this@ContentDisplayActivity.startActivity(intent1)
                                } else {
                                    FileOpenUtil.openFlashcard(
                                        this@ContentDisplayActivity,
                                        contentPageList.conId.toString(),
                                        (mContVModel.getContentDetailLiveData.value as ContentDetail?)?.courseId
                                            .toString()
                                    )
                                }
                            } else {
                                if (contentPageList?.type.equals("t") || contentPageList?.type.equals("p")) {
                                    intent = Intent(
                                        this@ContentDisplayActivity,
                                        DocViewerActivity::class.java
                                    )
                                } else {
                                    intent = Intent(
                                        this@ContentDisplayActivity,
                                        ContentDisplayActivity::class.java
                                    )
                                }
                                bundle.putString("cntTitle", contentPageList?.title)
                                bundle.putLong("conId", contentPageList?.conId!!)
                                bundle.putString("contentType", contentPageList.type)
                                // The first content opened from here only sets
                                // AppConstants.isContentOpened. Later ones add the clear-top and
                                // clear-task flags to the intent.
                                if (AppConstants.isContentOpened) {
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                } else {
                                    AppConstants.isContentOpened = true
                                }
                                if (!TextUtils.isEmpty(contentPageList.iconLink)) {
                                    bundle.putString(
                                        "content_icon_link",
                                        contentPageList.iconLink
                                    )
                                } else {
                                    bundle.putString("content_icon_link", contentPageList.imageLink)
                                }
                                intent.putExtras(bundle)
                                if (view != null) {
                                    this@ContentDisplayActivity.openContentDisplayPage(
                                        intent,
                                        view
                                    )
                                }
                            }
                        }
                    }
                }, upNextResponse as ArrayList<ContentPageList>?
            )
        binding.layoutContent.rvUpNext.adapter = adapter
        if (mContVModel.upNextListResponse.value?.size == 0) {
            binding.layoutContent.rvUpNext.setVisibility(View.GONE)
            binding.layoutContent.tvUpNextViewAll.setVisibility(View.GONE)
            binding.layoutContent.tvUpNextTitle.setVisibility(View.GONE)
        } else {
            binding.layoutContent.rvUpNext.setVisibility(View.VISIBLE)
            binding.layoutContent.tvUpNextViewAll.setVisibility(View.VISIBLE)
            binding.layoutContent.tvUpNextTitle.setVisibility(View.VISIBLE)
        }
    }

    /**
     * With a stored coupon code, the invite link plus "&referrer=<code>" is shared through the
     * chooser. Without one, the code is requested and CouponCodeCallBack receives the result.
     */
    fun sharePlayStoreLinkWithInviteCode(activity: Activity) {
        val userCacheManager = UserCacheManager(activity)
        val sharedPref: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(activity)
        if (!TextUtils.isEmpty(sharedPref.getString("user_coupon_code", ""))) {
            //CouponCode already Exists, so use same CouponCode
            val message =
                activity.getString(R.string.invite_link) + "&referrer=" + sharedPref.getString(
                    "user_coupon_code",
                    ""
                )
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, message)
            activity.startActivity(Intent.createChooser(sendIntent, "Share using"))
        } else {
            val builder = CommonParams.Builder()
            builder.add(userCacheManager.token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            val params = CommonParams(builder)
            RestClient.getNewApi().getUserSpecificCouponCode(params.map).enqueue(
                CouponCodeCallBack(activity, params.toString())
            )
        }
    }

    fun showAds() {
        isAdShown = true
        showInfinityAd()
    }

    /**
     * Shows the floating unlock ad only when the subscription value is explicitly false, the ad
     * has not been shown yet and the view model is not in full screen. The 200 px bottom padding
     * applies even when the activity is finishing; only the visibility change is guarded.
     */
    fun showInfinityAd() {
        if (mContVModel.isActiveSubscriptionOfCourseID.value == false && !mContVModel.unLockAdShown && !mContVModel.isFullScreen) {
            mContVModel.unLockAdShown = true
            if (!isFinishing && !isDestroyed)
                binding.dddd.visibility = View.VISIBLE
            binding.llMainContent.setPadding(0, 0, 0, 200)
            mContVModel.firebaseAnalytics.logEvent(
                "VidScr_bottom_floating_act_ad_view",
                null
            )
        }
    }

    /**
     * Hides the rating block for content listed in content_rated_list, which cacheRatingForContent
     * fills, and shows it otherwise.
     */
    fun showRatingLayout() {
        val contentSet: Set<String> = mContVModel.defaultPreferences.getStringSet(
            "content_rated_list",
            HashSet<String>()
        )
        if (contentSet.contains(mContVModel.conId.toString()))
            binding.layoutContent.layoutRating.root.setVisibility(View.GONE)
        else
            binding.layoutContent.layoutRating.root.setVisibility(View.VISIBLE)
    }

    /**
     * Captures the window into a bitmap, processes it, and shares it with the link through a
     * FileProvider URI under "<package>.provider". The file is written on a separate thread. Any
     * failure falls back to a plain-text share of the link. Example: shareType 1 limits the share
     * to the first app package.
     */
    fun takeAndShareScreenshot(shareType: Int, link: String) {
        try {
            val rootView = this.window.decorView.rootView
            rootView.isDrawingCacheEnabled = true
            val drawingCache = rootView.drawingCache
            var bitmap = Bitmap.createBitmap(drawingCache)
            bitmap = CommonUtil.processBitmap(bitmap)
            rootView.isDrawingCacheEnabled = false
            val file = File(externalCacheDir, "screenshot.jpeg")
            Thread { CommonUtil.saveScreenshotToFile(file, bitmap) }.start()
            val imageUri = Uri.fromFile(file)
            val filePath = FilePathUtil.getPath(this, imageUri)
            if (filePath != null) {
                val uri = FileProvider.getUriForFile(
                    this,
                    this.applicationContext.packageName + ".provider",
                    File(filePath)
                )
                Log.v("photouri", uri.toString())
                shareWithScreenshot(shareType, link, uri)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            createShareIntent(shareType, link)
        }

        val offset: Int =
            ((binding.layoutContent.llShareOptions.getParent().getParent() as View).getTop() -
                    binding.layoutContent.llShareOptions.getTop())
    }

    /**
     * Runs on the IO dispatcher. It sends the attempted broadcast once, then copies the unlock,
     * bundle and course fields from detail onto the current details; a null detail counts as
     * unlocked, with bundle 0 and null course ids. It then saves the offline copy and the recent
     * list. showLimitReachedScreen calls it when the content may be opened.
     */
    fun todoForContent(detail: ContentDetail?) {
        lifecycleScope.launch(Dispatchers.IO) {

            if (!isReadUpdateBrodcastSent) {
                isReadUpdateBrodcastSent = true
                sendContentAttemptedBroadcast()
            }

            val contentDetail = mContVModel.getContentDetailLiveData
                .value

            contentDetail?.isUnlocked = detail == null || detail.isUnlocked
            contentDetail?.bundleId = detail?.bundleId ?: 0
            contentDetail?.subCourseId = detail?.subCourseId
            contentDetail?.courseId = detail?.courseId

            mContVModel.saveContentForOffline(isUpdate, this@ContentDisplayActivity, contentDetail)
            saveContentForRecentViewedListCourseScreen()

        }
    }

    /**
     * Sends the given value as "disabled". On HTTP 200 the same value is stored under
     * NOTIF_PERM_UPDATED_BACKEND. Network failures and other status codes change nothing.
     */
    fun updateBanckendWithNotificationPermission(isDisabled: Boolean) {
        val builder = CommonParams.Builder()
        builder.add(mContVModel.userCacheManager?.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(isDisabled, "disabled")
        val params = CommonParams(builder)
        params.map.toString()
        RestClient.getNewApi().updateNotifications(params.map).enqueue(
            object : Callback<CommonResponse?> {
                override fun onResponse(
                    call: Call<CommonResponse?>,
                    response: Response<CommonResponse?>
                ) {
                    if (response.code() == 200) {
                        val sharedPref: SharedPreferences = mContVModel.defaultPreferences
                        sharedPref.edit().putBoolean("NOTIF_PERM_UPDATED_BACKEND", isDisabled).apply()
                        response.body().toString()

                    }
                }

                override fun onFailure(call: Call<CommonResponse?>, t: Throwable) {
                }
            }
        )
    }



    /**
     * Posted to the UI thread because JavascriptBridge.exitScreen calls it. Before API 30, all
     * system UI flags are cleared; from 30, only the status bars are shown again. The orientation
     * returns to portrait, and the video view is reattached below holderBar with wrap-content
     * height.
     */
    fun exitFullScreenMode() {
        runOnUiThread {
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
            constraintSet.connect(binding.videoView.id, ConstraintSet.TOP, binding.holderBar.id, ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(binding.mainLayout)

            val params: ViewGroup.LayoutParams = binding.videoView.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.videoView.layoutParams = params
        }
    }


    /**
     * Sends fixed flags with every request: forceOpen false, checkpermission 1, showTableOfContent
     * 0 and showNewYTPlayer true, plus empty source and update fields.
     */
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

    /**
     * After 1,750 ms, the thumbnail hides and the video and player views show.
     */
    fun hideThumbnail() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.thumbnail.visibility = View.GONE
            binding.videoView.visibility = View.VISIBLE
            binding.playerView.visibility = View.VISIBLE
        }, 1750)
    }

    override fun onDestroy() {
        ratingHandler.removeCallbacks(showRatingDialog)
        super.onDestroy()
    }

    fun normalVideoSetup() {

    }

    /**
     * Prepares the local VideoView for course videos. doInBackground parses its argument and
     * passes the URI to onProgressUpdate on the main thread. The URI set on the VideoView,
     * however, is read from the details' videoUrl(), not from that argument. The prepared,
     * completion and error listeners are attached after the URI is set.
     */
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
                publishProgress(url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        override fun onProgressUpdate(vararg uri: Uri) {
            try {
                Log.e(tag, "started onProgressUpdate" + mContVModel.getContentDetailLiveData.value?.videoUrl())
                binding.videoView.setVideoURI(Uri.parse(mContVModel.getContentDetailLiveData.value?.videoUrl()))
                mediaController.setAnchorView(binding.videoView)
                binding.videoView.setMediaController(mediaController)
                binding.videoView.requestFocus()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "started bck" + e.printStackTrace())
            }
            binding.videoView.setOnPreparedListener(ContentPreparedListener(this@ContentDisplayActivity, this))
            binding.videoView.setOnCompletionListener(VideoCompletionListener(1))
            binding.videoView.setOnErrorListener(MediaErrorListener(this@ContentDisplayActivity))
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
         * Returns the pending seek target to the page. When the target equals the stored resume
         * position, scrollPosition becomes −1, so CurrentTime stops pulling playback back to it.
         * Example: scrollPosition 120 and seekTime 120 return 120 and set scrollPosition to −1.
         */
        @JavascriptInterface
        fun SeekTime(): Int {
            if (mContVModel.seekTime == mContVModel.scrollPosition) mContVModel.scrollPosition = -1
            return mContVModel.seekTime
        }

        // Receives the current playback position and returns the question flag.
        @JavascriptInterface
        fun CurrentTime(time: Int): Int {

            // JavaScript interface methods run on a WebView background thread, so the time is
            // published with postValue.
            mContVModel.playerCurrentTime?.postValue(time.toLong())

            // For a resumed copy, positions before the stored one seek back to it as long as
            // scrollPosition is set. For a new view, positions before the content's start seek to
            // that start.
            if (isUpdate) {
                if (mContVModel.getContentDetailLiveData.value?.start != 0 && time < mContVModel.scrollPosition) {
                    mContVModel.seekTime = mContVModel.scrollPosition
                    mContVModel.seekTime = mContVModel.scrollPosition
                }
            } else {
                if (mContVModel.getContentDetailLiveData.value?.start != 0 && time < mContVModel.getContentDetailLiveData.value?.start!!) {
                    mContVModel.seekTime = mContVModel.getContentDetailLiveData.value?.start!!
                }
            }
            // At or past the content's end, the video is counted for the daily notification and
            // playback loops back to the start.
            if (mContVModel.getContentDetailLiveData.value?.end != 0 && time >= mContVModel.getContentDetailLiveData.value?.end!!) {
                notificationCheck()
                mContVModel.seekTime = mContVModel.getContentDetailLiveData.value?.start!!

            }
            val dialogRxUtils: Dialog? = AppPopups.currentDialog
            var temp = false
            if (dialogRxUtils != null && dialogRxUtils.isShowing) {
                temp = true
            }
            // Reaching the target clears seekTime to −1, so the page stops seeking.
            if (time == mContVModel.seekTime) {
                mContVModel.seekTime = -1
            }
            // qFlag cycle: at 0, with no popup open, each question whose timestamp equals this
            // second goes to showQuestion. After an answer sets 2, the first tick only sets
            // isDismissedSent, and the next tick without a popup resets the flag to 0. Example:
            // the answer comes after tick t; tick t+1 sets isDismissedSent; tick t+2 resets the
            // flag, and questions can appear again. The flag is returned to the page.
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

            return mContVModel.qFlag

        }

        /**
         * The page calls this to enter full screen; the returned string is always the same.
         */
        @JavascriptInterface
        fun fullScreen(): String {
            mContVModel.isFullScreen = true
            Log.e("eeee web", "enterrr full called")
            enterFullScreenMode()
            return "hello"
        }

        /**
         * Tells the page whether a back press came from the web player; exitScreen clears the
         * value.
         */
        @JavascriptInterface
        fun isBackPressed(): Boolean {
            return mContVModel.isBackPressedFromWvYoutube
        }

        @JavascriptInterface
        fun exitScreen() {
            mContVModel.isFullScreen = false
            mContVModel.isBackPressedFromWvYoutube = false
            Log.e("eeee web", "exit full called")

            exitFullScreenMode()
        }

    }

    /** The video plays in the web view; pausing the player pauses it. */
    private val playerView: WebView
        get() = binding.webView

    /**
     * Shows the special-offer banner with offer [index] of the offer list; an index the list
     * does not hold (4) shows the standard unlock offer.
     */
    private fun setOffer(index: Int) {
        val offer = mContVModel.offerList.getOrNull(index)
        binding.otherOption.tvPricePerMonth.text = offer ?: getString(R.string.unlock_vids)
        binding.otherOption.llSpecialOffer.visibility = View.VISIBLE
    }

    /** The FAQ screen; a non-empty url opens that page of it. */
    private fun newIntent(context: Context, url: String): Intent {
        val intent = Intent(context, FAQActivity::class.java)
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("url", url)
        }
        return intent
    }

    companion object {
        /** The options row's toggle (ContentClickListener kind 0): shows the extra options. */
        @JvmStatic
        fun onSetupUiTabClick(activity: ContentDisplayActivity, view: View) {
            activity.onCreateViewMoreClick(activity, view)
        }

        /** The save button (ContentClickListener kind 1): saves the content to the user's list. */
        @JvmStatic
        fun onCreateLikeClick(activity: ContentDisplayActivity, view: View) {
            activity.onSaveToMyListClick(view)
        }

        /**
         * The feedback box's submit (ContentClickListener kind 2): the typed feedback is sent with
         * the rating call; an empty box sends nothing.
         */
        @JvmStatic
        fun onCreateBookmarkClick(activity: ContentDisplayActivity, view: View) {
            // Empty or blank feedback is ignored. Otherwise it is sent with the stored rating, and
            // the box is cleared right away instead of on success.
            val feedback = activity.binding.contentInfo.feedbackLayout.etFeedback
            val text = feedback.text.toString().trim()
            if (TextUtils.isEmpty(text)) {
                return
            }
            activity.apiCallForRating(feedback, text, false)
            feedback.setText("")
        }

        /** A time slot of the reminder sheet was tapped (ReminderTimeSetClickListener). */
        @JvmStatic
        fun onReminderTimeSelected(
            binding: BottomSheetTimePickerBinding,
            activity: ContentDisplayActivity,
            hour: Ref.ObjectRef<*>,
            minute: Ref.ObjectRef<*>,
            setTime: Ref.ObjectRef<*>,
            v: View?
        ) {
            // A null view is ignored.
            if (v == null) {
                return
            }
            @Suppress("UNCHECKED_CAST")
            activity.showReminderTimeSlotClick(binding, hour.element as AtomicInteger, minute.element as AtomicInteger, setTime.element as Array<String?>, v)
        }

        /** The document-limit dialog's learn-more button (ContentDisplayClickListener3 action 0). */
        @JvmStatic
        fun onPrimaryClick(activity: ContentDisplayActivity, view: View) {
            activity.onDocLimitLearnMoreClick(activity, view)
        }

        /** The limit dialog's cancel (ContentDisplayClickListener3's other actions): closes the screen. */
        @JvmStatic
        fun onSecondaryClick(activity: ContentDisplayActivity, view: View) {
            activity.onLimitExceededDialogClick(activity, view)
        }

        /** The play control (ContentDisplayClickListener4 mode 0). */
        @JvmStatic
        fun onCreatePlayClick(activity: ContentDisplayActivity, view: View) {
            activity.onCreatePlayClick(activity, view)
        }

        /** The share option (ContentDisplayClickListener4's other modes). */
        @JvmStatic
        fun onShareDialogClick(activity: ContentDisplayActivity, view: View) {
            activity.onCreateShareClick(activity, view)
        }

        /** The back control of the bottom bar (ContentDisplayClickListener5 action 0): leaves the screen. */
        @JvmStatic
        fun onCreateBottomNavClick(activity: ContentDisplayActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /** The share dialog's share button (ContentDisplayClickListener5's other actions). */
        @JvmStatic
        fun onShareDialogCopyClick(activity: ContentDisplayActivity, view: View) {
            activity.onShareCommonClick(activity, view)
        }


        /** A row of the video timeline (ResultItemClickListener row type 0): seeks to it. */
        @JvmStatic
        fun onVideoTimelineSeek(activity: ContentDisplayActivity, view: View, position: Int) {
            // Ignores −1 and positions beyond the end of the current list.
            if (position != -1 && position < activity.mContVModel.videopartsTopicsLists.size) {
                activity.mContVModel.firebaseAnalytics.logEvent("VidScr_timeline_click", null)
                activity.mContVModel.seekTime = activity.mContVModel.videopartsTopicsLists[position].startTime
            }
        }

        /** The up-next list's view-all link (ContentDisplayClickListener type 0). */
        @JvmStatic
        fun onUpNextItemClick(activity: ContentDisplayActivity, view: View) {
            activity.onUpNextViewAllClick(view)
        }

        /** The limit dialog's upgrade button (ContentDisplayClickListener's other types). */
        @JvmStatic
        fun onContentClick(activity: ContentDisplayActivity, view: View) {
            activity.onLimitExceededDialogClick(view)
        }

        /** The local video player reached the end (VideoCompletionListener mode 0). */
        @JvmStatic
        fun onVideoPlayerCompletion(player: MediaPlayer) {
            Log.d("video_completed", "true")
        }

        /** The header's back button (ClickActionListener action 0). */
        @JvmStatic
        fun onCreateBackClick(activity: ContentDisplayActivity, view: View) {
            activity.onBackPressed()
        }

        /** The options' video-timeline entry (ViewClickHandler kind 0): opens the timeline. */
        @JvmStatic
        fun onVideoTimelineTouch(activity: ContentDisplayActivity, view: View?) {
            activity.onCreateTimelineOpenClick(activity, AnimationUtils.loadAnimation(activity, R.anim.anim_slide_up), view)
        }

        /** The referral demo sheet's close button (ActionClickListener action 1). */
        @JvmStatic
        fun onReferralDemoCloseClick(activity: ContentDisplayActivity, dialog: BottomSheetDialog, view: View?) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.dismiss()
            }
        }

        /** The special-offer button: plays [animation] on the button that was tapped. */
        @JvmStatic
        fun onAnimatedButtonClick(activity: ContentDisplayActivity, animation: Animation, view: View?) {
            view?.startAnimation(animation)
        }

        /** The reminder sheet's button (BottomSheetClickListener2 mode 0): closes the sheet. */
        @JvmStatic
        fun onReminderDialogButtonClick(bottomSheet: BottomSheetDialog, view: View) {
            bottomSheet.dismiss()
        }

        /** The related-question sheet's submit (MultiActionClickListener type 0); the sheet is in [sheetRef]. */
        @JvmStatic
        fun onCreateRatingPositiveClick(
            relatedBinding: RelatedQuestionDialogBinding,
            activity: ContentDisplayActivity,
            sheetRef: kotlin.jvm.internal.Ref.ObjectRef<BottomSheetDialog?>,
            view: View?
        ) {
            // Nothing happens while the holder has no sheet.
            val sheet = sheetRef.element ?: return
            activity.onRelatedQuestionSubmitClick(relatedBinding, activity, sheet, view)
        }

        /** A tap on an answer option of the in-video question (ActivityItemClickListener action 0). */
        @JvmStatic
        fun onQuestionOptionSelected(activity: ContentDisplayActivity, view: View?, position: Int) {
            // A null view makes the tap do nothing, so qFlag stays at 1.
            activity.onQuestionOptionSelected(view ?: return, position)
        }

        /**
         * The feedback sheet's submit (DialogActionClickListener action 0): feedback longer than 12
         * characters is sent with the rating and the sheet held in [sheetRef] closes.
         */
        @JvmStatic
        fun onFeedbackSubmitClick(
            activity: ContentDisplayActivity,
            feedback: com.valmerix.databinding.BottomPdfFeedbackDialogBinding,
            sheetRef: kotlin.jvm.internal.Ref.ObjectRef<*>,
            view: View
        ) {
            // Applies the same 12-character rule as onSubmitTextFeedback, counted before trimming.
            // The holder's element is closed only if it is a Dialog.
            if (feedback.etComment.text.toString().length > 12) {
                activity.apiCallForRating(feedback.etComment, feedback.etComment.text.toString().trim { it <= ' ' }, false)
                (sheetRef.element as? android.app.Dialog)?.dismiss()
            } else {
                Toast.makeText(activity, "Please give some feedback", Toast.LENGTH_SHORT).show()
            }
        }

        /** The report sheet's close button (ClickActionListener3 action 1). */
        @JvmStatic
        fun onReportDetailsClick(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        /** The feedback sheet's "not now" (CourseItemClickListener type 1): closes the sheet. */
        @JvmStatic
        fun onFeedbackDismissClick(
            activity: ContentDisplayActivity,
            binding: BottomPdfFeedbackDialogBinding,
            ref: Ref.ObjectRef<BottomSheetDialog>,
            view: View?
        ) {
            ref.element?.dismiss()
        }

        /** The feedback sheet's close (DialogActionHandler type 2): closes the sheet it holds. */
        @JvmStatic
        fun onFeedbackRatingClick(ref: Ref.ObjectRef<*>, view: View?) {
            (ref.element as BottomSheetDialog?)?.dismiss()
        }

        /** The report dialog's "report a problem" row (CourseClickListener type 2). */
        @JvmStatic
        fun onReportDialogSubmitClick(
            dialog: BottomSheetDialog,
            activity: ContentDisplayActivity,
            binding: ReportProblemDialogBinding,
            view: View
        ) {
            activity.onReportProblemClick(dialog, activity, binding, view)
        }

        /** The report dialog's "rate the content" row (MultiActionClickListener2 kind 2). */
        @JvmStatic
        fun onReportDialogCancelClick(
            dialog: BottomSheetDialog,
            activity: ContentDisplayActivity,
            binding: ReportProblemDialogBinding,
            view: View
        ) {
            activity.onRatingProblemClick(dialog, activity, binding, view)
        }

        /** The referral sheet's share option (ActionClickListener3 type 1). */
        @JvmStatic
        fun onShareOptionClick(activity: ContentDisplayActivity, dialog: BottomSheetDialog, view: View?) {
            activity.showReferralShareClick(dialog)
        }

        /** The referral sheet's WhatsApp invite (ActionClickListener2 type 2). */
        @JvmStatic
        fun onReferralDemoInviteClick(activity: ContentDisplayActivity, dialog: BottomSheetDialog, view: View?) {
            activity.showReferralWhatsappClick(dialog)
        }

        /** The related-question sheet's close (ActionClickListener2 type 3): the sheet the ref holds. */
        @JvmStatic
        fun onCreateRatingSubmitClick(ref: Ref.ObjectRef<*>, binding: RelatedQuestionDialogBinding, view: View?) {
            (ref.element as BottomSheetDialog?)?.cancel()
            binding.hintView.visibility = View.GONE
        }
    }
}
