/*
 * Routes clicks from several screens through one listener, and the action number picks the
 * response. The responses include restarting the flash cards, opening the payment screen with
 * e-money applied, toggling the document filter, closing a dialog or activity, and rebuilding the
 * gifting back stack. Apart from target and action, the listener keeps no state, so every effect
 * lands on the target's views, dialogs, analytics or navigation. Any action without its own
 * branch, including negative numbers, falls through to the gifting branch.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.valmerix.R
import com.valmerix.base.BaseUtils
import com.valmerix.commondialog.ConfirmCancelDialog
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.DocumentFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.gifting.ui.ExplainProcessFragments
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * One click handler shared by many screens. The action picks the branch, and each branch casts target
 * to the type it expects. An action that is paired with the wrong owner throws ClassCastException on
 * click.
 */
class BackClickListener(
    private val target: Any,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Only action 9 uses the clicked view, passing it on to AnalysisFragNewKot; every other branch
     * acts on target alone.
     */
    override fun onClick(view: View) {
        when(action) {
            10 -> {
                (target as FlashCardActivityNew).flashCardBinding.vPagerFlashCard.currentItem = 0
                target.updateCardIndex()
                target.firebaseAnalytics.logEvent("FlashCard_restart_btn_click", null)
            }
            7 -> {
                target as LearnFragmentNew
                val hostActivity = target.requireActivity()
                // Without a connection, only the no-internet dialog is shown, and the early return
                // skips the tracking, the callback and the payment screen below.
                if (!BaseUtils.isNetworkConnected(hostActivity)) {
                    CommonUtil.showNoInternetDialog(target.requireActivity())
                    return
                }
                CommonUtil.trackEvent(target.activity, "Learn Tab Total EMoney")
                target.onEmoneyClick(target.binding.layoutEmoney.tvEmoney.text.toString())
                target.firebaseAnalytics!!.logEvent("LearnScr_Emoney_click", null)
                // The payment screen gets courseId "0", the current category, the ad text as shown
                // at click time, and apply_emoney set to true.
                val bundle = Bundle()
                bundle.putString("catId", target.catId)
                bundle.putString("catName", target.catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Learnova Money")
                bundle.putString("ad_text", target.binding.layoutEmoney.tvAdText.text.toString())
                bundle.putBoolean("apply_emoney", true)
                target.startActivity(Intent(target.activity, PaymentBaseActivity::class.java).putExtras(bundle))
            }
            8 -> {
                target as BottomSheetDialog
                target.dismiss()
            }
            9 -> {
                AnalysisFragNewKot.handleOnCreateView3Click(target as AnalysisFragNewKot, view)
            }
            2 -> {
                target as JoinNewCourseActivity
                target.dialog.dismiss()
            }
            1 -> {
                // The holder's element is read at click time, so it may be filled after the
                // listener is built, but by then it must hold a BottomSheetDialog.
                target as Ref.ObjectRef<*>
                (target.element as BottomSheetDialog).dismiss()
            }
            5 -> {
                target as CourseSubFragment.FilterCheckedChangeListener
                target.fragment.updateFilter()
            }
            3 -> {
                target as WebViewActivity
                // Setting RESULT_CANCELED before finish lets the caller's result handler see a
                // cancellation.
                target.setResult(Activity.RESULT_CANCELED)
                target.finish()
            }
            4 -> {
                target as ConfirmCancelDialog
                // The owner's callback runs before the dialog closes.
                target.clickListener.onButtonClick()
                target.dialog.dismiss()
            }
            6 -> {
                target as DocumentFragment
                // Toggles the not-viewed filter. When it is off, this selects it, clears the
                // viewed tab and filters the adapter with "0". When it is on, this clears both
                // tabs, restores the full data list and shows the list instead of the empty view.
                if (!target.binding.tvNotViewed.isSelected)
                {
                    target.binding.tvViewed.isSelected = false
                    target.binding.tvNotViewed.isSelected = true
                    target.adapterDoc!!.filter.filter("0")
                    target.firebaseAnalytics.logEvent("SubCourse_doc_fltr_notViewed_click", null)
                } else {
                    target.binding.tvViewed.isSelected = false
                    target.binding.tvNotViewed.isSelected = false
                    target.adapterDoc!!.setItems(target.data)
                    target.binding.rvDocuments.visibility = View.VISIBLE
                    target.binding.emptyLayout.emptyView.visibility = View.GONE

                }
            }
            0 -> {
                target as CategoryCourseActivity
                target.finish()
            }
            else -> {
                (target as ExplainProcessFragments).firebaseAnalytics.logEvent(
                    "Popup_gift_how_it_works_close", null
                )
                // Removes the explanation screen and any existing details screen, both inclusive,
                // then navigates to a fresh details screen, so going back from it does not return
                // to the explanation.
                target.findNavController().popBackStack(R.id.explainProcessFragments, true)
                target.findNavController()
                    .popBackStack(R.id.addUserGiftingDetailsFragments, true)
                target.findNavController()
                    .navigate(R.id.addUserGiftingDetailsFragments)
            }
        }
    }
}
