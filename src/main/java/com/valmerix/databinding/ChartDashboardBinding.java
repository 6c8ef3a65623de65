/*
 * Holds direct references to the views of one dashboard screen so that callers can reach them
 * without searching the tree again. Construction has two stages: every @NonNull field is copied
 * from a constructor argument, and then each unannotated field is filled by looking its id up
 * beneath the root passed as rootLayout. That second stage goes through getRoot(), which returns
 * rootLayout, so rootLayout must be stored before any lookup. Fields from the first stage are
 * declared non-null. Fields from the second stage are null whenever no matching view exists under
 * the root at construction time.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;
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
 * getRoot() is the entry point that other code uses to attach or measure the whole screen. Every
 * field is final and is set once in the constructor, and none is refreshed later, so views added
 * to or removed from the tree afterwards are not reflected here.
 */
public final class ChartDashboardBinding implements ViewBinding {
    /**
     * Supplied by the caller as the second constructor argument; the class only stores it and
     * configures nothing on the chart.
     */
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final CardView cardBanner;
    @NonNull
    public final CardView cardChartSummary;
    @NonNull
    public final CardView cardCourses;
    @NonNull
    public final CardView cardDownloads;
    @NonNull
    public final CardView cardHistory;
    @NonNull
    public final CardView cardNotes;
    @NonNull
    public final CardView cardProgress;
    @NonNull
    public final CardView cardRank;
    @NonNull
    public final CardView cardRevenue;
    @NonNull
    public final CardView cardStats;
    @NonNull
    public final CardView cardSummary;
    @NonNull
    public final CardView cardTests;
    @NonNull
    public final CardView cardVideos;
    /**
     * Nested binding for an included layout, received as the shimmerQuotesBinding argument; the
     * field name differs from the parameter name, so trace it by the parameter when checking where
     * it is set.
     */
    @NonNull
    public final ShimmerQuotesBinding chartHeaderBinding;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    /**
     * Received as actionBarToolbarBinding; like the other nested bindings, it is stored as given
     * and is not compared with the views found by id later in the constructor.
     */
    @NonNull
    public final ActionBarToolbarBinding actionBarBinding;
    @NonNull
    public final EmptyStateBinding emptyStateBinding;
    @NonNull
    public final ErrorStateBinding errorStateBinding;
    /**
     * Received as exploreOptionsBinding, a binding type whose name does not match this field's
     * name; the constructor assignment is the only place that links the two.
     */
    @NonNull
    public final ExploreOptionsBinding loaderBinding;
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ImageView ivIcon3;
    /**
     * Passed in as an argument, unlike percentageChart, which is also a LineChart but is found by
     * id and may be null.
     */
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final LinearLayout llChartLegend;
    @NonNull
    public final LinearLayout llFilters;
    @NonNull
    public final LinearLayout llFooter;
    @NonNull
    public final LinearLayout llSectionFour;
    @NonNull
    public final LinearLayout llSectionThree;
    @NonNull
    public final LinearLayout llSectionTwo;
    @NonNull
    public final LinearLayout llSortOptions;
    @NonNull
    public final LinearLayout llTopSection;
    /**
     * Received as imageTextItemBinding; several nested bindings here have a field name unlike
     * their parameter, so a rename must update both sides of the constructor assignment.
     */
    @NonNull
    public final ImageTextItemBinding footerBinding;
    @NonNull
    public final IncludedSectionBinding includedSectionBinding;
    @NonNull
    public final PieChart pieChart;
    /**
     * Passed in directly; this class sets no adapter or layout manager, so any RecyclerView that
     * callers leave unconfigured shows nothing.
     */
    @NonNull
    public final RecyclerView rvCourses;
    @NonNull
    public final RecyclerView rvDownloads;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvNotes;
    @NonNull
    public final RecyclerView rvTests;
    @NonNull
    public final RecyclerView rvVideos;
    @NonNull
    public final RelativeLayout rlChartArea;
    @NonNull
    public final RelativeLayout rlChartExtra;
    @NonNull
    public final RelativeLayout rlChartFooter;
    @NonNull
    public final RelativeLayout rlHeader;
    /**
     * Root of the hierarchy: getRoot() returns it, and rootView, set at the end of the
     * constructor, points to the same object. It is also the search root for every id lookup in
     * the constructor.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Received as summaryItemBinding and stored unchanged.
     */
    @NonNull
    public final SummaryItemBinding summaryBinding;
    /**
     * Received as nestedScrollView. The field mScroll below is found separately by id, and nothing
     * here ties the two together, so they are not known to be the same view.
     */
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvChartLabel;
    @NonNull
    public final TextView tvChartValue;
    /**
     * One of twenty-three stat TextViews. The field declarations sort them as text (1, 10, 11, …),
     * while the constructor takes them in numeric order, each parameter tvStatN going to the field
     * tvStatN.
     */
    @NonNull
    public final TextView tvStat1;
    @NonNull
    public final TextView tvStat10;
    @NonNull
    public final TextView tvStat11;
    @NonNull
    public final TextView tvStat12;
    @NonNull
    public final TextView tvStat13;
    @NonNull
    public final TextView tvStat14;
    @NonNull
    public final TextView tvStat15;
    @NonNull
    public final TextView tvStat16;
    @NonNull
    public final TextView tvStat17;
    @NonNull
    public final TextView tvStat18;
    @NonNull
    public final TextView tvStat19;
    @NonNull
    public final TextView tvStat2;
    @NonNull
    public final TextView tvStat20;
    @NonNull
    public final TextView tvStat21;
    @NonNull
    public final TextView tvStat22;
    @NonNull
    public final TextView tvStat23;
    @NonNull
    public final TextView tvStat3;
    @NonNull
    public final TextView tvStat4;
    @NonNull
    public final TextView tvStat5;
    @NonNull
    public final TextView tvStat6;
    @NonNull
    public final TextView tvStat7;
    @NonNull
    public final TextView tvStat8;
    @NonNull
    public final TextView tvStat9;
    /**
     * Six plain View separators, all received as arguments; because they are typed View, they can
     * be any view class in the layout.
     */
    @NonNull
    public final View viewSep1;
    @NonNull
    public final View viewSep2;
    @NonNull
    public final View viewSep3;
    @NonNull
    public final View viewSep4;
    @NonNull
    public final View viewSep5;
    @NonNull
    public final View viewSep6;
    public final BarChart accuracyChart;
    public final TextView acpAlltime;
    /**
     * Fields typed as plain View, such as this one, accept any view class found under their id, so
     * only a missing id leaves them null and none of them can fail with ClassCastException.
     */
    public final View customPlaceholder;
    public final CardView cvAccuracyChart;
    public final CardView cvFilterBy30Days;
    public final CardView cvFilterBy7Days;
    public final CardView cvFilterByCourse;
    public final CardView cvFilterByCourseN;
    public final CardView cvFilterByLifeTime;
    public final CardView cvFilterByYesterday;
    public final CardView cvFollowers;
    public final CardView cvFollowing;
    public final CardView cvInsights;
    public final CardView cvPercentageChart;
    public final CardView cvPieChart;
    public final CardView cvShareProfile;
    public final LinearLayout llContent;
    public final LinearLayout llJoiningDate;
    public final LinearLayout llMainCOntent;
    public final LinearLayout llMyExam;
    public final LinearLayout llReward;
    public final LinearLayout llStreakCompleted;
    public final LinearLayout llStreakProgress;
    public final LinearLayout llTests;
    public final LinearLayout llValmerixMoney;
    public final LinearLayout lrTimeanAlysis;
    /**
     * Found by id separately from scrollContainer, so it can be null even when scrollContainer is
     * not.
     */
    public final NestedScrollView mScroll;
    public final View myexamSpearator;
    public final View noDataAnalysis;
    public final LinearLayout nodataView;
    /**
     * Looked up as a LineChart; if the view with this id is some other class, the assignment in
     * the constructor throws ClassCastException rather than leaving the field null.
     */
    public final LineChart percentageChart;
    public final TextView purchaseTitle;
    public final View purchasedFailed;
    public final View retryNow;
    public final RelativeLayout rlAllTimeFilter;
    public final RelativeLayout rlLearningLevel;
    public final RelativeLayout rlTheBad;
    public final RelativeLayout rlTheGood;
    public final RecyclerView rvBadInsights;
    public final RecyclerView rvContent;
    public final RecyclerView rvGoodInsights;
    public final RecyclerView rvMyExam;
    public final RecyclerView rvWeakTests;
    public final View separator1;
    /**
     * Typed as the shimmer library's ShimmerFrameLayout, and the same rule holds: a failed lookup
     * leaves it null, and a view of the wrong class makes construction fail.
     */
    public final ShimmerFrameLayout shimmerVIew;
    public final TextView tvAccuracyChart;
    public final TextView tvDetailAnalysis;
    public final TextView tvDocTime;
    public final TextView tvFilterBy30Days;
    public final TextView tvFilterBy7Days;
    public final TextView tvFilterByCourse;
    public final TextView tvFilterByLifeTime;
    public final TextView tvFilterByYesterday;
    public final TextView tvFollowersValue;
    public final TextView tvFollowingValue;
    public final TextView tvJoiningDate;
    public final TextView tvLearningTime;
    public final TextView tvLevel;
    public final TextView tvLongestSteark;
    public final TextView tvPercentageChart;
    public final TextView tvPieChart;
    public final TextView tvReportCard;
    public final TextView tvRewards;
    public final TextView tvSeeMore;
    public final TextView tvTestAttempt;
    public final TextView tvVIewMoreCategories;
    public final TextView tvVideoWatch;
    public final TextView tvViewallFollower;
    public final View vExam;
    /**
     * Typed as View and set to getRoot() at the very end, so it is the same RelativeLayout as
     * rootLayout, seen through a wider type.
     */
    public final View rootView;

