/*
 * Forwards a click to the EnrolledCourseAdapter's listener, passing the holder's i() result and
 * the clicked view, both read when the click happens rather than when the listener is built.
 */
package com.valmerix.adapter;

import android.view.View;

public final class EducatorClickListener implements View.OnClickListener {
    public final EnrolledCourseAdapter.EnrolledCourseViewHolder holder;
    public final EnrolledCourseAdapter adapter;

    public EducatorClickListener(EnrolledCourseAdapter adapter, EnrolledCourseAdapter.EnrolledCourseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onItemClick(holder.i(), v);
    }
}
