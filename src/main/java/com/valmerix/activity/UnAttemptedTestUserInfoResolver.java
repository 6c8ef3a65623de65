/*
 * Handles the GetUserInfo answer for UnAttemptedTestActivity. A null profile is ignored. An
 * incomplete profile is refreshed and cached, but only for a refresh or a non-cached answer. When
 * the screen has a course id, a chapter for that course is added to the profile's chapter list.
 * The profile then goes into the screen's userCache, and errors change nothing.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UnAttemptedTestUserInfoResolver extends ResponseResolver<UserProfile> {
    public final UnAttemptedTestActivity activity;
    public final boolean fromCache;
    public final boolean refresh;

    @Override
    public void success(UserProfile userProfile) {
        if (userProfile == null) {
            return;
        }
        // With refresh false and fromCache true, the completion step is skipped; any other pair
        // runs it.
        if (this.refresh || !this.fromCache) {
            if (!userProfile.isComplete()) {
                userProfile.refreshFromServer();
                userProfile.saveToCache();
            }
        }
        UnAttemptedTestActivity act = activity;
        if (!TextUtils.isEmpty(act.courseId)) {
            // courseId must be numeric text: "42" becomes 42L, and non-numeric text makes
            // Long.valueOf throw NumberFormatException.
            CourseChapter latestCourseChapter = new CourseChapter(Long.valueOf(act.courseId));
            // With a null chapter list, no chapter is added, but the profile is still saved below.
            if (userProfile.getCourseChapters() != null) {
                userProfile.getCourseChapters().add(latestCourseChapter);
            }
        }
        act.userCache.save(userProfile);
    }

    @Override
    public final void onError(APIError error) {
    }

    public UnAttemptedTestUserInfoResolver(Activity context, UnAttemptedTestActivity activity, String requestTag, boolean refresh, boolean fromCache) {
        super(context, "GetUserInfo", requestTag);
        this.activity = activity;
        this.refresh = refresh;
        this.fromCache = fromCache;
    }
}
