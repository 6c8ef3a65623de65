package com.valmerix.viewPagerLooping

import android.app.Activity
import android.view.View
import com.valmerix.util.CommonUtil

/**
 * A tap on the offer banner: the banner is remembered (the offer screens read its link and title)
 * and the payment source is the learn tab's banner.
 */
class CustomBannerClickListener(private val adapter: BannerPagerAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = adapter.getItem(position)
        CommonUtil.bannerItem = item
        CommonUtil.setPaymentSource(v.context, "Learn Tab Banner Ad")
        val activity = v.context as? Activity ?: return
        CommonUtil.openLink(activity, item.url(), "Learn Tab Banner Ad")
    }
}
