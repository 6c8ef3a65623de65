/*
 * Shows the user's questions marked for review, fetched from the server, in a vertical list, and
 * lets the user filter by test in a bottom sheet or start a test from the whole list. onCreate
 * wires the views and listeners, then calls loadAllQuestions. That request is answered later by
 * MarkedForReviewResponseResolver, which fills the shared markedQuestions list and switches the
 * shimmer, placeholder and no-internet views. The test list is fetched only when the filter is
 * opened while tests is empty. The selection is held in three places (this activity, filterAdapter
 * and testNameAdapter), and the refresh and try-again paths reset all three together.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.adapter.CourseFilterAdapter;
import com.valmerix.adapter.FilterAdapter;
import com.valmerix.adapter.MarkedQuestionsAdapter;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.FilterDialogBinding;
import com.valmerix.databinding.MarkedForReviewBinding;
import com.valmerix.datamodels.Question;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MarkedForReviewActivity extends BaseActivity {

    public MarkedForReviewBinding binding;
    public UserCacheManager userCacheManager;
    public TextView placeholderText;
    public TextView testNameText;
    /**
     * Backs markedQuestionsAdapter and is refilled in place by the resolver, so this must stay the
     * same list object for the adapter to see updates.
     */
    public ArrayList<Question> markedQuestions;
    /**
     * Shared by filterAdapter and testNameAdapter, so entries added here appear in both.
     */
    public ArrayList<String> testNames;
    /**
     * Empty means the test list has not been loaded yet; the filter clicks use this to decide
     * whether to fetch first.
     */
    public ArrayList<Test> tests;
    public FilterAdapter filterAdapter;
    public CourseFilterAdapter testNameAdapter;
    public MarkedQuestionsAdapter markedQuestionsAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Index into testNames of the chosen filter; 0 is the first entry and the value both reset
     * paths restore.
     */
    public int selectedPosition=0;
    public LinearLayout noInternetLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        binding = MarkedForReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tests = new ArrayList<>();
        testNames = new ArrayList<>();
        // Built over the same testNames list that filterAdapter uses further down.
        testNameAdapter = new CourseFilterAdapter(this, testNames, true);
        ImageView ivBackButton = findViewById(R.id.ivBackButton);
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tvTitle = findViewById(R.id.tvTitle);
        // The extra defaults to false, so without it the screen shows the marked-for-review title
        // and hides the subtitle.
        if (getIntent().getBooleanExtra("isFromSavedList", false)) {
            tvTitle.setText("Saved Test questions");
            binding.tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(R.string.marked_for_review_questions);
            binding.tvSubtitle.setVisibility(View.GONE);
        }
        userCacheManager = new UserCacheManager(this);
        markedQuestions = new ArrayList<>();
        RecyclerView rvCustomList = findViewById(R.id.rvCustomList);
        rvCustomList.setNestedScrollingEnabled(false);
        markedQuestionsAdapter = new MarkedQuestionsAdapter(this, markedQuestions);
        rvCustomList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCustomList.setAdapter(markedQuestionsAdapter);
        noInternetLayout = findViewById(R.id.llNoInternet);
        placeholderText = findViewById(R.id.tvPlaceholder);
        testNameText = findViewById(R.id.tvTestName);
        swipeRefreshLayout=findViewById(R.id.mSwipeRefreshLayout);
        // This runs only after onCreate returns, so filterAdapter, assigned further down, is
        // already set when the listener reads it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the selection to the first entry in all three holders and the label to
                // all tests, then reloads the unfiltered list.
                testNameAdapter.selectedPosition = 0;
                selectedPosition = 0;
                filterAdapter.selectedPosition = 0;
                testNameText.setText(R.string.all_tests);
                loadAllQuestions();
            }
        });
        // Remembers the chosen test in the filter sheet and highlights it
        filterAdapter = new FilterAdapter(this, new ViewCallback() {
            @Override
            public void onItemAction(int index, View v) {
                // Ignores indexes outside testNames, such as -1, or 3 when there are three names,
                // so the selection never points past the list.
                if (index > -1 && index < testNames.size()) {
                    selectedPosition = index;
                    filterAdapter.selectedPosition=index;
                    filterAdapter.notifyDataSetChanged();
                }
            }
        }, testNames);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.red);
        findViewById(R.id.cvTestName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter needs the test list: when tests is empty it is requested from the
                // server instead of opening an empty sheet.
                if (tests.size() == 0) {
                    loadMarkedTests(MarkedForReviewActivity.this);
                } else {
                    showBottomSheet(MarkedForReviewActivity.this);
                }
            }
        });
        // Behaves the same as the test-name card, so either view opens the filter.
        binding.tvAllTests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tests.size() == 0) {
                    loadMarkedTests(MarkedForReviewActivity.this);
                } else {
                    showBottomSheet(MarkedForReviewActivity.this);
                }
            }
        });



        findViewById(R.id.tvTryAgain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same reset as pull-to-refresh, used here to retry after a failed load.
                testNameAdapter.selectedPosition = 0;
                selectedPosition = 0;
                filterAdapter.selectedPosition = 0;
                testNameText.setText(R.string.all_tests);
                loadAllQuestions();
            }
        });
        binding.tvAttempt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkedForReviewActivity.this, TestActivity.class);
                intent.putExtra("isForMarkedQuestions", true);
                // Passes the whole current list as a JSON string made by Gson, since the intent
                // carries it as a string extra.
                intent.putExtra("markedQuesList", new Gson().toJson(markedQuestions));
                startActivity(intent);
            }
        });
        loadAllQuestions();
    }

    /**
     * Puts the screen into its loading state (list hidden, shimmer running, placeholder and
     * no-internet views hidden) before sending the request; the resolver undoes this when the call
     * succeeds or fails.
     */
    public final void loadAllQuestions() {
        binding.rvCustomList.setVisibility(View.GONE);
        CommonUtil.Companion.startShimmer(binding.shimmerLayout);
        binding.tvQuotes.setText(CommonUtil.Companion.getQuote(this));
        binding.placholder.rootLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);

        // The request parameters are the cached token and the apiKey value; their string form is
        // also handed to the resolver.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        final CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getAllMarkedForReviewQuestions(commonParams.getMap())
                .enqueue(new MarkedForReviewResponseResolver(this, this, commonParams.toString()));
    }

    /**
     * Static, so it takes the activity explicitly; the reply goes to MarkedTestsResponseResolver,
     * with the same activity passed as both owner and context.
     */
    public static void loadMarkedTests(MarkedForReviewActivity activity) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        final CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getMarkedForReviewTestList(commonParams.getMap())
                .enqueue(new MarkedTestsResponseResolver(activity, activity, commonParams.toString()));
    }

    /**
     * Builds a new dialog on each call but reuses the activity's filterAdapter, so the current
     * selection carries over between openings.
     */
    public static void showBottomSheet(MarkedForReviewActivity mActivity) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity);
        FilterDialogBinding filterDialogBinding = FilterDialogBinding.inflate(mActivity.getLayoutInflater());
        bottomSheetDialog.setContentView(filterDialogBinding.rootLayout);
        // The colour value 0 is fully transparent, leaving only the inflated layout's own
        // background visible.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
        filterDialogBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        filterDialogBinding.rvFilter.setAdapter(mActivity.filterAdapter);
        filterDialogBinding.rvFilter.setNestedScrollingEnabled(false);
        filterDialogBinding.headerView.tvConfirm.setText(mActivity.getResources().getString(R.string.confirm));
        // Rebinds the rows so they match testNames and the current selection when the sheet
        // appears.
        if (mActivity.filterAdapter != null) {
            mActivity.filterAdapter.notifyDataSetChanged();
        }
        filterDialogBinding.headerView.tvConfirm.setOnClickListener(new MarkedReviewClickListener(mActivity, bottomSheetDialog));
        filterDialogBinding.headerView.tvCancel.setOnClickListener(new FilterCancelListener(bottomSheetDialog));
        try {
            // Showing a dialog for a finishing or destroyed activity would throw, so the call is
            // skipped then, and any other exception is only logged.
            if (!mActivity.isFinishing() && !mActivity.isDestroyed())
                bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
