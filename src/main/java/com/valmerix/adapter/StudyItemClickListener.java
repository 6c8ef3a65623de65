/*
 * On click, tells the host StudyActivity to update its date range, passing the clicked item's
 * index plus one and the adapter position captured at construction. The adapter's context must be
 * a StudyActivity, or the cast throws ClassCastException.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.activity.StudyActivity;

public final class StudyItemClickListener implements View.OnClickListener {
    public final StudyParentAdapter holder;
    public final int position;

    public StudyItemClickListener(StudyParentAdapter studyParentAdapter, int i) {
        this.holder = studyParentAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        StudyParentAdapter studyParentAdapter = this.holder;
        StudyActivity studyActivity = (StudyActivity) studyParentAdapter.context;
        int parseInt = studyParentAdapter.items.get(this.position).getIndex() + 1;
        studyActivity.updateDateRange(parseInt, this.position);
    }
}
