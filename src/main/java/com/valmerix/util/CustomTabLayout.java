/*
 * Picks the tab mode at each measure: tabs are measured scrollable first, and when their strip
 * fits the measured width the layout switches to fixed tabs and measures again.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The app's tab strip: tabs scroll when they do not fit the width. */
public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Scrollable first, so the strip is measured at the width its tabs need.
        setTabMode(MODE_SCROLLABLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Child 0 is the tab strip: a 300px strip in a 360px layout fits, so the tabs spread to
        // fixed mode.
        if (getChildCount() > 0 && getChildAt(0).getMeasuredWidth() <= getMeasuredWidth()) {
            setTabMode(MODE_FIXED);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
