package com.valmerix.activity

import android.view.View
import com.valmerix.datamodels.QuestionPageContentDataResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The question screen's related contents and top courses of the user's category: the loading
 * shimmers go, each list shows when it has rows; a failed call hides both sections.
 */
class RelatedContentObserver(private val activity: QuestionActivity) : Observer<QuestionPageContentDataResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(response: QuestionPageContentDataResponse) {
        activity.shimmerLayout.visibility = View.GONE
        activity.topCoursesShimmer.visibility = View.GONE
        activity.relatedDocs.clear()
        response.recomendedcontent?.let { activity.relatedDocs.addAll(it) }
        activity.relatedAdapter.notifyDataSetChanged()
        activity.relatedLayout.visibility = if (activity.relatedDocs.isEmpty()) View.GONE else View.VISIBLE
        activity.topDocVideos.clear()
        response.topCourseslist?.let { activity.topDocVideos.addAll(it) }
        activity.topDocAdapter.notifyDataSetChanged()
        activity.topDocLayout.visibility = if (activity.topDocVideos.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onError(e: Throwable) {
        activity.shimmerLayout.visibility = View.GONE
        activity.topCoursesShimmer.visibility = View.GONE
        activity.relatedLayout.visibility = View.GONE
        activity.topDocLayout.visibility = View.GONE
    }

    override fun onComplete() {}
}
