/*
 * Deletes the stored enrolled courses through the content resolver and restarts the home screen as
 * a fresh task that carries the signup and leave flags. It then finishes this screen and opens any
 * link the user clicked earlier, removing that link from preferences afterwards.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.sqlite.ContentPageContract;
import com.valmerix.util.CommonUtil;

public final class EnrolledCoursesCleanupRunnable implements Runnable {
    public final JoinNewCourseActivity2 activity;

    public EnrolledCoursesCleanupRunnable(JoinNewCourseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Uri uri = Uri.withAppendedPath(ContentPageContract.DiscussOffline.contentUri, "enrolled_courses");
        activity.getContentResolver().delete(uri, null, null);
        JoinNewCourseActivity2 courseActivity = this.activity;
        Intent intent = new Intent(this.activity, HomeActivity.class)
                .putExtra("IS_FROM_SIGNUP", courseActivity.isFromSignup)
                .putExtra("isFromLeaveActivity", courseActivity.isFromLeaveActivity)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        courseActivity.startActivity(intent);
        courseActivity.finish();
        // The stored link is opened only when it is non-empty, and clicked_link is then removed so
        // the same link is not opened a second time.
        if(!TextUtils.isEmpty(this.activity.clickedLink)) {
            Uri link = Uri.parse(this.activity.clickedLink);
            CommonUtil.Companion.openUri(link, this.activity, "Explore Course");
            this.activity.prefs.edit().remove("clicked_link").apply();
        }

    }
}
