/*
 * Handles the GetUserInfo response for a calling screen. The Host built in the constructor takes
 * that screen's course id, default preferences and user cache. On success with a non-null profile,
 * a chapter for the course id is added when there is one, the banner_list_api_hit preference is
 * removed and the profile goes to the user cache. Failure does nothing.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.UserCacheManager;

public final class UserInfoResolver extends ResponseResolver<UserProfile> {
    public final Host paymentActivity;
    public final boolean refresh;
    public final boolean update;

    public UserInfoResolver(Activity activity, Activity paymentActivity, String header, boolean isRefresh, boolean isUpdate) {
        super(activity, "GetUserInfo", header);
        this.paymentActivity = new Host(paymentActivity);
        this.refresh = isRefresh;
        this.update = isUpdate;
    }

    @Override
    public void success(UserProfile userProfile) {
        if (userProfile != null) {
            if (refresh || !update) {
                if (!userProfile.isSubscribed()) {
                    userProfile.getSubscriptionType();
                    userProfile.getSubscriptionExpiry();
                }
            }
            // Only RecommendedTestActivity gives a course id. "42" becomes a chapter with id 42,
            // and a non-numeric id makes Long.valueOf throw NumberFormatException. The chapter is
            // added only when the profile already has a chapter list.
            if (!TextUtils.isEmpty(paymentActivity.courseId)) {
                CourseChapter courseChapter = new CourseChapter(Long.valueOf(paymentActivity.courseId));
                if (userProfile.getCourseChapters() != null) {
                    userProfile.getCourseChapters().add(courseChapter);
                }
            }
            // The flag is cleared with apply(), which writes to storage in the background.
            paymentActivity.defaultPreferences.edit().remove("banner_list_api_hit").apply();
            paymentActivity.userCacheManager.updateUserData(userProfile);
        }
    }

    @Override
    public final void onFailure(APIError apiError) {

    }

    /**
     * What the answer updates on the screen that asked (home, recommended tests): its course (only
     * the recommended-tests screen has one), the default preferences and its user cache.
     */
    public static final class Host {
        public final String courseId;
        public final SharedPreferences defaultPreferences;
        public final UserCacheManager userCacheManager;

        /**
         * Home and recommended-tests screens share their own user cache; any other activity gets a
         * new UserCacheManager and no course. Preferences always come from the passed activity's
         * defaults.
         */
        public Host(Activity activity) {
            if (activity instanceof RecommendedTestActivity) {
                courseId = ((RecommendedTestActivity) activity).courseId;
                userCacheManager = ((RecommendedTestActivity) activity).userCacheManager;
            } else if (activity instanceof HomeActivity) {
                courseId = null;
                userCacheManager = ((HomeActivity) activity).userCacheManager;
            } else {
                courseId = null;
                userCacheManager = new UserCacheManager(activity);
            }
            defaultPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        }
    }
}
