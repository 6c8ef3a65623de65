/*
 * Gives callers one entry point to the remote API by wrapping an injected ApiInterface and
 * forwarding each call to its matching method, with the caller's parameter map passed on unchanged
 * and the result returned as is. The class keeps no state beyond apiInterface, so its methods need
 * no call order. Most methods are suspend functions returning retrofit2 Response wrappers, and
 * nothing here catches exceptions or checks isSuccessful, so callers handle status, errors and
 * null bodies. The two search methods instead return RxJava Observables built from CommonParams. A
 * few methods call an ApiInterface method with a different name, noted at each one.
 */
package com.valmerix.remote.repository

import androidx.annotation.Keep
import com.valmerix.datamodels.AnalyticCount
import com.valmerix.datamodels.BundleCoursesResponse
import com.valmerix.datamodels.BundlesResponse
import com.valmerix.datamodels.ChatController
import com.valmerix.datamodels.CommonCounts
import com.valmerix.datamodels.CommonTest
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.ContentDetail
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CourseStats
import com.valmerix.datamodels.CouponCodeResponse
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
import com.valmerix.remote.api.ApiInterface
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.util.OfflineNotificationObject
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Response

@Keep
class MainRepository(private val apiInterface: ApiInterface) {

    /**
     * Returns the typed ResponseNewAnalysis model, while getAnalysisPRepo below returns
     * Response<Any?>, whose body callers must inspect or cast themselves.
     */
    suspend fun getAnalysisPRepoNew(map: HashMap<String, String>): Response<ResponseNewAnalysis> {
        return apiInterface.getAnalysisPRepoNew(map)
    }

    /**
     * With Any? as the body type, the converter used by ApiInterface decides the runtime type, and
     * callers get no compile-time shape.
     */
    suspend fun getAnalysisPRepo(map: HashMap<String, String>): Response<Any?> {
        return apiInterface.getAnalysisPRepo(map)
    }

    suspend fun getCourseListOfAttemptedTestPRepo(map: HashMap<String, String>): Response<ResponseCoursesListForStatsFilter> {
        return apiInterface.getCourseListOfAttemptedTestPRepo(map)
    }

    /**
     * getCourseStatsPRepo, getCourseStatsByCategoryRepo and getCourseStats all yield CourseStats
     * through three separate ApiInterface methods, and only getCourseStats declares the body
     * nullable.
     */
    suspend fun getCourseStatsPRepo(map: HashMap<String, String>): Response<CourseStats> {
        return apiInterface.getCourseStatsPRepo(map)
    }

    /**
     * The body is declared as an ArrayList of Test rather than a read-only List, so callers may
     * change it in place.
     */
    suspend fun getAttemptedTestsPRepo(map: HashMap<String, String>): Response<ArrayList<Test>> {
        return apiInterface.getAttemptedTestsPRepo(map)
    }

    suspend fun getCourseEnrolledRepo(map: HashMap<String, String>): Response<CourseDictionary> {
        return apiInterface.getCourseEnrolledRepo(map)
    }

    suspend fun getCourseStatsByCategoryRepo(map: HashMap<String, String>): Response<CourseStats> {
        return apiInterface.getCourseStatsByCategoryRepo(map)
    }

    suspend fun getUserAnalyticCountRepo(map: HashMap<String, String>): Response<AnalyticCount> {
        return apiInterface.getUserAnalyticCountRepo(map)
    }

    /**
     * getViewedContentRepo and getStudyContentRepo both parse into the generic CommonResponse, so
     * the caller must know which fields each endpoint fills.
     */
    suspend fun getViewedContentRepo(map: HashMap<String, String>): Response<CommonResponse> {
        return apiInterface.getViewedContentRepo(map)
    }

    suspend fun getStudyContentRepo(map: HashMap<String, String>): Response<CommonResponse> {
        return apiInterface.getStudyContentRepo(map)
    }

    /**
     * The reply is parsed as WebUrlResponse, the same type used by sendFeedback, saveUserRating,
     * saveSharedPreferences and the two coupon link calls.
     */
    suspend fun saveSubcourseVisit(map: HashMap<String, String>): Response<WebUrlResponse> {
        return apiInterface.saveSubcourseVisit(map)
    }

    suspend fun getUserTimelineRepo(map: HashMap<String, String>): Response<FeedResponse> {
        return apiInterface.getUserTimelineRepo(map)
    }

