/*
 * Reacts to a tap in the contact-us option list of PlansPurchaseFragment. The tapped row's label
 * in helpArrayList picks the action: reopen the applied-items sheet, turn the same sheet into a
 * free-text problem form, open a call/WhatsApp sheet, or submit an affordability problem and close
 * the sheet. A label that matches no branch only gets the analytics event, which every tap logs
 * using the entry of helpOptions at the same position.
 */
package com.valmerix.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.valmerix.Course.CourseActionClickListener
import com.valmerix.Course.PaleThemeClickListener
import com.valmerix.R
import com.valmerix.databinding.SearchListBinding
import com.valmerix.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class HelpOptionClickListener(
    private val helpArrayList: ArrayList<String>,
    private val fragment: PlansPurchaseFragment,
    private val bottomSheetDialog: Ref.ObjectRef<BottomSheetDialog?>,
    private val dialogContactUsBinding: SearchListBinding,
    private val helpOptions: Array<String>
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // position indexes both helpArrayList and helpOptions, so both lists must be at least as
        // long as the list shown.
        val helpOptions_ = helpArrayList[position]
        when (helpOptions_) {
            "I have a question" -> {
                fragment.openAppliedItemsSheet(false)
            }

            "Other problems" -> {
                (dialogContactUsBinding.lvList as ListView).visibility = View.GONE
                // The option list is hidden and the search field shown, so the sheet becomes a
                // free-text form.
                dialogContactUsBinding.etSearch.visibility = View.VISIBLE

                dialogContactUsBinding.ivIcon.setImageResource(R.drawable.ic_info_yellow)
                // Only a loaded, empty FAQ list counts as empty
                val isFaqEmpty = fragment.subscriptionViewModel.bundleFaqs.value?.isEmpty() == true
                // FAQs that are null or non-empty show the subtitle, while an empty list hides the
                // title and leaves the subtitle as it was.
                if (!isFaqEmpty)
                    dialogContactUsBinding.tvSubtitle.visibility = View.VISIBLE
                else
                    dialogContactUsBinding.tvTitle.visibility = View.GONE

                dialogContactUsBinding.viewSeparatorOne.visibility = View.VISIBLE
                dialogContactUsBinding.llExtra.visibility = View.VISIBLE
                dialogContactUsBinding.tvLabelTwo.visibility = View.GONE
                dialogContactUsBinding.tvLabelOne.text = "How can we help you?"
            }

            "Call us/WhatsApp" -> {
                // Any dialog the fragment still has open is closed first, so the new sheet is not
                // stacked on top of it.
                if (fragment.alertDialog != null) {
                    fragment.alertDialog!!.dismiss()
                    Log.e("ddddd", "2139dismissed")
                }
                if (fragment.activeDialog != null && fragment.activeDialog!!.isShowing) {
                    fragment.activeDialog!!.dismiss()
                }
                val contactDialog = BottomSheetDialog(
                    fragment.requireActivity()
                )
                contactDialog.setCancelable(true)
                contactDialog.setCanceledOnTouchOutside(true)
                contactDialog.setContentView(R.layout.dialog_call_whatsapp)
                contactDialog.setCancelable(true)
                contactDialog.setCanceledOnTouchOutside(true)
                try {
                    // show is skipped when the fragment is detached or its activity is finishing
                    // or destroyed, and any exception thrown by show is printed instead of ending
                    // the tap.
                    if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed)
                        contactDialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The !! calls here throw if dialog_call_whatsapp lacks llTitle, tvCall2 or
                // tvWhatsApp2.
                val llTitle = contactDialog.findViewById<LinearLayout?>(R.id.llTitle)
                val padding = ViewUtils.dpToPx(15)
                llTitle!!.setPaddingRelative(
                    padding,
                    padding,
                    padding,
                    0
                )

                val tvCall = contactDialog.findViewById<TextView?>(R.id.tvCall2)
                val tvWhatsApp = contactDialog.findViewById<TextView?>(R.id.tvWhatsApp2)

                tvCall!!.setOnClickListener(
                    CourseActionClickListener(5, fragment, contactDialog)
                )
                tvWhatsApp!!.setOnClickListener(
                    PaleThemeClickListener(3, fragment, contactDialog)
                )
            }

            "I am not able to afford this" -> {
                if (fragment.alertDialog != null) {
                    fragment.alertDialog!!.dismiss()
                    Log.e("ddddd", "2118dismissed")
                }
                // Unlike the other options, this one submits straight away and closes the contact
                // sheet, so element must already hold it.
                fragment.submitProblem("I am not able to afford this", true)
                bottomSheetDialog.element!!.dismiss()
            }
        }

        // This runs for every tap, including labels that no branch matched.
        val bundle = Bundle()
        bundle.putString("Option", helpOptions[position])

        val mFirebaseAnalytics = fragment.firebaseAnalytics!!
        mFirebaseAnalytics.logEvent("Sub_contact_us_popup_click", bundle)
    }
}
