/*
 * Screen where the user types a question and sends it either to search results or to an AI answer
 * screen, and browses questions from tests they have attempted, filtered by test. onCreate wires
 * the views and adapters, then starts a filter request whose result goes to ForumDataObserver, and
 * attaches ForumPaginationScrollListener to the question list. Confirming a filter in the bottom
 * sheet sets testId and calls loadAttemptedQuestions, whose pages accumulate in questionList, with
 * pageNumber, isLoading and hasNextPage as the shared paging state. Tapping a listed question
 * posts a discuss request handled by DiscussQuestionResolver. A counter in shared preferences
 * limits AI submissions for unsubscribed users, and a lock icon on the AI button reflects whether
 * any are left.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.DiscussQuestionAdapter;
import com.valmerix.adapter.DocVideoAdapter;
import com.valmerix.adapter.FilterAdapter;
import com.valmerix.callback.ViewCallback;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.ConfirmCancelDialog;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.ActivityForum1Binding;
import com.valmerix.databinding.CancelSubmitBinding;
import com.valmerix.databinding.FilterDialogBinding;
import com.valmerix.datamodels.AttemptedQuestionsResponse;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.datamodels.FilterOption;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.datamodels.Question;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.truecaller.android.sdk.TruecallerSDK;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Most fields are public because helper classes such as FilterConfirmListener and
 * FilterReloadRunnable read and write them directly.
 */
public class ForumActivity1 extends BaseActivity implements View.OnClickListener {

    public LinearLayoutManager linearLayoutManager;
    public ArrayList<ChatGroup> categories;

    public int totalItemCount, visibleItemCount, firstVisibleItemPosition;
    public UserCacheManager userCache;
    /**
     * filterAdapter displays filterNames, while FilterConfirmListener takes the test id from
     * filterOptions at the same index, so both lists must stay in the same order.
     */
    public ArrayList<FilterOption> filterOptions;
    /**
     * Null until a filter is confirmed. It is sent as testId when fetching questions and as QuizId
     * in the discuss request.
     */
    public String testId;
    public ArrayList<String> filterNames;
    public DocVideoAdapter adapter;
    public ArrayList<ForumPost> docVideoList;
    public SharedPreferences prefs;
    /**
     * Self-reference set in onCreate, so anonymous callbacks can pass the activity without
     * qualifying this.
     */
    public ForumActivity1 activity;
    public DiscussQuestionAdapter questionAdapter;
    public ArrayList<Question> questionList;
    public static final int DEFAULT_PAGE_INDEX = 0;

    /**
     * Taken from each successful question response; paging code can use it to stop asking for more
     * pages.
     */
    public boolean hasNextPage = true;

    /**
     * Reset to false whenever a question response with a non-null list arrives.
     */
    public boolean isLoading = false;

    /**
     * Zero means the next response replaces questionList rather than appending to it.
     */
    public int pageNumber = DEFAULT_PAGE_INDEX;
    public FilterAdapter filterAdapter;

    /**
     * Set by the filter adapter callback when a row is tapped and read by FilterConfirmListener;
     * tapping a row alone loads nothing.
     */
    public int selectedFilterIndex;
    /**
     * Read from the intent extras and used only to choose the analytics event name in
     * submitQuestion; an empty value falls through to the generic event.
     */
    public String screenName = "";

