/*
 * Builds the recommended-tests page: the first onCreateView inflates the binding, wires the cards
 * and lists, and starts three requests: recommendations, older recommendations shown as popular
 * tests, and a flag that shows or hides the create-your-own-test card. The binding is kept, so
 * later onCreateView calls skip that setup and return the same root, refreshing only the
 * popular-tests title. Each request callback appends to recommendedTests or oldTests and switches
 * the shimmer, content, no-data and placeholder layouts. The public getters hand the activity,
 * analytics and popular list to click listeners kept in other packages.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ContinueStudyClickHandler;
import com.valmerix.R;
import com.valmerix.activity.CouponTrendingClickListener;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.ErrorFallbackFunction;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.MultiCaseClickListener;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.ResultItemClickListener;
import com.valmerix.adapter.IncorrectQuestionAdapter;
import com.valmerix.adapter.RecommendedTestAdapter;
import com.valmerix.adapter.WeakTopicAdapter;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RecommendedTestFragment extends Fragment {

    /**
     * Captured once during setup; it can be null when the fragment is not attached, which is why
     * some click lambdas check it before use.
     */
    public FragmentActivity activity;
    public com.valmerix.databinding.RecommendedTestBinding binding;
    /**
     * Appended to by loadRecommendations and never cleared, so each successful request adds its
     * tests again.
     */
    public ArrayList<Test> recommendedTests;
    public WeakTopicAdapter courseTabAdapter;
    public IncorrectQuestionAdapter subjectTabAdapter;
    public UserCacheManager cacheManager;
    public ArrayList<com.valmerix.datamodels.WeakTopicsResponse.WeakTopic> courseTabs = new ArrayList<>();
    public ArrayList<com.valmerix.datamodels.WeakTopicsResponse.WeakTopic> subjectTabs = new ArrayList<>();

    public FirebaseAnalytics analytics;

    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Older recommendations shown in popularTestsList; filled by loadOldRecommendations and
     * returned by getPopularTests.
     */
    public ArrayList<Test> oldTests;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Setup runs once per fragment instance; every later call reuses this binding and its root
        // view, so listeners and network requests are not repeated.
        if (binding == null) {
            binding = com.valmerix.databinding.RecommendedTestBinding.inflate(getLayoutInflater());
            activity = getActivity();
            recommendedTests = new ArrayList<>();
            oldTests = new ArrayList<>();
            analytics = FirebaseAnalytics.getInstance(activity);

            courseTabs = new ArrayList<>();
            subjectTabs = new ArrayList<>();
            PreferenceManager.getDefaultSharedPreferences(getActivity());
            binding.quotesText.setText(CommonUtil.Companion.getGreetingText(activity));

            courseTabAdapter = new WeakTopicAdapter(activity, courseTabs, 4);
            subjectTabAdapter = new IncorrectQuestionAdapter(activity, subjectTabs, 4);
            binding.weakTopics.weakTopicsList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            binding.weakTopics.weakTopicsList.setAdapter(courseTabAdapter);
            cacheManager = new UserCacheManager(activity);
            // Disabled so these lists do not dispatch nested scroll events to a scrolling parent.
            binding.recommendedTestsList.setNestedScrollingEnabled(false);
            binding.popularTestsList.setNestedScrollingEnabled(false);
            binding.weakTopics.weakTestsList.setNestedScrollingEnabled(false);
            binding.weakTopics.weakTopicsList.setNestedScrollingEnabled(false);
            courseTabAdapter = new WeakTopicAdapter(activity, courseTabs, 4);
            binding.weakTopics.weakTopicsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // Both weak-topic lists scroll horizontally: weakTopicsList shows courseTabAdapter and
            // weakTestsList shows subjectTabAdapter.
            binding.weakTopics.weakTestsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.weakTopics.weakTopicsList.setAdapter(courseTabAdapter);
            binding.weakTopics.weakTestsList.setAdapter(subjectTabAdapter);

            // Tapping the placeholder text resends the recommendations request, the only retry
            // path for that call.
            binding.placeholder.placeholderText.setOnClickListener(view -> loadRecommendations());

            // Whether this card is visible is decided by the showDynamicTest response further
            // below.
            binding.dynamicTestCard.setOnClickListener(v -> {
                analytics.logEvent("LearnScr_headerTestScr_createOwnTest", null);
                Intent intent = new Intent(activity, DynamicPopularTestActivity.class);
                startActivity(intent);
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            });

            binding.markedForReviewCard.setOnClickListener(v -> {
                analytics.logEvent("LearnScr_headerTestScr_mark_for_review", null);
                Intent intent = new Intent(activity, MarkedForReviewActivity.class);
                startActivity(intent);
            });

            // Moves the host pager to page 1 instead of starting an activity; the cast throws
            // ClassCastException if the host is not RecommendedTestActivity.
            binding.unAttemptedCard.setOnClickListener(v -> {
                analytics.logEvent("LearnScr_headerTestScr_unattempted_tests", null);

                if (activity != null) {
                    ((RecommendedTestActivity) activity).viewPager.setCurrentItem(1);
                }
            });

            // A filled list is shown at once; an empty one triggers a network load that fills it.
            if (recommendedTests.size() != 0) {
                binding.recommendedTestsLayout.setVisibility(View.VISIBLE);
                binding.recommendedTestsList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                binding.recommendedTestsList.setAdapter(new RecommendedTestAdapter(activity, recommendedTests, new RecommendedTestClickListener(this)));

            } else
                loadRecommendations();

            if (oldTests.size() != 0) {
                binding.popularTestsLayout.setVisibility(View.VISIBLE);
                binding.popularTestsList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                // Rows filled here use ResultItemClickListener with case 3, while rows filled from
                // the network use MultiCaseClickListener.
                binding.popularTestsList.setAdapter(new RecommendedTestAdapter(activity, oldTests, new ResultItemClickListener(this, 3)));

            } else
                loadOldRecommendations();

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
            // Both keys default to "0", so a missing key is non-empty and passes the isEmpty
            // checks below; only a stored empty string fails them.
            String cartId = sp.getString("catId", "0");
            String cartName = sp.getString("catName", "0");


            // The banner is hidden when either saved category value is empty, no user is cached,
            // or the cached user is premium.
            if (TextUtils.isEmpty(cartId) || TextUtils.isEmpty(cartName) || cacheManager.getUserData() == null || cacheManager.getUserData().isPremium()) {
                binding.infinityBanner.bannerLayout.setVisibility(View.GONE);
            } else {
                binding.infinityBanner.bannerLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(cartName)) {
                    sp.getInt("message_index", 0);
                } else {
                    binding.infinityBanner.adMainText.setText(R.string.all_that_you_need_to_study);
                    binding.infinityBanner.adSubText.setText(R.string.all_tests_all_videos_all_notes);
                }
                // Passes the saved category id and name with case 2, so a tap carries the user's
                // saved category.
                binding.infinityBanner.bannerCard.setOnClickListener(new ContinueStudyClickHandler(2, this, cartId, cartName));
            }

            // Every request in this class sends the same two parameters: the cached token and the
            // API key.
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(cacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY",
                    "apiKey");
            CommonParams params = new CommonParams(builder);

            Bundle eventParams = new Bundle();
            eventParams.putString("apiname", "apiCallToShowHideDynamicTestButton");
            eventParams.putString("useridd", cacheManager.getUserId() + "");
            analytics.logEvent("RecommendedTestFragment", eventParams);
            // The request runs on the io scheduler and the result is delivered on the main thread
            // because the subscriber touches views; doOnError wraps a failure in an APIError
            // tagged with this call's name before ErrorFallbackFunction supplies the fallback.
            RestClient.getRxApi().showDynamicTest(params.getMap())
                    .doOnError(throwable -> new APIError(throwable, "RecommendedTestFragment/apiCallToShowHideDynamicTestButton"))
                    .onErrorResumeNext(new ErrorFallbackFunction<>(1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dynamicTestResponse -> {
                        // A show value of 0 hides the card and any other value shows it; either
                        // way isFirstTime is written as 1 only if the key is absent, so the first
                        // response sets it and later ones leave it.
                        if (dynamicTestResponse.getShow() == 0) {
                            binding.dynamicTestCard.setVisibility(View.GONE);
                            if (!sp.contains("isFirstTime"))
                                sp.edit().putInt("isFirstTime", 1).apply();
                        } else {
                            binding.dynamicTestCard.setVisibility(View.VISIBLE);
                            if (!sp.contains("isFirstTime")) {
                                sp.edit().putInt("isFirstTime", 1).apply();
                            }
                        }
                    });
        }

        // Runs on every onCreateView, unlike the block above, so the title follows the current
        // subscription state.
        if (cacheManager.isSubscribed()) {
            binding.popularTestTitle.setText("Popular Tests on StudyNest");
        } else {
            binding.popularTestTitle.setText("Free Tests on StudyNest");
        }

        return binding.getRoot();
    }

    /**
     * Same parameter build as in setup; the response is handled by an anonymous ResponseResolver
     * tagged "Recommendations".
     */
    public final void loadRecommendations() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY",
                "apiKey");
        CommonParams params = new CommonParams(builder);
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "apiCallForRecommendations");
        analytics.logEvent("RecommendedTestFragment", bundle);
        RestClient.getNewApi().getRecommendations(params.getMap()).enqueue(new ResponseResolver<RecommendationsResponse>(activity, "Recommendations", params.toString()) {
            @Override
            public void success(RecommendationsResponse recommendResponse) {
                Objects.toString(recommendResponse.getTests());
                // The error placeholder is hidden on any success, including an empty result.
                binding.placeholder.rootLayout.setVisibility(View.GONE);
                // A null or empty test list shows the no-data layout and hides contentLayout.
                if (recommendResponse.getTests() != null && recommendResponse.getTests().size() != 0) {
                    recommendedTests.addAll(recommendResponse.getTests());
                    binding.recommendedTestsLayout.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.shimmerLayout.setVisibility(View.GONE);
                    binding.recommendedTestsList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                    // The adapter is built over the response's own list rather than
                    // recommendedTests; the listener receives case 1, the anonymous resolver (this
                    // here) and the whole response.
                    binding.recommendedTestsList.setAdapter(new RecommendedTestAdapter(activity, recommendResponse.getTests(),
                            new CouponTrendingClickListener(1, this, recommendResponse)));
                } else {
                    binding.recommendedTestsLayout.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                    binding.shimmerLayout.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public final void onError(APIError error) {
                binding.shimmerLayout.setVisibility(View.GONE);
                // A network error shows the no-internet layout; any other error puts its message
                // into noInternetText but leaves that layout hidden, and the spinner stops in both
                // cases.
                if (error.isNetworkError()) {
                    binding.placeholder.noInternetLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.placeholder.noInternetText.setText(error.getMessage());
                    binding.placeholder.noInternetLayout.setVisibility(View.GONE);
                }
                binding.placeholder.mainWheel.stopSpinning();
                binding.placeholder.mainWheel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Mirrors loadRecommendations for the popular section; on error only the shimmer is hidden, so
     * the section keeps its earlier state.
     */
    public final void loadOldRecommendations() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY",
                "apiKey");
        CommonParams params = new CommonParams(builder);
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "apiCallForOldRecommendations");
        analytics.logEvent("RecommendedTestFragment", bundle);
        RestClient.getNewApi().getOldRecommendations(params.getMap()).enqueue(new ResponseResolver<RecommendationsResponse>(activity, "Recommendations_Old", params.toString()) {
            @Override
            public void success(RecommendationsResponse recommendationsResponse) {
                if (recommendationsResponse.getTests() != null && recommendationsResponse.getTests().size() != 0) {
                    oldTests.addAll(recommendationsResponse.getTests());
                    binding.shimmerLayout.setVisibility(View.GONE);
                    // Either request returning tests makes contentLayout visible, while an empty
                    // recommendations result hides it, so when recommendations are empty and
                    // popular tests are not, the final state depends on which response arrives
                    // last.
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.popularTestsLayout.setVisibility(View.VISIBLE);
                    binding.popularTestsList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                    binding.popularTestsList.setAdapter(new RecommendedTestAdapter(activity, recommendationsResponse.getTests(),
                            new MultiCaseClickListener(3, new PopularTestsResolver(RecommendedTestFragment.this), recommendationsResponse)));
                } else
                    binding.popularTestsLayout.setVisibility(View.GONE);
            }

            @Override
            public final void onError(APIError error) {
                binding.shimmerLayout.setVisibility(View.GONE);
            }
        });
    }
    /** The activity this page is shown in. */
    public androidx.fragment.app.FragmentActivity getParentActivity() {
        // Asks the fragment on each call, so it returns null while detached, unlike getMActivity,
        // which returns the value cached during setup.
        return getActivity();
    }

    /** Holds the page whose popular tests a row tap opens (MultiCaseClickListener's last case). */
    public static final class PopularTestsResolver {
        /**
         * The only state: the page whose popular tests a listener reads.
         */
        public final RecommendedTestFragment fragment;

        public PopularTestsResolver(RecommendedTestFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** The names the shared result item listener uses for this screen's members. */
    public FirebaseAnalytics getFirebaseAnalytics() {
        return analytics;
    }

    /** The popular (older recommendations) list that popularTestsList shows. */
    public ArrayList<Test> getPopularTests() {
        return oldTests;
    }

    /**
     * Returns the activity cached at first setup, which stays the same even if the fragment is
     * later attached to another activity.
     */
    public FragmentActivity getMActivity() {
        return activity;
    }
}
