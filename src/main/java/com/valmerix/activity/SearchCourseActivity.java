/*
 * Lets the user search within one course and lists the returned CourseItem entries below the
 * search box. A search starts from the search icon, the keyboard's search action, a trailing space
 * typed after at least three characters, or a three-second pause in typing. The last two are
 * handled by SearchQueryWatcher and SearchDelayedRunnable, which reach back into this activity's
 * public fields. Every path ends in performSearch, which records the query in currentQuery, blocks
 * touches while the request runs and refills the results list given to the adapter.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.SearchCourseAdapter;
import com.valmerix.databinding.SearchCourseBinding;
import com.valmerix.datamodels.CourseItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;

public class SearchCourseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the "bundleId" extra in onCreate (0 when absent) and passed to the adapter's
     * constructor, so it must be set before the adapter is built.
     */
    public int bundleId;
    /**
     * performSearch clears and refills this list in place and then notifies the adapter it was
     * given to.
     */
    public ArrayList<CourseItem> results;
    public SearchCourseAdapter adapter;
    public EditText searchField;
    /**
     * currentQuery is the last text sent to performSearch; every trigger skips a search whose text
     * equals it ignoring case, and SearchQueryWatcher resets it to empty on ordinary edits so a
     * later delayed search may repeat the same text.
     */
    public String courseId, currentQuery = "";
    public SearchCourseBinding binding;
    /**
     * The delayed search most recently posted on handler by SearchQueryWatcher; it is replaced on
     * each ordinary edit and removed in onDestroy.
     */
    public Runnable pendingSearch;
    public final Handler handler = new Handler();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen started with request code 9000 that returns RESULT_OK closes this screen as
        // well.
        if (requestCode == 9000) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Zero for both animations closes the screen without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBackButton) {
            finish();
            overridePendingTransition(0, 0);
        }
        if (v.getId() == R.id.ivSearch) {
            String query = searchField.getText().toString().trim();
            // Searches only when the trimmed text has at least three characters and differs,
            // ignoring case, from currentQuery; for example "Java" right after a search for "java"
            // does nothing.
            if (!query.isEmpty() && query.length() >= 3 && !currentQuery.equalsIgnoreCase(query)) {
                performSearch(query, binding.rlLayout, (ProgressBar) binding.progressWheel);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchCourseBinding.inflate(getLayoutInflater());
        setContentView((LinearLayout) binding.rootView);

        CommonUtil.Companion.setupActivity(this);
        ArrayList<String> bookmarkList = new ArrayList<>();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        Gson gson = new Gson();

        final Typeface TFblack = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");

        View ivBackButton = findViewById(R.id.ivBackButton);
        View ivSearch = findViewById(R.id.ivSearch);
        // Keeps the keyboard shown on entry, and with requestFocus below the cursor starts in the
        // search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        searchField = findViewById(R.id.etSearch);
        searchField.requestFocus();
        // Without an intent courseId stays null and bundleId stays 0.
        if (getIntent() != null) {
            courseId = getIntent().getStringExtra("courseId");
            bundleId = getIntent().getIntExtra("bundleId", 0);
        }

        ivSearch.setOnClickListener(this);
        ivBackButton.setOnClickListener(this);

        searchField.setFilters(new InputFilter[]{ViewUtils.inputFilter});
        searchField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String query = searchField.getText().toString().trim();
                if (!query.isEmpty() && query.length() >= 3 && !currentQuery.equalsIgnoreCase(query)) {
                    performSearch(query, binding.rlLayout, (ProgressBar) binding.progressWheel);
                }
                // The search action is consumed even when no search starts; other actions return
                // false and get default handling.
                return true;
            }
            return false;
        });
        results = new ArrayList<>();
        // Built after the extras are read so it receives the final bundleId and courseId.
        adapter = new SearchCourseAdapter(this, results, bundleId, courseId);
        ((RecyclerView) binding.rvSuggestions).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ((RecyclerView) binding.rvSuggestions).setAdapter(adapter);
        searchField.addTextChangedListener(new SearchQueryWatcher(this));

        int a = ViewUtils.dpToPx(10);
        int b = ViewUtils.dpToPx(5);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops a pending delayed search so it cannot call performSearch after the activity is
            // destroyed.
            handler.removeCallbacks(pendingSearch);
        }
    }

    public final void performSearch(String query, RelativeLayout rl, final ProgressBar progress) {
        // Recorded before the request is sent, so a trigger repeating this text while the call is
        // in flight is skipped.
        currentQuery = query;
        progress.setIndeterminate(true);
        rl.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);
        // Blocks touches on the window until success or failure below clears the flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        ((LinearLayout) binding.llSearchIcon).setVisibility(View.GONE);

        // Request parameters are the API key, the cached user token, the course id from the extras
        // and the search text.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add(courseId, "courseId");
        builder.add(query, "searchText");
        CommonParams commonParams = new CommonParams(builder);
        // The callbacks below run when the call completes and undo the loading state set above.
        RestClient.getNewApi().getSearchInCourse(commonParams.getMap())
                .enqueue(new ResponseResolver<ArrayList<CourseItem>>(this, "Search_Course_AutoComplete", commonParams.toString()) {
                    @Override
                    public void failure(APIError error) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        progress.setIndeterminate(false);
                        progress.setVisibility(View.GONE);
                        // On failure the list is emptied but llNoData keeps its current
                        // visibility.
                        results.clear();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void success(ArrayList<CourseItem> list) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        // A null or empty body counts as no results: llNoData is shown and the
                        // list emptied.
                        if (list != null && list.size() != 0) {
                            ((LinearLayout) binding.llNoData).setVisibility(View.GONE);
                            results.clear();
                            results.addAll(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            ((LinearLayout) binding.llNoData).setVisibility(View.VISIBLE);
                            results.clear();
                            adapter.notifyDataSetChanged();
                        }
                        progress.setIndeterminate(false);
                        progress.setVisibility(View.GONE);
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
