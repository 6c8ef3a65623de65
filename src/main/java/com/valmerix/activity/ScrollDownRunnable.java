/*
 * Scrolls the editor activity's scroll view to its bottom when run, reaching the activity through
 * the editor callback it was created with.
 */
package com.valmerix.activity;

public final class ScrollDownRunnable implements Runnable {
    public final EditorActivity.EditorCallback parent;

    @Override
    public final void run() {
        // 130 is View.FOCUS_DOWN: scroll to the bottom.
        this.parent.outer.scrollView.fullScroll(130);
    }

    public ScrollDownRunnable(EditorActivity.EditorCallback parent) {
        this.parent = parent;
    }
}
