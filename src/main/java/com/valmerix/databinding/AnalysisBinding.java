/*
 * Holds direct references to the views of an analysis screen, so callers can reach them without
 * repeated lookups. Callers build it by passing a long list of required views to the constructor,
 * which stores them and then searches under the root for a second set of views by id. Those later
 * fields are null whenever the layout lacks the id. Three of the optional fields wrap included
 * sub-layouts in their own binding classes, and toolbar is the same object as header. Every lookup
 * depends on rootView, so getRoot must already return the root when the searches run.
 */
package com.valmerix.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

/**
 * There is no inflate or bind factory here, so the constructor is the only way to build one.
 * Whoever builds it must supply each required view already found in the hierarchy.
 */
public final class AnalysisBinding implements ViewBinding {
  /**
   * getRoot returns this field, and every optional lookup in the constructor searches from it. It
   * must therefore be assigned before those lookups run, which the constructor does as its first
   * statement.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  /**
   * BarChart, LineChart and PieChart come from the MPAndroidChart library. This class only holds
   * the references; callers apply any data or styling.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView statusText;

  /**
   * card1Layout through card5Layout are independent required references, and nothing here links
   * them. Because they share a type, passing two of them in the wrong order at the call site
   * compiles and binds the wrong views.
   */
  @NonNull
  public final ConstraintLayout card1Layout;

  @NonNull
  public final ConstraintLayout card2Layout;

  @NonNull
  public final ConstraintLayout card3Layout;

  @NonNull
  public final ConstraintLayout card4Layout;

  @NonNull
  public final ConstraintLayout card5Layout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout chipLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * A NestedScrollView can coordinate scrolling with nested scrolling children such as the
   * RecyclerView fields. mScroll further down is a separate NestedScrollView found by id, and it
   * may be null.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  /**
   * exploreOptions and exploreOptions2 are two separate instances of the same nested binding type.
   * nodataViewMid is a third instance of that type, looked up optionally further down.
   */
  @NonNull
  public final ExploreOptionsBinding exploreOptions;

  @NonNull
  public final ExploreOptionsBinding exploreOptions2;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ConstraintLayout container4;

  /**
   * This is the required ProgressBar. pbLoading below is a different, optional ProgressBar found
   * by id, so check which one the caller shows and hides.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ConstraintLayout pieLayout;

  @NonNull
  public final View pieDivider;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final TextView twelfthText;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final TextView thirteenthText;

  @NonNull
  public final ImageView image9;

  @NonNull
  public final TextView fourteenthText;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final RelativeLayout relative3;

  /**
   * recyclerView1 to recyclerView4 are only references. No adapter or layout manager is set here,
   * and a RecyclerView shows no items until callers attach both.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final DynamicDialogBinding dynamicDialog;

  @NonNull
  public final ShimmerQuotesBinding shimmerQuotes;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final TextView fifteenthText;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final TextView sixteenthText;

  @NonNull
  public final TextView seventeenthText;

  @NonNull
  public final TextView eighteenthText;

  @NonNull
  public final TextView nineteenthText;

  @NonNull
  public final TextView twentiethText;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final View lastDivider;

  @NonNull
  public final TextView twentyFirstText;

  @NonNull
  public final TextView twentySecondText;

  /**
   * The same instance is also published as toolbar, so changes made through either name affect the
   * same views.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView twentyThirdText;

  @NonNull
  public final TextView twentyFourthText;

  @NonNull
  public final TextView twentyFifthText;

  @NonNull
  public final TextView twentySixthText;

  @NonNull
  public final TextView twentySeventhText;

  @NonNull
  public final TextView twentyEighthText;

  @NonNull
  public final TextView twentyNinthText;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout footerCardLayout;

  @NonNull
  public final TextView thirtiethText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final ConstraintLayout lastLayout;
  public final TextView accTitleTvSubHeadTv;
  /**
   * Typed as plain View, so any widget class carrying this id is accepted. Fields with a narrower
   * type, such as TextView, throw ClassCastException at construction if the id is found on a
   * different widget class.
   */
  public final View allAnalysis;
  public final TextView attempPercSubHeadTv;
  public final TextView avgTimeSubHeadTv;
  public final View categoryFilter;
  public final View filterCourse;
  public final View graphSeprator;
  public final View headerLearnAnalysis;
  public final View horizotalFIlterParent;
  public final ImageView imageView3;
  public final LinearLayout includedLayout;
  public final View learningTimeCardParent;
  public final TextView pageTitleTv;
  public final View parentCourseAnalysisBlock;
  public final ProgressBar pbLoading;
  public final TextView rankDescTv;
  public final LinearLayout rlAllTimeFilter;
  public final RecyclerView rvHeader;
  public final RecyclerView rvWeakTopics;
  public final View timeFilter;
  /**
   * This field is not searched for. The constructor copies the header argument into it, so unlike
   * its neighbours it is set whenever header is.
   */
  public final HeaderBinding toolbar;
  public final TextView tvAnalysisTitle;
  public final TextView tvReportHeader;
  public final TextView tvSelectCategory;
  public final TextView tvSelectTime;
  public final TextView tvViewMoreWeak;
  public final LineChart waveChart;
  public final LinearLayout llMainCOntent;
  public final View viewTop;
  public final CardView clwatchVideo2;
  public final ConstraintLayout parent;
  public final RecyclerView tabAnaylContent;
  public final View videoTab1;
  public final View videoTab2;
  public final NestedScrollView mScroll;
  public final TextView tvLevel;
  public final RelativeLayout rlLearningLevel;
  /**
   * noDataLayout, shimmerLayout and nodataViewMid are nested bindings. Each is built in the
   * constructor only when its included view is found, and is null otherwise.
   */
  public final NoDataViewBinding noDataLayout;
  public final ShimmerVIewBinding shimmerLayout;
  public final ExploreOptionsBinding nodataViewMid;

