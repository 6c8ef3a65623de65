package com.valmerix.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.annotation.Keep
import com.valmerix.Course.CourseActivity
import com.valmerix.R
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.datamodels.ContentDetail
import com.valmerix.datamodels.Question
import com.valmerix.util.CommonUtil
import com.valmerix.util.AppPopups.PopupDialogs
import com.valmerix.util.ScreenshotDetectionDelegate
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

@Keep
class ContentDisplayActivity : Hilt_ContentDisplayActivity(), ScreenshotDetectionDelegate.ActionModeCallback {

  private var sourceType = 0

  private val showRatingDialog = Runnable {}

  private fun onSubmitTextFeedback(view: View) {
    // The length check runs on the untrimmed text, but the trimmed text is what gets sent.
    if (binding.ratingSection.feedbackLayout.etComment.text.toString().length > 12) {
      binding.ratingSection.feedbackLayout.cardView.visibility = View.GONE
      apiCallForRating(binding.ratingSection.feedbackLayout.etComment, binding.ratingSection.feedbackLayout.etComment.text.toString().trim { it <= ' ' }, false)
      binding.ratingSection.feedbackLayout.llComment.visibility = View.GONE
      CommonUtil.Q(this, binding.ratingSection.feedbackLayout!!.cardView)
    } else {
      Toast.makeText(this, "Please give some feedback", Toast.LENGTH_SHORT).show()
    }
  }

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
        // The store prompt appears only while the saved "rating_count" is below 2. From then on,
        // an excellent rating shows the share card instead.
        val playRating = mContVModel.defaultPreferences.getInt("rating_count", 0)
        if (playRating < 2) {
          CommonUtil.V0(this, mContVModel.defaultPreferences)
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
        // An excellent rating is submitted at once with an empty comment, since no comment box is
        // shown for it.
        apiCallForRating(binding.ratingSection.feedbackLayout.etComment, "", false)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  private fun onPlayStoreYesClick(view: View) {
    // "play_store_rating" acts as a once-only flag, so the store is opened on the first "yes"
    // only. It is written with commit() so the flag is on disk before the store is launched.
    if (mContVModel.defaultPreferences.getInt("play_store_rating", 0) == 0) {
      mContVModel.defaultPreferences.edit().putInt("play_store_rating", 1).commit()
      CommonUtil.s0(this)
    }
    binding.ratingSection.feedbackLayout.playStoreRating.cardView.visibility = View.GONE
  }

  private fun onPlayStoreNotNowClick(view: View) {
    binding.ratingSection.feedbackLayout.playStoreRating.cardView.visibility = View.GONE
  }

  private fun onExcellentShareClick(view: View) {
    binding.ratingSection.feedbackLayout.excellentFeedback.root.visibility = View.GONE
    apiCallForDeepLink(0, 49, 1)
  }

  private fun onExcellentDismissClick(view: View) {
    binding.ratingSection.feedbackLayout.excellentFeedback.root.visibility = View.GONE
  }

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
      // The course id from the loaded detail wins and the view model's courseId is the fallback.
      // "baseCourseId" has no fallback and stays null.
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

  private fun shareWithScreenshot(appToShare: Int, url: String?, uri: Uri?) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    // Code 1 targets WhatsApp and code 2 targets Facebook. Any other value leaves the package
    // unset, so the chooser lists every app that can take the intent.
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
    // The receiving app needs read permission on the screenshot uri.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, "Share using...."))
  }

