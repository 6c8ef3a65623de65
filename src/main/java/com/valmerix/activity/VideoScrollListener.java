/*
 * Loads the next page of course videos once the list has been scrolled to its end. onScrolled
 * saves layout-manager counts into fields of AllVediosOfCourses, and onScrollStateChanged compares
 * them to decide whether to fetch more. The request itself goes through the activity's loadVideos.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ChapterItem;

public final class VideoScrollListener extends RecyclerView.OnScrollListener {
    public final AllVediosOfCourses courses;

    public VideoScrollListener(AllVediosOfCourses allVediosOfCourses) {
        this.courses = allVediosOfCourses;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Acts only when the list cannot scroll further down and has stopped.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (this.courses.chapterList.size() <= 1) {
                AllVediosOfCourses allVediosOfCourses = this.courses;
                // A load starts only when the visible child count plus the first visible position
                // reaches the item count, no load is running and more pages remain. For example, 5
                // visible from position 15 of 20 gives 20 >= 20 and loads, while from position 10
                // it gives 15 < 20 and returns.
                if (allVediosOfCourses.scrollOffset + allVediosOfCourses.selectedIndex < allVediosOfCourses.pageIndex || allVediosOfCourses.isLoading || !allVediosOfCourses.hasMore) {
                    return;
                }
                allVediosOfCourses.binding.loadMoreProgress.setVisibility(View.VISIBLE);
                // isLoading is set before the request, so further idle events at the bottom return
                // early while it stays true.
                this.courses.isLoading = true;
                AllVediosOfCourses allVediosOfCourses2 = this.courses;
                // lastChapterId is set to the id of the final entry in chapterList before
                // loadVideos is called with the course id.
                allVediosOfCourses2.lastChapterId = allVediosOfCourses2.chapterList.get(allVediosOfCourses2.chapterList.size() - 1).getChapterId();
                this.courses.loadVideos(this.courses.courseId);
                return;
            }
            AllVediosOfCourses allVediosOfCourses3 = this.courses;
            if (allVediosOfCourses3.scrollOffset + allVediosOfCourses3.selectedIndex < allVediosOfCourses3.pageIndex || allVediosOfCourses3.isLoading || !allVediosOfCourses3.hasMore) {
                return;
            }
            allVediosOfCourses3.binding.loadMoreProgress.setVisibility(View.VISIBLE);
            this.courses.isLoading = true;
            AllVediosOfCourses allVediosOfCourses4 = this.courses;
            allVediosOfCourses4.lastChapterId = allVediosOfCourses4.chapterList.get(allVediosOfCourses4.chapterList.size() - 1).getChapterId();
            this.courses.loadVideos(this.courses.courseId);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Positions are recorded only while scrolling down, where dy > 0.
        if (dy > 0) {
            AllVediosOfCourses allVediosOfCourses = this.courses;
            // Despite their names, scrollOffset receives the visible child count, pageIndex the
            // total item count and selectedIndex the first visible position.
            allVediosOfCourses.scrollOffset = allVediosOfCourses.layoutManager.getChildCount();
            AllVediosOfCourses allVediosOfCourses2 = this.courses;
            allVediosOfCourses2.pageIndex = allVediosOfCourses2.layoutManager.getItemCount();
            AllVediosOfCourses allVediosOfCourses3 = this.courses;
            allVediosOfCourses3.selectedIndex = allVediosOfCourses3.layoutManager.findFirstVisibleItemPosition();
        }
    }
}