    /**
     * Needs the focused view's window token, so nothing happens when no view has focus.
     */
    public final void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }


    public FirebaseAnalytics mFirebaseAnalytics;

    public ActivityForum1Binding binding;

   
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1578) {
            binding.etQuestion.setText("");
            binding.tvSubmit.setEnabled(true);
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } else if (requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        if (docVideoList.size() != 0) {
            docVideoList.clear();
            adapter.notifyDataSetChanged();
            binding.transOverlay.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(binding.etQuestion.getText().toString().trim())
                || binding.etQuestion.getText().toString().trim().length() <= 1) {
            super.onBackPressed();
            return;
        }
        ConfirmCancelDialog cd = new ConfirmCancelDialog(this);
        cd.showDialog(null, "Do you want to exit without posting your question?", "Yes", "No", false,
                new ConfirmCancelDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                        mFirebaseAnalytics.logEvent("DiscussScr_ask_exit_popup_no_click", null);
                    }

                    @Override
                    public void onConfirm() {
                        mFirebaseAnalytics.logEvent("DiscussScr_ask_exit_popup_yes_click", null);
                        // Calls the superclass method directly, because calling this override
                        // again would show the dialog again instead of leaving.
                        ForumActivity1.super.onBackPressed();
                    }
                });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCategory) {
            hideKeyboard();
            Intent categoryIntent = new Intent(this, ForumActivity2.class);
            Bundle extras = new Bundle();
            Gson gson = new Gson();
            // The category list travels as a JSON string under CategoryList, so ForumActivity2
            // must parse it back with a matching Gson model.
            String categoriesJson = gson.toJson(categories);
            extras.putString("CategoryList", categoriesJson);
            categoryIntent.putExtras(extras);
            startActivityForResult(categoryIntent, 1578);
        }

       
        if (v.getId() == R.id.tvAsk || v.getId() == R.id.tvSubmit) {
            userCache.getUserData();
            submitQuestion(false);
        }
        // The default of 15 applies until the first AI submission writes the key.
        int freeAttempts = prefs.getInt("freeAttemptsForAi", 15);
        if (v.getId() == R.id.tvSubmitAi) {
            // Example: an unsubscribed user with 1 attempt left submits, the stored count becomes
            // 0, and the check below then puts the lock icon on the button. Subscribed users pass
            // whatever the count is.
            if (freeAttempts > 0 || userCache.getUserData().isSubscribed()) {
                submitQuestion(true);
                prefs.edit().putInt("freeAttemptsForAi", freeAttempts - 1).apply();
            } else {
                Bundle b = new Bundle();
                b.putInt("bundleId", 0);
                b.putString("loader", "Attempt Again \nFeature of Learnly Infinity Package");
                b.putBoolean("loader_icon_Invisible", true);

                Intent I = new Intent(activity, PaymentBaseActivity.class);
                I.putExtras(b);
                startActivity(I);
            }
            // Reads the preference again after the write; apply() updates the in-memory values at
            // once, so the icon reflects the new count.
            if (userCache.getUserData().isSubscribed() || prefs.getInt("freeAttemptsForAi", 15) > 0) {
                binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_3, 0, 0, 0);

            }
        }


        if (v.getId() == R.id.tvFilter) {

            mFirebaseAnalytics.logEvent("Discuss_HeaderAsk_attempted_filter_btn", null);

            // A new sheet is built on each tap but reuses the single filterAdapter, so the
            // previous highlight is still shown when the sheet opens again.
            BottomSheetDialog bs = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme2);
            FilterDialogBinding filterBinding = FilterDialogBinding.inflateFilterDialog(getLayoutInflater());
            bs.setContentView(filterBinding.rootView);
            bs.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
            final RecyclerView contentView = filterBinding.contentView;
            contentView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            contentView.setAdapter(filterAdapter);
            contentView.setNestedScrollingEnabled(false);
            CancelSubmitBinding buttonsView = filterBinding.headerView;
            buttonsView.tvConfirm.setText(getResources().getString(R.string.confirm));
            if (filterAdapter != null) {
                filterAdapter.notifyDataSetChanged();
            }
            // The confirm listener gets the sheet so it can dismiss it only after a valid choice.
            buttonsView.tvConfirm.setOnClickListener(new FilterConfirmListener(this, bs));
            buttonsView.tvCancel.setOnClickListener(new FilterCancelListener(bs));
            try {
                // Showing a dialog on a finishing or destroyed activity fails, so it is skipped
                // then; the try catches any other failure of show().
                if (!isFinishing() && !isDestroyed()) {
                    bs.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        activity = this;

        CommonUtil.Companion.initActivity(this);

        binding = ActivityForum1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (getIntent().getExtras() != null) {
            screenName = getIntent().getExtras().getString("screenName", "");
            getIntent().getExtras().getInt("classId", 0);
            getIntent().getExtras().getString("catId", "");
            getIntent().getExtras().getString("catName", "");
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        categories = new ArrayList<>();

        filterOptions = new ArrayList<>();
        docVideoList = new ArrayList<>();
        filterNames = new ArrayList<>();
        questionList = new ArrayList<>();


        // The first tap on the back arrow clears the draft and the suggestions; a tap with an
        // empty draft runs the normal back handling.
        binding.ivBackButton.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(binding.etQuestion.getText().toString())) {
                binding.etQuestion.setText("");

                docVideoList.clear();
                adapter.notifyDataSetChanged();
            } else {
                onBackPressed();
            }
        });

        userCache = new UserCacheManager(this);

        // The flag makes onFirstAskDoubt run only once for as long as the preference data is kept.
        if (!prefs.getBoolean("ask_a_doubt", false)) {
            prefs.edit().putBoolean("ask_a_doubt", true).apply();
            CommonUtil.Companion.onFirstAskDoubt(activity);
        }


        questionAdapter = new DiscussQuestionAdapter(this, new ViewCallback() {

            @Override
            public void onItemAction(int position, View view) {
                // The bounds check ignores positions that no longer match questionList, for
                // example after the list has been refreshed.
                if (position > -1 && position < questionList.size()) {

                    mFirebaseAnalytics.logEvent("Discuss_HeaderAsk_attempted_discuss_btn",null);

                    String feedId = questionList.get(position).getQuestionId();
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(userCache.getToken(), "token");
                    builder.add("YOUR_API_KEY", "apiKey");
                    // testId is null if no filter has been confirmed yet.
                    builder.add(testId, "QuizId");
                    builder.add(feedId, "QuestionId");

                    CommonParams commonParams = new CommonParams(builder);

                    // The response is handled by DiscussQuestionResolver, which receives the
                    // activity twice and the request parameters as a string.
                    RestClient.getApiService().discussQuestion(commonParams.getMap())
                            .enqueue(new DiscussQuestionResolver(activity, activity, commonParams.toString()));
                }
            }

        }, questionList);




        filterAdapter = new FilterAdapter(this, new ViewCallback() {
            @Override
            public void onItemAction(int position, View view) {
                // Only records and highlights the choice; nothing loads until
                // FilterConfirmListener runs.
                if (position > -1 && position < filterNames.size()) {
                    selectedFilterIndex = position;
                    filterAdapter.selectedPosition = position;
                    filterAdapter.notifyDataSetChanged();
                }
            }

        }, filterNames);

        questionAdapter.listener = new DiscussQuestionAdapter.QuestionClickListener() {};

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvQuestions.setLayoutManager(linearLayoutManager);
        binding.rvQuestions.setAdapter(questionAdapter);
        binding.rvQuestions.setNestedScrollingEnabled(false);


        adapter = new DocVideoAdapter(this, docVideoList);
        binding.rvSuggestions.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvSuggestions.setAdapter(adapter);

        binding.etQuestion.setFilters(new InputFilter[]{ViewUtils.inputFilter});
        binding.etQuestion.setOnFocusChangeListener(new SearchFocusListener());
        binding.etQuestion.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 15 matches the minimum length enforced in submitQuestion. The watcher only shows
                // the submit button and never hides it again when the text gets shorter.
                if (s.length() >= 15) {
                    binding.tvSubmit.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && (s.length() > 3 && (s.charAt(s.length() - 1) == ' ' || s.charAt(s.length() - 1) == '?'))) {
                    String currentWord = s.toString();
                } else if (s.length() == 0) {
                    docVideoList.clear();
                    adapter.notifyDataSetChanged();
                    binding.transOverlay.setVisibility(View.GONE);
                }
            }
        });



        // Same rule as after an AI click: the lock shows only for unsubscribed users with no free
        // attempts left.
        if (!userCache.getUserData().isSubscribed() && prefs.getInt("freeAttemptsForAi", 15) <= 0)
            binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_3, 0, 0, 0);
        else
            binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        binding.transOverlay.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvSubmitAi.setOnClickListener(this);
        binding.tvAsk.setOnClickListener(this);
        binding.tvFilter.setOnClickListener(this);
        binding.tvQuotes.setText(CommonUtil.Companion.getQuote(activity));

        CommonUtil.Companion.startShimmer(binding.shimmerLayout);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        // The token is sent both as UserId and as token.
        builder.add(userCache.getToken(), "UserId");
        builder.add(userCache.getToken(), "token");

        CommonParams commonParams = new CommonParams(builder);
        commonParams.toString();

        // The network call runs on the io scheduler and results arrive on the main thread, so
        // ForumDataObserver can touch views.
        RestClient.getRxApiService().getAttemptedTestFilters(commonParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ForumDataObserver(this));

        ((RecyclerView) binding.rvQuestions).addOnScrollListener(new ForumPaginationScrollListener(this));

    }

    /**
     * Builds the request from the current testId and pageNumber, so callers must set both first;
     * FilterReloadRunnable sets pageNumber to 0 before calling this. The list stays hidden until a
     * response with questions arrives.
     */
    public final void loadAttemptedQuestions() {
        binding.rvQuestions.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(testId, "testId");
        builder.add(pageNumber, "pageNumber");
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getRxApiService().getAttemptedTestFiltersQuestions(commonParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AttemptedQuestionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AttemptedQuestionsResponse attemptedQuestionsResponse) {

                        attemptedQuestionsResponse.hasNextPage();
                        String.valueOf(attemptedQuestionsResponse.getQuestions());

                        // The shimmer and progress bar are hidden for any response, even one whose
                        // question list is null.
                        binding.shimmerLayout.setVisibility(View.GONE);
                        binding.shimmerLayout.stopShimmer();
                        binding.progressbarsmallnew.setVisibility(View.GONE);

                        // A null list leaves the question list hidden and keeps hasNextPage and
                        // isLoading as they were.
                        if (attemptedQuestionsResponse.getQuestions() != null) {
                            hasNextPage = attemptedQuestionsResponse.hasNextPage();
                            isLoading = false;
                            // Example: after a filter change, page 0 clears the old questions; a
                            // later page 1 is appended after them.
                            if (pageNumber == DEFAULT_PAGE_INDEX)
                                questionList.clear();

                            if (attemptedQuestionsResponse.getQuestions().size() != 0)
                                questionList.addAll(attemptedQuestionsResponse.getQuestions());


                            binding.rvQuestions.setVisibility(View.VISIBLE);
                            questionAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.toString();
                        binding.rvQuestions.setVisibility(View.VISIBLE);
                        CommonUtil.Companion.stopShimmer(binding.shimmerLayout);
                        binding.tvSubmit.setVisibility(View.VISIBLE);
                        binding.llFilter.setVisibility(View.GONE);

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public final void onDestroy() {
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        LoadingDialog.dismiss();
        super.onDestroy();
    }

    static class SearchFocusListener implements View.OnFocusChangeListener {
        SearchFocusListener() {
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        }
    }

    /**
     * Validates the draft, then sends it to search results or, when aiSearch is true, to the AI
     * screen. Whitespace runs collapse to one space and repeated dots to one dot before the length
     * check, so "What   is x.." becomes "What is x.", which has 10 characters and is rejected as
     * too short. Valid lengths are 15 to 499.
     */
    public final void submitQuestion(boolean aiSearch) {
        binding.etQuestion.setError(null);
        boolean cancel = false;
        String question = binding.etQuestion.getText().toString().trim().replaceAll("\\s+", " ").replaceAll("\\.+", ".");
        if (TextUtils.isEmpty(question) || question.length() < 15) {
            new CommonDialog(this).showDialog(null, "Your question must be atleast 15 characters long", getString(R.string.okay), false, () -> { });
            cancel = true;
        } else if (question.length() >= 500) {
            new CommonDialog(this).showDialog(null, "Your question is too long!", getString(R.string.okay), false, () -> { });
            cancel = true;
        }
        // On a validation error, focus goes back to the field so the user can edit; nothing is
        // sent.
        if (cancel) {
            binding.etQuestion.requestFocus();
        } else {
            hideKeyboard();
            if (CommonUtil.Companion.isNetworkAvailable(this)) {
                if (screenName.equalsIgnoreCase("group")) {
                    mFirebaseAnalytics.logEvent("Study_Group_ask_ques_ask_submit", null);
                } else if (screenName.equalsIgnoreCase("feed")) {
                    mFirebaseAnalytics.logEvent("Discuss_HeaderAsk_ask_submit", null);
                } else {
                    mFirebaseAnalytics.logEvent("gp_ask_askQues_btn",null);
                }
                hideKeyboard();
                // Search is started for a result with code 1578, so its return reaches
                // onActivityResult. The AI screen is started without a result.
                if (!TextUtils.isEmpty(question) && !aiSearch) {
                    Bundle b = new Bundle();
                    b.putString("query", question);
                    b.putInt("caseAskQ", 1);
                    b.putBoolean("isFromQuestion", true);
                    Intent intent = new Intent(this, SearchResultActivity.class);
                    intent.putExtras(b);
                    startActivityForResult(intent, 1578);
                } else {
                    Bundle b = new Bundle();
                    b.putString("question", question);
                    b.putInt("caseAskQ", 1);
                    b.putBoolean("isFromQuestion", true);
                    Intent intent = new Intent(this, AskValmerixAi.class);
                    intent.putExtras(b);
                    startActivity(intent);
                }
            } else {
                // A duration of 0 equals Snackbar.LENGTH_LONG.
                Snackbar.make(binding.rootLayout, getResources().getText(R.string.error_internet_connection), 0).show();
            }
        }
    }
}
