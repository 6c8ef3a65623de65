/*
 * Declares form-encoded POST endpoints for sign-in and OTP, course, category and content listings,
 * search, tests, streaks, chat lists and payments, which Retrofit implements at runtime from the
 * annotations. Most return a cold RxJava Observable, so a request is sent only on subscription and
 * again on every resubscription. An error status is delivered as onError carrying an
 * HttpException. The rest return a Call that the caller must execute or enqueue once. The field
 * maps take non-null strings, and Retrofit rejects a null key or value when it builds the request.
 */
package com.valmerix.retrofit2;

import com.valmerix.datamodels.AttemptedQuestionsResponse;
import com.valmerix.datamodels.BundleCoursesResponse;
import com.valmerix.datamodels.BundlesResponse;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.datamodels.ChatList;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.EmoneyInfo;
import com.valmerix.datamodels.FeedResponse;
import com.valmerix.datamodels.ForumListResponse;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.datamodels.LearningStatsResponse;
import com.valmerix.datamodels.PackageItem;
import com.valmerix.datamodels.PaginatedCourses;
import com.valmerix.datamodels.PaytmPaymentResponse;
import com.valmerix.datamodels.SearchAllResponse;
import com.valmerix.datamodels.SearchResponse;
import com.valmerix.datamodels.SearchResultResponse;
import com.valmerix.datamodels.StreakDay;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UnAttemptedTestResponse;
import com.valmerix.datamodels.UserLevelDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WeakTopicsResponse;
import com.valmerix.datamodels.WebUrlResponse;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.Map;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The service methods called through RestClient.getRxApi() and its siblings: mostly RxJava
 * Observables, a few plain Calls. Same request style as {@link NewApiInterface}.
 */
public interface ApiInterfaceWithRxJava {

    @FormUrlEncoded
    @POST("enrollCategoryCourses")
    Observable<WebUrlResponse> enrollCategoryCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("generateCode")
    Observable<WebUrlResponse> generateCode(@FieldMap Map<String, String> params);

