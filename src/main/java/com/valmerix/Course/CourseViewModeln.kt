/*
 * Keeps a course screen's state in LiveData and StateFlow fields and splits the loaded course
 * details into document, test and video lists. getFilteredList runs the three group filters at the
 * same time. Each filter reads courseDetailsLive and titleLive, publishes its items to a pair of
 * holders, waits a second, starts a background check on them and returns a group letter or an
 * empty string. The letters are joined, end in "a" and go to titleLive only while the title is at
 * most one character long. courseDetailsLive must be filled, for example by loadDataCoroutine,
 * before the filters run.
 */
package com.valmerix.Course

import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.ContentItem
import com.valmerix.datamodels.ContinueLearningItem
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.CourseStats
import com.valmerix.datamodels.UserProfile
import com.valmerix.remote.repository.MainRepository
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.text.TextUtils

class CourseViewModeln(val repository: MainRepository): ViewModel(){


    val titleLive = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()
    val emptyState = MutableLiveData<Boolean>()
    val downloadState = MutableLiveData<Boolean>(false)

    val favoriteState = MutableLiveData<Boolean>(false)
    val isSelectedFlow = MutableStateFlow(false)
    val searchQueryFlow = MutableStateFlow("")
    val refreshState = MutableLiveData<Boolean>()

    /**
     * Like the other lateinit fields here, it must be assigned before its first read, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var defaultPreferences: SharedPreferences
    lateinit var baseCourseId:String
    var isLoading:Boolean = false
    var isBusy:Boolean = false
    var isRefreshing:Boolean = false
    var isFirstLoad:Boolean=false
    val progressLive = MutableLiveData<Int>(0)
    lateinit var courseTitle: String
    val completedCountLive = MutableLiveData<Int>(0)
    val totalCountLive  =MutableLiveData<Int>(0)
    val videoCountLive =MutableLiveData<Int>(0)
    val testCountLive =  MutableLiveData<Int>(0)
    var userProfile:UserProfile?=null
    var lastUpdated:Long=0
    var selectedSection:String?=null
    lateinit var clickCallbackSub:TabLabelListener
    var fileUri: Uri?=null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var appEventsLogger: com.facebook.appevents.AppEventsLogger? =null
    val progressFlow = MutableStateFlow(0)
    var currentPosition=0

    /**
     * DecimalFormat uses only the last grouping interval, so this groups by threes: 1234567
     * formats as "1,234,567".
     */
    val countFormat = DecimalFormat("##,##,###")
    /**
     * Twelve-hour time with an AM/PM marker; Locale.US keeps the marker in English whatever the
     * device locale.
     */
    val dateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
    val courseDetailsLive = MutableLiveData<CourseDetailsObject>()
    val courseStatusFlow = MutableStateFlow(CourseStats())
    val docsLive = MutableLiveData<List<ContentItem>>(emptyList())
    val docsSecondLive = MutableLiveData<List<ContentItem>>(emptyList())
    val docsActiveFlow = MutableStateFlow(false)
    val docsFlow = MutableStateFlow(emptyList<ContentItem>())
    val docCountLive = MutableLiveData<Int>(0)
    val testsLive = MutableLiveData<List<ContentItem>>(emptyList())
    /**
     * Reads testsLive.value during construction, when it is already the empty list because
     * initializers run in declaration order; placed above testsLive this would throw a
     * NullPointerException.
     */
    val testsSecondLive = MutableLiveData<List<ContentItem>>(testsLive.value)
    val videosFlow = MutableStateFlow(emptyList<ContentItem>())
    val videosSecondFlow = MutableStateFlow(videosFlow.value)

    val lastUpdatedFlow = MutableStateFlow(0L)
    val columnCountFlow = MutableStateFlow(3)
    var currentTitle = ""
    var filterType:String?=null
    var searchText:String?=null
    /**
     * Appended to the provider URI by loadDataCoroutine and put before "_" by keyPrefix; it stays
     * "0" until a course is set.
     */
    var courseId = "0"

