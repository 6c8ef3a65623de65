/*
 * Merges one page of course categories into the join-course screen's list. On both success and
 * error it clears the loading flag and hides the load-more view and the progress bar. A pageIndex
 * of 0 means a fresh load, so the old list is cleared first; later pages append. Only active
 * categories are added, and the adapter is pointed at the activity's list before it is refreshed.
 */
package com.valmerix.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valmerix.adapter.CourseAdapter4;
import com.valmerix.datamodels.CategoryResponse;
import com.valmerix.datamodels.CourseCategory;
import com.google.gson.Gson;

import java.util.Iterator;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class JoinCourseObserver implements Observer {
    public final JoinNewCourseActivity activity;

    public JoinCourseObserver(JoinNewCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        JoinNewCourseActivity activity = this.activity;
        // isLoading is reset on error as well as on success, so the flag never stays true after a
        // failed page.
        activity.isLoading = false;
        ((LinearLayout) activity.binding.loadMoreLayout.container).setVisibility(8);
        activity.binding.progressBar.setVisibility(8);
    }

    @Override
    public final void onNext(Object value) {
        CategoryResponse response = (CategoryResponse) value;
        (new Gson()).j(response);
        JoinNewCourseActivity activity = this.activity;
        activity.isLoading = false;
        ((LinearLayout) activity.binding.loadMoreLayout.container).setVisibility(8);
        // hasMore is copied from every response, including empty ones.
        activity.hasMore = response.getHasMore();
        // On the first page the list is emptied and the adapter refreshed at once, so stale rows
        // disappear even if this page turns out empty.
        if (activity.pageIndex == 0) {
            activity.categoryList.clear();
            activity.courseAdapter.notifyDataSetChanged();
        }

        activity.binding.progressBar.setVisibility(8);
        ((RelativeLayout) activity.binding.errorLayout.container).setVisibility(8);
        // An empty later page leaves the adapter untouched, although loading flags and views are already
        // reset.
        if (response.getCategories().size() != 0) {
            Iterator iterator = response.getCategories().iterator();

            while(iterator.hasNext()) {
                CourseCategory category = (CourseCategory) iterator.next();
                // Inactive categories are dropped, e.g. a page of 5 with 2 inactive adds 3 rows.
                if (category.isActive()) {
                    activity.categoryList.add(category);
                }
            }

            CourseAdapter4 adapter = activity.courseAdapter;
            // Reassigning the list on each page keeps the adapter on the same instance the
            // activity appends to.
            adapter.items = activity.categoryList;
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
