package com.valmerix.fragment;

import android.graphics.Rect;
import android.view.View;

/**
 * Scroll listener of the question search results' scroll view; like the All tab's, it measures
 * the visible area of the results while they scroll and changes nothing.
 */
public final class QuestionResultScrollListener implements View.OnScrollChangeListener {
    public final QuestionSearchResultFragment fragment;

    public QuestionResultScrollListener(QuestionSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Rect visibleRect = new Rect();
        fragment.binding.mScroll.getHitRect(visibleRect);
    }
}
