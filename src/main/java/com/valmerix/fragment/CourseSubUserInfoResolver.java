/*
 * Handles the GetUserInfo reply for CourseSubFragment. An incomplete profile from a fresh or
 * forced request has its cache cleared and saved again. A course id in the fragment's
 * "payment_courseid" argument is added to the profile's chapters. The profile then goes to the
 * fragment's user cache manager. Errors are dropped.
 */
package com.valmerix.fragment;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CourseSubUserInfoResolver extends ResponseResolver<UserProfile> {
    public final CourseSubFragment courseFragment;
    public final boolean forceUpdate;
    public final boolean fromCache;

    @Override
    public void success(UserProfile profile) {
        if (profile != null) {
            // A reply served from cache without forceUpdate leaves the cache as it is.
            if (this.forceUpdate || !this.fromCache) {
                if (!profile.isComplete()) {
                    profile.clearCache();
                    profile.saveCache();
                }
            }

            CourseSubFragment fragment = this.courseFragment;
            String paymentCourseId = fragment.args.getString("payment_courseid", "");
            if (!TextUtils.isEmpty(paymentCourseId)) {
                paymentCourseId = fragment.args.getString("payment_courseid", "");
                // Long.valueOf needs a decimal string: "123" becomes 123L, and a non-numeric value
                // throws NumberFormatException.
                CourseChapter chapter = new CourseChapter(Long.valueOf(paymentCourseId));
                // With no chapter list the course is not added, but the profile is still passed on
                // below.
                if (profile.getChapters() != null) {
                    profile.getChapters().add(chapter);
                }
            }

            fragment.userCacheManager.updateUserProfile(profile);
        }

    }

    public CourseSubUserInfoResolver(FragmentActivity activity, CourseSubFragment fragment, String params, boolean forceUpdate, boolean fromCache) {
        super(activity, "GetUserInfo", params);
        this.courseFragment = fragment;
        this.forceUpdate = forceUpdate;
        this.fromCache = fromCache;
    }

    /**
     * Failures are ignored, so nothing is updated.
     */
    @Override
    public final void onError(APIError error) {
    }
}
