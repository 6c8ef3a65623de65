/*
 * Refreshes the fragment's course at its pendingPosition, read when run executes rather than when
 * the runnable is built.
 */
package com.valmerix.fragment;

public final class CourseSubRunnable implements Runnable {
    public final CourseSubFragment fragment;

    public CourseSubRunnable(CourseSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.refreshCourse(this.fragment.pendingPosition);
    }
}
