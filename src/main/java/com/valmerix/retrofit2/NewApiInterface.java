/*
 * Declares the Retrofit service methods of this API: Retrofit builds the implementation from the
 * annotations, and every method posts its map as a form-encoded body to the relative path in
 * @POST. That path matches the method's own name except for getSavedContents, which posts to
 * getDocAndVideoSavedContent. Most methods return a Call, run once by execute() or enqueue(). Five
 * return an RxJava 3 Observable; these need an RxJava 3 call adapter on the Retrofit instance, and
 * without one, calling them throws IllegalArgumentException. Many paths are also declared in
 * LegacyApiInterface with other answer types. The interface holds no state and imposes no call
 * order.
 */
package com.valmerix.retrofit2;

import com.valmerix.datamodels.AnalyticCount;
import com.valmerix.datamodels.AppUpdateResponse;
import com.valmerix.datamodels.AttemptQuiz;
import com.valmerix.datamodels.AttemptedCoursesResponse;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.ClassGroupInfo;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.datamodels.CommonTest;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.ConversionAmountResponse;
import com.valmerix.datamodels.CouponItem;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.CourseItem;
import com.valmerix.datamodels.CreatedCoursesResponse;
import com.valmerix.datamodels.DeviceCheckResponse;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.FeedItem2;
import com.valmerix.datamodels.FeedResponse;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.datamodels.GroupMemberData;
import com.valmerix.datamodels.StreakLeaderboardEntry;
import com.valmerix.datamodels.LearnBlockResponse;
import com.valmerix.datamodels.LearningStatsResponse;
import com.valmerix.datamodels.NotificationItem;
import com.valmerix.datamodels.OneTimeAttemptResponse;
import com.valmerix.datamodels.OtherProfileBasicCounts;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.datamodels.PaytmPaymentResponse;
import com.valmerix.datamodels.PracticeStatsResponse;
import com.valmerix.datamodels.QuestionTypeCount;
import com.valmerix.datamodels.RazorpayOrderResponse;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.SaveForumPostResponse;
import com.valmerix.datamodels.ScheduleCallData;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.StreakDay;
import com.valmerix.datamodels.StreakResponse;
import com.valmerix.datamodels.SubCategoryGroup;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.TeacherProfileCounts;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TopDynamicTestAndCourseData;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UnAttemptedTestResponse;
import com.valmerix.datamodels.UserLevelDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.UsersCountComparison;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.datamodels.payment.GatewayPaymentDetails;
import com.valmerix.datamodels.userInfo.AnalysisItem;
import com.valmerix.datamodels.userInfo.AnalysisNewWithStreakData;
import com.valmerix.model.ExamSearchModel;
import com.valmerix.model.LearnTabBannerDataModel;
import com.valmerix.model.MyPurchaseBundle;
import com.valmerix.model.MyPurchaseNew;
import com.valmerix.model.SaveDoubtList;
import com.valmerix.model.UserEnrolledData;
import com.valmerix.util.OfflineNotificationObject;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import com.valmerix.datamodels.Contact;

/**
 * The service methods called through RestClient.getNewApi() and its siblings. Each posts the
 * request's form fields (a CommonParams map) to the service method of the same name under the
 * base URL; the answer is JSON mapped onto the return type.
 */
public interface NewApiInterface {

    /**
     * WebUrlResponse is the answer type of more methods in this interface than any other, so a
     * field added to or removed from that class changes how all of those answers are read.
     */
    @FormUrlEncoded
    @POST("addAsAdmin")
    Call<WebUrlResponse> addAsAdmin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("addPassword")
    Call<WebUrlResponse> addPassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("addToSavedList")
    Call<WebUrlResponse> addToSavedList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("applyForCourseCreation")
    Call<WebUrlResponse> applyForCourseCreation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("applyUserSpecificCouponCode")
    Call<WebUrlResponse> applyUserSpecificCouponCode(@FieldMap Map<String, String> params);

