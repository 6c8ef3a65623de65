package com.valmerix.fragment

import android.app.Activity
import android.view.View
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.ResponseResolver

/**
 * The Learn tab's user info reload after a purchase ("content_purchased"): the fresh profile is
 * cached and taken over by the tab, and a subscriber no longer sees the upgrade banner.
 */
class UserInfoCallback(
    private val fragment: LearnFragmentNew,
    activity: Activity?,
    params: String
) : ResponseResolver<UserProfile>(activity, "GetUserInfo", params) {

    override fun success(profile: UserProfile?) {
        if (profile == null || !fragment.isAdded) return
        fragment.userCacheManager.updateUserProfile(profile)
        fragment.userProfile = profile
        fragment.hasRecommendations2 = profile.isSubscribed()
        if (profile.isSubscribed()) {
            fragment.binding.cardUpgradeBanner.visibility = View.GONE
        }
    }
}
