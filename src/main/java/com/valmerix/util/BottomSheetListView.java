/*
 * A list inside a bottom sheet that takes every touch and decides, move by move, whether the sheet
 * may drag.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/** A list in a bottom sheet: it scrolls itself while it can, then the sheet takes the drag. */
public class BottomSheetListView extends ListView {
    private float mLastY;

    public BottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every gesture reaches onTouchEvent, so the direction check below sees each move.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = ev.getY();
        }
        float dy = ev.getY() - mLastY;
        mLastY = ev.getY();
        boolean handled = super.onTouchEvent(ev);
        // Dragging down keeps the gesture only while the list can scroll up; otherwise the sheet
        // takes the drag.
        getParent().requestDisallowInterceptTouchEvent(dy > 0
                ? canScrollVertically(-1)
                : canScrollVertically(-1) || canScrollVertically(1));
        return handled;
    }
}
