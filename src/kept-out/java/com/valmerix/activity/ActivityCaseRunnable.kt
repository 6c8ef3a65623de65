/*
 * Runs one of several deferred actions on an untyped target, and the caseId given at construction
 * decides which cast and call run() performs. Each branch casts target to the type it expects, so
 * target and caseId must be built as a matching pair or run() throws ClassCastException. The
 * actions include entering full screen, showing a category label, reloading recommended docs or
 * subscription plans, expanding a bottom sheet and calls into library code.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.valmerix.databinding.MainContentBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payu.custombrowser.Bank

// caseId selects which deferred action runs against target
class ActivityCaseRunnable(private val target: Any, private val caseId: kotlin.Int) : Runnable {

    override fun run() {
        // Any caseId outside 0 to 6 falls to the else branch, so an unexpected id still casts
        // target to Bank instead of doing nothing.
        when (caseId) {
            0 -> ContentDisplayActivity.runEnterFullScreen(target as ContentDisplayActivity)
            1 -> {
                val receiver = target as HomeActivity.ConnectivityReceiver
                // Hides the placeholder and then shows the label filled from
                // homeActivity.categoryLabel.
                val homeActivity = receiver.homeActivity
                (homeActivity.binding.mainContent as MainContentBinding).categoryLabelPlaceholder.visibility = View.GONE
                (homeActivity.binding.mainContent as MainContentBinding).tvCategoryLabel.text = homeActivity.categoryLabel
                (homeActivity.binding.mainContent as MainContentBinding).tvCategoryLabel.visibility = View.VISIBLE
            }
            2 -> {
                val docActivity = (target as RecommendedDocTarget).activity
                // Reloads with the activity's current page turned into a string and false as the
                // third argument; the page value is not advanced here.
                docActivity.loadRecommendedDocs(docActivity.recommendationId, docActivity.docPage.toString(), false)
            }
            3 -> {
                val paymentActivity = (target as SubscriptionPaymentTarget).activity
                paymentActivity.loadSubscriptionPlans(paymentActivity.planCourseId, paymentActivity.planPage.toString(), false)
            }
            4 -> {
                val dialog = target as DialogInterface
                // findViewById can return null when the dialog has no view with that id, hence the
                // check before expanding.
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            5 -> {
                val codelessTarget = target as com.facebook.appevents.codeless.c
                // codelessTarget.b() runs only when the guard check returns false, and any
                // Throwable it throws is handed to the same helper instead of being rethrown.
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.codeless.c::class.java)) {
                    try {
                        codelessTarget.b()
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.codeless.c::class.java, e)
                    }
                }
            }
            6 -> com.facebook.internal.q.g(target as com.facebook.internal.q)
            else -> Bank.B(target as Bank)
        }
    }
}
