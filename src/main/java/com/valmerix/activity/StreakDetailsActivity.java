/*
 * Shows the user's daily reading streak: today's progress toward a 10-minute goal, a minutes
 * figure for each weekday, lifetime stats, recommended documents and tests, and a streak
 * leaderboard. On creation it reads the cached date and reading seconds from shared preferences
 * and derives today's streak from yesterday's row in the StreakContract content provider. It then
 * writes today's row and posts the same numbers to the server. Only after that post returns, with
 * success or failure, or after any exception in that step, does it start the four loaders;
 * pull-to-refresh reruns just those loaders. The counter fields are shared state: onCreate seeds
 * them, loadStats merges server values into them, mostly by keeping the larger, and
 * refreshStatsViews renders them.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.ContentRecommendationAdapter;
import com.valmerix.adapter.TestRecommendationAdapter;
import com.valmerix.R;
import com.valmerix.dates.DateFormats;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Recommendation;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.datamodels.StreakLeader;
import com.valmerix.datamodels.StreakStats;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.WeeklyStreak;
import com.valmerix.dialog.AlertDialogHelper;
import com.valmerix.listener.ItemClickListener;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.util.AppUtils;
import com.valmerix.util.ContentLauncher;
import com.valmerix.util.UserSession;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Single screen whose network callbacks, scroll listener and adapter all write into the view and
 * counter fields below. savedInstanceState is only passed to the superclass, so every creation,
 * including a recreation, repeats the streak computation and save.
 */
@SuppressLint("ApplySharedPref")
public class StreakDetailsActivity extends BaseActivity {

  /**
   * Supplies the auth token for the four loaders; the save request in onCreate reads its token
   * through UserSession.getInstance instead.
   */
  private UserSession session;
  /**
   * Both faces are loaded from assets in onCreate. The bold face marks today's weekday column and
   * a nonzero streak count; the regular face restores the count's style when the streak is zero.
   */
  private Typeface boldFont;
  private Typeface regularFont;

  /**
   * Wrappers around the two recommendation lists. Their visibility is set by the recommendation
   * loader and also decides whether the scroll listener can log the one-time view events.
   */
  private LinearLayout contentContainer;
  private LinearLayout testsContainer;
  private RecyclerView contentRecycler;
  private RecyclerView testsRecycler;
  /**
   * Filled only by loadLeaderboard, which shows the card when the server returns at least one
   * leader.
   */
  private RecyclerView leaderboardRecycler;
  private CardView leaderboardCard;
  /**
   * Hidden by refreshStatsViews when all five lifetime numbers are zero.
   */
  private CardView statsCard;
  /**
   * Its spinner is cleared only by the loadWeeklyStreaks callbacks, so a refresh ends when the
   * weekly data answers, whatever the other three loaders are doing.
   */
  private SwipeRefreshLayout refreshLayout;

  /**
   * Today's summary views, written by whichever of loadWeeklyStreaks or fillWeekFromDb handles
   * today's entry.
   */
  private TextView todayMinutesText;
  private ProgressBar streakProgress;
  private TextView remainingText;
  private TextView timeLeftText;
  /**
   * One text per weekday column; each receives zero-padded minutes, a line break, and "min" or
   * "mins".
   */
  private TextView mondayText;
  private TextView tuesdayText;
  private TextView wednesdayText;
  private TextView thursdayText;
  private TextView fridayText;
  private TextView saturdayText;
  private TextView sundayText;
  /**
   * Lifetime number views, each paired with a label below that refreshStatsViews hides along with
   * it when the value is zero.
   */
  private TextView totalDocsText;
  private TextView totalTestsText;
  private TextView totalMinutesText;
  private TextView totalDaysText;
  private TextView longestStreakText;
  private TextView streakCountText;
  private TextView docsLabel;
  private TextView testsLabel;
  private TextView minutesLabel;
  private TextView totalDaysLabel;
  private TextView longestStreakLabel;

