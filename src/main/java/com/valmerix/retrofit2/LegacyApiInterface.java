/*
 * Declares Retrofit service methods: Retrofit builds the implementation from the annotations, and
 * a call sends the given map as a form-encoded POST body to the relative path in @POST, resolved
 * against the base URL of the Retrofit instance that created it. The answer is then turned into
 * the declared type by that instance's converter. Every method here returns a Call, which sends
 * nothing until execute() or enqueue() runs and can run only once, so a retry needs clone(). Many
 * paths here are also declared in NewApiInterface with another answer type, so one server answer
 * is read through two model classes. The interface keeps no state and imposes no call order.
 */
package com.valmerix.retrofit2;

import com.valmerix.datamodels.AttemptQuiz;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryItem;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Coupon;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseProgress;
import com.valmerix.datamodels.CourseWithCategories;
import com.valmerix.datamodels.DemoPref;
import com.valmerix.datamodels.QuizResultPractiseStats;
import com.valmerix.datamodels.Recommendation;
import com.valmerix.datamodels.ReferralData;
import com.valmerix.datamodels.SavedListResponse;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.datamodels.StreakLeader;
import com.valmerix.datamodels.StreakStats;
import com.valmerix.datamodels.SubCategoryDivided;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.TopScorer;
import com.valmerix.datamodels.UserData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WeeklyStreak;
import java.util.ArrayList;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The service methods called through RestClient.getNewApiInterface(), whose callers expect the
 * StatusMessage/UserData answers. Same request style as {@link NewApiInterface}.
 */
public interface LegacyApiInterface {

