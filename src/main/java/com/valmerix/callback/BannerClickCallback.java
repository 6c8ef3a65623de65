package com.valmerix.callback;

/** A banner was tapped; its link. */
public interface BannerClickCallback {
    void onBannerClicked(String url);
}
