/*
 * Holds typed references to the views of the fragment_analysis_new layout: charts, filter cards,
 * lists, counters and several nested bindings for included layouts. The class has no inflate or
 * bind method, so the constructor is the only way to get an instance, and the caller supplies
 * every view and nested binding already resolved. The constructor stores each argument in its
 * matching final field, and getRoot hands back the stored root. The class does no lookup or
 * validation and keeps no state beyond those fields.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binding for layout fragment_analysis_new.xml (the profile's analysis tab, fragment.AnalysisFragment),
 * which looks its views up itself and builds this binding from them.
 */
public final class FragmentAnalysisNewBinding implements ViewBinding {
  /**
   * Every field is final and set once in the constructor, so an instance never changes which views
   * it points to. To point at other views, build a new binding. getRoot returns this exact object.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The three chart fields use MPAndroidChart types (BarChart here, LineChart and PieChart below),
   * so callers configure them through that library's API rather than as plain views.
   */
  @NonNull
  public final BarChart accuracyChart;

  @NonNull
  public final TextView acpAlltime;

  /**
   * The fields typed as bindings (this one, llValmerixMoney, llReward, llStreakCompleted,
   * llStreakProgress, noDataAnalysis, nodataView and shimmerVIew) are nested bindings of included
   * layouts. Their inner views are reached through the nested object, not through fields of this
   * class.
   */
  @NonNull
  public final PlaceholderBinding customPlaceholder;

  @NonNull
  public final CardView cvAccuracyChart;

  /**
   * cvFilterByYesterday, cvFilterBy7Days, cvFilterBy30Days, cvFilterByLifeTime and
   * cvFilterByCourse each have a TextView field with the same suffix further down. Keep the pairs
   * in step when adding or removing a filter.
   */
  @NonNull
  public final CardView cvFilterBy30Days;

  @NonNull
  public final CardView cvFilterBy7Days;

  @NonNull
  public final CardView cvFilterByCourse;

  /**
   * Typed as LinearLayout, not CardView, so CardView methods are not available on it without a
   * cast.
   */
  @NonNull
  public final LinearLayout cvFilterByCourseN;

  @NonNull
  public final CardView cvFilterByLifeTime;

  @NonNull
  public final CardView cvFilterByYesterday;

  @NonNull
  public final CardView cvFollowers;

  @NonNull
  public final CardView cvFollowing;

  @NonNull
  public final CardView cvInsights;

  @NonNull
  public final CardView cvPercentageChart;

  @NonNull
  public final CardView cvPieChart;

  @NonNull
  public final CardView cvShareProfile;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageFollowing;

  @NonNull
  public final ImageView ivImageFollwers;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final EmoneyCardBinding llValmerixMoney;

  @NonNull
  public final LinearLayout llJoiningDate;

  @NonNull
  public final LinearLayout llMainCOntent;

  @NonNull
  public final RelativeLayout llMyExam;

  @NonNull
  public final RewardBinding llReward;

  @NonNull
  public final StreakCompletedBinding llStreakCompleted;

  @NonNull
  public final StreakProgressBinding llStreakProgress;

  @NonNull
  public final LinearLayout llTests;

  @NonNull
  public final LinearLayout lrFollowerandothers;

  @NonNull
  public final LinearLayout lrTimeanAlysis;

  @NonNull
  public final NestedScrollView mScroll;

  @NonNull
  public final View myexamSpearator;

  /**
   * noDataAnalysis and nodataView are separate nested bindings of different types, and neither is
   * derived from the other.
   */
  @NonNull
  public final NoDataAnalysisBinding noDataAnalysis;

  @NonNull
  public final NoDataViewBinding nodataView;

  @NonNull
  public final LineChart percentageChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final CardView purchasedFailed;

  @NonNull
  public final TextView retryNow;

  @NonNull
  public final LinearLayout rlAllTimeFilter;

  @NonNull
  public final RelativeLayout rlLearningLevel;

  @NonNull
  public final RelativeLayout rlTheBad;

  @NonNull
  public final RelativeLayout rlTheGood;

  /**
   * This class sets no adapter or layout manager on rvBadInsights, rvContent, rvGoodInsights,
   * rvMyExam, rvTests or rvWeakTests; that falls to whatever code holds the binding.
   */
  @NonNull
  public final RecyclerView rvBadInsights;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvGoodInsights;

  @NonNull
  public final RecyclerView rvMyExam;

  @NonNull
  public final RecyclerView rvTests;

  @NonNull
  public final RecyclerView rvWeakTests;

