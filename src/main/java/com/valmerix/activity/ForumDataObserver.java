/*
 * Sets up the forum screen from the filter list it receives. A non-empty list replaces the stored
 * filter options and their names, selects the first filter, uses its id as the test id, resets
 * paging and starts loading attempted questions. An empty list hides the shimmer and the content
 * and shows the empty-state view. A null list changes nothing. An error hides the shimmer and the
 * content without showing the empty state.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.FilterOption;
import com.valmerix.datamodels.ForumListResponse;
import com.valmerix.util.CommonUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ForumDataObserver implements Observer {
    public final ForumActivity1 activity;

    public ForumDataObserver(ForumActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        CommonUtil.Companion.hideShimmer(activity.binding.shimmerViewContainer);
        activity.binding.contentContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onNext(Object value) {
        ForumListResponse response = (ForumListResponse) value;
        String.valueOf(response.getData());
        if (response.getData() != null) {
            if (response.getData().size() != 0) {
                // Both lists are rebuilt together, so filterNames at index i names filterOptions
                // at index i.
                activity.filterOptions.clear();
                activity.filterOptions.addAll(response.getData());
                activity.filterNames.clear();

                for(int i = 0; i < response.getData().size(); ++i) {
                    FilterOption option = response.getData().get(i);
                    activity.filterNames.add(option.getName());
                }

                // Selection resets to index 0 on both the activity and the adapter, so the
                // highlighted filter matches the test loaded below.
                activity.selectedFilterIndex = 0;
                activity.filterAdapter.selectedPosition = 0;
                activity.filterAdapter.notifyDataSetChanged();
                RecyclerView.Adapter adapter = activity.filterAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // The first filter's id becomes testId as a string, e.g. id 12 gives "12".
                // pageNumber is reset to 0 before the load starts.
                activity.testId = String.valueOf(response.getData().get(0).getId());
                activity.pageNumber = 0;
                activity.loadAttemptedQuestions();
                activity.binding.contentContainer.setVisibility(View.VISIBLE);
            } else {
                CommonUtil.Companion.hideShimmer(activity.binding.shimmerViewContainer);
                activity.binding.shimmerViewContainer.setVisibility(View.GONE);
                activity.binding.emptyStateLayout.setVisibility(View.VISIBLE);
                activity.binding.contentContainer.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
