package com.valmerix.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.compose.ui.geometry.f
import androidx.fragment.app.Fragment
import com.valmerix.R
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.databinding.DetailedLearningAnalysisBinding
import com.valmerix.databinding.LearnAndEarnBinding
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserLevelDetails
import com.valmerix.model.CoursesListForStatsFilterData
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.ReminderUtils
import com.valmerix.util.UserCacheManager
import com.facebook.internal.security.b
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@Keep
@AndroidEntryPoint
class AnalysisFragNewKot : Fragment() {
    private var mResponseList: ArrayList<CoursesListForStatsFilterData>? = null
    private var test: ArrayList<Any>? = null
    private var testArrayListReversed: ArrayList<Test>? = null
    private lateinit var userCacheManager: UserCacheManager
    private var isFromMyAnalysis: Boolean? = null
    private var defaultPreferences: SharedPreferences? = null

    private fun showLevelPopupNew(userLevelDetails: UserLevelDetails?) {
        val levels: SharedPreferences =
            requireActivity().getSharedPreferences("user_level", Context.MODE_PRIVATE)
        val popup = DetailedLearningAnalysisBinding.inflate(layoutInflater)
        val builder = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme2)
        builder.setContentView(popup.root)
        builder.show()
        // The peek height is set after show so the sheet opens tall, at 1800 px, without
        // animating.
        builder.behavior.setPeekHeight(1800, false)
        popup.tvCouponValue.text = "STUDYPAL200"
        // defaultPreferences must be set before this popup opens, because the forced unwrap throws
        // while it is null.
        popup.tvLearnEarnValue.text = getString(R.string.earn_a) + " " + defaultPreferences!!.getString("converted_earn_emoney", "")
        if (userLevelDetails != null) {
            val upvote = userLevelDetails.getUpvoteCount()
            val upvoteArray: View = popup.rlUpvotes
            val upvoteNum: TextView = popup.tvUpvote
            val upvoteValue: TextView = popup.tvUpvoteValue
            // With an upvote count of zero the row is hidden, but its text is still reset so stale
            // values are not left behind.
            if (upvote != 0) {
                upvoteArray.visibility = View.VISIBLE
                upvoteValue.text = java.lang.String.format("+%s", userLevelDetails.getUpvotePoints())
                upvoteNum.text =
                    java.lang.String.format("For every %s upvotes", userLevelDetails.getUpvoteCount())
            } else {
                upvoteValue.text = "+" + 0
                upvoteNum.text = "For 0 upvotes"
                upvoteArray.visibility = View.GONE
            }
            // When the bonus is 0 the layout's own text is kept.
            if (userLevelDetails.getJoiningBonus() != 0) {
                popup.tvJoiningBonusValue.text =
                    java.lang.String.format("+%s", userLevelDetails.getJoiningBonus())
            }
            popup.tvCorrectAnswerValue.text =
                java.lang.String.format("+%s", userLevelDetails.getCorrectAnswerPoints())
            // Points for learning time are whole tenths of the minutes, using integer division: 95
            // minutes gives +9 and 5 minutes gives +0.
            val minutes = userLevelDetails.getLearningMinutes() / 10
            val value: TextView = popup.tvValue
            if (userLevelDetails.getLearningMinutes() != 0) {
                value.text = java.lang.String.format("+%s", minutes)
            } else {
                value.text = "+0"
            }
            popup.tvName.text =
                java.lang.String.format("For %s learning minutes", userLevelDetails.getLearningMinutes())
            popup.tvCorrectAnswer.text =
                java.lang.String.format("For %s correct answers", userLevelDetails.getCorrectAnswerCount())
            // These counts are saved to the "user_level" preferences, so other screens can read
            // them after the popup closes.
            levels.edit().putInt("content", userLevelDetails.getContentCount()).apply()
            levels.edit().putInt("test", userLevelDetails.getTestCount()).apply()
            levels.edit().putInt("correct_answers", userLevelDetails.getCorrectAnswerCount()).apply()
            popup.tvMyLearningLevelValue.text = "" + userLevelDetails.getLevel()
        }
        popup.ivClose.setOnClickListener { builder.dismiss() }
        popup.rlLearnShare.setOnClickListener { showReferralDemoDialog() }
        popup.rlCouponCode.setOnClickListener {
            // When there is no network the payment screen is not opened; the coupon is sent only
            // when the activity is launched.
            if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                f.u(requireActivity())
            } else {
                val bundle = Bundle()
                // The category extras default to "0" when they are missing from preferences, and
                // courseId is always "0" for this coupon.
                bundle.putString("catId", defaultPreferences!!.getString("catId", "0"))
                bundle.putString("catName", defaultPreferences!!.getString("catName", "0"))
                bundle.putString("courseId", "0")
                bundle.putString("inviteCode", "STUDYPAL200")
                val intent = Intent(requireActivity(), PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        // The dialog is made non-cancelable after the first show, so only the close button
        // dismisses it; the second show is applied to an already showing dialog.
        builder.setCancelable(false)
        builder.show()
    }

    private fun showNoDataView(isNoInternet: Boolean, period: Int) {
        // Period is a day count: 1, 7 and 30 get their own wording, while 0 and any other value
        // fall back to the generic string resource.
        val noDataTxt = when (period) {
            1 -> userCacheManager.getUserName() + ", " + "You have not attempted any tests yesterday"
            7 -> userCacheManager.getUserName() + ", " + "You have not attempted any tests in the last 7 days"
            30 -> userCacheManager.getUserName() + ", " + "You have not attempted any tests in the last 30 days"
            0 -> userCacheManager.getUserName() + ", " + getString(R.string.you_have_not_attempted_any_test)
            else -> userCacheManager.getUserName() + ", " + getString(R.string.you_have_not_attempted_any_test)
        }
        if (isNoInternet) {
            b.E(binding.llMainCOntent)
            b.E(binding.viewTop)
            b.R(binding.clwatchVideo2)
            b.R(binding.noDataLayout.root)
            // 111 marks the case with too little activity to build an analysis
            if (period == 111) {
                b.E(binding.horizotalFIlterParent)
                b.E(binding.parent)
                b.E(binding.tvReportHeader)
                b.E(binding.imageView3)
                b.E(binding.allAnalysis)
                with(binding.noDataLayout) {
                    (ivEmptyState as ImageView).setImageResource(R.drawable.ic_emptystate)
                    (tvEmptyMessage as TextView).text = "You don’t have enough activity to generate analysis"
                    tvButton.text = "Continue Learning"
                }
            } else {
                b.R(binding.parent)
                b.R(binding.allAnalysis)
                with(binding.noDataLayout) {
                    (ivEmptyState as ImageView).setImageResource(R.drawable.ic_test)
                    (tvEmptyMessage as TextView).text = noDataTxt
                    tvButton.text = getString(R.string.attempt_a_test)
                }
            }
            b.Q(binding.noDataLayout.tvButton)
            binding.noDataLayout.tvButton.setOnClickListener {
                // For 111 the button finishes the host activity, and the cast follows
                // isFromMyAnalysis, so the host must be a RecommendedTestActivity when that flag
                // is true and a BaseFragActivity otherwise, or the cast throws.
                if (period == 111) {
                    if (isFromMyAnalysis == true) {
                        (activity as RecommendedTestActivity).finish()
                    } else {
                        (activity as BaseFragActivity).finish()
                    }
                } else {
                    // The test-list launch is guarded so that a missing activity is only logged
                    // and the tap does nothing.
                    try {
                        startActivity(
                            Intent(
                                requireContext(),
                                UnAttemptedTestActivity::class.java
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            b.E(binding.clwatchVideo2)
            // Period 11 only hides the empty-state layout and leaves the main content as it is;
            // every other period also shows the main content and top view again.
            if (period == 11) {
                b.E(binding.noDataLayout.root)
            } else {
                b.E(binding.noDataLayout.root)
                b.R(binding.parent)
                b.Q(binding.viewTop)
                b.R(binding.llMainCOntent)
            }
        }
    }

    private fun showReferralDemoDialog() {
        firebaseAnalytics.logEvent("Popup_LearnEarn_view", null)
        val dialogBinding = LearnAndEarnBinding.inflate(layoutInflater)
        dialogBinding.tvReferralMessageTitle.setText(R.string.learn_earn)
        val imgeInviteEarn: View = dialogBinding.tvShareCode2
        imgeInviteEarn.visibility = View.VISIBLE
        val couponCode: String? = defaultPreferences!!.getString("user_coupon_code", "")
        // The invite code view keeps its layout default when no coupon code is stored.
        if (!TextUtils.isEmpty(couponCode)) {
            dialogBinding.tvInviteCode.text =
                defaultPreferences!!.getString("user_coupon_code", "")
        }
        val emoney: String? = defaultPreferences!!.getString("converted_earn_emoney", "")

        // Without a converted e-money amount the referral texts stay at their layout defaults, so
        // no message shows an empty amount.
        if (!TextUtils.isEmpty(emoney)) {
            dialogBinding.tvReferralMessage.text =
                CommonUtil.fromHtml("Share your invite code and earn $emoney for every friend you invite")
            dialogBinding.tvReferralMessage1.text = CommonUtil.fromHtml("<b>Invite your friends<br></b> to study<br> on StudyPal App")
            dialogBinding.tvReferralMessage2.text = CommonUtil.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code")
            dialogBinding.tvReferralMessage3.text =
                CommonUtil.fromHtml("You both get<br><b>${emoney} as StudyPal<br>Money</b>")
        }

        val builder = BottomSheetDialog(requireActivity())
        builder.setContentView(dialogBinding.getRoot())
        // The sheet opens fully expanded rather than at peek height.
        builder.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialogBinding.llShareInviteCode.setOnClickListener {
            firebaseAnalytics.logEvent("Share_popup1_share", null)
            builder.dismiss()
            ReminderUtils.showReferralDialog(1, requireActivity(), firebaseAnalytics, "")
        }
        dialogBinding.llRefer.setOnClickListener {
            firebaseAnalytics.logEvent(
                "Popup_LearnEarn_share_click",
                null
            )
            builder.dismiss()
            ReminderUtils.showReferralDialog(1, requireActivity(), firebaseAnalytics, "")
        }
        imgeInviteEarn.setOnClickListener {
            firebaseAnalytics.logEvent(
                "Share_popup1_whatsapp",
                null
            )
            builder.dismiss()
            ReminderUtils.showReferralDialog(0, requireActivity(), firebaseAnalytics, "")
        }
        // A failure while showing is only logged, and the view event is logged only after a
        // successful show.
        try {
            builder.show()
            firebaseAnalytics.logEvent("Share_popup1_view", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used when loading ends with nothing to show; the main content, top view and parent all stay
     * hidden.
     */
    private fun stopShimmerAndHideVIews() {
        with(binding){
            CommonUtil.stopShimmer(shimmerLayout.shimmerFrameLayout as ShimmerFrameLayout)
            llMainCOntent.gone()
            viewTop.gone()
            parent.gone()
        }
    }

    private fun startShimmerHideView() {
        with(binding){
            llMainCOntent.gone()
            shimmerLayout.tvShimmerText.text=
                CommonUtil.getLoadingMessage(requireContext())
            CommonUtil.startShimmer(shimmerLayout.shimmerFrameLayout as ShimmerFrameLayout)
        }
    }

    /**
     * The tab list is shown together with the main content, since startShimmerHideView hides only
     * llMainCOntent.
     */
    private fun stopShimmerAndShowView() {
        with(binding){
            CommonUtil.stopShimmer(shimmerLayout.shimmerFrameLayout as ShimmerFrameLayout)
            tabAnaylContent.visible()
            llMainCOntent.visible()
        }
    }

    fun highlightPosition(barToHighlight: Int) {
        // From bar 3 onward the list scrolls two past the bar so it stays in view; bar 5 scrolls
        // to position 7.
        if (barToHighlight >= 3) {
            Log.d("AnalysisActivity", "highlightPosition: ---->4")
            binding.tabAnaylContent.layoutManager?.smoothScrollToPosition(
                binding.tabAnaylContent,
                null,
                barToHighlight + 2
            )
        }
        // With a list of 10 entries the last-window index is 6, which scrolls back to position 3.
        // When the list is null the target is 0, so a highlight at 0 still triggers this scroll.
        if (barToHighlight == (mResponseList?.size?.minus(4) ?: 0)) {
            binding.tabAnaylContent.layoutManager?.smoothScrollToPosition(
                binding.tabAnaylContent,
                null,
                barToHighlight - 3
            )
        }
    }

    /**
     * Returns the title of the first test whose accuracy (calledFrom 1) or percentile (calledFrom
     * 2) equals value exactly as a Float. Any other calledFrom, or no match, gives an empty
     * string. testArrayListReversed must be set before this is called.
     */
    fun getTitle(value: Float, calledFrom: Int): String {
        for (test in testArrayListReversed!!) {
            if (calledFrom == 1) {
                if (value == test.accuracy.toFloat()) return test.title
            } else if (calledFrom == 2) {
                if (value == test.percentile.toFloat()) return test.title
            }
        }
        return ""
    }

    class AnalysisConstants
}
