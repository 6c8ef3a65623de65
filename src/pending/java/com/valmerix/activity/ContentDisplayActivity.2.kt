package com.valmerix.activity

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmerix.R
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder
import com.valmerix.sqlite.ContentPageContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.FormValidator
import com.valmerix.util.LearnEarnUtil
import com.valmerix.util.ScreenshotDetectionDelegate
import com.valmerix.util.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashSet
import kotlinx.coroutines.launch

@Keep
class ContentDisplayActivity : Hilt_ContentDisplayActivity(), ScreenshotDetectionDelegate.ActionModeCallback {

    /**
     * This stays null until notificationCheck runs and then holds the ids counted for today.
     */
    private var recent3VideoIds: HashSet<String>? = null

    private fun hideYouTubeSelectedButtons1() {
        // Each array is passed unchanged to the helper. Only the third entry is disabled rather
        // than hidden.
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
    private fun initEndSet(mainLayout: ConstraintLayout): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.e(mainLayout)
        return constraintSet
    }

    private fun initStartSet(mainLayout: ConstraintLayout): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.e(mainLayout)
        constraintSet.b(mainLayout)
        return constraintSet
    }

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
            // If no row is found for this id, or the query returns null, a row is inserted at the
            // base URI. Otherwise the existing row at the id URI is updated, so each id keeps one
            // row.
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
        val currentDate = getCurrentDate()
        val mapType = object : TypeToken<HashSet<String>>() {}.type
        val gson = Gson()
        val json = mContVModel.defaultPreferences!!.getString("unique3Videos", null)
        val oldDateForVdos = mContVModel.defaultPreferences!!.getString("currentDayStoredForVideo", "")
        // A new calendar day starts an empty set and records the day, so only videos opened today
        // count. On the same day the set saved at the end of this method is restored. If nothing
        // was saved, Gson returns null and an empty set is used.
        recent3VideoIds = if (oldDateForVdos != currentDate) {
            mContVModel.defaultPreferences!!.edit().putString("currentDayStoredForVideo", currentDate).apply()
            hashSetOf()
        } else gson.fromJson<HashSet<String>>(json, mapType) ?: hashSetOf()

        // This is a set, so opening the same content again does not raise the count. Opening A, B,
        // A gives a size of 2, not 3.
        recent3VideoIds!!.add(mContVModel.conId.toString())
        Log.d("scheduedsize",recent3VideoIds!!.size.toString() + " "+mContVModel.defaultPreferences!!.getString("dayStoredForVideo", ""))

        // The check uses exactly 3, so a fourth or later video on the same day never schedules
        // again. The "dayStoredForVideo" guard also stops a second schedule on the same day if the
        // set is rebuilt. Example: A, B and C on one day schedule once; D makes the size 4 and
        // nothing more happens.
        if (recent3VideoIds!!.size == 3 && mContVModel.defaultPreferences!!.getString("dayStoredForVideo", "") != currentDate) {
            scheduleVideoNotification(this, "Kudos ${CommonUtil.firstName(CommonUtil.getUserName(this))}, learning never stops. Watch your next video lecture now!",
                0, 489)
            // The day is recorded only after scheduling, so the next day can schedule again.
            mContVModel.defaultPreferences!!.edit().putString("dayStoredForVideo", currentDate).apply()
        }

        // The set is saved on every call, including the reset path, so the count survives the
        // activity being recreated.
        val jsonVdos = Gson().toJson(recent3VideoIds)
        mContVModel.defaultPreferences!!.edit().putString("unique3Videos", jsonVdos).apply()
    }

    private fun checkOptionsVisible(activity: ContentDisplayActivity) {
        val scrollBounds = Rect()
        activity.binding.scrollView.getHitRect(scrollBounds)
        // The flag makes the options-view event fire only once per view model, however often this
        // runs while scrolling.
        if (activity.binding.optionsLayout.optionsItem.getLocalVisibleRect(scrollBounds) && !activity.mContVModel.optionsView) {
            activity.mContVModel.optionsView = true
            activity.mContVModel.firebaseAnalytics.logEvent("VidScr_Options_view", null)
        }
    }

    private fun onLimitExceededDialogClick(activity: ContentDisplayActivity, v: View?) {
        val bundle = Bundle()
        bundle.putString("Activity", "VidViewerActivity")
        activity.mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_cancel", bundle)
        // Cancelling the limit popup closes this screen after logging.
        activity.finish()
    }

    private fun onCreateShareClick(activity: ContentDisplayActivity, it1: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_othr_share", null)
        val pref =
            activity.getSharedPreferences("doc_video_view_pref", MODE_PRIVATE)
        val urlLinks = pref.getInt("doc_video_viewed", 0)
        //Show Share Video popup alternatively for every second video of viewed
        if (urlLinks % 2 == 0) {
            activity.showReferralDemoDialog()
        } else {
            activity.showShareDialog()
        }
    }

    private fun onCreateReminderClick(activity: ContentDisplayActivity, it1: View?) {
        val granted = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        )
        // The reminder dialog opens only when notifications may be posted. Otherwise the user is
        // told to enable them and nothing is logged.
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

    private fun onCreateAskQuestionClick(activity: ContentDisplayActivity, v: View?) {
        // When the sheet is not showing, it is replaced by a fresh instance before use.
        var bottomSheetDialog = BottomSheetDialog(activity)
        val userProfile = activity.mContVModel.userCacheManager?.getUserProfile()
        // A missing profile, a signed-up user and a guest all get the question sheet. Every other
        // profile only gets a toast.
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
                // Showing a dialog on a finishing or destroyed activity fails, so the method
                // returns first. Any remaining show failure is only logged.
                if (activity.isFinishing || activity.isDestroyed) return
                bottomSheetDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (!activity.isFinishing && !activity.isDestroyed) {
            ToastUtil.showToast(activity, "")
        }
    }

    private fun onRelatedQuestionSubmitClick(relatedBinding: RelatedQuestionDialogBinding, activity: ContentDisplayActivity,
                                             bottomSheetDialog: BottomSheetDialog, it1: View?) {
        val query = relatedBinding.questionInput.text.toString().trim()
        val formValidator = FormValidator(activity)
        val isValid = formValidator.validate(
            relatedBinding.questionInput,
            activity.getString(R.string.error_question_length)
        )
        // Both the validator and a non-empty trimmed query must pass. A blank input never starts a
        // search.
        if (isValid && !TextUtils.isEmpty(query)) {
            val intent = Intent(activity, SearchResultActivity::class.java)
            val bundle = bundleOf(
                "query" to query,
                "conId" to activity.mContVModel.conId,
                "caseAskQ" to 4,
                "isFromQuestion" to true
            )
            intent.putExtras(bundle)
            // The sheet is closed before the search screen starts, so it is not left open behind
            // it.
            bottomSheetDialog.cancel()
            activity.startActivity(intent)
        }
    }

    private fun onRelatedQuestionCancelClick(
        bottomSheetDialog: BottomSheetDialog,
        relatedBinding: RelatedQuestionDialogBinding,
        it1: View?
    ) {
        bottomSheetDialog.cancel()
        relatedBinding.hintView.visibility = View.GONE
    }

    private fun onRelatedQuestionDismissClick(
        bottomSheetDialog: BottomSheetDialog,
        relatedBinding: RelatedQuestionDialogBinding,
        it1: View?
    ) {
        bottomSheetDialog.cancel()
        relatedBinding.hintView.visibility = View.GONE
    }

    private fun onCreatePlayClick(activity: ContentDisplayActivity, v: View?) {
        // This forwards to the more button so both controls share its click handling.
        activity.binding.optionsLayout.moreButton.performClick()
    }

    private fun onCreateReportClick(activity: ContentDisplayActivity, v: View?) {
        val sdk = TruecallerSdkHolder.getSdk(activity)
        val userProfile = activity.mContVModel.userCacheManager?.getUserProfile()
        // Profiles that are neither signed up nor guest must first go through the Truecaller
        // profile flow. If the SDK cannot be used, only a toast is shown and no report dialog
        // opens.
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

    private fun onCreateAuthorClick(activity: ContentDisplayActivity, t: View?) {
        // Navigation and the event happen only when an author name is present.
        if (!TextUtils.isEmpty(activity.mContVModel.getContentDetailLiveData.value?.getAuthorName())) {
            activity.mContVModel.firebaseAnalytics.logEvent("vidscr_other_author", null)
            CourseNavigator.navigateToAuthor(
                activity,
                activity.mContVModel.getContentDetailLiveData.value?.getAuthorName()
            )
        }
    }

    private fun onDocLimitLearnMoreClick(activity: ContentDisplayActivity, v: View?) {
        CommonUtil.trackPopup(activity, "Document reading Limit")
        val bundle = bundleOf("catId" to "0",
            "catName" to "0",
            "courseId" to "0",
            "source" to "Content limit popup",
            "ad_text" to "Maximum Content limit reached",
            "bundleId" to activity.mContVModel.currentBundleId
        )

        // The payment screen starts and this screen closes. The analytics event below still fires
        // after finish().
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
        activity.finish()

        val bundle1 = Bundle()
        bundle1.putString("Activity", "DocViewerActivity")
        activity.mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_learn_more", bundle1)
    }

    private fun onCreateViewMoreClick(activity: ContentDisplayActivity, it1: View?) {
        activity.binding.optionsLayout.moreOptions.visibility = View.VISIBLE
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_Options_view_more", null)

        activity.binding.optionsLayout.optionsCollapsed.visibility = View.GONE
        activity.showRatingLayout()
        activity.binding.optionsLayout.extraOptions.visibility = View.VISIBLE

        // The disclaimer appears for every content type that does not start with "p", ignoring
        // case.
        if (!activity.mContVModel.contentType.startsWith("p", ignoreCase = true)) {
            activity.binding.optionsLayout.ytDisclaimer.visibility = View.VISIBLE
        } else {
            activity.binding.optionsLayout.ytDisclaimer.visibility = View.GONE
        }
    }

    private fun onCreateYoutubeDisclaimerClick(activity: ContentDisplayActivity, it1: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent(
            "VidScr_Options_YT_disclaimer_click",
            null
        )
    }

    private fun onVideoCompleted(mp: MediaPlayer) {
        Log.d("video_completed", "true")
    }

    private fun onCreateTimelineOpenClick(
        activity: ContentDisplayActivity,
        slideUP: Animation,
        it1: View?
    ) {
        activity.mContVModel.firebaseAnalytics.logEvent(
            "VidScr_Options_video_timeline_click",
            null
        )

        // Opening the timeline hides the panels that would overlap it and scrolls to the top
        // before the slide-up animation starts.
        activity.binding.timelinePanel.visibility = View.GONE
        activity.binding.optionsLayout.optionsItem.visibility = View.GONE
        activity.binding.bottomBar.visibility = View.GONE
        activity.binding.floatingAd.visibility = View.GONE
        activity.binding.scrollView.scrollTo(0, 0)

        activity.binding.timelineBinding.root.visibility = View.VISIBLE
        activity.binding.timelineBinding.root.startAnimation(slideUP)
    }

    private fun onCreateCloseClick(activity: ContentDisplayActivity, t: View?) {
        // This reverses the timeline opening. It scrolls back to the top and restores the views
        // that opening the timeline hid.
        activity.binding.scrollView.scrollTo(0, 0)
        activity.binding.timelinePanel.visibility = View.VISIBLE
        activity.binding.optionsLayout.optionsItem.visibility = View.VISIBLE
        activity.binding.bottomBar.visibility = View.VISIBLE
        activity.binding.floatingAd.visibility = View.VISIBLE
        activity.binding.timelineBinding.root.visibility = View.GONE
    }

    private fun onCreateUnlockAdClick(activity: ContentDisplayActivity, v: View?) {
        // The banner is hidden before the payment screen opens. Its text is read separately below,
        // so hiding it does not affect "ad_text".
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

    private fun onCreatePricingClick(activity: ContentDisplayActivity, it1: View?) {
        val bundle = bundleOf(
            "courseId" to "0",
            "source" to "Learnify Pricing Content Tab",
            "ad_text" to activity.binding.unlockAdText.text.toString(),
            "bundleId" to activity.mContVModel.currentBundleId
        )
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_btm_infinity_viewplans_click", null)
    }

    private fun onCreateUnlockOptionClick(activity: ContentDisplayActivity, it1: View?) {
        // The unlock coroutine is launched and the payment screen is started right away. The
        // payment screen does not wait for the coroutine to finish.
        activity.lifecycleScope.launch(block = UnlockContentCoroutine(activity))
        val bundle = bundleOf(
            "courseId" to activity.mContVModel.getContentDetailLiveData.value?.getCourseId(),
            "source" to "Content Page Unlock option",
            "bundleId" to activity.mContVModel.getContentDetailLiveData.value?.getBundleId()!!,
            "id" to "did=${activity.mContVModel.getContentDetailLiveData.value?.getContentId()}"
        )
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
    }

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

}