    suspend fun getOtherProfileBasicCountsKRepo(map: HashMap<String, String>): Response<OtherProfileBasicCounts> {
        return apiInterface.getOtherProfileBasicCountsKRepo(map)
    }

    /**
     * Shares the FeedResponse type with getUserTimelineRepo but declares the body nullable.
     */
    suspend fun getUserStaticContent(map: HashMap<String, String>): Response<FeedResponse?> {
        return apiInterface.getUserStaticContent(map)
    }

    suspend fun sendFeedback(map: HashMap<String, String>): Response<WebUrlResponse> {
        return apiInterface.sendFeedback(map)
    }

    suspend fun getBannerListRepo(map: HashMap<String, String>): Response<LearnTabBannerDataModel> {
        return apiInterface.getBannerListRepo(map)
    }

    /**
     * getCommonCountsNew and getCommonCounts call separate endpoints and return different models,
     * CommonCountNew and CommonCounts, so moving a caller from one to the other changes the fields
     * it can read.
     */
    suspend fun getCommonCountsNew(map: HashMap<String, String>): Response<CommonCountNew> {
        return apiInterface.getCommonCountsNew(map)
    }

    suspend fun saveUserRating(map: HashMap<String, String>): Response<WebUrlResponse> {
        return apiInterface.saveUserRating(map)
    }

    /**
     * The body is parsed as ResponseSaveTimeSpent, the same model saveTimeSpentRepo returns.
     */
    suspend fun getTestDiscussion(map: HashMap<String, String>): Response<ResponseSaveTimeSpent> {
        return apiInterface.getTestDiscussion(map)
    }

    suspend fun getTeacherUploadContent(map: HashMap<String, String>): Response<TeacherUploadedContent> {
        return apiInterface.getTeacherUploadContent(map)
    }

    /**
     * Returns a ChatController. getBlockUser further down instead takes a map with nullable values
     * and returns WebUrlResponse?.
     */
    suspend fun blockUser(map: HashMap<String, String>): Response<ChatController> {
        return apiInterface.blockUser(map)
    }

    suspend fun getOtherUserInfo(map: HashMap<String, String>): Response<OtherUserInfoNew> {
        return apiInterface.getOtherUserInfo(map)
    }

    suspend fun getCommonCounts(map: HashMap<String, String>): Response<CommonCounts> {
        return apiInterface.getCommonCounts(map)
    }

    /**
     * This map type allows null values (HashMap<String, String?>). How a null value is sent is up
     * to ApiInterface and its converter, not this class.
     */
    suspend fun otherUsersTopResults(map: HashMap<String, String?>): Response<OtherUsersTopResults> {
        return apiInterface.otherUsersTopResults(map)
    }

    /**
     * This is not a suspend function. It returns the ApiInterface result Observable as is and never
     * calls the endpoint itself. The query comes from mCommonParams.map rather than from a map
     * built by the caller.
     */
    fun getQuestionSearchResult(mCommonParams: CommonParams): Observable<SearchAllResponse> {
        // The map is read from the params object at call time, and nothing is added to or removed
        // from it here.
        val map = mCommonParams.map
        return apiInterface.searchAllV1(map)
    }

    /**
     * Works like getQuestionSearchResult but forwards to searchAllV2 and yields
     * SearchResultResponse instead of SearchAllResponse.
     */
    fun getQuestionSearchResult2(mCommonParams: CommonParams): Observable<SearchResultResponse> {
        val map = mCommonParams.map
        return apiInterface.searchAllV2(map)
    }

    suspend fun getCatCoursesForUser(map: HashMap<String, String>): Response<BundleCoursesResponse> {
        return apiInterface.getCatCoursesForUser(map)
    }

    suspend fun getBundlesBoughtTogether(map: HashMap<String, String>): Response<BundlesResponse> {
        return apiInterface.getBundlesBoughtTogether(map)
    }

    suspend fun getBundleFAQForUser(map: HashMap<String, String>): Response<SubscriptionPaymentData?> {
        return apiInterface.getBundleFAQForUser(map)
    }

    /**
     * Only relays the request. No RazorPayResponse check and no retry happens here, so payment
     * status handling stays with the caller.
     */
    suspend fun paySubscriptionWithRazorPay(map: HashMap<String, String>): Response<RazorPayResponse?> {
        return apiInterface.paySubscriptionWithRazorPay(map)
    }

