/*
 * Shows search results for a query passed in the launch intent, on a screen with a pull-to-refresh
 * list and an empty-state placeholder. onCreate binds the views, reads the query, class id and
 * search type from the extras, then calls loadSearchResults; pull-to-refresh calls it again.
 * loadSearchResults shows the placeholder with a spinning wheel, builds one parameter map and
 * picks an API call by search type: content goes through ContentSearchCallback, tests through an
 * RxJava observer, and similar questions through an inline resolver. The content and
 * similar-question paths end by stopping the refresh indicator and spinner and then either filling
 * the list or putting a message in the placeholder.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.adapter.ClassAnswersAdapter;
import com.valmerix.databinding.EmptyStateBinding;
import com.valmerix.databinding.HeaderBinding;
import com.valmerix.databinding.MultiLayoutCardBinding;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class ClassAttachSearchActivity extends AppCompatActivity {
    /**
     * Public so ContentSearchCallback and ShowContentResultsRunnable can reach the views. The code
     * casts cardView to the SwipeRefreshLayout, imageView to the EmptyStateBinding placeholder,
     * subtitleText to the RecyclerView and actionText to the header, and uses titleText as the
     * result count line.
     */
    public MultiLayoutCardBinding binding;
    /**
     * Fallback for the classId and type extras. A type of 0 matches no case in loadSearchResults,
     * so no request starts.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Search text from the intent. It is also the header title and is sent under three keys. It
     * stays null when the intent has no extras.
     */
    public String query;
    /**
     * Handed to the result adapters only; it is not part of the request map.
     */
    public int classId;
    /**
     * Chooses the call in loadSearchResults: 1 searchContent, 2 searchTest, 3 getSimilarQuestions.
     * Any other value starts no request.
     */
    public int searchType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Look up each view; the first one missing ends in the exception below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_class_attach_search, null, false);
        // id always holds the resource being looked up, so the exception at the end can name the
        // view that was missing.
        int id = R.id.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout != null) {
            id = R.id.placeholder;
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView != null) {
                // The placeholder and toolbar are included layouts, so each is wrapped in its own
                // binding instead of being kept as a plain view.
                EmptyStateBinding placeholder = EmptyStateBinding.bind(placeholderView);
                id = R.id.rvSearchResults;
                RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
                if (rvSearchResults != null) {
                    id = R.id.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(rootView, id);
                    if (toolbarView != null) {
                        HeaderBinding toolbar = HeaderBinding.bind(toolbarView);
                        id = R.id.tvNumber;
                        TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
                        if (tvNumber != null) {
                            // The cast needs the layout root to be a RelativeLayout; any other
                            // root type throws ClassCastException here.
                            RelativeLayout rootLayout = (RelativeLayout) rootView;
                            binding = new MultiLayoutCardBinding(0, swipeRefreshLayout, rootLayout, rvSearchResults, tvNumber, placeholder, toolbar);
                            setContentView(rootLayout);
                            // Without extras, query stays null and classId and searchType stay 0,
                            // so the title gets null and the switch below matches nothing.
                            if (getIntent().getExtras() != null) {
                                query = getIntent().getExtras().getString("query", "");
                                classId = getIntent().getExtras().getInt("classId", DEFAULT_VALUE);
                                searchType = getIntent().getExtras().getInt("type", DEFAULT_VALUE);
                            }
                            ((HeaderBinding) binding.actionText).ivBackButton.setVisibility(View.VISIBLE);
                            ((HeaderBinding) binding.actionText).tvTitle.setText(query);
                            ((RecyclerView) binding.subtitleText).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(((RecyclerView) binding.subtitleText).getContext(), 1, false));
                            ((SwipeRefreshLayout) binding.cardView).setOnRefreshListener(this::loadSearchResults);
                            ((HeaderBinding) binding.actionText).ivBackButton.setOnClickListener(view -> finish());
                            // The first load runs only after every view is bound and the extras
                            // are read, because the request depends on query and searchType.
                            loadSearchResults();
                            // Returning here skips the throw that follows the nested checks.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Puts the placeholder into its loading look before each request: visible, wheel spinning,
     * no-internet block hidden. This way a refresh starts from the same state as the first load.
     */
    public final void loadSearchResults() {
        ((RelativeLayout) ((EmptyStateBinding) binding.imageView).rootLayout).setVisibility(View.VISIBLE);
        ((EmptyStateBinding) binding.imageView).noInternetText.setText(CommonUtil.Companion.getPlaceholderText(this));
        ((EmptyStateBinding) binding.imageView).mainWheel.startSpinning();
        ((EmptyStateBinding) binding.imageView).mainWheel.setVisibility(View.VISIBLE);
        ((EmptyStateBinding) binding.imageView).noInternetLayout.setVisibility(View.GONE);
        // CommonParams.Builder.add takes the value first and the key second.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(ClassAttachSearchActivity.this).getToken(), "token");
        builder.add(query, "query");
        // The same query value goes out under query, searchText and SearchString, and
        // CurrentPostId is sent empty. All three calls share this one map.
        builder.add(query, "searchText");
        builder.add(query, "SearchString");
        builder.add("", "CurrentPostId");
        CommonParams params = new CommonParams(builder);
        switch (searchType) {
            case 1:
                // The activity is passed twice: once as the host whose views are updated, and once
                // as the Activity for the base resolver. The params string goes along with it.
                RestClient.getNewApi().searchContent(params.getMap()).enqueue(new ContentSearchCallback(ClassAttachSearchActivity.this, ClassAttachSearchActivity.this, params.toString()));
                break;
            case 2:
                // The test search runs on a new thread and delivers on the main thread, so the
                // observer methods may touch views.
                RestClient.getRxApi().searchTest(params.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                    @Override
                    public final void onSubscribe(Disposable d) {
                    }

                    @Override
                    public final void onNext(Object o) {
                        // The raw Observer hands over an Object, which is cast to ArrayList
                        // without a type check.
                        ArrayList tests = (ArrayList) o;
                        ((EmptyStateBinding) binding.imageView).noInternetLayout.setVisibility(View.GONE);
                        // The Handler is built on the main thread here, so the runnable shows the
                        // tests there after 2000 ms. onComplete can stop the spinner before that
                        // delay ends.
                        new Handler().postDelayed(new SearchTestResultsRunnable(ClassAttachSearchActivity.this, tests), 2000L);

                    }

                    @Override
                    public final void onError(Throwable e) {
                        ((SwipeRefreshLayout) binding.cardView).setRefreshing(false);
                        ((EmptyStateBinding) binding.imageView).noInternetText.setText(e.getMessage());
                        ((EmptyStateBinding) binding.imageView).noInternetLayout.setVisibility(View.GONE);
                        ((EmptyStateBinding) binding.imageView).mainWheel.stopSpinning();
                        ((EmptyStateBinding) binding.imageView).mainWheel.setVisibility(View.GONE);
                    }

                    @Override
                    public final void onComplete() {
                        ((SwipeRefreshLayout) binding.cardView).setRefreshing(false);
                        ((EmptyStateBinding) binding.imageView).mainWheel.stopSpinning();
                        ((EmptyStateBinding) binding.imageView).mainWheel.setVisibility(View.GONE);
                    }
                });

                break;
            case 3:
                // Similar questions are handled inline. The resolver is tagged SimilarQuestions
                // and given the same params string.
                RestClient.getNewApi().getSimilarQuestions(params.getMap()).enqueue(new ResponseResolver<ArrayList<ForumPost>>(ClassAttachSearchActivity.this,"SimilarQuestions",params.toString()) {
                    @Override
                    public void success(ArrayList<ForumPost> response) {
                        ((EmptyStateBinding) binding.imageView).noInternetLayout.setVisibility(View.GONE);

                        ((SwipeRefreshLayout) binding.cardView).setRefreshing(false);
                        ((EmptyStateBinding) binding.imageView).mainWheel.stopSpinning();
                        ((EmptyStateBinding) binding.imageView).mainWheel.setVisibility(View.GONE);
                        // An empty list leaves the placeholder visible and puts a no-results
                        // message containing the query in it.
                        if (response.size() != 0) {
                            for (ForumPost f : response) {
                                // Every post is marked with item type 1 before the adapter
                                // receives the list.
                                f.setItemType(1);
                            }
                            // Example: 3 posts for the query algebra give "Showing 3 questions
                            // for: algebra", with algebra in bold.
                            binding.titleText.setText(CommonUtil.Companion.fromHtml("Showing " + response.size() + " questions for: <b>" + query + "</b>"));
                            binding.titleText.setVisibility(View.VISIBLE);
                            ((RelativeLayout) ((EmptyStateBinding) binding.imageView).rootLayout).setVisibility(View.GONE);
                            // A new adapter is set on each load, replacing any list from an
                            // earlier search or refresh.
                            ClassAnswersAdapter mainAdapter = new ClassAnswersAdapter(ClassAttachSearchActivity.this, response, classId, true);
                            ((RecyclerView) binding.subtitleText).setAdapter(mainAdapter);
                        }else {
                            ((RelativeLayout) ((EmptyStateBinding) binding.imageView).rootLayout).setVisibility(View.VISIBLE);
                            ((EmptyStateBinding) binding.imageView).noInternetText.setText(String.format("No results found for this '%s'. You can try again with a different keyword.", query));
                        }
                    }
                    // On failure the refresh and spinner stop and a message shows in the
                    // empty-state block.
                    @Override
                    public final void onError(APIError error) {
                        ((SwipeRefreshLayout) binding.cardView).setRefreshing(false);
                        ((EmptyStateBinding) binding.imageView).mainWheel.stopSpinning();
                        ((EmptyStateBinding) binding.imageView).mainWheel.setVisibility(View.GONE);
                        ((RelativeLayout) ((EmptyStateBinding) binding.imageView).rootLayout).setVisibility(View.VISIBLE);
                        ((EmptyStateBinding) binding.imageView).noInternetText.setText("Something went wrong. Please try again.");
                    }
                });
                break;
        }
    }
}
