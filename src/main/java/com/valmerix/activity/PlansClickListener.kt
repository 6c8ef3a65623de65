/*
 * Dispatches clicks on PlansPurchaseFragment controls by the constructor's kind, reading and
 * writing the fragment's fields instead of keeping state of its own. The payment paths either
 * animate the call-to-action and start the fragment's own payment flow, or pass the view model's
 * plan identifiers to PaymentUtil with PayPal as the method. Other kinds close the fragment's
 * alert dialog, open a bottom sheet of courses parsed from preferences, or hide the coupon box and
 * reapply the amount. The practice-test sheet assigns the fragment's recycler, adapter and list
 * fields, replacing whatever they held before.
 */
package com.valmerix.activity

import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import com.valmerix.R
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.adapter.EnrolledCoursePickerAdapter
import com.valmerix.adapter.ChapterListAdapter
import com.valmerix.datamodels.Course
import com.valmerix.util.PaymentUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
class PlansClickListener(
    @JvmField val fragment: PlansPurchaseFragment,
    @JvmField val kind: Int
) : View.OnClickListener {

    @Override
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val loadAnimation =
                    AnimationUtils.loadAnimation(fragment.context, R.anim.anim_depth_effect)
                fragment.binding.ctaButton.startAnimation(loadAnimation)
                // startPayment(-1) runs 100 ms after the animation starts, on the Looper of the
                // thread that created the Handler.
                Handler().postDelayed({ fragment.startPayment(-1) }, 100L)
            }
            5 -> {
                // Closes the payment-method sheet and records PayPal as the method before the
                // payment starts.
                fragment.payBottomSheet!!.dismiss()
                fragment.paymentMethod = "PayPal"
                fragment.requireActivity().let { act ->
                    val paymentUtil = PaymentUtil(act)
                    if(!TextUtils.isEmpty(fragment.currencyType)) {
                        // Locale.ROOT keeps the uppercasing independent of the device language, so
                        // "inr" becomes "INR". A null or empty currency is passed on unchanged.
                        fragment.currencyType = fragment.currencyType!!.uppercase(Locale.ROOT)
                    }
                    paymentUtil.startPayment(
                        fragment.subscriptionViewModel.courseId, fragment.subscriptionViewModel.bundleId,
                        fragment.subscriptionViewModel.planId, fragment.couponCode2,
                        fragment.purchaseType, fragment.currencyType,
                        fragment.giftName, fragment.giftEmail, fragment.giftPhone,
                        fragment.subscriptionViewModel.planType
                    )
                }
            }

            1 -> {
                fragment.alertDialog!!.dismiss()
                fragment.fetchBundleDetails(1)
            }
            2 -> {
                // The course list is parsed from the JSON stored under unattemptedTestCourses; if
                // that key is missing, the !! throws NullPointerException before the sheet is
                // built.
                val type = object : TypeToken<ArrayList<Course?>?>() {}.type
                fragment.courses = Gson().fromJson<MutableList<Course?>>(
                    fragment.subscriptionViewModel.defaultPreferences.getString("unattemptedTestCourses", null)!!, type
                ) as ArrayList<Course>?
                val bottomSheetDialog = BottomSheetDialog(
                    fragment.requireActivity(), R.style.AppBottomSheetDialogTheme2
                )
                val view = LayoutInflater.from(fragment.activity)
                    .inflate(R.layout.bsd_attempt_a_practice_test, null)
                bottomSheetDialog.setContentView(view)
                bottomSheetDialog.show()
                fragment.coursesRecycler = view.findViewById(R.id.rvEnrolledCourses2)
                fragment.recyclerView = view.findViewById(R.id.rvChapterList)
                fragment.couponStatusText = view.findViewById<TextView>(R.id.tv1)
                fragment.couponStatusText!!.text = "Practice & Revise"
                // A fresh empty map and list are handed to the new ChapterListAdapter, so
                // selections from an earlier sheet do not carry over.
                fragment.testsByCourse = hashMapOf()
                fragment.selectedTestIds = arrayListOf()
                fragment.chapterListAdapter = ChapterListAdapter(
                    fragment.activity, fragment.testsByCourse, fragment.selectedTestIds
                )
                fragment.recyclerView!!.adapter = fragment.chapterListAdapter
                fragment.recyclerView!!.layoutManager = LinearLayoutManager(fragment.activity)
                fragment.coursesRecycler!!.visibility = View.VISIBLE

                val freePracticeAttempts = fragment.subscriptionViewModel.defaultPreferences.getInt("practiceOpenCount", 0)
                val textView = view.findViewById<ConstraintLayout>(R.id.clTopbar)!!
                val tvfreetests = view.findViewById<TextView>(R.id.tvfreetests)!!

                // The free-attempt banner shows only for users without an active subscription who
                // have opened practice at most 4 times. For example, practiceOpenCount 2 shows
                // "You've got 3 Free attempts!". A count of 5 or more, or an active subscription,
                // hides the banner and sets the title's margins to zero.
                if(!fragment.userCacheManager!!.hasActiveSubscription()&&freePracticeAttempts<=4){
                    textView.visibility = View.VISIBLE
                    tvfreetests.text = "You've got ${5-freePracticeAttempts} Free attempts!"

                }else{
                    textView.visibility = View.INVISIBLE
                    val params = fragment.couponStatusText!!.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(0,0,0,0)
                }


                // Course taps go to MultiCaseClickListener kind 0 together with this sheet, and
                // key presses on the sheet go to PlansBackKeyListener.
                val courseAdapter = EnrolledCoursePickerAdapter(
                    fragment.activity, fragment.courses, "", MultiCaseClickListener(0, fragment, bottomSheetDialog)
                )
                bottomSheetDialog.setOnKeyListener(PlansBackKeyListener(fragment,bottomSheetDialog))

                fragment.coursesRecycler!!.adapter = courseAdapter
                fragment.coursesRecycler!!.layoutManager = LinearLayoutManager(fragment.activity)
                bottomSheetDialog.show()
            }
            3 -> {
                fragment.firebaseAnalytics?.logEvent("Sub_offer_applied_popup_join_click",null)
                fragment.alertDialog?.dismiss()
            }
            4 -> {
                fragment.alertDialog!!.dismiss()
                // Action 4 (Buy now on the exit popup) closes the alert and continues as if the continue button had
                // been tapped.
                fragment.binding.btnContinue.performClick()
            }
            else -> {
                val firebaseAnalytics = fragment.firebaseAnalytics
                firebaseAnalytics!!.logEvent("Sub_couponBox_apply", null)
                fragment.binding.couponSection.rootLayout.setVisibility(View.GONE)
                fragment.isSubscriptionActive = true
                fragment.applyReferral2(fragment.amountText, "0")
            }
        }
    }
}
