/*
 * Dispatches one click to one of twelve actions chosen by the integer kind given at construction,
 * casting target to the single screen, fragment or holder type that action expects. Most branches
 * make one call on that target: closing a dialog, finishing or going back, reloading
 * notifications, completing an app update, or sharing content. The largest branch, kind 10, either
 * opens the payment screen or builds a referral bottom sheet whose rows get their own listeners,
 * including other kind-coded listeners. A kind that does not match target's real type fails with a
 * class cast exception only when the view is clicked.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.valmerix.R
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.DialogActionClickListener
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.NotificationActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.activity.TestResultActivity
import com.valmerix.activity.ViewAnswersActivity
import com.valmerix.databinding.LearnAndEarnBinding
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.ShowDialogClickListener
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.ReminderUtils
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Click handler shared by several screens; [kind] selects the action and
 * [target] is the object that action works on.
 */
class ActionClickListener(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Every cast here is unchecked, so whoever builds the listener must pair kind and target
     * correctly. Any value outside 0 to 10 falls to the last branch, which treats target as a
     * DeviceAuthDialog.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val me = target as CourseActivity
                // alertDialog must be non-null here or the !! throws, and the dialog is closed
                // before any share work starts.
                me.alertDialog!!.dismiss()
                CommonUtil.trackShareEvent(me, "Course Screen Normal Share")
                me.shareWithFriend(1)
                // With no share link cached yet, a web URL is built and shared; otherwise a
                // screenshot is shared together with the existing link.
                if (TextUtils.isEmpty(me.shareLink)) me.createWebUrlAndShare(0, 16, true)
                else me.takeAndShareScreenshot(0, me.shareLink)
            }
            1 -> {
                val ai = target as AskValmerixAi
                // The answer text holds HTML, so it is converted and flattened to plain text
                // before sharing; firebaseAnalytics must be set or the !! throws.
                ReminderUtils.shareContent(
                    3,
                    ai,
                    ai.firebaseAnalytics!!,
                    CommonUtil.fromHtml(ai.answerText).toString()
                )
            }
            2 -> (target as HomeActivity).appUpdateManager.completeUpdate()
            3 -> (target as NotificationActivity).loadNotifications()
            4 -> (target as SubscriptionPaymentBaseClass).paymentDialog.dismiss()
            5 -> (target as ViewAnswersActivity).finish()
            6 -> {
                val fragment = target as LearnFragmentNew
                val bundle = Bundle()
                bundle.putBoolean("attempted", true)
                val intent =
                    Intent(fragment.requireActivity(), RecommendedDocActivity::class.java)
                intent.putExtras(bundle)
                fragment.startActivity(intent)
            }
            7 -> {
                // The listener passed as target only supplies the fragment, and its solution
                // dialog is closed first.
                val fragment = (target as ShowDialogClickListener).fragment
                fragment.solutionDialog.dismiss()
                // The null check skips the cast and pager access once the fragment is detached.
                // When attached, the host must be a TestResultActivity, and the pager moves to its
                // second page, index 1.
                if (fragment.activity != null) {
                    ((fragment.activity as TestResultActivity).binding.viewPager as ViewPager)
                        .setCurrentItem(1)
                }
            }
            8 -> {
                // The popup is held in a Kotlin Ref, so element is read at click time and may be
                // assigned after this listener is built; it must then be a PopupWindow.
                val dismissableBottomSheet = target as kotlin.jvm.internal.Ref.ObjectRef<*>
                (dismissableBottomSheet.element as PopupWindow).dismiss()
            }
            9 -> (target as GroupDetailActivity).onBackPressed()
            10 -> {
                val purchasesActivity = target as MyPurchasesActivityK
                // Without a network connection the branch shows a notice and returns before any
                // logging or navigation.
                if (!CommonUtil.isNetworkAvailable(purchasesActivity)) {
                    CommonUtil.showNoInternetDialog(purchasesActivity)
                    return
                }
                purchasesActivity.firebaseAnalytics.logEvent("More_Rewards_LearnEarn", null)
                // The reward title's current text picks the path: when it matches the money string
                // the payment screen opens, and any other text shows the learn-and-earn sheet.
                if ((purchasesActivity.binding as MyPurchasesBinding)
                        .llReward.tvRewardTitle.text.equals(purchasesActivity.getString(R.string.your_valmerix_money))
                ) {
                    val bundle = Bundle()
                    // Category id and name come from preferences with "0" as fallback, while
                    // course id is fixed at "0"; preferences must be non-null or the !! throws.
                    bundle.putString(
                        "catId",
                        purchasesActivity.preferences!!.getString("catId", "0")
                    )
                    bundle.putString(
                        "catName",
                        purchasesActivity.preferences!!.getString("catName", "0")
                    )
                    bundle.putString("courseId", "0")
                    val myIntent = Intent(purchasesActivity, PaymentBaseActivity::class.java)
                    myIntent.putExtras(bundle)
                    purchasesActivity.startActivity(myIntent)
                } else {
                    val earnBinding = LearnAndEarnBinding.inflate(purchasesActivity.getLayoutInflater())
                    purchasesActivity.firebaseAnalytics.logEvent("Popup_LearnEarn_view", null)
                    earnBinding.tvReferralMessageTitle.setText(R.string.learn_earn)
                    val shareCodeView: View = earnBinding.tvShareCode2 as TextView
                    shareCodeView.setVisibility(View.VISIBLE)
                    // The invite code is shown only when a non-empty one is stored; otherwise the
                    // view keeps its layout text.
                    if (!TextUtils.isEmpty(purchasesActivity.preferences!!.getString("user_coupon_code", ""))) {
                        val inviteCode =
                            purchasesActivity.preferences!!.getString("user_coupon_code", "")
                        earnBinding.tvInviteCode.setText(inviteCode)
                    }
                    val earnAmount = purchasesActivity.preferences!!.getString("converted_earn_emoney", "")
                    // All four referral messages are set only when an earn amount is stored, so
                    // with an empty amount the sheet keeps its layout texts.
                    if (!TextUtils.isEmpty(earnAmount)) {
                        earnBinding.tvReferralMessage.setText(
                            CommonUtil.fromHtml(
                                "Share your invite code and earn " + earnAmount + " for every friend you invite"
                            )
                        )
                        earnBinding.tvReferralMessage1.setText(
                            CommonUtil.fromHtml(
                                "<b>Invite your friends<br></b> to study<br> on Learnly App"
                            )
                        )
                        earnBinding.tvReferralMessage2.setText(
                            CommonUtil.fromHtml(
                                "<b>Friend signs up<br></b>using your<br>invite link/code"
                            )
                        )
                        earnBinding.tvReferralMessage3.setText(
                            CommonUtil.fromHtml(
                                "You both get<br><b>" + earnAmount + " as Learnly<br>Money</b>"
                            )
                        )
                    }
                    val bottomSheetDialog =
                        BottomSheetDialog(purchasesActivity)
                    bottomSheetDialog.setContentView(earnBinding.root)
                    // State 3 is the bottom sheet behaviour's expanded state, so the sheet opens
                    // at full height instead of peeking.
                    bottomSheetDialog.behavior.state = 3
                    (earnBinding.llShareInviteCode as LinearLayout).setOnClickListener(
                        ActionClickListener2(
                            13,
                            purchasesActivity,
                            bottomSheetDialog
                        )
                    )
                    // The refer row shares the user's invite and closes the sheet.
                    earnBinding.llRefer.setOnClickListener {
                        bottomSheetDialog.dismiss()
                        ReminderUtils.shareInvite(1, purchasesActivity, purchasesActivity.firebaseAnalytics, "")
                    }
                    shareCodeView.setOnClickListener(
                        ActionClickListener3(
                            11,
                            purchasesActivity,
                            bottomSheetDialog
                        )
                    )
                    try {
                        // The sheet is shown only while the activity is alive, because showing a
                        // dialog on a finishing or destroyed activity can fail. Any exception from
                        // show is caught and printed so the click cannot crash, and the view event
                        // is logged only after a successful show.
                        if (!purchasesActivity.isFinishing && !purchasesActivity.isDestroyed) {
                            bottomSheetDialog.show()
                            purchasesActivity.firebaseAnalytics.logEvent("Share_popup1_view", null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> (target as DeviceAuthDialog).dismiss()
        }
    }
}
