/*
 * Serves many unrelated click actions from one listener, choosing the branch by type. target and
 * payload are untyped and each branch casts them, so the caller must pass the pair that fits the
 * type, or a ClassCastException follows. The branches cover dismissing sheets, retrying a failed
 * payment by the option named in the failure dialog, submitting problem text, sharing text or
 * invites, forwarding adapter item actions and purchase callbacks. The rest save a goal, run
 * staggered icon animations and expand or collapse an About text. The only state kept between
 * clicks is a BooleanRef passed in by the caller.
 */
package com.valmerix.activity

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.valmerix.R
import com.valmerix.adapter.CourseRowAdapter
import com.valmerix.adapter.FeedAdapter
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.ActivityNewCompProfileBinding
import com.valmerix.databinding.LearnAndEarnBinding
import com.valmerix.databinding.MultiDialogBinding
import com.valmerix.databinding.PaymentFailureDialogBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.model.PurchasesData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.ReminderUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class MultiActionClickListener2(
    private val type: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {

            // Type 0 expects a HomeActivity and a BottomSheetDialog, and skips the dismiss while
            // the activity is finishing.
            0 -> {
                val cxt = target as HomeActivity
                val alertDialog = payload as BottomSheetDialog
                if (!cxt.isFinishing) {
                    alertDialog.dismiss()
                }
            }

            // Type 1 retries payment from the failure dialog. The option is read from tvPhonePe's
            // text, matched without regard to case in this order: PhonePe, UPI, Paytm,
            // Debit/Credit Card. The first match wins.
            1 -> {
                (target as PlansPurchaseFragment).apply {
                    val paymentBinding = payload as PaymentFailureDialogBinding
                    // Throws if the payment sheet is null, before any option is handled.
                    payBottomSheet!!.dismiss()
                    when {
                        paymentBinding.tvPhonePe.text.toString()
                            .contains("PhonePe", true) -> {
                            gpayOptionId = AppConstants.PHONEPE_OPTION.toInt()
                            paymentMethod = "PhonePe"
                            payWithPhonePe()
                        }

                        paymentBinding.tvPhonePe.text.toString()
                            .contains("UPI", true) -> {
                            paymentMethod = "UPI"
                            startUpiPayment()
                        }

                        paymentBinding.tvPhonePe.text.toString()
                            .contains("Paytm", true) -> {
                            paymentMethod = "Paytm"
                            userCacheManager!!.loadUserData()
                            if (CommonUtil.canProceedToPayment(subscriptionViewModel.defaultPreferences, userCacheManager, requireActivity())) {
                                val data = subscriptionViewModel.subscriptionPaymentData

                                val paymentGateway = data?.defaultPaymentGateway
                                // A gateway code of 8 goes to startPayment(6). Any other code goes
                                // through the server request below, and so does missing payment
                                // data, since null == 8 is false.
                                val isPaytmPg = paymentGateway?.paytmGateway == 8
                                if (isPaytmPg) {
                                    startPayment(6)
                                }
                                else {
                                    // Each add passes the value first and the request key second.
                                    // The built params go to the request as a map and to the
                                    // resolver as a string.
                                    val builder = CommonParams.Builder()
                                    builder.add(userCacheManager!!.token, "token")
                                    builder.add("YOUR_API_KEY", "apiKey")
                                    builder.add(subscriptionViewModel.courseId, "CourseId")
                                    builder.add("", "contentType")
                                    builder.add("", "ContentId")
                                    builder.add(subscriptionViewModel.catId, "CatId")
                                    builder.add(subscriptionViewModel.catName, "CatName")
                                    builder.add(purchaseType, "PurchasedType")
                                    builder.add(couponCode2, "ReferralCode")
                                    builder.add(giftName, "GiftName")
                                    builder.add(giftEmail, "GiftEmail")
                                    builder.add(giftPhone, "GiftPhn")
                                    builder.add(subscriptionViewModel.bundleId, "bundleId")
                                    val paramsPaymentGateway = builder.build()
                                    RestClient.getNewApi().paytmSdkPayment(paramsPaymentGateway.asMap())
                                        .enqueue(
                                            PaytmPaymentResolver(
                                                this,
                                                requireActivity(),
                                                paramsPaymentGateway.toString()
                                            )
                                        )
                                }
                            }
                        }

                        paymentBinding.tvPhonePe.text.toString()
                            .contains("Debit/Credit Card", true) -> {
                            paymentMethod = "Debit/Credit Card"
                            userCacheManager!!.loadUserData()
                            val data = subscriptionViewModel.subscriptionPaymentData

                            val paymentGateway = data?.defaultPaymentGateway
                            // With card gateway 8, payment starts only after canProceedToPayment
                            // succeeds and behind a loading dialog. Any other code, including
                            // missing data, goes straight to Razorpay.
                            val isCardPaymentNaye = paymentGateway?.cardGateway == 8
                            if (isCardPaymentNaye) {
                                if (CommonUtil.canProceedToPayment(subscriptionViewModel.defaultPreferences,userCacheManager,requireActivity()))
                                {
                                    LoadingDialog.show(requireActivity())
                                    startPayment(AppConstants.CARD_INT_OPTION.toInt())
                                }
                            }
                            else {
                                startRazorpayPayment(AppConstants.CARD_INT_OPTION.toInt())
                            }
                        }
                    }

                    // Logged after any branch, with whatever paymentMethod holds then. If no label
                    // matched, that is the value left from earlier.
                    firebaseAnalytics!!.logEvent(
                        "Sub_FailPop_Option2",
                        Bundle().apply { putString("OptionName", paymentMethod) })
                }
            }

            // Type 2 reads imageView3 as an EditText. Text that is blank once trimmed shows a
            // toast and leaves the dialogs open; otherwise both dialogs close and the text is
            // submitted.
            2 -> {
                val dialogBinding = payload as MultiDialogBinding
                if (!TextUtils.isEmpty((dialogBinding.imageView3 as EditText).text.toString()
                        .trim())
                ) {
                    (target as SubscriptionPaymentActivity_Depricated).apply {
                        alertDialog?.dismiss()
                        optionsDialog?.dismiss()
                        submitProblem(
                            0, 0, (dialogBinding.imageView3 as EditText).text.toString().trim(), false
                        )
                    }
                } else {
                    Toast.makeText(
                        target as SubscriptionPaymentActivity_Depricated,
                        "Please explain your problem",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }

            // Type 3 shares the payload string as plain text through a chooser.
            3 -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.setType("text/plain")
                shareIntent.putExtra(Intent.EXTRA_TEXT, payload as String)
                // resolveActivity returning null means no app accepts the intent, so a toast is
                // shown instead of starting it. The cast here smart-casts target for the next
                // line.
                if (shareIntent.resolveActivity((target as UnAttemptedTestActivity).packageManager) != null) {
                    target.startActivity(Intent.createChooser(shareIntent, "Share using"))
                } else {
                    Toast.makeText(
                        target,
                        R.string.something_went_wrong,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Type 4 logs the event and sends the invite even when the activity is gone; only the
            // dismiss depends on the activity being alive.
            4 -> {
                (target as FeedAdapter).apply {
                    val alertDialog = payload as BottomSheetDialog
                    analytics.logEvent("Share_popup1_whatsapp", null)
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        alertDialog.dismiss()
                    }
                    ReminderUtils.shareInvite(0, activity, analytics, "")
                }
            }

            // Type 5 reads bindingAdapterPosition at click time, so it reflects the holder's
            // current place. It can be RecyclerView.NO_POSITION, -1, when the holder is not bound.
            5 -> {
                with(target as CourseRowAdapter) {
                    with(payload as CourseRowAdapter.CourseViewHolder) {
                        // Passes the holder position together with the clicked view.
                        itemClickListener.onItemAction(
                            this.bindingAdapterPosition,
                            v
                        )
                    }
                }
            }

            // Type 6 hands the purchase to the callback whether or not isExtendable returns true.
            6 -> {
                val purchase = target as PurchasesData
                // The function type is erased at runtime, so this cast checks only for a
                // one-argument function. A lambda of the wrong parameter type would fail when
                // called.
                val purchaseClick = payload as ((purchase: PurchasesData) -> Unit)
                if (purchase.isExtendable()) {
                    purchaseClick(purchase)
                } else {
                    purchaseClick(purchase)
                }
            }

            // Type 7 saves the selected index and marks the challenge popup as shown. A null
            // dialog still saves both values but shows no toast.
            7 -> {
                val fragment = target as LearnFragmentNew
                val alertDialog = payload as BottomSheetDialog?
                fragment.prefs.edit()
                    .putInt(
                        "SEVEN_DAY_CHALLENGE_SELECTED_TIME",
                        fragment.selectedIndex
                    ).apply()
                // A separate edit with apply; each apply updates memory at once and writes to disk
                // in the background.
                fragment.prefs.edit()
                    .putBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true)
                    .apply()
                if (alertDialog != null) {
                    if (!fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Goal set successfully.",
                            Toast.LENGTH_SHORT
                        ).show()
                        alertDialog.dismiss()
                    }
                }
            }

            // Type 8 loads the same animator resource three times, so each icon gets its own
            // instance and target.
            8 -> {
                val fragment = target as LearnFragmentNew
                val learnBinding = payload as LearnAndEarnBinding
                val anim1 = AnimatorInflater.loadAnimator(
                    fragment.context,
                    R.anim.anim_share_icons
                )
                val anim2 = AnimatorInflater.loadAnimator(
                    fragment.context,
                    R.anim.anim_share_icons
                )
                val anim3 = AnimatorInflater.loadAnimator(
                    fragment.context,
                    R.anim.anim_share_icons
                )
                // Start delays of 0, 600 and 1200 ms make the icons animate one after another, 600
                // ms apart.
                anim2.startDelay = 600
                anim3.startDelay = 1200

                anim1.setTarget(learnBinding.ivOne)
                anim2.setTarget(learnBinding.ivTwo)
                anim3.setTarget(learnBinding.ivThree)
                anim1.start()
                anim2.start()
                anim3.start()
            }

            else -> {
                // For any other type, the caller's BooleanRef keeps the collapsed state between
                // clicks, where true means collapsed. The payload is a NewCompProfileActivity.
                val flag = target as Ref.BooleanRef
                val cxt = payload as NewCompProfileActivity

                // From the collapsed state, maxLines is animated up to 50 over 500 ms and the
                // label becomes view less. The next click sets it back to 3 over 300 ms.
                if (flag.element) {
                    flag.element = false
                    // ObjectAnimator.ofInt changes the property through the TextView's setMaxLines
                    // setter, so the text grows line by line.
                    ObjectAnimator.ofInt((cxt.binding as ActivityNewCompProfileBinding).tvAbout, "maxLines", 50)
                        .setDuration(500).start()
                    (cxt.binding as ActivityNewCompProfileBinding).tvSeeMore.text =
                        cxt.getString(R.string.view_less2)
                } else {
                    flag.element = true
                    ObjectAnimator.ofInt((cxt.binding as ActivityNewCompProfileBinding).tvAbout, "maxLines", 3)
                        .setDuration(300).start()
                    (cxt.binding as ActivityNewCompProfileBinding).tvSeeMore.text =
                        cxt.getString(R.string.view_more)
                }
            }

        }
    }
}