    /**
     * Replies with a WebUrlResponse, whereas verifyOTP, signIn and socialLogin below each decode a
     * UserProfile.
     */
    @FormUrlEncoded
    @POST("generateOTPForLogin")
    Observable<WebUrlResponse> generateOTPForLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAppContentHighlightData_Content")
    Observable<ArrayList<Content>> getAppContentHighlightData_Content(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAttemptedTest")
    Observable<CommonResponse> getAttemptedTest(@FieldMap Map<String, String> params);

    /**
     * Decodes into ForumListResponse, while getAttemptedTestFiltersQuestions below decodes an
     * AttemptedQuestionsResponse.
     */
    @FormUrlEncoded
    @POST("getAttemptedTestFilters")
    Observable<ForumListResponse> getAttemptedTestFilters(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAttemptedTestFiltersQuestions")
    Observable<AttemptedQuestionsResponse> getAttemptedTestFiltersQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAttemptedTests")
    Observable<ArrayList<Test>> getAttemptedTests(@FieldMap Map<String, String> params);

    /**
     * getBuyTogethrContent and getDataBuyTogethrContent post to different paths but decode into
     * the same BundlesResponse, so either result feeds the same handling.
     */
    @FormUrlEncoded
    @POST("getBuyTogethrContent")
    Observable<BundlesResponse> getBuyTogethrContent(@FieldMap Map<String, String> params);

    /**
     * The same path is declared as a suspend call in ApiInterface, so this Observable form and
     * that one reach one server method.
     */
    @FormUrlEncoded
    @POST("getCatCoursesForUser")
    Observable<BundleCoursesResponse> getCatCoursesForUser(@FieldMap Map<String, String> params);

    /**
     * This method, getExploreCourseSubcategoryCourseList_Pagination and
     * getRecommendedPartnerCoursesList all decode into PaginatedCourses, so one paging consumer
     * can serve all three.
     */
    @FormUrlEncoded
    @POST("getCategoriesCoursesList_Pagination")
    Observable<PaginatedCourses> getCategoriesCoursesList_Pagination(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseListWithBundleId")
    Observable<ArrayList<Course>> getCourseListWithBundleId(@FieldMap Map<String, String> params);

    /**
     * getDataAllMyClasses and getCourseListWithBundleId both decode into a list of Course, and
     * getDataTopClasses returns the same list type through a Call.
     */
    @FormUrlEncoded
    @POST("getDataAllMyClasses")
    Observable<ArrayList<Course>> getDataAllMyClasses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDataBuyTogethrContent")
    Observable<BundlesResponse> getDataBuyTogethrContent(@FieldMap Map<String, String> params);

    /**
     * Returns a Call rather than an Observable, so the caller runs it with execute or enqueue. A
     * Call runs only once, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("getDataChatGroupList")
    Call<ArrayList<ChatGroup>> getDataChatGroupList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDataRecommendedPeople")
    Call<ArrayList<ChatList>> getDataRecommendedPeople(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDataTopClasses")
    Call<ArrayList<Course>> getDataTopClasses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getExploreCourseSubcategoryCourseList_Pagination")
    Observable<PaginatedCourses> getExploreCourseSubcategoryCourseList_Pagination(@FieldMap Map<String, String> params);

    /**
     * Decodes a bare JSON array straight into a list of Category objects.
     */
    @FormUrlEncoded
    @POST("getExploreScreenCategories")
    Observable<ArrayList<Category>> getExploreScreenCategories(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getLearningStatsNew")
    Observable<LearningStatsResponse> getLearningStatsNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getLocationFromIp")
    Observable<CommonResponse> getLocationFromIp(@FieldMap Map<String, String> params);

    /**
     * Fully qualified because it is not imported here. It is the same GatewayPaymentDetails type
     * that ApiInterface's PayU data calls decode into.
     */
    @FormUrlEncoded
    @POST("getPayUBizTransactionID")
    Observable<com.valmerix.datamodels.payment.GatewayPaymentDetails> getPayUBizTransactionID(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getRatedContent")
    Observable<CommonResponse> getRatedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getRecommendedPartnerCoursesList")
    Observable<PaginatedCourses> getRecommendedPartnerCoursesList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSimilarQuestions")
    Observable<ArrayList<ForumPost>> getSimilarQuestions(@FieldMap Map<String, String> params);

    /**
     * Also declared in ApiInterface as a suspend call; here each subscription sends a fresh
     * request.
     */
    @FormUrlEncoded
    @POST("getStreakDataForDates")
    Observable<ArrayList<StreakDay>> getStreakDataForDates(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getStudyContent")
    Observable<CommonResponse> getStudyContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getStudyPackages")
    Observable<ArrayList<PackageItem>> getStudyPackages(@FieldMap Map<String, String> params);

    /**
     * Decodes a SearchResponse, a different type from the SearchAllResponse and
     * SearchResultResponse returned by the searchAll methods.
     */
    @FormUrlEncoded
    @POST("getStudySearhResult")
    Observable<SearchResponse> getStudySearhResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTopEducators")
    Observable<ArrayList<UserProfile>> getTopEducators(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUnAttemptedTestWithCourseId")
    Observable<UnAttemptedTestResponse> getUnAttemptedTestWithCourseId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserCurrencyTypeAndSymbol")
    Observable<EmoneyInfo> getUserCurrencyTypeAndSymbol(@FieldMap Map<String, String> params);

    /**
     * Returns the raw ResponseBody with no conversion. The caller reads and parses the bytes
     * itself and must close the body, or the connection is not released.
     */
    @FormUrlEncoded
    @POST("getUserEnrolledCategory")
    Call<ResponseBody> getUserEnrolledCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserLevelDetails")
    Observable<UserLevelDetails> getUserLevelDetails(@FieldMap Map<String, String> params);

    /**
     * Same path as ApiInterface's suspend getUserStaticContent, declared here as a Call that
     * decodes into FeedResponse.
     */
    @FormUrlEncoded
    @POST("getUserStaticContent")
    Call<FeedResponse> getUserStaticContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getViewedContent")
    Observable<CommonResponse> getViewedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getWeakTopic_Test")
    Observable<WeakTopicsResponse> getWeakTopic_Test(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("paytmSdkPayment")
    Observable<PaytmPaymentResponse> paytmSdkPayment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("relatedContentDataQuestionPage")
    Observable<com.valmerix.datamodels.QuestionPageContentDataResponse> relatedContentDataQuestionPage(@FieldMap Map<String, String> params);

    /**
     * searchAllV1 and searchAllV2 match ApiInterface's declarations path for path and type for
     * type.
     */
    @FormUrlEncoded
    @POST("searchAllV1")
    Observable<SearchAllResponse> searchAllV1(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchAllV2")
    Observable<SearchResultResponse> searchAllV2(@FieldMap Map<String, String> params);

    /**
     * searchContent, searchCourse and searchTest each decode a bare JSON array into a list of one
     * kind.
     */
    @FormUrlEncoded
    @POST("searchContent")
    Observable<ArrayList<Content>> searchContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchCourse")
    Observable<ArrayList<Course>> searchCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchTest")
    Observable<ArrayList<Test>> searchTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("showDynamicTest")
    Observable<WebUrlResponse> showDynamicTest(@FieldMap Map<String, String> params);

    /**
     * signIn, socialLogin and verifyOTP all yield a UserProfile, so one handler can take the
     * result of any of them.
     */
    @FormUrlEncoded
    @POST("signIn")
    Observable<UserProfile> signIn(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("socialLogin")
    Observable<UserProfile> socialLogin(@FieldMap Map<String, String> params);

    /**
     * Replies with a WebUrlResponse, unlike getTransactionDetailsAfterPayment below, whose
     * TransactionDetails type is fully qualified because it is not imported.
     */
    @FormUrlEncoded
    @POST("updateBackendForPaymentDetails")
    Observable<WebUrlResponse> updateBackendForPaymentDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("verifyOTP")
    Observable<UserProfile> verifyOTP(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTransactionDetailsAfterPayment")
    Observable<com.valmerix.datamodels.TransactionDetails> getTransactionDetailsAfterPayment(@FieldMap Map<String, String> params);
}
