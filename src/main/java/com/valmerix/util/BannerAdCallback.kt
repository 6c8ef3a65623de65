package com.valmerix.util

import android.app.Activity
import android.net.Uri
import com.valmerix.callback.BannerClickCallback

class BannerAdCallback(val activity: Activity) : BannerClickCallback {

    /**
     * A null url is ignored; the label tags where the deep link came from.
     */
    override fun onBannerClicked(url: String?) {
        if (url == null) return
        CommonUtil.openDeepLink(Uri.parse(url), activity, "Learn Tab Banner Ad");
    }
}
