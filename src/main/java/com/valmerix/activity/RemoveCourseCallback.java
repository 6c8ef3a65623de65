package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ViewUtils;

/**
 * Answer to the leave-course screen's removeEnrolledCourse: the removed course leaves the list
 * (the screen's onDestroy tells the other screens). A failure shows the server's message.
 */
public final class RemoveCourseCallback extends ResponseResolver<WebUrlResponse> {
    /** The row tap that sent the request. */
    public final ViewCallback rowCallback;
    public final LeaveCourseActivity activity;
    public final int position;

    public RemoveCourseCallback(ViewCallback rowCallback, LeaveCourseActivity activity, String params, int position) {
        super(activity, true, true, "Course_RemoveEnrolled", params);
        this.rowCallback = rowCallback;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void success(WebUrlResponse response) {
        // The list may have been reloaded since the tap, so the position is checked again.
        if (position > -1 && position < activity.courses.size()) {
            activity.courses.remove(position);
            activity.courseAdapter.notifyDataSetChanged();
            ViewUtils.setListViewHeight(activity.listView);
        }
        if (activity.courses.isEmpty()) {
            activity.placeholderLayout.setVisibility(View.VISIBLE);
            activity.placeholderText.setText(R.string.no_courses_found);
        }
    }
}
