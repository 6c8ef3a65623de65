/*
 * Gives the plans bottom sheet a two-step back key. A back press while the secondary list is
 * showing switches to the courses list and resets the status text. A back press while the courses
 * list is showing closes the sheet.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class PlansBackKeyListener(
    private val fragment: PlansPurchaseFragment,
    private val bottomSheetDialog: BottomSheetDialog
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        return when {
            // Only the key release is handled, so the press and any other key return false and the
            // dialog's default handling still runs.
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && fragment.coursesRecycler!!.visibility != View.VISIBLE -> {
                fragment.recyclerView!!.visibility = View.GONE
                fragment.coursesRecycler!!.visibility = View.VISIBLE
                fragment.couponStatusText!!.text = "Practice & Revise"
                true
            }

            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && fragment.coursesRecycler!!.visibility == View.VISIBLE -> {
                bottomSheetDialog.dismiss()
                true
            }

            else -> false
        }
    }
}
