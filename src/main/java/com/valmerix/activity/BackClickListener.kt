package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.valmerix.R
import com.valmerix.base.BaseUtils
import com.valmerix.commondialog.CommonDialog2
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
 * One click handler shared by many screens. The key picks the branch, and each branch casts list
 * to the type it expects. A key that is paired with the wrong owner throws ClassCastException on
 * click.
 */
class BackClickListener(
    private val list: Any,
    private val key: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(key) {
            // Resets the pager to the first card before updating the index, so the index is
            // computed from card 0.
            10 -> {
                (list as FlashCardActivityNew).flashCardBinding.vPagerFlashCard.currentItem = 0
                list.updateCardIndex()
                list.firebaseAnalytics.logEvent("FlashCard_restart_btn_click", null)
            }
            7 -> {
                list as LearnFragmentNew
                val activityRequireActivity = list.requireActivity()
                // Without a network connection it shows the dialog and returns, so nothing is
                // tracked and no payment screen opens.
                if (!BaseUtils.isNetworkConnected(activityRequireActivity)) {
                    CommonUtil.showNoInternetDialog(list.requireActivity())
                    return
                }
                CommonUtil.trackEvent(list.activity, "Learn Tab Total EMoney")
                list.onEmoneyClick(list.binding.layoutEmoney.tvEmoney.text.toString())
                list.firebaseAnalytics!!.logEvent("LearnScr_Emoney_click", null)
                val bundleBundle = Bundle()
                bundleBundle.putString("catId", list.catId)
                bundleBundle.putString("catName", list.catName)
                bundleBundle.putString("courseId", "0")
                bundleBundle.putString("source", "Learn Tab Learnova Money")
                bundleBundle.putString("ad_text", list.binding.layoutEmoney.tvAdText.text.toString())
                bundleBundle.putBoolean("apply_emoney", true)
                // The bundle carries the category, the source label and the ad text, and
                // "apply_emoney" is set to true so the payment screen starts with the e-money
                // option applied.
                list.startActivity(Intent(list.activity, PaymentBaseActivity::class.java).putExtras(bundleBundle))
            }
            8 -> {
                list as BottomSheetDialog
                list.dismiss()
            }
            9 -> {
                AnalysisFragNewKot.handleOnCreateView3Click(list as AnalysisFragNewKot, view)
            }
            2 -> {
                list as JoinNewCourseActivity
                list.dialog.dismiss()
            }
            1 -> {
                // The holder is a Ref.ObjectRef and is read only at click time, so it may be
                // filled in after this listener is created.
                list as Ref.ObjectRef<*>
                (list.element as BottomSheetDialog).dismiss()
            }
            5 -> {
                list as CourseSubFragment.FilterCheckedChangeListener
                list.fragment.updateFilter()
            }
            3 -> {
                list as WebViewActivity
                // Finishes with RESULT_CANCELED so the calling screen can tell this was a back
                // exit.
                list.setResult(Activity.RESULT_CANCELED)
                list.finish()
            }
            4 -> {
                list as CommonDialog2
                // Runs the dialog's own callback first and only then dismisses the dialog.
                list.clickListener.onButtonClick()
                list.dialog.dismiss()
            }
            6 -> {
                list as DocumentFragment
                // Acts as a toggle. The first click filters to not-viewed items with "0". A second
                // click clears both selections and restores the full list.
                if (!list.binding.tvNotViewed.isSelected)
                {
                    list.binding.tvViewed.isSelected = false
                    list.binding.tvNotViewed.isSelected = true
                    list.adapterDoc!!.filter.filter("0")
                    list.firebaseAnalytics.logEvent("SubCourse_doc_fltr_notViewed_click", null)
                } else {
                    list.binding.tvViewed.isSelected = false
                    list.binding.tvNotViewed.isSelected = false
                    list.adapterDoc!!.setItems(list.data)
                    list.binding.rvDocuments.visibility = View.VISIBLE
                    // The filter may have left the list showing the empty view, so visibility is
                    // reset along with the items.
                    list.binding.emptyLayout.emptyView.visibility = View.GONE

                }
            }
            0 -> {
                list as CategoryCourseActivity
                list.finish()
            }
            else -> {
                (list as ExplainProcessFragments).firebaseAnalytics.logEvent(
                    "Popup_gift_how_it_works_close", null
                )
                // Pops both gifting destinations inclusively before navigating, so a fresh details
                // screen is created and the back stack holds no duplicates.
                list.findNavController().popBackStack(R.id.explainProcessFragments, true)
                list.findNavController()
                    .popBackStack(R.id.addUserGiftingDetailsFragments, true)
                list.findNavController()
                    .navigate(R.id.addUserGiftingDetailsFragments)
            }
        }
    }
}
