/*
 * Fetches analytics, course statistics, weak topics, attempted tests, banners, enrolled courses
 * and content-view results from MainRepository, and publishes each raw retrofit Response into its
 * own MutableLiveData for screens to observe. Each public method takes a HashMap of string
 * parameters, launches a coroutine in viewModelScope, calls one repository method and assigns the
 * result with setValue on the main thread. Most methods catch SocketException and then any other
 * Exception, print the stack trace, and leave that LiveData unchanged. No method depends on
 * another having run first, and onCleared posts null into most of the LiveData and resets page.
 */
package com.valmerix.viewmodels

import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CourseStats
import com.valmerix.datamodels.AnalyticCount
import com.valmerix.datamodels.OtherProfileBasicCounts
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.WeakTopicsResponse
import com.valmerix.model.LearnTabBannerDataModel
import com.valmerix.model.ResponseCoursesListForStatsFilter
import com.valmerix.model.ResponseNewAnalysis
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonResponse
import java.net.SocketException
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.launch
import retrofit2.Response

@Keep
class AnalysisViewModel(private val mainRepository: MainRepository) : ViewModel() {

    /**
     * Each field keeps only the latest Response for one request type. The Response is published
     * even when it is unsuccessful, so observers must check isSuccessful and the body themselves.
     * The outer type is nullable so that onCleared can post null.
     */
    val getCourseListOfAttemptedTestLiveData:MutableLiveData<Response<ResponseCoursesListForStatsFilter>?> = MutableLiveData<Response<ResponseCoursesListForStatsFilter>?>()
    val getAnalysisLiveData : MutableLiveData<Response<Any?>?> = MutableLiveData<Response<Any?>?>()
    val getAnalyticCountLiveData : MutableLiveData<Response<AnalyticCount>?> = MutableLiveData<Response<AnalyticCount>?>()
    val getAnalysisNewLiveData : MutableLiveData<Response<ResponseNewAnalysis>?> = MutableLiveData<Response<ResponseNewAnalysis>?>()
    val getRecentStudyActLiveData : MutableLiveData<Response<ArrayList<Content>>?> = MutableLiveData<Response<java.util.ArrayList<Content>>?>()
    val getCourseStatsLiveData : MutableLiveData<Response<CourseStats>?> = MutableLiveData<Response<CourseStats>?>()
    val getCourseStatsByCategoryLiveData : MutableLiveData<Response<CourseStats>?> = MutableLiveData<Response<CourseStats>?>()

    /**
     * The body type is nullable as well, and getWeakTopicsPViewModel sets this field to null
     * before every request.
     */
    val getWeakTopicsLiveData : MutableLiveData<Response<WeakTopicsResponse?>?> = MutableLiveData<Response<WeakTopicsResponse?>?>()

    val getRecentlyViewedContentLiveData : MutableLiveData<Response<java.util.ArrayList<Content>>?> = MutableLiveData<Response<java.util.ArrayList<Content>>?>()
    val getAttemptesTestLiveData : MutableLiveData<Response<java.util.ArrayList<Test>>?> = MutableLiveData<Response<java.util.ArrayList<Test>>?>()
    val getOtherProfileBasicCountsLiveData: MutableLiveData<Response<OtherProfileBasicCounts>?> = MutableLiveData<Response<OtherProfileBasicCounts>?>()
    val getEnrolledCourseLiveData: MutableLiveData<Response<CourseDictionary>?> = MutableLiveData<Response<CourseDictionary>?>()
    val getViewContetLiveData: MutableLiveData<Response<CommonResponse>?> = MutableLiveData<Response<CommonResponse>?>()
    val getBannersListLiveData : MutableLiveData<Response<LearnTabBannerDataModel>?> = MutableLiveData<Response<LearnTabBannerDataModel>?>()
    val getStudyContentLiveData: MutableLiveData<Response<CommonResponse>?> = MutableLiveData<Response<CommonResponse>?>()
    /**
     * No method here writes this field, and onCleared does not clear it.
     */
    val getWeakDbLiveData: MutableLiveData<List<Any>?> = MutableLiveData<List<Any>?>()

    /**
     * Only onCleared touches page here, setting it back to 0.
     */
    var page : Int = 0

