/*
 * Processes the transaction-details response that follows a payment and decides what HomeActivity
 * shows next. A pending or failed status first records the activity's event parameters in a capped
 * JSON cache kept in preferences. Gift purchases then open a dialog with the gift message, contact
 * details, gift code, a tappable link and share buttons, and the share text depends on the
 * activity's failedPurchaseType. A successful non-gift purchase refreshes the cached user, sends
 * in-process broadcasts, logs analytics and, when the phone is unverified, starts phone
 * verification. On failure only the loading dialogs are closed.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.Course.CourseSessionDetailsClickListener
import com.valmerix.Course.CourseUtilClickListener
import com.valmerix.Course.DocViewerPricingListener
import com.valmerix.R
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.DialogGiftSuccessBinding
import com.valmerix.databinding.ContentHomeBinding
import com.valmerix.datamodels.TransactionDetails
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import com.valmerix.util.PaymentUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.truecaller.android.sdk.TruecallerSDK

/**
 * Handles the transaction details fetched after a payment: gift purchases show the
 * gift dialog, other successful purchases refresh the user and notify the app.
 */
class PaymentTransactionResolver(
    @JvmField val activity: HomeActivity,
    activityContext: Activity,
    bundleTitle: String,
    @JvmField val amount: String?,
    @JvmField val paymentMethod: String?
) : ResponseResolver<TransactionDetails>(activityContext, true, false, "GetTransactionDetailsAfterPayment", bundleTitle) {

    @JvmField
    val isFailure = false

    @Override
    override fun failure(error: APIError) {

        error.getErrorMessage()
        // Both the activity's progress dialog and the shared LoadingDialog are closed; nothing is
        // shown to the user from here.
        activity.dismissProgressDialog()
        LoadingDialog.dismissDialog()
    }

    @Override
    override fun success(transactionDetails: TransactionDetails) {

        if (amount != null && amount.isNotEmpty()) {
            Math.round(amount.toFloat())
        }
        if (!TextUtils.isEmpty(transactionDetails.getStatus())) {
            transactionDetails.getStatus().equals("pending", ignoreCase = true)
        }
        // Kotlin's equals with ignoreCase accepts a null receiver and returns false, so a null
        // status counts as neither pending nor fail and skips the cache below.
        val equalsIgnoreCase =
            transactionDetails.getStatus().equals("pending", ignoreCase = true)
        var shareMessage = ""
        if (equalsIgnoreCase || transactionDetails.getStatus().equals("fail", ignoreCase = true)) {
            // remember the transaction for later, keeping at most 10 entries
            val preferences = activity.prefs
            val txnId = activity.transactionId
            val firebaseParameters = activity.eventParams
            // The cache is a JSON object that maps transaction id to the activity's eventParams
            // Bundle. It is read back as a LinkedHashMap, so the order of the JSON entries becomes
            // the insertion order. An empty string starts a fresh map.
            val cachedTxns = preferences.getString("subscription_last_txns", "")
            var map = LinkedHashMap<String, Bundle>()
            Log.e("logtag", "getTxnDetailsAfterPmntt cahc$cachedTxns")
            if (!TextUtils.isEmpty(cachedTxns)) {
                val type = object : TypeToken<LinkedHashMap<String, Bundle>>() {}.type
                map = Gson().fromJson(cachedTxns, type)
                Log.e("logtag", "getTxnDetailsAfterPmntt cahc2$map")
                // The oldest entry is dropped before the new one is added: 10 stored ids become 9,
                // then the new id makes 10 again. If the new id is already present, the assignment
                // below replaces its value in its existing position, which leaves 9.
                if (map.size >= 10) {
                    map.remove(map.keys.first())
                }
            }
            Log.e("logtag", "getTxnDetailsAfterPmntt map$map")
            map[txnId] = firebaseParameters
            Log.e("logtag", "getTxnDetailsAfterPmntt map updated$map")
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            preferences.edit().putString("subscription_last_txns", Gson().toJson(map)).apply()
        }
        // A missing title or image becomes an empty string. An empty title picks the generic gift
        // texts below, and the image string is passed on as is.
        val title = if (transactionDetails.getBundleTitle() != null) transactionDetails.getBundleTitle() else ""
        val image = if (transactionDetails.getBundleImage() != null) transactionDetails.getBundleImage() else ""
        // Every gift path ends in a return inside this block, so the user refresh, broadcasts and
        // phone verification below never run for gifts.
        if (transactionDetails.isGift()) {
            if (transactionDetails.isSuccess()) {
                activity.logPurchase()
            }
            activity.dismissProgressDialog()
            // LoadingDialog is dismissed only while it is showing and the activity is neither
            // finishing nor destroyed.
            if (LoadingDialog.isShowing() && !activity.isFinishing && !activity.isDestroyed) {
                LoadingDialog.dismissDialog()
            }
            if (isFailure) {
                activity.prefs.edit().putBoolean("failed_status", true).apply()
                activity.prefs.edit().putString("failed_bundle_image", image).apply()
                activity.bundleTitle = if (title.isNotEmpty()) title else activity.getString(R.string.valmerix_infinity)
                activity.prefs.edit().putString("failed_bundle_title", activity.bundleTitle).apply()
                val paymentUtil = PaymentUtil(activity)
                paymentUtil.setBundleDetails(activity.bundleId, title)
                paymentUtil.logFailure("Transaction Failed", paymentMethod)
                return
            }
            // The dialog can be cancelled by back or an outside tap, and btnOk and ivClose get
            // their own dismiss listeners below.
            val dialog = Dialog(activity)
            val binding = DialogGiftSuccessBinding.inflate(activity.layoutInflater)
            dialog.setCancelable(true)
            dialog.setContentView(binding.rootLayout as RelativeLayout)
            val giftMessage = binding.tvGiftMessage
            // With a title, the message is HTML so the quoted title renders bold: the gift_success
            // text, then the bold quoted title, then "to" and the receiver name, passed through
            // CommonUtil.fromHtml. Without a title, a fixed plain message is used.
            if (title.isNotEmpty()) {
                val giftHtml = String.format(
                    activity.getString(R.string.gift_success) + "<b>“%s”</b> to %s!",
                    title,
                    transactionDetails.getReceiverName()
                )
                giftMessage.setText(CommonUtil.fromHtml(giftHtml))
            } else {
                giftMessage.setText(
                    String.format(
                        "You have successfully gifted ExampleLearn Plus subscription to %s!",
                        transactionDetails.getReceiverName()
                    )
                )
            }
            val emailText = String.format(
                activity.getString(R.string.email) + ": %s",
                transactionDetails.getEmail()
            )
            binding.tvEmail.text = emailText
            val phoneText = String.format(
                activity.getString(R.string.ph) + ": %s",
                transactionDetails.getPhone()
            )
            binding.tvPhone.text = phoneText
            val giftCodeText = String.format(
                activity.getString(R.string.gifting_code) + ": %s ",
                transactionDetails.getGiftCode()
            )
            binding.tvGiftCode.text = giftCodeText
            val purchaseType = activity.failedPurchaseType
            shareMessage = if (purchaseType != 1) {
                if (purchaseType != 2) {
                    if (purchaseType != 3) {
                        ""
                    } else if (title.isNotEmpty()) {
                        String.format(
                            "I am gifting you %s for your better understanding of concepts. You can use this gift code: %s valid for 2 Years and be a part of ExampleLearn Plus.  %s",
                            title,
                            transactionDetails.getGiftCode(),
                            transactionDetails.getShareLink()
                        )
                    } else {
                        String.format(
                            "I am gifting you ExampleLearn Plus for your better understanding of concepts. You can use this gift code: %s valid for 1 Month and be a part of ExampleLearn Plus.  %s",
                            transactionDetails.getGiftCode(),
                            transactionDetails.getShareLink()
                        )
                    }
                } else if (title.isNotEmpty()) {
                    String.format(
                        "I am gifting you %s for your better understanding of concepts. You can use this gift code: %s valid for 1 Year and be a part of ExampleLearn Plus.  %s",
                        title,
                        transactionDetails.getGiftCode(),
                        transactionDetails.getShareLink()
                    )
                } else {
                    String.format(
                        "I am gifting you ExampleLearn Plus for your better understanding of concepts. You can use this gift code: %s valid for 1 Month and be a part of ExampleLearn Plus.  %s",
                        transactionDetails.getGiftCode(),
                        transactionDetails.getShareLink()
                    )
                }
            } else if (title.isNotEmpty()) {
                String.format(
                    "I am gifting you %s for your better understanding of concepts. You can use this gift code: %s valid for 1 Month and be a part of ExampleLearn Plus.  %s",
                    title,
                    transactionDetails.getGiftCode(),
                    transactionDetails.getShareLink()
                )
            } else {
                String.format(
                    "I am gifting you ExampleLearn Plus for your better understanding of concepts. You can use this gift code: %s valid for 1 Month and be a part of ExampleLearn Plus.  %s",
                    transactionDetails.getGiftCode(),
                    transactionDetails.getShareLink()
                )
            }
            val shareCodeText = String.format(
                activity.getString(R.string.share_code) + " %s ",
                transactionDetails.getReceiverName()
            )
            binding.tvShareCode.text = shareCodeText
            val tellText = String.format(
                activity.getString(R.string.tell1) + " %s " + activity.getString(R.string.login_email),
                transactionDetails.getReceiverName()
            )
            binding.tvTellFriend.text = tellText
            val openText = String.format(
                activity.getString(R.string.open2) + " %s " + activity.getString(R.string.go_subs),
                transactionDetails.getShareLink()
            )
            val spannableString = SpannableString(openText)
            // The clickable span runs from just after the first ':' to the first "or" in openText.
            // Both are searched across the whole formatted string, link included, so the resource
            // texts must put a ':' before the link and the first "or" where the link should end.
            spannableString.setSpan(
                LinkClickableSpan(activity, transactionDetails),
                openText.indexOf(":") + 1,
                openText.indexOf("or"),
                33
            )
            val openLink = binding.tvOpenLink as TextView
            openLink.text = spannableString
            // LinkMovementMethod is what lets taps reach the span's click handler, and highlight
            // color 0 removes the tap highlight.
            openLink.movementMethod = LinkMovementMethod.getInstance()
            openLink.highlightColor = 0
            (binding.ivShareFirst as ImageView).setOnClickListener(CourseUtilClickListener(2, activity, shareMessage))
            (binding.ivShareSecond as ImageView).setOnClickListener(CourseSessionDetailsClickListener(2, activity, shareMessage))
            (binding.btnOk as Button).setOnClickListener(DocViewerPricingListener(4, activity, dialog))
            (binding.ivClose as ImageView).setOnClickListener(DeleteMediaClickListener(dialog, 0))
            if (dialog.window != null) {
                // A fully transparent window background leaves only the inflated layout's own
                // drawing visible.
                dialog.window!!.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
            }
            dialog.show()
            return
        }
        activity.dismissProgressDialog()
        if (LoadingDialog.isShowing() && !activity.isFinishing && !activity.isDestroyed) {
            LoadingDialog.dismissDialog()
        }
        // Only a successful non-gift transaction gets past this check; pending or failed ones end
        // here once the dialogs are closed.
        if (transactionDetails.isSuccess()) {
            activity.logPurchase()
            activity.prefs.edit().putBoolean("failed_status", false).apply()
            Toast.makeText(activity, "Transaction Successful", Toast.LENGTH_LONG).show()
            TextUtils.isEmpty(activity.currencySymbol)
            TextUtils.isEmpty(null)
            (activity.binding.content as ContentHomeBinding).purchasedSection.setVisibility(0)
            CommonUtil.showPurchasedBundle(
                activity.bundleId,
                activity.isSubscribed,
                activity.hasPaidPlan,
                transactionDetails.getBundleTitle(),
                (activity.binding.content as ContentHomeBinding).paymentSuccessBinding,
                ArrayList<Any>(),
                activity.activityContext
            )
            // When the response includes a user, it replaces the cached one, with extraInfo set to
            // null before saving; otherwise the user is fetched by id and token.
            if (transactionDetails.getUser() != null) {
                if (activity.userCacheManager.getUser() != null) {
                    activity.userCacheManager.clearUser()
                }
                if (transactionDetails.getUser().getExtraInfo() != null) {
                    transactionDetails.getUser().setExtraInfo(null)
                }
                activity.userCacheManager.saveUser(transactionDetails.getUser())
            } else {
                HomeActivity.fetchUserInfo(activity, transactionDetails.getUserId(), transactionDetails.getUserToken())
            }
            // A second fetchUserInfo call is posted 5000 ms later on the Looper of the thread that
            // created the Handler, whichever branch above ran.
            Handler().postDelayed({ HomeActivity.fetchUserInfo(activity, transactionDetails.isSuccessful, transactionDetails.isVerified) }, 5000L)
            // LocalBroadcastManager delivers these intents only to receivers registered inside
            // this app's process; the second intent carries the purchased bundleId.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("content_purchased"))
            val intent = Intent("partner_course_purchased")
            intent.putExtra("bundleId", activity.bundleId)
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
            val bundle = Bundle()
            bundle.putString("CatName", activity.categoryName)
            activity.firebaseAnalytics.logEvent("Success_Screen_Visit", bundle)
            // This read comes after the save above, so when the transaction carried a user, this
            // is that user.
            val user = activity.userCacheManager.getUser()
            if (user != null && !user.isPhoneVerified()) {
                // An unverified phone goes to Truecaller's profile flow when its SDK reports
                // itself usable; otherwise PhoneVerifyActivity opens with the bundle title and
                // image as extras.
                if (TruecallerSDK.getInstance().isUsable) {
                    activity.firebaseAnalytics.logEvent("Phone_truecaller_view", null)
                    TruecallerSDK.getInstance().getUserProfile(activity)
                } else {
                    val verifyIntent = Intent(activity, PhoneVerifyActivity::class.java)
                    verifyIntent.putExtra("isSuccess", true)
                    verifyIntent.putExtra("header", "Please share your contact details to receive the confirmation message")
                    verifyIntent.putExtra("BundleTitle", title)
                    verifyIntent.putExtra("BundleIcon", image)
                    activity.startActivity(verifyIntent)
                }
            }
        }
    }

}
