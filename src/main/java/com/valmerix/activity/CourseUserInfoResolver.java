/*
 * Handles the GetUserInfo answer for the recommended-documents and unattempted-tests screens: the
 * screen's course is appended to the profile's course list and the profile is then stored in the
 * screen's user cache. Both constructors copy the course id and the cache from the screen when
 * built, so reassigning them on the screen afterwards does not change what this answer uses.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.ChapterData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CourseUserInfoResolver extends ResponseResolver<UserProfile> {
    public final RecommendedDocActivity activity;
    public final boolean forceRefresh;
    public final boolean skipIfCached;
    public CourseUserInfoResolver(Activity ctx, RecommendedDocActivity act, String tag, boolean forceRefresh, boolean skipIfCached) {
        super(ctx, "GetUserInfo", tag);
        this.activity = act;
        this.forceRefresh = forceRefresh;
        this.skipIfCached = skipIfCached;
        this.courseId = act.courseId;
        this.userCacheManager = act.userCacheManager;
    }

    /** The unattempted tests screen's profile refresh, for the course it shows. */
    public CourseUserInfoResolver(Activity ctx, UnAttemptedTestActivity act, String tag, boolean forceRefresh, boolean skipIfCached) {
        super(ctx, "GetUserInfo", tag);
        // There is no recommended-documents screen here, so activity stays null and any code
        // reading that field must allow for it.
        this.activity = null;
        this.forceRefresh = forceRefresh;
        this.skipIfCached = skipIfCached;
        this.courseId = act.courseId;
        this.userCacheManager = act.userCache;
    }

    /** The course the profile is refreshed for, added to its course list; and the cache it goes to. */
    private final String courseId;
    private final com.valmerix.util.UserCacheManager userCacheManager;

    @Override
    public void success(UserProfile userProfile) {
        if (userProfile != null) {
            if (forceRefresh || !skipIfCached) {
                if (!userProfile.isEmailVerified()) {
                    userProfile.getFullName();
                    userProfile.getEmail();
                }
            }
            if (!TextUtils.isEmpty(courseId)) {
                // courseId must hold a decimal number, since Long.valueOf throws otherwise; for
                // example "42" adds a ChapterData for course 42.
                ChapterData cc = new ChapterData(Long.valueOf(courseId));
                if (userProfile.getCourseList() != null) {
                    userProfile.getCourseList().add(cc);
                }
            }
            // A null profile skips this whole block, so the cached profile is left unchanged.
            userCacheManager.setUserProfile(userProfile);
        }
    }

    /**
     * Failures leave the cache as it was.
     */
    @Override
    public final void onError(APIError error) { }
}