    /**
     * With two calls in quick succession, both coroutines run, and whichever response arrives last
     * ends up in getAnalyticCountLiveData.
     */
    fun getAnalticCountViewModel(map : HashMap<String, String>){
        viewModelScope.launch {
            try {
                val apiResult = mainRepository.getUserAnalyticCountRepo(map)
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // and notifies active observers at once.
                getAnalyticCountLiveData.value = apiResult
            }catch (ex : SocketException){
                // A failure here only prints the stack trace, so observers get no signal and keep
                // the count from any earlier call.
                ex.printStackTrace()
            }
            catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }

    /**
     * A thrown network or parsing error is caught and logged, and the LiveData keeps its
     * previous value.
     */
    fun getAnalysisViewModel(map : HashMap<String, String>){
        viewModelScope.launch {
            try {
                // The body is typed Any?, so observers of getAnalysisLiveData must cast it to the
                // type they expect.
                val apiResult = mainRepository.getAnalysisPRepo(map)
                getAnalysisLiveData.value = apiResult
            }catch (ex : SocketException){
                ex.printStackTrace()
            }catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }
    fun getAnalysisViewModelNew(map : HashMap<String, String>){
        viewModelScope.launch {
            try {
                // This logs at error level on every call, even when nothing has failed.
                Log.e("eeeeee","getAnalysisViewModelNew  launch")

                // The result goes to getAnalysisNewLiveData, which is separate from the LiveData
                // that getAnalysisViewModel fills. The two calls never overwrite each other.
                val apiResult = mainRepository.getAnalysisPRepoNew(map)
                getAnalysisNewLiveData.value = apiResult
            }catch (ex : SocketException){
                ex.printStackTrace()
            }
            catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }

    fun getAttemptTestVm(map : HashMap<String, String>){
        viewModelScope.launch {
            try {
                // On success this replaces the whole attempted-test list. Results are not appended
                // across calls, even though page exists.
                val apiResult = mainRepository.getAttemptedTestsPRepo(map)
                getAttemptesTestLiveData.value = apiResult
            }catch (ex : SocketException){
                ex.printStackTrace()
            }catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }

    fun getBannerListVm(map : HashMap<String, String>){
        viewModelScope.launch {
            try {
                // Banner results go only to getBannersListLiveData, and a failure leaves earlier
                // banners in place.
                val apiResult = mainRepository.getBannerListRepo(map)
                getBannersListLiveData.value = apiResult
            }catch (ex : SocketException){
                ex.printStackTrace()
            }catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }

    fun getCourseListOfAttemptedTestViewModel(map : HashMap<String, String>){
        viewModelScope.launch {
            try {
                val apiResult = mainRepository.getCourseListOfAttemptedTestPRepo(map)
                // The returned course list is separate from getEnrolledCourseLiveData.
                getCourseListOfAttemptedTestLiveData.value = apiResult
            }catch (ex : SocketException){
                ex.printStackTrace()
            }catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }

    fun getCourseStatsByCategoryViewModel(map : HashMap<String, String>){
        viewModelScope.launch {
            try {
                val apiResult = mainRepository.getCourseStatsByCategoryRepo(map)
                // Category stats and overall stats use separate LiveData, so a call here leaves
                // getCourseStatsLiveData untouched.
                getCourseStatsByCategoryLiveData.value = apiResult
            }catch (ex : SocketException){
                ex.printStackTrace()
            }catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }


    fun getCourseStatsViewModel(map : HashMap<String, String>){
        viewModelScope.launch {
            try {
                val apiResult = mainRepository.getCourseStatsPRepo(map)
                getCourseStatsLiveData.value = apiResult
            }catch (ex : SocketException){
                ex.printStackTrace()
            }catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }
    fun getEnrolledCourse(map : HashMap<String, String>){
        viewModelScope.launch {
            try {
                // The enrolled-course response is published as a CourseDictionary without being
                // checked.
                val apiResult = mainRepository.getCourseEnrolledRepo(map)
                getEnrolledCourseLiveData.value = apiResult
            }catch (ex : SocketException){
                ex.printStackTrace()
            }catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }
    /**
     * This has no catch, so any exception from the repository escapes
     * the viewModelScope coroutine.
     */
    fun getOtherProfileBasicCountsVm(map : HashMap<String, String>){
        viewModelScope.launch {
            // The value is set only if the repository call returns, so observers see nothing for a
            // failed call.
            val apiResult = mainRepository.getOtherProfileBasicCountsKRepo(map)
            getOtherProfileBasicCountsLiveData.value = apiResult
        }
    }

    /**
     * Like getOtherProfileBasicCountsVm, this has no try/catch. An exception from
     * getStudyContentRepo is not printed here but goes to the scope's handling.
     */
    fun getStudyContentVm(map : HashMap<String, String>){
        viewModelScope.launch {
            val apiResult = mainRepository.getStudyContentRepo(map)
            getStudyContentLiveData.value = apiResult
        }
    }
    fun getViewedContentVm(map : HashMap<String, String>){
        viewModelScope.launch {
            try {
                // The response is stored in getViewContetLiveData, not in getStudyContentLiveData,
                // even though both carry CommonResponse.
                val apiResult = mainRepository.getViewedContentRepo(map)
                getViewContetLiveData.value = apiResult
            }catch (ex : SocketException){
                ex.printStackTrace()
            }catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }

    fun getWeakTopicsPViewModel(map : HashMap<String, String>){
        viewModelScope.launch {
            try {
                // Clearing first means observers see null while the request runs. If the call then
                // throws, the field stays null instead of keeping the old topics. For example,
                // with topics A shown, a timeout leaves null, not A.
                getWeakTopicsLiveData.value = null
                // The repository receives its own copy of the map. Changes it makes do not reach
                // the caller's map, and later changes by the caller made after the copy do not
                // reach the request.
                val apiResult = mainRepository.getWeakTopics(HashMap(map))
                getWeakTopicsLiveData.value =apiResult
            }catch (ex : SocketException){
                ex.printStackTrace()
            }catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }


    /**
     * postValue queues each null for the main thread rather than setting it at once. Any observer
     * still attached to these LiveData objects then receives null. getRecentStudyActLiveData and
     * getRecentlyViewedContentLiveData are cleared too, although no method here fills them.
     */
    override fun onCleared() {
        super.onCleared()
        // This only logs at debug level that clearing has started.
        Log.d("ANALYSIS_VIEWMODEL", "onCleared:=====7887886886768 ")
        page = 0
        getCourseListOfAttemptedTestLiveData.postValue(null)
        getAnalysisLiveData.postValue(null)
        getAnalyticCountLiveData.postValue(null)
        getAnalysisNewLiveData.postValue(null)
        getRecentStudyActLiveData.postValue(null)
        getCourseStatsLiveData.postValue(null)
        getCourseStatsByCategoryLiveData.postValue(null)
        getWeakTopicsLiveData.postValue(null)
        getRecentlyViewedContentLiveData.postValue(null)
        getAttemptesTestLiveData.postValue(null)
        getOtherProfileBasicCountsLiveData.postValue(null)
        getEnrolledCourseLiveData.postValue(null)
        getViewContetLiveData.postValue(null)
        getBannersListLiveData.postValue(null)
        getStudyContentLiveData.postValue(null)
    }

}
