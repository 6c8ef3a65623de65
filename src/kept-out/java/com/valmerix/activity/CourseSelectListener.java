/*
 * Toggles a course's selection when a list item is acted on, keeping the course's selected flag,
 * selectedCount, selectedIds and selectedItems in step, and then refreshing the proceed button
 * from the new count.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;

public final class CourseSelectListener implements ViewCallback {
    public final JoinNewCourseActivity activity;

    public CourseSelectListener(JoinNewCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(int position, View v2) {
        // Tapping a selected course always deselects it, and removal goes both by the course's id
        // and by the course object itself.
        if (this.activity.courses.get(position).isSelected()) {
            this.activity.courses.get(position).setSelected(false);
            this.activity.selectedCount--;
            this.activity.selectedIds.remove(this.activity.courses.get(position).getId());
            this.activity.selectedItems.remove(this.activity.courses.get(position));
        } else {
            // A course is selected only while under maxSelection, so the count always matches
            // the id and item lists.
            if (this.activity.selectedIds.size() < this.activity.maxSelection) {
                this.activity.courses.get(position).setSelected(true);
                this.activity.selectedCount++;
                this.activity.selectedIds.add(this.activity.courses.get(position).getId());
                this.activity.selectedItems.add(this.activity.courses.get(position));
                this.activity.binding.proceedButton.setVisibility(View.VISIBLE);
            }
        }
        this.activity.adapter.a.d(null, position, 1);
        // The button follows selectedCount after the toggle. Going from 1 to 0 hides it. A click
        // refused at the cap (say maxSelection 3 with 3 chosen) changes nothing and leaves the
        // button visible with the proceed label.
        if (this.activity.selectedCount > 0) {
            this.activity.binding.proceedButton.setVisibility(View.VISIBLE);
            this.activity.binding.proceedButton.setText(R.string.proceed);
        } else {
            this.activity.binding.proceedButton.setVisibility(View.GONE);
        }
    }
}
