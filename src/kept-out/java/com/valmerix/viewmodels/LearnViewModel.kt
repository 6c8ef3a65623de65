/*
 * Backs the learn screens with one request per public method. The caller's string map goes
 * unchanged into the matching MainRepository call, and the result lands in a field that observers
 * watch. No method reads another's field, so the methods can be called in any order. The only
 * inputs besides the map are the Activity that getUserInfo needs for its error path and the delay
 * in getDailyStreakData. Several field names differ from the methods that fill them, so the
 * pairing is stated at those fields.
 */
package com.valmerix.viewmodels

import android.app.Activity

import androidx.annotation.Keep
import androidx.compose.foundation.gestures.k0
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmerix.base.BaseViewModel
import com.valmerix.datamodels.BundleCoursesResponse
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.FeedResponse
import com.valmerix.datamodels.LearnBlockResponse
import com.valmerix.datamodels.RecommendationsResponse
import com.valmerix.datamodels.StreakDay
import com.valmerix.datamodels.StreakResponse
import com.valmerix.datamodels.UserProfile
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.datamodels.WeakTopicsResponse
import com.valmerix.datamodels.payment.PaymentDetails2
import com.valmerix.model.LearnTabBannerDataModel
import com.valmerix.remote.repository.MainRepository
import com.valmerix.util.CommonUtil
import com.valmerix.util.OfflineNotificationObject

import com.google.gson.Gson

import java.net.SocketException
import java.util.HashMap

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Each method launches one request in viewModelScope and posts the Retrofit Response to its own
 * LiveData. Apart from getUserInfo, non-2xx responses are posted as well, so observers must check
 * isSuccessful. When an exception is caught, nothing is posted and the previous value stays.
 * Overlapping calls to the same method are not ordered: whichever finishes last wins.
 */
@Keep
class LearnViewModel(private val mainRepository: MainRepository) : BaseViewModel() {

    /**
     * Declared var, so outside code can replace this LiveData object. Each method writes to
     * whatever object the field holds when its response arrives, so observers still registered on
     * the old object stop receiving results. The same holds for every var field below.
     */
    var courseEnrolled = MutableLiveData<Response<CourseDictionary>>()
    /**
     * Filled only by getPayUBizData.
     */
    var paymentDataResponse = MutableLiveData<Response<PaymentDetails2>>()
    /**
     * Filled only by getCatCoursesForUser.
     */
    var userBundleCourses = MutableLiveData<Response<BundleCoursesResponse>>()
    /**
     * Filled by showLearnTabBannerAdsList. It is declared val, so this object stays the same for
     * the whole life of the ViewModel.
     */
    val getBannersListLiveData = MutableLiveData<Response<LearnTabBannerDataModel>>()
    /**
     * Filled by apiCallForRecommendations. It is not filled by getRecommendedContent, which has
     * its own field below.
     */
    var recommendedContent: MutableLiveData<Response<RecommendationsResponse>> = MutableLiveData()
    /**
     * Filled by getRecommendedContent. It has the same type as getRecentlyViewdLiveData but is a
     * separate object, so the two lists never overwrite each other.
     */
    val getRecommendedContentResponse: MutableLiveData<Response<java.util.ArrayList<Content>>> = MutableLiveData()
    val getRecentlyViewdLiveData: MutableLiveData<Response<java.util.ArrayList<Content>>> = MutableLiveData()
    var startedBlockResponse: MutableLiveData<Response<LearnBlockResponse>> = MutableLiveData()
    var weakTopicAndTestResponse: MutableLiveData<Response<WeakTopicsResponse>> = MutableLiveData()
    /**
     * Filled by getDailyStreakData, while lastStreakDataResponse is filled by getLastStreakData.
     * The two share the StreakResponse type but hold separate results.
     */
    var dailyStreakDataResponse: MutableLiveData<Response<StreakResponse>> = MutableLiveData()
    var lastStreakDataResponse: MutableLiveData<Response<StreakResponse>> = MutableLiveData()
    var userDataResponse: MutableLiveData<Response<UserProfile>> = MutableLiveData()
    var offlineNotificationResponse: MutableLiveData<Response<OfflineNotificationObject>> = MutableLiveData()
    /**
     * This field, sendFeedBackResponse, saveRatingResponse and couponInstallLinkResponse all share
     * the WebUrlResponse type. They are four separate objects, each set by one method only, so the
     * field an observer watches tells it which request a value came from.
     */
    var userSpecificCouponResponse: MutableLiveData<Response<WebUrlResponse>> = MutableLiveData()
    var sendFeedBackResponse: MutableLiveData<Response<WebUrlResponse>> = MutableLiveData()
    /**
     * Filled by getUserStaticContent.
     */
    var homeFeedResponse: MutableLiveData<Response<FeedResponse>> = MutableLiveData()
    var saveRatingResponse: MutableLiveData<Response<WebUrlResponse>> = MutableLiveData()
    var couponInstallLinkResponse: MutableLiveData<Response<WebUrlResponse>> = MutableLiveData()
    val streakDataForDatesResponse: MutableLiveData<Response<java.util.ArrayList<StreakDay>>> = MutableLiveData()
    val categoriesCoursesListResponse: MutableLiveData<Response<java.util.ArrayList<Course>>> = MutableLiveData()