  private FirebaseAnalytics analytics;
  /**
   * Private cache named pref_streak_cache. onCreate reads streak_date (dd_MM_yyyy text) and
   * streak_duration (reading seconds) from it, and nothing here writes to it.
   */
  private SharedPreferences prefs;
  /**
   * Pattern used as the key of a streak row, appended to the content URI. Lookups only hit rows
   * written from streak_date when both use this same pattern.
   */
  private DateFormat displayDateFormat =
      new SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH);
  /**
   * Parses the yyyy-MM-dd dates the weekly streak API returns, before they are re-keyed with
   * displayDateFormat.
   */
  private DateFormat storageDateFormat =
      new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

  /**
   * Counters shared by onCreate, loadStats, loadTodayTotals and refreshStatsViews. onCreate sets
   * the streak values from yesterday's row. loadTodayTotals rebuilds totalMinutes from every local
   * row and zeroes totalLearningDays. loadStats lets server values raise streakCount,
   * longestStreak, totalLearningDays and totalMinutes, while replacing docCount and testCount
   * outright.
   */
  private int totalLearningDays;
  private int streakCount;
  private int testCount;
  private long totalMinutes;
  private int longestStreak;
  private int docCount;

  /**
   * One-shot guards so each recommendation-view event is logged at most once per activity
   * instance, however often the user scrolls past.
   */
  private boolean contentViewLogged;
  private boolean testsViewLogged;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppUtils.applySettings(this);
    setContentView(R.layout.activity_streak_details);

    session = new UserSession(this);
    prefs = getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE);
    analytics = FirebaseAnalytics.getInstance(this);

    TextView title = findViewById(R.id.tvTitle);
    title.setText(R.string.valmerix_streaks);

    ImageView infoButton = findViewById(R.id.ivInfo);
    infoButton.setVisibility(View.VISIBLE);
    // The info dialog's acknowledgement callback does nothing; the dialog only shows the
    // streak_definition text.
    infoButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AlertDialogHelper.getInstance(StreakDetailsActivity.this)
                .showDialog(
                    "Daily Practice Streaks",
                    getString(R.string.streak_definition),
                    getString(R.string.okay),
                    false,
                    new AlertDialogHelper.AlertCallback() {
                      @Override
                      public void onAcknowledged() {
                      }
                    });
          }
        });

    ImageView backButton = findViewById(R.id.ivBackButton);
    backButton.setVisibility(View.VISIBLE);
    backButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            analytics.logEvent("StreakScr_back_btn", null);
            finish();
          }
        });

    streakProgress = findViewById(R.id.pbStreakProgress);
    remainingText = findViewById(R.id.tvRemainingStreak);
    timeLeftText = findViewById(R.id.tvTimeLeft);
    todayMinutesText = findViewById(R.id.tvStreakProgress);
    mondayText = findViewById(R.id.tvStreakMonday);
    tuesdayText = findViewById(R.id.tvStreakTuesday);
    wednesdayText = findViewById(R.id.tvStreakWednesday);
    thursdayText = findViewById(R.id.tvStreakThursday);
    fridayText = findViewById(R.id.tvStreakFriday);
    saturdayText = findViewById(R.id.tvStreakSaturday);
    sundayText = findViewById(R.id.tvStreakSunday);
    totalDocsText = findViewById(R.id.tvTotalDocs);
    totalTestsText = findViewById(R.id.tvTotalTests);
    totalMinutesText = findViewById(R.id.tvTotalMinutes);
    streakCountText = findViewById(R.id.tvStreakCount);
    totalDaysText = findViewById(R.id.tvTotalDays);
    longestStreakText = findViewById(R.id.tvLongestStreak);
    docsLabel = findViewById(R.id.tvLabelDocuments);
    testsLabel = findViewById(R.id.tvLabelTests);
    totalDaysLabel = findViewById(R.id.tvLabelTotalDays);
    minutesLabel = findViewById(R.id.tvLabelTotalMinutes);
    longestStreakLabel = findViewById(R.id.tvLabelLongestStreak);

    TextView mondayLabel = findViewById(R.id.tvLabelMonday);
    TextView tuesdayLabel = findViewById(R.id.tvLabelTuesday);
    TextView wednesdayLabel = findViewById(R.id.tvLabelWednesday);
    TextView thursdayLabel = findViewById(R.id.tvLabelThursday);
    TextView fridayLabel = findViewById(R.id.tvLabelFriday);
    TextView saturdayLabel = findViewById(R.id.tvLabelSaturday);
    TextView sundayLabel = findViewById(R.id.tvLabelSunday);

    contentContainer = findViewById(R.id.llRecommendedContent);
    testsContainer = findViewById(R.id.llRecommendedTests);
    contentRecycler = findViewById(R.id.rvRecommendedContent);
    // Nested scrolling is turned off on all three lists so the outer NestedScrollView scrolls them
    // as part of the page.
    contentRecycler.setNestedScrollingEnabled(false);
    testsRecycler = findViewById(R.id.rvRecommendedTests);
    testsRecycler.setNestedScrollingEnabled(false);
    leaderboardRecycler = findViewById(R.id.rvStreakLeaderBoard);
    leaderboardRecycler.setNestedScrollingEnabled(false);
    leaderboardCard = findViewById(R.id.cvStreakLeaderBoard);
    statsCard = findViewById(R.id.cvLearningStats);

    refreshLayout = findViewById(R.id.mSwipeRefreshLayout);
    // Refresh reruns only the four loaders; the streak computation and save in onCreate are not
    // repeated.
    refreshLayout.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            loadRecommendations();
            loadWeeklyStreaks();
            loadStats();
            loadLeaderboard();
          }
        });

    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(System.currentTimeMillis());
    regularFont = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
    boldFont = Typeface.createFromAsset(getAssets(), "fonts/Lato-Black.ttf");

    // Highlight today's column in the weekly view
    switch (calendar.get(Calendar.DAY_OF_WEEK)) {
      // Calendar.DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so exactly one case matches and
      // the default branch is never taken.
      case Calendar.SUNDAY:
        sundayLabel.setTypeface(boldFont);
        sundayText.setTypeface(boldFont);
        sundayText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        sundayLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        break;
      case Calendar.MONDAY:
        mondayLabel.setTypeface(boldFont);
        mondayText.setTypeface(boldFont);
        mondayText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mondayLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        break;
      case Calendar.TUESDAY:
        tuesdayLabel.setTypeface(boldFont);
        tuesdayText.setTypeface(boldFont);
        tuesdayText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        tuesdayLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        break;
      case Calendar.WEDNESDAY:
        wednesdayLabel.setTypeface(boldFont);
        wednesdayText.setTypeface(boldFont);
        wednesdayText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        wednesdayLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        break;
      case Calendar.THURSDAY:
        thursdayLabel.setTypeface(boldFont);
        thursdayText.setTypeface(boldFont);
        thursdayText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        thursdayLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        break;
      case Calendar.FRIDAY:
        fridayLabel.setTypeface(boldFont);
        fridayText.setTypeface(boldFont);
        fridayText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        fridayLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        break;
      case Calendar.SATURDAY:
        saturdayLabel.setTypeface(boldFont);
        saturdayText.setTypeface(boldFont);
        saturdayText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        saturdayLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        break;
      default:
        break;
    }

    final NestedScrollView scrollView = findViewById(R.id.mScroll);
    scrollView.setOnScrollChangeListener(
        new NestedScrollView.OnScrollChangeListener() {
          @Override
          public void onScrollChange(
              NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            Rect scrollBounds = new Rect();
            scrollView.getHitRect(scrollBounds);
            // getLocalVisibleRect fills the rect with the container's own visible part and returns
            // true when any part of it is on screen. A container set to GONE returns false, so
            // hidden recommendation sections never log a view.
            if (contentContainer.getLocalVisibleRect(scrollBounds)
                && !contentViewLogged) {
              contentViewLogged = true;
              analytics.logEvent("StreakScr_rec_docs_view", null);
            }
            if (testsContainer.getLocalVisibleRect(scrollBounds)
                && !testsViewLogged) {
              testsViewLogged = true;
              analytics.logEvent("StreakScr_rec_tests_view", null);
            }
          }
        });

    // With no stored date the parse below throws, and the catch block runs the four loaders
    // without saving anything.
    String currentDate = prefs.getString("streak_date", "");

    try {
      // Same pattern as displayDateFormat; used both to parse the stored date and to build
      // yesterday's row key.
      DateFormat df = new SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH);
      Date date = df.parse(currentDate);
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(date.getTime());
      // Day-of-year of the stored date becomes the row's _id; for example, the 32nd day of the
      // year gives 32.
      int id = cal.get(Calendar.DAY_OF_YEAR);
      // Steps back one calendar day to find yesterday's key.
      Calendar yesterdayCal = Calendar.getInstance();
      yesterdayCal.setTime(date);
      // Calendar.add rolls the larger fields, so stepping back from the first of a month lands on
      // the last day of the previous month, and from the first of a year on the last day of the
      // previous year.
      yesterdayCal.add(Calendar.DAY_OF_MONTH, -1);
      long yesterdayTime = yesterdayCal.getTimeInMillis();
      String yesterday = df.format(new Date(yesterdayTime));
      Uri uri =
          Uri.withAppendedPath(StreakContract.DailyStreaks.CONTENT_URI, yesterday);
      String[] projection =
          new String[] {"date", "streak_count", "longest_streak", "total_learning_days"};
      // Projection order fixes the column indices read below: 1 is streak_count, 2 is
      // longest_streak and 3 is total_learning_days. With no row for yesterday the counters keep
      // their default zero, so a qualifying day starts a fresh streak at 1.
      Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
      if (cursor != null && cursor.moveToFirst()) {
        streakCount = cursor.getInt(1);
        longestStreak = cursor.getInt(2);
        totalLearningDays = cursor.getInt(3);
        cursor.close();
      }

      // At least 600 seconds of reading keeps the streak going
      long duration = prefs.getLong("streak_duration", 0L);
      // For example, yesterday's streak of 4 with 720 seconds today becomes 5, and total days rise
      // by one. With 300 seconds the streak resets to 0, while total days and the longest streak
      // stay as they were.
      if (duration >= 600L) {
        ++streakCount;
        ++totalLearningDays;
      } else {
        streakCount = 0;
      }

      if (streakCount > longestStreak) {
        longestStreak = streakCount;
      }

      // Today's row stores the running totals as well as the duration, so the next day's run can
      // read them back as yesterday's values.
      ContentValues values = new ContentValues();
      values.put("_id", id);
      values.put("date", currentDate);
      values.put("duration", duration);
      values.put("streak_count", streakCount);
      values.put("longest_streak", longestStreak);
      values.put("total_learning_days", totalLearningDays);

      // Updates when a row for this date already exists, otherwise inserts. The streak is always
      // rebuilt from yesterday's row plus the cached duration, so reopening the screen on the same
      // day rewrites the same counts instead of adding the day again.
      Uri budgetUri = Uri.withAppendedPath(StreakContract.DailyStreaks.CONTENT_URI,
          currentDate);
      Cursor cursor1 =
          getContentResolver().query(budgetUri, projection, null, null, null);
      if (cursor1 != null && cursor1.getCount() != 0) {
        cursor1.close();
        getContentResolver().update(budgetUri, values, null, null);
      } else {
        getContentResolver().insert(StreakContract.DailyStreaks.CONTENT_URI,
            values);
      }

      // Sends the numbers that were just stored: the cached seconds as readtime, the new streak
      // count and total days, and the stored date reformatted by DateFormats.API_DATE.
      CommonParams params = new CommonParams.Builder()
          .add(UserSession.getInstance(this).getToken(), "token")
          .add("YOUR_API_KEY", "apiKey")
          .add(DateFormats.API_DATE.format(date), "date")
          .add(duration, "readtime")
          .add(streakCount, "streakcount")
          .add(totalLearningDays, "totaldays")
          .build();

      // Both outcomes start the four loaders on the UI thread. They therefore run only after the
      // save request has finished, so the stats and weekly data they fetch are requested after
      // today's values were posted.
      RestClient.getNewApiInterface()
          .saveStreakData(params.getMap())
          .enqueue(
              new ResponseResolver<StatusMessage>(this, true, true, "SaveStreakData",
                  params.toString()) {
                @Override
                public void failure(APIError apiError) {
                  runOnUiThread(
                      new Runnable() {
                        @Override
                        public void run() {
                          loadRecommendations();
                          loadWeeklyStreaks();
                          loadStats();
                          loadLeaderboard();
                        }
                      });
                }

                @Override
                public void success(StatusMessage statusMessage) {
                  runOnUiThread(
                      new Runnable() {
                        @Override
                        public void run() {
                          loadRecommendations();
                          loadWeeklyStreaks();
                          loadStats();
                          loadLeaderboard();
                        }
                      });
                }
              });
    } catch (Exception ex) {
      ex.printStackTrace();
      loadRecommendations();
      loadWeeklyStreaks();
      loadStats();
      loadLeaderboard();
    }
  }

  /**
   * Rebuilds the local minute total synchronously, then fetches server stats and merges them into
   * the counter fields before rendering. On failure the card is rendered from local values alone.
   * Empty or "0" server strings are skipped, so a missing value never lowers a counter.
   */
  private void loadStats() {
    loadTodayTotals();
    CommonParams params = new CommonParams.Builder()
        .add(session.getToken(), "token")
        .add("YOUR_API_KEY", "apiKey")
        .build();
    RestClient.getNewApiInterface()
        .getLearningStats(params.getMap())
        .enqueue(
            new ResponseResolver<StreakStats>(this, "GetStreakdata",
                params.toString()) {
              @Override
              public void failure(APIError apiError) {
                refreshStatsViews();
              }

              @Override
              public void success(StreakStats streakStats) {
                if (!TextUtils.isEmpty(streakStats.getTotalReadTime())
                    && !streakStats.getTotalReadTime().equalsIgnoreCase("0")) {
                  // Long.parseLong throws on non-numeric text, and nothing in this callback
                  // catches it.
                  long readTime = Long.parseLong(streakStats.getTotalReadTime());
                  // The server value is converted to minutes before it is compared with
                  // totalMinutes. For example, a server value of 3000 against a local 40 gives 50.
                  if (readTime / 60L > totalMinutes) {
                    totalMinutes = readTime / 60L;
                  }
                }

                if (!TextUtils.isEmpty(streakStats.getLongestStreakCount())
                    && !streakStats.getLongestStreakCount().equalsIgnoreCase("0")) {
                  // A larger server value also updates the label right away; refreshStatsViews at
                  // the end writes the same number.
                  int streak = Integer.parseInt(streakStats.getLongestStreakCount());
                  if (streak > longestStreak) {
                    longestStreak = streak;
                    longestStreakText.setText(String.valueOf(streakStats.getLongestStreakCount()));
                  }
                }

                if (!TextUtils.isEmpty(streakStats.getTotalLearningDays())
                    && !streakStats.getTotalLearningDays().equalsIgnoreCase("0")) {
                  // loadTodayTotals has just zeroed totalLearningDays, so any positive server
                  // count is taken here. Without one, the days stat stays at zero and hidden.
                  int days = Integer.parseInt(streakStats.getTotalLearningDays());
                  if (days > totalLearningDays) {
                    totalLearningDays = days;
                  }
                }

                if (!TextUtils.isEmpty(streakStats.getDocCount())
                    && !streakStats.getDocCount().equalsIgnoreCase("0")) {
                  // Document and test counts have no local source, so the server value replaces
                  // the field rather than being compared with it.
                  docCount = Integer.parseInt(streakStats.getDocCount());
                }

                if (!TextUtils.isEmpty(streakStats.getTestCount())
                    && !streakStats.getTestCount().equalsIgnoreCase("0")) {
                  testCount = Integer.parseInt(streakStats.getTestCount());
                }

                if (!TextUtils.isEmpty(streakStats.getStreakCount())
                    && !streakStats.getStreakCount().equalsIgnoreCase("0")) {
                  // The server can raise the displayed streak but not lower it. A local 0 after a
                  // short reading day with a server 5 shows 5 days; a local 6 with a server 5
                  // keeps 6.
                  int count = Integer.parseInt(streakStats.getStreakCount());
                  if (count > streakCount) {
                    streakCount = count;
                  }
                }

                refreshStatsViews();
              }
            });
  }

  /**
   * Fetches recommended documents and tests. A failed call hides both sections. On success each
   * list is shown only when it is non-empty, and it gets a new layout manager and adapter on every
   * load, so a refresh replaces the previous list.
   */
  private void loadRecommendations() {
    CommonParams params = new CommonParams.Builder()
        .add(session.getToken(), "token")
        .add("YOUR_API_KEY", "apiKey")
        .build();
    RestClient.getNewApiInterface()
        .getRecommendations(params.getMap())
        .enqueue(
            new ResponseResolver<Recommendation>(this, "Recommendations",
                params.toString()) {
              @Override
              public void failure(APIError apiError) {
                contentContainer.setVisibility(View.GONE);
                testsContainer.setVisibility(View.GONE);
              }

              @Override
              public void success(final Recommendation recommendation) {
                if (recommendation.getContent() != null && recommendation.getContent().size() != 0) {
                  contentContainer.setVisibility(View.VISIBLE);
                  LinearLayoutManager layoutManager = new LinearLayoutManager(StreakDetailsActivity.this);
                  contentRecycler.setLayoutManager(layoutManager);
                  contentRecycler.setAdapter(
                      new ContentRecommendationAdapter(
                          StreakDetailsActivity.this, recommendation.getContent(), false,
                          new ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                              analytics.logEvent("StreakScr_rec_docs_click", null);
                              // Click handlers read the item by adapter position from the final
                              // recommendation captured by this callback.
                              Content content = recommendation.getContent().get(position);
                              // Opens the content page with the item's id, its type and a fixed
                              // click source, then records the click through AppUtils.logClick.
                              Intent intent = new Intent(StreakDetailsActivity.this, ContentPageActivity.class);
                              Bundle bundle = new Bundle();
                              bundle.putLong("conId", content.getConId());
                              bundle.putString("contentType", content.getType());
                              bundle.putString("click_src", "Streak Details");
                              intent.putExtras(bundle);
                              startActivity(intent);
                              AppUtils.logClick(
                                  StreakDetailsActivity.this, StreakDetailsActivity.class.getSimpleName(), content.getType());
                            }
                          }));
                } else {
                  contentContainer.setVisibility(View.GONE);
                }

                if (recommendation.getTest() != null && recommendation.getTest().size() != 0) {
                  testsContainer.setVisibility(View.VISIBLE);
                  LinearLayoutManager layoutManager = new LinearLayoutManager(StreakDetailsActivity.this);
                  testsRecycler.setLayoutManager(layoutManager);
                  testsRecycler.setAdapter(
                      new TestRecommendationAdapter(
                          StreakDetailsActivity.this, recommendation.getTest(), false, false,
                          new ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                              analytics.logEvent("StreakScr_rec_tests_click", null);
                              Test test = recommendation.getTest().get(position);
                              // Tests open through ContentLauncher.openTest with the test id and
                              // course id taken from the same captured list.
                              ContentLauncher.openTest(StreakDetailsActivity.this, test.getId(), "", test.getCourseId());
                            }
                          }));
                } else {
                  testsContainer.setVisibility(View.GONE);
                }
              }
            });
  }

  /**
   * Fetches the streak leaderboard. A failed call leaves the card as it was; an empty or null list
   * hides it.
   */
  private void loadLeaderboard() {
    CommonParams params = new CommonParams.Builder()
        .add(session.getToken(), "token")
        .add("YOUR_API_KEY", "apiKey")
        .build();
    RestClient.getNewApiInterface()
        .getStreakLeaderBoard(params.getMap())
        .enqueue(
            new ResponseResolver<ArrayList<StreakLeader>>(this, "StreakLeaderBoard",
                params.toString()) {
              @Override
              public void failure(APIError apiError) {
              }

              @Override
              public void success(ArrayList<StreakLeader> leaderList) {
                if (leaderList != null && leaderList.size() != 0) {
                  leaderboardRecycler.setLayoutManager(new LinearLayoutManager(StreakDetailsActivity.this));
                  // Rank numbers come from list order, so the server's ordering decides who is
                  // shown first.
                  StreakLeaderAdapter adapter = new StreakLeaderAdapter(leaderList);
                  leaderboardRecycler.setAdapter(adapter);
                  leaderboardCard.setVisibility(View.VISIBLE);
                } else {
                  leaderboardCard.setVisibility(View.GONE);
                }
              }
            });
  }

  /**
   * Fills the weekly columns and today's progress from the server list, merging each day with the
   * local row for the same date. Both callbacks stop the refresh spinner. A failure falls back to
   * fillWeekFromDb, while an empty or null list changes nothing. Each entry has its own try/catch,
   * so a malformed entry only skips that day.
   */
  private void loadWeeklyStreaks() {
    CommonParams params = new CommonParams.Builder()
        .add(session.getToken(), "token")
        .add("YOUR_API_KEY", "apiKey")
        .build();
    RestClient.getNewApiInterface()
        .getWeeklyStreakData(params.getMap())
        .enqueue(
            new ResponseResolver<ArrayList<WeeklyStreak>>(this, "WeeklyStreakData",
                params.toString()) {
              @Override
              public void failure(APIError apiError) {
                refreshLayout.setRefreshing(false);
                fillWeekFromDb();
              }

              @Override
              public void success(ArrayList<WeeklyStreak> weeklyStreaks) {
                refreshLayout.setRefreshing(false);

                if (weeklyStreaks != null && weeklyStreaks.size() != 0) {
                  for (WeeklyStreak streak : weeklyStreaks) {
                    try {
                      String dateString = streak.getDate();
                      // Server dates arrive as yyyy-MM-dd and are re-keyed as dd_MM_yyyy to find
                      // the matching local row.
                      Date date = storageDateFormat.parse(dateString);
                      String formatted = displayDateFormat.format(date);
                      Uri streakUri =
                          Uri.withAppendedPath(StreakContract.DailyStreaks.CONTENT_URI, formatted);
                      String[] projection = {"duration"};
                      Cursor cursor =
                          getContentResolver().query(streakUri, projection, null, null, null);
                      long dbDuration = 0L;
                      if (cursor != null && cursor.moveToFirst()) {
                        dbDuration = cursor.getLong(0);
                        cursor.close();
                      }

                      // Use whichever of the local and server reading times is larger
                      long apiDuration = Integer.parseInt(streak.getReadTime());
                      // apiDuration comes from Integer.parseInt, which throws on a null or
                      // non-numeric read time; the per-entry catch then skips that day. Taking the
                      // maximum means the server cannot lower a day the device recorded as longer.
                      long totalDuration = dbDuration > apiDuration ? dbDuration : apiDuration;
                      // Progress is seconds divided by 6 and capped at 100, so 600 seconds fills
                      // the bar. For example, 270 seconds gives progress 45 and minutes 4.
                      int progress = Math.min((int) (totalDuration / 6L), 100);
                      int minutes = (int) totalDuration / 60;
                      // Minutes under 10 are zero-padded, so 4 becomes "04" and 12 stays "12".
                      String minutesText = minutes < 10 ? "0" + minutes : String.valueOf(minutes);

                      Calendar today = Calendar.getInstance();
                      today.setTimeInMillis(System.currentTimeMillis());
                      Calendar entry = Calendar.getInstance();
                      entry.setTimeInMillis(date.getTime());

                      // Only the entry whose day, month and year match the device clock updates
                      // today's summary views.
                      if (today.get(Calendar.DAY_OF_MONTH) == entry.get(Calendar.DAY_OF_MONTH)
                          && today.get(Calendar.MONTH) == entry.get(Calendar.MONTH)
                          && today.get(Calendar.YEAR) == entry.get(Calendar.YEAR)) {
                        todayMinutesText.setText(minutesText);
                        if (progress >= 100) {
                          streakProgress.setProgress(100);
                          remainingText.setText(R.string.streak_completed);
                          timeLeftText.setVisibility(View.GONE);
                        } else {
                          streakProgress.setProgress(progress);
                          // This branch runs only below 600 seconds, so for non-negative durations
                          // minutes is at most 9, total (minutes left) is 1 to 10, and completed
                          // equals the minutes read. For 270 seconds: total 6 and completed 4,
                          // giving "4 mins completed" and "6 mins Left".
                          int total = (int) (10L - totalDuration / 60L);
                          int completed = 10 - (int) (10L - (totalDuration / 60L));
                          // With nothing completed the completed line is hidden, though its text
                          // is still set below.
                          if (completed == 0) {
                            remainingText.setVisibility(View.GONE);
                          }
                          if (completed == 1) {
                            remainingText.setText(completed + " min completed");
                          } else {
                            remainingText.setText(completed + " mins completed");
                          }
                          if (total == 1) {
                            timeLeftText.setText(total + " min Left");
                          } else {
                            timeLeftText.setText(total + " mins Left");
                          }
                        }
                      }

                      // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday. Each entry writes only
                      // its own weekday column, and "00" and "01" take the singular unit. A later
                      // entry on the same weekday overwrites an earlier one.
                      int day = entry.get(Calendar.DAY_OF_WEEK);
                      if (day == 2) {
                        if (!minutesText.equals("00") && !minutesText.equals("01")) {
                          mondayText.setText(minutesText + "\nmins");
                        } else {
                          mondayText.setText(minutesText + "\nmin");
                        }
                      }
                      if (day == 3) {
                        if (!minutesText.equals("00") && !minutesText.equals("01")) {
                          tuesdayText.setText(minutesText + "\nmins");
                        } else {
                          tuesdayText.setText(minutesText + "\nmin");
                        }
                      }
                      if (day == 4) {
                        if (!minutesText.equals("00") && !minutesText.equals("01")) {
                          wednesdayText.setText(minutesText + "\nmins");
                        } else {
                          wednesdayText.setText(minutesText + "\nmin");
                        }
                      }
                      if (day == 5) {
                        if (!minutesText.equals("00") && !minutesText.equals("01")) {
                          thursdayText.setText(minutesText + "\nmins");
                        } else {
                          thursdayText.setText(minutesText + "\nmin");
                        }
                      }
                      if (day == 6) {
                        if (!minutesText.equals("00") && !minutesText.equals("01")) {
                          fridayText.setText(minutesText + "\nmins");
                        } else {
                          fridayText.setText(minutesText + "\nmin");
                        }
                      }
                      if (day == 7) {
                        if (!minutesText.equals("00") && !minutesText.equals("01")) {
                          saturdayText.setText(minutesText + "\nmins");
                        } else {
                          saturdayText.setText(minutesText + "\nmin");
                        }
                      }
                      if (day == 1) {
                        if (!minutesText.equals("00") && !minutesText.equals("01")) {
                          sundayText.setText(minutesText + "\nmins");
                        } else {
                          sundayText.setText(minutesText + "\nmin");
                        }
                      }
                    } catch (Exception ex) {
                      ex.printStackTrace();
                    }
                  }
                }
              }
            });
  }

  /**
   * Rebuilds totalMinutes by summing every row of the streak table, not just today's, and zeroes
   * totalLearningDays so only the server can restore it. Each row is divided by 60 before adding,
   * so rows of 90 and 150 seconds give 1 + 2 = 3 minutes, not 4.
   */
  private void loadTodayTotals() {
    String[] projection = {"duration"};
    totalLearningDays = 0;
    totalMinutes = 0L;
    Cursor cursor =
        getContentResolver().query(StreakContract.DailyStreaks.CONTENT_URI, projection, null,
            null, null);
    if (cursor != null) {
      while (cursor.moveToNext()) {
        // Each row adds its duration in minutes to totalMinutes.
        totalMinutes += cursor.getLong(0) / 60L;
      }
      cursor.close();
    }
  }

  /**
   * Shows each of the five lifetime numbers only when it is nonzero, counts the visible ones, and
   * hides the whole stats card when that count is zero. A positive streakCount gets the bold face,
   * the dark color, the red flame and "1 day" or "N days". A zero streakCount is hidden and reset
   * to the regular face, the default color and the gray flame.
   */
  private void refreshStatsViews() {
    int visibleCount = 0;
    if (docCount != 0) {
      visibleCount++;
      totalDocsText.setText(String.valueOf(docCount));
      totalDocsText.setVisibility(View.VISIBLE);
      docsLabel.setVisibility(View.VISIBLE);
    } else {
      totalDocsText.setVisibility(View.GONE);
      docsLabel.setVisibility(View.GONE);
    }

    if (testCount != 0) {
      visibleCount++;
      totalTestsText.setText(String.valueOf(testCount));
      totalTestsText.setVisibility(View.VISIBLE);
      testsLabel.setVisibility(View.VISIBLE);
    } else {
      totalTestsText.setVisibility(View.GONE);
      testsLabel.setVisibility(View.GONE);
    }

    if (totalMinutes != 0L) {
      visibleCount++;
      totalMinutesText.setText(String.valueOf(totalMinutes));
      totalMinutesText.setVisibility(View.VISIBLE);
      minutesLabel.setVisibility(View.VISIBLE);
    } else {
      totalMinutesText.setVisibility(View.GONE);
      minutesLabel.setVisibility(View.GONE);
    }

    if (totalLearningDays != 0) {
      visibleCount++;
      totalDaysText.setText(String.valueOf(totalLearningDays));
      totalDaysText.setVisibility(View.VISIBLE);
      totalDaysLabel.setVisibility(View.VISIBLE);
    } else {
      totalDaysText.setVisibility(View.GONE);
      totalDaysLabel.setVisibility(View.GONE);
    }

    if (longestStreak != 0) {
      visibleCount++;
      longestStreakText.setText(String.valueOf(longestStreak));
      longestStreakText.setVisibility(View.VISIBLE);
      longestStreakLabel.setVisibility(View.VISIBLE);
    } else {
      longestStreakText.setVisibility(View.GONE);
      longestStreakLabel.setVisibility(View.GONE);
    }

    if (visibleCount == 0) {
      statsCard.setVisibility(View.GONE);
    } else {
      statsCard.setVisibility(View.VISIBLE);
    }

    if (streakCount != 0) {
      streakCountText.setTypeface(boldFont);
      streakCountText.setTextColor(ContextCompat.getColor(this, R.color.almost_black));
      if (streakCount == 1) {
        streakCountText.setText(streakCount + " day");
      } else {
        streakCountText.setText(streakCount + " days");
      }
      streakCountText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flame_red_24dp,
          0, 0, 0);
    } else {
      streakCountText.setVisibility(View.GONE);
      streakCountText.setTypeface(regularFont);
      streakCountText.setTextColor(ContextCompat.getColor(this, R.color.default_textview));
      streakCountText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flame_gray_24dp,
          0, 0, 0);
    }
  }

  /**
   * Fallback used when the weekly request fails. It walks from Sunday (1) up to today's
   * DAY_OF_WEEK, setting that weekday on a calendar that holds the current time, and fills each
   * column that has a local row. Weekdays without a row, and those after today, keep their
   * previous text.
   */
  private void fillWeekFromDb() {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(System.currentTimeMillis());
    int today = calendar.get(Calendar.DAY_OF_WEEK);

    for (int i = 1; i <= today; i++) {
      calendar.set(Calendar.DAY_OF_WEEK, i);
      Date date = new Date(calendar.getTimeInMillis());
      String formatted = displayDateFormat.format(date);
      Uri streakUri =
          Uri.withAppendedPath(StreakContract.DailyStreaks.CONTENT_URI, formatted);
      String[] projection = {"duration"};
      Cursor cursor = getContentResolver().query(streakUri, projection, null, null, null);
      if (cursor != null && cursor.moveToFirst()) {
        long duration = cursor.getLong(0);
        int progress = Math.min((int) (duration / 6L), 100);
        int minutes = (int) duration / 60;
        String minutesText = minutes < 10 ? "0" + minutes : String.valueOf(minutes);

        // Today's summary here hides the completed line and shows "N minutes left"; 240 seconds
        // gives progress 40, minutes 4 and "6 minutes left".
        if (i == today) {
          todayMinutesText.setText(minutesText);
          if (progress >= 100) {
            streakProgress.setProgress(100);
            remainingText.setText(R.string.streak_completed);
            timeLeftText.setVisibility(View.GONE);
          } else {
            streakProgress.setProgress(progress);
            int total = (int) (10L - (duration / 60L));
            remainingText.setVisibility(View.GONE);
            timeLeftText.setText(total + " minutes left");
          }
        }

        if (i == 2) {
          if (!minutesText.equals("00") && !minutesText.equals("01")) {
            mondayText.setText(minutesText + "\nmins");
          } else {
            mondayText.setText(minutesText + "\nmin");
          }
        }
        if (i == 3) {
          if (!minutesText.equals("00") && !minutesText.equals("01")) {
            tuesdayText.setText(minutesText + "\nmins");
          } else {
            tuesdayText.setText(minutesText + "\nmin");
          }
        }
        if (i == 4) {
          if (!minutesText.equals("00") && !minutesText.equals("01")) {
            wednesdayText.setText(minutesText + "\nmins");
          } else {
            wednesdayText.setText(minutesText + "\nmin");
          }
        }
        if (i == 5) {
          if (!minutesText.equals("00") && !minutesText.equals("01")) {
            thursdayText.setText(minutesText + "\nmins");
          } else {
            thursdayText.setText(minutesText + "\nmin");
          }
        }
        if (i == 6) {
          if (!minutesText.equals("00") && !minutesText.equals("01")) {
            fridayText.setText(minutesText + "\nmins");
          } else {
            fridayText.setText(minutesText + "\nmin");
          }
        }
        if (i == 7) {
          if (!minutesText.equals("00") && !minutesText.equals("01")) {
            saturdayText.setText(minutesText + "\nmins");
          } else {
            saturdayText.setText(minutesText + "\nmin");
          }
        }
        if (i == 1) {
          if (!minutesText.equals("00") && !minutesText.equals("01")) {
            sundayText.setText(minutesText + "\nmins");
          } else {
            sundayText.setText(minutesText + "\nmin");
          }
        }

        cursor.close();
      }
    }
  }

  /**
   * Binds the leaderboard rows. It keeps the list it was given, in server order, and reports zero
   * items for a null list.
   */
  private class StreakLeaderAdapter extends RecyclerView.Adapter<StreakLeaderAdapter.LeaderViewHolder> {

    private ArrayList<StreakLeader> leaders;

    @Override
    public LeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_streak_leaderboard, parent, false);
      return new LeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LeaderViewHolder holder, int position) {
      // Rank is the 1-based position; the third item shows 3.
      final StreakLeader leader = leaders.get(position);
      holder.rankView.setText(String.valueOf(position + 1));
      String userImage = leader.getUserImage();
      // Spaces in the image URL are replaced with "+" before loading, and a null URL is passed
      // through as null. The image is fitted to the view and center-cropped, with a placeholder
      // shown until it loads.
      RequestCreator requestCreator =
          Picasso.get().load(userImage == null ? null : userImage.replace(" ", "+"));
      requestCreator.fit();
      requestCreator.centerCrop();
      requestCreator.placeholder(R.mipmap.user_icon_placeholder);
      requestCreator.into(holder.avatarView);
      holder.nameView.setText(leader.getUserName());
      holder.minutesView.setText(leader.getStreakReadAllMinutes());

      // Only the exact text "1" gets the singular "day"; every other value, including an empty
      // one, gets "days".
      if (!TextUtils.isEmpty(leader.getStreakCount()) && leader.getStreakCount().equals("1")) {
        holder.streakView.setText(leader.getStreakCount() + " day");
      } else {
        holder.streakView.setText(leader.getStreakCount() + " days");
      }

      holder.rowLayout.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Rows without a user id stay clickable but open nothing.
              if (!TextUtils.isEmpty(leader.getUserId())) {
                ContentLauncher.openProfile(
                    StreakDetailsActivity.this, leader.getUserId());
              }
            }
          });
    }

    @Override
    public int getItemCount() {
      return leaders == null ? 0 : leaders.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    class LeaderViewHolder extends RecyclerView.ViewHolder {

      private ImageView avatarView;
      private TextView nameView;
      private TextView minutesView;
      private TextView streakView;
      private TextView rankView;
      private RelativeLayout rowLayout;

      LeaderViewHolder(View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(R.id.ivUserImage);
        nameView = itemView.findViewById(R.id.tvUserName);
        minutesView = itemView.findViewById(R.id.tvTotalMinutes);
        streakView = itemView.findViewById(R.id.tvStreakCount);
        rankView = itemView.findViewById(R.id.tvRank);
        rowLayout = itemView.findViewById(R.id.rlMainLayout);
      }
    }

    /**
     * Stores the given list reference as is; the adapter does not copy it.
     */
    private StreakLeaderAdapter(ArrayList<StreakLeader> list) {
      leaders = list;
    }
  }
}
