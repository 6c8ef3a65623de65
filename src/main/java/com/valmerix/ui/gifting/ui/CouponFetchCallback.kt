package com.valmerix.ui.gifting.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapter.CouponAdapter
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.CouponItem
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.ProgressWheel

/**
 * Fills the coupon dialog of [fragment] with the coupons the user may apply; a tapped coupon is
 * applied and closes the dialog. The "or" line and the list stay hidden when there are none.
 */
class CouponFetchCallback(
    private val progressWheel: ProgressWheel,
    private val orText: TextView,
    private val couponList: RecyclerView,
    private val fragment: SelectPlanFragment,
    activity: Activity,
    params: String
) : ResponseResolver<ArrayList<CouponItem>>(activity, "getAvailableCoupons", params) {

    override fun success(list: ArrayList<CouponItem>?) {
        progressWheel.stopSpinning()
        progressWheel.visibility = View.GONE
        if (!list.isNullOrEmpty()) {
            orText.visibility = View.VISIBLE
            couponList.visibility = View.VISIBLE
            couponList.adapter = CouponAdapter(fragment.requireContext(), list, ViewCallback { position, _ ->
                if (position > -1 && position < list.size) {
                    fragment.applyCoupon(list[position].getCode())
                    fragment.couponDialog.dismiss()
                }
            })
        } else {
            orText.visibility = View.GONE
            couponList.visibility = View.GONE
        }
    }

    override fun failure(error: APIError) {
        progressWheel.stopSpinning()
        progressWheel.visibility = View.GONE
        orText.visibility = View.GONE
        couponList.visibility = View.GONE
    }
}
