/*
 * Swaps the pager's private scroller, through reflection, for a subclass that multiplies each
 * scroll's duration by a factor. setScrollDurationFactor changes that factor; if the private
 * fields cannot be reached, the pager keeps its own scroller and the setter does nothing.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/** A pager whose page changes take [factor] times the usual time (slow banner slides). */
public class ViewPagerCustomDuration extends ViewPager {
    private ScaledScroller scroller;

    public ViewPagerCustomDuration(Context context) {
        super(context);
        installScroller();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        installScroller();
    }

    private void installScroller() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            // The interpolator field is static, hence get(null); reusing it keeps the pager's
            // easing so only the timing changes.
            scroller = new ScaledScroller(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (ReflectiveOperationException e) {
            scroller = null;
        }
    }

    /**
     * For example, a factor of 3 turns a 200 ms page change into 600 ms; it applies to scrolls
     * started after the call.
     */
    public void setScrollDurationFactor(double factor) {
        if (scroller != null) {
            scroller.factor = factor;
        }
    }

    static final class ScaledScroller extends Scroller {
        double factor = 1.0;

        ScaledScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The product is truncated by the cast: 333 ms at factor 0.5 becomes 166 ms.
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
