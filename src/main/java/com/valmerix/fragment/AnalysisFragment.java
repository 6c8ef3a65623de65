/*
 * Builds a learner's profile analysis screen from several API calls. On first creation the
 * fragment inflates and binds its layout once, wires click handlers, then starts six loaders:
 * analysis, attempted tests, attempted courses, enrolled categories, analytic counts and profile
 * counts. Most loaders call the API when the network is up and save the response, or else ask the
 * shared view model for a cached copy and observe it; either way the data reaches a static show
 * method that fills the binding. The time and course filters change selectedDays and
 * selectedCourseIndex, then rerun the loaders or request course stats. onResume redraws streak
 * progress and the money and reward cards.
 */
package com.valmerix.fragment;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.ErrorActivity;
import com.valmerix.activity.FollowActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.OfflineContentActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.StreakDetailActivityNew;
import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.adapter.CourseFilterAdapter;
import com.valmerix.adapter.InsightAdapter;
import com.valmerix.adapter.TestResultAdapter;
import com.valmerix.callback.ViewCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.FragmentAnalysisNewBinding;
import com.valmerix.databinding.EmoneyCardBinding;
import com.valmerix.databinding.FilterSheetBinding;
import com.valmerix.databinding.NoDataAnalysisBinding;
import com.valmerix.databinding.NoDataViewBinding;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.databinding.RewardBinding;
import com.valmerix.databinding.ShimmerQuotesBinding;
import com.valmerix.databinding.StreakCompletedBinding;
import com.valmerix.databinding.StreakProgressBinding;
import com.valmerix.datamodels.AnalyticCount;
import com.valmerix.datamodels.AttemptedCoursesResponse;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.OtherProfileBasicCounts;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.datamodels.userInfo.AnalysisItem;
import com.valmerix.datamodels.userInfo.AnalysisNewWithStreakData;
import com.valmerix.model.UserEnrolledData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateTimeUtilsKt;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class AnalysisFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener,
        com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    public static final int defaultIndex = 0;
    /**
     * Holds the test list most recently passed to showTestResults. It is cleared and refilled on
     * each call, so it only ever reflects the latest response.
     */
    public ArrayList<Test> allTests;
    public SharedPreferences userLevelPrefs;
    /**
     * Both counts come from the "correct:incorrect" value parsed in showAnalysis and are read when
     * scrolling first reveals the pie chart. A response reporting 0:0 leaves them unchanged, so
     * they keep the numbers from the previous load.
     */
    public int correctCount;
    public int incorrectCount;
    /**
     * Learning time from the counts response divided by 60 with long division, for example "150"
     * gives 2 and "59" gives 0.
     */
    public long learningTimeMinutes;
    /**
     * Position checked in the time filter sheet. It matches filterLabels: 0 All Time, 1 Yesterday,
     * 2 for 7 days, 3 for 30 days.
     */
    public int selectedFilterIndex;
    /**
     * courses and courseNames are parallel lists. loadAttemptedCourses puts a Course(0) entry at
     * index 0 and adds one title per course in the same order, so a position picked in the course
     * sheet indexes both lists.
     */
    public ArrayList<Course> courses;
    public ArrayList<String> courseNames;
    public Typeface boldTypeface;
    public View selectedFilterView;
    /**
     * The first min(10, size) entries of allTests in reversed order. Chart x value i + 1 stands
     * for recentTests index i, and both marker views rely on this mapping.
     */
    public ArrayList<Test> recentTests;
    /**
     * Fragment-scoped view model that supplies cached API responses through its live data when the
     * device is offline.
     */
    public DiscussTabViewModel viewModel;
    public CourseFilterAdapter courseFilterAdapter;
    /**
     * testsAdapter wraps testItems and contentAdapter wraps contentItems. showAnalysis refills
     * those lists in place and then notifies the adapters.
     */
    public TestResultAdapter testsAdapter;
    public TestResultAdapter contentAdapter;
    public FirebaseAnalytics analytics;
    /**
     * Each of these flags is set true the first time scrolling reveals its block and is never
     * reset in this class, so each chart animation and view event happens at most once per
     * fragment instance.
     */
    public boolean scoreVariationViewed;
    public boolean accuracyViewed;
    public boolean pieChartViewed;
    public boolean testsBlockViewed;
    public boolean contentBlockViewed;
    public boolean streakBlockViewed;
    /**
     * Starts from the cached user profile and is set true by contentPurchasedReceiver. While it is
     * true, the money card branches in onCreateView and onResume keep that card hidden.
     */
    public boolean contentPurchased;
    /**
     * Scroll depth markers. The scroll listener sets each one once, when the scroll percentage
     * first enters its band.
     */
    public boolean reached25;
    public boolean reached50;
    public boolean reached100;
    public SharedPreferences streakPrefs;
    /**
     * Created once in onCreateView and kept afterwards; a later onCreateView call finds it
     * non-null and skips the setup branch.
     */
    public FragmentAnalysisNewBinding binding;
    public NestedScrollView scrollView;
    /**
     * Default shared preferences. They hold catId, catName, the money values, the saved learning
     * time, the failed payment fields and the reload flag read in onResume.
     */
    public SharedPreferences prefs;
    public String joiningDate;
    public String catId;
    public String catName;
    public BuyTogetherAdapter bundleAdapter;
    public InsightAdapter goodInsightsAdapter;
    public InsightAdapter badInsightsAdapter;
    public Context context;
    public FragmentActivity activity;
    public ArrayList<String> filterLabels;
    /**
     * Items from the latest analysis response whose title and value pass the filter in
     * showAnalysis. The category switch that fills testItems, contentItems and the insight lists
     * reads from this list.
     */
    public ArrayList<AnalysisItem> analysisItems;
    public ArrayList<AnalysisItem> testItems;
    public String failedPaymentTitle;
    public ArrayList<AnalysisItem> contentItems;
    public UserCacheManager userCache;
    /**
     * Last vertical scroll offset seen by the scroll listener.
     */
    public int scrollY;
    public final DecimalFormat integerFormat = new DecimalFormat("#");
    /**
     * Formats line chart values to at most one decimal, for example 72.46 becomes "72.5" and 80.0
     * becomes "80".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.#");
    /**
     * First word of the cached user name. It is placed in front of emptyMessage.
     */
    public String userFirstName = "";
    public String emptyMessage = "";
    /**
     * Parsed from the item whose title contains "Unattempted". It becomes the third pie slice when
     * that value is non-zero.
     */
    public int unattemptedCount = 0;
    /**
     * 0 selects the all-courses entry and -1 means the course list failed or came back empty.
     * Every reader also checks it against courses.size() before indexing.
     */
    public int selectedCourseIndex = 0;
    /**
     * 0 for all time, otherwise 1, 7 or 30; it is passed as the days parameter of loadCourseStats.
     * showAnalysis saves CorrectAnswer only while this is 0.
     */
    public int selectedDays = 0;
    public final RectF chartRect = new RectF();
    /**
     * Backing list of bundleAdapter. showEnrolledCategories clears and refills this same instance
     * so the adapter sees the new rows.
     */
    public final ArrayList<BundleItem> bundleItems = new ArrayList<>();
    /**
     * onCreateView replaces both lists with new instances before wrapping them in InsightAdapter.
     * showAnalysis then clears and fills those same instances.
     */
    public ArrayList<AnalysisItem> goodInsights = new ArrayList<>();
    public ArrayList<AnalysisItem> badInsights = new ArrayList<>();
    /**
     * The filter buttons set this to true, and the end of onClick calls loadCourseStats while it
     * is true. Branches that open other screens or sheets set it to false first, so they do not
     * trigger a stats request.
     */
    public boolean needsRefresh = false;
    /**
     * Course id sent to loadCourseStats after a filter button click; "0" is what the code passes
     * when no specific course is chosen.
     */
    public String selectedCourseId = "0";

    /**
     * Registered for "content_purchased" through LocalBroadcastManager in onResume and
     * unregistered in onPause, so it only hears broadcasts while the fragment is resumed.
     */
    public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            AnalysisFragment analysisFragment = AnalysisFragment.this;
            analysisFragment.contentPurchased = true;
            ((CardView) analysisFragment.binding.llValmerixMoney.cvEmoney).setVisibility(View.GONE);
        }
    };

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, which the Activity Result API requires. loadAnalysis uses it to open the error
     * screen, and a RESULT_OK from that screen rebuilds the parent's view pager.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new androidx.activity.result.ActivityResultCallback() {
                @Override
                public final void onActivityResult(Object result) {
                    if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                        // The cast requires the parent fragment to be a MyProfileFragment. A null
                        // parent is skipped, so a detached fragment ignores the result.
                        MyProfileFragment parentFragment = (MyProfileFragment) AnalysisFragment.this.getParentFragment();
                        if (parentFragment != null) {
                            parentFragment.setupViewPager(parentFragment.viewPager);
                        }
                    }
                }
            });

    /**
     * Static, with the fragment passed in, so the network callback and the offline observer share
     * one path. A null or empty list hides the whole section; otherwise the list is rebuilt and at
     * most two rows are shown.
     */
    public static void showEnrolledCategories(AnalysisFragment analysisFragment, List list) {
        if (list != null && list.size() != 0) {
            analysisFragment.binding.llMyExam.setVisibility(View.VISIBLE);
            // For premium users the section is moved: the child at index 3 of llMainCOntent is
            // removed and llMyExam is re-added at index 9. showAnalysis checks for index 9 when it
            // decides whether to show the separator.
            if (analysisFragment.userCache.isPremiumUser()) {
                try {
                    // Removes whichever view sits at position 3 at that moment. Any exception
                    // during the move is caught and printed, so the list below is still filled.
                    analysisFragment.binding.llMainCOntent.removeViewAt(3);
                    // addView throws IllegalStateException when the child still has a parent, so
                    // llMyExam is detached from its current parent first.
                    if (analysisFragment.binding.llMyExam.getParent() != null) {
                        ((ViewGroup) analysisFragment.binding.llMyExam.getParent()).removeView(analysisFragment.binding.llMyExam);
                    }
                    analysisFragment.binding.llMainCOntent.addView(analysisFragment.binding.llMyExam, 9);
                    analysisFragment.binding.myexamSpearator.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ArrayList<BundleItem> bundleItems = analysisFragment.bundleItems;
            bundleItems.clear();
            // Each enrolled entry becomes a BundleItem; its count is turned into text by string
            // concatenation, for example 12 becomes "12".
            for (UserEnrolledData userEnrolledData : (List<UserEnrolledData>) list) {
                bundleItems.add(BundleItem.ofEnrolled(userEnrolledData.getBundleId(), "" + userEnrolledData.getCount(),
                        userEnrolledData.getTitle(), userEnrolledData.getImage()));
            }
            bundleItems.size();
            // Caps the visible rows at two. For example 5 items give itemCount 2 and a visible
            // "see more" link, while 2 items give itemCount 2 and the link stays hidden.
            if (bundleItems.size() <= 2) {
                analysisFragment.binding.tvSeeMore.setVisibility(View.GONE);
                analysisFragment.bundleAdapter.itemCount = bundleItems.size();
            } else {
                analysisFragment.bundleAdapter.itemCount = 2;
                analysisFragment.binding.tvSeeMore.setVisibility(View.VISIBLE);
            }
            // A new listener is installed on each call; it replaces the previous one.
            analysisFragment.binding.tvSeeMore.setOnClickListener(new SeeMoreClickListener(analysisFragment));
            analysisFragment.bundleAdapter.notifyDataSetChanged();
            return;
        }
        analysisFragment.binding.llMyExam.setVisibility(View.GONE);
    }

    /**
     * The time filter is shown only when documents plus videos reach 5 and tests reach 2. For
     * example 3 docs, 1 video and 10 tests sum to 4, so the filter is hidden; 4 docs, 1 video and
     * 2 tests show it.
     */
    public static void showUserAnalyticCounts(AnalysisFragment analysisFragment, AnalyticCount analyticCount) {
        analysisFragment.binding.tvDocTime.setText(analyticCount.getDocCount().toString());
        analysisFragment.binding.tvVideoWatch.setText(analyticCount.getVideoCount().toString());
        if (analyticCount.getDocCount() + analyticCount.getVideoCount() < 5 || analyticCount.getTestCount().intValue() < 2) {
            analysisFragment.binding.rlAllTimeFilter.setVisibility(View.GONE);
        } else {
            analysisFragment.binding.rlAllTimeFilter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static entry point for both the network result and the cached result. It stops the shimmer,
     * renders the streak text, parses the correct, incorrect and unattempted numbers, filters the
     * items, splits them by category into the tests, content and insight lists, and toggles each
     * block's visibility.
     */
    public static void showAnalysis(AnalysisFragment analysisFragment, AnalysisNewWithStreakData analysisNewWithStreakData) {
        // When the fragment is not added, everything below is skipped except the final
        // updateEmptyState(true) call.
        if (analysisFragment.isAdded()) {
            CommonUtil.Companion.stopShimmer((ShimmerFrameLayout) analysisFragment.binding.shimmerVIew.shimmerLayout);
            analysisFragment.binding.llMainCOntent.setVisibility(View.VISIBLE);
            // A null response or an empty list falls through to the else branch at the end, which
            // shows the placeholder with the "no analysis found" message.
            if (analysisNewWithStreakData != null && analysisNewWithStreakData.getList().size() != 0) {
                analysisFragment.binding.customPlaceholder.rlPlaceholder.setVisibility(View.GONE);
                analysisFragment.analysisItems.clear();
                analysisFragment.testItems.clear();
                analysisFragment.contentItems.clear();
                Log.d("TAG", "success: ...." + analysisNewWithStreakData.getLongestStreaksCount());
                // For example a longest streak of 1 shows "1 day", 4 shows "4 " plus the localized
                // days string, and 0 shows just "0".
                if (analysisNewWithStreakData.getLongestStreaksCount() != 0) {
                    if (analysisNewWithStreakData.getLongestStreaksCount() == 1) {
                        analysisFragment.binding.tvLongestSteark.setText(String.valueOf(analysisNewWithStreakData.getLongestStreaksCount()) + " day");
                    } else {
                        analysisFragment.binding.tvLongestSteark.setText(String.valueOf(analysisNewWithStreakData.getLongestStreaksCount()) + " " + analysisFragment.getString(R.string.days));
                    }
                } else {
                    analysisFragment.binding.tvLongestSteark.setText("0");
                }
                // These locals outlive the item loop. The "test" case of the category switch
                // copies them into testsAdapter, so they carry the last parsed pair.
                int correct = 0;
                int incorrect = 0;
                for (AnalysisItem next : analysisNewWithStreakData.getList()) {
                    try {
                        // parseInt throws on a non-numeric value. The catch below then hides the
                        // pie chart, as it does for any exception raised while reading an item.
                        if (next.getTitle().contains("Unattempted")) {
                            analysisFragment.unattemptedCount = Integer.parseInt(next.getValue());
                        }
                        if (next.getTitle().contains("Correct") && !TextUtils.isEmpty(next.getValue())) {
                            // The value has the form "correct:incorrect" and is trimmed on each
                            // side, so "12 : 5" yields 12 and 5. A value without a colon makes
                            // split[1] throw, which the catch handles.
                            String[] split = next.getValue().split(":");
                            correct = Integer.parseInt(split[0].trim());
                            incorrect = Integer.parseInt(split[1].trim());
                            // The all-time correct count is stored only while no day filter is
                            // active, so a filtered response does not overwrite it.
                            if (analysisFragment.selectedDays == 0) {
                                analysisFragment.prefs.edit().putInt("CorrectAnswer", correct).apply();
                            }
                            // 0:0 hides the pie chart and its title and leaves correctCount and
                            // incorrectCount unchanged; any other pair is stored in the fields and
                            // the pie card is shown.
                            if (correct == 0 && incorrect == 0) {
                                analysisFragment.binding.cvPieChart.setVisibility(View.GONE);
                                analysisFragment.binding.tvPieChart.setVisibility(View.GONE);
                                analysisFragment.updateEmptyState(true);
                            } else {
                                analysisFragment.correctCount = correct;
                                analysisFragment.incorrectCount = incorrect;
                                analysisFragment.binding.cvPieChart.setVisibility(View.VISIBLE);
                                // The separator above the exam section is hidden when
                                // showEnrolledCategories has moved llMyExam to index 9.
                                if (analysisFragment.binding.llMainCOntent.indexOfChild(analysisFragment.binding.llMyExam) == 9) {
                                    analysisFragment.binding.myexamSpearator.setVisibility(View.GONE);
                                } else {
                                    analysisFragment.binding.myexamSpearator.setVisibility(View.VISIBLE);
                                }
                                analysisFragment.binding.tvPieChart.setVisibility(View.VISIBLE);
                                analysisFragment.updateEmptyState(false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        analysisFragment.binding.cvPieChart.setVisibility(View.GONE);
                        analysisFragment.binding.tvPieChart.setVisibility(View.GONE);
                        analysisFragment.updateEmptyState(true);
                    }
                    // Keeps items whose title and value are non-empty and whose value is not "0",
                    // "0.00" or "--", ignoring case. A value of "0.0" is kept, because only the
                    // two-decimal form is excluded.
                    if (!TextUtils.isEmpty(next.getValue()) && !TextUtils.isEmpty(next.getTitle())
                            && !next.getValue().equalsIgnoreCase("0") && !next.getValue().equalsIgnoreCase("0.00")
                            && !next.getValue().equalsIgnoreCase("--")) {
                        analysisFragment.analysisItems.add(next);
                        if (next.getTitle().equalsIgnoreCase("goods")) {
                            continue;
                        }
                        next.getTitle().equalsIgnoreCase("bads");
                    }
                }
                // When nothing survives the filter, the placeholder is shown and the method
                // returns, skipping the final updateEmptyState(true) call.
                if (analysisFragment.analysisItems.size() == 0) {
                    ((RelativeLayout) analysisFragment.binding.customPlaceholder.rlContent).setVisibility(View.VISIBLE);
                    analysisFragment.binding.customPlaceholder.rlPlaceholder.setVisibility(View.VISIBLE);
                    analysisFragment.binding.customPlaceholder.tvMessage.setText(analysisFragment.getString(R.string.no_analysis_found));
                    return;
                }
                // Both insight lists are cleared before the loop refills them. Categories are
                // lower-cased first, so for example "InsightsGoods" matches the "insightsgoods"
                // case.
                analysisFragment.badInsights.clear();
                analysisFragment.goodInsights.clear();
                for (AnalysisItem analysisItem : analysisFragment.analysisItems) {
                    if (analysisItem.getCategory() != null) {
                        String category = analysisItem.getCategory().toLowerCase();
                        switch (category) {
                            case "insightsbads": {
                                analysisFragment.badInsights.add(analysisItem);
                                RecyclerView.Adapter badInsightAdapter = analysisFragment.badInsightsAdapter;
                                if (badInsightAdapter != null) {
                                    badInsightAdapter.notifyDataSetChanged();
                                }
                                continue;
                            }
                            case "insightsgoods": {
                                analysisFragment.goodInsights.add(analysisItem);
                                RecyclerView.Adapter goodInsightAdapter = analysisFragment.goodInsightsAdapter;
                                if (goodInsightAdapter != null) {
                                    goodInsightAdapter.notifyDataSetChanged();
                                }
                                continue;
                            }
                            // "total unattempted questions" is kept out of the tests list, while
                            // "Tests Attempted" is both added and copied to the header counter.
                            // The adapter receives the parsed counts only once testItems holds at
                            // least one item.
                            case "test":
                                if (!analysisItem.getTitle().equalsIgnoreCase("total unattempted questions")) {
                                    analysisFragment.testItems.add(analysisItem);
                                }
                                if (analysisFragment.testItems.size() != 0) {
                                    TestResultAdapter testResultAdapter = analysisFragment.testsAdapter;
                                    testResultAdapter.correctCount = correct;
                                    testResultAdapter.incorrectCount = incorrect;
                                }
                                if (analysisItem.getTitle().equalsIgnoreCase("Tests Attempted")) {
                                    analysisFragment.binding.tvTestAttempt.setText(analysisItem.getValue());
                                }
                                continue;
                            // Four summary titles are kept out of the content list; any other item
                            // of this category is added. Items of unknown categories are skipped
                            // by the default case.
                            case "content":
                                if (!analysisItem.getTitle().equalsIgnoreCase("total attempts on my tests")
                                        && !analysisItem.getTitle().equalsIgnoreCase("total ratings on my content")
                                        && !analysisItem.getTitle().equalsIgnoreCase("total views on my content")
                                        && !analysisItem.getTitle().equalsIgnoreCase("docs and videos uploaded")) {
                                    analysisFragment.contentItems.add(analysisItem);
                                }
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                // With no test items the tests block shows its no-data view instead of the list,
                // and llTests is moved to index 9. It is removed before being re-added, because
                // addView needs a child without a parent.
                if (analysisFragment.testItems.size() == 0) {
                    analysisFragment.binding.llTests.setVisibility(View.VISIBLE);
                    analysisFragment.binding.rvTests.setVisibility(View.GONE);
                    analysisFragment.binding.noDataAnalysis.rootView.setVisibility(View.VISIBLE);
                    analysisFragment.binding.llMainCOntent.removeView(analysisFragment.binding.llTests);
                    analysisFragment.binding.llMainCOntent.addView(analysisFragment.binding.llTests, 9);
                    analysisFragment.binding.vExam.setVisibility(View.GONE);
                } else {
                    analysisFragment.binding.noDataAnalysis.rootView.setVisibility(View.GONE);
                    analysisFragment.binding.llTests.setVisibility(View.VISIBLE);
                    analysisFragment.testsAdapter.notifyDataSetChanged();
                }
                if (analysisFragment.contentItems.size() == 0) {
                    analysisFragment.binding.llContent.setVisibility(View.GONE);
                } else {
                    analysisFragment.binding.llContent.setVisibility(View.GONE);
                    analysisFragment.contentAdapter.notifyDataSetChanged();
                }
                // The insights card is hidden only when both lists are empty; otherwise each half
                // shows only when its own list has items.
                if (analysisFragment.goodInsights.size() == 0 && analysisFragment.badInsights.size() == 0) {
                    analysisFragment.binding.cvInsights.setVisibility(View.GONE);
                } else {
                    analysisFragment.binding.cvInsights.setVisibility(View.VISIBLE);
                    if (analysisFragment.goodInsights.size() == 0) {
                        analysisFragment.binding.rlTheGood.setVisibility(View.GONE);
                    } else {
                        analysisFragment.binding.rlTheGood.setVisibility(View.VISIBLE);
                    }
                    if (analysisFragment.badInsights.size() == 0) {
                        analysisFragment.binding.rlTheBad.setVisibility(View.GONE);
                    } else {
                        analysisFragment.binding.rlTheBad.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ((RelativeLayout) analysisFragment.binding.customPlaceholder.rlContent).setVisibility(View.VISIBLE);
                analysisFragment.binding.customPlaceholder.rlPlaceholder.setVisibility(View.VISIBLE);
                analysisFragment.binding.customPlaceholder.tvMessage.setText(analysisFragment.getString(R.string.no_analysis_found));
            }
        }
        // Runs after every path except the early return for an empty filtered list. With test or
        // content items present it hides the no-data view and shows the content.
        analysisFragment.updateEmptyState(true);
    }

    /**
     * Static entry for both the network and the cached test list. A null or empty list hides both
     * chart cards and their titles and returns before allTests or the charts are touched.
     */
    public static void showTestResults(AnalysisFragment analysisFragment, ArrayList<Test> tests) {
        if (analysisFragment.isAdded()) {
            if (tests == null || tests.isEmpty()) {
                analysisFragment.binding.cvAccuracyChart.setVisibility(View.GONE);
                analysisFragment.binding.tvAccuracyChart.setVisibility(View.GONE);
                analysisFragment.binding.cvPercentageChart.setVisibility(View.GONE);
                analysisFragment.binding.tvPercentageChart.setVisibility(View.GONE);
                return;
            }
            analysisFragment.binding.cvAccuracyChart.setVisibility(View.VISIBLE);
            analysisFragment.binding.tvAccuracyChart.setVisibility(View.VISIBLE);
            analysisFragment.binding.cvPercentageChart.setVisibility(View.VISIBLE);
            analysisFragment.binding.tvPercentageChart.setVisibility(View.VISIBLE);
            analysisFragment.allTests.clear();
            analysisFragment.allTests.addAll(tests);
            ArrayList<Entry> percentageEntries = new ArrayList<>();
            ArrayList<BarEntry> accuracyEntries = new ArrayList<>();
            ArrayList<BarEntry> percentileEntries = new ArrayList<>();

            analysisFragment.recentTests = new ArrayList<>();
            // Takes at most ten tests from the head of the list and reverses them, so the list's
            // first entry is drawn last. For example, with 14 tests, indices 0 to 9 are taken and
            // index 9 ends at x = 1 while index 0 ends at x = 10.
            int k = Math.min(analysisFragment.allTests.size(), 10);
            for (int index = 0; index < k; index++) {
                Test test = analysisFragment.allTests.get(index);
                analysisFragment.recentTests.add(test);
            }
            Collections.reverse(analysisFragment.recentTests);
            for (int i = 0; i < analysisFragment.recentTests.size(); i++) {
                Test test = analysisFragment.recentTests.get(i);
                // Empty or non-numeric strings become 0, and Math.max clamps negatives to 0. For
                // example "72.5" becomes 72.5, "abc" becomes 0 and "-3" is drawn as 0.
                float percentile = !TextUtils.isEmpty(test.getPercentile()) ? CommonUtil.Companion.isNumeric(test.getPercentile()) ? (float) Double.parseDouble(test.getPercentile()) : 0.0f : 0.0f;
                float percentage = !TextUtils.isEmpty(test.getPercentage()) ? CommonUtil.Companion.isNumeric(test.getPercentage()) ? (float) Double.parseDouble(test.getPercentage()) : 0.0f : 0.0f;
                float accuracy = !TextUtils.isEmpty(test.getAccuracy()) ? CommonUtil.Companion.isNumeric(test.getAccuracy()) ? (float) Double.parseDouble(test.getAccuracy()) : 0.0f : 0.0f;
                // X positions start at 1, not 0. WaveMarkerView subtracts 1 from x to find the
                // test again in recentTests.
                percentageEntries.add(new Entry((float) (i + 1), Math.max(0.0f, percentage)));
                accuracyEntries.add(new BarEntry((float) (i + 1), Math.max(0.0f, accuracy)));
                percentileEntries.add(new BarEntry((float) (i + 1), Math.max(0.0f, percentile)));
            }
            analysisFragment.setupWaveChart(percentageEntries);
            analysisFragment.setupBarChart(accuracyEntries, percentileEntries);
        }
    }

    /**
     * A "0" value shows "0m" and writes nothing. Any other value stores its minute form in prefs
     * under learningTime, for example "150" is stored as "2m", and onCreateView shows that stored
     * text at startup.
     */
    public static void showLearningTime(AnalysisFragment analysisFragment, OtherProfileBasicCounts otherProfileBasicCounts) {
        if (otherProfileBasicCounts != null && otherProfileBasicCounts.getLearningTime() != null) {
            analysisFragment.learningTimeMinutes = Long.parseLong(otherProfileBasicCounts.getLearningTime()) / 60;
            if (otherProfileBasicCounts.getLearningTime().equalsIgnoreCase("0")) {
                analysisFragment.binding.tvLearningTime.setText("0m");
            } else {
                analysisFragment.prefs.edit().putString("learningTime", analysisFragment.learningTimeMinutes + "m").apply();
                analysisFragment.binding.tvLearningTime.setText(String.format("%sm", otherProfileBasicCounts.getLearningTime()));
            }
        }
    }

    /**
     * Online, this enqueues the analysis request and saves the parsed response under
     * "UserProfile_Analysis_v1". Offline, it asks the view model to load that same key and renders
     * the cached data. Either way the data goes through showAnalysis.
     */
    public final void loadAnalysis() {
        if (CommonUtil.Companion.isNetworkConnected(requireActivity())) {
            CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
            builder.add(this.userCache.getToken(), "token");
            builder.add(this.userCache.getUserId(), "userid");
            final CommonParams params = new CommonParams(builder);
            RestClient.getApiService().getAnalysisWithStreakTime(params.getParams())
                    .enqueue(new ResponseResolver<AnalysisNewWithStreakData>(this.activity, "UserProfile_Analysis", params.toString()) {
                        @Override
                        public final void failure(APIError aPIError) {
                            AnalysisFragment analysisFragment = AnalysisFragment.this;
                            // On failure the shimmer stops and the placeholder is shown before the
                            // error screen opens, so the screen is not left loading when the user
                            // comes back.
                            CommonUtil.Companion.stopShimmer((ShimmerFrameLayout) analysisFragment.binding.shimmerVIew.shimmerLayout);
                            analysisFragment.binding.llMainCOntent.setVisibility(View.VISIBLE);
                            ((RelativeLayout) analysisFragment.binding.customPlaceholder.rlContent).setVisibility(View.VISIBLE);
                            analysisFragment.binding.customPlaceholder.rlPlaceholder.setVisibility(View.VISIBLE);
                            try {
                                if (analysisFragment.isAdded()) {
                                    // The error screen gets the error code and message, the API
                                    // name and the request params as JSON, and it is launched
                                    // through activityResultLauncher so a RESULT_OK can rebuild
                                    // the parent pager. Any exception while launching is
                                    // swallowed.
                                    analysisFragment.activityResultLauncher.launch(new Intent(analysisFragment.getActivity(), ErrorActivity.class)
                                            .putExtra("error_code", aPIError.getCode())
                                            .putExtra("error_message", aPIError.getMessage())
                                            .putExtra("screen_name", "AnalysisFragment_New")
                                            .putExtra("isFragment", true)
                                            .putExtra("api_name", "UserProfile_Analysis_v1")
                                            .putExtra("PARAMS", new JSONObject(new CommonParams(builder).getParams()).toString())
                                            .putExtra("destination_class", RecommendedDocActivity.class.getName()));
                                }
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void success(AnalysisNewWithStreakData analysisNewWithStreakData) {
                            AnalysisFragment analysisFragment = AnalysisFragment.this;
                            if (analysisFragment.isAdded()) {
                                AnalysisFragment.showAnalysis(analysisFragment, analysisNewWithStreakData);
                                // The response is saved only after it has been rendered, and only
                                // while the fragment is added. The key matches the one the offline
                                // branch loads.
                                CommonUtil.Companion.saveApiResponse(analysisFragment.requireActivity(), "UserProfile_Analysis_v1", new Gson().toJson(analysisNewWithStreakData));
                            }
                        }
                    });
            return;
        }
        this.viewModel.loadOfflineData("UserProfile_Analysis_v1");
        // The observer uses the activity as its lifecycle owner, so it stays registered for as
        // long as the activity is alive. Each offline call adds a new observer, and every
        // registered observer calls showAnalysis when the data changes.
        this.viewModel.analysisLiveData.observe(requireActivity(), new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object value) {
                AnalysisNewWithStreakData analysisNewWithStreakData = (AnalysisNewWithStreakData) value;
                AnalysisFragment.showAnalysis(AnalysisFragment.this, analysisNewWithStreakData);
            }
        });
    }

    /**
     * Requests analysis for one course over a number of days; courseId "0" is what callers pass
     * when no course is chosen. Without a token it returns before touching the UI. Otherwise it
     * shows the shimmer, hides the content, and hands the call to CourseStatsResolver with this
     * fragment and the params.
     */
    public final void loadCourseStats(int days, String courseId) {
        if (TextUtils.isEmpty(this.userCache.getToken())) {
            return;
        }
        this.binding.nodataView.llNoData.setVisibility(View.GONE);
        CommonUtil.Companion.startShimmer((ShimmerFrameLayout) this.binding.shimmerVIew.shimmerLayout);
        this.binding.llMainCOntent.setVisibility(View.GONE);
        this.testItems.size();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.userCache.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
        // The params are token, apiKey, courseId and days, added in that order. The days value is
        // 0, 1, 7 or 30, taken from selectedDays.
        CommonParams commonParams = new CommonParams(builder.add(courseId, "courseId").add(days, "days"));
        this.userCache.getToken();

        RestClient.getApiClient().getCourseStats(commonParams.getParams()).enqueue(new CourseStatsResolver(this, this.activity, commonParams.toString(), commonParams));
    }

    /**
     * Loads the courses in which the user has attempted tests, for the course filter sheet. Unlike
     * the other loaders it does no network check and has no cached fallback; the RxJava chain runs
     * the call on the io scheduler and delivers results on the main thread.
     */
    public final void loadAttemptedCourses() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.userCache.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
        builder.add(this.userCache.getUserId(), "UserId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getCourseListOfAttemptedTest(commonParams.getParams())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
                    @Override
                    public final void onComplete() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // On error only the fields are reset: both lists are emptied and the index
                        // becomes -1, so the filter handlers find no course to select.
                        AnalysisFragment.this.courses.clear();
                        AnalysisFragment.this.courseNames.clear();
                        AnalysisFragment.this.selectedCourseIndex = -1;
                    }

                    @Override
                    public final void onNext(Object value) {
                        AttemptedCoursesResponse attemptedCoursesResponse = (AttemptedCoursesResponse) value;
                        AnalysisFragment analysisFragment = AnalysisFragment.this;
                        if (analysisFragment.isAdded()) {
                            if (attemptedCoursesResponse != null) {
                                // An empty response hides the course filter. Otherwise the list is
                                // rebuilt with a Course(0) entry at index 0 and the selection is
                                // reset to that entry in both the field and the adapter. For
                                // example 3 courses from the server give 4 entries in courses and
                                // 4 titles in courseNames.
                                if (attemptedCoursesResponse.getCourses() == null || attemptedCoursesResponse.getCourses().size() == 0) {
                                    analysisFragment.courses.clear();
                                    analysisFragment.courseNames.clear();
                                    analysisFragment.selectedCourseIndex = -1;
                                    analysisFragment.binding.cvFilterByCourseN.setVisibility(View.GONE);
                                } else {
                                    analysisFragment.binding.cvFilterByCourseN.setVisibility(View.VISIBLE);
                                    analysisFragment.courses.clear();
                                    analysisFragment.courses.addAll(attemptedCoursesResponse.getCourses());
                                    analysisFragment.courses.add(0, new Course(0));
                                    analysisFragment.courseNames.clear();
                                    for (Course course : analysisFragment.courses) {
                                        analysisFragment.courseNames.add(course.getTitle());
                                    }
                                    analysisFragment.selectedCourseIndex = 0;
                                    analysisFragment.courseFilterAdapter.selectedPosition = 0;
                                }
                            }
                            // Runs for every result delivered while the fragment is added,
                            // including a null response, and clears the placeholder spinner.
                            analysisFragment.binding.customPlaceholder.progressWheel.stopSpinning();
                            analysisFragment.binding.customPlaceholder.progressWheel.setVisibility(View.GONE);
                            analysisFragment.binding.customPlaceholder.rlPlaceholder.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
                    }
                });
    }

    /**
     * Online, it fetches the learning-time counts, renders them with showLearningTime and caches
     * them under "GetOtherProfileBasicCounts". Offline, it renders the cached copy. A failed call
     * leaves the current label as it is.
     */
    public final void loadOtherProfileCounts() {
        if (CommonUtil.Companion.isNetworkConnected(requireActivity())) {
            CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
            builder.add(this.userCache.getUserId(), "userId");
            CommonParams commonParams = new CommonParams(builder.add(this.userCache.getToken(), "token"));
            RestClient.getApiService().getOtherProfileBasicCounts(commonParams.getParams())
                    .enqueue(new ResponseResolver<OtherProfileBasicCounts>(this.activity, false, "GetOtherProfileBasicCounts", commonParams.toString()) {

                        @Override
                        public void success(OtherProfileBasicCounts otherProfileBasicCounts) {
                            AnalysisFragment analysisFragment = AnalysisFragment.this;
                            if (analysisFragment.isAdded()) {
                                AnalysisFragment.showLearningTime(analysisFragment, otherProfileBasicCounts);
                                CommonUtil.Companion.saveApiResponse(analysisFragment.requireActivity(), "GetOtherProfileBasicCounts", new Gson().toJson(otherProfileBasicCounts));
                            }
                        }

                        @Override
                        public final void failure(APIError error) {
                            error.getMessage();
                        }
                    });
            return;
        }
        this.viewModel.loadOfflineData("GetOtherProfileBasicCounts");
        this.viewModel.basicCountsLiveData.observe(requireActivity(), new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object value) {
                OtherProfileBasicCounts otherProfileBasicCounts = (OtherProfileBasicCounts) value;
                AnalysisFragment.showLearningTime(AnalysisFragment.this, otherProfileBasicCounts);
            }
        });
    }

    /**
     * Fetches the attempted tests through the cached API service and sends them to
     * showTestResults, saving them under "Test_AllResult". Offline, it renders the cached list
     * from the view model.
     */
    public final void loadAttemptedTests() {
        if (CommonUtil.Companion.isNetworkConnected(requireActivity())) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(this.userCache.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
            builder.add(this.userCache.getUserId(), "UserId");
            CommonParams params = new CommonParams(builder);

            RestClient.getCachedApiService(requireActivity()).getAttemptedTests(params.getParams())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.rxjava3.core.Observer() {
                        @Override
                        public final void onComplete() {
                        }

                        @Override
                        public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
                        }

                        @Override
                        public final void onNext(Object value) {
                            ArrayList<Test> tests = (ArrayList<Test>) value;
                            // Both the stored activity and isAdded are checked, because the result
                            // is delivered on the main thread after the request finishes and the
                            // fragment may be gone by then.
                            if (AnalysisFragment.this.activity != null && AnalysisFragment.this.isAdded()) {
                                AnalysisFragment.showTestResults(AnalysisFragment.this, tests);
                                CommonUtil.Companion.saveApiResponse(AnalysisFragment.this.requireActivity(), "Test_AllResult", new Gson().toJson(tests));
                            }
                        }

                        @Override
                        public final void onError(Throwable e) {
                            e.getMessage();
                            // On error it requests all-course stats for the current day filter and
                            // hides both test charts.
                            AnalysisFragment.this.loadCourseStats(AnalysisFragment.this.selectedDays, "0");
                            AnalysisFragment.this.binding.cvAccuracyChart.setVisibility(View.GONE);
                            AnalysisFragment.this.binding.tvAccuracyChart.setVisibility(View.GONE);
                            AnalysisFragment.this.binding.cvPercentageChart.setVisibility(View.GONE);
                            AnalysisFragment.this.binding.tvPercentageChart.setVisibility(View.GONE);
                        }
                    });
            return;
        }
        this.viewModel.loadOfflineData("Test_AllResult");
        this.viewModel.attemptedTestsLiveData.observe(requireActivity(), new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object value) {
                ArrayList<Test> tests = (ArrayList<Test>) value;
                AnalysisFragment.showTestResults(AnalysisFragment.this, tests);
            }
        });
    }

    /**
     * Fetches the doc, video and test counts that decide whether the time filter is shown. Null
     * results are skipped both online and offline, and a failed call hides the exam section.
     */
    public final void loadUserAnalyticCount() {
        if (CommonUtil.Companion.isNetworkConnected(requireActivity())) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(this.userCache.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().getUserAnalyticCount(params.getParams())
                    .enqueue(new ResponseResolver<AnalyticCount>(requireActivity(), "GetUserAnalyticsCounts", params.toString()) {
                        @Override
                        public void success(AnalyticCount analyticCount) {
                            AnalysisFragment analysisFragment = AnalysisFragment.this;
                            if (analysisFragment.isAdded() && analyticCount != null) {
                                AnalysisFragment.showUserAnalyticCounts(analysisFragment, analyticCount);
                                CommonUtil.Companion.saveApiResponse(analysisFragment.requireActivity(), "GetUserAnalyticsCounts", new Gson().toJson(analyticCount));
                            }
                        }

                        @Override
                        public final void failure(APIError error) {
                            AnalysisFragment.this.binding.llMyExam.setVisibility(View.GONE);
                        }
                    });
            return;
        }
        this.viewModel.loadOfflineData("GetUserAnalyticsCounts");
        this.viewModel.analyticCountLiveData.observe(requireActivity(), new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object value) {
                AnalyticCount analyticCount = (AnalyticCount) value;
                AnalysisFragment analysisFragment = AnalysisFragment.this;
                if (analysisFragment.isAdded() && analyticCount != null) {
                    AnalysisFragment.showUserAnalyticCounts(analysisFragment, analyticCount);
                }
            }
        });
    }

    /**
     * Fetches the enrolled categories for the exam section, caching the list before rendering it.
     * A failed call hides the section; offline, the cached list from the view model is rendered.
     */
    public final void loadUserEnrolledCategory() {
        if (CommonUtil.Companion.isNetworkConnected(requireActivity())) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(this.userCache.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().getUserEnrolledCategory(params.getParams())
                    .enqueue(new ResponseResolver<List<UserEnrolledData>>(requireActivity(), "User_EnrolledCategory", params.toString()) {
                        @Override
                        public void success(List<UserEnrolledData> list) {
                            list.size();
                            AnalysisFragment analysisFragment = AnalysisFragment.this;
                            if (analysisFragment.isAdded()) {
                                CommonUtil.Companion.saveApiResponse(analysisFragment.requireActivity(), "User_EnrolledCategory", new Gson().toJson(list));
                                AnalysisFragment.showEnrolledCategories(analysisFragment, list);
                            }
                        }

                        @Override
                        public final void failure(APIError error) {
                            AnalysisFragment.this.binding.llMyExam.setVisibility(View.GONE);
                        }
                    });
            return;
        }
        this.viewModel.loadOfflineData("User_EnrolledCategory");
        this.viewModel.enrolledCategoryLiveData.observe(requireActivity(), new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object value) {
                ArrayList enrolledCategories = (ArrayList) value;
                AnalysisFragment.showEnrolledCategories(AnalysisFragment.this, enrolledCategories);
            }
        });
    }

    /**
     * Visibility changes only when testItems and contentItems are both empty. In that case
     * showEmpty true shows the content with the no-data message and an attempt-test action, and
     * false hides the content. With any items present the no-data view is hidden and the content
     * shown.
     */
    public final void updateEmptyState(boolean showEmpty) {
        if (this.testItems.size() == 0 && this.contentItems.size() == 0) {
            if (showEmpty) {
                this.binding.llMainCOntent.setVisibility(View.VISIBLE);
                this.binding.nodataView.llNoData.setVisibility(View.GONE);
                // The text is set only when onAttach has stored a context; the action button's
                // visibility and click handler are set either way.
                if (this.context != null) {
                    this.binding.nodataView.tvMessage.setText(this.emptyMessage);
                    this.binding.nodataView.tvAction.setText(this.context.getString(R.string.attempt_a_test));
                }
                this.binding.nodataView.tvAction.setVisibility(View.VISIBLE);
                this.binding.nodataView.tvAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AnalysisFragment analysisFragment = AnalysisFragment.this;
                        // The action opens the unattempted tests screen with the context stored in
                        // onAttach.
                        analysisFragment.startActivity(new Intent(analysisFragment.context, UnAttemptedTestActivity.class));
                    }
                });
                return;
            }
            this.binding.llMainCOntent.setVisibility(View.GONE);
            this.binding.nodataView.llNoData.setVisibility(View.GONE);
            return;
        }
        this.binding.nodataView.llNoData.setVisibility(View.GONE);
        this.binding.llMainCOntent.setVisibility(View.VISIBLE);
    }

    /**
     * This maps a bar value back to a test title by exact float equality against the re-parsed
     * accuracy (valueKind == 1) or percentile (valueKind == 2). Two tests with the same value
     * resolve to the first one in recentTests. Any other valueKind, or no match, returns "".
     */
    public final String getTitle(float value, int valueKind) {
        for (Test next : this.recentTests) {
            if (valueKind == 1) {
                // The string is parsed again rather than read from the chart, so a value clamped
                // in showTestResults does not match its source. For example an accuracy of "-2" is
                // drawn as 0 but parses to -2.0.
                if (value == Float.parseFloat(next.getAccuracy())) {
                    return next.getTitle();
                }
            } else {
                if (valueKind == 2 && value == Float.parseFloat(next.getPercentile())) {
                    return next.getTitle();
                }
            }
        }
        return "";
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.tvDetailAnalysis) {
            if (!CommonUtil.Companion.isNetworkConnected(requireActivity())) {
                com.valmerix.util.AlertDialogUtil.showNoInternetAlert(requireActivity());
                return;
            }
            this.analytics.logEvent("MyProfile_detailAnalysis_click", null);
            getActivity().startActivity(new Intent(getActivity(), BaseFragActivity.class));
        }

        if (view.getId() == R.id.rlLearningLevel) {
            if (!CommonUtil.Companion.isNetworkConnected(requireActivity())) {
                com.valmerix.util.AlertDialogUtil.showNoInternetAlert(requireActivity());
                return;
            }
            this.analytics.logEvent("MyProfile_levels_click", null);
            // Requests the level details on the io scheduler and hands the main-thread result to
            // LevelDetailsObserver.
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(this.userCache.getToken(), "token");
            builder.add(this.userCache.getUserId(), "UserId");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().getUserLevelDetails(params.getParams())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LevelDetailsObserver(this));
        }

        if (view.getId() == R.id.tvContinueLearning) {
            if (!CommonUtil.Companion.isNetworkConnected(requireActivity())) {
                com.valmerix.util.AlertDialogUtil.showNoInternetAlert(requireActivity());
                return;
            }
            this.analytics.logEvent("MyProfile_emptyTest_attempt", null);
            startActivity(new Intent(getActivity(), UnAttemptedTestActivity.class));
        }

        if (view.getId() == R.id.cvShareProfile) {
            if (!CommonUtil.Companion.isNetworkConnected(requireActivity())) {
                com.valmerix.util.AlertDialogUtil.showNoInternetAlert(requireActivity());
                return;
            }
            // Cleared so that the check at the end of onClick does not also request course stats
            // while the share flow runs.
            this.needsRefresh = false;
            this.analytics.logEvent("MyProfile_share_profile_button", null);
            LoadingDialog.showDialog(getActivity(), "Sharing your Profile...");
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(this.userCache.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
            // The user id is sent under both "Id" and "userId", along with the category from prefs
            // and the fixed type and linkType numbers.
            builder.add(this.userCache.getUserId(), "Id");
            builder.add(6, "type");
            builder.add(this.userCache.getUserId(), "userId");
            builder.add(this.prefs.getString("catId", "0"), "catId");
            CommonParams params = new CommonParams(builder.add(this.prefs.getString("catName", "0"), "catName").add(22, "linkType"));

            RestClient.getApiClient().createWebUrl(params.getParams()).enqueue(new ResponseResolver<WebUrlResponse>(getActivity(), false, true, "CreateWebUrl", params.toString()) {

                @Override
                public void success(WebUrlResponse webUrlResponse) {
                    AnalysisFragment analysisFragment = AnalysisFragment.this;
                    if (analysisFragment.isAdded()) {
                        // The loading dialog is dismissed only when the fragment is still added,
                        // or in the failure callback.
                        LoadingDialog.dismissDialog();
                        if (!TextUtils.isEmpty(webUrlResponse.getUrl())) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.TEXT", "Check my profile on StudyApp! " + webUrlResponse.getUrl());
                            intent.setType("text/plain");
                            // resolveActivity checks that some app can take a text share before
                            // the chooser starts, so startActivity is not called with no matching
                            // activity.
                            if (intent.resolveActivity(analysisFragment.getActivity().getPackageManager()) != null) {
                                analysisFragment.startActivity(Intent.createChooser(intent, "Share using"));
                            }
                        } else {
                            Toast.makeText(analysisFragment.getActivity(), R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public final void failure(APIError aPIError) {
                    LoadingDialog.dismissDialog();
                }
            });
        }

        if (view.getId() == R.id.rlAllTimeFilter) {
            // Opens a bottom sheet listing filterLabels with the current choice checked. A row
            // click sets selectedDays and picks the course id, then either requests course stats
            // or reruns the loaders.
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(this.activity, R.layout.item_text_checked, this.filterLabels);
            final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.context);
            bottomSheetDialog.getBehavior().setPeekHeight(1800);
            bottomSheetDialog.getBehavior().setPeekHeight(1500, true);
            FilterSheetBinding bottomSheetBinding = FilterSheetBinding.inflate(getLayoutInflater());
            bottomSheetDialog.setContentView(bottomSheetBinding.llRoot);
            bottomSheetBinding.tvTitle.setText("Filter by Time");
            ListView listView = bottomSheetBinding.listView;
            listView.setAdapter(arrayAdapter);
            listView.setSelected(true);
            listView.setItemChecked(this.selectedFilterIndex, true);
            arrayAdapter.notifyDataSetChanged();
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    AnalysisFragment analysisFragment = AnalysisFragment.this;
                    analysisFragment.selectedFilterIndex = position;
                    analysisFragment.selectedFilterView = itemView;
                    ((TextView) itemView.findViewById(R.id.txV)).setTypeface(analysisFragment.boldTypeface);
                    analysisFragment.binding.rlAllTimeFilter.setSelected(true);
                    analysisFragment.binding.acpAlltime.setText(analysisFragment.filterLabels.get(position));
                    Course course = null;
                    boolean loadStats = true;
                    String courseId = "0";
                    // Positions 1, 2 and 3 set selectedDays to 1, 7 and 30; a position beyond
                    // these clears loadStats, so no request is sent.
                    if (position != 0) {
                        if (position == 1) {
                            analysisFragment.emptyMessage = analysisFragment.userFirstName + ", there's not enough activity to show analysis";
                            if (!analysisFragment.catName.contains("Class") && !analysisFragment.catName.contains("class")) {
                                analysisFragment.binding.tvReportCard.setVisibility(View.GONE);
                            } else {
                                analysisFragment.binding.tvReportCard.setVisibility(View.GONE);
                                analysisFragment.binding.tvReportCard.setText(R.string.daily_report_card);
                            }
                            analysisFragment.selectedDays = 1;
                            // The current course is used only when the index is valid; -1 or an
                            // index beyond the list leaves course null and courseId stays "0".
                            if (analysisFragment.selectedCourseIndex != -1 && analysisFragment.selectedCourseIndex < analysisFragment.courses.size()) {
                                course = analysisFragment.courses.get(analysisFragment.selectedCourseIndex);
                            }
                            // A course with a non-empty id sends its id; otherwise "0" goes out.
                            // Both paths hide the content and insight blocks and clear
                            // analysisItems before the new stats arrive.
                            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                                analysisFragment.binding.llContent.setVisibility(View.GONE);
                                analysisFragment.binding.cvInsights.setVisibility(View.GONE);
                                analysisFragment.analysisItems.clear();
                                courseId = course.getCourseId();
                            } else {
                                analysisFragment.binding.llContent.setVisibility(View.GONE);
                                analysisFragment.binding.cvInsights.setVisibility(View.GONE);
                                analysisFragment.analysisItems.clear();
                            }
                        } else if (position == 2) {
                            analysisFragment.emptyMessage = analysisFragment.userFirstName + ", there's not enough activity to show analysis";
                            if (!analysisFragment.catName.contains("Class") && !analysisFragment.catName.contains("class")) {
                                analysisFragment.binding.tvReportCard.setVisibility(View.GONE);
                            } else {
                                analysisFragment.binding.tvReportCard.setVisibility(View.GONE);
                                analysisFragment.binding.tvReportCard.setText(R.string.weekly_report_card);
                            }
                            analysisFragment.selectedDays = 7;
                            if (analysisFragment.selectedCourseIndex != -1 && analysisFragment.selectedCourseIndex < analysisFragment.courses.size()) {
                                course = analysisFragment.courses.get(analysisFragment.selectedCourseIndex);
                            }
                            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                                analysisFragment.binding.llContent.setVisibility(View.GONE);
                                analysisFragment.binding.cvInsights.setVisibility(View.GONE);
                                analysisFragment.analysisItems.clear();
                                courseId = course.getCourseId();
                            } else {
                                analysisFragment.binding.llContent.setVisibility(View.GONE);
                                analysisFragment.binding.cvInsights.setVisibility(View.GONE);
                                analysisFragment.analysisItems.clear();
                            }
                        } else if (position == 3) {
                            analysisFragment.emptyMessage = analysisFragment.userFirstName + ", there's not enough activity to show analysis";
                            if (!analysisFragment.catName.contains("Class") && !analysisFragment.catName.contains("class")) {
                                analysisFragment.binding.tvReportCard.setVisibility(View.GONE);
                            } else {
                                analysisFragment.binding.tvReportCard.setVisibility(View.GONE);
                                analysisFragment.binding.tvReportCard.setText(R.string.thirty_d_report_card);
                            }
                            analysisFragment.selectedDays = 30;
                            if (analysisFragment.selectedCourseIndex != -1 && analysisFragment.selectedCourseIndex < analysisFragment.courses.size()) {
                                course = analysisFragment.courses.get(analysisFragment.selectedCourseIndex);
                            }
                            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                                analysisFragment.binding.llContent.setVisibility(View.GONE);
                                analysisFragment.binding.cvInsights.setVisibility(View.GONE);
                                analysisFragment.analysisItems.clear();
                                courseId = course.getCourseId();
                            } else {
                                analysisFragment.binding.llContent.setVisibility(View.GONE);
                                analysisFragment.binding.cvInsights.setVisibility(View.GONE);
                                analysisFragment.analysisItems.clear();
                            }
                        } else {
                            loadStats = false;
                        }
                    } else {
                        analysisFragment.binding.rlAllTimeFilter.setSelected(false);
                        analysisFragment.emptyMessage = analysisFragment.userFirstName + ", there's not enough activity to show analysis";
                        String catName = analysisFragment.catName;
                        if (catName == null) {
                            analysisFragment.binding.tvReportCard.setVisibility(View.GONE);
                        } else if (catName != null && catName.contains("Class") || analysisFragment.catName.contains("class")) {
                            analysisFragment.binding.tvReportCard.setVisibility(View.GONE);
                            analysisFragment.binding.tvReportCard.setText("Report Card");
                        } else {
                            analysisFragment.binding.tvReportCard.setVisibility(View.GONE);
                        }
                        analysisFragment.selectedDays = 0;
                        if (analysisFragment.selectedCourseIndex != -1 && analysisFragment.selectedCourseIndex < analysisFragment.courses.size()) {
                            course = analysisFragment.courses.get(analysisFragment.selectedCourseIndex);
                        }
                        if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                            analysisFragment.binding.llContent.setVisibility(View.GONE);
                            analysisFragment.binding.cvInsights.setVisibility(View.GONE);
                            analysisFragment.analysisItems.clear();
                            courseId = course.getCourseId();
                        } else {
                            analysisFragment.analysisItems.clear();
                            analysisFragment.loadAnalysis();
                            analysisFragment.loadAttemptedTests();
                            analysisFragment.loadAttemptedCourses();
                            analysisFragment.loadUserEnrolledCategory();
                            analysisFragment.loadUserAnalyticCount();
                            analysisFragment.loadOtherProfileCounts();
                            loadStats = false;
                        }
                    }
                    // The time analysis row shows only for all courses and all time together; any
                    // narrower filter hides it.
                    if (analysisFragment.selectedCourseIndex == 0 && analysisFragment.selectedDays == 0) {
                        analysisFragment.binding.lrTimeanAlysis.setVisibility(View.VISIBLE);
                    } else {
                        analysisFragment.binding.lrTimeanAlysis.setVisibility(View.GONE);
                    }
                    // For example choosing "7 days" while course index 2 with id "45" is selected
                    // sends loadCourseStats(7, "45").
                    if (loadStats) {
                        analysisFragment.loadCourseStats(analysisFragment.selectedDays, courseId);
                    }
                    // The bottom sheet hides after a choice.
                    bottomSheetDialog.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN);
                }
            });
            // The sheet is shown only while the fragment is added and its activity is not
            // finishing, so no dialog window is opened for an activity that is going away.
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                bottomSheetDialog.show();
            }
        }

        // Opens the course filter sheet when at least one course name is loaded; with none, the
        // click does nothing past the network check.
        if (view.getId() == R.id.cvFilterByCourseN) {
            if (!CommonUtil.Companion.isNetworkConnected(requireActivity())) {
                com.valmerix.util.AlertDialogUtil.showNoInternetAlert(requireActivity());
                return;
            }
            // Cleared so that the check at the end of onClick does not also fire; the sheet's row
            // handler requests its own data.
            this.needsRefresh = false;
            if (this.courseNames.size() > 0) {
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(this.activity, R.layout.item_text_checked, this.courseNames);
                final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.context);
                bottomSheetDialog.getBehavior().setPeekHeight(1800);
                bottomSheetDialog.getBehavior().setPeekHeight(1500, true);
                bottomSheetDialog.getBehavior().setMaxHeight(1300);
                boolean sheetFlag = bottomSheetDialog.getBehavior().isFitToContents();
                FilterSheetBinding filterSheetBinding = FilterSheetBinding.inflate(getLayoutInflater());
                bottomSheetDialog.setContentView(filterSheetBinding.llRoot);
                ListView listView = filterSheetBinding.listView;
                listView.setAdapter(arrayAdapter);
                listView.setItemChecked(this.selectedCourseIndex, true);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                        AnalysisFragment analysisFragment = AnalysisFragment.this;
                        // A position outside courses skips the selection block, but the label and
                        // row visibility checks after it still run.
                        if (position != -1 && position < analysisFragment.courses.size()) {
                            ((TextView) itemView.findViewById(R.id.txV)).setTypeface(analysisFragment.boldTypeface);
                            analysisFragment.binding.llJoiningDate.setVisibility(View.GONE);
                            analysisFragment.selectedCourseIndex = position;
                            analysisFragment.binding.cvFilterByCourseN.setSelected(true);
                            analysisFragment.binding.tvFilterByCourse.setText(analysisFragment.courseNames.get(position));
                            Course course = analysisFragment.courses.get(position);
                            // A course with an id requests stats for that course over
                            // selectedDays. Without an id and with days 0, only three loaders
                            // rerun (analysis, tests and courses); with days set, all-course stats
                            // are requested.
                            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                                analysisFragment.binding.llContent.setVisibility(View.GONE);
                                analysisFragment.binding.cvInsights.setVisibility(View.GONE);
                                analysisFragment.analysisItems.clear();
                                analysisFragment.selectedCourseId = course.getCourseId();
                                analysisFragment.binding.cvFilterByCourseN.setSelected(true);
                                analysisFragment.binding.tvFilterByCourse.setText(analysisFragment.courseNames.get(analysisFragment.selectedCourseIndex));
                                analysisFragment.loadCourseStats(analysisFragment.selectedDays, analysisFragment.selectedCourseId);
                            } else if (analysisFragment.selectedDays == 0) {
                                analysisFragment.analysisItems.clear();
                                analysisFragment.binding.cvFilterByCourseN.setSelected(false);
                                analysisFragment.loadAnalysis();
                                analysisFragment.loadAttemptedTests();
                                // loadAttemptedCourses resets selectedCourseIndex to 0 when its
                                // response arrives with courses.
                                analysisFragment.loadAttemptedCourses();
                                analysisFragment.needsRefresh = false;
                            } else {
                                analysisFragment.binding.llContent.setVisibility(View.GONE);
                                analysisFragment.binding.cvInsights.setVisibility(View.GONE);
                                analysisFragment.analysisItems.clear();
                                analysisFragment.selectedCourseId = "0";
                                analysisFragment.loadCourseStats(analysisFragment.selectedDays, "0");
                            }
                        }
                        // The all-courses entry at position 0 unselects the filter chip.
                        if (position == 0) {
                            analysisFragment.binding.cvFilterByCourseN.setSelected(false);
                        }
                        if (position == 0 && analysisFragment.selectedDays == 0) {
                            analysisFragment.binding.lrTimeanAlysis.setVisibility(View.VISIBLE);
                        } else {
                            analysisFragment.binding.lrTimeanAlysis.setVisibility(View.GONE);
                        }
                        bottomSheetDialog.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN);
                    }
                });
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    bottomSheetDialog.show();
                }
            }
        }

        // The three day buttons record selectedDays and selectedCourseId from the current course,
        // or "0", and set needsRefresh. The check at the end of onClick then loads the stats, for
        // example loadCourseStats(1, "45") for Yesterday with course "45" selected.
        if (view.getId() == R.id.cvFilterByYesterday) {
            // Only the report card text changes for categories whose name contains "Class" or
            // "class".
            if (this.catName.contains("Class") || this.catName.contains("class")) {
                this.binding.tvReportCard.setVisibility(View.GONE);
                this.binding.tvReportCard.setText(R.string.daily_report_card);
            }
            this.binding.tvFilterByYesterday.setSelected(true);
            this.binding.tvFilterBy7Days.setSelected(false);
            this.binding.tvFilterBy30Days.setSelected(false);
            this.binding.tvFilterByLifeTime.setSelected(false);
            this.selectedDays = 1;
            this.needsRefresh = true;
            Course course = null;
            if (this.selectedCourseIndex != -1 && this.selectedCourseIndex < this.courses.size()) {
                course = this.courses.get(this.selectedCourseIndex);
            }
            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                this.binding.llContent.setVisibility(View.GONE);
                this.binding.cvInsights.setVisibility(View.GONE);
                this.analysisItems.clear();
                this.selectedCourseId = course.getCourseId();
            } else {
                this.binding.llContent.setVisibility(View.GONE);
                this.binding.cvInsights.setVisibility(View.GONE);
                this.analysisItems.clear();
                this.selectedCourseId = "0";
            }
        }

        if (view.getId() == R.id.cvFilterBy7Days) {
            if (this.catName.contains("Class") || this.catName.contains("class")) {
                this.binding.tvReportCard.setVisibility(View.GONE);
                this.binding.tvReportCard.setText(R.string.weekly_report_card);
            }
            this.binding.tvFilterByYesterday.setSelected(false);
            this.binding.tvFilterBy7Days.setSelected(true);
            this.binding.tvFilterBy30Days.setSelected(false);
            this.binding.tvFilterByLifeTime.setSelected(false);
            this.selectedDays = 7;
            this.needsRefresh = true;
            Course course = null;
            if (this.selectedCourseIndex != -1 && this.selectedCourseIndex < this.courses.size()) {
                course = this.courses.get(this.selectedCourseIndex);
            }
            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                this.binding.llContent.setVisibility(View.GONE);
                this.binding.cvInsights.setVisibility(View.GONE);
                this.analysisItems.clear();
                this.selectedCourseId = course.getCourseId();
            } else {
                this.binding.llContent.setVisibility(View.GONE);
                this.binding.cvInsights.setVisibility(View.GONE);
                this.analysisItems.clear();
                this.selectedCourseId = "0";
            }
        }

        if (view.getId() == R.id.cvFilterBy30Days) {
            if (this.catName.contains("Class") || this.catName.contains("class")) {
                this.binding.tvReportCard.setVisibility(View.GONE);
                this.binding.tvReportCard.setText(R.string.thirty_d_report_card);
            }
            this.binding.tvFilterByYesterday.setSelected(false);
            this.binding.tvFilterBy7Days.setSelected(false);
            this.binding.tvFilterBy30Days.setSelected(true);
            this.binding.tvFilterByLifeTime.setSelected(false);
            this.selectedDays = 30;
            this.needsRefresh = true;
            Course course = null;
            if (this.selectedCourseIndex != -1 && this.selectedCourseIndex < this.courses.size()) {
                course = this.courses.get(this.selectedCourseIndex);
            }
            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                this.binding.llContent.setVisibility(View.GONE);
                this.binding.cvInsights.setVisibility(View.GONE);
                this.analysisItems.clear();
                this.selectedCourseId = course.getCourseId();
            } else {
                this.binding.llContent.setVisibility(View.GONE);
                this.binding.cvInsights.setVisibility(View.GONE);
                this.analysisItems.clear();
                this.selectedCourseId = "0";
            }
        }

        // Lifetime with a chosen course requests its stats through needsRefresh and days 0.
        // Without one it reruns three loaders directly and leaves needsRefresh as it was.
        if (view.getId() == R.id.cvFilterByLifeTime) {
            this.binding.tvFilterByYesterday.setSelected(false);
            this.binding.tvFilterBy7Days.setSelected(false);
            this.binding.tvFilterBy30Days.setSelected(false);
            this.binding.tvFilterByLifeTime.setSelected(true);
            this.selectedDays = 0;
            Course course = null;
            if (this.selectedCourseIndex != -1 && this.selectedCourseIndex < this.courses.size()) {
                course = this.courses.get(this.selectedCourseIndex);
            }
            if (course != null && !TextUtils.isEmpty(course.getCourseId())) {
                this.binding.llContent.setVisibility(View.GONE);
                this.binding.cvInsights.setVisibility(View.GONE);
                this.analysisItems.clear();
                this.needsRefresh = true;
                this.selectedCourseId = course.getCourseId();
            } else {
                this.analysisItems.clear();
                loadAnalysis();
                loadAttemptedTests();
                loadAttemptedCourses();
            }
        }

        if (view.getId() == R.id.cvStreak) {
            this.needsRefresh = false;
            this.analytics.logEvent("MyProfile_streaks_block_click", null);
            // The depth animation starts first; the streak detail screen opens 100 ms later so the
            // press effect is visible. The Handler uses the looper of the thread that runs
            // onClick.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_depth_effect);
            ((CardView) this.binding.llStreakProgress.cvStreak).startAnimation(animation);
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    Fragment fragment = AnalysisFragment.this;
                    FragmentActivity fragmentActivity = fragment.getActivity();
                    fragment.startActivity(new Intent(fragmentActivity, StreakDetailActivityNew.class));
                }
            }, 100L);
        }
        // Forwards to the streak card, so both views share the cvStreak branch of this same
        // handler.
        if (view.getId() == R.id.llStreakCompleted) {
            ((CardView) this.binding.llStreakProgress.cvStreak).performClick();
        }
        if (view.getId() == R.id.cvFollowers) {
            if (!CommonUtil.Companion.isNetworkConnected(requireActivity())) {
                com.valmerix.util.AlertDialogUtil.showNoInternetAlert(requireActivity());
                return;
            }
            this.needsRefresh = false;
            this.analytics.logEvent("MyProfile_followers_click", null);
            Intent intent = new Intent(getActivity(), FollowActivity.class);
            Bundle bundle = new Bundle();
            // api_type 1 and 2 separate the followers and following lists opened in the same
            // screen; the user id goes as text.
            bundle.putInt("api_type", 1);
            bundle.putString("userid", String.valueOf(this.userCache.getUserId()));
            intent.putExtras(bundle);
            startActivity(intent);
        }
        if (view.getId() == R.id.cvFollowing) {
            if (!CommonUtil.Companion.isNetworkConnected(requireActivity())) {
                com.valmerix.util.AlertDialogUtil.showNoInternetAlert(requireActivity());
                return;
            }
            this.needsRefresh = false;
            this.analytics.logEvent("MyProfile_following_click", null);
            Intent intent = new Intent(getActivity(), FollowActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("api_type", 2);
            bundle.putString("userid", String.valueOf(this.userCache.getUserId()));
            intent.putExtras(bundle);
            startActivity(intent);
        }

        // Reached only when no branch returned early. It uses the days and course id stored by the
        // filter branches above.
        if (this.needsRefresh) {
            loadCourseStats(this.selectedDays, this.selectedCourseId);
        }
    }

    // Looks up a child view by id and fails like a generated view binding when it is missing.
    private static View findRequiredView(int id, View parent) {
        View view = ViewBindings.findChildViewById(parent, id);
        if (view == null) {
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    /**
     * The layout is built and wired only while binding is null; on later calls only the shimmer
     * quote restarts. Every call then restores the learning time from prefs, re-reads catName,
     * shows or hides the failed payment banner and sets the retry and explore handlers.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (this.binding == null) {
            // Inflated without a parent, with attachToRoot false, and kept in binding across
            // calls.
            View root = getLayoutInflater().inflate(R.layout.fragment_analysis_new, null, false);
            // Each lookup throws with the resource name when the view is missing, so a layout
            // change shows up when the screen is created, not later.
            BarChart accuracyChart = (BarChart) findRequiredView(R.id.accuracyChart, root);
            TextView acpAlltime = (TextView) findRequiredView(R.id.acpAlltime, root);
            // Lookups whose result is discarded still check that the view exists.
            findRequiredView(R.id.analysis_tabs, root);
            PlaceholderBinding customPlaceholder = PlaceholderBinding.bind(findRequiredView(R.id.customPlaceholder, root));
            CardView cvAccuracyChart = (CardView) findRequiredView(R.id.cvAccuracyChart, root);
            CardView cvFilterBy30Days = (CardView) findRequiredView(R.id.cvFilterBy30Days, root);
            CardView cvFilterBy7Days = (CardView) findRequiredView(R.id.cvFilterBy7Days, root);
            CardView cvFilterByCourse = (CardView) findRequiredView(R.id.cvFilterByCourse, root);
            LinearLayout cvFilterByCourseN = (LinearLayout) findRequiredView(R.id.cvFilterByCourseN, root);
            CardView cvFilterByLifeTime = (CardView) findRequiredView(R.id.cvFilterByLifeTime, root);
            CardView cvFilterByYesterday = (CardView) findRequiredView(R.id.cvFilterByYesterday, root);
            CardView cvFollowers = (CardView) findRequiredView(R.id.cvFollowers, root);
            CardView cvFollowing = (CardView) findRequiredView(R.id.cvFollowing, root);
            CardView cvInsights = (CardView) findRequiredView(R.id.cvInsights, root);
            CardView cvPercentageChart = (CardView) findRequiredView(R.id.cvPercentageChart, root);
            CardView cvPieChart = (CardView) findRequiredView(R.id.cvPieChart, root);
            CardView cvShareProfile = (CardView) findRequiredView(R.id.cvShareProfile, root);
            findRequiredView(R.id.hcvFilters, root);
            findRequiredView(R.id.horizontalScrollView, root);
            ImageView ivImage = (ImageView) findRequiredView(R.id.ivImage, root);
            ImageView ivImageFollowing = (ImageView) findRequiredView(R.id.ivImageFollowing, root);
            ImageView ivImageFollwers = (ImageView) findRequiredView(R.id.ivImageFollwers, root);
            LinearLayout llContent = (LinearLayout) findRequiredView(R.id.llContent, root);
            findRequiredView(R.id.llDocsViewed, root);
            EmoneyCardBinding llValmerixMoney = EmoneyCardBinding.bind(findRequiredView(R.id.llValmerixMoney, root));
            LinearLayout llJoiningDate = (LinearLayout) findRequiredView(R.id.llJoiningDate, root);
            findRequiredView(R.id.llLearningAnalysis, root);
            LinearLayout llMainCOntent = (LinearLayout) findRequiredView(R.id.llMainCOntent, root);
            RelativeLayout llMyExam = (RelativeLayout) findRequiredView(R.id.llMyExam, root);
            RewardBinding llReward = RewardBinding.bind(findRequiredView(R.id.llReward, root));
            StreakCompletedBinding llStreakCompleted = StreakCompletedBinding.bind(findRequiredView(R.id.llStreakCompleted, root));
            StreakProgressBinding llStreakProgress = StreakProgressBinding.bind(findRequiredView(R.id.llStreakProgress, root));
            findRequiredView(R.id.llTestAttempted, root);
            LinearLayout llTests = (LinearLayout) findRequiredView(R.id.llTests, root);
            findRequiredView(R.id.llVideoWatched, root);
            findRequiredView(R.id.llWeakTest, root);
            LinearLayout lrFollowerandothers = (LinearLayout) findRequiredView(R.id.lrFollowerandothers, root);
            LinearLayout lrTimeanAlysis = (LinearLayout) findRequiredView(R.id.lrTimeanAlysis, root);
            NestedScrollView mScroll = (NestedScrollView) findRequiredView(R.id.mScroll, root);
            View myexamSpearator = findRequiredView(R.id.myexamSpearator, root);
            View noDataAnalysisView = findRequiredView(R.id.noDataAnalysis, root);
            // These children are looked up under the noDataAnalysis view, not the root, and are
            // used to build NoDataAnalysisBinding directly.
            ImageView ivEmpty = (ImageView) findRequiredView(R.id.ivEmpty, noDataAnalysisView);
            TextView tvContinueLearning = (TextView) findRequiredView(R.id.tvContinueLearning, noDataAnalysisView);
            findRequiredView(R.id.tvDescription, noDataAnalysisView);
            findRequiredView(R.id.tvNoEnoughData, noDataAnalysisView);
            NoDataAnalysisBinding noDataAnalysis = new NoDataAnalysisBinding((ConstraintLayout) noDataAnalysisView, ivEmpty, tvContinueLearning);
            NoDataViewBinding nodataView = NoDataViewBinding.bind(findRequiredView(R.id.nodataView, root));
            findRequiredView(R.id.paymentStatusTv, root);
            findRequiredView(R.id.pbLoadingTests, root);
            LineChart percentageChart = (LineChart) findRequiredView(R.id.percentageChart, root);
            PieChart pieChart = (PieChart) findRequiredView(R.id.pieChart, root);
            findRequiredView(R.id.purchaseAmountTv, root);
            TextView purchaseTitle = (TextView) findRequiredView(R.id.purchaseTitle, root);
            CardView purchasedFailed = (CardView) findRequiredView(R.id.purchasedFailed, root);
            TextView retryNow = (TextView) findRequiredView(R.id.retryNow, root);
            LinearLayout rlAllTimeFilter = (LinearLayout) findRequiredView(R.id.rlAllTimeFilter, root);
            RelativeLayout rlLearningLevel = (RelativeLayout) findRequiredView(R.id.rlLearningLevel, root);
            RelativeLayout rlTheBad = (RelativeLayout) findRequiredView(R.id.rlTheBad, root);
            RelativeLayout rlTheGood = (RelativeLayout) findRequiredView(R.id.rlTheGood, root);
            RecyclerView rvBadInsights = (RecyclerView) findRequiredView(R.id.rvBadInsights, root);
            RecyclerView rvContent = (RecyclerView) findRequiredView(R.id.rvContent, root);
            RecyclerView rvGoodInsights = (RecyclerView) findRequiredView(R.id.rvGoodInsights, root);
            RecyclerView rvMyExam = (RecyclerView) findRequiredView(R.id.rvMyExam, root);
            RecyclerView rvTests = (RecyclerView) findRequiredView(R.id.rvTests, root);
            RecyclerView rvWeakTests = (RecyclerView) findRequiredView(R.id.rvWeakTests, root);
            View separator1 = findRequiredView(R.id.separator1, root);
            ShimmerQuotesBinding shimmerVIew = ShimmerQuotesBinding.bind(findRequiredView(R.id.shimmerVIew, root));
            StreakCompletedBinding.bind(findRequiredView(R.id.streakProgress, root));
            TextView tvAccuracyChart = (TextView) findRequiredView(R.id.tvAccuracyChart, root);
            TextView tvDetailAnalysis = (TextView) findRequiredView(R.id.tvDetailAnalysis, root);
            TextView tvDocTime = (TextView) findRequiredView(R.id.tvDocTime, root);
            TextView tvFilterBy30Days = (TextView) findRequiredView(R.id.tvFilterBy30Days, root);
            TextView tvFilterBy7Days = (TextView) findRequiredView(R.id.tvFilterBy7Days, root);
            TextView tvFilterByCourse = (TextView) findRequiredView(R.id.tvFilterByCourse, root);
            TextView tvFilterByLifeTime = (TextView) findRequiredView(R.id.tvFilterByLifeTime, root);
            TextView tvFilterByYesterday = (TextView) findRequiredView(R.id.tvFilterByYesterday, root);
            findRequiredView(R.id.tvFollowersLabel, root);
            TextView tvFollowersValue = (TextView) findRequiredView(R.id.tvFollowersValue, root);
            findRequiredView(R.id.tvFollowingLabel, root);
            TextView tvFollowingValue = (TextView) findRequiredView(R.id.tvFollowingValue, root);
            TextView tvJoiningDate = (TextView) findRequiredView(R.id.tvJoiningDate, root);
            findRequiredView(R.id.tvLearningLevel, root);
            TextView tvLearningTime = (TextView) findRequiredView(R.id.tvLearningTime, root);
            TextView tvLevel = (TextView) findRequiredView(R.id.tvLevel, root);
            findRequiredView(R.id.tvLongStreak, root);
            TextView tvLongestSteark = (TextView) findRequiredView(R.id.tvLongestSteark, root);
            findRequiredView(R.id.tvMyExam, root);
            findRequiredView(R.id.tvName, root);
            findRequiredView(R.id.tvName2, root);
            TextView tvPercentageChart = (TextView) findRequiredView(R.id.tvPercentageChart, root);
            TextView tvPieChart = (TextView) findRequiredView(R.id.tvPieChart, root);
            TextView tvReportCard = (TextView) findRequiredView(R.id.tvReportCard, root);
            TextView tvRewards = (TextView) findRequiredView(R.id.tvRewards, root);
            TextView tvSeeMore = (TextView) findRequiredView(R.id.tvSeeMore, root);
            findRequiredView(R.id.tvShareProfile, root);
            findRequiredView(R.id.tvTest, root);
            TextView tvTestAttempt = (TextView) findRequiredView(R.id.tvTestAttempt, root);
            findRequiredView(R.id.tvTotalLearningTime, root);
            TextView tvVIewMoreCategories = (TextView) findRequiredView(R.id.tvVIewMoreCategories, root);
            TextView tvVideoWatch = (TextView) findRequiredView(R.id.tvVideoWatch, root);
            TextView tvViewallFollower = (TextView) findRequiredView(R.id.tvViewallFollower, root);
            findRequiredView(R.id.tvWeakTests, root);
            View vExam = findRequiredView(R.id.vExam, root);
            View viewSeparator4 = findRequiredView(R.id.viewSeparator4, root);
            View viewTestSeparator = findRequiredView(R.id.viewTestSeparator, root);
            View vvBarChart = findRequiredView(R.id.vvBarChart, root);
            View vvPercentageChart = findRequiredView(R.id.vvPercentageChart, root);
            View vvPieChart = findRequiredView(R.id.vvPieChart, root);
            this.binding = new FragmentAnalysisNewBinding((RelativeLayout) root,
                    accuracyChart, acpAlltime, customPlaceholder, cvAccuracyChart, cvFilterBy30Days, cvFilterBy7Days,
                    cvFilterByCourse, cvFilterByCourseN, cvFilterByLifeTime, cvFilterByYesterday, cvFollowers,
                    cvFollowing, cvInsights, cvPercentageChart, cvPieChart, cvShareProfile,
                    ivImage, ivImageFollowing, ivImageFollwers, llContent, llValmerixMoney,
                    llJoiningDate, llMainCOntent, llMyExam, llReward, llStreakCompleted, llStreakProgress,
                    llTests, lrFollowerandothers, lrTimeanAlysis, mScroll,
                    myexamSpearator, noDataAnalysis, nodataView, percentageChart, pieChart, purchaseTitle,
                    purchasedFailed, retryNow, rlAllTimeFilter, rlLearningLevel,
                    rlTheBad, rlTheGood, rvBadInsights, rvContent,
                    rvGoodInsights, rvMyExam, rvTests, rvWeakTests, separator1,
                    shimmerVIew, tvAccuracyChart, tvDetailAnalysis, tvDocTime, tvFilterBy30Days,
                    tvFilterBy7Days, tvFilterByCourse, tvFilterByLifeTime, tvFilterByYesterday, tvFollowersValue,
                    tvFollowingValue, tvJoiningDate, tvLearningTime, tvLevel, tvLongestSteark,
                    tvPercentageChart, tvPieChart, tvReportCard, tvRewards, tvSeeMore,
                    tvTestAttempt, tvVIewMoreCategories, tvVideoWatch, tvViewallFollower, vExam,
                    viewSeparator4, viewTestSeparator, vvBarChart, vvPercentageChart, vvPieChart);
            // Kept in its own field for the scroll listener.
            this.scrollView = this.binding.mScroll;
            this.binding.shimmerVIew.tvQuote.setText(CommonUtil.Companion.getQuote(this.context));
            CommonUtil.Companion.startShimmer((ShimmerFrameLayout) this.binding.shimmerVIew.shimmerLayout);
            this.analytics = FirebaseAnalytics.getInstance(this.context);
            // The joining date comes from fragment arguments and is later formatted into the
            // joining date label.
            if (getArguments() != null) {
                this.joiningDate = getArguments().getString("joining_date", "");
            }
            // The lists are created before the adapters that wrap them and before the loaders at
            // the end of setup, whose callbacks clear and fill them.
            this.contentItems = new ArrayList<>();
            this.testItems = new ArrayList<>();
            this.analysisItems = new ArrayList<>();
            this.allTests = new ArrayList<>();
            this.courseNames = new ArrayList<>();
            this.courses = new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();
            // catId and catName default to "0" when never stored.
            this.prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this.context);
            this.catId = this.prefs.getString("catId", "0");
            this.catName = this.prefs.getString("catName", "0");
            this.userLevelPrefs = this.context.getSharedPreferences("user_level", Context.MODE_PRIVATE);
            this.streakPrefs = this.context.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE);
            this.courseFilterAdapter = new CourseFilterAdapter(this.activity, this.courseNames, true);
            this.courseFilterAdapter.selectedPosition = this.selectedCourseIndex;
            // The bold font is loaded from assets once and applied to rows picked in the filter
            // sheets.
            this.boldTypeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/lato_bold.ttf");
            // Scoped to this fragment through ViewModelProvider(this), so it survives
            // configuration changes together with the fragment.
            this.viewModel = new androidx.lifecycle.ViewModelProvider(this).get(DiscussTabViewModel.class);
            this.userCache = new UserCacheManager(this.activity);
            if (this.userCache.getUserProfile() != null) {
                this.contentPurchased = this.userCache.getUserProfile().isContentPurchased();
            }
            this.userFirstName = this.userCache.getUserName();
            // Keeps the first word of a name with spaces, for example "first second" becomes
            // "first", while a single word stays whole. Any exception falls back to the full name.
            try {
                this.userFirstName = this.userCache.getUserName().split(" ").length > 1
                        ? this.userCache.getUserName().split(" ")[0] : this.userCache.getUserName();
            } catch (Exception e) {
                this.userFirstName = this.userCache.getUserName();
            }
            // The view-all followers link is shown only when the cached profile says content was
            // purchased.
            if (this.contentPurchased) {
                this.binding.tvViewallFollower.setVisibility(View.VISIBLE);
            } else {
                this.binding.tvViewallFollower.setVisibility(View.GONE);
            }
            this.binding.tvViewallFollower.setOnClickListener(new FollowersClickListener(this));
            this.emptyMessage = this.userFirstName + ", there's not enough activity to show analysis";
            this.binding.rvWeakTests.setNestedScrollingEnabled(false);
            // Orientation 0 is horizontal for the weak tests row; the other lists use 1, vertical.
            this.binding.rvWeakTests.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.rvWeakTests.getContext(), 0, false));
            // Nested scrolling is turned off on the inner lists so the outer NestedScrollView
            // handles the scrolling.
            this.binding.rvTests.setNestedScrollingEnabled(false);
            this.binding.rvContent.setNestedScrollingEnabled(false);
            this.testsAdapter = new TestResultAdapter(this.activity, this.testItems, false, false);
            this.binding.rvTests.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.rvTests.getContext(), 1, false));
            this.binding.rvTests.setAdapter(this.testsAdapter);
            this.contentAdapter = new TestResultAdapter(this.activity, this.contentItems, true, false);
            this.binding.rvContent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.rvContent.getContext(), 1, false));
            this.binding.rvContent.setAdapter(this.contentAdapter);
            this.binding.cvFollowers.setOnClickListener(this);
            this.binding.cvFollowing.setOnClickListener(this);
            this.binding.tvDetailAnalysis.setOnClickListener(this);
            this.binding.rlLearningLevel.setOnClickListener(this);
            this.binding.acpAlltime.setSelected(false);
            // The order of these labels must match the positions handled in the time filter sheet:
            // 0 all time, then 1, 7 and 30 days.
            this.filterLabels = new ArrayList<>();
            this.filterLabels.add("All Time");
            this.filterLabels.add("Yesterday");
            this.filterLabels.add("7 days");
            this.filterLabels.add("30 days");
            this.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The percentage is scrollY over the content height, for example 600 of 2400
                    // pixels is 25 and sets reached25, and 1200 is 50 and sets reached50.
                    double scrollPercent = (double) scrollY / view.getChildAt(0).getHeight() * 100.0;
                    AnalysisFragment analysisFragment = AnalysisFragment.this;
                    if (scrollPercent >= 25.0 && scrollPercent < 50.0 && !analysisFragment.reached25) {
                        analysisFragment.reached25 = true;
                    } else if (scrollPercent >= 50.0 && scrollPercent < 100.0 && !analysisFragment.reached50) {
                        analysisFragment.reached50 = true;
                    } else if (scrollPercent == 100.0 && !analysisFragment.reached100) {
                        analysisFragment.reached100 = true;
                    }
                    // The rect is filled with the scroll view's hit rect, but each
                    // getLocalVisibleRect call below overwrites it with that view's visible part.
                    Rect rect = new Rect();
                    analysisFragment.binding.mScroll.getHitRect(rect);
                    Log.d("scrollerValue", "onScrollChange: ");
                    analysisFragment.scrollY = scrollY;
                    // A view's pivot defaults to its centre, so for a 400 pixel card with pivotY
                    // 200 the scroll must pass 200 + 700 + 400 = 1300 pixels before the score
                    // chart animates and logs.
                    boolean pastPercentageChart = view.getScrollY() > analysisFragment.binding.cvPercentageChart.getPivotY()
                            + 700.0F + analysisFragment.binding.cvPercentageChart.getHeight();
                    if (analysisFragment.binding.cvPercentageChart.getLocalVisibleRect(rect) && !analysisFragment.scoreVariationViewed
                            && pastPercentageChart) {
                        analysisFragment.scoreVariationViewed = true;
                        analysisFragment.binding.percentageChart.animateY(1600, com.github.mikephil.charting.animation.Easing.EaseInOutQuad);
                        analysisFragment.analytics.logEvent("Analysis_score_variation_view", null);
                    }
                    boolean pastAccuracyChart = view.getScrollY() > analysisFragment.binding.cvAccuracyChart.getPivotY()
                            + 700.0F + analysisFragment.binding.cvAccuracyChart.getHeight();
                    if (analysisFragment.binding.cvAccuracyChart.getLocalVisibleRect(rect) && !analysisFragment.accuracyViewed
                            && pastAccuracyChart) {
                        analysisFragment.accuracyViewed = true;
                        analysisFragment.binding.accuracyChart.animateY(1500, com.github.mikephil.charting.animation.Easing.EaseInOutQuad);
                    }
                    // The integer quarter of the height is added to the pivot, for example a 600
                    // pixel card needs a scroll of at least 300 + 150 = 450.
                    boolean pastPieChart = view.getScrollY() >= analysisFragment.binding.cvPieChart.getPivotY()
                            + analysisFragment.binding.cvPieChart.getHeight() / 4;
                    if (analysisFragment.binding.cvPieChart.getLocalVisibleRect(rect) && pastPieChart
                            && !analysisFragment.pieChartViewed) {
                        view.getScrollY();
                        analysisFragment.binding.cvPieChart.getScaleY();
                        rect.centerY();
                        analysisFragment.binding.cvPieChart.getPivotY();
                        // The flag is set before the counts are checked, so if both counts are
                        // still 0 at this moment the pie chart is not filled later in this
                        // instance.
                        analysisFragment.pieChartViewed = true;
                        int correct = analysisFragment.correctCount;
                        if (correct != 0 || analysisFragment.incorrectCount != 0) {
                            int incorrect = analysisFragment.incorrectCount;
                            int unattempted = analysisFragment.unattemptedCount;
                            Typeface.createFromAsset(analysisFragment.activity.getAssets(), "fonts/lato_regular.ttf");
                            Typeface blackTypeface = Typeface.createFromAsset(analysisFragment.activity.getAssets(), "fonts/lato_black.ttf");
                            // Percent values are enabled here and disabled again further down; the
                            // later call is the one in effect when the data is set.
                            analysisFragment.binding.pieChart.setUsePercentValues(true);
                            analysisFragment.binding.pieChart.getDescription().setEnabled(false);
                            analysisFragment.binding.pieChart.setExtraOffsets(5.0F, 10.0F, 5.0F, 10.0F);
                            analysisFragment.binding.pieChart.setDragDecelerationFrictionCoef(0.95F);
                            analysisFragment.binding.pieChart.setCenterTextTypeface(blackTypeface);
                            analysisFragment.binding.pieChart.setCenterText("Test Questions\nAnalysis");
                            analysisFragment.binding.pieChart.setCenterTextColor(androidx.core.content.ContextCompat.getColor(analysisFragment.context, R.color.black_white));
                            analysisFragment.binding.pieChart.setCenterTextSize(12.0F);
                            analysisFragment.binding.pieChart.setDrawHoleEnabled(true);
                            analysisFragment.binding.pieChart.setHoleColor(androidx.core.content.ContextCompat.getColor(analysisFragment.context, R.color.white_black));
                            analysisFragment.binding.pieChart.setTransparentCircleColor(-1);
                            analysisFragment.binding.pieChart.setTransparentCircleAlpha(116);
                            analysisFragment.binding.pieChart.setHoleRadius(43.0F);
                            analysisFragment.binding.pieChart.setTransparentCircleRadius(47.0F);
                            analysisFragment.binding.pieChart.setDrawCenterText(true);
                            analysisFragment.binding.pieChart.setRotationAngle(60.0F);
                            analysisFragment.binding.pieChart.setRotationEnabled(true);
                            analysisFragment.binding.pieChart.setHighlightPerTapEnabled(true);
                            com.github.mikephil.charting.components.Legend legend = analysisFragment.binding.pieChart.getLegend();
                            legend.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM);
                            legend.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT);
                            legend.setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.VERTICAL);
                            legend.setTextColor(androidx.core.content.ContextCompat.getColor(analysisFragment.context, R.color.almost_black));
                            legend.setTextSize(14.0F);
                            legend.setDrawInside(false);
                            legend.setXEntrySpace(7.0F);
                            legend.setYEntrySpace(0.0F);
                            legend.setYOffset(0.0F);
                            analysisFragment.binding.pieChart.setEntryLabelColor(-1);
                            analysisFragment.binding.pieChart.setUsePercentValues(false);
                            analysisFragment.binding.pieChart.setEntryLabelTextSize(10.0F);
                            analysisFragment.binding.pieChart.setHighlightPerTapEnabled(true);
                            ArrayList entries = new ArrayList<>();
                            // Zero counts get no slice, and colours are assigned by entry order.
                            // For example correct 0, incorrect 4 and unattempted 2 give two
                            // slices, Incorrect in colorPrimary and Not Attempted in barchrt_red.
                            if (correct != 0) {
                                entries.add(new PieEntry(correct, "Correct"));
                            }
                            if (incorrect != 0) {
                                entries.add(new PieEntry(incorrect, "Incorrect"));
                            }
                            if (unattempted != 0) {
                                entries.add(new PieEntry(unattempted, "Not \nAttempted"));
                            }
                            com.github.mikephil.charting.data.PieDataSet pieDataSet = new com.github.mikephil.charting.data.PieDataSet(entries, "");
                            pieDataSet.setValueTextColor(androidx.core.content.ContextCompat.getColor(analysisFragment.context, R.color.white_white));
                            pieDataSet.setValueTextSize(13.0F);
                            pieDataSet.setDrawIcons(false);
                            pieDataSet.setValueTypeface(blackTypeface);
                            // The three app colours come first, then the library's material
                            // palette, so there are more colours than possible slices.
                            ArrayList<Integer> colors = new ArrayList<>();
                            colors.add(Integer.valueOf(androidx.core.content.ContextCompat.getColor(analysisFragment.activity, R.color.colorPrimary)));
                            colors.add(Integer.valueOf(androidx.core.content.ContextCompat.getColor(analysisFragment.activity, R.color.barchrt_red)));
                            colors.add(Integer.valueOf(androidx.core.content.ContextCompat.getColor(analysisFragment.activity, R.color.grey_new666)));
                            int[] extraColors = com.github.mikephil.charting.utils.ColorTemplate.MATERIAL_COLORS;
                            for (int color : extraColors) {
                                colors.add(Integer.valueOf(color));
                            }
                            pieDataSet.setColors(colors);
                            pieDataSet.setValueFormatter(new PieValueFormatter(analysisFragment));
                            com.github.mikephil.charting.data.PieData pieData = new com.github.mikephil.charting.data.PieData(pieDataSet);
                            analysisFragment.binding.pieChart.setData(pieData);
                            // Slice labels are off, so only the values are drawn on the slices and
                            // the legend names them.
                            analysisFragment.binding.pieChart.setDrawEntryLabels(false);
                            analysisFragment.binding.pieChart.setEntryLabelColor(androidx.core.content.ContextCompat.getColor(analysisFragment.context, R.color.white_white));
                            analysisFragment.binding.pieChart.setEntryLabelTypeface(blackTypeface);
                            analysisFragment.binding.pieChart.setEntryLabelTextSize(11.0F);
                            analysisFragment.binding.pieChart.invalidate();
                            analysisFragment.binding.pieChart.animateY(960, com.github.mikephil.charting.animation.Easing.EaseInOutQuad);
                            analysisFragment.analytics.logEvent("Analysis_test_ques_analysis_view", null);
                        }
                    }
                    // The remaining view events are logged once per instance, the first time any
                    // part of each block is visible.
                    if (analysisFragment.binding.llTests.getLocalVisibleRect(rect) && !analysisFragment.testsBlockViewed) {
                        analysisFragment.testsBlockViewed = true;
                        analysisFragment.analytics.logEvent("Analysis_tests_block_view", null);
                    }
                    if (analysisFragment.binding.llContent.getLocalVisibleRect(rect) && !analysisFragment.contentBlockViewed) {
                        analysisFragment.contentBlockViewed = true;
                        analysisFragment.analytics.logEvent("Analysis_content_block_view", null);
                    }
                    if (((CardView) analysisFragment.binding.llStreakProgress.cvStreak).getLocalVisibleRect(rect)
                            && !analysisFragment.streakBlockViewed) {
                        analysisFragment.streakBlockViewed = true;
                        analysisFragment.analytics.logEvent("MyProfile_streaks_block_view", null);
                    }
                }
            });
            ((CardView) this.binding.customPlaceholder.cvOfflineContent).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Fragment fragment = AnalysisFragment.this;
                    FragmentActivity fragmentActivity = fragment.getActivity();
                    fragment.startActivity(new Intent(fragmentActivity, OfflineContentActivity.class));
                }
            });
            // Retry reruns all six loaders and resets the filter chips and course label.
            // selectedDays and selectedCourseIndex keep their values.
            this.binding.customPlaceholder.tvRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AnalysisFragment analysisFragment = AnalysisFragment.this;
                    analysisFragment.loadAnalysis();
                    analysisFragment.loadAttemptedTests();
                    analysisFragment.loadAttemptedCourses();
                    analysisFragment.loadUserEnrolledCategory();
                    analysisFragment.loadUserAnalyticCount();
                    analysisFragment.loadOtherProfileCounts();
                    analysisFragment.binding.tvFilterByCourse.setText(R.string.all_courses);
                    analysisFragment.binding.tvFilterByCourse.setSelected(false);
                    analysisFragment.binding.tvFilterByYesterday.setSelected(false);
                    analysisFragment.binding.tvFilterBy7Days.setSelected(false);
                    analysisFragment.binding.tvFilterBy30Days.setSelected(false);
                    analysisFragment.binding.tvFilterByLifeTime.setSelected(false);
                }
            });
            this.bundleAdapter = new BuyTogetherAdapter(requireActivity(), this.bundleItems, new ViewCallback() {
                @Override
                public final void onItemAction(int position, View view) {
                    AnalysisFragment analysisFragment = AnalysisFragment.this;
                    if (!CommonUtil.Companion.isNetworkConnected(analysisFragment.requireActivity())) {
                        com.valmerix.util.AlertDialogUtil.showNoInternetAlert(analysisFragment.requireActivity());
                        return;
                    }
                    ArrayList<BundleItem> bundleItems = analysisFragment.bundleItems;
                    // The position is checked against the list size first. An empty bundle id is
                    // sent as 0, any other id is parsed as an int, and courseId is always "0".
                    if (bundleItems.size() > position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("catId", analysisFragment.catId);
                        bundle.putString("catName", analysisFragment.catName);
                        bundle.putInt("bundleId", bundleItems.get(position).getBundleId().isEmpty() ? 0
                                : Integer.parseInt(bundleItems.get(position).getBundleId()));
                        bundle.putString("courseId", "0");
                        Intent intent = new Intent(analysisFragment.requireActivity(), PaymentBaseActivity.class);
                        intent.putExtras(bundle);
                        analysisFragment.startActivity(intent);
                    }
                }
            });
            this.binding.rvMyExam.setNestedScrollingEnabled(false);
            this.binding.rvMyExam.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.rvMyExam.getContext(), 1, false));
            this.binding.rvMyExam.setAdapter(this.bundleAdapter);
            // New lists replace the field initializers before the adapters wrap them, so
            // showAnalysis must keep filling these same instances rather than assigning new ones.
            this.goodInsights = new ArrayList<>();
            this.badInsights = new ArrayList<>();
            this.goodInsightsAdapter = new InsightAdapter(this.goodInsights);
            this.badInsightsAdapter = new InsightAdapter(this.badInsights);
            this.binding.rvGoodInsights.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.rvGoodInsights.getContext(), 1, false));
            this.binding.rvBadInsights.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.binding.rvBadInsights.getContext(), 1, false));
            this.binding.rvGoodInsights.setAdapter(this.goodInsightsAdapter);
            this.binding.rvBadInsights.setAdapter(this.badInsightsAdapter);
            this.bundleAdapter.screenName = "MyProfile";
            // Hidden at first; the premium and money checks below decide whether the reward block
            // is shown.
            this.binding.llReward.getRoot().setVisibility(View.GONE);
            this.binding.tvRewards.setVisibility(View.GONE);
            this.binding.cvFilterByCourse.setOnClickListener(this);
            this.binding.cvFilterByYesterday.setOnClickListener(this);
            this.binding.cvFilterBy7Days.setOnClickListener(this);
            this.binding.cvFilterBy30Days.setOnClickListener(this);
            this.binding.noDataAnalysis.tvContinueLearning.setOnClickListener(this);
            this.binding.cvFilterByLifeTime.setOnClickListener(this);
            this.binding.cvShareProfile.setOnClickListener(this);
            this.binding.rlAllTimeFilter.setOnClickListener(this);
            ((CardView) this.binding.llStreakProgress.cvStreak).setOnClickListener(this);
            ((ConstraintLayout) this.binding.llStreakCompleted.clStreakCompleted).setOnClickListener(this);
            this.binding.cvFilterByCourseN.setOnClickListener(this);
            UserProfile userProfile = this.userCache.getUserProfile();
            if (userProfile != null) {
                this.binding.tvLevel.setText(CommonUtil.Companion.formatCount(userProfile.getLevel()));
                // Server-formatted follower text is preferred; the numeric count is formatted only
                // when that text is empty.
                if (!TextUtils.isEmpty(userProfile.getFollowersText())) {
                    this.binding.tvFollowersValue.setText(userProfile.getFollowersText());
                } else {
                    this.binding.tvFollowersValue.setText(CommonUtil.Companion.formatCount(userProfile.getFollowers()));
                }
                if (!TextUtils.isEmpty(userProfile.getFollowingText())) {
                    this.binding.tvFollowingValue.setText(userProfile.getFollowingText());
                } else {
                    this.binding.tvFollowingValue.setText(CommonUtil.Companion.formatCount(userProfile.getFollowing()));
                }
            }
            // The loaders start only after every list, adapter and listener exists, because their
            // callbacks may touch any of them.
            loadAnalysis();
            loadAttemptedTests();
            loadAttemptedCourses();
            loadUserEnrolledCategory();
            loadUserAnalyticCount();
            loadOtherProfileCounts();
            this.binding.tvJoiningDate.setText(String.format("Joined StudyApp on %s", DateTimeUtilsKt.formatDate(this.joiningDate)));
            if (!TextUtils.isEmpty(this.catName) && (this.catName.contains("Class") || this.catName.contains("class"))) {
                this.binding.tvReportCard.setText(R.string.daily_report_card);
            }
            String currency = this.prefs.getString("total_emoney_currency", "\u20b9");
            String totalEmoney = this.prefs.getString("total_emoney", "");
            // Premium users never see the reward block here. For other users it shows the saved
            // money amount with an icon when one is stored, or the earn text otherwise.
            if (this.userCache.isPremiumUser()) {
                this.binding.llReward.getRoot().setVisibility(View.GONE);
                this.binding.separator1.setVisibility(View.GONE);
                this.binding.tvRewards.setVisibility(View.GONE);
            } else {
                this.binding.llReward.getRoot().setVisibility(View.VISIBLE);
                this.binding.tvRewards.setVisibility(View.VISIBLE);
                this.binding.llReward.tvCouponCode.setText("STUDYAPP200");
                String savedEmoney = this.prefs.getString("total_emoney", "0");
                if (!TextUtils.isEmpty(savedEmoney) && !savedEmoney.equalsIgnoreCase("0")) {
                    Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.reward_emoney);
                    this.binding.llReward.tvEmoney.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    this.binding.llReward.tvEmoney.setText(this.prefs.getString("total_emoney_currency", "\u20b9") + "" + savedEmoney);
                    this.binding.llReward.tvEmoneyLabel.setText(this.context.getString(R.string.your_valmerix_money));
                } else {
                    this.binding.llReward.tvEmoney.setText(this.context.getString(R.string.earn_a) + " "
                            + this.prefs.getString("converted_earn_emoney", ""));
                }
            }
            this.binding.llReward.tvEmoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AnalysisFragment analysisFragment = AnalysisFragment.this;
                    if (!CommonUtil.isInternetAvailable(analysisFragment.context)) {
                        com.valmerix.util.AlertDialogUtil.showNoInternetAlert(analysisFragment.context);
                        return;
                    }
                    analysisFragment.analytics.logEvent("More_Rewards_LearnEarn", null);
                    // The action is chosen by the label text: the "your money" label opens
                    // payment, any other label clicks the share button of the host, which requires
                    // the context to be a HomeActivity.
                    if (analysisFragment.binding.llReward.tvEmoneyLabel.getText()
                            .equals(analysisFragment.context.getString(R.string.your_valmerix_money))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("catId", analysisFragment.prefs.getString("catId", "0"));
                        bundle.putString("catName", analysisFragment.prefs.getString("catName", "0"));
                        bundle.putString("courseId", "0");
                        Intent intent = new Intent(analysisFragment.context, PaymentBaseActivity.class);
                        intent.putExtras(bundle);
                        analysisFragment.context.startActivity(intent);
                    } else {
                        ((HomeActivity) analysisFragment.context).findViewById(R.id.tvShareApp).performClick();
                    }
                }
            });
            this.binding.llReward.tvCouponCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AnalysisFragment analysisFragment = AnalysisFragment.this;
                    if (!CommonUtil.isInternetAvailable(analysisFragment.context)) {
                        com.valmerix.util.AlertDialogUtil.showNoInternetAlert(analysisFragment.context);
                        return;
                    }
                    analysisFragment.analytics.logEvent("More_Rewards_Coupon", null); Bundle bundle = new Bundle();
                    bundle.putString("catId", analysisFragment.prefs.getString("catId", "0"));
                    bundle.putString("catName", analysisFragment.prefs.getString("catName", "0"));
                    bundle.putString("courseId", "0");
                    bundle.putString("inviteCode", "STUDYAPP200");
                    Intent intent = new Intent(analysisFragment.context, PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    analysisFragment.context.startActivity(intent);
                }
            });
            // A non-zero total without a purchase shows the money card and hides the reward block.
            // The trailing ".0" is cut, so "150.0" shows as the currency followed by "150", while
            // "150.50" stays whole.
            if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equalsIgnoreCase("0")
                    && !totalEmoney.equalsIgnoreCase("0.0") && !this.contentPurchased) {
                String amount = totalEmoney.replaceAll("\\.0$", "");
                this.analytics.logEvent("MyProfile_top_emoney_view", null);
                ((CardView) this.binding.llValmerixMoney.cvEmoney).setVisibility(View.VISIBLE);
                this.binding.llReward.getRoot().setVisibility(View.GONE);
                this.binding.separator1.setVisibility(View.GONE);
                this.binding.tvRewards.setVisibility(View.GONE);
                ((TextView) this.binding.llValmerixMoney.tvEmoneyAmount).setText(String.format("%s%s", currency, amount));
                ((CardView) this.binding.llValmerixMoney.cvEmoney).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AnalysisFragment.this.openEmoneyPayment();
                    }
                });
            } else if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equalsIgnoreCase("0")
                    && (!totalEmoney.equalsIgnoreCase("0.0") || this.contentPurchased)) {
                ((CardView) this.binding.llValmerixMoney.cvEmoney).setVisibility(View.GONE);
            } else {
                ((CardView) this.binding.llValmerixMoney.cvEmoney).setVisibility(View.GONE);
                this.binding.llReward.getRoot().setVisibility(View.VISIBLE);
                this.binding.tvRewards.setVisibility(View.VISIBLE);
            }
        } else {
            // Reached when the binding already exists: only the quote is refreshed and the shimmer
            // restarted.
            TextView quoteView = this.binding.shimmerVIew.tvQuote;
            quoteView.setText(CommonUtil.Companion.getQuote(this.context));
            CommonUtil.Companion.startShimmer((ShimmerFrameLayout) this.binding.shimmerVIew.shimmerLayout);
        }
        if (this.prefs != null) {
            // Shows the minute text saved by showLearningTime, or "0m" before any has been saved.
            this.binding.tvLearningTime.setText(this.prefs.getString("learningTime", "0m"));
        }
        this.catName = this.prefs.getString("catName", "0");
        this.failedPaymentTitle = this.prefs.getString("failed_bundle_title", "");
        this.prefs.getString("failed_final_amount", "");
        this.prefs.getString("failed_currency_symbol", "");
        this.prefs.getString("failed_catid", "");
        this.prefs.getInt("failed_bundle_id", 0);
        this.prefs.getString("failed_courseid", "");
        this.prefs.getString("failed_cat_name", "");
        // The banner needs both the failed status flag and a non-empty title; a title containing
        // "Package" gets a localized prefix.
        if (this.prefs.getBoolean("failed_status", false) && !TextUtils.isEmpty(this.failedPaymentTitle)) {
            Log.d("TAG", "onCreate: -----$failedFinalAmount----$failedPaymentTitle");
            this.binding.purchasedFailed.setVisibility(View.VISIBLE);
            if (this.failedPaymentTitle.contains("Package")) {
                this.binding.purchaseTitle.setText(getString(R.string.valmerix_infinity) + " " + this.failedPaymentTitle);
            } else {
                this.binding.purchaseTitle.setText(this.failedPaymentTitle);
            }
        } else {
            Log.d("TAG", "onCreate: //////null");
            this.binding.purchasedFailed.setVisibility(View.GONE);
        }
        // Retry requires the context to be a HomeActivity, which shows the payment failure dialog.
        this.binding.retryNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!CommonUtil.isInternetAvailable(AnalysisFragment.this.requireActivity())) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(AnalysisFragment.this.requireActivity());
                    return;
                }
                AnalysisFragment.this.analytics.logEvent("profile_retry_payment_failure", null);
                ((HomeActivity) AnalysisFragment.this.context).showPaymentFailureDialog();
            }
        });
        this.binding.purchasedFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The banner forwards to retry so both share the network check and the logged
                // event.
                AnalysisFragment.this.binding.retryNow.callOnClick();
            }
        });
        this.binding.tvVIewMoreCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnalysisFragment.this.analytics.logEvent("MyProfileScr_Exam_Explore", null);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isOpenedFromExplore", true);
                bundle.putBoolean("default_selection", false);
                bundle.putBoolean("show_all_courses", true);
                bundle.putBoolean("show_category_courses", true);
                AnalysisFragment.this.context.startActivity(new Intent(AnalysisFragment.this.context, JoinNewCourseActivity.class).putExtras(bundle));
            }
        });
        return this.binding.rootView;
    }

    // Opens the payment screen with the user's ValmeRix money applied.
    private void openEmoneyPayment() {
        if (!CommonUtil.Companion.isNetworkConnected(getActivity())) {
            com.valmerix.util.AlertDialogUtil.showNoInternetAlert(getActivity());
            return;
        }
        this.analytics.logEvent("MyProfile_top_emoney_click", null);
        CommonUtil.Companion.logPurchaseSource(this.context, "Timeline Total EMoney");
        Bundle bundle = new Bundle();
        bundle.putString("catId", this.catId);
        bundle.putString("catName", this.catName);
        bundle.putString("courseId", "0");
        bundle.putString("source", "User Timeline");
        // The amount shown on the card is passed as ad_text, so this is only called from the
        // card's listener, which is set after the amount text.
        bundle.putString("ad_text", ((TextView) this.binding.llValmerixMoney.tvEmoneyAmount).getText().toString());
        bundle.putBoolean("apply_emoney", true);
        Intent intent = new Intent(this.context, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        this.context.startActivity(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the receiver is only registered while the
        // fragment is resumed.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.contentPurchasedReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.context);
        broadcastManager.registerReceiver(this.contentPurchasedReceiver, new IntentFilter("content_purchased"));
        // With no stored streak_date, today's date is written and the progress views stay as they
        // are. With a date, the stored duration drives either the completed card or the progress
        // bar.
        SharedPreferences.Editor editor = this.streakPrefs.edit();
        String streakDate = this.streakPrefs.getString("streak_date", "");
        Date now = new Date(System.currentTimeMillis());
        if (!TextUtils.isEmpty(streakDate)) {
            try {
                Date savedDate = AppConstants.DATE_FORMAT.parse(streakDate);
                Calendar.getInstance().setTimeInMillis(savedDate.getTime());
                Calendar.getInstance().setTimeInMillis(now.getTime());
                // Progress is the duration divided by 6 with long division, so 420 gives 70 and
                // shows "7 mins", while 600 or more reaches 100 and shows the completed card with
                // "10 mins".
                long streakSeconds = this.streakPrefs.getLong("streak_duration", 0L);
                long streakMinutes = streakSeconds / 60L;
                float progress = streakSeconds / 6L;
                if (progress >= 100.0f) {
                    this.binding.llStreakCompleted.tvStreakTime.setText(streakMinutes + " mins");
                    // The day count defaults to 1, so a missing value shows "1 Day".
                    if (this.streakPrefs.getInt("CurrentStreakCount", 1) == 1) {
                        this.binding.llStreakCompleted.tvStreakDays.setText(this.streakPrefs.getInt("CurrentStreakCount", 1) + " Day");
                    } else {
                        this.binding.llStreakCompleted.tvStreakDays.setText(this.streakPrefs.getInt("CurrentStreakCount", 1) + " Days");
                    }
                    ((ConstraintLayout) this.binding.llStreakCompleted.clStreakCompleted).setVisibility(View.VISIBLE);
                    this.binding.llStreakProgress.getRoot().setVisibility(View.GONE);
                    ((ProgressBar) this.binding.llStreakProgress.pbStreak).setProgress(100);
                    ((TextView) this.binding.llStreakProgress.tvStreakMinutes).setVisibility(View.INVISIBLE);
                } else {
                    ((ProgressBar) this.binding.llStreakProgress.pbStreak).setProgress((int) progress);
                    int minutes = (int) (streakSeconds / 60L);
                    long j4 = streakSeconds / 60L;
                    // The minute label is "0 min", "1 min" or "N mins"; only the plural branch
                    // makes the label visible again after a completed streak hid it.
                    if (minutes == 0) {
                        ((TextView) this.binding.llStreakProgress.tvStreakMinutes).setText("0 min");
                    } else if (minutes == 1) {
                        ((TextView) this.binding.llStreakProgress.tvStreakMinutes).setText(minutes + " min");
                    } else {
                        ((TextView) this.binding.llStreakProgress.tvStreakMinutes).setVisibility(View.VISIBLE);
                        ((TextView) this.binding.llStreakProgress.tvStreakMinutes).setText(minutes + " mins");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editor.putString("streak_date", AppConstants.DATE_FORMAT.format(now));
        }
        // commit writes synchronously, so the stored date is in place before the streak lookup
        // below runs.
        editor.commit();
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // The date computed here is today at hour 0,
            // and 86400000 ms before it is yesterday.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            Date today = new Date(calendar.getTimeInMillis());
            Date yesterday = new Date(today.getTime() - 86400000L);
            DateFormat dateFormat = AppConstants.DATE_FORMAT;
            String yesterdayKey = dateFormat.format(yesterday);
            String todayKey = dateFormat.format(today);
            // The provider row for today is read first and yesterday's only when today has none.
            // Column index 1 is streak_count in the projection, so for example no row today and 5
            // yesterday shows "5 days".
            Uri contentUri = StreakContract.DailyStreaks.contentUri;
            Uri todayUri = Uri.withAppendedPath(contentUri, todayKey);
            String[] projection = {"date", "streak_count"};
            Cursor todayCursor = getActivity().getContentResolver().query(todayUri, projection, null, null, null);
            int streakCount;
            if (todayCursor != null && todayCursor.moveToFirst()) {
                streakCount = todayCursor.getInt(1);
                todayCursor.close();
            } else {
                Cursor yesterdayCursor = getActivity().getContentResolver().query(Uri.withAppendedPath(contentUri, yesterdayKey), projection, null, null, null);
                if (yesterdayCursor != null && yesterdayCursor.moveToFirst()) {
                    streakCount = yesterdayCursor.getInt(1);
                    yesterdayCursor.close();
                } else {
                    streakCount = 0;
                }
            }
            // A non-zero streak is drawn bold in black with the red flame; zero uses normal
            // weight, the default text colour and the grey flame.
            if (streakCount != 0) {
                ((TextView) this.binding.llStreakProgress.tvStreakCount).setTypeface(null, Typeface.BOLD);
                ((TextView) this.binding.llStreakProgress.tvStreakCount).setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pure_black));
                if (streakCount == 1) {
                    ((TextView) this.binding.llStreakProgress.tvStreakCount).setText(streakCount + " day");
                } else {
                    ((TextView) this.binding.llStreakProgress.tvStreakCount).setText(streakCount + " days");
                }
                ((TextView) this.binding.llStreakProgress.tvStreakCount).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flame_red_24dp, 0, 0, 0);
            } else {
                ((TextView) this.binding.llStreakProgress.tvStreakCount).setTypeface(null, Typeface.NORMAL);
                ((TextView) this.binding.llStreakProgress.tvStreakCount).setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.default_textview));
                ((TextView) this.binding.llStreakProgress.tvStreakCount).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flame_gray_24dp, 0, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the flag is set all six loaders rerun and the flag is cleared, so the reload
        // happens once per setting.
        if (this.prefs.getBoolean("is_new_testupadte_analysis", false)) {
            loadAnalysis();
            loadAttemptedTests();
            loadAttemptedCourses();
            loadUserEnrolledCategory();
            loadUserAnalyticCount();
            loadOtherProfileCounts();
            this.prefs.edit().putBoolean("is_new_testupadte_analysis", false).apply();
        }
        this.catName = this.prefs.getString("catName", "0");
        if (!TextUtils.isEmpty(this.catName)) {
            if (!this.catName.contains("Class") && !this.catName.contains("class")) {
                this.binding.tvReportCard.setVisibility(View.GONE);
            } else {
                this.binding.tvReportCard.setVisibility(View.GONE);
                this.binding.tvReportCard.setText("Report Card");
            }
        }
        // Repeats the money card choice from onCreateView so a total changed on another screen
        // shows on return.
        String string3 = this.prefs.getString("total_emoney_currency", "\u20b9");
        String string4 = this.prefs.getString("total_emoney", "");
        if (!TextUtils.isEmpty(string4) && !string4.equalsIgnoreCase("0") && !string4.equalsIgnoreCase("0.0") && !this.contentPurchased) {
            String replace = string4.replaceAll("\\.0$", "");
            this.analytics.logEvent("MyProfile_top_emoney_view", null);
            ((CardView) this.binding.llValmerixMoney.cvEmoney).setVisibility(View.VISIBLE);
            this.binding.llReward.getRoot().setVisibility(View.GONE);
            this.binding.separator1.setVisibility(View.GONE);
            this.binding.tvRewards.setVisibility(View.GONE);
            ((TextView) this.binding.llValmerixMoney.tvEmoneyAmount).setText(String.format("%s%s", string3, replace));
            ((CardView) this.binding.llValmerixMoney.cvEmoney).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AnalysisFragment.this.openEmoneyPayment();
                }
            });
        } else if (!TextUtils.isEmpty(string4) && !string4.equalsIgnoreCase("0")
                && (!string4.equalsIgnoreCase("0.0") || this.contentPurchased)) {
            ((CardView) this.binding.llValmerixMoney.cvEmoney).setVisibility(View.GONE);
        } else {
            ((CardView) this.binding.llValmerixMoney.cvEmoney).setVisibility(View.GONE);
            this.binding.llReward.getRoot().setVisibility(View.VISIBLE);
            this.binding.tvRewards.setVisibility(View.VISIBLE);
        }
        // Premium status is checked after the money branch and hides the reward block whatever
        // that branch chose.
        if (this.userCache.isPremiumUser()) {
            this.binding.llReward.getRoot().setVisibility(View.GONE);
            this.binding.separator1.setVisibility(View.GONE);
            this.binding.tvRewards.setVisibility(View.GONE);
        } else if (((CardView) this.binding.llValmerixMoney.cvEmoney).getVisibility() != View.VISIBLE && !this.userCache.isPremiumUser()) {
            this.binding.llReward.getRoot().setVisibility(View.VISIBLE);
            this.binding.tvRewards.setVisibility(View.VISIBLE);
            this.binding.llReward.tvCouponCode.setText("STUDYAPP200");
            String string5 = this.prefs.getString("total_emoney", "0");
            if (!TextUtils.isEmpty(string5) && !string5.equalsIgnoreCase("0")) {
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.reward_emoney);
                this.binding.llReward.tvEmoney.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                this.binding.llReward.tvEmoney.setText(this.prefs.getString("total_emoney_currency", "\u20b9") + "" + string5);
                this.binding.llReward.tvEmoneyLabel.setText(this.context.getString(R.string.your_valmerix_money));
            } else {
                this.binding.llReward.tvEmoney.setText(this.context.getString(R.string.earn_a) + " " + this.prefs.getString("converted_earn_emoney", ""));
            }
        }
    }

    /**
     * Both lists must be non-empty, because get(0) throws on an empty list; showTestResults only
     * calls this after its empty check, with lists of equal size.
     */
    public final void setupBarChart(ArrayList<BarEntry> accuracyEntries, ArrayList<BarEntry> percentileEntries) {
        Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/lato_regular.ttf");
        int max = Math.max(accuracyEntries.size(), percentileEntries.size());
        this.binding.accuracyChart.getDescription().setEnabled(false);
        this.binding.accuracyChart.setDrawBorders(false);
        this.binding.accuracyChart.setPinchZoom(false);
        this.binding.accuracyChart.setDrawBarShadow(false);
        this.binding.accuracyChart.setDrawGridBackground(false);
        this.binding.accuracyChart.setMaxVisibleValueCount(100);
        // The marker finds test titles through getTitle and uses each bar's data set index to tell
        // accuracy from percentile.
        MarkerView barMarkerView = new BarMarkerView(this.activity, R.layout.item_view_graph_marker);
        barMarkerView.setChartView(this.binding.accuracyChart);
        this.binding.accuracyChart.setMarker(barMarkerView);
        accuracyEntries.size();
        percentileEntries.size();
        Objects.toString(accuracyEntries.get(0));
        Objects.toString(percentileEntries.get(0));
        // Accuracy must be added first and percentile second: BarMarkerView treats data set index
        // 0 as accuracy and index 1 as percentile.
        com.github.mikephil.charting.data.BarDataSet accuracyDataSet = new com.github.mikephil.charting.data.BarDataSet(accuracyEntries, "Accuracy");
        accuracyDataSet.setColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.colorPrimary));
        accuracyDataSet.setDrawValues(false);
        accuracyDataSet.setHighlightEnabled(true);
        accuracyDataSet.setHighLightAlpha(40);
        accuracyDataSet.setHighLightColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.barchart_blue_selected));
        com.github.mikephil.charting.data.BarDataSet percentileDataSet = new com.github.mikephil.charting.data.BarDataSet(percentileEntries, "Percentile");
        percentileDataSet.setColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.barchrt_red));
        percentileDataSet.setDrawValues(false);
        percentileDataSet.setHighlightEnabled(true);
        percentileDataSet.setHighLightAlpha(40);
        percentileDataSet.setHighLightColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.barchrt_red_selected));
        com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(accuracyDataSet, percentileDataSet);
        barData.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
        barData.setValueTypeface(typeface);
        barData.notifyDataChanged();
        this.binding.accuracyChart.setData(barData);
        com.github.mikephil.charting.components.Legend legend = this.binding.accuracyChart.getLegend();
        legend.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.almost_black));
        legend.setTypeface(typeface);
        legend.setYOffset(10.0F);
        legend.setXOffset(10.0F);
        legend.setYEntrySpace(10.0F);
        legend.setTextSize(12.0F);
        com.github.mikephil.charting.components.XAxis xAxis = this.binding.accuracyChart.getXAxis();
        xAxis.setTypeface(typeface);
        xAxis.setGranularity(1.0F);
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        // The x-axis maximum is the last bar position (the larger data set size) plus half a bar
        // and 0.2 of padding.
        xAxis.setAxisMaximum(max + this.binding.accuracyChart.getBarData().getBarWidth() / 2 + 0.2F);
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineWidth(1.8F);
        xAxis.setAxisLineColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.bar_xaxisline_color));
        com.github.mikephil.charting.components.YAxis axisLeft = this.binding.accuracyChart.getAxisLeft();
        axisLeft.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisLineWidth(2.0F);
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.setDrawZeroLine(true);
        // The left axis starts at 0 and keeps 35 percent headroom above the highest bar.
        axisLeft.setSpaceTop(35.0F);
        axisLeft.setAxisMinimum(0.0F);
        axisLeft.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.almost_black));
        this.binding.accuracyChart.getAxisRight().setEnabled(false);
        this.binding.accuracyChart.getDescription().setEnabled(false);
        this.binding.accuracyChart.invalidate();
    }

    public final void setupWaveChart(ArrayList<Entry> percentageEntries) {
        // The marker maps the x value of a tapped point back to recentTests.
        MarkerView waveMarkerView = new WaveMarkerView(this.activity, R.layout.item_view_graph_marker);
        waveMarkerView.setChartView(this.binding.percentageChart);
        this.binding.percentageChart.setMarker(waveMarkerView);
        Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/lato_regular.ttf");
        this.binding.percentageChart.setDragEnabled(true);
        this.binding.percentageChart.setScaleEnabled(true);
        com.github.mikephil.charting.data.LineDataSet lineDataSet = new com.github.mikephil.charting.data.LineDataSet(percentageEntries, "Percentage");
        lineDataSet.setColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.colorPrimary));
        lineDataSet.setMode(com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.disableDashedLine();
        lineDataSet.setDrawFilled(true);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawIcons(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setFillColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.barchrt_red));
        lineDataSet.setCircleColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.barchrt_red));
        lineDataSet.setValueTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.pure_black));
        lineDataSet.setValueTextSize(10.0F);
        lineDataSet.setDrawValues(false);
        lineDataSet.setValueTypeface(typeface);
        lineDataSet.setHighLightColor(R.color.barchrt_red);
        lineDataSet.setFillAlpha(15);
        lineDataSet.setDrawVerticalHighlightIndicator(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        // The fill runs down to the left axis minimum, -5, so the shaded area reaches the bottom
        // of the plot.
        lineDataSet.setFillFormatter(new com.github.mikephil.charting.formatter.IFillFormatter() {
            @Override
            public final float getFillLinePosition(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet,
                    com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider dataProvider) {
                return AnalysisFragment.this.binding.percentageChart.getAxisLeft().getAxisMinimum();
            }
        });
        lineDataSet.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public final String getFormattedValue(float value) {
                return AnalysisFragment.this.decimalFormat.format(value);
            }
        });
        com.github.mikephil.charting.components.Legend legend = this.binding.percentageChart.getLegend();
        legend.setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.almost_black));
        legend.setFormSize(10.0F);
        legend.setTypeface(typeface);
        // A line at y = 0 marks the baseline, since the axis starts below zero.
        com.github.mikephil.charting.components.LimitLine limitLine = new com.github.mikephil.charting.components.LimitLine(0f);
        limitLine.setLineWidth(1.2F);
        limitLine.setLineColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.grey_new_1));
        limitLine.setLabelPosition(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        this.binding.percentageChart.getAxisLeft().addLimitLine(limitLine);
        this.binding.percentageChart.getXAxis().setDrawGridLines(false);
        this.binding.percentageChart.getXAxis().setAxisLineWidth(1.0F);
        this.binding.percentageChart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM_INSIDE);
        this.binding.percentageChart.getXAxis().setDrawLabels(false);
        this.binding.percentageChart.getXAxis().setTextSize(10.0F);
        this.binding.percentageChart.getXAxis().setTypeface(typeface);
        this.binding.percentageChart.getXAxis().setDrawAxisLine(false);
        this.binding.percentageChart.getXAxis().setAxisLineColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.grey_new_1));
        this.binding.percentageChart.getAxisLeft().setSpaceBottom(-2.0F);
        this.binding.percentageChart.getAxisLeft().setDrawAxisLine(true);
        this.binding.percentageChart.getAxisLeft().setDrawLabels(true);
        // The fixed range of -5 to 110 keeps percentages of 0 and 100 fully inside the plot.
        this.binding.percentageChart.getAxisLeft().setAxisMaximum(110.0F);
        this.binding.percentageChart.getAxisLeft().setAxisMinimum(-5.0F);
        this.binding.percentageChart.getAxisLeft().setDrawGridLines(true);
        this.binding.percentageChart.getAxisLeft().setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        this.binding.percentageChart.getAxisLeft().setAxisLineColor(R.color.grey_new_1);
        this.binding.percentageChart.getAxisLeft().setAxisLineWidth(1.0F);
        this.binding.percentageChart.getAxisLeft().setTypeface(typeface);
        this.binding.percentageChart.getAxisLeft().setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.almost_black));
        this.binding.percentageChart.getAxisRight().setTypeface(typeface);
        this.binding.percentageChart.getAxisRight().setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.almost_black));
        this.binding.percentageChart.getAxisRight().setEnabled(false);
        this.binding.percentageChart.setDrawGridBackground(false);
        this.binding.percentageChart.getDescription().setEnabled(false);
        com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData(lineDataSet);
        this.binding.percentageChart.setData(lineData);
        this.binding.percentageChart.invalidate();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
    }

    @Override
    public final void onNothingSelected() {
    }

    /**
     * Tooltip for the accuracy and percentile bars. The title and subtitle fields are found after
     * the MarkerView constructor has inflated the layout, because field initializers run after
     * super().
     */
    public final class BarMarkerView extends MarkerView {
        public final TextView titleView = (TextView) findViewById(R.id.tvMainTitle);
        public final TextView subtitleView = (TextView) findViewById(R.id.tvSubTitle);

        public BarMarkerView(FragmentActivity context, int layoutResource) {
            super(context, layoutResource);
        }

        @Override
        public final void refreshContent(Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
            entry.getX();
            int dataSetIndex = highlight.getDataSetIndex();
            // Data set 0 is looked up as accuracy (kind 1) and any other index as percentile (kind
            // 2), matching the order in setupBarChart.
            String title = AnalysisFragment.this.getTitle(entry.getY(), dataSetIndex == 0 ? 1 : 2);
            int length = title.length();
            int half = length / 2;
            // Titles longer than 30 characters are split at their middle with a line break and a
            // dash, for example a 40-character title becomes 20 characters, a new line, "-" and
            // the other 20.
            if (length > 30) {
                title = title.substring(0, half) + "\n-" + title.substring(half, length);
            }
            this.titleView.setText(title);
            if (dataSetIndex == 1) {
                this.subtitleView.setText(String.format("Percentile: %s", Float.valueOf(entry.getY())));
            } else {
                this.subtitleView.setText(String.format("Accuracy: %s", Float.valueOf(entry.getY())));
            }
            super.refreshContent(entry, highlight);
        }

        @Override
        public final com.github.mikephil.charting.utils.MPPointF getOffset() {
            // Centres the tooltip over the point and lifts it 30 pixels above its own height.
            return new com.github.mikephil.charting.utils.MPPointF((float) (-(getWidth() / 2)), (float) (-(getHeight() + 30)));
        }
    }

    /**
     * Tooltip for the percentage line. It finds the test by position instead of by value, so equal
     * percentages still show their own titles.
     */
    public final class WaveMarkerView extends MarkerView {
        public final TextView titleView = (TextView) findViewById(R.id.tvMainTitle);
        public final TextView subtitleView = (TextView) findViewById(R.id.tvSubTitle);

        public WaveMarkerView(FragmentActivity context, int layoutResource) {
            super(context, layoutResource);
        }

        @Override
        public final void refreshContent(Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
            // X positions start at 1, so x = 3 reads recentTests index 2. The chart must not
            // outlive a change to recentTests, since the index comes from the list built with it.
            String title = AnalysisFragment.this.recentTests.get((int) (entry.getX() - 1.0f)).getTitle();
            int length = title.length();
            int half = length / 2;
            if (length > 30) {
                title = title.substring(0, half) + "\n-" + title.substring(half, length);
            }
            this.titleView.setText(title);
            this.subtitleView.setText(String.format("Percentage: %s", Float.valueOf(entry.getY())));
            super.refreshContent(entry, highlight);
        }

        @Override
        public final com.github.mikephil.charting.utils.MPPointF getOffset() {
            return new com.github.mikephil.charting.utils.MPPointF((float) (-(getWidth() / 2)), (float) (-(getHeight() + 30)));
        }
    }
}