    /**
     * The body is read as a plain String? instead of a model, so the caller parses the reply text
     * itself.
     */
    suspend fun followUnFollowRepo(map: HashMap<String, String>): Response<String?> {
        return apiInterface.followUnFollowRepo(map)
    }

    suspend fun getContentExtraDetail(map: HashMap<String, String>): Response<ContentDetail?> {
        return apiInterface.getContentExtraDetail(map)
    }

    /**
     * The list and each of its elements are nullable, so callers must handle both a null body and
     * null entries.
     */
    suspend fun getCategoriesCoursesList(map: HashMap<String, String>): Response<ArrayList<Course?>?> {
        return apiInterface.getCategoriesCoursesList(map)
    }

    suspend fun saveTimeSpentRepo(map: HashMap<String, String>): Response<ResponseSaveTimeSpent?> {
        return apiInterface.saveTimeSpentRepo(map)
    }

    /**
     * Forwards to getContentPageOld, a different ApiInterface method from the one getContentPage
     * below uses, although both return ContentDetail?.
     */
    suspend fun getContentPage_old(map: HashMap<String, String>): Response<ContentDetail?> {
        return apiInterface.getContentPageOld(map)
    }

    suspend fun getBlockUser(map: HashMap<String, String?>): Response<WebUrlResponse?> {
        return apiInterface.getBlockUser(map)
    }

    suspend fun getCommonTests(map: HashMap<String, String?>): Response<ArrayList<CommonTest>?> {
        return apiInterface.getCommonTests(map)
    }

    /**
     * getDailyStreakData and getLastStreakData share the StreakResponse? type but call separate
     * endpoints. getStreakDataForDates returns a list of StreakDay instead.
     */
    suspend fun getDailyStreakData(map: HashMap<String, String>): Response<StreakResponse?> {
        return apiInterface.getDailyStreakData(map)
    }

    /**
     * Has the same signature shape as getRecommendedContent: a nullable list of nullable Content
     * items.
     */
    suspend fun getRecentlyViewedContent(map: HashMap<String, String>): Response<ArrayList<Content?>?> {
        return apiInterface.getRecentlyViewedContent(map)
    }

    suspend fun getRecommendedContent(map: HashMap<String, String>): Response<ArrayList<Content?>?> {
        return apiInterface.getRecommendedContent(map)
    }

    suspend fun getWeakTopics(map: HashMap<String, String?>): Response<WeakTopicsResponse?> {
        return apiInterface.getWeakTopics(map)
    }

    /**
     * The only method here whose map may itself be null and whose keys may be null. A null map
     * goes straight through to ApiInterface.
     */
    suspend fun getStartedBlock(map: HashMap<String?, String?>?): Response<LearnBlockResponse?> {
        return apiInterface.getStartedBlock(map)
    }

    suspend fun getLastStreakData(map: HashMap<String, String>): Response<StreakResponse?> {
        return apiInterface.getLastStreakData(map)
    }

    suspend fun getStreakDataForDates(map: HashMap<String, String>): Response<ArrayList<StreakDay>?> {
        return apiInterface.getStreakDataForDates(map)
    }

    suspend fun getUserInfo(map: HashMap<String, String?>): Response<UserProfile?> {
        return apiInterface.getUserInfo(map)
    }

    /**
     * The repository name spells "COde", but it forwards to applyCouponCode, so the two names
     * differ only here.
     */
    suspend fun applyCouponCOde(map: HashMap<String, String?>): Response<CouponCodeResponse?> {
        return apiInterface.applyCouponCode(map)
    }

    // Uses the same endpoint as getWeakTopics
    suspend fun getWeakTopic_Test(map: HashMap<String, String?>): Response<WeakTopicsResponse?> {
        return apiInterface.getWeakTopics(map)
    }

    /**
     * getBundleFAQForUser and getFaqsForBundleId both return SubscriptionPaymentData? yet call
     * separate ApiInterface methods.
     */
    suspend fun getFaqsForBundleId(map: HashMap<String, String>): Response<SubscriptionPaymentData?> {
        return apiInterface.getFaqsForBundleId(map)
    }

    /**
     * getPayUBizData and getPayUBizTransactiondata both return GatewayPaymentDetails? but call separate
     * endpoints.
     */
    suspend fun getPayUBizData(map: HashMap<String, String>): Response<GatewayPaymentDetails?> {
        return apiInterface.getPayUBizData(map)
    }

