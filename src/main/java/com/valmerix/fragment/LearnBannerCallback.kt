package com.valmerix.fragment

import android.app.Activity
import android.view.View
import com.valmerix.model.LearnTabBannerDataModel
import com.valmerix.retrofit2.ResponseResolver
import com.google.gson.Gson

/**
 * The Learn tab's banner ads (fetched at most once a day): the time of the fetch and the list are
 * kept, so later visits within the day read them from the cache, and the banner pager shows them.
 */
class LearnBannerCallback(
    private val fragment: LearnFragmentNew,
    activity: Activity?,
    params: String
) : ResponseResolver<LearnTabBannerDataModel>(activity, "ShowLearnTabBannerAdsList", params) {

    override fun success(model: LearnTabBannerDataModel?) {
        if (model == null || !fragment.isAdded) return
        fragment.prefs.edit().putLong("banner_list_api_hit", System.currentTimeMillis()).apply()
        fragment.saveListData("saved_banner_ad_learn", Gson().toJson(model))
        fragment.bannerItems.clear()
        model.getBannerList()?.let { fragment.bannerItems.addAll(it) }
        fragment.prefs.edit().putString("banner_list_learn", Gson().toJson(fragment.bannerItems)).apply()
        if (fragment.bannerItems.size != 0) {
            // A single banner needs no page dots.
            if (fragment.bannerItems.size == 1) fragment.binding.layoutDots.visibility = View.GONE
            fragment.bannerAdapter.setItems(fragment.bannerItems)
            fragment.binding.llBannerAd.visibility = View.VISIBLE
            fragment.prefs.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", true).apply()
        } else {
            fragment.binding.llBannerAd.visibility = View.GONE
            fragment.prefs.edit().putBoolean("BANNER_VISIBLE_ON_LEARN", false).apply()
        }
    }
}
