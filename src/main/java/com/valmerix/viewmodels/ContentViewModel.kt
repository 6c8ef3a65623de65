package com.valmerix.viewmodels

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.ContentDetail
import com.valmerix.datamodels.contentPage.ContentPageList
import com.valmerix.remote.repository.MainRepository
import com.valmerix.sqlite.ContentPageContract
import com.valmerix.util.UserCacheManager
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * State of the content screens (ContentDisplayActivity for videos, DocViewerActivity for
 * documents): the loaded content detail, its extra details and up-next list from the API, the
 * copy kept offline in ContentPageContract's content_page_offline table, and the screen flags the
 * activities and their listeners share.
 */
@Keep
class ContentViewModel(private val mainRepository: MainRepository) : ViewModel() {

    lateinit var defaultPreferences: SharedPreferences
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var appEventsLogger: AppEventsLogger
    var userCacheManager: UserCacheManager? = null
    var tts: TextToSpeech? = null

    /** The content detail from the API (null once a request failed). */
    val getContentDetailLiveData = MutableLiveData<ContentDetail?>()
    private val contentExtraDetails = MutableLiveData<ContentDetail?>()
    private val savedContent = MutableLiveData<ContentDetail?>()
    val upNextListResponse = MutableLiveData<ArrayList<ContentPageList?>?>()
    val isActiveSubscriptionOfCourseID = MutableLiveData<Boolean?>()
    var playerCurrentTime: MutableLiveData<Long>? = MutableLiveData()

    var contentDetail: ContentDetail? = null
    var api_error: String? = null
    var conId: Long = 0
    var guid: String = ""
    var contentType: String = ""
    var contentTitle: String = ""
    var youtubeURL: String = ""
    var courseId: String? = null
    var subCouName: String? = null
    var deepLinkCal: String? = null
    var currentBundleId: Int = 0
    var isInfinity: Boolean = false
    var isShortVideo: Int = 0
    var isFullScreen: Boolean = false
    /** The user's saved state of the content, as its details carry it (a save or unsave changes them). */
    var isSaved: Boolean
        get() = getContentDetailLiveData.value?.isSaved == true
        set(value) {
            getContentDetailLiveData.value?.isSaved = value
        }
    var scrollPosition: Int = 0
    var seekTime: Int = 0
    var contentRating: Int = 0
    var docVideoViewCount: Int = 0
    var qFlag: Int = 0
    var isLastScroll: String = ""
    var startReadingTime: Long = 0
    var videopartsTopicsLists: ArrayList<ContentDetail.TimelinePoint> = ArrayList()
    val offerList: ArrayList<String> = ArrayList()
    var isPlayingTts: Boolean = false
    var isShowMoreTimelin: Boolean = false
    var isDismissedSent: Boolean = false
    var unLockAdShown: Boolean = false
    var optionsView: Boolean = false
    var isShownDialog: Boolean = false
    var isBackPressedFromWvYoutube: Boolean = false

    fun getSavedContent(): LiveData<ContentDetail?> = savedContent

    fun getContentExtraDetails(): LiveData<ContentDetail?> = contentExtraDetails

    /** Loads the content page; a failed call posts null and keeps the error for the retry view. */
    fun getContentDetail(map: Map<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getContentPage(HashMap(map))
                if (response.isSuccessful && response.body() != null) {
                    contentDetail = response.body()
                    getContentDetailLiveData.value = response.body()
                } else {
                    api_error = response.message()
                    getContentDetailLiveData.value = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                api_error = e.message
                getContentDetailLiveData.value = null
            }
        }
    }

    /** Loads the content's permission, course and bundle details. */
    fun getContentOtherDetail(map: Map<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getContentExtraDetail(HashMap(map))
                if (response.isSuccessful) {
                    contentExtraDetails.value = response.body()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Loads the contents that follow this one in its course. */
    fun getUpNextResponse(context: Context, map: Map<String, String>) {
        viewModelScope.launch {
            try {
                val response = mainRepository.getUpNext(HashMap<String, String?>(map))
                if (response.isSuccessful) {
                    upNextListResponse.value = response.body() ?: ArrayList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun onUpNextItemClicked(position: Int) {
        val bundle = Bundle()
        bundle.putInt("position", position)
        firebaseAnalytics.logEvent("VidScr_up_next_click", bundle)
    }

    /** Posts the copy of the content kept offline, or null when there is none. */
    fun loadSavedContent(contentId: String, context: Context) {
        savedContent.value = readSavedContent(contentId, context)
    }

    private fun readSavedContent(contentId: String, context: Context): ContentDetail? {
        try {
            val uri = Uri.withAppendedPath(ContentPageContract.ContentPageOffline.contentUri, contentId)
            val cursor = context.contentResolver.query(uri, arrayOf("content_page_data"), null, null, null)
                ?: return null
            cursor.use {
                if (it.moveToFirst()) {
                    return Gson().fromJson(it.getString(0), ContentDetail::class.java)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /** Keeps the content page offline: the row for this content id is updated, or inserted. */
    fun saveContentForOffline(isUpdate: Boolean, context: Context, detail: ContentDetail?) {
        if (detail == null) return
        val values = ContentValues()
        values.put("content_id", conId.toString())
        values.put("content_page_data", Gson().toJson(detail))
        val uri = Uri.withAppendedPath(ContentPageContract.ContentPageOffline.contentUri, conId.toString())
        try {
            if (isUpdate || readSavedContent(conId.toString(), context) != null) {
                context.contentResolver.update(uri, values, null, null)
            } else {
                context.contentResolver.insert(ContentPageContract.ContentPageOffline.contentUri, values)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Stores where the user left the content (and the marked text) in its offline copy. */
    suspend fun saveContentToDatabase(context: Context, position: Int, selectedText: String?, deselectedText: String?) {
        val detail = readSavedContent(conId.toString(), context) ?: return
        detail.setScrollPosition(position)
        detail.setSelectedWebText(selectedText)
        detail.setDeselectedWebText(deselectedText)
        saveContentForOffline(true, context, detail)
    }
}
