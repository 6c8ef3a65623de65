package com.valmerix.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

/**
 * Scrolling the store tab: the first time the offer banner comes into view it is counted as seen
 * (isPromoShown) and the view is logged once.
 */
public final class StoreScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final StoreFragment fragment;

    public StoreScrollListener(StoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (fragment.isPromoShown || fragment.binding == null) return;
        View banner = fragment.binding.layoutOfferBanner;
        if (banner.getVisibility() != View.VISIBLE) return;
        Rect visible = new Rect();
        v.getHitRect(visible);
        if (banner.getLocalVisibleRect(visible)) {
            fragment.isPromoShown = true;
            fragment.analytics.logEvent("Store_offer_banner_view", null);
        }
    }
}
