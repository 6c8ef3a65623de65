/*
 * Handles the GetTransactionDetailsAfterPayment response for SubCourseActivity. Both outcomes hide
 * the LoadingDialog. On success the saved payment_transactionId is cleared. If the transaction is
 * not failed and reports isSuccess, the screen is refreshed, a success layout is inflated and
 * shown, the returned profile is cached, a delayed task is posted and phone verification may be
 * started. If it is failed, the screen is refreshed when isSuccess is also set, and, depending on
 * failedCheck and expectedStatus, failure details are saved and a failure status is shown through
 * PaymentUtil.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.valmerix.R
import com.valmerix.activity.PhoneVerifyActivity
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.CourseSuccessBinding
import com.valmerix.datamodels.CourseChapter
import com.valmerix.datamodels.TransactionDetails
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder
import com.valmerix.util.CommonUtil
import com.valmerix.util.PaymentUtil

/**
 * activity is the screen being updated, and hostActivity is passed to ResponseResolver separately;
 * transactionTitle becomes title for the failure status.
 */
class TransactionDetailsResolver(
    private val activity: SubCourseActivity,
    transactionTitle: String,
    hostActivity: Activity,
    requestParams: String
) : ResponseResolver<TransactionDetails>(hostActivity, false, true, "GetTransactionDetailsAfterPayment", requestParams) {


    /**
     * These three values are set once in init and used only in the failed branch.
     */
    private val failedCheck: Boolean
    private val expectedStatus: String
    private val title: String?

    init {
        failedCheck = false
        expectedStatus = "true"
        title = transactionTitle
    }

    override fun onError(error: APIError) {
        LoadingDialog.hide()
    }


    override fun success(details: TransactionDetails?) {
        val act = activity
        LoadingDialog.hide()
        // The transaction id is overwritten with an empty string, not removed.
        act.viewModel.defaultPreferences.edit().putString("payment_transactionId", "").apply()
        var finalPrice = ""
        try {
            if (!TextUtils.isEmpty(null)) {
                Math.round(0.0f)
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        val courseTitle: String = details?.bundleTitle ?: ""
        val bundleIcon = if (details?.bundleImage != null) details.bundleImage!! else ""
        // Null details enter this branch, but the inner check needs non-null details, so a null
        // response only hides the dialog and clears the id.
        if (details == null || !details.isFailed) {
            if (details != null && details.isSuccess) {
                act.refreshAfterPurchase()
                val successMsg: String? = if (!TextUtils.isEmpty(finalPrice))
                    finalPrice else "5550100100"
                val courseSuccessBinding =
                    CourseSuccessBinding.bind(act.layoutInflater.inflate(R.layout.layout_payment_success, null, false))
                (act.binding.paymentStatusContainer as FrameLayout).addView(courseSuccessBinding.root)
                val spanned =
                    CommonUtil.fromHtml(act.getString(R.string.success_statement, successMsg))
                courseSuccessBinding.tvSuccessMessage.text = spanned
                (act.binding.paymentStatusContainer as FrameLayout).visibility = View.VISIBLE
                // An empty list is passed for the success details.
                CommonUtil.showPaymentSuccessDetails(
                    act.bundleId,
                    true,
                    true,
                    courseTitle,
                    courseSuccessBinding,
                    ArrayList<Any>(),
                    act.activity
                )
                Toast.makeText(act.activity, "Transaction Successful", Toast.LENGTH_LONG)
                    .show()
                // An existing cached profile is cleared, and the new profile is saved with
                // courseChapters set to null, so the cache never holds its chapter list.
                if (details.userProfile != null) {
                    if (act.userCacheManager!!.userProfile != null) {
                        act.userCacheManager!!.clearCache()
                    }
                    val tempCourseList: List<CourseChapter>? = details.userProfile?.courseChapters
                    if (tempCourseList != null) {
                        details.userProfile?.courseChapters = null
                    }
                    act.userCacheManager!!.saveUserProfile(details.userProfile)
                }
                // DelayedTaskRunnable(0) runs on the main thread 5000 ms after success.
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedTaskRunnable(
                        0
                    ), 5000L
                )
                val bundle = Bundle()
                bundle.putString("CatName", null)
                act.viewModel.firebaseAnalytics.logEvent("Success_Screen_Visit", bundle)

                //Truecaller: If the number is not already verified then prompt to verify number
                val userProfile: UserProfile? = act.userCacheManager!!.userProfile
                // The profile is read back from the cache after the save above, so the phone check
                // uses the newly stored profile.
                if (userProfile == null || !userProfile.isPhoneVerified) {
                    val phoneAlreadyVerified: Boolean =
                        act.viewModel.defaultPreferences.getBoolean("number_already_verified", false)
                    if (!phoneAlreadyVerified) {
                        // When the Truecaller SDK is usable, only a view event is logged here;
                        // otherwise PhoneVerifyActivity starts with the course title and icon.
                        if (TruecallerSdkHolder.getInstance(act.activity).isUsable) {
                            act.viewModel.firebaseAnalytics.logEvent("Phone_truecaller_view", null)
                        } else {
                            val intent = Intent(act.activity, PhoneVerifyActivity::class.java)
                            intent.putExtra("isSuccess", true)
                            intent.putExtra(
                                "header",
                                "Please share your contact details to receive the confirmation message"
                            )
                            intent.putExtra("BundleTitle", courseTitle)
                            intent.putExtra("BundleIcon", bundleIcon)
                            act.startActivity(intent)
                        }
                    }
                }
            }
        } else {
            // A failed transaction that still reports isSuccess refreshes the screen before any
            // failure handling.
            if (details.isSuccess) {
                act.refreshAfterPurchase()
            }
            // Each failure field is written with its own edit and apply.
            if (failedCheck && !expectedStatus.equals("true", ignoreCase = true)) {
                act.viewModel.defaultPreferences.edit().putBoolean("failed_status", true).apply()
                act.viewModel.defaultPreferences.edit().putInt("failed_bundle_id", act.bundleId)
                    .apply()
                act.viewModel.defaultPreferences.edit().putString("failed_bundle_image", bundleIcon)
                    .apply()
                if (courseTitle.isNotEmpty()) {
                    act.bundleTitle = courseTitle
                } else {
                    // An empty bundle title falls back to the valmerix_infinity string so the saved
                    // failure title is never blank.
                    act.bundleTitle = act.getString(R.string.valmerix_infinity)
                }
                act.viewModel.defaultPreferences.edit()
                    .putString("failed_bundle_title", act.bundleTitle).apply()
                // PaymentUtil gets the bundle id and the raw course title, even when the saved
                // title fell back to the string resource, and shows "Transaction Failed" with the
                // title given at construction.
                val paymentUtil = PaymentUtil(act.activity)
                paymentUtil.setBundleDetails(act.bundleId, courseTitle)
                paymentUtil.showTransactionStatus("Transaction Failed", title)
            }
        }
    }
}
