/*
 * Shows a user's viewed, rated and saved docs and videos as three tabs that share one
 * RecyclerView, swapping in a separate adapter and list for each tab. onCreateView checks and
 * binds the layout, builds the lists and adapters, and registers local broadcast receivers that
 * onDestroyView removes. It then observes the viewed list cached by DiscussTabViewModel and calls
 * loadViewedContent after each emission. loadViewedContent and loadRatedContent fetch pages on an
 * IO thread and update views on the main thread. The static tabSelection and the reloadPending
 * flag link the tab clicks, the loaders and the empty-state screen.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.RecommendedCourseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.StudyActivity;
import com.valmerix.adapter.SavedDocVidListAdapter;
import com.valmerix.adapter.ViewedContentAdapter;
import com.valmerix.databinding.FragmentDocVideoBinding;
import com.valmerix.databinding.LayoutNodataBinding;
import com.valmerix.databinding.LayoutWatermarkBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.FeedItem2;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.ViewedContent;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.ContentPageContract;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.WrapContentLinearLayoutManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DocVideoFragment extends Fragment implements View.OnClickListener{

    /**
     * Current tab: 0 viewed, 1 rated, 2 saved; showPlaceholder reads it to pick the empty-state
     * text. Being static, it is shared by all instances and keeps its value between them.
     */
    public static int tabSelection;
    public ArrayList<ViewedContent> viewedList;
    public ProgressWheel progressWheel;
    public RelativeLayout placeholderLayout;
    public TextView placeholderText;
    public LinearLayout filterLayout;
    public LinearLayout noInternetLayout;
    public FirebaseAnalytics analytics;
    public UserCacheManager cache;
    public int spareCountA, spareCountB, spareCountC;
    public SharedPreferences prefs;
    public FragmentDocVideoBinding binding;
    public ArrayList<Course> unattemptedCourses;
    public RecyclerView chapterList;
    public RecyclerView practiceCourseList;
    public TextView practiceTitle;
    /**
     * Replaced with an empty map each time PracticeButtonListener opens the practice sheet, and
     * handed to that sheet's ChapterListAdapter.
     */
    public HashMap<String, ArrayList<Test>> testsByCourse;
    /**
     * Elapsed-realtime milliseconds of the last course pick in a practice sheet;
     * PracticeCourseCallback ignores picks that come within 1000 ms of it.
     */
    public long lastClickTime;
    public Context context;
    public RecyclerView recyclerView;
    public ViewedContentAdapter viewedAdapter;
    public ViewedContentAdapter ratedAdapter;
    public SavedDocVidListAdapter savedAdapter;
    public ArrayList<FeedItem2> savedList;
    public ArrayList<ViewedContent> ratedList;
    /**
     * When true, the next loadViewedContent call starts again from the first page with an empty
     * list. Each response or handled error of either loader sets it back to false.
     */
    public boolean reloadPending = false;
    /**
     * Incremented on every successful response of either loader; the requests themselves send
     * offset or ratedOffset as their page parameter.
     */
    public int page = 1;
    /**
     * Sent as the viewed request's "page" value and reset to 0 on reload. While it is 0, a
     * response replaces viewedList and re-attaches viewedAdapter instead of only appending.
     */
    public int offset = 0;
    /**
     * Sent as the rated request's "page" value; while it is 0, a response re-attaches
     * ratedAdapter.
     */
    public int ratedOffset = 0;
    /**
     * Copied from each viewed response's hasMore() flag.
     */
    public boolean hasMoreListViewed = true;
    public boolean hasMoreListRated = true;

    /**
     * On a "profile_updated" local broadcast, reloads the viewed list from its first page.
     */
    public final BroadcastReceiver profileReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(cache.getUserData()!=null) cache.getUserData().getUserId();
            reloadPending = true;
            loadViewedContent();
        }
    };

    /**
     * On a "question_deleted" local broadcast, reloads the viewed list from its first page.
     */
    public final BroadcastReceiver questionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadPending = true;
            loadViewedContent();
        }
    };

    /**
     * Raw list that is replaced each time the practice sheet opens and passed to
     * ChapterListAdapter; creating it here keeps it non-null before the sheet first opens.
     */
    public ArrayList practiceList;

    public DocVideoFragment() {
        new Handler();
        practiceList = new ArrayList<>();
    }

    /**
     * Upserts one JSON list into the offline content provider, keyed by list_name. A lookup at
     * contentUri/key that yields no cursor or no rows leads to an insert at the base URI;
     * otherwise the row at contentUri/key is updated. Nothing happens once the fragment has no
     * activity, and any exception is printed and swallowed.
     */
    public static void saveListToDatabase(DocVideoFragment docVideoFragment, String key, String jsonData) {
        try {
            ContentValues values = new ContentValues();
            values.put("list_name", key);
            values.put("list_data", jsonData);
            String[] newProjection = {"list_name"};
            Uri uri = Uri.withAppendedPath(ContentPageContract.DiscussOffline.contentUri, key);

            if (docVideoFragment.getActivity() != null) {
                Cursor mCursor = docVideoFragment.getActivity().getContentResolver().query(uri, newProjection, null, null, null);
                if (mCursor == null || mCursor.getCount() == 0) {

                    docVideoFragment.getActivity().getContentResolver().insert(ContentPageContract.DiscussOffline.contentUri, values);
                } else {

                    mCursor.close();
                    docVideoFragment.getActivity().getContentResolver().update(uri, values, null, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Requests the next page of viewed content and merges it into viewedList, which viewedAdapter
     * already holds. For example, with offset 0 and a response of 10 items, the list is cleared,
     * filled with the 10 items, viewedAdapter is attached and the whole list is redrawn.
     */
    public final void loadViewedContent(){

        showPlaceholder(false);

        // A reload restarts paging and empties the list before the request, so stale items never
        // mix with the first page.
        if(reloadPending){
            page = 1;
            viewedList.clear();
            offset= 0;
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cache.getToken(), "token");
        builder.add(offset, "page");
        CommonParams commonParams = builder.build();
        // Subscribing on the IO scheduler keeps the network call off the main thread; observing on
        // the main thread lets the callbacks touch views.
        RestClient.getRxApi().getViewedContent(commonParams.getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        CommonResponse response = (CommonResponse) o;

                        page++;
                        if (response.getList() != null) response.getList().size();

                        // Any response ends the loading state: the loader and shimmer go away and
                        // the empty-state content becomes visible again.
                        binding.pbLoader.setVisibility(View.GONE);
                        binding.nodataView.llContent.setVisibility(View.VISIBLE);
                        binding.lrShimmer.setVisibility(View.GONE);

                        hasMoreListViewed = response.hasMore();

                        // An empty page leaves the current items in place; the placeholder is
                        // shown only when nothing has been loaded at all.
                        if (response.getList() != null && response.getList().size() > 0) {
                            showPlaceholder(false);
                            if (offset == 0) viewedList.clear();
                            viewedList.addAll(response.getList());
                            binding.mRecyclerView.setVisibility(View.VISIBLE);
                            placeholderLayout.setVisibility(View.GONE);

                            if(offset ==0) {
                                binding.mRecyclerView.setAdapter(viewedAdapter);
                            }

                            viewedAdapter.notifyDataSetChanged();
                        } else if (viewedList.size() == 0) showPlaceholder(true);
                        // The whole list is stored, even when it is empty, under the key that
                        // onCreateView passes to DiscussTabViewModel.loadList, so the next start
                        // can show it before the network answers.
                        saveListToDatabase(DocVideoFragment.this, "viewed_doc_video_data_list", new Gson().toJson(viewedList));

                        reloadPending = false;
                        // The link to the study activity appears only once there is something to
                        // show.
                        if(viewedList.size()>0) binding.tvViewStudyActivity.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {

                        binding.pbLoader.setVisibility(View.GONE);
                        // View work beyond hiding the loader runs only while the fragment is still
                        // attached.
                        if (isAdded()) {

                            if(viewedAdapter == null) filterLayout.setVisibility(View.GONE);
                            // Items already on screen stay visible after a failed load instead of
                            // being covered by the placeholder.
                            if(viewedList.size() != 0) {
                                placeholderLayout.setVisibility(View.GONE);
                            }
                            // drop the trailing loading item, if any
                            if (viewedList.size() > 0 && viewedList.get(viewedList.size() - 1) == null) {
                                viewedList.remove(viewedList.size() - 1);
                                viewedAdapter.notifyItemRemoved(viewedList.size() - 1);
                                viewedAdapter.notifyItemRangeChanged(viewedList.size() - 1, viewedList.size());
                            }
                            reloadPending = false;

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Rated-tab counterpart of loadViewedContent, paged by ratedOffset. It never clears ratedList,
     * so every response is appended, and nothing is written to the offline store.
     */
    public final void loadRatedContent(){

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cache.getToken(), "token");
        builder.add(ratedOffset, "page");
        CommonParams commonParams = builder.build();
        cache.getToken();
        RestClient.getRxApi().getRatedContent(commonParams.getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        CommonResponse response = (CommonResponse) o;

                        page++;
                        if (response.getList() != null) response.getList().size();

                        binding.nodataView.llContent.setVisibility(View.VISIBLE);
                        binding.pbLoader.setVisibility(View.GONE);
                        binding.lrShimmer.setVisibility(View.GONE);

                        hasMoreListRated = response.hasMore();

                        if (response.getList() != null && response.getList().size() > 0) {
                            ratedList.addAll(response.getList());
                            showPlaceholder(false);
                            placeholderLayout.setVisibility(View.GONE);

                            // Later pages only append to a list whose adapter is already attached,
                            // so the adapter is set just for the first page.
                            if(ratedOffset ==0) {
                                    binding.mRecyclerView.setAdapter(ratedAdapter);
                            }

                            ratedAdapter.notifyDataSetChanged();
                            binding.mRecyclerView.setVisibility(View.VISIBLE);
                        } else if (ratedList.size() == 0) showPlaceholder(true);

                        reloadPending = false;
                        if(ratedList.size()>0) binding.tvViewStudyActivity.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A response arriving after the fragment is detached touches no views.
                        if(!isAdded()) return;
                        binding.pbLoader.setVisibility(View.GONE);
                        if(ratedAdapter == null) filterLayout.setVisibility(View.GONE);
                        // drop the trailing loading item, if any
                        if (ratedList.size() > 0 && ratedList.get(ratedList.size() - 1) == null) {
                            ratedList.remove(ratedList.size() - 1);
                            ratedAdapter.notifyItemRemoved(ratedList.size() - 1);
                            ratedAdapter.notifyItemRangeChanged(ratedList.size() - 1, ratedList.size());
                        }
                        reloadPending = false;

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Switches between the list and the no-data screen. With show true the list, shimmer and study
     * link are hidden and the empty-state copy for the current tabSelection is filled in; with
     * false the no-data screen is hidden and the list shown. Texts change only once onAttach has
     * set context, and a tabSelection outside 0 to 2 keeps the previous texts.
     */
    public final void showPlaceholder(boolean show)
    {
        if (show) {
            binding.tvViewStudyActivity.setVisibility(View.GONE);
            binding.lrShimmer.setVisibility(View.GONE);
            binding.mRecyclerView.setVisibility(View.GONE);
            binding.rlNodata.setVisibility(View.VISIBLE);
            binding.nodataView.ivEmpty.setVisibility(View.GONE);
            binding.nodataView.llEmptyState.setVisibility(View.VISIBLE);
            binding.nodataView.tvStartLearning.setVisibility(View.GONE);
            binding.nodataView.tvInfo.setVisibility(View.GONE);
            if (context != null) {
                binding.nodataView.tvStartLearning.setText(context.getString(R.string.start_learning));
                switch (tabSelection) {
                    case 0:
                        binding.nodataView.tvTitle.setText("No viewed doc or video yet");
                        binding.nodataView.tvMessage.setText("Your viewed docs and videos will appear over here.");
                        break;
                    case 1:
                        binding.nodataView.tvStartLearning.setText(context.getString(R.string.continue_learning));
                        binding.nodataView.tvTitle.setText("No rated doc or video yet");
                        binding.nodataView.tvMessage.setText("Your rated docs and videos will appear over here.");
                        break;
                    case 2:
                        binding.nodataView.tvStartLearning.setText(context.getString(R.string.continue_learning));
                        binding.nodataView.tvTitle.setText("No saved doc or video yet");
                        binding.nodataView.tvMessage.setText("Your saved docs and videos will appear over here.");
                        break;
                }
            }
            // Every known tab opens RecommendedCourseActivity; any other tabSelection value makes
            // the click do nothing.
            binding.nodataView.tvStartLearning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (tabSelection){
                        case 0:
                            startActivity(new Intent(getActivity(), RecommendedCourseActivity.class));
                            break;
                        case 1:
                            startActivity(new Intent(getActivity(), RecommendedCourseActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(getActivity(), RecommendedCourseActivity.class));
                            break;
                    }
                }
            });
        } else {
            binding.rlNodata.setVisibility(View.GONE);
            binding.mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

    }

    /**
     * Handles clicks on the three tab headers: it marks the chosen tab, sets tabSelection, and
     * either shows the list already loaded for that tab or shows the shimmer and fetches it.
     * Clicks that arrive while the fragment is detached are ignored.
     */
    @Override
    public final void onClick(View view) {
        if(!isAdded() || getActivity()==null)
            return;

        // Logged for every tab click, before the tab is known.
        analytics.logEvent("MyProfile_DocsVids_filter_click",null);

        if(view.getId() == R.id.tvRated){
            binding.tvViewStudyActivity.setVisibility(View.GONE);
            tabSelection = 1;
            // This affects only the next loadViewedContent call; loadRatedContent sets it back to
            // false when it answers.
            reloadPending = true;
            binding.tvRated.setSelected(true);
            binding.tvViewed.setSelected(false);
            binding.tvSaved.setSelected(false);
            ratedList.size();
            // An empty rated list means nothing has been loaded yet, so the shimmer covers the
            // list until loadRatedContent answers.
            if(ratedList.size()==0) {
                binding.lrShimmer.setVisibility(View.VISIBLE);
                binding.mRecyclerView.setVisibility(View.GONE);
                binding.nodataView.llContent.setVisibility(View.INVISIBLE);
                loadRatedContent();
            }else{
                showPlaceholder(false);
                binding.tvViewStudyActivity.setVisibility(View.VISIBLE);
                binding.mRecyclerView.setAdapter(ratedAdapter);
                ratedAdapter.notifyDataSetChanged();
            }
        }

        if(view.getId() == R.id.tvViewed){
            binding.tvViewStudyActivity.setVisibility(View.GONE);
            tabSelection = 0;
            // When the cached items are reused below, the flag stays set, so the next
            // loadViewedContent call restarts from the first page.
            reloadPending = true;
            binding.tvRated.setSelected(false);
            binding.tvViewed.setSelected(true);
            binding.tvSaved.setSelected(false);
            viewedList.size();
            if(viewedList.size()>0) {
                showPlaceholder(false);
                binding.tvViewStudyActivity.setVisibility(View.VISIBLE);
                binding.mRecyclerView.setAdapter(viewedAdapter);
                viewedAdapter.notifyDataSetChanged();
            }else{
                binding.lrShimmer.setVisibility(View.VISIBLE);
                binding.nodataView.llContent.setVisibility(View.INVISIBLE);
                binding.mRecyclerView.setVisibility(View.GONE);
                loadViewedContent();
            }

        }


        // The saved tab has no offset or reload flag: once savedList has items they are shown as
        // they are, and otherwise a single request is sent.
        if(view.getId() == R.id.tvSaved){
            tabSelection = 2;
            viewedList.size();
            binding.tvViewStudyActivity.setVisibility(View.GONE);
            binding.tvRated.setSelected(false);
            binding.tvViewed.setSelected(false);
            binding.tvSaved.setSelected(true);
            if(savedList.size()>0) {
                showPlaceholder(false);
                binding.tvViewStudyActivity.setVisibility(View.VISIBLE);
                savedAdapter.notifyDataSetChanged();
                binding.mRecyclerView.setAdapter(savedAdapter);
            }else{
                binding.lrShimmer.setVisibility(View.VISIBLE);
                binding.nodataView.llContent.setVisibility(View.INVISIBLE);
                binding.mRecyclerView.setVisibility(View.GONE);
                if(savedList.size() == 0) {
                    progressWheel.spin();
                    progressWheel.setVisibility(View.VISIBLE);
                }
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(cache.getToken(), "token");
                CommonParams commonParams = builder.build();
                // The response is handled asynchronously by SavedContentCallback, which receives
                // this fragment, its activity and the request's parameters as text.
                RestClient.getNewApi().getDocAndVideoSavedContent(commonParams.getMap())
                        .enqueue(new SavedContentCallback(this, getActivity(), commonParams.toString()));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent; the attachment is handled by the fragment framework once the
        // view is returned.
        View view = getLayoutInflater().inflate(R.layout.fragment_doc_video, null, false);

        // every required child view is checked; the first missing one is reported below
        int id = R.id.cbAll;
        // Each break leaves the block with id holding the view that was just looked up. Only the
        // normal end of the block returns, so every break falls through to the throw below; if
        // cbCourses were missing, its resource name would appear in the message.
        missingId:
        {
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.cbAnswers;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.cbCourses;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.cbDocsVideos;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.cbQuestions;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.cbTests;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.fab;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.hsvFilter;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.llCheckBox;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.llHeader;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.lrShimmer;
            LinearLayout lrShimmer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (lrShimmer == null) break missingId;
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (mRecyclerView == null) break missingId;
            id = R.id.nodataView;
            View nodataView = ViewBindings.findChildViewById(view, id);
            if (nodataView == null) break missingId;
            // The nested no-data layout gets its own binding, which FragmentDocVideoBinding then
            // exposes as nodataView.
            LayoutNodataBinding nodataBinding = LayoutNodataBinding.bind(nodataView);
            id = R.id.pbLoader;
            ProgressBar pbLoader = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (pbLoader == null) break missingId;
            id = R.id.rlNodata;
            RelativeLayout rlNodata = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlNodata == null) break missingId;
            id = R.id.tvRated;
            TextView tvRated = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvRated == null) break missingId;
            id = R.id.tvSaved;
            TextView tvSaved = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSaved == null) break missingId;
            id = R.id.tvViewStudyActivity;
            TextView tvViewStudyActivity = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvViewStudyActivity == null) break missingId;
            id = R.id.tvViewed;
            TextView tvViewed = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvViewed == null) break missingId;
            id = R.id.watermark;
            View watermark = ViewBindings.findChildViewById(view, id);
            if (watermark == null) break missingId;
            LayoutWatermarkBinding.bind(watermark);

            // The layout's root must be a RelativeLayout, or this cast throws.
            RelativeLayout root = (RelativeLayout) view;
            binding = new FragmentDocVideoBinding(root, lrShimmer, mRecyclerView, nodataBinding, pbLoader, rlNodata,
                    tvRated, tvSaved, tvViewStudyActivity, tvViewed);

            // The default shared preferences also serve PracticeButtonListener and
            // PracticeCourseCallback through this field.
            prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            if(getArguments() != null) {
                getArguments().getString("userId","");
                getArguments().getString("joining_date","");
            }
            cache = new UserCacheManager(getActivity());
            // The three lists are created once here, and the loaders in this class change them
            // only in place, because the adapters built below keep these same instances.
            viewedList = new ArrayList<>();
            savedList = new ArrayList<>();
            ratedList = new ArrayList<>();

            filterLayout =  root.findViewById(R.id.llCheckBox);
            noInternetLayout =  root.findViewById(R.id.llNoInternet);
            recyclerView =  root.findViewById(R.id.mRecyclerView);
            // Try again reloads the viewed list from its first page and marks the viewed header;
            // tabSelection is left as it is.
            root.findViewById(R.id.tvTryAgain).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadPending = true;
                    binding.tvViewed.setSelected(true);
                    loadViewedContent();
                }
            });
            // The saved tab header is hidden when the view is created.
            binding.tvSaved.setVisibility(View.GONE);


            progressWheel =  root.findViewById(R.id.progress_wheel);
            placeholderLayout =  root.findViewById(R.id.rlPlaceholder);
            placeholderText =  root.findViewById(R.id.tvPlaceholder);
            placeholderText.setText(getString(R.string.no_more_feed_for_today));

            // All three tab headers are handled by onClick.
            binding.tvRated.setOnClickListener(this);
            binding.tvSaved.setOnClickListener(this);
            binding.tvViewed.setOnClickListener(this);

            analytics = FirebaseAnalytics.getInstance(getActivity());

            binding.tvViewStudyActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    analytics.logEvent("MyProfile_DocsVid_study_activity",null);
                    startActivity(new Intent(context, StudyActivity.class));
                }
            });


            // Only the header's selected state is set here; the static tabSelection keeps its last
            // value.
            binding.tvViewed.setSelected(true);

            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
            if(cache.getUserData()!=null) cache.getUserData().getUserId();
            viewedAdapter = new ViewedContentAdapter(getActivity(), viewedList);
            ratedAdapter = new ViewedContentAdapter(getActivity(), ratedList);
            savedAdapter = new SavedDocVidListAdapter(getActivity(), savedList, binding.mRecyclerView);
            recyclerView.setAdapter(viewedAdapter);
            // Both receivers are registered with the view and unregistered in onDestroyView, so
            // broadcasts reach only a live view.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(questionReceiver, new IntentFilter("question_deleted"));
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(profileReceiver, new IntentFilter("profile_updated"));

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.mRecyclerView.getLayoutManager();
            binding.mRecyclerView.addOnScrollListener(new InfiniteScrollListener(this, linearLayoutManager));

            if(viewedList.size()==0){

                // show the cached list first, then refresh it from the server
                DiscussTabViewModel discussTabViewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
                discussTabViewModel.loadList("viewed_doc_video_data_list");
                // Observing with the view's lifecycle owner stops updates once the view is
                // destroyed. Each emission replaces the list only when the cached data is
                // non-empty, and every emission starts a network load.
                discussTabViewModel.listData.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object data) {

                        ArrayList listData = (ArrayList) data;
                        if (listData != null && listData.size() != 0) {
                            viewedList.clear();
                            viewedList.addAll(listData);
                        }
                        loadViewedContent();

                    }
                });

            }

            binding.nodataView.cvExploreCourses.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    analytics.logEvent("MyProfile_DocVidTab_explrCrs",null);
                    bundle.putBoolean("default_selection", false);
                    bundle.putBoolean("show_all_courses", true);
                    bundle.putBoolean("show_category_courses", true);
                    Intent intent = new Intent(getActivity(), JoinNewCourseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            binding.nodataView.cvRecommendedDocs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("recommended", true);
                    analytics.logEvent("MyProfile_DocVidTab_viewDoc",null);
                    Intent intent = new Intent(requireActivity(), RecommendedDocActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            // Opens the practice bottom sheet; see PracticeButtonListener.
            binding.nodataView.cvPractice.setOnClickListener(new PracticeButtonListener(this));

            binding.nodataView.cvViewedVideos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("viewed", true);
                    analytics.logEvent("MyProfile_DocVidTab_viewVid",null);
                    Intent intent = new Intent(requireActivity(), RecommendedDocActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            // Gson builds an ArrayList for a List type, which matches the field. When the
            // preference is absent the input is null and Gson returns null, so unattemptedCourses
            // can be null.
            Type courseList = new CourseListTypeToken().getType();
            unattemptedCourses = new Gson().fromJson(prefs.getString("unattemptedTestCourses", null), courseList);
            return root;
        }
        // Reached only by a break from the block above; the message names the first required view
        // that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        // Undoes the registrations made in onCreateView while the activity can still be reached.
        if(getActivity()!=null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(questionReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(profileReceiver);
        }

        super.onDestroyView();
    }

    @Override
    public final void onResume() {

        super.onResume();

    }
}
