/*
 * Shows the timeline posts of the profile whose userId arrives in the arguments, paged from the
 * server and narrowed by three toggle tabs. onCreateView first paints rows from the local timeline
 * store through TimelineViewModel (only on the signed-in user's own profile), then calls
 * loadTimeline. Its success callback adds each page to allItems, caches it through the content
 * resolver and calls refreshDisplayedItems, which tags items and rebuilds displayedItems for the
 * active tab. Tab taps, the retry link and two app-local broadcasts all lead back into
 * loadTimeline or refreshDisplayedItems, and showEmptyState turns an empty result into a message
 * whose action depends on selectedTab.
 */
package com.valmerix.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.OfflineContentActivity;
import com.valmerix.adapter.TimelineAdapter;
import com.valmerix.datamodels.FeedItem2;
import com.valmerix.datamodels.FeedResponse;
import com.valmerix.databinding.InfoRowBinding;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.ActivityFeedContract;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.WrapContentLinearLayoutManager;
import com.valmerix.viewmodels.TimelineViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Profile tab listing a user's timeline posts, filterable into asked, answered and upvoted.
 * allItems holds every loaded item and displayedItems is the list handed to the adapter, so each
 * change to displayedItems is followed by adapter.notifyDataSetChanged().
 */
public class UserQuestionsFragment extends Fragment implements View.OnClickListener {
    /**
     * Replaced each time the empty-state action opens the AI sheet; the submit listeners read it
     * to find the input and to dismiss the sheet.
     */
    public BottomSheetDialog bottomSheet;
    public TimelineAdapter adapter;
    /**
     * At most one is true, set by the tab taps in onClick; all false means every loaded item is
     * shown.
     */
    public boolean isAskedFilter, isUpVotedFilter, isAnsweredFilter;
    /**
     * refreshing makes the next loadTimeline restart from page 0 with empty lists; pendingReload
     * marks that displayedItems holds local-store rows that the first server page should replace.
     */
    public boolean refreshing = false, pendingReload = false;
    /**
     * page is the zero-based page sent to the server and pageIndex the row id for the local cache;
     * both rise by one per successful response, so page 0 is cached under id 2, page 1 under id 3,
     * and so on.
     */
    public int pageIndex = 1, page = 0;
    public String userId, userName;
    public ArrayList<FeedItem2> allItems, displayedItems;
    public UserCacheManager userCacheManager;
    /**
     * 0 when no tab is active, 1 asked, 2 answered, 3 upvoted; showEmptyState and
     * AskQuestionOptionsClickListener branch on it.
     */
    public int selectedTab = 0;
    public InfoRowBinding binding;
    /**
     * Assigned at the end of onCreateView; only the AI sheet listeners read it, for the free
     * attempt count.
     */
    public SharedPreferences preferences;
    /**
     * Kept from onAttach so showEmptyState can load strings.
     */
    public Context context;
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public RecyclerView recyclerView;
    public LinearLayout noInternetLayout;
    public ProgressWheel progressWheel;
    public RelativeLayout placeholderLayout;
    public TextView placeholderText;
    /**
     * Refreshes the name, then loads without setting refreshing, so the request uses the current
     * page value and the result is appended to what is already shown.
     */
    public final BroadcastReceiver profileUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            userName = userCacheManager.getUserDetails() == null ? "Examly User" : userCacheManager.getUserDetails().getFullName();
            loadTimeline();
        }
    };
    public ArrayList<String> filterTypes;
    /**
     * Setting refreshing first makes loadTimeline drop the current lists and start again from page
     * 0.
     */
    public final BroadcastReceiver questionDeletedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            refreshing = true;
            loadTimeline();
        }
    };

    @SuppressLint("InvalidAnalyticsName")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = getLayoutInflater().inflate(R.layout.fragment_question, null, false);
        // The binding covers the three tabs and the empty view with its container, which
        // showEmptyState toggles.
        binding = InfoRowBinding.bind(v);
        if (getArguments() != null) {
            userId = getArguments().getString("userId", "");
            getArguments().getString("joining_date", "");
        }


        allItems = new ArrayList<>();
        displayedItems = new ArrayList<>();
        filterTypes =new ArrayList<>();
        noInternetLayout = v.findViewById(R.id.llNoInternet);
        recyclerView = v.findViewById(R.id.mRecyclerView);
        TextView tvTryAgain = v.findViewById(R.id.tvTryAgain);
        CardView cvViewDownloads = v.findViewById(R.id.cvViewDownloads);
        // Retry sets refreshing, so loading restarts from page 0.
        tvTryAgain.setOnClickListener(v1 -> {
            refreshing = true;
            loadTimeline();
        });

        cvViewDownloads.setOnClickListener(view -> startActivity(new Intent(getActivity(), OfflineContentActivity.class)));

        progressWheel = v.findViewById(R.id.progress_wheel);
        placeholderLayout = v.findViewById(R.id.rlPlaceholder);
        placeholderText = v.findViewById(R.id.tvPlaceholder);

        binding.tvAsked.setOnClickListener(this);
        binding.tvAnswered.setOnClickListener(this);
        binding.tvUpVoted.setOnClickListener(this);

        // Must exist before userName and the adapter are set up below, and before loadTimeline
        // reads the token.
        userCacheManager = new UserCacheManager(getActivity());

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());

        userName = userCacheManager.getUserDetails() == null ? "Examly User" : userCacheManager.getUserDetails().getFullName();
        adapter = new TimelineAdapter(getActivity(), displayedItems, recyclerView, userId, userName, false);
        recyclerView.setAdapter(adapter);

        // displayedItems was created a few lines above, so this branch runs on every onCreateView.
        if (displayedItems.size() == 0) {
            TimelineViewModel viewModel = new TimelineViewModel(getActivity());
            // Only the first emitted value is used; the observer removes itself after handling it.
            viewModel.loadTimeline().observe(getViewLifecycleOwner(), new Observer<Object>() {
                @Override
                public void onChanged(Object value) {
                    ArrayList<FeedItem2> dbItems = (ArrayList<FeedItem2>) value;
                    Objects.toString(dbItems);
                    // Local rows are shown only on the signed-in user's own profile; pendingReload
                    // then lets the first server page replace them.
                    if (String.valueOf(userCacheManager.getUserId()).equalsIgnoreCase(userId) && dbItems != null && dbItems.size() != 0) {
                        displayedItems.addAll(dbItems);
                        allItems.addAll(dbItems);
                        String.valueOf(displayedItems.size());
                        adapter.notifyDataSetChanged();
                        refreshDisplayedItems(UserQuestionsFragment.this);
                        pendingReload = true;
                    }
                    // The server load starts whether or not local rows were shown.
                    loadTimeline();
                    viewModel.timelineLiveData.removeObserver(this);
                }
            });
        }

        // Not exported, so only broadcasts from this app reach the receivers; onDestroyView
        // unregisters both.
        if (getActivity() != null) {
            ContextCompat.registerReceiver(requireActivity(), questionDeletedReceiver,
                    new IntentFilter("question_deleted"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(requireActivity(), profileUpdatedReceiver,
                    new IntentFilter("profile_updated"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        return v;
    }

    /**
     * Matching ignores case, and items with a null or empty filter type never match;
     * filterByType("answer") over items tagged answer, question and ANSWER returns the first and
     * the third.
     */
    public final ArrayList<FeedItem2> filterByType(String type) {
        ArrayList<FeedItem2> filtered = new ArrayList<>();
        for (FeedItem2 item : allItems) {
            if (!TextUtils.isEmpty(item.getFilterType()) && item.getFilterType().equalsIgnoreCase(type)) {
                filtered.add(item);
            }
        }

        filtered.size();
        return filtered;
    }

    /**
     * Returns without changes while nothing is displayed, so an empty list is neither filtered nor
     * reported empty here.
     */
    public static void refreshDisplayedItems(UserQuestionsFragment fragment) {
        if (fragment.displayedItems.size() == 0) {
            return;
        }
        // Tags each untagged item from its type: 18 becomes question, 20 answer, 22 upvoted; type
        // 0, other types and already tagged items are left as they are, and filterTypes collects
        // each tag once.
        for (FeedItem2 item : fragment.allItems) {
            int type = item.getType();
            if (type != 0 && TextUtils.isEmpty(item.getFilterType())) {
                if (type == 18) {
                    item.setFilterType("question");
                    if (!fragment.filterTypes.contains("question")) {
                        fragment.filterTypes.add("question");
                    }
                    continue;
                } else if (type == 20) {
                    item.setFilterType("answer");
                    if (!fragment.filterTypes.contains("answer")) {
                        fragment.filterTypes.add("answer");
                    }
                    continue;
                } else if (type == 22) {
                    item.setFilterType("upvoted");
                    if (!fragment.filterTypes.contains("upvoted")) {
                        fragment.filterTypes.add("upvoted");
                    }
                    continue;
                }
            }
        }
        // Rebuilds displayedItems from allItems for the active tab, which is how items that later
        // pages add to allItems become visible.
        if (fragment.isAskedFilter) {
            fragment.displayedItems.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.displayedItems.addAll(fragment.filterByType("question"));
            fragment.adapter.notifyDataSetChanged();
        } else if (fragment.isAnsweredFilter) {
            fragment.displayedItems.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.displayedItems.addAll(fragment.filterByType("answer"));
            fragment.adapter.notifyDataSetChanged();
        } else if (fragment.isUpVotedFilter) {
            fragment.displayedItems.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.displayedItems.addAll(fragment.filterByType("upvoted"));
            fragment.adapter.notifyDataSetChanged();
        }else {
            // Either branch ends with displayedItems equal to allItems.
            if (fragment.displayedItems.size() < fragment.allItems.size()) {
                fragment.displayedItems.clear();
                fragment.adapter.notifyDataSetChanged();
                fragment.displayedItems.addAll(fragment.allItems);
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.displayedItems.clear();
                fragment.adapter.notifyDataSetChanged();
                fragment.displayedItems.addAll(fragment.allItems);
                fragment.adapter.notifyDataSetChanged();

            }
        }
        // The empty state appears when the active tab has no items after the rebuild.
        fragment.showEmptyState(fragment.displayedItems.size() == 0);
    }

    /**
     * Requests the current page. Callers set refreshing for a full reload or set page to 0 to
     * restart; otherwise the next page is fetched and appended.
     */
    public final void loadTimeline() {
        showEmptyState(false);
        // Full reload: page counters reset and both lists are emptied before the request.
        if (refreshing) {
            pageIndex = 1;
            displayedItems.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            allItems.clear();
            page = 0;
        } else if (displayedItems.size() == 0) {
            placeholderLayout.setVisibility(View.VISIBLE);
            placeholderText.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            progressWheel.spin();
            progressWheel.setVisibility(View.VISIBLE);
        }
        CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
        // Besides the key, the request carries the token, this profile's userid, the page and type
        // 1.
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userId, "userid");
        builder.add(page, "page");
        builder.add(1, "type");
        final CommonParams commonParams = new CommonParams(builder);
        userCacheManager.getToken();
        // A page is loading until it arrives: the list's paging asks for none meanwhile.
        adapter.loading = true;
        RestClient.getNewApi().getUserProfileTimelineForum(commonParams.getParams()).enqueue(new ResponseResolver<FeedResponse>(getActivity(), "UserProfile_TimeLine_New", commonParams.toString()) {
            @Override
            public final void failure(final APIError error) {
                // The callback can arrive after the fragment has left its activity; no views are
                // touched then.
                if (!isAdded())
                    return;

                // With nothing shown, the placeholder stays with either the no-internet layout or
                // the error message; otherwise it is hidden and the loaded items remain.
                if (displayedItems.size() == 0) {
                    if (error.isNoInternet()) {
                        noInternetLayout.setVisibility(View.VISIBLE);
                    } else {
                        placeholderText.setText(error.getMessage());
                        noInternetLayout.setVisibility(View.GONE);
                    }
                } else
                    placeholderLayout.setVisibility(View.GONE);


                if (displayedItems.size() > 0) {
                    // A null last element is removed and the adapter told, then loading is cleared
                    // and a new load-more listener set; page was not advanced, so the next request
                    // asks for the same page.
                    if (displayedItems.get(displayedItems.size() - 1) == null) {
                        displayedItems.remove(displayedItems.size() - 1);
                        adapter.notifyItemRemoved(displayedItems.size() - 1);
                        adapter.notifyItemRangeChanged(displayedItems.size() - 1, displayedItems.size());
                        adapter.loading = false;
                        adapter.onLoadMoreListener = new TimelineLoadMoreListener(UserQuestionsFragment.this);
                    }
                }

                // Cleared on failure as well, so a later call is a normal page load.
                refreshing = false;
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
            }

            @Override
            public void success(FeedResponse feedResponse) {
                feedResponse.getFeedList().size();
                // The first page replaces everything, including local-store rows, so pendingReload
                // is finished.
                if (page == 0) {
                    allItems.clear();
                    displayedItems.clear();
                    pendingReload = false;
                }
                // Both counters advance before the cache write below, which therefore uses the
                // incremented pageIndex.
                pageIndex++;
                page++;
                // Clears local-store rows when a non-empty response arrives while pendingReload is
                // still set.
                if (displayedItems.size() != 0 && pendingReload) {
                    if (feedResponse.getFeedList().size() != 0) {
                        displayedItems.clear();
                        allItems.clear();
                        adapter.notifyDataSetChanged();
                        pendingReload = false;
                    }
                }
                // Nothing shown: this page fills both lists, and an empty page shows the empty
                // state.
                if (displayedItems.size() == 0) {

                    displayedItems.addAll(feedResponse.getFeedList());
                    allItems.addAll(feedResponse.getFeedList());
                    if (displayedItems.size() == 0) {
                        showEmptyState(true);
                        placeholderLayout.setVisibility(View.GONE);
                    } else if (displayedItems.size() != 0) {
                        showEmptyState(false);
                        placeholderLayout.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                        // Paging through the load-more listener is enabled only once the first
                        // page has rows.
                        adapter.onLoadMoreListener = new TimelineLoadMoreListener(UserQuestionsFragment.this);
                        adapter.loading = false;
                    }
                } else {
                    showEmptyState(false);
                    // Later page: a null last element is dropped before the new items are added.
                    if (displayedItems.get(displayedItems.size() - 1) == null) {
                        displayedItems.remove(displayedItems.size() - 1);
                        adapter.notifyItemRemoved(displayedItems.size());
                        adapter.notifyItemRangeChanged(displayedItems.size() - 1, displayedItems.size());


                    }
                    if(feedResponse.getFeedList().size()!=0){
                        // New items go into allItems only; refreshDisplayedItems at the end copies
                        // them into displayedItems. The loop runs once per response item: with 10
                        // loaded and 5 received, j runs 11 to 15 and k 0 to 4.
                        int startPosition = allItems.size();
                        int endPosition = allItems.size() + feedResponse.getFeedList().size();
                        int k = 0;
                        for (int j = startPosition + 1; j <= endPosition; j++) {

                            allItems.add(feedResponse.getFeedList().get(k));
                            adapter.notifyItemInserted(displayedItems.size() - 1);
                            k++;
                        }
                        // On an empty later page this line is skipped and loading stays set.
                        adapter.loading = false;
                    }
                }
                ArrayList<FeedItem2> dbDownloadList = feedResponse.getFeedList();
                int pageNo = pageIndex;
                // Cache the page locally only when viewing the signed-in user's own profile
                if (isAdded() && getActivity() != null && String.valueOf(userCacheManager.getUserId()).equalsIgnoreCase(userId)) {
                    // Each page becomes one row: its items as JSON under question_data, keyed by
                    // pageNo.
                    String question_data = new Gson().toJson(dbDownloadList);
                    ContentValues values = new ContentValues();
                    values.put("_id", String.valueOf(pageNo));
                    values.put("question_data", question_data);
                    Uri uri = Uri.withAppendedPath(ActivityFeedContract.TimelineQuestion.contentUri, String.valueOf(pageNo));
                    String[] projection = {"_id"};
                    Cursor mCursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
                    // An existing row for this page is updated, otherwise a new row is inserted;
                    // the cursor is closed on both paths.
                    if (mCursor != null && mCursor.getCount() >= 1) {
                        Uri newUri = Uri.withAppendedPath(ActivityFeedContract.TimelineQuestion.contentUri, String.valueOf(pageNo));
                        int update = getActivity().getContentResolver().update(newUri, values, null, null);
                        System.out.print(update);
                        mCursor.close();
                    } else {
                        if (mCursor != null) {
                            mCursor.close();
                        }
                        getActivity().getContentResolver().insert(ActivityFeedContract.TimelineQuestion.contentUri, values);
                    }
                }

                // Tags the new items and rebuilds the visible list for the active tab.
                refreshDisplayedItems(UserQuestionsFragment.this);

                refreshing = false;
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onClick(View v) {
        // Without a network an alert is shown and the tab state stays as it was.
        if (!CommonUtil.isNetworkAvailable(getActivity())) {
            com.valmerix.util.AlertDialogUtil.showNoInternetAlert(getActivity());
            return;
        }
        if (!isAdded() || getActivity() == null)
            return;
        // Cleared so paging can run again for the newly filled list.
        adapter.loading = false;
        // Tapping an inactive tab selects it and shows its items; tapping the active tab clears
        // every filter and shows all items.
        if (v.getId() == R.id.tvAsked) {
            if (!isAskedFilter) {
                selectedTab = 1;
                isAskedFilter = true;
                isAnsweredFilter = false;
                isUpVotedFilter = false;
                binding.tvAsked.setSelected(true);
                binding.tvAnswered.setSelected(false);
                binding.tvUpVoted.setSelected(false);
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("question"));
                // Hides the empty-state container when the tab has items. Otherwise page 0 is
                // requested; since refreshing is unset and the list is empty, the response reloads
                // from the start and refreshDisplayedItems then applies this tab.
                if (displayedItems != null && displayedItems.size() != 0){
                    binding.container.setVisibility(View.GONE);
                } else {
                    page = 0;
                    loadTimeline();
                }
                adapter.notifyDataSetChanged();
                // Each newly selected tab starts at the top of the list.
                recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                selectedTab = 0;
                isAskedFilter = false;
                isAnsweredFilter = false;
                isUpVotedFilter = false;
                binding.tvAsked.setSelected(false);
                binding.tvAnswered.setSelected(false);
                binding.tvUpVoted.setSelected(false);
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                // With every item back, the empty state shows only if nothing has been loaded.
                if (displayedItems != null && displayedItems.size() != 0){
                    binding.container.setVisibility(View.GONE);
                } else {
                    binding.container.setVisibility(View.VISIBLE);
                    showEmptyState(true);
                }
                adapter.notifyDataSetChanged();
            }
        }
        if (v.getId() == R.id.tvAnswered) {
            if (!isAnsweredFilter) {
                selectedTab = 2;
                isAnsweredFilter = true;
                isAskedFilter = false;
                isUpVotedFilter = false;
                binding.tvAsked.setSelected(false);
                binding.tvAnswered.setSelected(true);
                binding.tvUpVoted.setSelected(false);
                displayedItems.clear();
                // Unlike the other tabs, the list is refilled here without an adapter.notifyDataSetChanged() call
                // between clear and addAll.
                displayedItems.addAll(filterByType("answer"));
                if (displayedItems != null && displayedItems.size() != 0) {
                    showEmptyState(false);
                } else {
                    // As on the asked tab, an empty result restarts loading from page 0, and the
                    // response is then filtered to answers.
                    page = 0;
                    loadTimeline();
                }
                adapter.notifyDataSetChanged();
                recyclerView.getLayoutManager().scrollToPosition(0);
            }
            else {
                selectedTab = 0;
                isAnsweredFilter = false;
                isAskedFilter = false;
                isUpVotedFilter = false;
                binding.tvAsked.setSelected(false);
                binding.tvAnswered.setSelected(false);
                binding.tvUpVoted.setSelected(false);
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                // Back to all items; the empty state follows whether anything is loaded.
                showEmptyState(displayedItems == null || displayedItems.size() == 0);
                adapter.notifyDataSetChanged();
            }
        }
        if (v.getId() == R.id.tvUpVoted) {
            if(!isUpVotedFilter){
                selectedTab = 3;
                isUpVotedFilter = true;
                isAnsweredFilter = false;
                isAskedFilter = false;
                binding.tvAsked.setSelected(false);
                binding.tvAnswered.setSelected(false);
                binding.tvUpVoted.setSelected(true);
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(filterByType("upvoted"));
                if (displayedItems != null && displayedItems.size() != 0) {
                    showEmptyState(false);
                } else {
                    // An empty upvoted list triggers the same page 0 reload, filtered on arrival.
                    page = 0;
                    loadTimeline();
                }
                adapter.notifyDataSetChanged();
                recyclerView.getLayoutManager().scrollToPosition(0);
            }
            else {
                selectedTab = 0;
                isUpVotedFilter = false;
                isAnsweredFilter = false;
                isAskedFilter = false;
                binding.tvAsked.setSelected(false);
                binding.tvAnswered.setSelected(false);
                binding.tvUpVoted.setSelected(false);
                displayedItems.clear();
                adapter.notifyDataSetChanged();
                displayedItems.addAll(allItems);
                showEmptyState(displayedItems == null || displayedItems.size() == 0);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * true fills the empty view with the defaults and then the per-tab overrides; false hides the
     * view and its container.
     */
    public final void showEmptyState(boolean show) {
        if (show) {
            binding.contentBinding.emptyView.setVisibility(View.VISIBLE);
            binding.contentBinding.icon.setImageResource(R.drawable.ic_question);
            binding.container.setVisibility(View.VISIBLE);
            if (context != null)
                binding.contentBinding.messageText.setText(context.getString(R.string.no_questions_present_under_thistab));
            binding.contentBinding.actionButton.setVisibility(View.VISIBLE);
            binding.contentBinding.actionButton.setText(context.getString(R.string.view_all_questions));
            // Tabs 0 and 1 label the button for asking the AI, tab 2 uses the answer prompt, and
            // tab 3 keeps the default label with the upvote message.
            switch (selectedTab) {
                case 0:
                    binding.contentBinding.actionButton.setText("Ask Examly AI");
                    break;
                case 1:
                    binding.contentBinding.actionButton.setText("Ask Examly AI");
                    binding.contentBinding.messageText.setText(
                            context.getString(R.string.no_questions_present_under_thistab)
                    );
                    break;
                case 2:
                    binding.contentBinding.actionButton.setText(context.getString(R.string.answer_a_question));
                    binding.contentBinding.messageText.setText(context.getString(R.string.you_havnt_answered_any_q));
                    break;

                case 3:
                    binding.contentBinding.messageText.setText(context.getString(R.string.view_top_answers));
                    binding.contentBinding.messageText.setText(context.getString(R.string.you_havnt_upvoted_any_q));
                    break;
            }
            // The button runs AskQuestionOptionsClickListener, which picks its action from
            // selectedTab when tapped.
            binding.contentBinding.actionButton.setOnClickListener(new AskQuestionOptionsClickListener(this));
        } else {
            binding.container.setVisibility(View.GONE);
            binding.contentBinding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        // Matches the registration in onCreateView, so each new view registers a fresh pair.
        if (getActivity() != null) {
            getActivity().unregisterReceiver(questionDeletedReceiver);
            getActivity().unregisterReceiver(profileUpdatedReceiver);
        }
        super.onDestroyView();
    }
}