    var selectedId = "0"
    val selectedPositionFlow = MutableStateFlow(0)
    val itemsByPosition: HashMap<Int, ContentItem> = hashMapOf<Int, ContentItem>()
    var lastSearch = ""
    val messageLive = MutableLiveData<String?>()
    val isPremiumLive = MutableLiveData<Boolean?>(true)
    var lastFilter = ""
    val isSubscribedLive = MutableLiveData<Boolean?>()
    val isDownloadingLive = MutableLiveData<Boolean?>()
    val sectionsLive = MutableLiveData<List<ContinueLearningItem>?>()
    val isVisibleLive = MutableLiveData<Boolean?>(false)
    val isExpandedLive = MutableLiveData<Boolean?>()

    /**
     * Runs CourseServerFetchCoroutine with these params in viewModelScope, so the work is
     * cancelled when the ViewModel is cleared.
     */
    fun applyFilters(params: HashMap<*, *>) {
        val response = params.toString()

        viewModelScope
            .launch {
                CourseServerFetchCoroutine(this@CourseViewModeln, params as HashMap<String, String>).run()
            }
    }

    /**
     * Documents are items typed "t", "p" or "f". With none, or with no details loaded, it returns
     * "" at once and leaves both document lists unchanged; the group's letter is "d".
     */
    suspend fun getDocFiltered(): String {
        val mType = titleLive.value ?: ""
        val list = courseDetailsLive.value?.getContentItems()?.filter {
            it.getType() == "t" || it.getType() == "p" || it.getType() == "f"
        }
        if (list.isNullOrEmpty()) return ""
        // Stays empty when the filter string already ends with this group's letter
        var updated = ""
        if (!mType.endsWith('d'))         updated = "d"
        // postValue hands the list to the main thread later, so reading docsLive.value right after
        // this may still show the old list.
        docsLive.postValue( list)
        docsSecondLive.postValue( list)
        // getFilteredList awaits this return, so the pause delays the joined title by about a
        // second; the three filters wait in parallel, not one after another.
        delay(1000)
        // Launched, not awaited: the check goes on after this returns and lasts as long as the
        // ViewModel.
        viewModelScope.launch(Dispatchers.Default) {
            DocViewedCheckCoroutine(list, this@CourseViewModeln).run()
        }
        return updated
    }

    suspend fun getFilteredList() {

        // A scope of its own on Dispatchers.Default lets the three filters run at the same time.
        val mType = CoroutineScope(Dispatchers.Default)
        var strFilter = ""

        val docFilteractriredred = mType.async {
            getDocFiltered()
        }

        val testFiltered = mType.async {
            getTestFiltered()
        }

        val videoFiltered = mType.async {
            getVideoFIlter()
        }

        // Joins the letters of every content group that has items
        strFilter =
            docFilteractriredred.await() + testFiltered.await() + videoFiltered.await()
        // Each filter yields only "", "d", "t" or "v", so "a" is always appended: documents and
        // videos without tests give "dva", and no groups give "a".
        if (strFilter == "" || !strFilter.endsWith("a")) {

            strFilter += "a"
        }

        if (!TextUtils.isEmpty(strFilter) && !strFilter.equals(titleLive.value)) {

            // Only an unset, empty or one-letter title is replaced. With title "d" and all three
            // groups present, the document filter returns "", tests and videos give "tv", and
            // "tva" is posted; once a longer code is set, later runs leave it unchanged.
            if ((titleLive.value?.length ?: 0) <= 1) {

                titleLive.postValue(strFilter)
            }
        }


    }
    /**
     * Tests are chosen by category 2, not by type, so an item typed "t", "p" or "f" in that
     * category also lands in the document lists; the letter is "t".
     */
    suspend fun getTestFiltered() : String {

        val mType = titleLive.value ?: ""
        val list = courseDetailsLive.value?.getContentItems()?.filter {
            it.getCategory() == 2
        }
        if (list.isNullOrEmpty()) return ""
        var updated = ""
        if (!mType.endsWith('t')) updated = "t"
        testsLive.postValue( list)
        testsSecondLive.postValue( list)
        delay(1000)
        viewModelScope.launch(Dispatchers.Default) {
            IsTestAttemptedAction(list, this@CourseViewModeln).invoke(this)
        }
        return updated

    }

