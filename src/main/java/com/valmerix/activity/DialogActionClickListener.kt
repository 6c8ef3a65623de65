/*
 * Handles a dialog button click by actionCode, casting the three untyped slots extra2, target and
 * extra1 to the types that code expects. Several codes receive a Kotlin Ref.ObjectRef in extra1.
 * This is the box Kotlin uses for captured local vars, and its element is read only at click time,
 * so the listener sees whatever the owner assigned after creating it. Codes 0 to 4 have branches.
 * Any other code expands a course list: it hides the view-all row, shows the courses card, and
 * sets the adapter's visibleCount to the list size before notifyDataSetChanged, so the rebind
 * shows every item. A wrong type in any slot throws ClassCastException on click.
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
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.databinding.CourseSuccessBinding
import com.valmerix.databinding.MultiRootBinding
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.databinding.SearchListBinding
import com.valmerix.datamodels.ClassGroupInfo
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class DialogActionClickListener(
    val actionCode: Int,
    val extra2: Any,
    val target: Any,
    val extra1: Any
    ) : View.OnClickListener {

    /**
     * Takes its arguments in a different order and passes them to the primary constructor, so a
     * listener built this way always has an ObjectRef in extra1.
     */
    constructor(extra2: Any, extra1: Ref.ObjectRef<*>, target: Any, actionCode: Int) :
            this(actionCode, extra2, target, extra1)

    override fun onClick(view: View) {

        when(actionCode){

            0 -> {
                ContentDisplayActivity.onFeedbackSubmitClick(
                    extra2 as ContentDisplayActivity,
                    target as BottomPdfFeedbackDialogBinding,
                    extra1 as Ref.ObjectRef<*>,
                    view
                )
            }

            // Dismisses the bottom sheet before opening the report-details sheet, passing false
            // and the text currently shown in tvVideoDocument.
            1 -> {
                (extra2 as BottomSheetDialog).dismiss()
                (target as DocViewerActivity).showReportDetailsBottomSheet(
                    false,
                    (extra1 as ReportProblemDialogBinding).tvVideoDocument.text.toString()
                )
            }

            2 -> {
                // Sends the join request only when a network is connected, but the sheet in extra1
                // is dismissed either way. The response goes to JoinClassResolver along with the
                // group info.
                if (CommonUtil.isNetworkConnected(extra2 as HomeActivity)) {
                    val params = CommonParams.Builder()
                        .add("YOUR_API_KEY", "apiKey")
                        .add(
                            extra2.userCacheManager.token,
                            "token"
                        )
                        .add(
                            extra2.examName,
                            "inviteToken"
                        )
                        .build()
                    RestClient.getApiInterface()
                        .joinClassGroup(params.map)
                        .enqueue(
                            JoinClassResolver(
                                extra2,
                                extra2,
                                params.toString(), target as ClassGroupInfo
                            )
                        )
                }
                (extra1 as BottomSheetDialog).dismiss()
            }

            3 -> {
                var editText = (extra2 as SearchListBinding).etSearch
                // Blank or whitespace-only input shows a toast and leaves the sheet open.
                // Otherwise the sheet is dismissed if it is still showing, and the trimmed text is
                // submitted with false.
                if (TextUtils.isEmpty(editText.text.toString().trim())) {
                    Toast
                        .makeText(
                            (target as PlansPurchaseFragment).requireActivity(),
                            "Please explain your problem",
                            Toast.LENGTH_LONG
                        )
                        .show()
                } else {
                    if (((extra1 as Ref.ObjectRef<*>).element as BottomSheetDialog).isShowing) {
                        ((extra1 as Ref.ObjectRef<*>).element as BottomSheetDialog).dismiss()
                        Log.e("ddddd", "2149dismissed")
                    }
                    (target as PlansPurchaseFragment).submitProblem(
                        editText.text.toString().trim(),false
                    )
                }

            }

            4 -> {
                // Without a network, only the alert is shown. With a network, the event is logged
                // with the Bundle held in the ref, which may be null, and the click is passed on
                // to subtitleView.
                if (!CommonUtil.isNetworkConnected(extra2 as Activity)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(extra2)
                } else {
                    FirebaseAnalytics.getInstance(extra2).logEvent(
                        "Popup_halfScr_bnr_offer_claim_click",
                        (extra1 as Ref.ObjectRef<*>).element as Bundle?
                    )
                    (target as MultiRootBinding).subtitleView.performClick()
                }

            }

            else -> {
                (extra2 as CourseSuccessBinding).viewAllLayout.visibility = View.GONE
                (extra2 as CourseSuccessBinding).coursesCard.visibility = View.VISIBLE
                (extra2 as CourseSuccessBinding).viewAllText.setText(R.string.view_less)
                ((extra1 as Ref.ObjectRef<*>).element!! as AnalysisAdapterHolder).visibleCount =
                    (target as ArrayList<*>).size
                (extra2 as CourseSuccessBinding).viewAllText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_up_gray,
                    0
                )
                ((extra1 as Ref.ObjectRef<*>).element as AnalysisAdapterHolder).notifyDataSetChanged()
            }
        }
    }
}