  private var feedbackShownCount = 0
  private fun showFeedbackBottomSheetDialog() {
    // The reference is created fresh on every call, so its element starts out null and the else
    // branch always builds a new dialog.
    val bottomSheetDialog = Ref.ObjectRef<BottomSheetDialog>()
    feedbackShownCount = mContVModel.defaultPreferences.getInt("feedback_pdf_show_count", 0)

    if (feedbackShownCount == 0)
      feedbackShownCount = 0
    // Counts how many times this feedback sheet has been shown. The count is kept across launches.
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
          // This uses the same "rating_count" threshold as the inline rating section.
          if (mContVModel.defaultPreferences.getInt("rating_count", 0) < 2) {
            CommonUtil.V0(this, mContVModel.defaultPreferences)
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
          // The rating is cached only on the excellent path. Poor and average ratings are sent
          // later from the submit button.
          cacheRatingForContent()
        }
      }
    }
    binding.tvSubmit.setOnClickListener {
        bottomSheetDialog.element!!.dismiss()
        binding.llComment.visibility = View.GONE
        binding.cardView.visibility = View.GONE
        apiCallForRating(binding.etComment, binding.etComment.text.toString().trim(), false)
        binding.rgRating.visibility = View.VISIBLE
        binding.llComment.visibility = View.GONE
        CommonUtil.Q(this, binding.cardView)
    }
    binding.rating.tvNotNow.setOnClickListener { bottomSheetDialog.element!!.dismiss() }
    binding.rating.tvOkay.setOnClickListener {
      if (mContVModel.defaultPreferences.getInt("play_store_rating", 0) == 0) {
        mContVModel.defaultPreferences.edit().putInt("play_store_rating", 1).commit()
        CommonUtil.s0(this)
      } else if (mContVModel.defaultPreferences.getInt("rating_count", 0) < 2) {
        CommonUtil.V0(this, mContVModel.defaultPreferences)
      }
      binding.cardView.visibility = View.GONE
      Bundle()
      val bundle = Bundle()
      bundle.putString("Screen_Name", "Document Screen")
      mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Given", bundle)
      bottomSheetDialog.element!!.dismiss()
    }

    // The back button does not dismiss the sheet, but a touch outside it does.
    bottomSheetDialog.element!!.setCancelable(false)
    bottomSheetDialog.element!!.setCanceledOnTouchOutside(true)
    try {
      // Showing a dialog for a finishing or destroyed activity throws, so this check and the catch
      // keep that from crashing.
      if (!isFinishing && !isDestroyed) {
        bottomSheetDialog.element!!.show()
    }
    }catch (e: Exception){
      e.printStackTrace()
    }
  }

  internal fun showFeedbackCountDown(cd: ContentDetail?) {
    if (cd == null) return

    Log.e("Rating++", "" + cd.getUserRating())
    // An empty rating, "NL" or "0" is treated as not yet rated, and only then is the prompt
    // scheduled. Otherwise the rating section is hidden.
    if (TextUtils.isEmpty(cd.getUserRating()) || cd.getUserRating().equals("NL",ignoreCase = true) || cd.getUserRating().equals("0",ignoreCase = true)) {
      // The prompt waits 90 s by default and 180 s when the content type is "p".
      var handlerTime = 90000L
      if(!TextUtils.isEmpty(cd.getContentType()) && cd.getContentType().equals("p",ignoreCase = true))
        handlerTime = 180000
      // The runnable is posted on the main looper, so it runs on the UI thread whichever thread
      // calls this.
      Handler(Looper.getMainLooper()).postDelayed(showRatingDialog, handlerTime)
    } else
      binding.ratingSection!!.feedbackLayout.root.visibility = View.GONE
  }

  // Without an active subscription only a limited number of documents and videos may be opened per day.
  internal fun showLimitReachedScreen(cd: ContentDetail?) {
    Log.e("eeeeeee",
        "__"+mContVModel.defaultPreferences.getInt("doc_video_viewed", 0)+"___"+mContVModel.isActiveSubscriptionOfCourseID.value.toString())
    Log.e("eeeeee",
        "___"+mContVModel.defaultPreferences.getString("doc_video_view_date", ""))
    // A null subscription value is not false, so it takes the else branch and opens the content
    // unrestricted.
    if (mContVModel.isActiveSubscriptionOfCourseID.value == false) {
      mContVModel.docVideoViewCount = mContVModel.defaultPreferences.getInt("doc_video_viewed", 0)
      // The count is raised before the limit check, so each open counts toward the limit, blocked
      // ones included.
      mContVModel.docVideoViewCount++
      mContVModel.defaultPreferences.edit()
          .putInt("doc_video_viewed", mContVModel.docVideoViewCount)
          .apply()

      // Locale.US keeps the stored date string in the same format on every device locale. It is
      // parsed back with the same pattern.
      val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
      val cal = Calendar.getInstance()
      cal.timeInMillis = System.currentTimeMillis()
      val currentDate = sdf.format(cal.time)
      // If no date is saved yet, today is used, which gives a difference of 0.
      val savedDate = mContVModel.defaultPreferences.getString("doc_video_view_date", currentDate)
      try {
        val savedDateObj = sdf.parse(savedDate)
        val currentDateObj = sdf.parse(currentDate)
        // Both dates are parsed from day-only strings, so the difference is a whole number of days
        // in milliseconds. Today gives 0, and yesterday gives about 86400000, which leaves this
        // branch.
        val time = (currentDateObj.time - savedDateObj.time)
        if (time < 86400000) {
          if (time == 0L) {
            mContVModel.defaultPreferences.edit().putString("doc_video_view_date", currentDate).apply()
          }
          // The count is checked after the increment. Opens 1 to 19 of a day are allowed and the
          // 20th is blocked.
          if (mContVModel.docVideoViewCount < 20) {
            Log.e("eeeeeee", "__allowed")
            todoForContent(cd)
            mContVModel.defaultPreferences.edit()
                .putInt("special_offer_iteration_content", mContVModel.defaultPreferences.getInt("special_offer_iteration_content", 0) + 1)
                .apply()
            // The increment above feeds the special-offer iteration counter, which counts only
            // allowed opens.
            CommonUtil.b1(1, this)
          } else {
            Log.e("eeeeeee", "__blocked")
            // The dialog is posted to the UI thread so this method can be called from a background
            // callback.
            runOnUiThread { clearWebAndShowLimitDialog(this) }
            val bundle = Bundle()
            bundle.putString("Activity", "VidViewerActivity")
            mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_view", bundle)
          }
        } else {
          // On a new day the count goes back to 0 and today becomes the saved date. The content is
          // not opened on this call.
          mContVModel.docVideoViewCount = 0
          mContVModel.defaultPreferences.edit().putString("doc_video_view_date", currentDate).apply()
          mContVModel.defaultPreferences.edit()
              .putInt("doc_video_viewed", mContVModel.docVideoViewCount)
              .apply()
        }
      } catch (e: Exception) {
        // A parse failure lands here, and then neither the content nor the dialog is shown.
        e.printStackTrace()
      }
    } else
      todoForContent(cd)
  }

  private fun clearWebAndShowLimitDialog(activity: ContentDisplayActivity) {
    // The page and its history are cleared first, so going back in the web view cannot reach the
    // blocked content behind the dialog.
    binding.webView.loadUrl("")
    binding.webView.clearHistory()
    dialogLimitiexceeed()
  }

  private fun showQuestionOnUiThread(question: Question?) {
    try {
      if (!isFinishing && !isDestroyed) {
        // qFlag is 1 while a quiz question is on screen and becomes 2 once an option is picked.
        mContVModel.qFlag = 1
        // The question must be non-null here. A null throws and is swallowed by the catch below.
        PopupDialogs.showQuizQuestionDialog(question!!, { view, value -> onQuestionOptionSelected(view, value) })
    }
    }catch(e:Exception){
      e.printStackTrace()
    }
  }

  private fun onQuestionOptionSelected(view: View, value: Int) {
    mContVModel.qFlag = 2
  }

}
