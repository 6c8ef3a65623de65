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
 * Holds one final reference per view in the chart dashboard layout. Nested layouts appear as their
 * own binding objects rather than as plain views. Every field is marked non-null, so callers read
 * them without null checks, and no field is ever reassigned after construction.
 */
public final class ChartDashboardBinding implements ViewBinding {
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
    @NonNull
    public final ShimmerQuotesBinding chartHeaderBinding;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ActionBarToolbarBinding actionBarBinding;
    @NonNull
    public final EmptyStateBinding emptyStateBinding;
    @NonNull
    public final ErrorStateBinding errorStateBinding;
    @NonNull
    public final ExploreOptionsBinding loaderBinding;
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ImageView ivIcon3;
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
    @NonNull
    public final ImageTextItemBinding footerBinding;
    @NonNull
    public final IncludedSectionBinding includedSectionBinding;
    @NonNull
    public final PieChart pieChart;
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
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final SummaryItemBinding summaryBinding;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvChartLabel;
    @NonNull
    public final TextView tvChartValue;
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

    /**
     * Parameters are positional and their order does not match the field declaration order. For
     * example, the third argument becomes titleText, and the fourteenth CardView-typed slot
     * (cardView13) becomes cardChartSummary. Callers must pass views in exactly this sequence.
     * Swapping two arguments of the same type compiles cleanly but wires the wrong view to a
     * field.
     */
    public ChartDashboardBinding(@NonNull RelativeLayout relativeLayout, @NonNull BarChart barChart,
                                 @NonNull TextView textView, @NonNull ShimmerQuotesBinding shimmerQuotesBinding,
                                 @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull CardView cardView3,
                                 @NonNull CardView cardView4, @NonNull LinearLayout linearLayout,
                                 @NonNull CardView cardView5, @NonNull CardView cardView6, @NonNull CardView cardView7,
                                 @NonNull CardView cardView8, @NonNull CardView cardView9, @NonNull CardView cardView10,
                                 @NonNull CardView cardView11, @NonNull CardView cardView12,
                                 @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
                                 @NonNull LinearLayout linearLayout2, @NonNull ActionBarToolbarBinding actionBarToolbarBinding,
                                 @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
                                 @NonNull RelativeLayout relativeLayout2, @NonNull EmptyStateBinding emptyStateBinding,
                                 @NonNull ErrorStateBinding errorStateBinding, @NonNull ExploreOptionsBinding exploreOptionsBinding,
                                 @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
                                 @NonNull NestedScrollView nestedScrollView, @NonNull View view,
                                 @NonNull ImageTextItemBinding imageTextItemBinding, @NonNull SummaryItemBinding summaryItemBinding,
                                 @NonNull LineChart lineChart, @NonNull PieChart pieChart,
                                 @NonNull TextView textView2, @NonNull CardView cardView13, @NonNull TextView textView3,
                                 @NonNull LinearLayout linearLayout8, @NonNull RelativeLayout relativeLayout3,
                                 @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5,
                                 @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
                                 @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4, @NonNull RecyclerView recyclerView5,
                                 @NonNull RecyclerView recyclerView6, @NonNull View view2,
                                 @NonNull IncludedSectionBinding includedSectionBinding,
                                 @NonNull TextView textView4, @NonNull TextView textView5,
                                 @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
                                 @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11,
                                 @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
                                 @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
                                 @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
                                 @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
                                 @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView26,
                                 @NonNull View view3, @NonNull View view4,
                                 @NonNull View view5, @NonNull View view6, @NonNull View view7,
                                 @NonNull View view8) {
        // The first argument is the layout root, and getRoot returns it. It must be the outermost
        // RelativeLayout, not one of the inner RelativeLayouts passed later.
        this.rootLayout = relativeLayout;
        this.barChart = barChart;
        this.titleText = textView;
        // The header slot takes a ShimmerQuotesBinding, and the loader slot takes an
        // ExploreOptionsBinding. Field names and binding types differ here, so match each argument
        // by type and position, not by name.
        this.chartHeaderBinding = shimmerQuotesBinding;
        this.cardCourses = cardView;
        this.cardTests = cardView2;
        this.cardNotes = cardView3;
        this.cardVideos = cardView4;
        this.llChartLegend = linearLayout;
        this.cardStats = cardView5;
        this.cardProgress = cardView6;
        this.cardDownloads = cardView7;
        this.cardRevenue = cardView8;
        this.cardRank = cardView9;
        this.cardSummary = cardView10;
        this.cardHistory = cardView11;
        this.cardBanner = cardView12;
        this.ivIcon1 = imageView;
        this.ivIcon2 = imageView2;
        this.ivIcon3 = imageView3;
        this.llFilters = linearLayout2;
        this.actionBarBinding = actionBarToolbarBinding;
        this.llFooter = linearLayout3;
        this.llSectionFour = linearLayout4;
        this.rlChartArea = relativeLayout2;
        this.emptyStateBinding = emptyStateBinding;
        this.errorStateBinding = errorStateBinding;
        this.loaderBinding = exploreOptionsBinding;
        this.llSectionThree = linearLayout5;
        this.llSectionTwo = linearLayout6;
        this.llSortOptions = linearLayout7;
        this.scrollContainer = nestedScrollView;
        // The first plain View argument is dividerBottom, while dividerTop comes much later, as
        // view2. Both share the View type with the six separators at the end, so their relative
        // order is the only thing that tells them apart.
        this.dividerBottom = view;
        this.footerBinding = imageTextItemBinding;
        this.summaryBinding = summaryItemBinding;
        this.lineChart = lineChart;
        this.pieChart = pieChart;
        // Chart label, summary card and chart value arrive interleaved as TextView, CardView,
        // TextView. Keep that alternation when adding or removing chart views.
        this.tvChartLabel = textView2;
        this.cardChartSummary = cardView13;
        this.tvChartValue = textView3;
        this.llTopSection = linearLayout8;
        this.rlChartExtra = relativeLayout3;
        this.rlChartFooter = relativeLayout4;
        this.rlHeader = relativeLayout5;
        this.rvCourses = recyclerView;
        this.rvDownloads = recyclerView2;
        this.rvHistory = recyclerView3;
        this.rvNotes = recyclerView4;
        this.rvTests = recyclerView5;
        this.rvVideos = recyclerView6;
        this.dividerTop = view2;
        this.includedSectionBinding = includedSectionBinding;
        // The twenty-three stat TextViews map in numeric order. textView4 is tvStat1, and
        // textView26 is tvStat23, which gives an offset of three between the parameter suffix and
        // the field suffix.
        this.tvStat1 = textView4;
        this.tvStat2 = textView5;
        this.tvStat3 = textView6;
        this.tvStat4 = textView7;
        this.tvStat5 = textView8;
        this.tvStat6 = textView9;
        this.tvStat7 = textView10;
        this.tvStat8 = textView11;
        this.tvStat9 = textView12;
        this.tvStat10 = textView13;
        this.tvStat11 = textView14;
        this.tvStat12 = textView15;
        this.tvStat13 = textView16;
        this.tvStat14 = textView17;
        this.tvStat15 = textView18;
        this.tvStat16 = textView19;
        this.tvStat17 = textView20;
        this.tvStat18 = textView21;
        this.tvStat19 = textView22;
        this.tvStat20 = textView23;
        this.tvStat21 = textView24;
        this.tvStat22 = textView25;
        this.tvStat23 = textView26;
        // The six trailing View arguments map one-to-one onto viewSep1 through viewSep6, in order.
        this.viewSep1 = view3;
        this.viewSep2 = view4;
        this.viewSep3 = view5;
        this.viewSep4 = view6;
        this.viewSep5 = view7;
        this.viewSep6 = view8;
    }

    /**
     * Returns the same instance on every call. The binding does not create or own views; it only
     * exposes the root it was given.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
