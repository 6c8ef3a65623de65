/*
 * Declares the coroutine-based endpoints the repository uses for courses, content, tests and
 * analysis, streaks, profiles, coupons and payments. Every method is a form-encoded POST whose map
 * entries become form fields, and Retrofit builds the implementation at runtime from the
 * annotations. Apart from the two search methods, each is a suspend function returning Response,
 * so an HTTP error status does not throw. The caller checks isSuccessful and reads body, which can
 * be null. A transport failure instead surfaces as an exception from the suspend call.
 */
package com.valmerix.remote.api

import com.valmerix.datamodels.AnalyticCount
import com.valmerix.datamodels.BundleCoursesResponse
import com.valmerix.datamodels.BundlesResponse
import com.valmerix.datamodels.ChatController
import com.valmerix.datamodels.CommonCounts
import com.valmerix.datamodels.CommonTest
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.ContentDetail
import com.valmerix.datamodels.CouponCodeResponse
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CourseStats
import com.valmerix.datamodels.FeedResponse
import com.valmerix.datamodels.LearnBlockResponse
import com.valmerix.datamodels.OtherProfileBasicCounts
import com.valmerix.datamodels.PayUBizResponse
import com.valmerix.datamodels.RazorPayResponse
import com.valmerix.datamodels.RecommendationsResponse
import com.valmerix.datamodels.SearchAllResponse
import com.valmerix.datamodels.SearchResultResponse
import com.valmerix.datamodels.StreakDay
import com.valmerix.datamodels.StreakResponse
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.TransactionDetail
import com.valmerix.datamodels.UserProfile
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.datamodels.WeakTopicsResponse
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.datamodels.payment.GatewayPaymentDetails
import com.valmerix.model.CommonCountNew
import com.valmerix.model.CourseCreatedTeacher
import com.valmerix.model.LearnTabBannerDataModel
import com.valmerix.model.OtherUserInfoNew
import com.valmerix.model.OtherUsersTopResults
import com.valmerix.model.ResponseCoursesListForStatsFilter
import com.valmerix.model.ResponseNewAnalysis
import com.valmerix.model.ResponseSaveTimeSpent
import com.valmerix.model.TeacherUploadedContent
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.util.OfflineNotificationObject
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The API as the Kotlin repository calls it (MainRepository): each method posts its form map to
 * the service method of the same name under the base URL.
 */
interface ApiInterface {

    /**
     * The value type admits null, but Retrofit rejects a field map that holds a null key or value.
     * It throws IllegalArgumentException when the request is built, so callers must leave absent
     * entries out rather than store null.
     */
    @FormUrlEncoded
    @POST("applyCouponCode")
    suspend fun applyCouponCode(@FieldMap map: HashMap<String, String?>): Response<CouponCodeResponse?>

    @FormUrlEncoded
    @POST("blockUser")
    suspend fun blockUser(@FieldMap map: HashMap<String, String>): Response<ChatController>

    @FormUrlEncoded
    @POST("followUnFollowRepo")
    suspend fun followUnFollowRepo(@FieldMap map: HashMap<String, String>): Response<String?>

    @FormUrlEncoded
    @POST("getAllCourseDetails")
    suspend fun getAllCourseDetails(@FieldMap map: HashMap<String, String>): Response<CourseDetailsObject?>

    /**
     * Typed as Any, so with Gson the body arrives as nested maps, lists, strings, booleans and
     * doubles. Integer fields come back as Double, and the caller must convert them.
     */
    @FormUrlEncoded
    @POST("getAnalysisPRepo")
    suspend fun getAnalysisPRepo(@FieldMap map: HashMap<String, String>): Response<Any?>

    /**
     * ResponseNewAnalysis holds primitive ints, so a total the server omits reads as 0, not as
     * missing.
     */
    @FormUrlEncoded
    @POST("getAnalysisPRepoNew")
    suspend fun getAnalysisPRepoNew(@FieldMap map: HashMap<String, String>): Response<ResponseNewAnalysis>

    @FormUrlEncoded
    @POST("getAttemptedTestsPRepo")
    suspend fun getAttemptedTestsPRepo(@FieldMap map: HashMap<String, String>): Response<ArrayList<Test>>

    @FormUrlEncoded
    @POST("getBannerListRepo")
    suspend fun getBannerListRepo(@FieldMap map: HashMap<String, String>): Response<LearnTabBannerDataModel>

    /**
     * Unlike blockUser above, which decodes a ChatController, this reply is a WebUrlResponse.
     */
    @FormUrlEncoded
    @POST("getBlockUser")
    suspend fun getBlockUser(@FieldMap map: HashMap<String, String?>): Response<WebUrlResponse?>

