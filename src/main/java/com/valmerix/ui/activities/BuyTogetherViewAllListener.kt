package com.valmerix.ui.activities

import android.view.View
import android.widget.TextView
import com.valmerix.R
import kotlin.jvm.internal.Ref

/**
 * "View all" under the buy-together list of My Purchases: shows every bundle, and on the next tap
 * the first five again. shouldExpand holds which of the two the next tap does.
 */
class BuyTogetherViewAllListener(
    val kind: Int,
    val shouldExpand: Ref.BooleanRef,
    val activity: MyPurchasesActivityK
) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapter = activity.listAdapter ?: return
        if (shouldExpand.element) {
            shouldExpand.element = false
            adapter.itemCount = activity.myExamCourses.size
            (view as? TextView)?.setText(R.string.view_less)
        } else {
            shouldExpand.element = true
            adapter.itemCount = minOf(5, activity.myExamCourses.size)
            (view as? TextView)?.setText(R.string.view_all)
        }
        adapter.notifyDataSetChanged()
    }
}
