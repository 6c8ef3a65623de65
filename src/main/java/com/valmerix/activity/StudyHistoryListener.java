package com.valmerix.activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next older range of days (page 0 counted back from startDate) once the study history
 * is scrolled to its last day, while the server reports more.
 */
public final class StudyHistoryListener extends RecyclerView.OnScrollListener {
    public final StudyActivity activity;

    public StudyHistoryListener(StudyActivity studyActivity) {
        this.activity = studyActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        StudyActivity studyActivity = this.activity;
        if (dy <= 0 || studyActivity.loading || !studyActivity.hasMore || studyActivity.studyItems.isEmpty()) {
            return;
        }
        int last = studyActivity.layoutManager.findLastVisibleItemPosition();
        if (last >= studyActivity.studyItems.size() - 1) {
            studyActivity.loading = true;
            studyActivity.binding.progressbarsmallnew.setVisibility(android.view.View.VISIBLE);
            studyActivity.updateDateRange(StudyActivity.DEFAULT_ZERO, StudyActivity.DEFAULT_ZERO);
        }
    }
}