    @FormUrlEncoded
    @POST("getBundleFAQForUser")
    suspend fun getBundleFAQForUser(@FieldMap map: HashMap<String, String>): Response<SubscriptionPaymentData?>

    @FormUrlEncoded
    @POST("getBundlesBoughtTogether")
    suspend fun getBundlesBoughtTogether(@FieldMap map: HashMap<String, String>): Response<BundlesResponse>

    @FormUrlEncoded
    @POST("getCatCoursesForUser")
    suspend fun getCatCoursesForUser(@FieldMap map: HashMap<String, String>): Response<BundleCoursesResponse>

    /**
     * Both the list and its elements are nullable here. A caller iterating the body must skip null
     * entries as well as handle a null body.
     */
    @FormUrlEncoded
    @POST("getCategoriesCoursesList")
    suspend fun getCategoriesCoursesList(@FieldMap map: HashMap<String, String>): Response<ArrayList<Course?>?>

    @FormUrlEncoded
    @POST("getCertificateDownloadLink")
    suspend fun getCertificateDownloadLink(@FieldMap map: HashMap<String, String>): Response<CommonResponse?>

    /**
     * getCommonCounts and getCommonCountsNew use different paths and decode into different types,
     * CommonCounts and CommonCountNew, so a result from one cannot be passed where the other is
     * expected.
     */
    @FormUrlEncoded
    @POST("getCommonCounts")
    suspend fun getCommonCounts(@FieldMap map: HashMap<String, String>): Response<CommonCounts>

    @FormUrlEncoded
    @POST("getCommonCountsNew")
    suspend fun getCommonCountsNew(@FieldMap map: HashMap<String, String>): Response<CommonCountNew>

    @FormUrlEncoded
    @POST("getCommonTests")
    suspend fun getCommonTests(@FieldMap map: HashMap<String, String?>): Response<ArrayList<CommonTest>?>

    /**
     * This endpoint and the two page endpoints below all decode into the same ContentDetail type,
     * so one parsing path serves all three.
     */
    @FormUrlEncoded
    @POST("getContentExtraDetail")
    suspend fun getContentExtraDetail(@FieldMap map: HashMap<String, String>): Response<ContentDetail?>

    @FormUrlEncoded
    @POST("getContentPage")
    suspend fun getContentPage(@FieldMap map: HashMap<String, String>): Response<ContentDetail?>

    @FormUrlEncoded
    @POST("getContentPageOld")
    suspend fun getContentPageOld(@FieldMap map: HashMap<String, String>): Response<ContentDetail?>

    @FormUrlEncoded
    @POST("getCourseCreatedByTeacher")
    suspend fun getCourseCreatedByTeacher(@FieldMap map: HashMap<String, String>): Response<CourseCreatedTeacher?>

    @FormUrlEncoded
    @POST("getCourseEnrolledRepo")
    suspend fun getCourseEnrolledRepo(@FieldMap map: HashMap<String, String>): Response<CourseDictionary>

    /**
     * ResponseCoursesListForStatsFilter has no initializer for its list, so a body without the
     * courses key yields a null list rather than an empty one.
     */
    @FormUrlEncoded
    @POST("getCourseListOfAttemptedTestPRepo")
    suspend fun getCourseListOfAttemptedTestPRepo(@FieldMap map: HashMap<String, String>): Response<ResponseCoursesListForStatsFilter>

    @FormUrlEncoded
    @POST("getCourseStats")
    suspend fun getCourseStats(@FieldMap map: HashMap<String, String>): Response<CourseStats?>

    /**
     * getCourseStats, this method and the next one all decode into CourseStats. Only the first
     * marks the body nullable, but Response.body() can be null for any of them on an error status.
     */
    @FormUrlEncoded
    @POST("getCourseStatsByCategoryRepo")
    suspend fun getCourseStatsByCategoryRepo(@FieldMap map: HashMap<String, String>): Response<CourseStats>

    @FormUrlEncoded
    @POST("getCourseStatsPRepo")
    suspend fun getCourseStatsPRepo(@FieldMap map: HashMap<String, String>): Response<CourseStats>

    /**
     * getDailyStreakData and getLastStreakData share StreakResponse, while getStreakDataForDates
     * below returns a per-day list instead.
     */
    @FormUrlEncoded
    @POST("getDailyStreakData")
    suspend fun getDailyStreakData(@FieldMap map: HashMap<String, String>): Response<StreakResponse?>

    @FormUrlEncoded
    @POST("getFaqsForBundleId")
    suspend fun getFaqsForBundleId(@FieldMap map: HashMap<String, String>): Response<SubscriptionPaymentData?>