    /**
     * The answer is converted to a plain String rather than a model; whether a JSON string or raw
     * text works depends on the converter the Retrofit instance uses, and a body it cannot convert
     * makes the Call fail rather than return a value. followUnFollow is read the same way.
     */
    @FormUrlEncoded
    @POST("changePassword")
    Call<String> changePassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("checkAppUpdates")
    Call<AppUpdateResponse> checkAppUpdates(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("checkDeviceUseAllowed")
    Call<DeviceCheckResponse> checkDeviceUseAllowed(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("checkForOneTimeAttempt")
    Call<OneTimeAttemptResponse> checkForOneTimeAttempt(@FieldMap Map<String, String> params);

    /**
     * LegacyApiInterface posts to the same relative path and reads StatusMessage; here the answer
     * is read as WebUrlResponse, so a change in that service method's JSON has to suit both
     * classes.
     */
    @FormUrlEncoded
    @POST("createWebUrl")
    Call<WebUrlResponse> createWebUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("deleteClassGroup")
    Call<WebUrlResponse> deleteClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("deleteForumPost")
    Call<WebUrlResponse> deleteForumPost(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("discussContent")
    Call<WebUrlResponse> discussContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("discussQuestion")
    Call<WebUrlResponse> discussQuestion(@FieldMap Map<String, String> params);

    /**
     * The answer is a single ForumPost, unlike getForumPostDetails, getSimilarQuestions and
     * getClassQuestionsAnswered, which return lists of the same class.
     */
    @FormUrlEncoded
    @POST("editForumDetails")
    Call<ForumPost> editForumDetails(@FieldMap Map<String, String> params);

    /**
     * LegacyApiInterface also declares enrollMultipleCourses but reads StatusMessage; here the
     * same relative path is read as WebUrlResponse.
     */
    @FormUrlEncoded
    @POST("enrollMultipleCourses")
    Call<WebUrlResponse> enrollMultipleCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("followUnFollow")
    Call<String> followUnFollow(@FieldMap Map<String, String> params);

    /**
     * Returns SaveForumPostResponse, while saveForumPost near the end of the interface reads its
     * answer as WebUrlResponse; the two are separate service methods.
     */
    @FormUrlEncoded
    @POST("forumPostAi")
    Call<SaveForumPostResponse> forumPostAi(@FieldMap Map<String, String> params);

    /**
     * Same relative path and CourseDetailsObject answer as in LegacyApiInterface; choosing between
     * them changes only the Retrofit instance that sends the request.
     */
    @FormUrlEncoded
    @POST("getAllCourseDetails")
    Call<CourseDetailsObject> getAllCourseDetails(@FieldMap Map<String, String> params);

    /**
     * getAllMarkedForReviewQuestions, getMarkedForReviewQuestionPerQuiz and getQuizSolutions all
     * map onto AttemptQuiz, the class LegacyApiInterface also uses for attemptTest and
     * getDynamicTestQuestions, so that one class must fit every one of these answers.
     */
    @FormUrlEncoded
    @POST("getAllMarkedForReviewQuestions")
    Call<AttemptQuiz> getAllMarkedForReviewQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAnalysis")
    Call<ArrayList<AnalysisItem>> getAnalysis(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAnalysisWithStreakTime")
    Call<AnalysisNewWithStreakData> getAnalysisWithStreakTime(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAttemptedTests")
    Call<ArrayList<Test>> getAttemptedTests(@FieldMap Map<String, String> params);

    /**
     * Parsed into CouponItem elements, while LegacyApiInterface parses the same relative path into
     * Coupon.
     */
    @FormUrlEncoded
    @POST("getAvailableCoupons")
    Call<ArrayList<CouponItem>> getAvailableCoupons(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getChatGroupList")
    Call<ArrayList<ChatGroup>> getChatGroupList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassDetail")
    Call<ClassDetails> getClassDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassGroupChatHistory")
    Call<ArrayList<FeedItem>> getClassGroupChatHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassGroupInvitationLink")
    Call<com.valmerix.datamodels.ApiResult> getClassGroupInvitationLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassGroupUsers")
    Call<GroupMemberData> getClassGroupUsers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassInfoByToken")
    Call<ClassGroupInfo> getClassInfoByToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassQuestionsAnswered")
    Call<ArrayList<ForumPost>> getClassQuestionsAnswered(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassTestDetails")
    Call<ClassTestDetails> getClassTestDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCommonCounts")
    Call<UsersCountComparison> getCommonCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCommonTests")
    Call<ArrayList<CommonTest>> getCommonTests(@FieldMap Map<String, String> params);

    /**
     * The path string is sent exactly as written, so its spelling must match the server's service
     * method; renaming the Java method alone does not change the request.
     */
    @FormUrlEncoded
    @POST("getConvertionAmount")
    Call<ConversionAmountResponse> getConvertionAmount(@FieldMap Map<String, String> params);

    /**
     * One of the five Observable methods: with Retrofit's RxJava 3 adapter nothing is sent until
     * subscription, and each new subscription sends the request again. The answer is a
     * CommonResponse, the paged class that updateNotifications also returns.
     */
    @FormUrlEncoded
    @POST("getCourseAllDoc")
    Observable<CommonResponse> getCourseAllDoc(@FieldMap Map<String, String> params);

    /**
     * Observable form of the AttemptedCoursesResponse answer; getCourseStats returns the same
     * class through a Call from a different path, so the class has to fit both service methods.
     */
    @FormUrlEncoded
    @POST("getCourseListOfAttemptedTest")
    Observable<AttemptedCoursesResponse> getCourseListOfAttemptedTest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseNextPreviousContent")
    Call<ArrayList<ContentPageList>> getCourseNextPreviousContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCourseStats")
    Call<AttemptedCoursesResponse> getCourseStats(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCoursesWithTests")
    Call<ArrayList<Course>> getCoursesWithTests(@FieldMap Map<String, String> params);

    /**
     * getDailyStreakData and getLastStreakData both map onto StreakResponse from two paths, while
     * getStreakDataForDates returns a list of StreakDay.
     */
    @FormUrlEncoded
    @POST("getDailyStreakData")
    Call<StreakResponse> getDailyStreakData(@FieldMap Map<String, String> params);

    /**
     * The element type is SubCategoryGroup here and SubCategoryDivided in LegacyApiInterface for
     * the same relative path.
     */
    @FormUrlEncoded
    @POST("getDividedSubCategoriesList")
    Call<ArrayList<SubCategoryGroup>> getDividedSubCategoriesList(@FieldMap Map<String, String> params);

    /**
     * getSavedContents further down posts to this same path but reads the list as Content rather
     * than FeedItem2, so one answer feeds two element classes within this interface.
     */
    @FormUrlEncoded
    @POST("getDocAndVideoSavedContent")
    Call<ArrayList<FeedItem2>> getDocAndVideoSavedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getEnrolledCourses")
    Call<CourseDictionary> getEnrolledCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getExamSearch")
    Call<ArrayList<ExamSearchModel>> getExamSearch(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getForumPostDetails")
    Call<ArrayList<ForumPost>> getForumPostDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getLastStreakData")
    Call<StreakResponse> getLastStreakData(@FieldMap Map<String, String> params);

    /**
     * Observable method on the path getLearningStatsNew, distinct from
     * LegacyApiInterface.getLearningStats; nothing goes out until the Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("getLearningStatsNew")
    Observable<LearningStatsResponse> getLearningStatsNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getMainCategories")
    Call<ArrayList<Category>> getMainCategories(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getMarkedForReviewQuestionPerQuiz")
    Call<AttemptQuiz> getMarkedForReviewQuestionPerQuiz(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getMarkedForReviewTestList")
    Call<ArrayList<Test>> getMarkedForReviewTestList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getMyPurchasesCourses")
    Call<MyPurchaseBundle> getMyPurchasesCourses(@FieldMap Map<String, String> params);

    /**
     * The answer is converted to a boxed Integer, so unboxing response.body() throws
     * NullPointerException when the body is null, as Retrofit gives for a 204 or 205 reply.
     */
    @FormUrlEncoded
    @POST("getNotificationCount")
    Call<Integer> getNotificationCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getNotifications")
    Call<ArrayList<NotificationItem>> getNotifications(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getOfflineNotifications")
    Call<OfflineNotificationObject> getOfflineNotifications(@FieldMap Map<String, String> params);

    /**
     * getOldRecommendations and getRecommendations read the same RecommendationsResponse class
     * from two different paths; LegacyApiInterface reads getRecommendations as Recommendation.
     */
    @FormUrlEncoded
    @POST("getOldRecommendations")
    Call<RecommendationsResponse> getOldRecommendations(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getOtherProfileBasicCounts")
    Call<OtherProfileBasicCounts> getOtherProfileBasicCounts(@FieldMap Map<String, String> params);

    /**
     * Observable method returning GatewayPaymentDetails; paySubscriptionWithPayPal returns the
     * same class through a Call, so one payment-details model serves both answers.
     */
    @FormUrlEncoded
    @POST("getPayUBizData")
    Observable<GatewayPaymentDetails> getPayUBizData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getPurchaseBundle")
    Call<MyPurchaseNew> getPurchaseBundle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getQuestionTypeCount")
    Call<QuestionTypeCount> getQuestionTypeCount(@FieldMap Map<String, String> params);

    /**
     * getRatedContent, getRecentlyViewedContent, getUploadedContent, searchContent and
     * getSavedContents all return lists of Content, so that class is the shared item shape for
     * these listings.
     */
    @FormUrlEncoded
    @POST("getRatedContent")
    Call<ArrayList<Content>> getRatedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getRecentAnsweredQuestions")
    Call<ArrayList<FeedItem2>> getRecentAnsweredQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getRecentlyViewedContent")
    Call<ArrayList<Content>> getRecentlyViewedContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getRecommendations")
    Call<RecommendationsResponse> getRecommendations(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getScheduleCallData")
    Call<ScheduleCallData> getScheduleCallData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSearchInCourse")
    Call<ArrayList<CourseItem>> getSearchInCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSimilarQuestions")
    Call<ArrayList<ForumPost>> getSimilarQuestions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getStreakDataForDates")
    Call<ArrayList<StreakDay>> getStreakDataForDates(@FieldMap Map<String, String> params);

    /**
     * Entries are StreakLeaderboardEntry here and StreakLeader in LegacyApiInterface for the same
     * relative path.
     */
    @FormUrlEncoded
    @POST("getStreakLeaderBoard")
    Call<ArrayList<StreakLeaderboardEntry>> getStreakLeaderBoard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSubCoursesListWithCourseId")
    Call<ArrayList<Course>> getSubCoursesListWithCourseId(@FieldMap Map<String, String> params);

    /**
     * Same relative path and the same SubscriptionPaymentData answer as in LegacyApiInterface.
     */
    @FormUrlEncoded
    @POST("getSubscriptionDetails")
    Call<SubscriptionPaymentData> getSubscriptionDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTeacherCreatedCourse")
    Call<CreatedCoursesResponse> getTeacherCreatedCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTeacherProfileBasicCounts")
    Call<TeacherProfileCounts> getTeacherProfileBasicCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTestFromEnrolledCourses")
    Call<ArrayList<Test>> getTestFromEnrolledCourses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTopClasses")
    Call<ArrayList<Course>> getTopClasses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTopDynamicTestAndCourseData")
    Call<TopDynamicTestAndCourseData> getTopDynamicTestAndCourseData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTransactionDetailsAfterPayment")
    Call<TransactionDetails> getTransactionDetailsAfterPayment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUnattemptedTestwithCourseId")
    Call<UnAttemptedTestResponse> getUnattemptedTestwithCourseId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUpNextContent")
    Call<ArrayList<ContentPageList>> getUpNextContent(@FieldMap Map<String, String> params);

    /**
     * Matches LegacyApiInterface.getUploadedContent in path and answer type, a list of Content.
     */
    @FormUrlEncoded
    @POST("getUploadedContent")
    Call<ArrayList<Content>> getUploadedContent(@FieldMap Map<String, String> params);

    /**
     * getUserAnalyticCount and getUserAnalyticsCounts are two paths that differ only in spelling,
     * both read as AnalyticCount; the path string decides which service method runs, so the two
     * are not interchangeable.
     */
    @FormUrlEncoded
    @POST("getUserAnalyticCount")
    Call<AnalyticCount> getUserAnalyticCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserAnalyticsCounts")
    Call<AnalyticCount> getUserAnalyticsCounts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserCategoryList")
    Call<ArrayList<Category>> getUserCategoryList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserDynamicTestCount")
    Call<PracticeStatsResponse> getUserDynamicTestCount(@FieldMap Map<String, String> params);

    /**
     * Declared with List rather than ArrayList, so callers get only the List interface and must
     * not cast the result to ArrayList.
     */
    @FormUrlEncoded
    @POST("getUserEnrolledCategory")
    Call<List<UserEnrolledData>> getUserEnrolledCategory(@FieldMap Map<String, String> params);

    /**
     * Maps the answer onto UserProfile, as do signUp, tokenLogin and updateUserProfile;
     * LegacyApiInterface reads the same relative path as UserData.
     */
    @FormUrlEncoded
    @POST("getUserInfo")
    Call<UserProfile> getUserInfo(@FieldMap Map<String, String> params);

    /**
     * Last of the five Observable methods; like the others it throws IllegalArgumentException when
     * called if the Retrofit instance has no RxJava 3 call adapter.
     */
    @FormUrlEncoded
    @POST("getUserLevelDetails")
    Observable<UserLevelDetails> getUserLevelDetails(@FieldMap Map<String, String> params);

    /**
     * getUserProfileTimelineForum, getUserStaticContent and getUserTimeline all map onto
     * FeedResponse, so that class must carry the fields of all three answers.
     */
    @FormUrlEncoded
    @POST("getUserProfileTimelineForum")
    Call<FeedResponse> getUserProfileTimelineForum(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserSpecificCouponCode")
    Call<WebUrlResponse> getUserSpecificCouponCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserStaticContent")
    Call<FeedResponse> getUserStaticContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserTimeline")
    Call<FeedResponse> getUserTimeline(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("joinClassGroup")
    Call<WebUrlResponse> joinClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("leaveClassGroup")
    Call<WebUrlResponse> leaveClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("markForReview")
    Call<WebUrlResponse> markForReview(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("markNotificationRead")
    Call<WebUrlResponse> markNotificationRead(@FieldMap Map<String, String> params);

    /**
     * Returns GatewayPaymentDetails like getPayUBizData, but as a Call instead of an Observable.
     */
    @FormUrlEncoded
    @POST("paySubscriptionWithPayPal")
    Call<GatewayPaymentDetails> paySubscriptionWithPayPal(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("paySubscriptionWithRazorPay")
    Call<RazorpayOrderResponse> paySubscriptionWithRazorPay(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("paytmSdkPayment")
    Call<PaytmPaymentResponse> paytmSdkPayment(@FieldMap Map<String, String> params);

    /**
     * razorPayCompletePaymentApi and subscriptionResponseFromPayTmSDK both answer with
     * PaymentResponse, while the order and SDK calls just before them each have their own response
     * class.
     */
    @FormUrlEncoded
    @POST("razorPayCompletePaymentApi")
    Call<PaymentResponse> razorPayCompletePaymentApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("removeEnrolledCategoryCourse")
    Call<WebUrlResponse> removeEnrolledCategoryCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("removeEnrolledCourse")
    Call<WebUrlResponse> removeEnrolledCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("removeFromSavedList")
    Call<WebUrlResponse> removeFromSavedList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("removeUsersFromClassGroup")
    Call<WebUrlResponse> removeUsersFromClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveClassMessage")
    Call<WebUrlResponse> saveClassMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveCourseScreenVisit")
    Call<WebUrlResponse> saveCourseScreenVisit(@FieldMap Map<String, String> params);

    /**
     * saveDemand, saveNotificationClick, saveStreakData and sendFeedback share paths with
     * LegacyApiInterface, which reads StatusMessage where this interface reads WebUrlResponse.
     */
    @FormUrlEncoded
    @POST("saveDemand")
    Call<WebUrlResponse> saveDemand(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveFacebookContacts")
    Call<WebUrlResponse> saveFacebookContacts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveForumPostReply")
    Call<WebUrlResponse> saveForumPostReply(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveNotificationClick")
    Call<WebUrlResponse> saveNotificationClick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveStreakData")
    Call<WebUrlResponse> saveStreakData(@FieldMap Map<String, String> params);

    /**
     * ResponseBody skips the converter and hands over the raw stream; the caller has to close it
     * so the connection is released, and nothing in the answer is parsed here.
     */
    @FormUrlEncoded
    @POST("saveTimeSpentContent")
    Call<ResponseBody> saveTimeSpentContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveUserDataFirstCall")
    Call<WebUrlResponse> saveUserDataFirstCall(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("savedListDoubt")
    Call<ArrayList<SaveDoubtList>> savedListDoubt(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("scheduleCallApi")
    Call<WebUrlResponse> scheduleCallApi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchContent")
    Call<ArrayList<Content>> searchContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sendFeedback")
    Call<WebUrlResponse> sendFeedback(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("showLearnTabBannerAdsList")
    Call<LearnTabBannerDataModel> showLearnTabBannerAdsList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("signOut")
    Call<WebUrlResponse> signOut(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("signUp")
    Call<UserProfile> signUp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("startQuiz")
    Call<StartQuiz> startQuiz(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("startedBlockList")
    Call<LearnBlockResponse> startedBlockList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("subscriptionResponseFromPayTmSDK")
    Call<PaymentResponse> subscriptionResponseFromPayTmSDK(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tokenLogin")
    Call<UserProfile> tokenLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("unblockClassGroup")
    Call<WebUrlResponse> unblockClassGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateClassName")
    Call<WebUrlResponse> updateClassName(@FieldMap Map<String, String> params);

    /**
     * Like getNotificationCount, the answer is a boxed Integer that is null for a 204 or 205
     * reply.
     */
    @FormUrlEncoded
    @POST("updateContentRating")
    Call<Integer> updateContentRating(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateCourseRating")
    Call<WebUrlResponse> updateCourseRating(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateForumPost")
    Call<WebUrlResponse> updateForumPost(@FieldMap Map<String, String> params);

    /**
     * Reads the answer as CommonResponse, the same paged class getCourseAllDoc returns, but here
     * through a Call.
     */
    @FormUrlEncoded
    @POST("updateNotifications")
    Call<CommonResponse> updateNotifications(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateUserPhone")
    Call<WebUrlResponse> updateUserPhone(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateUserProfile")
    Call<UserProfile> updateUserProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("uploadTextDocument")
    Call<com.valmerix.datamodels.UploadDocumentResponse> uploadTextDocument(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveForumPost")
    Call<WebUrlResponse> saveForumPost(@FieldMap Map<String, String> params);

    /**
     * getQuizResult and getQuizSolutions are separate paths: the first reads AccuracyStats, the
     * second AttemptQuiz, the class shared with the marked-for-review calls.
     */
    @FormUrlEncoded
    @POST("getQuizResult")
    Call<com.valmerix.datamodels.AccuracyStats> getQuizResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getQuizSolutions")
    Call<com.valmerix.datamodels.AttemptQuiz> getQuizSolutions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getAllTestRanksList")
    Call<com.valmerix.datamodels.TestRanksResponse> getAllTestRanksList(@FieldMap Map<String, String> params);

    /**
     * getClassTestList returns ClassTest elements while getClassCommonTests returns CommonTest,
     * which is also the element class of getCommonTests.
     */
    @FormUrlEncoded
    @POST("getClassTestList")
    Call<java.util.ArrayList<com.valmerix.datamodels.ClassTest>> getClassTestList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getClassCommonTests")
    Call<java.util.ArrayList<CommonTest>> getClassCommonTests(@FieldMap Map<String, String> params);

    /**
     * Shares its path with getDocAndVideoSavedContent above; calling either sends the same
     * request, and only the element class of the parsed list differs.
     */
    @FormUrlEncoded
    @POST("getDocAndVideoSavedContent")
    Call<ArrayList<Content>> getSavedContents(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getUserQuestions")
    Call<ArrayList<ForumPost>> getUserQuestions(@FieldMap Map<String, String> params);


    /** The people the user can message (Messages screen). */
    @FormUrlEncoded
    @POST("getChatPeopleList")
    Call<ArrayList<Contact>> getChatPeopleList(@FieldMap Map<String, String> params);
    /** Reports another user (userId) with the reporter's comment; the other profile's report sheet. */
    @FormUrlEncoded
    @POST("reportUser")
    Call<WebUrlResponse> reportUser(@FieldMap Map<String, String> params);

    /**
     * The answer is a plain list of strings, as with LegacyApiInterface.getTopSearchQueries.
     */
    @FormUrlEncoded
    @POST("getCommonCategoriesOfInterest")
    Call<ArrayList<String>> getCommonCategoriesOfInterest(@FieldMap Map<String, String> params);

    /**
     * The list elements are QuestionItem, referenced by full package name since it is not among
     * the imports.
     */
    @FormUrlEncoded
    @POST("getFollowList")
    Call<ArrayList<com.valmerix.datamodels.QuestionItem>> getFollowList(@FieldMap Map<String, String> params);

    /** Reports a fault in a test question (QuestionId, ErrorMessage). */
    @FormUrlEncoded
    @POST("reportQuestion")
    Call<WebUrlResponse> reportQuestion(@FieldMap Map<String, String> params);
}
