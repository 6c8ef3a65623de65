/*
 * Handles the GetUserInfo reply for a SubscriptionPaymentBaseClass and ignores failures. A
 * non-null profile may be refreshed and gets the base's chapter added. The banner_list_api_hit
 * preference is then removed and the profile is passed to the base's userProfileData.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UserInfoResolver extends ResponseResolver<UserProfile> {
    public final SubscriptionPaymentBaseClass base;
    public final boolean forceRefresh;
    public final boolean skipCheck;

    public UserInfoResolver(Activity activity, SubscriptionPaymentBaseClass base, String params, boolean forceRefresh, boolean skipCheck) {
        super(activity, "GetUserInfo", params);
        this.base = base;
        this.forceRefresh = forceRefresh;
        this.skipCheck = skipCheck;
    }

    @Override
    public final void onFailure(APIError error) {
    }

    @Override
    public void success(UserProfile userProfile) {
        if (userProfile != null) {
            // A profile not yet marked updated is refreshed unless skipCheck is true and
            // forceRefresh is false. For example, forceRefresh false with skipCheck true skips the
            // refresh, while forceRefresh true always allows it.
            if ((forceRefresh || !skipCheck) && !userProfile.isUpdated()) {
                userProfile.markUpdated();
                userProfile.refreshData();
            }
            if (!TextUtils.isEmpty(base.chapterId)) {
                // Long.valueOf throws NumberFormatException when chapterId is not a whole number,
                // and that ends success before the profile is stored.
                CourseChapter courseChapter = new CourseChapter(Long.valueOf(base.chapterId));
                if (userProfile.getCourseChapters() != null) {
                    userProfile.getCourseChapters().add(courseChapter);
                }
            }
            base.preferences.edit().remove("banner_list_api_hit").apply();
            base.userProfileData.i(userProfile);
        }
    }
}