    @FormUrlEncoded
    @POST("getLastStreakData")
    suspend fun getLastStreakData(@FieldMap map: HashMap<String, String>): Response<StreakResponse?>

    @FormUrlEncoded
    @POST("getOfflineNotifications")
    suspend fun getOfflineNotifications(@FieldMap map: HashMap<String, String>): Response<OfflineNotificationObject?>

    @FormUrlEncoded
    @POST("getOtherProfileBasicCountsKRepo")
    suspend fun getOtherProfileBasicCountsKRepo(@FieldMap map: HashMap<String, String>): Response<OtherProfileBasicCounts>

    @FormUrlEncoded
    @POST("getOtherUserInfo")
    suspend fun getOtherUserInfo(@FieldMap map: HashMap<String, String>): Response<OtherUserInfoNew>

    /**
     * This method and getPayUBizTransactiondata share GatewayPaymentDetails, so a caller can pass
     * either result to the same handling code.
     */
    @FormUrlEncoded
    @POST("getPayUBizData")
    suspend fun getPayUBizData(@FieldMap map: HashMap<String, String>): Response<GatewayPaymentDetails?>

    @FormUrlEncoded
    @POST("getPayUBizTransactiondata")
    suspend fun getPayUBizTransactiondata(@FieldMap map: HashMap<String, String>): Response<GatewayPaymentDetails?>

    @FormUrlEncoded
    @POST("getRecentlyViewedContent")
    suspend fun getRecentlyViewedContent(@FieldMap map: HashMap<String, String>): Response<ArrayList<Content?>?>

    @FormUrlEncoded
    @POST("getRecommendations")
    suspend fun getRecommendations(@FieldMap map: HashMap<String, String?>): Response<RecommendationsResponse?>

    @FormUrlEncoded
    @POST("getRecommendedContent")
    suspend fun getRecommendedContent(@FieldMap map: HashMap<String, String>): Response<ArrayList<Content?>?>

    /**
     * Here the map itself is nullable too. Retrofit throws IllegalArgumentException for a null
     * field map, just as it does for null keys or values.
     */
    @FormUrlEncoded
    @POST("getStartedBlock")
    suspend fun getStartedBlock(@FieldMap map: HashMap<String?, String?>?): Response<LearnBlockResponse?>

    /**
     * The same path is also declared in ApiInterfaceWithRxJava as an Observable, so both forms
     * reach one server method.
     */
    @FormUrlEncoded
    @POST("getStreakDataForDates")
    suspend fun getStreakDataForDates(@FieldMap map: HashMap<String, String>): Response<ArrayList<StreakDay>?>

    @FormUrlEncoded
    @POST("getStudyContentRepo")
    suspend fun getStudyContentRepo(@FieldMap map: HashMap<String, String>): Response<CommonResponse>

    /**
     * This nullable-body variant and getSusbscriptionDetailsOld below decode the same
     * SubscriptionPaymentData, which getBundleFAQForUser and getFaqsForBundleId also use.
     */
    @FormUrlEncoded
    @POST("getSusbscriptionDetails")
    suspend fun getSusbscriptionDetails(@FieldMap map: HashMap<String, String>): Response<SubscriptionPaymentData?>

    @FormUrlEncoded
    @POST("getSusbscriptionDetailsOld")
    suspend fun getSusbscriptionDetailsOld(@FieldMap map: HashMap<String, String>): Response<SubscriptionPaymentData>

    @FormUrlEncoded
    @POST("getSusbscriptionPlans")
    suspend fun getSusbscriptionPlans(@FieldMap map: HashMap<String, String>): Response<ViewMorePlansModel>

    /**
     * TeacherUploadedContent starts its list as an empty ArrayList, and Gson builds it through its
     * no-argument constructor. A body without the uploadedContent key therefore still gives an
     * empty list.
     */
    @FormUrlEncoded
    @POST("getTeacherUploadContent")
    suspend fun getTeacherUploadContent(@FieldMap map: HashMap<String, String>): Response<TeacherUploadedContent>

    /**
     * ResponseSaveTimeSpent declares no fields, so Gson discards the whole body. Only the status
     * code and whether the call succeeded carry information.
     */
    @FormUrlEncoded
    @POST("getTestDiscussion")
    suspend fun getTestDiscussion(@FieldMap map: HashMap<String, String>): Response<ResponseSaveTimeSpent>

    @FormUrlEncoded
    @POST("getTransactionDetailForPhonePe")
    suspend fun getTransactionDetailForPhonePe(@FieldMap map: HashMap<String, String>): Response<TransactionDetail?>