    public ChartDashboardBinding(@NonNull RelativeLayout rootLayout, @NonNull BarChart barChart,
                                 @NonNull TextView titleText, @NonNull ShimmerQuotesBinding shimmerQuotesBinding,
                                 @NonNull CardView cardCourses, @NonNull CardView cardTests, @NonNull CardView cardNotes,
                                 @NonNull CardView cardVideos, @NonNull LinearLayout llChartLegend,
                                 @NonNull CardView cardStats, @NonNull CardView cardProgress, @NonNull CardView cardDownloads,
                                 @NonNull CardView cardRevenue, @NonNull CardView cardRank, @NonNull CardView cardSummary,
                                 @NonNull CardView cardHistory, @NonNull CardView cardBanner,
                                 @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
                                 @NonNull LinearLayout llFilters, @NonNull ActionBarToolbarBinding actionBarToolbarBinding,
                                 @NonNull LinearLayout llFooter, @NonNull LinearLayout llSectionFour,
                                 @NonNull RelativeLayout rlChartArea, @NonNull EmptyStateBinding emptyStateBinding,
                                 @NonNull ErrorStateBinding errorStateBinding, @NonNull ExploreOptionsBinding exploreOptionsBinding,
                                 @NonNull LinearLayout llSectionThree, @NonNull LinearLayout llSectionTwo, @NonNull LinearLayout llSortOptions,
                                 @NonNull NestedScrollView nestedScrollView, @NonNull View dividerBottom,
                                 @NonNull ImageTextItemBinding imageTextItemBinding, @NonNull SummaryItemBinding summaryItemBinding,
                                 @NonNull LineChart lineChart, @NonNull PieChart pieChart,
                                 @NonNull TextView tvChartLabel, @NonNull CardView cardChartSummary, @NonNull TextView tvChartValue,
                                 @NonNull LinearLayout llTopSection, @NonNull RelativeLayout rlChartExtra,
                                 @NonNull RelativeLayout rlChartFooter, @NonNull RelativeLayout rlHeader,
                                 @NonNull RecyclerView rvCourses, @NonNull RecyclerView rvDownloads,
                                 @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvNotes, @NonNull RecyclerView rvTests,
                                 @NonNull RecyclerView rvVideos, @NonNull View dividerTop,
                                 @NonNull IncludedSectionBinding includedSectionBinding,
                                 @NonNull TextView tvStat1, @NonNull TextView tvStat2,
                                 @NonNull TextView tvStat3, @NonNull TextView tvStat4, @NonNull TextView tvStat5,
                                 @NonNull TextView tvStat6, @NonNull TextView tvStat7, @NonNull TextView tvStat8,
                                 @NonNull TextView tvStat9, @NonNull TextView tvStat10, @NonNull TextView tvStat11,
                                 @NonNull TextView tvStat12, @NonNull TextView tvStat13, @NonNull TextView tvStat14,
                                 @NonNull TextView tvStat15, @NonNull TextView tvStat16, @NonNull TextView tvStat17,
                                 @NonNull TextView tvStat18, @NonNull TextView tvStat19, @NonNull TextView tvStat20,
                                 @NonNull TextView tvStat21, @NonNull TextView tvStat22, @NonNull TextView tvStat23,
                                 @NonNull View viewSep1, @NonNull View viewSep2,
                                 @NonNull View viewSep3, @NonNull View viewSep4, @NonNull View viewSep5,
                                 @NonNull View viewSep6) {
        // Assigned first on purpose: every findChildViewById call below passes getRoot(), which
        // reads this field. Moving this line after those calls would search from a null root, and
        // every lookup would yield null.
        this.rootLayout = rootLayout;
        this.barChart = barChart;
        this.titleText = titleText;
        this.chartHeaderBinding = shimmerQuotesBinding;
        this.cardCourses = cardCourses;
        this.cardTests = cardTests;
        this.cardNotes = cardNotes;
        this.cardVideos = cardVideos;
        this.llChartLegend = llChartLegend;
        this.cardStats = cardStats;
        this.cardProgress = cardProgress;
        this.cardDownloads = cardDownloads;
        this.cardRevenue = cardRevenue;
        this.cardRank = cardRank;
        this.cardSummary = cardSummary;
        this.cardHistory = cardHistory;
        this.cardBanner = cardBanner;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.llFilters = llFilters;
        this.actionBarBinding = actionBarToolbarBinding;
        this.llFooter = llFooter;
        this.llSectionFour = llSectionFour;
        this.rlChartArea = rlChartArea;
        this.emptyStateBinding = emptyStateBinding;
        this.errorStateBinding = errorStateBinding;
        this.loaderBinding = exploreOptionsBinding;
        this.llSectionThree = llSectionThree;
        this.llSectionTwo = llSectionTwo;
        this.llSortOptions = llSortOptions;
        this.scrollContainer = nestedScrollView;
        // The first plain View argument is dividerBottom, while dividerTop comes much later, as
        // dividerTop. Both share the View type with the six separators at the end, so their relative
        // order is the only thing that tells them apart.
        this.dividerBottom = dividerBottom;
        this.footerBinding = imageTextItemBinding;
        this.summaryBinding = summaryItemBinding;
        this.lineChart = lineChart;
        this.pieChart = pieChart;
        this.tvChartLabel = tvChartLabel;
        this.cardChartSummary = cardChartSummary;
        this.tvChartValue = tvChartValue;
        this.llTopSection = llTopSection;
        this.rlChartExtra = rlChartExtra;
        this.rlChartFooter = rlChartFooter;
        this.rlHeader = rlHeader;
        this.rvCourses = rvCourses;
        this.rvDownloads = rvDownloads;
        this.rvHistory = rvHistory;
        this.rvNotes = rvNotes;
        this.rvTests = rvTests;
        this.rvVideos = rvVideos;
        this.dividerTop = dividerTop;
        this.includedSectionBinding = includedSectionBinding;
        // The twenty-three stat TextViews map in numeric order. tvStat1 is tvStat1, and
        // tvStat23 is tvStat23, which gives an offset of three between the parameter suffix and
        // the field suffix.
        this.tvStat1 = tvStat1;
        this.tvStat2 = tvStat2;
        this.tvStat3 = tvStat3;
        this.tvStat4 = tvStat4;
        this.tvStat5 = tvStat5;
        this.tvStat6 = tvStat6;
        this.tvStat7 = tvStat7;
        this.tvStat8 = tvStat8;
        this.tvStat9 = tvStat9;
        this.tvStat10 = tvStat10;
        this.tvStat11 = tvStat11;
        this.tvStat12 = tvStat12;
        this.tvStat13 = tvStat13;
        this.tvStat14 = tvStat14;
        this.tvStat15 = tvStat15;
        this.tvStat16 = tvStat16;
        this.tvStat17 = tvStat17;
        this.tvStat18 = tvStat18;
        this.tvStat19 = tvStat19;
        this.tvStat20 = tvStat20;
        this.tvStat21 = tvStat21;
        this.tvStat22 = tvStat22;
        this.tvStat23 = tvStat23;
        // The six separators close the argument list. They are assigned before the lookups, but
        // only rootLayout has to precede the lookups, so the order of these plain assignments
        // among themselves does not matter.
        this.viewSep1 = viewSep1;
        this.viewSep2 = viewSep2;
        this.viewSep3 = viewSep3;
        this.viewSep4 = viewSep4;
        this.viewSep5 = viewSep5;
        this.viewSep6 = viewSep6;
        // From here each field is found by id. ViewBindings.findChildViewById searches the
        // subtrees of the root's direct children and returns the first match in child order, or
        // null if none matches; the root view itself is never matched. The generic result is cast
        // to the field's type on assignment, so a view of the wrong class fails with
        // ClassCastException.
        this.accuracyChart = ViewBindings.findChildViewById(getRoot(), R.id.accuracyChart);
        this.acpAlltime = ViewBindings.findChildViewById(getRoot(), R.id.acpAlltime);
        this.customPlaceholder = ViewBindings.findChildViewById(getRoot(), R.id.customPlaceholder);
        this.cvAccuracyChart = ViewBindings.findChildViewById(getRoot(), R.id.cvAccuracyChart);
        this.cvFilterBy30Days = ViewBindings.findChildViewById(getRoot(), R.id.cvFilterBy30Days);
        this.cvFilterBy7Days = ViewBindings.findChildViewById(getRoot(), R.id.cvFilterBy7Days);
        this.cvFilterByCourse = ViewBindings.findChildViewById(getRoot(), R.id.cvFilterByCourse);
        this.cvFilterByCourseN = ViewBindings.findChildViewById(getRoot(), R.id.cvFilterByCourseN);
        this.cvFilterByLifeTime = ViewBindings.findChildViewById(getRoot(), R.id.cvFilterByLifeTime);
        this.cvFilterByYesterday = ViewBindings.findChildViewById(getRoot(), R.id.cvFilterByYesterday);
        this.cvFollowers = ViewBindings.findChildViewById(getRoot(), R.id.cvFollowers);
        this.cvFollowing = ViewBindings.findChildViewById(getRoot(), R.id.cvFollowing);
        this.cvInsights = ViewBindings.findChildViewById(getRoot(), R.id.cvInsights);
        this.cvPercentageChart = ViewBindings.findChildViewById(getRoot(), R.id.cvPercentageChart);
        this.cvPieChart = ViewBindings.findChildViewById(getRoot(), R.id.cvPieChart);
        this.cvShareProfile = ViewBindings.findChildViewById(getRoot(), R.id.cvShareProfile);
        this.llContent = ViewBindings.findChildViewById(getRoot(), R.id.llContent);
        this.llJoiningDate = ViewBindings.findChildViewById(getRoot(), R.id.llJoiningDate);
        this.llMainCOntent = ViewBindings.findChildViewById(getRoot(), R.id.llMainCOntent);
        this.llMyExam = ViewBindings.findChildViewById(getRoot(), R.id.llMyExam);
        this.llReward = ViewBindings.findChildViewById(getRoot(), R.id.llReward);
        this.llStreakCompleted = ViewBindings.findChildViewById(getRoot(), R.id.llStreakCompleted);
        this.llStreakProgress = ViewBindings.findChildViewById(getRoot(), R.id.llStreakProgress);
        this.llTests = ViewBindings.findChildViewById(getRoot(), R.id.llTests);
        this.llValmerixMoney = ViewBindings.findChildViewById(getRoot(), R.id.llValmerixMoney);
        this.lrTimeanAlysis = ViewBindings.findChildViewById(getRoot(), R.id.lrTimeanAlysis);
        this.mScroll = ViewBindings.findChildViewById(getRoot(), R.id.mScroll);
        this.myexamSpearator = ViewBindings.findChildViewById(getRoot(), R.id.myexamSpearator);
        this.noDataAnalysis = ViewBindings.findChildViewById(getRoot(), R.id.noDataAnalysis);
        this.nodataView = ViewBindings.findChildViewById(getRoot(), R.id.nodataView);
        this.percentageChart = ViewBindings.findChildViewById(getRoot(), R.id.percentageChart);
        this.purchaseTitle = ViewBindings.findChildViewById(getRoot(), R.id.purchaseTitle);
        this.purchasedFailed = ViewBindings.findChildViewById(getRoot(), R.id.purchasedFailed);
        this.retryNow = ViewBindings.findChildViewById(getRoot(), R.id.retryNow);
        this.rlAllTimeFilter = ViewBindings.findChildViewById(getRoot(), R.id.rlAllTimeFilter);
        this.rlLearningLevel = ViewBindings.findChildViewById(getRoot(), R.id.rlLearningLevel);
        this.rlTheBad = ViewBindings.findChildViewById(getRoot(), R.id.rlTheBad);
        this.rlTheGood = ViewBindings.findChildViewById(getRoot(), R.id.rlTheGood);
        this.rvBadInsights = ViewBindings.findChildViewById(getRoot(), R.id.rvBadInsights);
        this.rvContent = ViewBindings.findChildViewById(getRoot(), R.id.rvContent);
        this.rvGoodInsights = ViewBindings.findChildViewById(getRoot(), R.id.rvGoodInsights);
        this.rvMyExam = ViewBindings.findChildViewById(getRoot(), R.id.rvMyExam);
        this.rvWeakTests = ViewBindings.findChildViewById(getRoot(), R.id.rvWeakTests);
        this.separator1 = ViewBindings.findChildViewById(getRoot(), R.id.separator1);
        this.shimmerVIew = ViewBindings.findChildViewById(getRoot(), R.id.shimmerVIew);
        this.tvAccuracyChart = ViewBindings.findChildViewById(getRoot(), R.id.tvAccuracyChart);
        this.tvDetailAnalysis = ViewBindings.findChildViewById(getRoot(), R.id.tvDetailAnalysis);
        this.tvDocTime = ViewBindings.findChildViewById(getRoot(), R.id.tvDocTime);
        this.tvFilterBy30Days = ViewBindings.findChildViewById(getRoot(), R.id.tvFilterBy30Days);
        this.tvFilterBy7Days = ViewBindings.findChildViewById(getRoot(), R.id.tvFilterBy7Days);
        this.tvFilterByCourse = ViewBindings.findChildViewById(getRoot(), R.id.tvFilterByCourse);
        this.tvFilterByLifeTime = ViewBindings.findChildViewById(getRoot(), R.id.tvFilterByLifeTime);
        this.tvFilterByYesterday = ViewBindings.findChildViewById(getRoot(), R.id.tvFilterByYesterday);
        this.tvFollowersValue = ViewBindings.findChildViewById(getRoot(), R.id.tvFollowersValue);
        this.tvFollowingValue = ViewBindings.findChildViewById(getRoot(), R.id.tvFollowingValue);
        this.tvJoiningDate = ViewBindings.findChildViewById(getRoot(), R.id.tvJoiningDate);
        this.tvLearningTime = ViewBindings.findChildViewById(getRoot(), R.id.tvLearningTime);
        this.tvLevel = ViewBindings.findChildViewById(getRoot(), R.id.tvLevel);
        this.tvLongestSteark = ViewBindings.findChildViewById(getRoot(), R.id.tvLongestSteark);
        this.tvPercentageChart = ViewBindings.findChildViewById(getRoot(), R.id.tvPercentageChart);
        this.tvPieChart = ViewBindings.findChildViewById(getRoot(), R.id.tvPieChart);
        this.tvReportCard = ViewBindings.findChildViewById(getRoot(), R.id.tvReportCard);
        this.tvRewards = ViewBindings.findChildViewById(getRoot(), R.id.tvRewards);
        this.tvSeeMore = ViewBindings.findChildViewById(getRoot(), R.id.tvSeeMore);
        this.tvTestAttempt = ViewBindings.findChildViewById(getRoot(), R.id.tvTestAttempt);
        this.tvVIewMoreCategories = ViewBindings.findChildViewById(getRoot(), R.id.tvVIewMoreCategories);
        this.tvVideoWatch = ViewBindings.findChildViewById(getRoot(), R.id.tvVideoWatch);
        this.tvViewallFollower = ViewBindings.findChildViewById(getRoot(), R.id.tvViewallFollower);
        this.vExam = ViewBindings.findChildViewById(getRoot(), R.id.vExam);
        // Calls getRoot() rather than reading rootLayout directly, which yields the same object
        // because getRoot() returns rootLayout unchanged.
        this.rootView = getRoot();
    }

    /**
     * Returns the RelativeLayout passed as the first constructor argument. Because the constructor
     * calls this method, it must read only fields that are already set at that point, and
     * rootLayout is the one set first.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
