/*
 * Opens the URL of one slide's UserProfile when run, passing the holder's outer view and that URL
 * to CommonUtil's openLink helper. The holder and item are fixed when the runnable is created.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class SliderItemRunnable implements Runnable {
    public final SliderActivity.SlideViewHolder holder;
    public final UserProfile item;

    public SliderItemRunnable(SliderActivity.SlideViewHolder holder, UserProfile item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void run() {
        String tag = CommonUtil.TAG;
        CommonUtil.Companion.openLink(this.holder.outer, this.item.getUrl());
    }
}
