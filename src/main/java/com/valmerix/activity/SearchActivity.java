/*
 * Search entry screen that shows recent searches, trending queries and recommended content and
 * tests, and sends any chosen query to SearchResultActivity. Recent searches are kept as a JSON
 * string list in the default shared preferences under "recent_searches". They are reloaded on
 * every onResume, shown as tappable chips, and rewritten by saveRecentSearch. Trending queries
 * come from a REST call, and the two recommendation lists come from LiveData on a
 * RecommendationRepository. Every search launch uses request code 9000, and onActivityResult
 * closes this screen as well when that result comes back OK.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.ContentRecommendationAdapter;
import com.valmerix.adapter.TestRecommendationAdapter;
import com.valmerix.R;
import com.valmerix.listener.ItemClickListener;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Test;
import com.valmerix.repository.RecommendationRepository;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.ContentLauncher;
import com.valmerix.util.DeviceUtils;
import com.valmerix.util.UserSession;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Section containers whose visibility follows whether their lists have data.
     */
    private LinearLayout recommendedContentLayout, recentLayout;
    private RecyclerView recommendedContentList;
    private EditText searchInput;
    private ListView trendingList;
    private FlowLayout recentSearchesLayout;
    private SharedPreferences preferences;
    private Gson gson;
    /**
     * Newest-first list, at most five entries after saveRecentSearch. It stays null until the
     * first onResume, which runs before any click handler can reach it.
     */
    private ArrayList<String> recentSearches;
    /**
     * Filled by the trending request; saveRecentSearch also reads it to keep trending queries out
     * of the recent list.
     */
    private ArrayList<String> trendingSearches;
    private LinearLayout trendingLayout;
    private FirebaseAnalytics analytics;
    /**
     * Pixel sizes computed once in onCreate from 10dp and 5dp and reused for every recent-search
     * chip.
     */
    private int itemPadding, itemMargin;
    /**
     * Loaded from assets once here rather than once per chip in showRecentSearches.
     */
    private Typeface typeface;
    private LinearLayout recommendedTestsLayout;
    private RecyclerView recommendedTestsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        trendingSearches = new ArrayList<>();
        analytics = FirebaseAnalytics.getInstance(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        gson = new Gson();
        typeface = Typeface.createFromAsset(getAssets(), "Lato-Bold.ttf");

        ImageView back = findViewById(R.id.ivBackButton);
        recentSearchesLayout = findViewById(R.id.flRecent);
        ImageView searchBtn = findViewById(R.id.ivSearch);
        searchInput = findViewById(R.id.etSearch);
        ImageView clrRecentBtn = findViewById(R.id.ivClearRecent);
        trendingLayout = findViewById(R.id.llTrendingSearches);
        recommendedContentLayout = findViewById(R.id.llRecommendedContent);
        recommendedContentList = findViewById(R.id.rvRecommendedContent);
        recommendedTestsLayout = findViewById(R.id.llRecommendedTests);
        recommendedTestsList = findViewById(R.id.rvRecommendedTests);
        recentLayout = findViewById(R.id.llRecentSearches);
        trendingList = findViewById(R.id.lvTrendingSearches);
        CardView joinLeave = findViewById(R.id.cvJoinLeave);
        joinLeave.setOnClickListener(this);
        back.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        clrRecentBtn.setOnClickListener(this);

        searchInput.setFilters(new InputFilter[]{DeviceUtils.inputFilter});

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on every character change, so one typed word logs one event per keystroke.
                analytics.logEvent("Search_Screen_Typing", null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The action is consumed (true) even when the query is empty, so nothing else
                // handles an empty search. Other editor actions return false and keep their
                // default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String query = searchInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(query)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("query", query);
                        Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 9000);
                        // Saved after the launch. A later OK result finishes this screen, but the
                        // preference write has already been queued.
                        saveRecentSearch(query);
                    }
                    return true;
                }
                return false;
            }
        });
        itemPadding = DeviceUtils.dpToPx(10);
        itemMargin = DeviceUtils.dpToPx(5);

        RecommendationRepository repository = new RecommendationRepository(this);
        // Both loads are started before the observers below are attached, and observe(this, ...)
        // delivers the current LiveData value once one is set.
        repository.loadRecommendations("recommended_content");
        repository.loadRecommendations("recommended_test");
        repository.getRecommendedContent().observe(this, new Observer<ArrayList<Content>>() {
            @Override
            public void onChanged(ArrayList<Content> contents) {
                // A null or empty list hides the whole section. Every non-empty update rebuilds
                // the layout manager and adapter from scratch.
                if (contents != null && contents.size() != 0) {
                    recommendedContentLayout.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchActivity.this);
                    recommendedContentList.setLayoutManager(linearLayoutManager);
                    recommendedContentList.setAdapter(new ContentRecommendationAdapter(SearchActivity.this, contents, false, new ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Bundle bundle = new Bundle();
                            // The tapped position is logged as a string under "Clicked_Index" so
                            // analytics can tell which row was chosen.
                            bundle.putString("Clicked_Index", String.valueOf(position));
                            analytics.logEvent("Learn_Screen_RecommContent_Click", bundle);
                            // position indexes the same list handed to the adapter, so it maps
                            // straight to the tapped Content.
                            Content content = contents.get(position);
                            Intent i = new Intent(SearchActivity.this, ContentPageActivity.class);

                            Bundle b = new Bundle();
                            b.putLong("conId", content.getConId());
                            b.putString("contentType", content.getType());
                            b.putString("courseId", content.getCourseId());
                            // click_src identifies this screen to ContentPageActivity.
                            b.putString("click_src", "SearchActivity");
                            i.putExtras(b);
                            startActivity(i);
                            AppUtils.logContentOpened(SearchActivity.this, SearchActivity.class.getSimpleName(), content.getType());
                        }
                    }));
                } else {
                    recommendedContentLayout.setVisibility(View.GONE);
                }
            }
        });
        repository.getRecommendedTests().observe(this, new Observer<ArrayList<Test>>() {
            @Override
            public void onChanged(ArrayList<Test> tests) {
                // Same rule as the content section: a null or empty test list hides the section.
                if (tests != null && tests.size() != 0) {
                    recommendedTestsLayout.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchActivity.this);
                    recommendedTestsList.setLayoutManager(linearLayoutManager);
                    recommendedTestsList.setAdapter(new TestRecommendationAdapter(SearchActivity.this, tests, false, false, new ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Bundle b = new Bundle();
                            b.putString("Clicked_Index", String.valueOf(position));
                            analytics.logEvent("Learn_Screen_RecommTest_Click", b);
                            Test test = tests.get(position);

                            // The test id and course id come from the tapped Test; the middle
                            // argument is passed as an empty string.
                            ContentLauncher.openTest(SearchActivity.this,test.getId(),"",test.getCourseId());
                        }
                    }));
                } else {
                    recommendedTestsLayout.setVisibility(View.GONE);
                }
            }
        });

        // Trending results arrive asynchronously and fill trendingSearches later, so until they
        // arrive saveRecentSearch checks against an empty trending list.
        loadTrendingSearches();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //get recent searches
        String recentSearchesString = preferences.getString("recent_searches", gson.toJson(new ArrayList<String>()));
        // The anonymous TypeToken subclass keeps the generic type ArrayList<String>, so Gson
        // builds a list of strings.
        TypeToken<ArrayList<String>> typeToken = new TypeToken<ArrayList<String>>() {
        };
        recentSearches = gson.fromJson(recentSearchesString, typeToken.getType());

        // With no saved searches the section's visibility is not touched and stays as it already
        // was.
        if (recentSearches.size() != 0) {
            recentLayout.setVisibility(View.VISIBLE);
            showRecentSearches();
        }
    }

    /**
     * Rebuilds one chip per saved query, in stored order, so the newest query comes first.
     */
    private void showRecentSearches() {
        // Removing the old chips first stops them from being duplicated, since this runs on every
        // onResume.
        recentSearchesLayout.removeAllViews();
        // Horizontal padding is 15dp, while vertical padding uses the shared 10dp itemPadding.
        int padding = DeviceUtils.dpToPx(15);

        for (final String query : recentSearches) {
            TextView textView = new TextView(this);
            textView.setPadding(padding, itemPadding, padding, itemPadding);
            textView.setTextColor(ContextCompat.getColor(this, R.color.almost_black));
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(itemMargin);
            textView.setLayoutParams(params);
            textView.setTypeface(typeface);
            TypedValue outValue = new TypedValue();
            // Resolving selectableItemBackground from the theme gives each chip the theme's
            // standard touch feedback.
            getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            textView.setBackgroundResource(outValue.resourceId);
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_recent_search, 0, 0, 0);
            textView.setCompoundDrawablePadding(itemPadding);
            // End ellipsis only shortens text that cannot fit the chip's width.
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER_VERTICAL);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The query is put back into the search box with the cursor at its end before
                    // the result screen opens.
                    searchInput.setText(query);
                    searchInput.setSelection(query.length());

                    Bundle bundle = new Bundle();
                    bundle.putString("query", query);
                    Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 9000);
                    // Re-running an existing recent query leaves it where it is, because
                    // saveRecentSearch skips queries already in the list.
                    saveRecentSearch(query);
                }
            });
            textView.setText(query);
            recentSearchesLayout.addView(textView);
        }
    }

    /**
     * Requests the top search queries using the session token and an apiKey entry, then shows or
     * hides the trending section based on the reply.
     */
    private void loadTrendingSearches() {
        CommonParams commonParams = new CommonParams.Builder()
                .add(UserSession.getInstance(this).getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .build();
        RestClient.getNewApiInterface().getTopSearchQueries(commonParams.getMap())
                .enqueue(new ResponseResolver<ArrayList<String>>(this, "GetTopSearchQueries", commonParams.toString()) {
                    @Override
                    public void success(ArrayList<String> topSearchQueries) {
                        // An empty reply and a failed request both hide the trending section.
                        if (topSearchQueries.size() != 0) {
                            // The shared list is cleared and refilled in place rather than
                            // replaced, so saveRecentSearch keeps reading the same object.
                            trendingSearches.clear();
                            trendingSearches.addAll(topSearchQueries);
                            trendingLayout.setVisibility(View.VISIBLE);
                            trendingList.setAdapter(new TrendingSearchAdapter(trendingSearches));
                            // Called after setAdapter so it works on the list once it is
                            // populated.
                            DeviceUtils.fitListViewHeight(trendingList);
                            analytics.logEvent("Search_trending_view", null);
                        } else
                            trendingLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void failure(APIError error) {
                        trendingLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * ListView adapter for trending queries. Each row opens the results screen with isTrending
     * set.
     */
    private class TrendingSearchAdapter extends BaseAdapter {

        private final ArrayList<String> items;

        TrendingSearchAdapter(ArrayList<String> items) {
            // Copying means a later clear and refill of trendingSearches cannot change what an
            // adapter already in use shows.
            this.items = new ArrayList<>(items);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id, since the queries have no ids of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and only a null convertView inflates a new one.
            if (convertView == null) {
                convertView = (LayoutInflater.from(parent.getContext())).inflate(R.layout.item_view_trending_search, parent, false);
            }

            final String item = getItem(position);
            TextView textView = convertView.findViewById(R.id.text1);
            textView.setText(item);

            ((TextView) convertView.findViewById(R.id.text1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchInput.setText(item);
                    searchInput.setSelection(item.length());

                    Bundle bundle = new Bundle();
                    bundle.putString("query", item);
                    // Unlike the other launch paths, a trending tap passes isTrending and does not
                    // call saveRecentSearch.
                    bundle.putBoolean("isTrending", true);
                    Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 9000);
                    analytics.logEvent("Search_trending_click", null);
                }
            });
            return convertView;
        }
    }

    /**
     * Adds a query to the front of the recent list unless it is already there or is a trending
     * query, trims the list to five entries, then writes it to preferences. Matching uses
     * String.equals, so "Java" and "java" count as different queries. For example, [a,b,c,d,e]
     * plus f becomes [f,a,b,c,d,e], and remove(5) drops e to give [f,a,b,c,d].
     */
    private void saveRecentSearch(String query) {
        if (!recentSearches.contains(query) && !trendingSearches.contains(query))
            recentSearches.add(0, query);
        // Only one item is added per call, so removing a single index is enough to get back to
        // five.
        if (recentSearches.size() > 5)
            recentSearches.remove(5);
        // The list is saved even when nothing changed. apply() writes asynchronously, and the new
        // order appears on screen at the next onResume.
        preferences.edit().putString("recent_searches", gson.toJson(recentSearches)).apply();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from a search launched with code 9000 closes this screen. Any other
        // result, such as a cancel, leaves it open.
        if (requestCode == 9000 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Each case is its own block followed by break, so exactly one action runs per click.
        switch (v.getId()) {
            case R.id.cvJoinLeave: {
                startActivity(new Intent(SearchActivity.this, LeaveCategoryActivity.class));
            }
            break;
            case R.id.ivBackButton: {
                finish();
                // Zero animations make the back button close the screen without a transition.
                overridePendingTransition(0, 0);
            }
            break;
            case R.id.ivSearch: {
                // Same trim-and-launch path as the keyboard search action, and an empty query does
                // nothing.
                String query = searchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(query)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("query", query);
                    Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 9000);
                    saveRecentSearch(query);
                }
            }
            break;
            case R.id.ivClearRecent: {
                // Clears the list in memory as well as in preferences, so a later saveRecentSearch
                // starts from an empty list.
                recentSearches.clear();
                recentLayout.setVisibility(View.GONE);
                // The key is removed rather than stored empty, and onResume's default turns the
                // missing key back into an empty list.
                preferences.edit().remove("recent_searches").apply();
            }
            break;
            default:
                break;
        }
    }
}
