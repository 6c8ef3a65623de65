/*
 * Handles two kinds of click: one that opens or gates a test row, and one on an upgrade prompt.
 * The constructor used fixes mode, and onClick casts state and payload back to the types that
 * constructor stored, so the two must stay in step. For a test row, infinity tests clicked while
 * checkPaid is false go to PaymentBaseActivity and raise a click counter kept in
 * SharedPreferences. Once that counter exceeds 3 for the saved bundle, a locked-test bottom sheet
 * with payment choices is shown instead and the counter resets; all other tests open through
 * TestNavigator.
 */
package com.valmerix.adapter

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.Course.UpgradeListener
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.databinding.LayoutLockedTestBottomSheetBinding
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.Test
import com.valmerix.util.CommonUtil
import com.valmerix.util.PaymentUtil
import com.valmerix.util.TestNavigator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

class UnlockTestClickListener : View.OnClickListener {
    /**
     * 0 for a test-row click and 1 for an upgrade-prompt click; it decides how state and payload
     * are cast in onClick.
     */
    val mode: Int
    /**
     * Holds the UnAttemptedTestsAdapter in mode 0 and the UpgradeListener in mode 1.
     */
    val state: Any
    /**
     * Holds the Test in mode 0 and the BottomSheetDialog in mode 1.
     */
    val payload: Any
    /**
     * When true, mode 0 opens infinity tests directly and mode 1 skips the upgrade request.
     */
    val checkPaid: Boolean

    constructor(adapter: UnAttemptedTestsAdapter, test: Test, checkPaid: Boolean) {
        mode = 0
        state = adapter
        payload = test
        this.checkPaid = checkPaid
    }

