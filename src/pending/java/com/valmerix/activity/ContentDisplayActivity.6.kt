package com.valmerix.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.valmerix.R
import com.valmerix.databinding.DialogSingleButtonBinding
import com.valmerix.databinding.ProblemReportDialogBinding
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.databinding.ShareDialogBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.ScreenshotDetectionDelegate
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.HashSet
import kotlinx.coroutines.launch
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog

@Keep
@AndroidEntryPoint
class ContentDisplayActivity : BaseActivity(),
    ScreenshotDetectionDelegate.ActionModeCallback {

    private var tag: String = ContentDisplayActivity::class.java.simpleName
    private var isFullScreen = false

    private val requestNotificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }


    private fun dismissBottomSheet(
        bottomSheetDialog: BottomSheetDialog,
        view: View
    ) {
        bottomSheetDialog.dismiss()
    }

    private fun submitReportDetails(
        dialogYouFoundProblemBinding: ProblemReportDialogBinding,
        isSubmitRating: Boolean,
        mActivity: ContentDisplayActivity,
        bottomSheetDialog: BottomSheetDialog,
        view: View
    ) {
        val mDescriptionEt = dialogYouFoundProblemBinding.etDescription
        val message = mDescriptionEt.text.toString().trim()
        // The text is already trimmed on the line above; an empty message stops here with a toast,
        // so no empty report reaches the rating call or the feedback request.
        if (message.trim { it <= ' ' }.length == 0) {
            Toast.makeText(mActivity, "Please share your feedback", 0).show()
            return
        }
        // A problem report closes the sheet before calling apiCallForRating, and only when the
        // activity is still alive, because dismissing a dialog on a finishing or destroyed
        // activity can fail. The rating branch leaves closing the sheet to the Callback.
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
            // Feedback sent from the rating path always carries a rating of 0, with the message
            // prefixed the same way as a problem report.
            builder.add(0, "rating")
            val params = CommonParams(builder)
            val apiInterface = RestClient.getNewApi()
            val call = apiInterface.sendFeedback(params.map)

            // The request runs asynchronously; the Callback receives the sheet and the message so
            // it can act on the result after this method returns.
            call.enqueue(Callback(mActivity, bottomSheetDialog, message, params.toString()))
        }
    }

    private fun showReportDialog() {
        val dialogYouFoundProblemBinding = ReportProblemDialogBinding.inflate(
            layoutInflater
        )
        val view = dialogYouFoundProblemBinding.root
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setContentView(view)
        // Back-press cancel is disabled while touches outside still close the sheet; the second
        // setCanceledOnTouchOutside call repeats the first.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        // The sheet is shown and its view event logged only while the activity is alive; any
        // exception from show is printed and swallowed, and the click listeners are still set
        // below.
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
        // The false flag marks a problem report; the text of the tapped row is passed as the label
        // for the details sheet.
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
        // The true flag marks a rating submission, which submitReportDetails sends straight to
        // sendFeedback.
        activity.showReportDetailsBottomSheet(true, reportProblem)
    }

    private fun showShareDialog() {
        val dialogShareBinding = ShareDialogBinding.inflate(
            layoutInflater
        )
        val stringArray = this.resources.getStringArray(R.array.course_share_text)
        val position = mContVModel.defaultPreferences.getInt("course_share_index", 0)
        val sharedString: String = mContVModel.defaultPreferences.getString("converted_earn_emoney",
            "")!!
        // With no stored amount the message falls back to a fixed rupee figure; otherwise the
        // stored string is put in place of %s, so it must not itself contain format specifiers.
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
        // Rotates through the share texts: the index advances by one per dialog shown and wraps to
        // 0 after the last entry, so with 3 texts the stored index goes 0, 1, 2, 0. The text is
        // chosen before the index is advanced.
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
                    val s = ColorDrawable(Color.TRANSPARENT)
                    InsetDrawable(s, 20)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun onShareCommonClick(activity: ContentDisplayActivity, view: View) {
        activity.alertDialog.dismiss()
        CommonUtil.logShareEvent(activity, "Content Screen Normal Share")
        activity.mContVModel.firebaseAnalytics.logEvent("Share_popup2_share", null)
        // Without a cached deep link one is requested first; otherwise the screenshot is shared
        // right away with the cached link. The first argument selects the share target: 0 for the
        // general share and 1 for WhatsApp.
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
     * Writes the bitmap as JPEG at quality 80. Any failure, including failure to open the file, is
     * printed and swallowed, so callers get no sign that the file is missing or partial.
     */
    private fun saveBitmapAsJpeg(imageFile: File, bitmap1: Bitmap) {
        try {
            val fos = FileOutputStream(imageFile)

            bitmap1.compress(Bitmap.CompressFormat.JPEG, 80, fos)

            fos.flush()
            fos.close()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun cacheRatingForContent() {
        // Work on a copy: the set returned by SharedPreferences must not be modified in place
        val set: HashSet<String> = HashSet(mContVModel.defaultPreferences.getStringSet("content_rated_list",
            HashSet())!!)
        set.add("${mContVModel.conId}")
        mContVModel.defaultPreferences.edit().putStringSet("content_rated_list", set).apply()
        Log.e("rated", "--$set")
    }

    fun checkNotificationPermission() {
        // Runtime notification permission exists only from API 33. A result of 0 means it is
        // already granted, so nothing is asked. Both the rationale branch and the normal path
        // launch the same request, and the launcher ignores the result.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
                ) == 0
            ) return
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
                )
            ) {
                requestNotificationPermissionLauncher.launch(
                    "android.permission.POST_NOTIFICATIONS"
                )
                return
            }
            requestNotificationPermissionLauncher.launch(
                "android.permission.POST_NOTIFICATIONS"
            )
        } else {
            // Below API 33 there is no runtime request, so the app's notification settings screen
            // is opened instead, with the app's package name.
            val intent =
                Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra(
                    "android.provider.extra.APP_PACKAGE",
                    packageName
                )
            startActivity(intent)
        }
    }

    fun dialogLimitiexceeed() {

        // The dialog cannot be cancelled, so the action button, which opens the upgrade path, is
        // the only way the user leaves it.
        if (!isFinishing) {
            var sdd: DialogSingleButtonBinding
            sdd = DialogSingleButtonBinding.inflate(layoutInflater)

            (sdd.tvMessage as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            (sdd.tvTitle as TextView).text = this.getString(R.string.maximum_content_limit_reached)
            (sdd.tvMessage as TextView).text = this.getString(R.string.content_limit_message)
            (sdd.tvAction as TextView).text = "Upgrade  to Infinity"
            sdd.tvAction.setOnClickListener(ContentDisplayClickListener(this, 3))

            val builder = AppCompatAlertDialog.Builder(this).setView(sdd.llDialog)
                .setCancelable(false)
            val dialog = builder.create()
            try {
                if (!isFinishing
                    && !isDestroyed
                ) {
                    dialog.show()
                    if (dialog.window != null) {
                        val s = ColorDrawable(Color.TRANSPARENT)
                        val insetDrawable = InsetDrawable(s, 20)
                        // A transparent background inset by 20 px on each side replaces the
                        // default dialog frame so the custom layout's own shape shows.
                        dialog.window!!.setBackgroundDrawable(insetDrawable)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun enterFullScreenMode() {
        isFullScreen = true

        Log.e(tag, "enterFullScreenMode")
        runOnUiThread(ContentDisplayRunnable(this, 0))
    }

    fun modifyConstraintSetForErrorOnVideo() {
        Log.e("eeee", "#######     vimeo video setup")
        var motionLayout: MotionLayout = findViewById(R.id.motionLayout)
        // The start11 and end11 constraint sets are edited in the same way so the state stays
        // correct at both ends of the transition. The video area and the ns view are hidden and
        // lrNoDataView is shown; the edited sets are then stored back and the layout rebuilt.
        val startConstraintSet: ConstraintSet = motionLayout.y(R.id.start11)
        val endConstraintSet: ConstraintSet = motionLayout.y(R.id.end11)
        startConstraintSet.q(R.id.imageView8, View.GONE)
        startConstraintSet.q(R.id.ns, View.GONE)
        startConstraintSet.q(R.id.lrNoDataView, View.VISIBLE)
        endConstraintSet.q(R.id.imageView8, View.GONE)
        endConstraintSet.q(R.id.ns, View.GONE)
        endConstraintSet.q(R.id.lrNoDataView, View.VISIBLE)

        motionLayout.I(R.id.end11, endConstraintSet)
        motionLayout.I(R.id.start11, startConstraintSet)
        motionLayout.G()
    }

    fun modifyConstraintSetForFullScreenVideo() {
        binding.dddd.visibility = View.GONE
        Log.e(tag, "modifyConstraintSetForFullScreenVideo__${mContVModel.isShortVideo}")

        val motionLayout: MotionLayout = findViewById(R.id.motionLayout)
        val startConstraintSet: ConstraintSet = motionLayout.y(R.id.start11)
        // Short videos (isShortVideo == 1) get a value of 100 set on imageView8 in the start set
        // before it is applied.
        if (mContVModel.isShortVideo == 1) {
            startConstraintSet.i(R.id.imageView8).e.f0 = 100f
        }
        startConstraintSet.f(R.id.imageView8, -1)

        motionLayout.I(R.id.start11, startConstraintSet)
        motionLayout.G()
    }

    /**
     * This returns as soon as the coroutine is started and does not wait for the request to
     * finish. The results arrive through the view model.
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

    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        // Month is zero-based in Calendar, hence the + 1. No zero padding is added, so 5 March
        // 2024 gives "2024-3-5".
        return calendar[Calendar.YEAR].toString() + "-" + (calendar[Calendar.MONTH] + 1) + "-" + calendar[Calendar.DAY_OF_MONTH]
    }


    fun getUpNext(courseId: String?) {
        // Empty, null, "0" and "-1" course ids mean there is no course, so no up-next request is
        // made.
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
            // The content id comes from the current content-detail value; if that is not loaded
            // yet, null is passed.
            builder.add(mContVModel.getContentDetailLiveData.value?.contentId, "ContentId")
            val params = CommonParams(builder)

            Log.e("ssss", "__tt_" + params.map)
            mContVModel.getUpNextResponse(this@ContentDisplayActivity, params.map)
        }
    }

}
