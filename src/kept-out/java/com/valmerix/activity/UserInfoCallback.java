/*
 * Handles the user-info reply for SubCourseActivity__. When a profile arrives and the activity has
 * a chapterId, a chapter with that id is added to the profile's chapter list. Then
 * userInfoLiveData.i is called with the profile. A null profile does nothing.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UserInfoCallback extends ResponseResolver<UserProfile> {
    public final SubCourseActivity__ activity;
    public final boolean forceUpdate;
    public final boolean skipCheck;

    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(UserProfile userProfile) {
        if (userProfile != null) {
            if ((this.forceUpdate || !this.skipCheck) && !userProfile.isDataSynced()) {
                userProfile.getCourses();
                userProfile.getCategories();
            }
            SubCourseActivity__ subCourseActivity__ = this.activity;
            if (!TextUtils.isEmpty(subCourseActivity__.chapterId)) {
                // chapterId is parsed as a Long, so a non-numeric value throws
                // NumberFormatException; the chapter is added only when the profile already has a
                // list, and none is created.
                CourseChapter courseChapter = new CourseChapter(Long.valueOf(subCourseActivity__.chapterId));
                if (userProfile.getCourseChapters() != null) {
                    userProfile.getCourseChapters().add(courseChapter);
                }
            }
            subCourseActivity__.userInfoLiveData.i(userProfile);
        }
    }

    /**
     * The first activity goes only to ResponseResolver's constructor; the second is the one whose
     * chapterId and userInfoLiveData are used.
     */
    public UserInfoCallback(SubCourseActivity__ subCourseActivity__, SubCourseActivity__ subCourseActivity__2, String str, boolean z, boolean z2) {
        super(subCourseActivity__, "GetUserInfo", str);
        this.activity = subCourseActivity__2;
        this.forceUpdate = z;
        this.skipCheck = z2;
    }
}
