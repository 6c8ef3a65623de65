/*
 * Routes one click to one of three flows, chosen by which constructor built the listener:
 * cancelling a bottom sheet on the document viewer, submitting written feedback from the PDF
 * feedback sheet, or expanding the buy-together list on the company profile screen. The activity,
 * payload and ref are stored untyped and cast back in onClick. Each flow therefore depends on its
 * constructor having stored the matching types, and a mismatch fails with a ClassCastException
 * only when the click happens.
 */
package com.valmerix.activity

import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.widget.EditText
import com.valmerix.adapter.BuyTogetherAdapter
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.databinding.NewCompProfileBinding
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * Each constructor fixes the action and the types held in payload and ref, and onClick casts them back
 * on that basis. 0 holds a dialog and a name, 1 holds a feedback binding and a dialog ref, 2 holds
 * an adapter and an item list ref.
 */
class MultiActionClickListener3 : View.OnClickListener {

    private val context: AppCompatActivity
    private val payload: Any
    private val action: Int
    /**
     * Because ref is an ObjectRef, its element can be set after the listener is built. It is read
     * only inside onClick.
     */
    private val ref : Ref.ObjectRef<*>

    constructor(activity: NewCompProfileActivity, adapter: BuyTogetherAdapter, ref : Ref.ObjectRef<*>) {
        action = 2
        context = activity
        payload = adapter
        this.ref = ref

    }

    constructor(activity: DocViewerActivity, binding: BottomPdfFeedbackDialogBinding, ref : Ref.ObjectRef<*>) {
        action = 1
        context = activity
        payload = binding
        this.ref = ref
    }

    /**
     * This constructor takes DocViewerActivity just as the feedback constructor does. The two are
     * told apart by parameter order: here ref comes before the sheet.
     */
    constructor(activity: DocViewerActivity, ref: Ref.ObjectRef<*>, sheet: BottomSheetDialog) {
        action = 0
        context = activity
        payload = sheet
        this.ref = ref
    }

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity: DocViewerActivity?
                val sheet: BottomSheetDialog?
                activity = context as DocViewerActivity
                sheet = payload as BottomSheetDialog
                activity.mContVModel.firebaseAnalytics
                    .logEvent("DocScr_" + ref.element as String + "_cancel_click", null)
                sheet.dismiss()
                return
            }

            1 -> {
                val activity: DocViewerActivity = context as DocViewerActivity
                val binding: BottomPdfFeedbackDialogBinding? = payload as BottomPdfFeedbackDialogBinding
                (ref.element as BottomSheetDialog).dismiss()
                val llComment: View = binding!!.llComment
                llComment.setVisibility(View.GONE)

                val cardView: View = binding.cardView
                cardView.setVisibility(View.GONE)
                val etComment: EditText = binding.etComment
                // The trimmed comment is sent together with the comment field itself, after the
                // comment and card views have been hidden.
                activity.apiCallForRating(etComment, etComment.text.toString().trim(), false)
                binding.rgRating.setVisibility(View.VISIBLE)
                llComment.setVisibility(View.GONE)

                CommonUtil.hideKeyboard(activity, cardView)
                return
            }

            else -> {
                val activity: NewCompProfileActivity
                activity = context as NewCompProfileActivity
                val adapter: BuyTogetherAdapter?
                adapter = payload as BuyTogetherAdapter
                val binding = activity.binding
                binding.showAllButton.setVisibility(View.GONE)
                val itemsToBuy: ArrayList<*> = ref.element as ArrayList<*>
                // The adapter's visible count becomes the full size of the list held in ref before
                // refreshItems is called. For example, a list of seven items sets it to 7.
                adapter.visibleItemCount = (itemsToBuy as ArrayList<Any>).size
                adapter.refreshItems()
                return
            }
        }
    }
}
