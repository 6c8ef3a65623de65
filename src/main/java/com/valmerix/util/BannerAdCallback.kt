package com.valmerix.util

import android.app.Activity
import android.net.Uri
import com.valmerix.callback.BannerClickCallback

class BannerAdCallback(val activity: Activity) : BannerClickCallback {

    /**
     * A null url passes straight to Uri.parse; the label tags where the deep link came from.
     */
    override fun onBannerClicked(url: String?) {
        CommonUtil.openDeepLink(Uri.parse(url), activity, "Learn Tab Banner Ad");
    }
}
