/*
 * Drives paging for the course documents list. While the list scrolls down, onScrolled stores the
 * layout manager's visible count, item count and first visible position in AllDocsOfCourses. When
 * the list can no longer scroll down and is idle, onScrollStateChanged uses those stored values to
 * request the next page. The shared loading and hasMore flags stop a request from starting while
 * one is in progress or when nothing is left.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ChapterItem;

import java.util.ArrayList;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final AllDocsOfCourses courses;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls (dy > 0) refresh the counters. Upward scrolls leave the values
        // stored earlier.
        if (dy > 0) {
            AllDocsOfCourses allDocsOfCourses = this.courses;
            allDocsOfCourses.visibleItemCount = allDocsOfCourses.docsLayoutManager.getChildCount();
            allDocsOfCourses.totalItemCount = allDocsOfCourses.docsLayoutManager.getItemCount();
            allDocsOfCourses.firstVisibleItemPosition = allDocsOfCourses.docsLayoutManager.findFirstVisibleItemPosition();
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        AllDocsOfCourses allDocsOfCourses = this.courses;
        // Load the next page once the list is scrolled to the bottom and has come to rest.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Any exception from the check or the fetch is logged, so scrolling keeps working.
            try {
                if (allDocsOfCourses.docList.size() > 1) {
                    // A page is requested when the visible range reaches the end. For example, 10
                    // visible items from position 40 of 50 gives 10 + 40 = 50, and 50 >= 50 is
                    // true.
                    if (allDocsOfCourses.visibleItemCount + allDocsOfCourses.firstVisibleItemPosition >= allDocsOfCourses.totalItemCount && !allDocsOfCourses.loading && allDocsOfCourses.hasMore) {
                        allDocsOfCourses.binding.loadMoreProgress.setVisibility(View.VISIBLE);
                        // loading is set before the fetch, so another idle event at the bottom
                        // does not start a second request.
                        allDocsOfCourses.loading = true;
                        ArrayList<ChapterItem> docList = allDocsOfCourses.docList;
                        // The id of the last loaded chapter is stored on the activity before
                        // fetchCourseDocs is called.
                        allDocsOfCourses.lastChapterId = (docList.get(docList.size() - 1)).getChapterId();
                        allDocsOfCourses.fetchCourseDocs(allDocsOfCourses.courseHeader);
                    }
                } else if (allDocsOfCourses.visibleItemCount + allDocsOfCourses.firstVisibleItemPosition >= allDocsOfCourses.totalItemCount && !allDocsOfCourses.loading && allDocsOfCourses.hasMore) {
                    allDocsOfCourses.binding.loadMoreProgress.setVisibility(View.VISIBLE);
                    allDocsOfCourses.loading = true;
                    ArrayList<ChapterItem> docList = allDocsOfCourses.docList;
                    allDocsOfCourses.lastChapterId = (docList.get(allDocsOfCourses.docList.size() - 1)).getChapterId();
                    allDocsOfCourses.fetchCourseDocs(allDocsOfCourses.courseHeader);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public PaginationScrollListener(AllDocsOfCourses courses) {
        this.courses = courses;
    }
}
