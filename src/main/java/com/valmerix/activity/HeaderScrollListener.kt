/*
 * Loads the next page of chapters when the inner RecyclerView comes to rest at its end and the
 * outer NestedScrollView is scrolled all the way down. The activity's canLoadMore and isLoading
 * flags gate the request. The listener shows the progress bars, sets lastChapterId from the last
 * loaded chapter, and calls the document or video loader based on contentType.
 */
package com.valmerix.activity

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HeaderScrollListener(
    private val activity: HeaderSingleViewActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val activity = activity
        // Paging only triggers when the list has stopped scrolling (idle state) and cannot scroll
        // down any further.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                val scrollView = activity.binding.nestedScrollView
                val childHeight = scrollView.getChildAt(0).height
                val scrollerHeight = activity.binding.nestedScrollView.height
                // The largest possible scroll offset: a 2400 px child inside an 1800 px scroller
                // gives 600. The check below needs scrollY to equal it exactly.
                val scrollMaxY = childHeight - scrollerHeight
                val scrollY = activity.binding.nestedScrollView.scrollY
                // load the next page once the outer scroll view has reached its bottom
                if (scrollY == scrollMaxY && activity.canLoadMore && !activity.isLoading) {
                    val progressBar: ProgressBar = activity.binding.progressBar
                    progressBar.visibility = View.VISIBLE
                    // isLoading is set before the load call, so further idle events at the bottom
                    // are ignored until something clears it.
                    activity.isLoading = true
                    // An empty or null chapter list throws here. The catch below absorbs it, with
                    // the progress bar already visible and isLoading already true.
                    val list = activity.chapters!!
                    val lastItem = list[list.size - 1]
                    // lastChapterId is set on the activity before the loaders run, because they
                    // are passed only courseId.
                    activity.lastChapterId = lastItem.chapterId
                    activity.binding.loadMoreProgressBar.visibility = View.VISIBLE
                    when {
                        activity.contentType.equals("DOC", ignoreCase = true) -> {
                            activity.loadAllDocs(activity.courseId)
                        }

                        activity.contentType.equals("VIDEO", ignoreCase = true) -> {
                            activity.loadAllVideos(activity.courseId)
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val activity = activity
            val layoutManager: LinearLayoutManager = activity.layoutManager
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.getItemCount()
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        }
    }
}
