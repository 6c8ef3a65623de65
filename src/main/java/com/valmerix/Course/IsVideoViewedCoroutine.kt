/*
 * Posts to errorState whether videos are partly viewed, counting those whose viewedStatus is the
 * string 1. Example: 3 of 5 posts true; 0 of 5, 5 of 5 or an empty list post false.
 */
package com.valmerix.Course

import com.valmerix.datamodels.ContentItem

class IsVideoViewedCoroutine(
    private val videos: List<ContentItem>,
    private val viewModel: CourseViewModeln
) {

    fun run() {
        val videoViewed = ArrayList<ContentItem>()

        videos.forEach { video ->
            if (video.viewedStatus == "1") {
                videoViewed.add(video)
            }
        }

        // True only when some, but not all, videos have been viewed
        if (videoViewed.size > 0 && videoViewed.size != videos.size) {
            viewModel.errorState.postValue(true)
        } else {
            viewModel.errorState.postValue(false)
        }
    }
}
