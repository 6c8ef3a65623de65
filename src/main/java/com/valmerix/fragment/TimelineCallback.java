/*
 * Handles the result of the timeline request that TimelineFragment.loadTimeline enqueues, writing
 * straight into that fragment's public lists, flags and views. success advances the endDate cursor
 * and fills both lists on a first page, or appends the page to allItems on later pages. It then
 * tags items with filter labels, shows the matching filter cards and bar, and rebuilds feedItems
 * from allItems by the selected filter. failure shows an empty-state or no-internet view and drops
 * the trailing loading entry. Both paths clear forceReload and stop the spinners that loadTimeline
 * started, failure only while the fragment is added.
 */
package com.valmerix.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.R;
import com.valmerix.datamodels.FeedItem2;
import com.valmerix.datamodels.FeedResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.DateTimeUtilsKt;

public final class TimelineCallback extends ResponseResolver<FeedResponse> {
    /**
     * Every method reads and changes this fragment's state; the callback keeps no state of its
     * own.
     */
    public final TimelineFragment fragment;

    public TimelineCallback(TimelineFragment timelineFragment, FragmentActivity activity, String params) {
        super(activity, "UserProfile_TimeLine", params);
        this.fragment = timelineFragment;
    }

    @Override
    public void success(FeedResponse feedResponse) {
        TimelineFragment timelineFragment = this.fragment;
        // An empty end date in the response leaves the previous cursor, so the next loadTimeline
        // sends the same EndDate again.
        boolean isEmpty = TextUtils.isEmpty(feedResponse.getEndDate());
        if (!isEmpty) {
            timelineFragment.endDate = feedResponse.getEndDate();
        }
        // The shown list is cleared only when a reset is pending, something is shown and the new
        // page has items; an empty response keeps the old items and leaves shouldResetFeed set for
        // a later response.
        if (timelineFragment.feedItems.size() != 0 && timelineFragment.shouldResetFeed && feedResponse.getFeedList().size() != 0) {
            timelineFragment.feedItems.clear();
            timelineFragment.adapter.notifyDataSetChanged();
            timelineFragment.shouldResetFeed = false;
        }
        // An empty feedItems is treated as a first page, as after onCreateView or a forceReload
        // that cleared both lists, so the page goes into both lists; otherwise the page is a
        // continuation.
        if (timelineFragment.feedItems.size() == 0) {
            timelineFragment.feedItems.addAll(feedResponse.getFeedList());
            timelineFragment.allItems.addAll(feedResponse.getFeedList());
            // The page was empty. A supplied joining_date argument shows the joined-on line
            // instead of the placeholder; onCreateView defaults joiningDate to an empty string, so
            // without that argument the no-more-feed placeholder shows.
            if (timelineFragment.feedItems.size() == 0 && !TextUtils.isEmpty(timelineFragment.joiningDate)) {
                timelineFragment.placeholderLayout.setVisibility(View.GONE);
                timelineFragment.joiningDateLayout.setVisibility(View.VISIBLE);
                timelineFragment.joiningDateText.setText(String.format(timelineFragment.getString(R.string.joined_valmerix_on) + " %s", DateTimeUtilsKt.formatDateWithYear(timelineFragment.joiningDate)));
            } else if (timelineFragment.feedItems.size() == 0 && TextUtils.isEmpty(timelineFragment.joiningDate)) {
                timelineFragment.placeholderLayout.setVisibility(View.VISIBLE);
                timelineFragment.placeholderText.setText(R.string.no_more_feed_for_today);
            } else if (timelineFragment.feedItems.size() != 0) {
                timelineFragment.joiningDateLayout.setVisibility(View.GONE);
                timelineFragment.placeholderLayout.setVisibility(View.GONE);
                // The worker thread only posts ListUpdateRunnable to the handler, which redraws
                // the list and then attaches LoadMoreCallback, so paging starts after a non-empty
                // first page.
                new Thread(new CommentRefreshRunnable(this)).start();
            }
        } else {
            // drop the trailing loading placeholder
            if (timelineFragment.feedItems.get(timelineFragment.feedItems.size() - 1) == null) {
                timelineFragment.feedItems.remove(timelineFragment.feedItems.size() - 1);
                // The position reported equals the removed index: with 11 entries and a null at
                // index 10, the removal leaves size 10 and position 10 is notified.
                timelineFragment.adapter.notifyItemRemoved(timelineFragment.feedItems.size());
            }
            if (feedResponse.getFeedList().size() != 0) {
                // New items go only into allItems here; feedItems picks them up in the rebuild
                // near the end of this method.
                int size = timelineFragment.allItems.size();
                int endIndex = feedResponse.getFeedList().size()+size;
                // Copies every item of the page in order: i counts from 0 and j runs
                // size+1..endIndex, for feedList.size() steps. With size 10 and a page of 5, j goes
                // 11..15 and i goes 0..4.
                for(int i=0,j=size+1;j<=endIndex;j++,i++){
                    timelineFragment.allItems.add(feedResponse.getFeedList().get(i));
                }
                timelineFragment.adapter.notifyDataSetChanged();
                timelineFragment.adapter.expanded = false;
            }
        }
        // Tags every untagged item in allItems, earlier pages included. Items of type 0, items
        // already tagged and items of types not listed below keep an empty label and never match
        // filterByType. Each label enters appliedFilters once, and its card is made visible;
        // nothing in this loop hides a card.
        if (timelineFragment.feedItems.size() != 0) {
            for (final FeedItem2 data : timelineFragment.allItems) {
                if (data.getType() == 0) {
                    continue;
                }
                if (!TextUtils.isEmpty(data.getFilterType())) {
                    continue;
                }
                // Types 1 and 13 become doc, 7 and 15 become course, 12 becomes test, 18 becomes
                // question, and 20 through 23 become answer.
                if (data.getType() == 1||data.getType() == 13) {
                    data.setFilterType("doc");
                    if (!timelineFragment.appliedFilters.contains("doc")) {
                        timelineFragment.appliedFilters.add("doc");
                    }
                    if (timelineFragment.binding.cvFilterByDocVideo.getVisibility() == View.GONE) {
                        timelineFragment.binding.cvFilterByDocVideo.setVisibility(View.VISIBLE);
                    }
                } else if (data.getType() == 7||data.getType() == 15) {
                    data.setFilterType("course");
                    if (!timelineFragment.appliedFilters.contains("course")) {
                        timelineFragment.appliedFilters.add("course");
                    }
                    if (timelineFragment.binding.cvFilterByCourse.getVisibility() == View.GONE) {
                        timelineFragment.binding.cvFilterByCourse.setVisibility(View.VISIBLE);
                    }
                } else if (data.getType() == 12) {
                    data.setFilterType("test");
                    if (!timelineFragment.appliedFilters.contains("test")) {
                        timelineFragment.appliedFilters.add("test");
                    }
                    if (timelineFragment.binding.cvFilterByTest.getVisibility() == View.GONE) {
                        timelineFragment.binding.cvFilterByTest.setVisibility(View.VISIBLE);
                    }
                } else if (data.getType() == 18) {
                    data.setFilterType("question");
                    if (!timelineFragment.appliedFilters.contains("question")) {
                        timelineFragment.appliedFilters.add("question");
                    }
                    if (timelineFragment.binding.cvFilterByQuestion.getVisibility() == View.GONE) {
                        timelineFragment.binding.cvFilterByQuestion.setVisibility(View.VISIBLE);
                    }
                }
                else if (data.getType() >= 20&&data.getType()<=23) {
                    data.setFilterType("answer");
                    if (!timelineFragment.appliedFilters.contains("answer")) {
                        timelineFragment.appliedFilters.add("answer");
                    }
                    if (timelineFragment.binding.cvFilterByAnswer.getVisibility() == View.GONE) {
                        timelineFragment.binding.cvFilterByAnswer.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The filter bar shows only with at least two distinct labels: a timeline holding only
            // doc items gives appliedFilters [doc], so the bar stays hidden.
            if (timelineFragment.appliedFilters.size() >= 2) {
                timelineFragment.binding.llFilters.setVisibility(View.VISIBLE);
            }
            else {
                timelineFragment.binding.llFilters.setVisibility(View.GONE);
            }
            // Reapplies the selected filter to the enlarged allItems so an appended page respects
            // it. With no filter selected, feedItems is refilled from allItems only when it is
            // shorter, e.g. 10 shown and 15 loaded after an appended page of 5. Each rebuild
            // notifies once after clearing and again after filling.
            if (timelineFragment.binding.tvFilterByDocVideo.isSelected()) {
                timelineFragment.feedItems.clear();
                timelineFragment.adapter.notifyDataSetChanged();
                timelineFragment.feedItems.addAll(timelineFragment.filterByType("doc"));
                timelineFragment.adapter.notifyDataSetChanged();
            } else if (timelineFragment.binding.tvFilterByCourse.isSelected()) {
                timelineFragment.feedItems.clear();
                timelineFragment.adapter.notifyDataSetChanged();
                timelineFragment.feedItems.addAll(timelineFragment.filterByType("course"));
                timelineFragment.adapter.notifyDataSetChanged();
            } else if (timelineFragment.binding.tvFilterByTest.isSelected()) {
                timelineFragment.feedItems.clear();
                timelineFragment.adapter.notifyDataSetChanged();
                timelineFragment.feedItems.addAll(timelineFragment.filterByType("test"));
                timelineFragment.adapter.notifyDataSetChanged();
            } else if (timelineFragment.binding.tvFilterByQuestion.isSelected()) {
                timelineFragment.feedItems.clear();
                timelineFragment.adapter.notifyDataSetChanged();
                timelineFragment.feedItems.addAll(timelineFragment.filterByType("question"));
                timelineFragment.adapter.notifyDataSetChanged();
            } else if (timelineFragment.binding.tvFilterByAnswer.isSelected()) {
                timelineFragment.feedItems.clear();
                timelineFragment.adapter.notifyDataSetChanged();
                timelineFragment.feedItems.addAll(timelineFragment.filterByType("answer"));
                timelineFragment.adapter.notifyDataSetChanged();
            } else if(timelineFragment.feedItems.size() < timelineFragment.allItems.size()) {
                timelineFragment.feedItems.clear();
                timelineFragment.adapter.notifyDataSetChanged();
                timelineFragment.feedItems.addAll(timelineFragment.allItems);
                timelineFragment.adapter.notifyDataSetChanged();
            }
        }
        // Runs on every success path, an empty page included, so the swipe indicator and the
        // progress wheel started by loadTimeline always stop.
        timelineFragment.forceReload = false;
        timelineFragment.swipeRefreshLayout.setRefreshing(false);
        timelineFragment.progressWheel.stopSpinning();
        timelineFragment.progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void failure(APIError error) {
        TimelineFragment timelineFragment = this.fragment;
        // Views are touched only while the fragment is added; a failure after that leaves
        // forceReload and the spinners unchanged.
        if (timelineFragment.isAdded()) {
            if (timelineFragment.adapter == null) {
                timelineFragment.checkBoxLayout.setVisibility(View.GONE);
            }
            // With nothing shown, a no-internet error shows the retry layout, whose tvTryAgain
            // forces a reload, and any other error puts its message into the placeholder text;
            // with items shown, the placeholder is hidden and the list stays.
            if (timelineFragment.feedItems.size() == 0) {
                if (error.isNoInternet()) {
                    timelineFragment.noInternetLayout.setVisibility(View.VISIBLE);
                } else {
                    timelineFragment.placeholderText.setText(error.getMessage());
                    timelineFragment.noInternetLayout.setVisibility(View.GONE);
                }
            } else {
                timelineFragment.placeholderLayout.setVisibility(View.GONE);
            }
            // The same trailing-null removal as in success; the size check keeps an empty list
            // from being indexed at -1.
            if (timelineFragment.feedItems.size() > 0 && (timelineFragment.feedItems.get(timelineFragment.feedItems.size() - 1) == null)) {
                timelineFragment.feedItems.remove(timelineFragment.feedItems.size() - 1);
                timelineFragment.adapter.notifyItemRemoved(timelineFragment.feedItems.size());
                timelineFragment.adapter.expanded = false;
            }
            timelineFragment.forceReload = false;
            timelineFragment.swipeRefreshLayout.setRefreshing(false);
            timelineFragment.progressWheel.stopSpinning();
            timelineFragment.progressWheel.setVisibility(View.GONE);
        }
    }
}
