/*
 * Shows a feed of recent questions, limited to a category when a "catId" argument is given.
 * onCreateView binds the layout, points a FeedAdapter at the fragment's own question list and
 * starts loadQuestions. loadQuestions shows a placeholder with a spinner, then fills the list in
 * place or shows an error or empty state. For users who are not subscribed, one banner item of
 * view type 1006 may be added when banner data is stored. A "content_purchased" broadcast removes
 * items of types 1006 and 59; the receiver is registered in onCreateView and removed in
 * onDestroyView.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.OfflineContentActivity;
import com.valmerix.adapter.FeedAdapter;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.ToastLevelIncreasedBinding;
import com.valmerix.datamodels.FeedItem2;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

public class RecentQuestionFragment extends Fragment {
    public UserCacheManager userCacheManager;
    public static final int DEFAULT_CODE = 0;
    public ToastLevelIncreasedBinding binding;
    /**
     * Read once at view creation, so a later purchase does not change it; the receiver removes the
     * banner rows instead.
     */
    public boolean isSubscribed;

    /**
     * Owned here and handed to the adapter; it is changed in place with clear and addAll, so the
     * adapter sees new content without being rebuilt.
     */
    public ArrayList<FeedItem2> questions;
    public FeedAdapter adapter;
    public SharedPreferences preferences;

    /**
     * Keeps the banner to at most one insertion per fragment instance, even when loadQuestions
     * runs again from the retry tap.
     */
    public boolean bannerAdded = false;

    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (questions == null || questions.size() == 0) return;
            // Removes through the iterator, because removing during a for-each loop would throw
            // ConcurrentModificationException.
            Iterator<FeedItem2> iterator = questions.iterator();
            while (iterator.hasNext()) {
                FeedItem2 item = iterator.next();
                // 1006 is the view type that loadQuestions gives the inserted banner item.
                if (item.getViewType() == 1006
                    || item.getViewType() == 59) {
                    iterator.remove();
                }
            }
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // missingId follows each lookup, so the exception at the end names the first view that was
        // not found.
        View view = getLayoutInflater().inflate(R.layout.fragment_recent_question, container, false);
        int missingId = R.id.llPlaceHolder;
        View placeHolderView = ViewBindings.findChildViewById(view, missingId);
        if (placeHolderView != null) {
            NoInternetBinding placeHolderBinding = NoInternetBinding.bind(placeHolderView);
            missingId = R.id.rvRecentQuestions;
            RecyclerView recentQuestionsList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recentQuestionsList != null) {
                missingId = R.id.tvCourseQuestionH;
                TextView courseQuestionHeading = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (courseQuestionHeading != null) {
                    missingId = R.id.tvHeading;
                    TextView headingText = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (headingText != null) {
                        missingId = R.id.tvSubheading;
                        TextView subheadingText = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (subheadingText != null) {
                            binding = new ToastLevelIncreasedBinding((RelativeLayout) view, placeHolderBinding,
                                    recentQuestionsList, courseQuestionHeading, headingText, subheadingText);
                            userCacheManager = new UserCacheManager(getActivity());
                            // A null user counts as not subscribed.
                            isSubscribed = userCacheManager.getUserData() != null && userCacheManager.getUserData().isSubscribed();
                            // preferences stays null without an activity; it is read only for
                            // users who are not subscribed, when a response arrives.
                            if (getActivity() != null) {
                                preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            }
                            ((NoInternetBinding) binding.container).placeholderText.setOnClickListener(v -> loadQuestions());
                            ((CardView) ((NoInternetBinding) binding.container).viewDownloadsCard).setOnClickListener(v -> startActivity(new Intent(getActivity(), OfflineContentActivity.class)));
                            questions = new ArrayList<>();
                            adapter = new FeedAdapter(getActivity(), questions, "recentUnanswered");
                            ((RecyclerView) binding.ivInspirationToast).setLayoutManager(new LinearLayoutManager(getActivity()));
                            ((RecyclerView) binding.ivInspirationToast).setAdapter(adapter);
                            // The list, adapter and binding must exist before this call, because
                            // its callbacks use all three.
                            loadQuestions();

                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Discuss_hdrQues_Recent_view", null);

                            if (getActivity()!= null)
                                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(purchaseReceiver, new IntentFilter("content_purchased"));

                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Called on view creation and when the placeholder text is tapped to retry. It shows the
     * placeholder with a random quote and a spinning wheel, then sends the token, API key and
     * catId. The callbacks hide the overlay, or leave it with an error or empty message.
     */
    public final void loadQuestions() {
        ((RelativeLayout) ((NoInternetBinding) binding.container).rootLayout).setVisibility(View.VISIBLE);
        ((NoInternetBinding) binding.container).noInternetText.setText(CommonUtil.Companion.getQuote(getActivity()));
        ((ProgressWheel) ((NoInternetBinding) binding.container).mainWheel).spin();
        ((ProgressWheel) ((NoInternetBinding) binding.container).mainWheel).setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // A study group's page asks for its category's questions only.
        builder.add(getArguments() == null ? null : getArguments().getString("catId"), "catId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getRecentAnsweredQuestions(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<FeedItem2>>(getActivity(), "Get_Recent_UnAnsweredQuestionsListWith_CatId", commonParams.toString()) {
            @Override
            public void failure(APIError error) {
                // Existing questions stay visible and only the overlay is hidden. With none, a
                // network error shows the no-internet layout, and any other error puts its message
                // in the text and hides that layout. The spinner stops in every case.
                if (questions != null && questions.size() != 0) {
                    ((RelativeLayout) ((NoInternetBinding) binding.container).rootLayout).setVisibility(View.GONE);
                } else {
                    if (error.isNetworkError())
                        ((NoInternetBinding) binding.container).noInternetLayout.setVisibility(View.VISIBLE);
                    else {
                        ((NoInternetBinding) binding.container).noInternetText.setText(error.getMessage());
                        ((NoInternetBinding) binding.container).noInternetLayout.setVisibility(View.GONE);
                    }
                }
                ((ProgressWheel) ((NoInternetBinding) binding.container).mainWheel).stopSpinning();
                ((ProgressWheel) ((NoInternetBinding) binding.container).mainWheel).setVisibility(View.GONE);
            }

            @Override
            public void success(ArrayList<FeedItem2> recentQues) {
                ((ProgressWheel) ((NoInternetBinding) binding.container).mainWheel).stopSpinning();
                ((ProgressWheel) ((NoInternetBinding) binding.container).mainWheel).setVisibility(View.GONE);
                // An empty reply leaves the overlay showing "nothing here yet" and the old list
                // untouched.
                if (recentQues.size() != 0) {
                    for (FeedItem2 question: recentQues) {
                        // Items with no view type get one based on their image: a null or empty
                        // image gives 18, any other gives 20.
                        if (question.getViewType() == 0) {
                            if (TextUtils.isEmpty(question.getImage()))
                                question.setViewType(18);
                            else
                                question.setViewType(20);
                        }
                    }

                    // The banner needs a user who is not subscribed, stored "banner_data", and no
                    // earlier insertion.
                    if (!isSubscribed) {
                        String banner_set = preferences.getString("banner_data", "");

                        if (!bannerAdded && !TextUtils.isEmpty(banner_set)) {
                            FeedItem2 item = new FeedItem2();
                            item.setViewType(1006);

                            // More than five items puts the banner at index 4, so with 8 questions
                            // it becomes row 5 of 9; with five or fewer it is appended, so 3
                            // questions make it row 4.
                            if (recentQues.size() > 5)
                                recentQues.add(4, item);
                            else
                                recentQues.add(item);
                            
                            bannerAdded = true;
                        }
                    }

                    // Replaces the contents in place, so the adapter's reference to this list
                    // stays valid.
                    questions.clear();
                    questions.addAll(recentQues);
                    adapter.notifyDataSetChanged();
                    ((RelativeLayout) ((NoInternetBinding) binding.container).rootLayout).setVisibility(View.GONE);
                } else {
                    ((NoInternetBinding) binding.container).noInternetText.setText(R.string.nothing_here_yet);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in onCreateView, so a recreated view does not leave a second
        // receiver behind.
        if (getActivity()!= null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(purchaseReceiver);
        super.onDestroyView();
    }
}
