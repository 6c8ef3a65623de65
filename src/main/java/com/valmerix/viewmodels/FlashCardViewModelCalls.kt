package com.valmerix.viewmodels

import android.util.Log
import com.valmerix.retrofit2.CommonParams

/**
 * The flash-card screen's two calls, run in its lifecycle scope: the content page (the slides)
 * and the time spent on it. Each answer is posted to the screen's LiveData as it came; a call
 * that fails without an answer posts nothing.
 */
suspend fun FlashCardViewModel.fetchContentDetails(map: Map<String, String>) {
    try {
        contentPageLiveData.postValue(repository.getContentPage(HashMap(map)))
    } catch (e: Exception) {
        Log.e("FlashCardViewModel", "fetchContentDetails: ", e)
    }
}

suspend fun FlashCardViewModel.contentSaveTimeSpent(params: CommonParams, timeSpentSource: String) {
    try {
        saveTimeSpentLiveData.postValue(repository.saveTimeSpentRepo(params))
    } catch (e: Exception) {
        Log.e("FlashCardViewModel", "contentSaveTimeSpent: $timeSpentSource", e)
    }
}
