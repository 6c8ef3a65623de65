/*
 * Shows a user's timeline as a paged list that can be filtered. loadTimeline builds request
 * parameters from the token, userId and the endDate cursor and enqueues the request with a
 * TimelineCallback. That callback fills allItems, which holds every loaded item, and feedItems,
 * which the adapter displays, and tags items with filter labels. onClick swaps feedItems between
 * allItems and a filterByType subset. A swipe, the try-again button or a question_deleted
 * broadcast sets forceReload before calling loadTimeline, which then wipes both lists, the filter
 * selection and the cursor and fetches the first page; loadNextPage fetches with the current
 * cursor.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.adapter.OtherProfileTimelineAdapter;
import com.valmerix.databinding.FragmentTimelineBinding;
import com.valmerix.datamodels.FeedItem2;
import com.valmerix.datamodels.FeedResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.WrapContentLinearLayoutManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import retrofit2.Call;

public class TimelineFragment extends Fragment implements View.OnClickListener {

    /**
     * Set by swipe, try-again and the question_deleted receiver just before loadTimeline;
     * TimelineCallback clears it once it has handled the response.
     */
    public boolean forceReload = false;
    /**
     * Read by TimelineCallback.success to clear the shown list before the next non-empty page; it
     * starts false, and only success resets it.
     */
    public boolean shouldResetFeed = false;

    /**
     * The paging cursor, sent as the EndDate parameter; an empty value requests the first page.
     * TimelineCallback replaces it with each non-empty end date it receives, and forceReload
     * resets it to empty.
     */
    public String endDate="";

    /**
     * Created with no arguments, so it posts to the looper of the thread that constructs the
     * fragment; worker threads here and in CommentRefreshRunnable use it to notify the adapter on
     * that thread.
     */
    public final Handler handler = new Handler();
    public LinearLayout noInternetLayout, checkBoxLayout, joiningDateLayout;
    public OtherProfileTimelineAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * feedItems is the list given to the adapter and shown; allItems keeps every item loaded since
     * the last full reload. feedItems holds either all of allItems or a filterByType subset of it.
     */
    public ArrayList<FeedItem2> feedItems, allItems;
    public RelativeLayout placeholderLayout;
    public TextView placeholderText;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics analytics;
    public ProgressWheel progressWheel;
    public FragmentTimelineBinding binding;
    /**
     * Distinct filter labels found so far; TimelineCallback shows the filter bar when it holds two
     * or more.
     */
    public ArrayList<String> appliedFilters;
    public String userId;
    public String joiningDate;
    public TextView joiningDateText;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTimelineBinding.inflate(getLayoutInflater());
        // getArguments() must be non-null; a missing userId or joining_date becomes an empty
        // string.
        userId =  getArguments().getString("userId","");
        joiningDate =  getArguments().getString("joining_date","");
        // Created before the adapter and before the first loadTimeline, since loadTimeline and its
        // callback use them without null checks.
        allItems = new ArrayList<>();
        feedItems = new ArrayList<>();
        appliedFilters=new ArrayList<>();
        checkBoxLayout = binding.getRoot().findViewById(R.id.llCheckBox);
        joiningDateLayout = binding.getRoot().findViewById(R.id.llJoiningDate);
        noInternetLayout = binding.getRoot().findViewById(R.id.llNoInternet);
        recyclerView = binding.getRoot().findViewById(R.id.mRecyclerView);
        TextView tvTryAgain = binding.getRoot().findViewById(R.id.tvTryAgain);
        // Try-again and pull-to-refresh both force a full reload rather than fetching the next
        // page.
        tvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forceReload = true;
                loadTimeline();
            }
        });
        swipeRefreshLayout = binding.getRoot().findViewById(R.id.mSwipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.red);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                forceReload = true;
                loadTimeline();
            }
        });
        progressWheel = binding.getRoot().findViewById(R.id.progress_wheel);
        placeholderLayout = binding.getRoot().findViewById(R.id.rlPlaceholder);
        placeholderText = binding.getRoot().findViewById(R.id.tvPlaceholder);
        joiningDateText = binding.getRoot().findViewById(R.id.tvJoiningDate);
        placeholderText.setText(getString(R.string.no_more_feed_for_today));
        binding.cvFilterByAnswer.setOnClickListener(this);
        binding.cvFilterByCourse.setOnClickListener(this);
        binding.cvFilterByQuestion.setOnClickListener(this);
        binding.cvFilterByTest.setOnClickListener(this);
        binding.cvFilterByDocVideo.setOnClickListener(this);
        // Registered before the first request so that a question_deleted broadcast can force a
        // full reload at any time while the view exists.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(requireActivity(), questionDeletedReceiver,new IntentFilter("question_deleted"), 4);
        } else {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(questionDeletedReceiver, new IntentFilter("question_deleted"));
        }
        userCacheManager = new UserCacheManager(getActivity());
        analytics = FirebaseAnalytics.getInstance(getActivity());
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
        String userName;
        // Without cached user data, the adapter gets the name Guest User.
        if (userCacheManager.getUserData()==null)
            userName = "Guest User";
        else
            userName = userCacheManager.getUserData().getName();
        adapter = new OtherProfileTimelineAdapter(getActivity(), feedItems, recyclerView,joiningDate,
                userId,userName);
        recyclerView.setAdapter(adapter);

        // Called last, once every view and the adapter exist, because loadTimeline and
        // TimelineCallback use the placeholder, the progress wheel and the adapter.
        loadTimeline();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The registration made in onCreateView is undone here, matching the API level used.
        if (Build.VERSION.SDK_INT >= 33) {
            requireActivity().unregisterReceiver(this.questionDeletedReceiver);
        } else {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.questionDeletedReceiver);
        }
        super.onDestroyView();
    }

    /**
     * Sends one timeline request. With forceReload, it first resets both lists, the filter
     * selection and the cursor, so the first page comes back and success treats it as new. Without
     * it and with an empty list, it shows the loading placeholder and spins the wheel. With items
     * shown, it keeps them and asks for the page after endDate.
     */
    public final void loadTimeline() {
        if (forceReload) {
            feedItems.clear();
            // The worker thread only posts the notify through handler, so it runs later on the
            // handler's thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }).start();
            allItems.clear();
            binding.tvFilterByDocVideo.setSelected(false);
            binding.tvFilterByAnswer.setSelected(false);
            binding.tvFilterByQuestion.setSelected(false);
            binding.tvFilterByTest.setSelected(false);
            binding.tvFilterByCourse.setSelected(false);
            // An empty cursor makes the request start from the first page.
            endDate = "";
        } else if (feedItems.size() == 0) {
            placeholderLayout.setVisibility(View.VISIBLE);
            placeholderText.setText(CommonUtil.Companion.getLoadingText(getActivity()));
            progressWheel.spin();
            progressWheel.setVisibility(View.VISIBLE);
        }

        // shared helpers: the first creates the builder with one entry, the second adds one entry and builds the params
        CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userId, "userid");
        CommonParams commonParams = new CommonParams(builder.add(endDate, "EndDate"));
        userCacheManager.getToken();

        Call<FeedResponse> timelineData = RestClient.getNewApi().getUserTimeline(commonParams.getMap());
        // The response arrives at a TimelineCallback that writes into this fragment's fields;
        // overlapping requests each get their own callback acting on the same fragment.
        timelineData.enqueue(new TimelineCallback(this, getActivity(), commonParams.toString()));
    }

    /**
     * Any question_deleted broadcast forces a full reload, which drops the filter selection and
     * the paging position.
     */
    public final BroadcastReceiver questionDeletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            forceReload = true;
            loadTimeline();
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds a new list from allItems in loaded order, keeping items whose label equals type
     * ignoring case. Untagged items never match, and an unknown type yields an empty list. Labels
     * are set in TimelineCallback.success, so an item can be filtered only after that pass.
     */
    public final ArrayList<FeedItem2> filterByType(String type){
        ArrayList<FeedItem2> filteredList=new ArrayList<>();
        for(FeedItem2 item:allItems){
            if(!TextUtils.isEmpty(item.getFilterType())&&item.getFilterType().equalsIgnoreCase(type)){
                filteredList.add(item);
            }
        }
        return filteredList;
    }

    @Override
    public void onClick(android.view.View view) {
        // Clicks after the fragment is detached are ignored before analytics or views are used.
        if (!isAdded()||getActivity() == null) {
            return;
        }
        analytics.logEvent("OtherProfile_Timeline_filter_click", null);
        // Every filter click resets the adapter's expanded flag before the list changes.
        adapter.expanded = false;
        // Each card toggles. Clicking an unselected card selects only that card and fills
        // feedItems with its label's items; clicking the selected card deselects all and restores
        // allItems. The checks are separate ifs, but only the one whose id matches the clicked
        // view runs.
        if (view.getId() == R.id.cvFilterByDocVideo) {
            if (!binding.tvFilterByDocVideo.isSelected()) {
                binding.tvFilterByDocVideo.setSelected(true);
                binding.tvFilterByCourse.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                feedItems.clear();
                adapter.notifyDataSetChanged();
                feedItems.addAll(filterByType("doc"));
                adapter.notifyDataSetChanged();
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                feedItems.clear();
                adapter.notifyDataSetChanged();
                feedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
        if (view.getId() == R.id.cvFilterByCourse) {
            if (!binding.tvFilterByCourse.isSelected()) {
                binding.tvFilterByCourse.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                feedItems.clear();
                adapter.notifyDataSetChanged();
                feedItems.addAll(filterByType("course"));
                adapter.notifyDataSetChanged();
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByCourse.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                feedItems.clear();
                adapter.notifyDataSetChanged();
                feedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
        if (view.getId() == R.id.cvFilterByTest) {
            if (!binding.tvFilterByTest.isSelected()) {
                binding.tvFilterByTest.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                feedItems.clear();
                adapter.notifyDataSetChanged();
                feedItems.addAll(filterByType("test"));
                adapter.notifyDataSetChanged();
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                feedItems.clear();
                adapter.notifyDataSetChanged();
                feedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
        if (view.getId() == R.id.cvFilterByQuestion) {
            if (!binding.tvFilterByQuestion.isSelected()) {
                binding.tvFilterByQuestion.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                feedItems.clear();
                adapter.notifyDataSetChanged();
                feedItems.addAll(filterByType("question"));
                adapter.notifyDataSetChanged();
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                feedItems.clear();
                adapter.notifyDataSetChanged();
                feedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
        if (view.getId() == R.id.cvFilterByAnswer) {
            if (!binding.tvFilterByAnswer.isSelected()) {
                binding.tvFilterByAnswer.setSelected(true);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                feedItems.clear();
                adapter.notifyDataSetChanged();
                feedItems.addAll(filterByType("answer"));
                adapter.notifyDataSetChanged();
            } else {
                binding.tvFilterByAnswer.setSelected(false);
                binding.tvFilterByDocVideo.setSelected(false);
                binding.tvFilterByQuestion.setSelected(false);
                binding.tvFilterByTest.setSelected(false);
                binding.tvFilterByCourse.setSelected(false);
                feedItems.clear();
                adapter.notifyDataSetChanged();
                feedItems.addAll(allItems);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /** Load-more at the end of the list: the next page, from the endDate cursor. */
    public final void loadNextPage() {
        // With forceReload false and a non-empty list, loadTimeline skips every reset and sends
        // the current endDate, so TimelineCallback takes its append branch.
        loadTimeline();
    }
}
