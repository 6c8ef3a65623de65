/*
 * Reports a click on a course card to the AllCourseTeacherAdapter's listener.
 */
package com.valmerix.adapter;

import android.view.View;

public final class CardClickListener implements android.view.View.OnClickListener {
    public final AllCourseTeacherAdapter owner;
    public final AllCourseTeacherAdapter.CourseViewHolder holder;
    public CardClickListener(AllCourseTeacherAdapter owner, AllCourseTeacherAdapter.CourseViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Reads the position at click time so it matches the row's current place, and passes the
        // card view rather than the clicked view.
        owner.listener.onItemAction(holder.getBindingAdapterPosition(), holder.binding.cardView);
    }
}