    suspend fun getPayUBizTransactiondata(map: HashMap<String, String>): Response<GatewayPaymentDetails?> {
        return apiInterface.getPayUBizTransactiondata(map)
    }

    /**
     * Returns PayUBizResponse?, the same type updateTransactionDetailForPhonePe returns.
     */
    suspend fun subscriptionPayUBizBackground(map: HashMap<String, String>): Response<PayUBizResponse?> {
        return apiInterface.subscriptionPayUBizBackground(map)
    }

    /**
     * The "Susbscription" spelling in these three methods matches the ApiInterface method names
     * they call, so renaming on the ApiInterface side also means editing these calls.
     */
    suspend fun getSusbscriptionPlans(map: HashMap<String, String>): Response<ViewMorePlansModel> {
        return apiInterface.getSusbscriptionPlans(map)
    }

    suspend fun getSusbscriptionDetails(map: HashMap<String, String>): Response<SubscriptionPaymentData?> {
        return apiInterface.getSusbscriptionDetails(map)
    }

    /**
     * Unlike getSusbscriptionDetails, this forwards to getSusbscriptionDetailsOld and declares a
     * non-null SubscriptionPaymentData type argument.
     */
    suspend fun getSusbscriptionDetails_old(map: HashMap<String, String>): Response<SubscriptionPaymentData> {
        return apiInterface.getSusbscriptionDetailsOld(map)
    }

    suspend fun getUserSpecificCouponCode(map: HashMap<String, String>): Response<WebUrlResponse> {
        return apiInterface.getUserSpecificCouponCode(map)
    }

    suspend fun getUserSpecificCouponInstallLink(map: HashMap<String, String>): Response<WebUrlResponse> {
        return apiInterface.getUserSpecificCouponInstallLink(map)
    }

    suspend fun saveSharedPreferences(map: HashMap<String, String>): Response<WebUrlResponse> {
        return apiInterface.saveSharedPreferences(map)
    }

    /**
     * The update call returns PayUBizResponse?, while the matching get call below returns
     * TransactionDetail?, so the two PhonePe calls give back different models.
     */
    suspend fun updateTransactionDetailForPhonePe(map: HashMap<String, String>): Response<PayUBizResponse?> {
        return apiInterface.updateTransactionDetailForPhonePe(map)
    }

    suspend fun getTransactionDetailForPhonePe(map: HashMap<String, String>): Response<TransactionDetail?> {
        return apiInterface.getTransactionDetailForPhonePe(map)
    }

    /**
     * The nullable CommonResponse body means a missing link shows up as a null body, not an
     * exception raised here.
     */
    suspend fun getCertificateDownloadLink(map: HashMap<String, String>): Response<CommonResponse?> {
        return apiInterface.getCertificateDownloadLink(map)
    }

    /**
     * Returns the same ContentDetail? type as getContentExtraDetail and getContentPage_old, each
     * through its own endpoint.
     */
    suspend fun getContentPage(map: HashMap<String, String>): Response<ContentDetail?> {
        return apiInterface.getContentPage(map)
    }

    suspend fun getCourseCreatedByTeacher(map: HashMap<String, String>): Response<CourseCreatedTeacher?> {
        return apiInterface.getCourseCreatedByTeacher(map)
    }

    /**
     * The map allows null values, like the other recommendation and weak-topic calls.
     */
    suspend fun getRecommendations(map: HashMap<String, String?>): Response<RecommendationsResponse?> {
        return apiInterface.getRecommendations(map)
    }

    suspend fun getAllCourseDetails(map: HashMap<String, String>): Response<CourseDetailsObject?> {
        return apiInterface.getAllCourseDetails(map)
    }

    /**
     * Both the list and its ContentPageList entries may be null.
     */
    suspend fun getUpNext(map: HashMap<String, String?>): Response<ArrayList<ContentPageList?>?> {
        return apiInterface.getUpNext(map)
    }

    suspend fun getCourseStats(map: HashMap<String, String>): Response<CourseStats?> {
        return apiInterface.getCourseStats(map)
    }

    /**
     * The body is OfflineNotificationObject from the util package rather than a datamodels type.
     * Like the other calls, it is returned unchecked.
     */
    suspend fun getOfflineNotifications(map: HashMap<String, String>): Response<OfflineNotificationObject?> {
        return apiInterface.getOfflineNotifications(map)
    }
}
