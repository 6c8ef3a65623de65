/*
 * A WebView that forwards scroll offsets and touch actions to an optional ScrollListener. Once a
 * touch moves more horizontally than vertically, it asks its parent to stop intercepting the
 * gesture, so sideways drags stay with the page.
 */
package com.valmerix.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class CustomWebViewNew extends WebView {

    public float downX;
    public float downY;
    /**
     * Set once the parent has been told not to intercept during the current gesture; reset on down
     * and on up.
     */
    public boolean dragging;

    public ScrollListener scrollListener;

    public CustomWebViewNew(Context context) {
        super(context);
    }

    public CustomWebViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener == null) {
            return;
        }
        // Receives the new and old vertical offsets, t and oldt.
        scrollListener.onScrolled(t, oldt);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (scrollListener != null) {
            scrollListener.onTouchAction(event.getAction());
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Compares the total distance from the down point: moving 30px across and 10px
                // down claims the gesture, while 10px across and 30px down does not.
                if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                    if (!dragging) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        dragging = true;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
        }
        // Always defers to WebView, so normal scrolling and clicks still happen.
        return super.onTouchEvent(event);
    }

    public interface ScrollListener {
        void onScrolled(int dx, int dy);

        void onTouchAction(int action);
    }
}