    /**
     * Videos are items typed "v" or "c"; the letter is "v".
     */
    suspend fun getVideoFIlter() :String{

        val mType = titleLive.value ?: ""
        val list = courseDetailsLive.value?.getContentItems()?.filter {
            it.getType() == "v" || it.getType() == "c"
        }
        if (list.isNullOrEmpty()) return ""
        var updated = ""
        if (!mType.endsWith('v')) updated = "v"
        // Unlike the postValue calls in the other filters, setting a StateFlow value takes effect
        // at once, so videosFlow.value reads back the new list before the pause.
        videosFlow.value =  list
        videosSecondFlow.value =  list
        delay(1000)
        viewModelScope.launch(Dispatchers.Default) {
            IsVideoViewedCoroutine(list, this@CourseViewModeln).run()
        }
        return updated

    }

    /**
     * Must run on the main thread, since LiveData.value is set directly. The course object inside
     * courseDetailsLive is changed in place without being reposted, so observers of
     * courseDetailsLive are not notified.
     */
    fun setExpandedState(isExpanded:Boolean) {
        isExpandedLive.value = isExpanded
        val copySect = courseDetailsLive.value?.getCourse()
        copySect?.setExpanded(isExpanded)
    }

    /**
     * The screens read the course details under both names; courseDetails is the same LiveData as
     * courseDetailsLive.
     */
    val courseDetails: MutableLiveData<CourseDetailsObject> get() = courseDetailsLive
    var catId: String? = null
    var catName: String? = null
    var subCourseId: String? = null
    var subCourseName: String? = null
    val referralCode = MutableLiveData<String?>()
    val isInfinity = MutableLiveData<Boolean?>()
    val infinityStatus = MutableLiveData<Boolean?>()
    val isInfinityUser = MutableLiveData<Boolean?>()
    val isPurchased = MutableLiveData<Boolean?>()
    val isCompletedLive = MutableLiveData<Boolean?>()
    val feedbackState = MutableLiveData<Int>(0)
    /** The options' "View more" (CourseActionHandler) expands them: the same flow as isExpandedFlow. */
    val showMore: MutableStateFlow<Boolean> get() = isExpandedFlow
    val buyNowVisible = MutableLiveData<Boolean?>()
    val alreadyEnrolled = MutableLiveData<Boolean?>()
    val actionCardVisible = MutableLiveData<Boolean>(false)
    /** The "Continue Learning" row's items: sectionsLive, which RecentlyViewedHandler fills and its tap reads. */
    val continueLearningList get() = sectionsLive
    val actionCardType = MutableStateFlow(0)
    val certificateAdded = MutableStateFlow(false)
    val docsCount = MutableStateFlow(0)
    val videosCount = MutableStateFlow(0)
    val isEnrolledFlow = MutableStateFlow(false)
    val isExpandedFlow = MutableStateFlow(false)
    var isOffline: Boolean = false
    var userData: UserProfile? = null
    /**
     * The three generated practice tests by level (1 easy, 2 medium, 3 hard).
     */
    val dynamicTests: HashMap<Int, ContentItem> = hashMapOf()
    val dynamicTestCount = MutableLiveData<Int>(0)
    /** Whether a test of this course may be attempted once only (then the server checks each attempt). */
    val oneTimeAttempt = MutableLiveData<Boolean?>(false)
    var isEasyTestAvailable = false
    var isMediumTestAvailable = false
    var isHardTestAvailable = false
    /**
     * Prefix of the per-course preference keys, e.g. "<courseId>_TestClickCount".
     */
    val keyPrefix: String get() = courseId + "_"
    /**
     * Throws NullPointerException when read before appEventsLogger is assigned.
     */
    val logger: com.facebook.appevents.AppEventsLogger get() = appEventsLogger!!

    fun getCourseName(): String = courseDetailsLive.value?.getCourse()?.getTitle() ?: ""


    /**
     * Marks the course as visited and stores it in the course cache, off the main thread.
     */
    fun updateReadStatus(details: CourseDetailsObject?, contentResolver: android.content.ContentResolver) {
        UpdateReadStatusCoroutine(this, details, contentResolver).updateReadStatus()
    }

}