  public AnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull View topDivider,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView valueText,
      @NonNull TextView labelText, @NonNull BarChart barChart, @NonNull TextView infoText,
      @NonNull LinearLayout infoLayout, @NonNull AppBarLayout appBar, @NonNull TextView headerText,
      @NonNull ConstraintLayout headerLayout, @NonNull View bottomDivider,
      @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView durationText,
      @NonNull TextView countText, @NonNull TextView ratingText, @NonNull TextView priceText,
      @NonNull TextView authorText, @NonNull TextView tagText, @NonNull CardView cardView,
      @NonNull TextView statusText, @NonNull ConstraintLayout card1Layout,
      @NonNull ConstraintLayout card2Layout, @NonNull ConstraintLayout card3Layout,
      @NonNull ConstraintLayout card4Layout, @NonNull ConstraintLayout card5Layout,
      @NonNull ImageView arrowImage, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull LinearLayout chipLayout, @NonNull TextView thirdText, @NonNull View separator,
      @NonNull TextView fourthText, @NonNull HorizontalScrollView tabScroll,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6,
      @NonNull TextView fifthText, @NonNull ImageView image7,
      @NonNull ConstraintLayout bottomLayout, @NonNull View bottomSeparator,
      @NonNull LinearLayout footerLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull ExploreOptionsBinding exploreOptions, @NonNull ExploreOptionsBinding exploreOptions2,
      @NonNull TextView eighthText, @NonNull TextView ninthText,
      @NonNull ConstraintLayout container1, @NonNull ConstraintLayout container2,
      @NonNull ConstraintLayout container3, @NonNull ConstraintLayout container4,
      @NonNull ProgressBar progressBar, @NonNull TextView tenthText, @NonNull LineChart lineChart,
      @NonNull PieChart pieChart, @NonNull ConstraintLayout pieLayout, @NonNull View pieDivider,
      @NonNull TextView eleventhText, @NonNull TextView twelfthText, @NonNull ImageView image8,
      @NonNull TextView thirteenthText, @NonNull ImageView image9,
      @NonNull TextView fourteenthText, @NonNull LinearLayout bottomLinear,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout relative2,
      @NonNull RelativeLayout relative3, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull DynamicDialogBinding dynamicDialog, @NonNull ShimmerQuotesBinding shimmerQuotes,
      @NonNull RecyclerView recyclerView4, @NonNull ImageView image10,
      @NonNull TextView fifteenthText, @NonNull ImageView image11,
      @NonNull TextView sixteenthText, @NonNull TextView seventeenthText,
      @NonNull TextView eighteenthText, @NonNull TextView nineteenthText,
      @NonNull TextView twentiethText, @NonNull ConstraintLayout summaryLayout,
      @NonNull View lastDivider, @NonNull TextView twentyFirstText,
      @NonNull TextView twentySecondText, @NonNull HeaderBinding header,
      @NonNull TextView twentyThirdText, @NonNull TextView twentyFourthText,
      @NonNull TextView twentyFifthText, @NonNull TextView twentySixthText,
      @NonNull TextView twentySeventhText, @NonNull TextView twentyEighthText,
      @NonNull TextView twentyNinthText, @NonNull ConstraintLayout detailLayout,
      @NonNull ConstraintLayout footerCardLayout, @NonNull TextView thirtiethText,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8,
      @NonNull View view9, @NonNull ConstraintLayout lastLayout) {
    // This must come first: getRoot returns this field, and the lookups at the end search from it.
    // Moving the line below them would make every search start from a null root.
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.labelText = labelText;
    this.barChart = barChart;
    this.infoText = infoText;
    this.infoLayout = infoLayout;
    this.appBar = appBar;
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.bottomDivider = bottomDivider;
    this.dateText = dateText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.countText = countText;
    this.ratingText = ratingText;
    this.priceText = priceText;
    this.authorText = authorText;
    this.tagText = tagText;
    this.cardView = cardView;
    this.statusText = statusText;
    this.card1Layout = card1Layout;
    this.card2Layout = card2Layout;
    this.card3Layout = card3Layout;
    this.card4Layout = card4Layout;
    this.card5Layout = card5Layout;
    this.arrowImage = arrowImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.chipLayout = chipLayout;
    this.thirdText = thirdText;
    this.separator = separator;
    this.fourthText = fourthText;
    this.tabScroll = tabScroll;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.fifthText = fifthText;
    this.image7 = image7;
    this.bottomLayout = bottomLayout;
    this.bottomSeparator = bottomSeparator;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.exploreOptions = exploreOptions;
    this.exploreOptions2 = exploreOptions2;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.progressBar = progressBar;
    this.tenthText = tenthText;
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.pieLayout = pieLayout;
    this.pieDivider = pieDivider;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.image8 = image8;
    this.thirteenthText = thirteenthText;
    this.image9 = image9;
    this.fourteenthText = fourteenthText;
    this.bottomLinear = bottomLinear;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.dynamicDialog = dynamicDialog;
    this.shimmerQuotes = shimmerQuotes;
    this.recyclerView4 = recyclerView4;
    this.image10 = image10;
    this.fifteenthText = fifteenthText;
    this.image11 = image11;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
    this.nineteenthText = nineteenthText;
    this.twentiethText = twentiethText;
    this.summaryLayout = summaryLayout;
    this.lastDivider = lastDivider;
    this.twentyFirstText = twentyFirstText;
    this.twentySecondText = twentySecondText;
    this.header = header;
    this.twentyThirdText = twentyThirdText;
    this.twentyFourthText = twentyFourthText;
    this.twentyFifthText = twentyFifthText;
    this.twentySixthText = twentySixthText;
    this.twentySeventhText = twentySeventhText;
    this.twentyEighthText = twentyEighthText;
    this.twentyNinthText = twentyNinthText;
    this.detailLayout = detailLayout;
    this.footerCardLayout = footerCardLayout;
    this.thirtiethText = thirtiethText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.lastLayout = lastLayout;
    // Each call has ViewBindings.findChildViewById scan the root's children, searching each
    // child's subtree and returning the first match or null. The root view itself is never
    // compared, only its descendants, and the result is cast to the field's declared type.
    this.accTitleTvSubHeadTv = ViewBindings.findChildViewById(getRoot(), R.id.accTitleTvSubHeadTv);
    this.allAnalysis = ViewBindings.findChildViewById(getRoot(), R.id.allAnalysis);
    this.attempPercSubHeadTv = ViewBindings.findChildViewById(getRoot(), R.id.attempPercSubHeadTv);
    this.avgTimeSubHeadTv = ViewBindings.findChildViewById(getRoot(), R.id.avgTimeSubHeadTv);
    this.categoryFilter = ViewBindings.findChildViewById(getRoot(), R.id.categoryFilter);
    this.filterCourse = ViewBindings.findChildViewById(getRoot(), R.id.filterCourse);
    this.graphSeprator = ViewBindings.findChildViewById(getRoot(), R.id.graphSeprator);
    this.headerLearnAnalysis = ViewBindings.findChildViewById(getRoot(), R.id.headerLearnAnalysis);
    this.horizotalFIlterParent = ViewBindings.findChildViewById(getRoot(), R.id.horizotalFIlterParent);
    this.imageView3 = ViewBindings.findChildViewById(getRoot(), R.id.imageView3);
    this.includedLayout = ViewBindings.findChildViewById(getRoot(), R.id.includedLayout);
    this.learningTimeCardParent = ViewBindings.findChildViewById(getRoot(), R.id.learningTimeCardParent);
    this.pageTitleTv = ViewBindings.findChildViewById(getRoot(), R.id.pageTitleTv);
    this.parentCourseAnalysisBlock = ViewBindings.findChildViewById(getRoot(), R.id.parentCourseAnalysisBlock);
    this.pbLoading = ViewBindings.findChildViewById(getRoot(), R.id.pbLoading);
    this.rankDescTv = ViewBindings.findChildViewById(getRoot(), R.id.rankDescTv);
    this.rlAllTimeFilter = ViewBindings.findChildViewById(getRoot(), R.id.rlAllTimeFilter);
    this.rvHeader = ViewBindings.findChildViewById(getRoot(), R.id.rvHeader);
    this.rvWeakTopics = ViewBindings.findChildViewById(getRoot(), R.id.rvWeakTopics);
    this.timeFilter = ViewBindings.findChildViewById(getRoot(), R.id.timeFilter);
    this.toolbar = header;
    this.tvAnalysisTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvAnalysisTitle);
    this.tvReportHeader = ViewBindings.findChildViewById(getRoot(), R.id.tvReportHeader);
    this.tvSelectCategory = ViewBindings.findChildViewById(getRoot(), R.id.tvSelectCategory);
    this.tvSelectTime = ViewBindings.findChildViewById(getRoot(), R.id.tvSelectTime);
    this.tvViewMoreWeak = ViewBindings.findChildViewById(getRoot(), R.id.tvViewMoreWeak);
    this.waveChart = ViewBindings.findChildViewById(getRoot(), R.id.waveChart);
    this.llMainCOntent = ViewBindings.findChildViewById(getRoot(), R.id.llMainCOntent);
    this.viewTop = ViewBindings.findChildViewById(getRoot(), R.id.viewTop);
    this.clwatchVideo2 = ViewBindings.findChildViewById(getRoot(), R.id.clwatchVideo2);
    this.parent = ViewBindings.findChildViewById(getRoot(), R.id.parent);
    this.tabAnaylContent = ViewBindings.findChildViewById(getRoot(), R.id.tabAnaylContent);
    // Field names and id names differ here (video_tab_1 is stored in videoTab1). When tracing a
    // view back to its layout, search by the id, not the field name.
    this.videoTab1 = ViewBindings.findChildViewById(getRoot(), R.id.video_tab_1);
    this.videoTab2 = ViewBindings.findChildViewById(getRoot(), R.id.video_tab_2);
    this.mScroll = ViewBindings.findChildViewById(getRoot(), R.id.mScroll);
    this.tvLevel = ViewBindings.findChildViewById(getRoot(), R.id.tvLevel);
    this.rlLearningLevel = ViewBindings.findChildViewById(getRoot(), R.id.rlLearningLevel);
    // The id is searched twice: once to test for presence and once to pass to bind. If the
    // included view exists, NoDataViewBinding.bind builds the nested binding, and any exception it
    // throws escapes this constructor. If not, the field stays null without an error; for example,
    // a layout without noDataLayout gives noDataLayout == null while the other fields are still
    // set.
    this.noDataLayout = ViewBindings.findChildViewById(getRoot(), R.id.noDataLayout) != null ? NoDataViewBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.noDataLayout)) : null;
    // Uses the same present-or-null rule as noDataLayout, with ShimmerVIewBinding wrapping the
    // included view.
    this.shimmerLayout = ViewBindings.findChildViewById(getRoot(), R.id.shimmerLayout) != null ? ShimmerVIewBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.shimmerLayout)) : null;
    // nodataViewMid uses ExploreOptionsBinding, like exploreOptions and exploreOptions2, but
    // unlike them it is optional and may be null.
    this.nodataViewMid = ViewBindings.findChildViewById(getRoot(), R.id.nodataViewMid) != null ? ExploreOptionsBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.nodataViewMid)) : null;
  }

  /**
   * Returns the rootView field directly, with no cast or variant check. The result is the object
   * passed as the first constructor argument.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
