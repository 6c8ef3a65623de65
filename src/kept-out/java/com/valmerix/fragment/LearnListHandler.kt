/*
 * Observer callback that copies an activation list into LearnFragmentNew and decides how the
 * activation block appears. A null or empty list changes nothing. Otherwise the items replace the
 * old ones, and get-started is hidden once all activations are done. If they are not done, it logs
 * a view event, picks a layout and refreshes the related views. Observation of the view model's
 * list is removed after the first delivery in every case.
 */
package com.valmerix.fragment

import android.os.Bundle
import android.view.View
import com.valmerix.datamodels.LearnBlockResponse

class LearnListHandler(val fragment: LearnFragmentNew) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val list = it as ArrayList<LearnBlockResponse.ActivationItem>?

        if (list != null && list.size != 0) {
            val userCompleteActivation =
                fragment.preferences!!.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)
            fragment.activationItems.clear()
            fragment.activationItems.addAll(list)
            // Done means the list holds as many items as the first item's totalCount, e.g. 5 of 5;
            // the stored completion flag also counts as done.
            if (list.size == list[0].totalCount || userCompleteActivation) {
                fragment.showGetStarted(false)
            } else {
                val bundle = Bundle()
                bundle.putString("catName", fragment.catName)
                fragment.firebaseAnalytics!!.logEvent("LearnScr_getStarted_view", bundle)

                // Subscribers with bannerEndTime of 10 or less and all non-subscribers see
                // get-started; other subscribers get the block moved into the main container
                // instead.
                if (fragment.bannerEndTime <= 10 && fragment.userCacheManager!!.isSubscribed()) {
                    fragment.showGetStarted(true)
                } else {
                    if (fragment.userCacheManager!!.isSubscribed()) {
                        fragment.showGetStarted(false)
                        // Move the activation block to position 3 of the main container
                        fragment.binding.mainContainer.removeView(fragment.binding.activationLayout.root)
                        fragment.binding.activationLayout.activationHeader.visibility = View.GONE
                        fragment.binding.activationDivider.visibility = View.GONE
                        fragment.binding.mainContainer.addView(fragment.binding.activationLayout.root, 3)
                    } else {
                        fragment.showGetStarted(true)
                    }
                }

                fragment.updateUserActivations()
                fragment.refreshActivationViews()
                fragment.bannerAdapter?.g()
            }
        }

        fragment.discussTabViewModel!!.activationList.removeObservers(fragment)
    }
}
