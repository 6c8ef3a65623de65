/*
 * Handles a click in one of two bottom-sheet dialogs, with mode choosing the case and the untyped
 * constructor arguments cast to suit it. Mode 0 serves DocViewerActivity's feedback sheet: it may
 * open the Play Store rating, hides the card, logs an event, submits the comment and dismisses the
 * sheet. Any other mode logs an exit event for a LearnFragmentNew and finishes its activity.
 */
package com.valmerix.activity

import android.os.Bundle
import android.view.View
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class DialogActionClickListener2(
    private val mode: Int,
    private val fragment: Any,
    private val dialogFeedbackBinding: Any,
    private val bottomSheetDialog: Any
    ) : View.OnClickListener
{
    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                // These casts throw ClassCastException if the arguments passed do not match the
                // mode.
                val fragment = fragment as DocViewerActivity
                val dialogFeedbackBinding = dialogFeedbackBinding as BottomPdfFeedbackDialogBinding
                val bottomSheetDialog = bottomSheetDialog as Ref.ObjectRef<BottomSheetDialog?>
                val defaultPref = fragment.mContVModel.defaultPreferences
                val prevCount = defaultPref.getInt("rating_count", 0)
                // The rating prompt opens only while the stored rating_count is 0, 1 or 2.
                if (prevCount < 3) {
                    CommonUtil.openPlayStoreRating(fragment, defaultPref)
                }

                dialogFeedbackBinding.cardView.visibility = View.GONE

                Bundle()
                val bundle = Bundle()
                bundle.putString("Screen_Name", "Document Screen")
                fragment.mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Given", bundle)

                fragment.apiCallForRating(dialogFeedbackBinding.etComment, "", false)
                // element must have been set by the time of the click, or the !! throws.
                bottomSheetDialog.element!!.dismiss()
            }

            else -> {
                val fragment = fragment as LearnFragmentNew
                // In this mode the second argument is a String, which is logged as the event's
                // type.
                val dialogFeedbackBinding = dialogFeedbackBinding as String
                val bottomSheetDialog = bottomSheetDialog as BottomSheetDialog

                // When the fragment is detached nothing happens, not even the dismiss, which keeps
                // requireActivity from throwing.
                if (fragment.isAdded) {
                    val bundle = androidx.core.os.bundleOf("type" to dialogFeedbackBinding)
                    val mFirebaseAnalytics = fragment.firebaseAnalytics!!
                    mFirebaseAnalytics.logEvent("Act_checklist_Exitpop_quit", bundle)

                    if (bottomSheetDialog.isShowing) {
                        bottomSheetDialog.dismiss()
                    }

                    fragment.requireActivity().run {
                        finish()
                    }
                }
            }
        }
    }
}