    constructor(checkPaid: Boolean, upgradeListener: UpgradeListener, bottomSheetDialog: BottomSheetDialog) {
        mode = 1
        this.checkPaid = checkPaid
        state = upgradeListener
        payload = bottomSheetDialog
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val adapter = state as UnAttemptedTestsAdapter
                val test = payload as Test
                val prefs = adapter.prefs
                // The saved bundle id is stored in startPosition and later compared with
                // adapter.mode to decide whether the locked sheet may appear.
                adapter.startPosition = prefs.getInt("payment_bundle_id", 0)
                val activity = adapter.activity
                // Only under RecommendedTestActivity is the activation broadcast sent, the flag
                // saved and the event logged; the click then goes on to the handling below in
                // every case.
                if (activity is RecommendedTestActivity) {
                    val intent = Intent("user_activated")
                    intent.putExtra("option", "user_activation_attempt_test")
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                    prefs.edit().putBoolean("user_activation_attempt_test", true).apply()
                    FirebaseAnalytics.getInstance(activity)
                        .logEvent("LearnScr_headerTestScr_unattempted_click", null)
                }
                if (test.isInfinity() && !checkPaid) {
                    // Example: with a matching bundle and the counter at 0, the first four clicks
                    // open PaymentBaseActivity and raise it to 4. The fifth click reads 4, shows
                    // the sheet and resets it to 0. With a different bundle id, the counter only
                    // grows.
                    adapter.endPosition = prefs.getInt("infinityOpenCountFormUnattemptedTestExt", 0)
                    val openCount = adapter.endPosition
                    val bundleId = adapter.mode
                    if (openCount > 3 && bundleId == adapter.startPosition) {
                        val courseId = test.getCourseId()
                        val quizId = test.getQuizId()
                        val isInfinity = test.isInfinity()
                        // The counter is reset and saved before the sheet is built, so the next
                        // four clicks go to the payment screen again.
                        adapter.endPosition = 0
                        prefs.edit().putInt("infinityOpenCountFormUnattemptedTestExt", adapter.endPosition)
                            .apply()
                        adapter.courseName = prefs.getString("payment_bundle_title_main", "")
                        adapter.courseId = prefs.getString("payment_bundle_title", "")
                        adapter.subjectName = prefs.getString("payment_bundle_image", "")
                        adapter.isDefaultPhonePe = prefs.getInt("payment_default_payment_gateway_phonepe", -1)
                        adapter.defaultGpay = prefs.getInt("payment_default_payment_gateway_gpay", -1)
                        adapter.paymentCourseId = prefs.getString("payment_courseid", "")
                        adapter.paymentCatId = prefs.getString("payment_catid", "")
                        adapter.paymentCatName = prefs.getString("payment_cat_name", "")
                        adapter.purchasedType = prefs.getInt("payment_purchased_type", -1)
                        adapter.currencyType = prefs.getString("payment_currency_type", "")
                        adapter.bundleEndDate = prefs.getString("payment_bundle_end_date", "")
                        adapter.actualAmount = prefs.getString("payment_actual_amount", "")
                        adapter.inviteToken = prefs.getString("payment_invite_token", "")
                        adapter.finalAmount = prefs.getString("payment_final_amount", "")
                        adapter.giftName = prefs.getString("payment_gift_name", "")
                        adapter.giftEmail = prefs.getString("payment_gift_email", "")
                        adapter.giftPhone = prefs.getString("payment_gift_phone", "")
                        adapter.currencySymbol = prefs.getString("payment_currency_symbol", "")
                        prefs.getString("support_contact_number", "")
                        // Parses the saved gateway JSON for the other-options listener.
                        val defaultPaymentGateway = Gson().fromJson(
                            prefs.getString("payment_sahred_pref_gateway", ""),
                            SubscriptionPaymentData.DefaultPaymentGateway::class.java
                        ) as SubscriptionPaymentData.DefaultPaymentGateway
                        val paymentUtil = PaymentUtil(activity)
                        val bottomSheetDialog = BottomSheetDialog(activity)
                        val binding = LayoutLockedTestBottomSheetBinding.inflate(activity.layoutInflater)
                        bottomSheetDialog.setCancelable(true)
                        bottomSheetDialog.setCanceledOnTouchOutside(true)
                        bottomSheetDialog.setContentView(binding.root)
                        // ColorDrawable(0) is fully transparent, so the window adds no background
                        // of its own.
                        bottomSheetDialog.window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
                        // The title shows the value read from payment_bundle_title, which was
                        // stored in adapter.courseId.
                        binding.tvTitle.setText(adapter.courseId)
                        val finalAmount = adapter.finalAmount
                        val tvLockedAmount = binding.tvAmount
                        tvLockedAmount.setText(finalAmount)
                        if (!TextUtils.isEmpty(adapter.finalAmount)) {
                            tvLockedAmount.setText(
                                CommonUtil.fromHtml(
                                    String.format(
                                        "%s%s",
                                        *arrayOf<Any?>(
                                            adapter.currencySymbol,
                                            adapter.currencyCode.format(
                                                adapter.finalAmount!!.toDouble()
                                            )
                                        )
                                    )
                                )
                            )
                        }
                        (binding.tvUnlockMessage as TextView).setText(
                            String.format(
                                "Unlock this and all other content for %s",
                                adapter.courseName
                            )
                        )
                        (binding.tvHeader as TextView).setText("Locked Test")
                        // Each payment option gets the adapter and this dialog; the other-options
                        // card also gets the parsed gateway.
                        binding.cvPhonePe.setOnClickListener(
                            PhonePeUnlockClickListener(
                                adapter,
                                bottomSheetDialog,
                                paymentUtil
                            )
                        )
                        binding.cvGpay.setOnClickListener(
                            GPayClickListener(
                                adapter,
                                bottomSheetDialog,
                                paymentUtil
                            )
                        )
                        binding.cvOtherOptions.setOnClickListener(
                            OtherOptionClickListener(
                                adapter,
                                bottomSheetDialog,
                                defaultPaymentGateway
                            )
                        )
                        // View Test receives this test's own course id, quiz id and infinity flag,
                        // not the adapter's courseId field.
                        binding.tvViewTest.setOnClickListener(LockedTestClickListener(adapter, courseId, quizId, isInfinity))
                        // The sheet is shown only while the activity is not finishing, and any
                        // exception from show is printed instead of escaping the click.
                        try {
                            if (!activity.isFinishing) {
                                bottomSheetDialog.show()
                            }
                        } catch (e: kotlin.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // catId and catName fall back to the string "0" when not saved. The quiz
                        // id goes in under id as "qid=" followed by the id, and adapter.mode goes
                        // in as bundleId.
                        val catId = prefs.getString("catId", "0")
                        val catName = prefs.getString("catName", "0")
                        val bundle = Bundle()
                        bundle.putString("courseId", test.getCourseId())
                        bundle.putString("catId", catId)
                        bundle.putString("catName", catName)
                        bundle.putString("loader", "Locked Test \nPart of Paid Plan")
                        bundle.putString("source", "Paid Test")
                        bundle.putString("id", "qid=${test.getQuizId()}")
                        bundle.putInt("bundleId", bundleId)
                        bundle.putBoolean("isInfinity", test.isInfinity())
                        val intent2 = Intent(
                            activity,
                            PaymentBaseActivity::class.java
                        )
                        intent2.putExtras(bundle)
                        activity.startActivity(intent2)
                        // The counter rises only on this path, after the payment screen is
                        // started. It is saved so the next click reads it back from
                        // SharedPreferences.
                        adapter.endPosition++
                        prefs.edit().putInt("infinityOpenCountFormUnattemptedTestExt", adapter.endPosition)
                            .apply()
                    }
                } else {
                    // Tests that are not infinity, and any test when checkPaid is true, open
                    // directly with an empty string as the third argument.
                    TestNavigator.openTest(activity, test.getQuizId(), "", test.getCourseId())
                }
            }

            else -> {
                // Upgrade prompt: an upgrade is requested only when checkPaid is false, and the
                // dialog is dismissed in either case.
                val upgradeListener = state as UpgradeListener
                val bottomSheetDialog2 = payload as BottomSheetDialog
                if (!checkPaid) {
                    upgradeListener.onUpgradeRequested()
                }
                bottomSheetDialog2.dismiss()
            }
        }
    }
}