    /**
     * Like every method here, it returns before the request finishes. Callers must read the result
     * from getBannersListLiveData, not from this call.
     */
    fun showLearnTabBannerAdsList(map: HashMap<String, String>) {
        // viewModelScope runs on the main dispatcher, so assigning value after the suspending call
        // is allowed. Every setValue in this class relies on that.
        viewModelScope.launch {
            try {
                val response = mainRepository.getBannerListRepo(map)
                getBannersListLiveData.value = response
            } catch (ex: SocketException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.message
                ex.printStackTrace()
            }
        }
    }

    /**
     * Fills courseEnrolled. This code adds no keys to the map, so whatever the endpoint needs must
     * already be in it.
     */
    fun getCourseEnrolled(map: HashMap<String, String>) {
        viewModelScope.launch {

            try {
                val response = mainRepository.getCourseEnrolledRepo(map)
                courseEnrolled.value = response

            } catch (ex: SocketException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Fills paymentDataResponse. Observers of payment data get values only from this call.
     */
    fun getPayUBizData(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getPayUBizData(map)
                paymentDataResponse.value = response
            } catch (ex: SocketException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun apiCallForRecommendations(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {

                // Assigning .value and calling setValue do the same thing. Both must run on the
                // main thread.
                val response: Response<RecommendationsResponse> =
                    mainRepository.getRecommendations(map)
                recommendedContent.setValue(response)

            } catch (ex: SocketException) {
                ex.printStackTrace()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * Fills getRecommendedContentResponse with a bare list of Content. By contrast,
     * apiCallForRecommendations posts a RecommendationsResponse to recommendedContent.
     */
    fun getRecommendedContent(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getRecommendedContent(map)
                getRecommendedContentResponse.value = response
            } catch (ex: SocketException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * Fills getRecentlyViewdLiveData.
     */
    fun getRecentlyViewedContent(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getRecentlyViewedContent(map)
                getRecentlyViewdLiveData.value = response
            } catch (ex: SocketException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * Fills startedBlockResponse with a LearnBlockResponse.
     */
    fun getStartedBlock(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {

                val response: Response<LearnBlockResponse> =
                    mainRepository.getStartedBlock(map)

                startedBlockResponse.setValue(response)

            } catch (ex: SocketException) {
                ex.printStackTrace()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Fills weakTopicAndTestResponse through the repository's getWeakTopic_Test.
     */
    fun getWeakTopicTest(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getWeakTopic_Test(map)
                weakTopicAndTestResponse.setValue(response)

            } catch (ex: SocketException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Each call waits on its own. Two calls made 100 ms apart send requests at about 1500 ms and
     * 1600 ms, and the field ends with whichever response finishes last. The other streak methods
     * are not held back, so their requests start up to 1.5 s earlier.
     */
    fun getDailyStreakData(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                // The request starts 1.5 s after this call. If viewModelScope is cancelled during
                // the wait, the request is never sent and nothing is posted.
                delay(1500)
                val response = mainRepository.getDailyStreakData(map)
                dailyStreakDataResponse.setValue(response)

            } catch (ex: SocketException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Fills lastStreakDataResponse. It uses the same StreakResponse type as the daily streak field
     * but has no wait.
     */
    fun getLastStreakData(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getLastStreakData(map)
                lastStreakDataResponse.setValue(response)

            } catch (ex: SocketException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Only a 2xx response reaches userDataResponse; any other status goes to
     * CommonUtil.handleApiError instead, so observers here never see a failed response.
     */
    fun getUserInfo(activity: Activity, map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response: Response<UserProfile> = mainRepository.getUserInfo(map)
                // Any 2xx counts as success here, including 204. Retrofit gives a null body() for
                // 204 and 205, so observers of userDataResponse can still receive a Response with
                // no body.
                if (response.isSuccessful) {
                userDataResponse.setValue(response)

                } else {
                    var err = ""
                    // Only a 500 passes its error body on, read as a string and then re-encoded by
                    // Gson as a quoted JSON string; every other status sends an empty err. A null
                    // error body throws at the !!, so handleApiError is skipped and the generic
                    // catch takes it.
                    if (response.code() == 500) {
                        err = Gson().toJson(response.errorBody()!!.string())

                    }
                    // A 404 or a 502, for example, reaches this call with err still empty.
                    // map.toString() is read only after the response, so it shows the map's
                    // contents at that moment, not at the time of the call.
                    CommonUtil.handleApiError(
                        activity,
                        k0.b0(response), err,
                        "GetUserInfo", map.toString()
                    )

                }

            } catch (ex: SocketException) {
                ex.printStackTrace()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Only Exception is caught here, but that also covers SocketException. Failures are therefore
     * handled exactly as in the methods with two catch clauses.
     */
    fun getOfflineNotifications(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getOfflineNotifications(map)
                offlineNotificationResponse.setValue(response)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * This and the next five methods catch an exception thrown by the repository and log it,
     * like the other methods.
     */
    fun getUserSpecificCouponCode(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                // Fills userSpecificCouponResponse.
                val response = mainRepository.getUserSpecificCouponCode(map)
                userSpecificCouponResponse.value = response
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Fills sendFeedBackResponse. Each call sends one request and nothing here checks for repeats,
     * so calling it twice submits the map twice.
     */
    fun sendFeedback(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.sendFeedback(map)
                sendFeedBackResponse.value = response
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Fills homeFeedResponse.
     */
    fun getUserStaticContent(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getUserStaticContent(map)
                homeFeedResponse.value = response
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Fills saveRatingResponse. As with sendFeedback, repeat calls each send their own request.
     */
    fun saveUserRating(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.saveUserRating(map)
                saveRatingResponse.value = response
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Fills couponInstallLinkResponse.
     */
    fun getUserSpecificCouponInstallLink(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getUserSpecificCouponInstallLink(map)
                couponInstallLinkResponse.value = response
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Fills streakDataForDatesResponse with a list of StreakDay. This is separate from the two
     * StreakResponse fields and is not delayed.
     */
    fun getStreakDataForDates(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getStreakDataForDates(map)
                streakDataForDatesResponse.value = response
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Fills categoriesCoursesListResponse with a list of Course.
     */
    fun getCategoriesCoursesList(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getCategoriesCoursesList(map)
                categoriesCoursesListResponse.value = response
            } catch (ex: SocketException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Fills userBundleCourses with a BundleCoursesResponse.
     */
    fun getCatCoursesForUser(map: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getCatCoursesForUser(map)
                userBundleCourses.value = response
            } catch (ex: SocketException) {
                ex.printStackTrace()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }
}
