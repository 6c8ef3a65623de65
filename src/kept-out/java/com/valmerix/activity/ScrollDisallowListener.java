/*
 * Toggles whether the scroll container lets its parents intercept touches, based on where the
 * scrolled view now sits.
 */
package com.valmerix.activity;

import android.util.Log;
import android.view.View;

public final class ScrollDisallowListener implements View.OnScrollChangeListener {
    public final ContentPageActivity_Depricated contentPageActivity;

    public ScrollDisallowListener(ContentPageActivity_Depricated contentPageActivity) {
        this.contentPageActivity = contentPageActivity;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        // i2 is the new vertical scroll offset; at the top (0), or when nothing more can scroll
        // down, parents may intercept again, and otherwise the container keeps the gesture.
        if (!view.canScrollVertically(1) || i2 == 0) {
            Log.v("ContentPageActivity_Depricated", "BOTTOM SCROLL");
            this.contentPageActivity.scrollContainer.requestDisallowInterceptTouchEvent(false);
        } else {
            this.contentPageActivity.scrollContainer.requestDisallowInterceptTouchEvent(true);
        }
    }
}
