/*
 * Mode 0 sets the plan selection listener on the fragment's payUWidget and shows it under the tag
 * DatePicker. Any other mode hides the note text and widens the course adapter to the full plan
 * list.
 */
package com.valmerix.activity

import android.view.View

class PlansDatePickerClickListener(
    private val fragment: PlansPurchaseFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Skipped when the widget is already added, so a repeated tap does not show it
                // twice.
                if (fragment.payUWidget != null && !fragment.payUWidget!!.isAdded) {
                    fragment.payUWidget?.setListener(fragment.planSelectionListener)
                    fragment.payUWidget?.show(
                        fragment.requireActivity().supportFragmentManager,
                        "DatePicker"
                    )
                }
            }
            else -> {
                // Any exception here, such as from a null adapter, is printed and ignored.
                try {
                    fragment.binding.noteText.visibility = View.GONE
                    fragment.courseAdapter!!.itemCount = fragment.subscriptionPlans.size
                    fragment.courseAdapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
