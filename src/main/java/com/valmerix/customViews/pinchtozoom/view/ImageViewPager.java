package com.valmerix.customViews.pinchtozoom.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager that lets a zoomed image keep horizontal drags until the image reaches an edge, then hands
 * the swipe to page scrolling.
 */
public class ImageViewPager extends ViewPager {
    public int pointerCount;
    public float scaleThreshold = 1.2f;
    /**
     * Shared across all instances, so reads here assume calls on one thread only.
     */
    public static final float[] matrixValues = new float[9];

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ImageView) {
            ImageView imageView = (ImageView) v;
            Drawable d = imageView.getDrawable();
            if (d != null) {
                float vw = imageView.getWidth();
                float vh = imageView.getHeight();
                float dw = d.getIntrinsicWidth();
                float dh = d.getIntrinsicHeight();
                // scale at which the drawable fits inside the view
                float scale = vw / vh <= dw / dh ? vw / dw : vh / dh;
                Matrix im = imageView.getImageMatrix();
                float[] values = matrixValues;
                im.getValues(values);
                // Where the image's left edge would sit after applying dx.
                float transX = values[Matrix.MTRANS_X] + dx;
                float zoomableWidth = dw * values[Matrix.MSCALE_X];
                // true when shifting by dx would move the image past one of its edges
                boolean canPan = zoomableWidth >= vw && ((transX > 0) || (transX < vw - zoomableWidth));
                // the image keeps the scroll only when zoomed past the threshold, still inside its bounds,
                // wider than the view and touched by a single pointer
                return values[Matrix.MSCALE_X] / scale > scaleThreshold && !canPan
                        && zoomableWidth > vw && pointerCount == 1;
            }
        }
        // Views that are not images, or images without a drawable, use the pager's normal check.
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Recorded here so the scroll check only lets a single finger pan the image.
        pointerCount = ev.getPointerCount();
        // With two or more pointers the pager stops intercepting, leaving pinch gestures to the
        // child.
        requestDisallowInterceptTouchEvent(pointerCount > 1);
        return super.onInterceptTouchEvent(ev);
    }

    public void setScaleThreshold(float threshold) {
        this.scaleThreshold = threshold;
    }
}
