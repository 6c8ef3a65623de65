/*
 * Holds a MainRepository and a set of LiveData streams, each carrying a Retrofit Response for one
 * reply type. The getters hand out those fields under the names callers observe. Two of them,
 * getCoursesLiveData and getEnrolledCoursesLiveData, return the same queue object, so a value set
 * once reaches observers of both. Nothing in the class sets a value itself, so the streams stay
 * empty until other code posts to them.
 */
package com.valmerix.viewholderk;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.ChatController;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.FeedResponse;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.model.CommonCountNew;
import com.valmerix.model.CourseCreatedTeacher;
import com.valmerix.model.OtherUserInfoNew;
import com.valmerix.model.OtherUsersTopResults;
import com.valmerix.model.TeacherUploadedContent;
import com.valmerix.remote.repository.MainRepository;

import java.util.ArrayList;

import retrofit2.Response;

public final class CommonViewModel extends ViewModel {
    public final MainRepository repository;
    /**
     * commonCountLiveData, otherUserInfoLiveData and courseCreatedTeacherLiveData have no getter
     * and are read directly as public fields.
     */
    public final MutableLiveData<Response<CommonCountNew>> commonCountLiveData;
    public final MutableLiveData<Response<String>> stringLiveData;
    public final MutableLiveData<Response<ChatController>> chatControllerLiveData;
    public final MutableLiveData<Response<WebUrlResponse>> webUrlLiveData;
    public final MutableLiveData<Response<TeacherUploadedContent>> uploadedContentLiveData;
    public final MutableLiveData<Response<CourseCreatedTeacher>> courseCreatedTeacherLiveData;
    public final MutableLiveData<Response<FeedResponse>> feedResponseLiveData;
    public final MutableLiveData<Response<OtherUserInfoNew>> otherUserInfoLiveData;
    public final MutableLiveData<Response<OtherUsersTopResults>> topResultsLiveData;
    /**
     * Holds lists of Course replies; it is the only field returned by two getters.
     */
    public final MutableLiveData<Response<ArrayList<Course>>> queue;

    public CommonViewModel(MainRepository mainRepository) {
        this.repository = mainRepository;
        new MutableLiveData<>();
        this.otherUserInfoLiveData = new MutableLiveData<>();
        this.courseCreatedTeacherLiveData = new MutableLiveData<>();
        this.webUrlLiveData = new MutableLiveData<>();
        this.chatControllerLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        this.topResultsLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.commonCountLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.stringLiveData = new MutableLiveData<>();
        this.feedResponseLiveData = new MutableLiveData<>();
        this.queue = new MutableLiveData<>();
        this.uploadedContentLiveData = new MutableLiveData<>();
    }
    /** The answer to an unblock request (the repository's blockUser toggles the block). */
    public final MutableLiveData<Response<ChatController>> unblockUserLiveData = new MutableLiveData<>();

    /** The category courses (getCategoriesCoursesList), as CategoriesCoursesFetch names them. */
    public MutableLiveData<Response<ArrayList<Course>>> getCoursesLiveData() {
        return queue;
    }

    // The names the profile screen and its fetch classes read these results under.

    public MutableLiveData<Response<WebUrlResponse>> getBlockUserLiveData() {
        // Returns webUrlLiveData, so the block reply is delivered as a WebUrlResponse.
        return webUrlLiveData;
    }

    public MutableLiveData<Response<ChatController>> getUnblockUserLiveData() {
        // Returns chatControllerLiveData, a different object from the unblockUserLiveData field,
        // so values set on that field do not reach observers of this getter.
        return chatControllerLiveData;
    }

    public MutableLiveData<Response<String>> getFollowUserLiveData() {
        // A follow reply arrives as a raw String body wrapped in a Response.
        return stringLiveData;
    }

    public MutableLiveData<Response<FeedResponse>> getUserTimelineLiveData() {
        return feedResponseLiveData;
    }

    /**
     * The same stream as getCoursesLiveData: the profile screen's enrolled-courses request is the
     * category-courses fetch (ProfileCategoryCoursesTask -> CategoriesCoursesFetch), which fills queue.
     */
    public MutableLiveData<Response<ArrayList<Course>>> getEnrolledCoursesLiveData() {
        return queue;
    }

    public MutableLiveData<Response<TeacherUploadedContent>> getTeacherUploadedLiveData() {
        return uploadedContentLiveData;
    }

    public MutableLiveData<Response<OtherUsersTopResults>> getOtherUsersTopResultsLiveData() {
        return topResultsLiveData;
    }
}
