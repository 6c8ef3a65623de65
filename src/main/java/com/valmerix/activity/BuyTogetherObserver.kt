/*
 * Rx observer that fills the fragment's "buy together" section from a bundles response. Each item
 * gets one of three background colours in turn and is appended to the fragment's shared
 * subscriptionPlans list. That list then backs a new BuyTogetherAdapter whose item clicks go to
 * ListItemClickHandler with type 1. The adapter shows at most five rows, with a view-more control
 * when there are more, and a null or empty response hides the whole section. Errors and completion
 * are only logged.
 */
package com.valmerix.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.adapter.BuyTogetherAdapter
import com.valmerix.datamodels.BundlesResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class BuyTogetherObserver(val fragment: PlansPurchaseFragment) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onError(e: Throwable) {
        Log.e("#subscri", e.message.toString())

    }

    override fun onComplete() {
        Log.e("#subscri", "completed")
    }

    override fun onNext(o: Any) {
        // The cast throws ClassCastException for any emission that is not a BundlesResponse.
        val response = o as BundlesResponse
        // Stops before touching the binding when the fragment is detached, because requireActivity
        // throws on a detached fragment.
        if (!fragment.isAdded || fragment.requireActivity().isFinishing) return
        val binding = fragment.binding
        binding.rvBuyTogether.layoutManager =
            LinearLayoutManager(fragment.requireActivity())
        binding.buyTogetherLoader.visibility = View.GONE

        val colorsBG = java.util.ArrayList<Int>()
        colorsBG.add(R.color.infinityColor1)
        colorsBG.add(R.color.infinityColor2)
        colorsBG.add(R.color.infinityColor3)
        val list = response.data

        if (list == null || list.isEmpty()) {

            binding.buyTogetherLayout.visibility = View.GONE
            return
        }
            Log.e("issubscribedhello22", "hello")
            var count = 0
            for (item in response.data)
            {
                Log.e("issubscribedhello33", "hello")
                // cycle through the three background colours
                if (count > 2) count = 0
                // The index wraps after 2, so colours run 1, 2, 3, 1, 2 and so on; for example,
                // the fifth item gets infinityColor2.
                item.setColor(colorsBG[count])
                count++
                fragment.subscriptionPlans.add(item)
            }
            fragment.courseAdapter = BuyTogetherAdapter(
                fragment.requireActivity(), fragment.subscriptionPlans,
                ListItemClickHandler(
                    fragment,
                    1
                )
            )
            binding.buyTogetherLayout.visibility = View.VISIBLE

        // The size counts everything in subscriptionPlans, which is appended to here and not
        // cleared. With 7 plans, the adapter shows 5 and view-more is visible.
        if (fragment.subscriptionPlans.size > 5) {
            binding.viewMoreBuyTogether.visibility = View.VISIBLE
            binding.viewMoreBuyTogether.visibility = View.VISIBLE
            fragment.courseAdapter!!.itemCount = 5
        } else {
            binding.viewMoreBuyTogether.visibility = View.GONE
            fragment.courseAdapter!!.itemCount = fragment.subscriptionPlans.size
        }

        binding.rvBuyTogether.adapter = fragment.courseAdapter
        if (fragment.subscriptionPlans.size == 0) binding.buyTogetherLayout.visibility = View.GONE
    }
}
