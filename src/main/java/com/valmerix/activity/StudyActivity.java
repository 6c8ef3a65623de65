/*
 * Shows the user's study history as a list loaded from the server in date windows, and lets the
 * user open search, offline content or the home screen. onCreate wires the toolbar and list.
 * updateDateRange then turns the shared startDate/endDate, or one item's date, into a request
 * range and calls fetchStudyContent. Its observer either appends a page-0 batch to studyItems and
 * requests streak data, or merges one day's result into the item at the given position. The fields
 * hasMore, scrollCount and loadedCount carry state between these calls and decide whether later
 * page-0 loads run, whether a failed load is retried and when search replaces the info icon.
 * ConnectivityReceiver is registered in onResume and unregistered in onPause; it shows or
 * dismisses an offline dialog and reloads when the list is still empty.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.adapter.StudyParentAdapter;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.ActivityStudyBinding;
import com.valmerix.databinding.DialogOfflineBinding;
import com.valmerix.datamodels.SearchResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class StudyActivity extends BaseActivity {

    /**
     * Serves as the page number for range loads, as the index of a result's first entry and as the
     * empty-size test.
     */
    public static final int DEFAULT_ZERO = 0;
    public ActivityStudyBinding binding;
    public StudyParentAdapter adapter;
    /**
     * Shared by every load: page-0 results are appended here, while other pages modify the entry
     * at the requested position in place.
     */
    public final ArrayList<SearchResponse> studyItems = new ArrayList<>();
    public FirebaseAnalytics analytics;
    public SharedPreferences preferences;
    /**
     * Both hold yyyy-MM-dd strings, taken from the launch extras or rewritten by each page-0 call
     * of updateDateRange.
     */
    public String endDate;
    public String startDate;
    public LinearLayoutManager layoutManager;
    /**
     * apiDateFormat matches the request and extra dates, while displayDateFormat parses the
     * dd-MM-yy date carried by each SearchResponse.
     */
    public SimpleDateFormat apiDateFormat;
    public SimpleDateFormat displayDateFormat;
    private final SimpleDateFormat currentDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

    public int totalPages, previousPage, lastPage;
    public Dialog offlineDialog;

    public UserCacheManager userCacheManager;

    /**
     * hasMore mirrors the last non-null server response; once it is false, page-0 loads stop but
     * per-item loads still run.
     */
    public boolean loading = false, hasMore = true;
    /**
     * The one-day range used instead of startDate/endDate when the page number is above zero.
     */
    public String pageStartDate;
    public String pageEndDate;

    public HashMap<String, Integer> indexByDate;

    /**
     * scrollCount counts requests started through updateDateRange; loadedCount sums the counts
     * reported by every non-null response.
     */
    public int scrollCount = 0, loadedCount = 0;

    public final ConnectivityReceiver connectabilityReceiver = new ConnectivityReceiver(this);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyBinding.inflate(getLayoutInflater());
        CommonUtil.Companion.setupActivity(StudyActivity.this);
        setContentView(binding.getRoot());
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("StudyScr_view", null);
        apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        displayDateFormat = new SimpleDateFormat("dd-MM-yy", Locale.US);
        indexByDate = new HashMap<>();

        ImageView ivBack = findViewById(R.id.ivBackButton);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> finish());
        binding.toolbar.tvTitle.setText(R.string.study_activity);
        binding.toolbar.ivInfo.setVisibility(View.VISIBLE);
        binding.toolbar.rlNotification.setVisibility(View.GONE);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        binding.toolbar.ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog commonDialog = new CommonDialog(StudyActivity.this);
                commonDialog.showDialog("Study Activity", getString(R.string.study_info_message),
                        getString(R.string.okay), false, new CommonDialog.OnDoneListener() {
                            @Override
                            public void onDone(int status) {

                            }
                        });
            }
        });
        binding.tvStartLearning.setOnClickListener(v -> {
            Intent i = new Intent(StudyActivity.this, HomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings back an existing HomeActivity in this task and
            // closes the screens above it, instead of stacking a new copy.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            preferences.edit().putBoolean("isfromstartlearning", true).apply();
            startActivity(i);
        });

        binding.toolbar.ivSearch.setOnClickListener(v -> {
            analytics.logEvent("StudyScr_search_click", null);
            startActivity(new Intent(StudyActivity.this, SearchStudyAcivity.class));
        });


        userCacheManager = new UserCacheManager(this);
        startDate = "";
        endDate = "";
        // When an extra is absent, getString yields null, which TextUtils.isEmpty in
        // updateDateRange treats like the empty default.
        if (getIntent().getExtras() != null) {
            startDate = getIntent().getExtras().getString("sdate");
            endDate = getIntent().getExtras().getString("edate");
        }
        layoutManager = new LinearLayoutManager(this);
        binding.rvStudyHistory.setLayoutManager(layoutManager);
        binding.rvStudyHistory.setHasFixedSize(true);
        // With no network, no request is made and the no-internet placeholder is shown; tapping
        // its text retries the page-0 load.
        if (CommonUtil.Companion.isNetworkAvailable(this)) {
            updateDateRange(DEFAULT_ZERO, DEFAULT_ZERO);
        } else {
            binding.llPlaceHolder.rootLayout.setVisibility(View.VISIBLE);
            binding.llPlaceHolder.noInternetLayout.setVisibility(View.VISIBLE);
        }
        binding.llPlaceHolder.placeholderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDateRange(DEFAULT_ZERO, DEFAULT_ZERO);
            }
        });
        binding.llPlaceHolder.viewDownloadsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StudyActivity.this, OfflineContentActivity.class));
            }
        });
        binding.rvStudyHistory.addOnScrollListener(new StudyHistoryListener(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // unregisterReceiver throws if the receiver is not registered, so the exception is caught
        // instead of crashing the pause.
        try {
            unregisterReceiver(connectabilityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE");
        // The receiver listens for the app's own action and is marked not exported, so broadcasts
        // from other apps are not delivered to it.
        ContextCompat.registerReceiver(this, connectabilityReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    // Page 0 loads the range that ends at endDate; any other page loads the single day of the item at position.
    public final void updateDateRange(int pageNumber, int position) {
        Calendar cal = Calendar.getInstance();

        // If startDate does not parse, cal keeps the current time from Calendar.getInstance.
        if (pageNumber == DEFAULT_ZERO) {
            if (TextUtils.isEmpty(startDate)) {
                cal.setTime(new Date());
            } else {
                try {
                    cal.setTime(apiDateFormat.parse(startDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // With an empty list, the window is shifted one day forward. For example, from day D
            // the range becomes D-10 to D+1; the next page-0 call starts from D-10 with a
            // non-empty list and requests D-21 to D-10, so repeated calls walk back in 11-day
            // steps.
            if (studyItems.size() == DEFAULT_ZERO) {
                cal.add(Calendar.DATE, 1);
                binding.shimmerStudy.tvQuotes.setText(CommonUtil.Companion.getQuote(this));
            }
            endDate = apiDateFormat.format(cal.getTime());
            cal.add(Calendar.DATE, -11);
            startDate = apiDateFormat.format(cal.getTime());

        } else {
            try {
                // The item's dd-MM-yy date becomes a one-day range, for example day X to X+1 in
                // yyyy-MM-dd; if parsing fails, the range is today to tomorrow.
                cal.setTime(displayDateFormat.parse(studyItems.get(position).getDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            pageStartDate = apiDateFormat.format(cal.getTime());
            cal.add(Calendar.DATE, 1);
            pageEndDate = apiDateFormat.format(cal.getTime());

        }

        // Once the server reports no more data, only per-item page requests still go out, and they
        // still count toward scrollCount.
        if (hasMore) {
            scrollCount++;
            fetchStudyContent(pageNumber, position);
        } else {
            if (pageNumber != DEFAULT_ZERO) {
                scrollCount++;
                fetchStudyContent(pageNumber, position);
            }
        }
    }

    public final void fetchStudyContent(int page, int position) {
        // The event is logged only on the request that brings scrollCount to exactly 4.
        if (scrollCount == 4) {
            analytics.logEvent("StudyScr_scroll_4th_time", null);
        }
        // Page 0 sends the shared window; any higher page sends the single-day range prepared by
        // updateDateRange.
        String startDt = startDate, endDt = endDate;
        if (page > DEFAULT_ZERO) {
            startDt = pageStartDate;
            endDt = pageEndDate;
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(startDt, "startDate");
        builder.add(endDt, "endDate");
        builder.add(page, "pageNumber");

        CommonParams commonParams = new CommonParams(builder);
        commonParams.toString();

        // The network call runs on the IO scheduler, and the callbacks below run on the main
        // thread, so they may touch views directly.
        com.valmerix.retrofit2.RestClient.getRxApi()
                .getStudyContent(commonParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse result) {
                        // Every response hides the loading shimmer and small progress bar first,
                        // whatever its content.
                        binding.shimmerStudy.rootLayout.setVisibility(View.GONE);
                        binding.progressbarsmallnew.setVisibility(View.GONE);
                        if (result.getList() != null) {
                            // hasMore is updated only when the list is non-null, so a null list
                            // keeps the previous value.
                            loadedCount += result.getCount();
                            hasMore = result.hasMore();

                            // A zero count shows the no-study view even when items from earlier
                            // windows are already listed.
                            if (result.getCount() == DEFAULT_ZERO) {
                                binding.lrNoSTUDY.setVisibility(View.VISIBLE);
                            } else if (result.getList().size() > DEFAULT_ZERO) {
                                if (page == DEFAULT_ZERO) {
                                    // After a page-0 batch is appended, streak data is requested
                                    // for the same startDate/endDate window, and its result is
                                    // handled by StreakDataObserver.
                                    studyItems.addAll(result.getList());
                                    String startDt1 = startDate, endDt1 = endDate;
                                    CommonParams.Builder builder1 = new CommonParams.Builder();
                                    builder1.add(userCacheManager.getToken(), "token");
                                    builder1.add("YOUR_API_KEY", "apiKey");
                                    builder1.add(startDt1, "startDate");
                                    builder1.add(endDt1, "endDate");
                                    CommonParams commonParams1 = new CommonParams(builder1);
                                    com.valmerix.retrofit2.RestClient.getRxApi()
                                            .getStreakDataForDates(commonParams1.getMap())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new StreakDataObserver(StudyActivity.this));
                                } else {
                                    // Only the first entry of the result is used: summary and
                                    // label replace the item's values, the doc, video and test
                                    // counts are added to the existing ones, and its content list
                                    // is appended.
                                    studyItems.get(position).setSummary(result.getList().get(DEFAULT_ZERO).getSummary());
                                    studyItems.get(position).setLabel(result.getList().get(DEFAULT_ZERO).getLabel());
                                    studyItems.get(position).setDocCount(studyItems.get(position).getDocCount() + result.getList().get(DEFAULT_ZERO).getDocCount());
                                    studyItems.get(position).setVideoCount(studyItems.get(position).getVideoCount() + result.getList().get(DEFAULT_ZERO).getVideoCount());
                                    studyItems.get(position).setTestCount(studyItems.get(position).getTestCount() + result.getList().get(DEFAULT_ZERO).getTestCount());
                                    studyItems.get(position).getContentList().addAll(result.getList().get(DEFAULT_ZERO).getContentList());

                                    // Refreshes only the row at position; adapter must already be
                                    // set by the time a non-zero page is loaded.
                                    adapter.notifyItemChanged(position);
                                }
                            }
                            // Any non-null list stops the placeholder wheel and hides the
                            // placeholder, including when the count was zero.
                            binding.llPlaceHolder.mainWheel.stopSpinning();
                            binding.llPlaceHolder.rootLayout.setVisibility(View.GONE);
                        } else {
                            // A null list changes the placeholder text only while nothing has been
                            // loaded yet.
                            if (studyItems.size() == DEFAULT_ZERO) {
                                binding.llPlaceHolder.mainWheel.stopSpinning();
                                binding.llPlaceHolder.noInternetText.setText(getString(R.string.no_study_activity));
                            }
                        }
                        // Once 20 or more items have been reported in total, the info icon gives
                        // way to the search icon.
                        if (loadedCount >= 20) {
                            binding.toolbar.ivInfo.setVisibility(View.GONE);
                            binding.toolbar.ivSearch.setVisibility(View.VISIBLE);
                        }
                        if (result.getList() != null) {
                            result.getList().size();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressbarsmallnew.setVisibility(View.GONE);
                        binding.shimmerStudy.rootLayout.setVisibility(View.GONE);
                        // Retries page 0 only while scrollCount is below 2. The first request
                        // makes it 1 and the retry makes it 2, so at most one automatic retry
                        // runs. The retry computes its window from the startDate already rewritten
                        // by the failed call.
                        if (scrollCount < 2)
                            updateDateRange(DEFAULT_ZERO, DEFAULT_ZERO);
                        else if (studyItems.size() == DEFAULT_ZERO) {
                            binding.llPlaceHolder.rootLayout.setVisibility(View.VISIBLE);
                            binding.llPlaceHolder.noInternetLayout.setVisibility(View.VISIBLE);
                        }
                        e.getMessage();
                    }

                    @Override
                    public void onComplete() {
                        // Clears the same loading indicators as onNext, in case the stream
                        // completes without emitting.
                        binding.progressbarsmallnew.setVisibility(View.GONE);
                        binding.shimmerStudy.rootLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Holds an explicit reference to the activity and also writes the outer activity's
     * offlineDialog field.
     */
    public class ConnectivityReceiver extends BroadcastReceiver {

        private final StudyActivity studyActivity;

        public ConnectivityReceiver(StudyActivity studyActivity) {
            this.studyActivity = studyActivity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without the noConnectivity extra are ignored.
            if (intent.hasExtra("noConnectivity")) {
                // When the extra is false, a fresh dialog is built and stored in offlineDialog,
                // replacing any earlier reference.
                if (!intent.getBooleanExtra("noConnectivity", true)) {
                    DialogOfflineBinding dialogOfflineBinding = DialogOfflineBinding.inflate(studyActivity.getLayoutInflater());
                    offlineDialog = new Dialog(studyActivity);
                    offlineDialog.setCancelable(true);
                    offlineDialog.setContentView(dialogOfflineBinding.getRoot());
                    offlineDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialogOfflineBinding.tvRetry.setVisibility(View.GONE);
                    dialogOfflineBinding.tvViewDownloads.setText(R.string.check_connection);
                    dialogOfflineBinding.tvViewDownloads.setOnClickListener(new RetryClickListener(this));
                    try {
                        // The dialog is shown only while the activity is neither finishing nor
                        // destroyed, since a dialog cannot be attached to a window that is going
                        // away.
                        if (!studyActivity.isFinishing() && !studyActivity.isDestroyed()) {
                            offlineDialog.dismiss();
                            offlineDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // When the extra is true, the reload and toast happen only if an offline
                    // dialog is currently showing.
                    if (offlineDialog != null && offlineDialog.isShowing()) {
                        offlineDialog.dismiss();
                        // The list is reloaded only when nothing was loaded before, so existing
                        // items are not fetched twice.
                        if (studyActivity.studyItems.size() == DEFAULT_ZERO) {
                            studyActivity.updateDateRange(DEFAULT_ZERO, DEFAULT_ZERO);
                        }
                        Toast.makeText(studyActivity, "Back Online", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        /**
         * Tapping the dialog's action closes it and opens the offline content screen, reaching the
         * activity through the receiver's stored reference.
         */
        private class RetryClickListener implements View.OnClickListener {

            private final ConnectivityReceiver receiver;

            public RetryClickListener(ConnectivityReceiver connectivityReceiver) {
                this.receiver = connectivityReceiver;
            }

            @Override
            public void onClick(View v) {
                ConnectivityReceiver currentReceiver = receiver;
                currentReceiver.studyActivity.offlineDialog.dismiss();
                currentReceiver.studyActivity.startActivity(new Intent(currentReceiver.studyActivity, OfflineContentActivity.class));
            }
        }
    }
}