    /**
     * Both the list and each element may be null, so iteration must skip null pages.
     */
    @FormUrlEncoded
    @POST("getUpNext")
    suspend fun getUpNext(@FieldMap map: HashMap<String, String?>): Response<ArrayList<ContentPageList?>?>

    @FormUrlEncoded
    @POST("getUserAnalyticCountRepo")
    suspend fun getUserAnalyticCountRepo(@FieldMap map: HashMap<String, String>): Response<AnalyticCount>

    @FormUrlEncoded
    @POST("getUserInfo")
    suspend fun getUserInfo(@FieldMap map: HashMap<String, String?>): Response<UserProfile?>

    @FormUrlEncoded
    @POST("getUserSpecificCouponCode")
    suspend fun getUserSpecificCouponCode(@FieldMap map: HashMap<String, String>): Response<WebUrlResponse>

    @FormUrlEncoded
    @POST("getUserSpecificCouponInstallLink")
    suspend fun getUserSpecificCouponInstallLink(@FieldMap map: HashMap<String, String>): Response<WebUrlResponse>

    @FormUrlEncoded
    @POST("getUserStaticContent")
    suspend fun getUserStaticContent(@FieldMap map: HashMap<String, String>): Response<FeedResponse?>

    @FormUrlEncoded
    @POST("getUserTimelineRepo")
    suspend fun getUserTimelineRepo(@FieldMap map: HashMap<String, String>): Response<FeedResponse>

    @FormUrlEncoded
    @POST("getViewedContentRepo")
    suspend fun getViewedContentRepo(@FieldMap map: HashMap<String, String>): Response<CommonResponse>

    @FormUrlEncoded
    @POST("getWeakTopics")
    suspend fun getWeakTopics(@FieldMap map: HashMap<String, String?>): Response<WeakTopicsResponse?>

    @FormUrlEncoded
    @POST("otherUsersTopResults")
    suspend fun otherUsersTopResults(@FieldMap map: HashMap<String, String?>): Response<OtherUsersTopResults>

    @FormUrlEncoded
    @POST("paySubscriptionWithRazorPay")
    suspend fun paySubscriptionWithRazorPay(@FieldMap map: HashMap<String, String>): Response<RazorPayResponse?>

    /**
     * saveSharedPreferences, saveSubcourseVisit, saveUserRating and sendFeedback all decode into
     * WebUrlResponse, so one result check covers them.
     */
    @FormUrlEncoded
    @POST("saveSharedPreferences")
    suspend fun saveSharedPreferences(@FieldMap map: HashMap<String, String>): Response<WebUrlResponse>

    @FormUrlEncoded
    @POST("saveSubcourseVisit")
    suspend fun saveSubcourseVisit(@FieldMap map: HashMap<String, String>): Response<WebUrlResponse>

    /**
     * Uses the same empty ResponseSaveTimeSpent type as getTestDiscussion, so success is judged
     * from the status alone.
     */
    @FormUrlEncoded
    @POST("saveTimeSpentRepo")
    suspend fun saveTimeSpentRepo(@FieldMap map: HashMap<String, String>): Response<ResponseSaveTimeSpent?>

    @FormUrlEncoded
    @POST("saveUserRating")
    suspend fun saveUserRating(@FieldMap map: HashMap<String, String>): Response<WebUrlResponse>

    /**
     * This method is not suspend. It returns a cold Observable from Retrofit's RxJava adapter, so
     * nothing is sent until it is subscribed, and each subscription sends a new request. An error
     * status arrives as onError with an HttpException rather than as a Response.
     */
    @FormUrlEncoded
    @POST("searchAllV1")
    fun searchAllV1(@FieldMap map: Map<String, String>): Observable<SearchAllResponse>

    /**
     * Same request style as searchAllV1, but decoded into SearchResultResponse.
     * ApiInterfaceWithRxJava declares both search paths too.
     */
    @FormUrlEncoded
    @POST("searchAllV2")
    fun searchAllV2(@FieldMap map: Map<String, String>): Observable<SearchResultResponse>

    @FormUrlEncoded
    @POST("sendFeedback")
    suspend fun sendFeedback(@FieldMap map: HashMap<String, String>): Response<WebUrlResponse>

    @FormUrlEncoded
    @POST("subscriptionPayUBizBackground")
    suspend fun subscriptionPayUBizBackground(@FieldMap map: HashMap<String, String>): Response<PayUBizResponse?>

    /**
     * Decodes into PayUBizResponse, the same type as subscriptionPayUBizBackground, so both
     * replies share one shape.
     */
    @FormUrlEncoded
    @POST("updateTransactionDetailForPhonePe")
    suspend fun updateTransactionDetailForPhonePe(@FieldMap map: HashMap<String, String>): Response<PayUBizResponse?>
}