  /**
   * separator1, myexamSpearator, vExam, viewSeparator4, viewTestSeparator and the three vv fields
   * are typed only as View, so the caller may pass any kind of view for them.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final ShimmerQuotesBinding shimmerVIew;

  @NonNull
  public final TextView tvAccuracyChart;

  @NonNull
  public final TextView tvDetailAnalysis;

  @NonNull
  public final TextView tvDocTime;

  @NonNull
  public final TextView tvFilterBy30Days;

  @NonNull
  public final TextView tvFilterBy7Days;

  @NonNull
  public final TextView tvFilterByCourse;

  @NonNull
  public final TextView tvFilterByLifeTime;

  @NonNull
  public final TextView tvFilterByYesterday;

  @NonNull
  public final TextView tvFollowersValue;

  @NonNull
  public final TextView tvFollowingValue;

  @NonNull
  public final TextView tvJoiningDate;

  @NonNull
  public final TextView tvLearningTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLongestSteark;

  @NonNull
  public final TextView tvPercentageChart;

  @NonNull
  public final TextView tvPieChart;

  @NonNull
  public final TextView tvReportCard;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTestAttempt;

  @NonNull
  public final TextView tvVIewMoreCategories;

  @NonNull
  public final TextView tvVideoWatch;

  @NonNull
  public final TextView tvViewallFollower;

  @NonNull
  public final View vExam;

  @NonNull
  public final View viewSeparator4;

  @NonNull
  public final View viewTestSeparator;

  @NonNull
  public final View vvBarChart;

  @NonNull
  public final View vvPercentageChart;

  @NonNull
  public final View vvPieChart;

  public FragmentAnalysisNewBinding(@NonNull RelativeLayout rootView, @NonNull BarChart accuracyChart, @NonNull TextView acpAlltime, @NonNull PlaceholderBinding customPlaceholder, @NonNull CardView cvAccuracyChart, @NonNull CardView cvFilterBy30Days, @NonNull CardView cvFilterBy7Days, @NonNull CardView cvFilterByCourse, @NonNull LinearLayout cvFilterByCourseN, @NonNull CardView cvFilterByLifeTime, @NonNull CardView cvFilterByYesterday, @NonNull CardView cvFollowers, @NonNull CardView cvFollowing, @NonNull CardView cvInsights, @NonNull CardView cvPercentageChart, @NonNull CardView cvPieChart, @NonNull CardView cvShareProfile, @NonNull ImageView ivImage, @NonNull ImageView ivImageFollowing, @NonNull ImageView ivImageFollwers, @NonNull LinearLayout llContent, @NonNull EmoneyCardBinding llValmerixMoney, @NonNull LinearLayout llJoiningDate, @NonNull LinearLayout llMainCOntent, @NonNull RelativeLayout llMyExam, @NonNull RewardBinding llReward, @NonNull StreakCompletedBinding llStreakCompleted, @NonNull StreakProgressBinding llStreakProgress, @NonNull LinearLayout llTests, @NonNull LinearLayout lrFollowerandothers, @NonNull LinearLayout lrTimeanAlysis, @NonNull NestedScrollView mScroll, @NonNull View myexamSpearator, @NonNull NoDataAnalysisBinding noDataAnalysis, @NonNull NoDataViewBinding nodataView, @NonNull LineChart percentageChart, @NonNull PieChart pieChart, @NonNull TextView purchaseTitle, @NonNull CardView purchasedFailed, @NonNull TextView retryNow, @NonNull LinearLayout rlAllTimeFilter, @NonNull RelativeLayout rlLearningLevel, @NonNull RelativeLayout rlTheBad, @NonNull RelativeLayout rlTheGood, @NonNull RecyclerView rvBadInsights, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvGoodInsights, @NonNull RecyclerView rvMyExam, @NonNull RecyclerView rvTests, @NonNull RecyclerView rvWeakTests, @NonNull View separator1, @NonNull ShimmerQuotesBinding shimmerVIew, @NonNull TextView tvAccuracyChart, @NonNull TextView tvDetailAnalysis, @NonNull TextView tvDocTime, @NonNull TextView tvFilterBy30Days, @NonNull TextView tvFilterBy7Days, @NonNull TextView tvFilterByCourse, @NonNull TextView tvFilterByLifeTime, @NonNull TextView tvFilterByYesterday, @NonNull TextView tvFollowersValue, @NonNull TextView tvFollowingValue, @NonNull TextView tvJoiningDate, @NonNull TextView tvLearningTime, @NonNull TextView tvLevel, @NonNull TextView tvLongestSteark, @NonNull TextView tvPercentageChart, @NonNull TextView tvPieChart, @NonNull TextView tvReportCard, @NonNull TextView tvRewards, @NonNull TextView tvSeeMore, @NonNull TextView tvTestAttempt, @NonNull TextView tvVIewMoreCategories, @NonNull TextView tvVideoWatch, @NonNull TextView tvViewallFollower, @NonNull View vExam, @NonNull View viewSeparator4, @NonNull View viewTestSeparator, @NonNull View vvBarChart, @NonNull View vvPercentageChart, @NonNull View vvPieChart) {
    this.rootView = rootView;
    this.accuracyChart = accuracyChart;
    this.acpAlltime = acpAlltime;
    this.customPlaceholder = customPlaceholder;
    this.cvAccuracyChart = cvAccuracyChart;
    this.cvFilterBy30Days = cvFilterBy30Days;
    this.cvFilterBy7Days = cvFilterBy7Days;
    this.cvFilterByCourse = cvFilterByCourse;
    this.cvFilterByCourseN = cvFilterByCourseN;
    this.cvFilterByLifeTime = cvFilterByLifeTime;
    this.cvFilterByYesterday = cvFilterByYesterday;
    this.cvFollowers = cvFollowers;
    this.cvFollowing = cvFollowing;
    this.cvInsights = cvInsights;
    this.cvPercentageChart = cvPercentageChart;
    this.cvPieChart = cvPieChart;
    this.cvShareProfile = cvShareProfile;
    this.ivImage = ivImage;
    this.ivImageFollowing = ivImageFollowing;
    this.ivImageFollwers = ivImageFollwers;
    this.llContent = llContent;
    this.llValmerixMoney = llValmerixMoney;
    this.llJoiningDate = llJoiningDate;
    this.llMainCOntent = llMainCOntent;
    this.llMyExam = llMyExam;
    this.llReward = llReward;
    this.llStreakCompleted = llStreakCompleted;
    this.llStreakProgress = llStreakProgress;
    this.llTests = llTests;
    this.lrFollowerandothers = lrFollowerandothers;
    this.lrTimeanAlysis = lrTimeanAlysis;
    this.mScroll = mScroll;
    this.myexamSpearator = myexamSpearator;
    this.noDataAnalysis = noDataAnalysis;
    this.nodataView = nodataView;
    this.percentageChart = percentageChart;
    this.pieChart = pieChart;
    this.purchaseTitle = purchaseTitle;
    this.purchasedFailed = purchasedFailed;
    this.retryNow = retryNow;
    this.rlAllTimeFilter = rlAllTimeFilter;
    this.rlLearningLevel = rlLearningLevel;
    this.rlTheBad = rlTheBad;
    this.rlTheGood = rlTheGood;
    this.rvBadInsights = rvBadInsights;
    this.rvContent = rvContent;
    this.rvGoodInsights = rvGoodInsights;
    this.rvMyExam = rvMyExam;
    this.rvTests = rvTests;
    this.rvWeakTests = rvWeakTests;
    this.separator1 = separator1;
    this.shimmerVIew = shimmerVIew;
    this.tvAccuracyChart = tvAccuracyChart;
    this.tvDetailAnalysis = tvDetailAnalysis;
    this.tvDocTime = tvDocTime;
    this.tvFilterBy30Days = tvFilterBy30Days;
    this.tvFilterBy7Days = tvFilterBy7Days;
    this.tvFilterByCourse = tvFilterByCourse;
    this.tvFilterByLifeTime = tvFilterByLifeTime;
    this.tvFilterByYesterday = tvFilterByYesterday;
    this.tvFollowersValue = tvFollowersValue;
    this.tvFollowingValue = tvFollowingValue;
    this.tvJoiningDate = tvJoiningDate;
    this.tvLearningTime = tvLearningTime;
    this.tvLevel = tvLevel;
    this.tvLongestSteark = tvLongestSteark;
    this.tvPercentageChart = tvPercentageChart;
    this.tvPieChart = tvPieChart;
    this.tvReportCard = tvReportCard;
    this.tvRewards = tvRewards;
    this.tvSeeMore = tvSeeMore;
    this.tvTestAttempt = tvTestAttempt;
    this.tvVIewMoreCategories = tvVIewMoreCategories;
    this.tvVideoWatch = tvVideoWatch;
    this.tvViewallFollower = tvViewallFollower;
    this.vExam = vExam;
    this.viewSeparator4 = viewSeparator4;
    this.viewTestSeparator = viewTestSeparator;
    this.vvBarChart = vvBarChart;
    this.vvPercentageChart = vvPercentageChart;
    this.vvPieChart = vvPieChart;
  }

  /**
   * Returns the constructor's root argument as is. The covariant RelativeLayout return type lets
   * callers use it without casting, while ViewBinding itself only requires a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
