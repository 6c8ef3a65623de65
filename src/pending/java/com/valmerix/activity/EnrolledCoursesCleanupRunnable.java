package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.sqlite.ContentPageContract;
import com.valmerix.util.CommonUtil;

/**
 * Clears cached enrolled courses, then restarts Home as a fresh task with the signup and leave
 * flags passed along.
 */
public final class EnrolledCoursesCleanupRunnable implements Runnable {
    public final JoinNewCourseActivity2$JoinCoursesObserver activity;

    public EnrolledCoursesCleanupRunnable(JoinNewCourseActivity2$JoinCoursesObserver activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Uri uri = Uri.withAppendedPath(ContentPageContract.DiscussOffline.contentUri, "enrolled_courses");
        activity.owner.getContentResolver().delete(uri, null, null);
        JoinNewCourseActivity2 courseActivity = this.activity.owner;
        Intent intent = new Intent(this.activity.owner, HomeActivity.class)
                .putExtra("IS_FROM_SIGNUP", courseActivity.isFromSignup)
                .putExtra("isFromLeaveActivity", courseActivity.isFromLeaveActivity)
                .setFlags(335577088);
        courseActivity.startActivity(intent);
        courseActivity.finish();
        // A pending link is opened after Home starts, and its pref is removed so it opens only
        // once.
        if(!TextUtils.isEmpty(this.activity.owner.clickedLink)) {
            Uri link = Uri.parse(this.activity.owner.clickedLink);
            CommonUtil.Companion.openUri(link, this.activity.owner, "Explore Course");
            this.activity.owner.preferences.edit().remove("clicked_link").apply();
        }

    }
}