    @FormUrlEncoded
    @POST("applyReferral")
    Call<ReferralData> applyReferral(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("attemptTest")
    Call<AttemptQuiz> attemptTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("attemptTopicTest")
    Call<AttemptQuiz> attemptTopicTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("claimForReferral")
    Call<StatusMessage> claimForReferral(@FieldMap Map<String, String> params);

    /**
     * NewApiInterface.createWebUrl posts to the same relative path but reads the answer as
     * WebUrlResponse rather than StatusMessage, so a change to this answer's JSON has to suit both
     * classes.
     */
    @FormUrlEncoded
    @POST("createWebUrl")
    Call<StatusMessage> createWebUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("endOneTimeQuiz")
    Call<StatusMessage> endOneTimeQuiz(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("enrollCourse")
    Call<StatusMessage> enrollCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("enrollMultipleCourses")
    Call<StatusMessage> enrollMultipleCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("generateOTP")
    Call<StatusMessage> generateOTP(@FieldMap Map<String, String> params);

    /**
     * NewApiInterface declares the same relative path with the same CourseDetailsObject answer
     * type; which one a caller uses changes only the Retrofit instance, and with it the base URL
     * and client, that the request goes through.
     */
    @FormUrlEncoded
    @POST("getAllCourseDetails")
    Call<CourseDetailsObject> getAllCourseDetails(@FieldMap Map<String, String> params);

    /**
     * Answers parse into Coupon elements here but into CouponItem in NewApiInterface's
     * getAvailableCoupons, so the list elements must fit whichever class the calling interface
     * names.
     */
    @FormUrlEncoded
    @POST("getAvailableCoupons")
    Call<ArrayList<Coupon>> getAvailableCoupons(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCategoriesCoursesList")
    Call<ArrayList<Course>> getCategoriesCoursesList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseProgress")
    Call<CourseProgress> getCourseProgress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDividedSubCategoriesList")
    Call<ArrayList<SubCategoryDivided>> getDividedSubCategoriesList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDynamicTestQuestions")
    Call<AttemptQuiz> getDynamicTestQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getFriendListForChallenge")
    Call<ArrayList<TopScorer>> getFriendListForChallenge(@FieldMap Map<String, String> params);

    /**
     * Reads StreakStats from getLearningStats; NewApiInterface uses the separate path
     * getLearningStatsNew with an Observable of LearningStatsResponse, so these are two distinct
     * service methods, not two readings of one.
     */
    @FormUrlEncoded
    @POST("getLearningStats")
    Call<StreakStats> getLearningStats(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getMainCategories")
    Call<ArrayList<Category>> getMainCategories(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getQuizResultPracticeStats")
    Call<QuizResultPractiseStats> getQuizResultPracticeStats(@FieldMap Map<String, String> params);

    /**
     * Parsed as a single Recommendation object here, while NewApiInterface maps the same relative
     * path onto RecommendationsResponse.
     */
    @FormUrlEncoded
    @POST("getRecommendations")
    Call<Recommendation> getRecommendations(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getRelatedCourses")
    Call<ArrayList<Course>> getRelatedCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSavedList")
    Call<SavedListResponse> getSavedList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSharedPreferences")
    Call<DemoPref> getSharedPreferences(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getStreakLeaderBoard")
    Call<ArrayList<StreakLeader>> getStreakLeaderBoard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSubCategoriesOrCoursesList")
    Call<ArrayList<CategoryItem>> getSubCategoriesOrCoursesList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSubscriptionDetails")
    Call<SubscriptionPaymentData> getSubscriptionDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTopSearchQueries")
    Call<ArrayList<String>> getTopSearchQueries(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUploadedContent")
    Call<ArrayList<Content>> getUploadedContent(@FieldMap Map<String, String> params);

    /**
     * Returns UserData, whereas NewApiInterface.getUserInfo maps the same relative path onto
     * UserProfile; callers of this method rely on the UserData shape.
     */
    @FormUrlEncoded
    @POST("getUserInfo")
    Call<UserData> getUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserSpecificCouponCode")
    Call<StatusMessage> getUserSpecificCouponCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getWeeklyStreakData")
    Call<ArrayList<WeeklyStreak>> getWeeklyStreakData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("paymentCancelledByUser")
    Call<StatusMessage> paymentCancelledByUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("removeEnrolledCourse")
    Call<StatusMessage> removeEnrolledCourse(@FieldMap Map<String, String> params);

    /**
     * NewApiInterface also posts to reportQuestion but reads the answer as WebUrlResponse; the
     * form fields both callers send must match what that one service method expects.
     */
    @FormUrlEncoded
    @POST("reportQuestion")
    Call<StatusMessage> reportQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("resetPassword")
    Call<StatusMessage> resetPassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveDemand")
    Call<StatusMessage> saveDemand(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveNotificationClick")
    Call<StatusMessage> saveNotificationClick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveQuestionsAnswerOneTime")
    Call<StatusMessage> saveQuestionsAnswerOneTime(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveStreakData")
    Call<StatusMessage> saveStreakData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveSubscriptionPageEvents")
    Call<StatusMessage> saveSubscriptionPageEvents(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchContentAutoComplete")
    Call<ArrayList<Content>> searchContentAutoComplete(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchCourseWithCategories")
    Call<CourseWithCategories> searchCourseWithCategories(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sendFeedback")
    Call<StatusMessage> sendFeedback(@FieldMap Map<String, String> params);

    /**
     * signIn, signUp and socialLogin all return UserData, so one model class has to fit the
     * answers of three service methods; NewApiInterface reads signUp and tokenLogin as UserProfile
     * instead.
     */
    @FormUrlEncoded
    @POST("signIn")
    Call<UserData> signIn(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("signUp")
    Call<UserData> signUp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("socialLogin")
    Call<UserData> socialLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("submitProblemDuringPayment")
    Call<StatusMessage> submitProblemDuringPayment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateCourseRating")
    Call<StatusMessage> updateCourseRating(@FieldMap Map<String, String> params);

    /**
     * Shares its relative path with NewApiInterface.updateUserProfile, which answers with
     * UserProfile; a field the server adds to this answer has to be added to UserData as well to
     * be read here.
     */
    @FormUrlEncoded
    @POST("updateUserProfile")
    Call<UserData> updateUserProfile(@FieldMap Map<String, String> params);
}
