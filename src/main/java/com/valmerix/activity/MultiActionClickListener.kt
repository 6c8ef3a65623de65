/*
 * One click listener shared by several screens. A constructor stores three untyped values and a
 * type code, and onClick casts those values back to run one action chosen by type. The argument
 * order given at construction must match the casts in that type's branch, or a ClassCastException
 * is thrown at click time. The branches handle a rating dialog, problem reports, leaving an
 * enrolled category, offer and banner clicks, and expanding a course list.
 */
package com.valmerix.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.adapter.AnalysisAdapterHolder
import com.valmerix.callback.OpenUrlCallback
import com.valmerix.callback.ViewCallback
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.CourseSuccessBinding
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.databinding.SearchListBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.LeaveCategoryCallback
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

class MultiActionClickListener : View.OnClickListener {
    /**
     * first, second and third mean different things for each type. Read the matching onClick
     * branch before passing new values.
     */
    private var first: Any
    private var second: Any
    private var third: Any
    private var type = 0

    /**
     * Shortcut for type 2, the problem-report submit in PlansPurchaseFragment. In this constructor
     * the dialog Ref is the second parameter but is stored as third, and the fragment is stored as
     * second.
     */
    constructor(first: SearchListBinding, third: Ref.ObjectRef<BottomSheetDialog?>, second: PlansPurchaseFragment) {
        this.first = first
        this.second = second
        this.third = third
        type = 2
    }

    /**
     * type picks the onClick branch. Values 0 to 5 are matched explicitly, and any other value
     * falls through to the course-list branch.
     */
    constructor(type:Int, first: Any, second: Any, third: Any) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    override fun onClick(v:View) {
        when (type) {
            0 -> ContentDisplayActivity.onCreateRatingPositiveClick(
                first as RelatedQuestionDialogBinding,
                second as ContentDisplayActivity,
                third as Ref.ObjectRef<BottomSheetDialog?>,
                v
            )
            // Type 1 closes the report sheet, then opens DocViewerActivity's report-details sheet
            // with the text from tvApp.
            1 -> {
                (first as BottomSheetDialog).dismiss()
                (second as DocViewerActivity).showReportDetailsBottomSheet(
                    true,
                    (third as ReportProblemDialogBinding).tvApp.getText().toString()
                )
            }

            2 -> {
                val binding = first as SearchListBinding
                val dialog = third as Ref.ObjectRef<BottomSheetDialog?>
                val searchInput = binding.etSearch
                // Only non-blank input is submitted, and it is trimmed first. Blank input shows a
                // toast and leaves the sheet open.
                if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                    // The isShowing check skips dismissing a sheet that is already closed. The Ref
                    // must hold a dialog, or the !! throws.
                    if (dialog.element!!.isShowing) {
                        dialog.element!!.dismiss()
                        Log.e("ddddd", "2149dismissed")
                    }
                    (second as PlansPurchaseFragment).submitProblem(searchInput.getText().toString().trim(), false)
                } else {
                    Toast.makeText(
                        (second as PlansPurchaseFragment).requireActivity(),
                        "Please explain your problem",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }


            // Type 3 closes the confirm sheet, shows a loading dialog and asks the server to
            // remove the enrolled category whose id is held in the shared Ref.
            // LeaveCategoryCallback receives the response.
            3 -> {
                (first as BottomSheetDialog).dismiss()
                val catIdRef = third as Ref.ObjectRef<String?>
                val fragment = second as LearnFragmentNew
                val req = CommonParams.Builder()
                // CommonParams.Builder.add takes the value first and the key second.
                // userCacheManager must be set, or the !! throws.
                req.add(fragment.userCacheManager!!.token, "token")
                req.add("YOUR_API_KEY", "apiKey")
                req.add(catIdRef.element, "catId").add(0, "removeall")
                val params = req.build()
                Log.e("llllll req removeEnr", "" + params.toMap())
                LoadingDialog.show(fragment.activity, "Updating your account...")
                RestClient.getNewApi().removeEnrolledCategoryCourse(params.toMap()).enqueue(LeaveCategoryCallback(fragment))
            }


            // Type 4 shows the no-internet alert when the network is down and returns before the
            // callback, the analytics event and the dismissal, so the sheet stays open.
            4 -> {
                val context = first as Activity
                if (!CommonUtil.isNetworkAvailable(context)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(context)
                    return
                }
                (second as ViewCallback).onItemAction(0, v)
                CommonUtil.setSourceLabel(context, "Learn Tab Banner Ad")
                val bundle = Bundle()
                bundle.putString("Type", "special offers")
                FirebaseAnalytics.getInstance(context).logEvent("Popup_halfScr_offer_claim_click", bundle)
                (third as BottomSheetDialog).dismiss()
            }



            // Type 5 opens the current CommonUtil.bannerItem URL through the callback and logs its
            // title. If no banner item is set, both the URL and the title are null.
            5 -> {
                val url = CommonUtil.bannerItem?.url()
                val activity = second as Activity
                (first as OpenUrlCallback).openUrl(url)
                val title = CommonUtil.bannerItem?.title()
                CommonUtil.setSourceLabel(activity, "Learn Tab Banner Ad")
                val bundle = Bundle()
                bundle.putString("Type", title)
                FirebaseAnalytics.getInstance(activity).logEvent("LearnTab_banner_ad_click", bundle)
                // The sheet is dismissed only while the activity is not finishing.
                if (!activity.isFinishing) {
                    (third as BottomSheetDialog).dismiss()
                }
            }


            else -> {
                // Default branch: hides the courses card, shows the view-all row and tells the
                // adapter how many courses to display.
                val successBinding = first as CourseSuccessBinding
                val courses = second as ArrayList<*>
                val adapterRef = third as Ref.ObjectRef<AnalysisAdapterHolder?>
                val viewAllLayout = successBinding.viewAllLayout
                val viewAllText = successBinding.viewAllText
                viewAllLayout.visibility = View.VISIBLE
                successBinding.coursesCard.visibility = View.GONE
                // size stays 0 for 5 or fewer courses, and the view-all text is then left
                // unchanged. From 6 to 9 courses, size is the full count and the row is hidden.
                // Above 9, size caps at 9; with 12 courses, for example, the row reads "View 3
                // more".
                var size = 0
                if (courses.size > 5) {
                    size = if (courses.size <= 9) courses.size else 9
                    if (courses.size <= 9) {
                        viewAllLayout.visibility = View.GONE
                    } else {
                        val format = String.format("View %s more", courses.size - 9)
                        viewAllText.setText(format)
                    }
                }
                viewAllText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_keyboard_arrow_down_10dp, 0)
                // visibleCount is set before refreshItems so the refresh uses the new count. The
                // Ref must hold an adapter, or the !! throws.
                adapterRef.element!!.visibleCount = size
                adapterRef.element!!.refreshItems()
            }
        }
    }
}
