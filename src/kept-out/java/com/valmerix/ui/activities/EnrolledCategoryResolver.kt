/*
 * Handles the "User_EnrolledCategory" response for MyPurchasesActivityK. The untyped result is
 * cast to a list of UserEnrolledData and copied into the activity's categoryList as
 * DatamodelsBundle entries. The enrolled section is then shown, with rewardAdapter displaying at
 * most two rows. A failed call or an empty list hides the section.
 */
package com.valmerix.ui.activities

import android.view.View
import com.valmerix.adapterk.OnClickDispatcher
import com.valmerix.datamodels.DatamodelsBundle
import com.valmerix.model.UserEnrolledData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class EnrolledCategoryResolver(
    private val activity: MyPurchasesActivityK,
    currentUserIsInstructor: String
) : ResponseResolver<Any?>(activity, "User_EnrolledCategory", currentUserIsInstructor) {
    
    override fun failure(error: APIError) {
        activity.binding.layoutEnrolled.setVisibility(View.GONE)
    }
    
     override fun success(o: Any?) {
        // The cast checks only that the result is a List or null; the element types are not
        // checked at this point.
        val enrolledData : List<UserEnrolledData?>?  = o as List<UserEnrolledData?>?
        success(enrolledData)
    }
    
    fun success(enrolledData: List<UserEnrolledData?>?) {
        // The non-null assertion makes a null result throw NullPointerException before any view
        // changes; after this line the list is treated as non-null.
        enrolledData!!.size

        if (enrolledData.size != 0) {
            activity.binding.layoutEnrolled.setVisibility(View.VISIBLE)
            val dataList = activity.categoryList
            // categoryList is cleared first, so a repeated response replaces the earlier entries
            // instead of appending to them.
            dataList.clear()

            for ((index, item) in enrolledData.withIndex()) {
                println("index = $index, item = $item ")
                // Every item must be non-null; the id becomes a string through concatenation.
                dataList.add(DatamodelsBundle(item!!.getName(), "" + item.getId(), item.getIcon(), item.getUrl()))
            }
            dataList.size


            // The adapter shows at most two rows: 5 categories give itemCount 2 and a visible
            // "view all", while 2 categories give itemCount 2 and a hidden one.
            if (dataList.size <= 2) {
                activity.viewBinding().tvViewAll.setVisibility(View.GONE)
                activity.rewardAdapter!!.itemCount = dataList.size
            }else{
                activity.rewardAdapter!!.itemCount = 2
                activity.viewBinding().tvViewAll.setVisibility(View.VISIBLE)
            }

            activity.viewBinding().tvViewAll.setOnClickListener(OnClickDispatcher(activity, 6))

            // Update the BuyTogetherAdapter
            activity.rewardAdapter!!.apply {

                showBuyNow = true
                // The adapter is refreshed only after itemCount and showBuyNow are set, so the
                // redraw uses both.
                activity.rewardAdapter!!.notifyDataSetChanged()
            }

        }else{
            activity.binding.layoutEnrolled.setVisibility(View.GONE)
        }

    }

    
}
