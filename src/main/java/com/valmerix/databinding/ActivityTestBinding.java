/*
 * Binds the views of the activity_test layout. inflate builds the view tree and checks that every
 * required child id is present. It also binds the included quesCount layout through
 * CodeShareBinding, then hands the found views to the constructor, which stores them in final
 * fields. After that, the constructor searches the same tree for fourteen optional views that may
 * be null. Any missing required id makes inflate throw a NullPointerException that names the id,
 * so inflate either returns a complete binding or none at all.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.activity.NonSwipeableViewPager;
import com.valmerix.util.CustomTabLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Implements ViewBinding, whose one method here is getRoot. Every field is final, so the set of
 * bound views is fixed once construction ends.
 */
public final class ActivityTestBinding implements ViewBinding {

  /**
   * Top of the inflated tree and the value getRoot returns. When built by inflate, it is the same
   * SlidingUpPanelLayout object that is stored in slidingPanel.
   */
  @NonNull
  public final SlidingUpPanelLayout root;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final View line;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final LinearLayout llTimeLeftOption;

  @NonNull
  public final ScrollView mScroll;

  /**
   * A nested binding object rather than a view. inflate checks each child of the included layout
   * before it builds this, so its own fields come already resolved.
   */
  @NonNull
  public final CodeShareBinding quesCount;

  @NonNull
  public final RelativeLayout rlLeftSideIcon;

  @NonNull
  public final RecyclerView sectionView;

  /**
   * Set from the same argument as root when inflate builds the binding, because the layout root is
   * itself the sliding panel.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final SwitchCompat swAutoSwipe;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomTabLayout tabsGridList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout toolbar2;

  @NonNull
  public final TextView tvEndTest;

  @NonNull
  public final TextView tvGrid;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResumeTest;

  @NonNull
  public final TextView tvResumeTest1;

  @NonNull
  public final TextView tvSubmitTest;

  @NonNull
  public final TextView tvSubmitTest1;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final View v1;

  @NonNull
  public final View viewSeparator;
  public final TextView correctCountText;
  public final TextView incorrectCountText;
  public final TextView unattemptedCountText;
  public final TextView rankText;
  public final TextView percentileText;
  public final TextView accuracyText;
  public final TextView headlineText;
  public final TextView messageText;
  public final TextView timeTakenText;
  public final TextView summaryTitleText;
  public final LinearLayout rankLayout;
  public final LinearLayout percentileLayout;
  public final TextView finishButton;
  public final TextView continueButton;

  public ActivityTestBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView gridView,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivOpen, @NonNull ImageView ivPrevious,
      @NonNull ImageView ivSettings, @NonNull ImageView ivShowMore, @NonNull ImageView ivSubmit,
      @NonNull View line, @NonNull View lineSeparator, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSec, @NonNull LinearLayout llTimeLeftOption,
      @NonNull ScrollView mScroll, @NonNull CodeShareBinding quesCount,
      @NonNull RelativeLayout rlLeftSideIcon, @NonNull RecyclerView sectionView,
      @NonNull SlidingUpPanelLayout slidingPanel, @NonNull SwitchCompat swAutoSwipe,
      @NonNull TabLayout tabs, @NonNull CustomTabLayout tabsGridList,
      @NonNull RelativeLayout toolbar, @NonNull RelativeLayout toolbar2,
      @NonNull TextView tvEndTest, @NonNull TextView tvGrid, @NonNull TextView tvList,
      @NonNull TextView tvNext, @NonNull TextView tvResumeTest, @NonNull TextView tvResumeTest1,
      @NonNull TextView tvSubmitTest, @NonNull TextView tvSubmitTest1,
      @NonNull TextView tvTimeLeft, @NonNull View v1, @NonNull View viewSeparator) {
    // root must be set before the optional lookups below, because they reach the tree through
    // getRoot(), which reads this field. If this assignment came later, the lookups would run
    // before the field held the tree.
    this.root = rootView;
    this.animationView = animationView;
    this.gridView = gridView;
    this.ivBackButton = ivBackButton;
    this.ivOpen = ivOpen;
    this.ivPrevious = ivPrevious;
    this.ivSettings = ivSettings;
    this.ivShowMore = ivShowMore;
    this.ivSubmit = ivSubmit;
    this.line = line;
    this.lineSeparator = lineSeparator;
    this.llMain = llMain;
    this.llSec = llSec;
    this.llTimeLeftOption = llTimeLeftOption;
    this.mScroll = mScroll;
    this.quesCount = quesCount;
    this.rlLeftSideIcon = rlLeftSideIcon;
    this.sectionView = sectionView;
    this.slidingPanel = slidingPanel;
    this.swAutoSwipe = swAutoSwipe;
    this.tabs = tabs;
    this.tabsGridList = tabsGridList;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.tvEndTest = tvEndTest;
    this.tvGrid = tvGrid;
    this.tvList = tvList;
    this.tvNext = tvNext;
    this.tvResumeTest = tvResumeTest;
    this.tvResumeTest1 = tvResumeTest1;
    this.tvSubmitTest = tvSubmitTest;
    this.tvSubmitTest1 = tvSubmitTest1;
    this.tvTimeLeft = tvTimeLeft;
    this.v1 = v1;
    this.viewSeparator = viewSeparator;
    // Each optional lookup searches the descendants of root, including views inside included
    // layouts. The generic result is cast to TextView or LinearLayout when it is assigned, so a
    // view with a matching id but a different class fails with ClassCastException.
    this.correctCountText = ViewBindings.findChildViewById(getRoot(), R.id.correctCountText);
    this.incorrectCountText = ViewBindings.findChildViewById(getRoot(), R.id.incorrectCountText);
    this.unattemptedCountText = ViewBindings.findChildViewById(getRoot(), R.id.unattemptedCountText);
    this.rankText = ViewBindings.findChildViewById(getRoot(), R.id.rankText);
    this.percentileText = ViewBindings.findChildViewById(getRoot(), R.id.percentileText);
    this.accuracyText = ViewBindings.findChildViewById(getRoot(), R.id.accuracyText);
    this.headlineText = ViewBindings.findChildViewById(getRoot(), R.id.headlineText);
    this.messageText = ViewBindings.findChildViewById(getRoot(), R.id.messageText);
    this.timeTakenText = ViewBindings.findChildViewById(getRoot(), R.id.timeTakenText);
    this.summaryTitleText = ViewBindings.findChildViewById(getRoot(), R.id.summaryTitleText);
    this.rankLayout = ViewBindings.findChildViewById(getRoot(), R.id.rankLayout);
    this.percentileLayout = ViewBindings.findChildViewById(getRoot(), R.id.percentileLayout);
    this.finishButton = ViewBindings.findChildViewById(getRoot(), R.id.finishButton);
    this.continueButton = ViewBindings.findChildViewById(getRoot(), R.id.continueButton);
  }

  /**
   * Satisfies ViewBinding. The constructor also calls this, so it must stay a plain read of root
   * that depends on no other field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Builds a binding by inflating the layout and finding each required child by id in a fixed
   * sequence. It constructs the binding only when every lookup has succeeded; otherwise it throws
   * with the name of the first id that was not found.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller must attach getRoot() to a
    // window or parent itself. Root layout attributes that need a parent are not resolved at this
    // point.
    View rootView = inflater.inflate(R.layout.activity_test, null, false);
    // Looks up each required child; the first missing one ends the block and is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. The
    // sequence of checks therefore decides which id is reported when several are missing: for
    // example, with both ivOpen and tvNext absent, the message names ivOpen.
    missingId: {
      id = R.id.animationView;
      // The generic lookup casts to the declared local type. A view that has this id but another
      // class therefore fails with ClassCastException, not with the missing-view message.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Like several ids that follow, this one is checked only for presence and has no field in
      // the binding. inflate still fails if it is absent from the layout.
      id = R.id.cTimeTaken;
      Chronometer cTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (cTimeTaken == null) {
        break missingId;
      }

      id = R.id.clViewChange;
      ConstraintLayout clViewChange = ViewBindings.findChildViewById(rootView, id);
      if (clViewChange == null) {
        break missingId;
      }

      id = R.id.drag_view;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivShowMore;
      ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.llAttempted;
      LinearLayout llAttempted = ViewBindings.findChildViewById(rootView, id);
      if (llAttempted == null) {
        break missingId;
      }

      id = R.id.llCorrect;
      LinearLayout llCorrect = ViewBindings.findChildViewById(rootView, id);
      if (llCorrect == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.llSec;
      LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.llStats;
      LinearLayout llStats = ViewBindings.findChildViewById(rootView, id);
      if (llStats == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.llTimeLeft;
      LinearLayout llTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLeft == null) {
        break missingId;
      }

      id = R.id.llTimeLeftOption;
      LinearLayout llTimeLeftOption = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLeftOption == null) {
        break missingId;
      }

      id = R.id.llTimeTaken;
      LinearLayout llTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (llTimeTaken == null) {
        break missingId;
      }

      id = R.id.lrPreviousNext;
      ConstraintLayout lrPreviousNext = ViewBindings.findChildViewById(rootView, id);
      if (lrPreviousNext == null) {
        break missingId;
      }

      id = R.id.mScroll;
      ScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.quesCount;
      // Fetched as a plain View because only its children are bound individually. It is also the
      // search root for the nested lookups below.
      View quesCount = ViewBindings.findChildViewById(rootView, id);
      if (quesCount == null) {
        break missingId;
      }

      // The included layout is bound in place; a missing child of it is reported against its own root.
      int quesCountChildId;
      // Stays null unless every child below is found, so the null test after the block is how a
      // miss inside the include is detected. Building it also casts quesCount to ConstraintLayout,
      // so an include whose root has another class fails with ClassCastException.
      CodeShareBinding binding_quesCount = null;
      // A separate label and id variable keep a miss inside the include apart from the outer path.
      // An inner miss throws straight away instead of breaking out to the report at the end of the
      // method.
      missingQuesCountChild: {
        // These lookups search only under quesCount, not the whole root, so each id is resolved
        // within the included layout.
        quesCountChildId = R.id.pieChart;
        PieChart pieChart = ViewBindings.findChildViewById(quesCount, quesCountChildId);
        if (pieChart == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = R.id.tvCorrect;
        TextView tvCorrect = ViewBindings.findChildViewById(quesCount, quesCountChildId);
        if (tvCorrect == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = R.id.tvCorrectCount;
        TextView chartCorrectCount = ViewBindings.findChildViewById(quesCount, quesCountChildId);
        if (chartCorrectCount == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = R.id.tvIncorrect;
        TextView tvIncorrect = ViewBindings.findChildViewById(quesCount, quesCountChildId);
        if (tvIncorrect == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = R.id.tvIncorrectCount;
        TextView tvIncorrectCount = ViewBindings.findChildViewById(quesCount, quesCountChildId);
        if (tvIncorrectCount == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = R.id.tvMarked;
        TextView tvMarked = ViewBindings.findChildViewById(quesCount, quesCountChildId);
        if (tvMarked == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = R.id.tvMarkedText;
        TextView tvMarkedText = ViewBindings.findChildViewById(quesCount, quesCountChildId);
        if (tvMarkedText == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = R.id.tvUnattempted;
        TextView tvUnattempted = ViewBindings.findChildViewById(quesCount, quesCountChildId);
        if (tvUnattempted == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = R.id.tvUnattemptedCount;
        TextView tvUnattemptedCount = ViewBindings.findChildViewById(quesCount, quesCountChildId);
        if (tvUnattemptedCount == null) {
          break missingQuesCountChild;
        }

        // The trailing 1 selects the layout variant held by the shared binding class.
        binding_quesCount = new CodeShareBinding((ConstraintLayout) quesCount, pieChart, tvCorrect,
            chartCorrectCount, tvIncorrect, tvIncorrectCount, tvMarked, tvMarkedText,
            tvUnattempted, tvUnattemptedCount, 1);
      }
      // quesCountChildId holds the last child id tried, so the message names the view that failed.
      // For example, if tvMarked is absent, the message names tvMarked. The name is resolved
      // through the include's own resources.
      if (binding_quesCount == null) {
        String missingQuesCountId = quesCount.getResources().getResourceName(quesCountChildId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingQuesCountId));
      }

      // Checks go back to searching from rootView once the include has been bound.
      id = R.id.rlBottomBar;
      RelativeLayout rlBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = R.id.rlLeftSideIcon;
      RelativeLayout rlLeftSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftSideIcon == null) {
        break missingId;
      }

      id = R.id.rlMainLayout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rvNumbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.sectionView;
      RecyclerView sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }

      // No lookup is needed here because the inflated root is itself the sliding panel. The cast
      // throws ClassCastException if the layout's root element has another class, and it cannot
      // see null, because inflate returned a view.
      SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) rootView;

      id = R.id.swAutoSwipe;
      SwitchCompat swAutoSwipe = ViewBindings.findChildViewById(rootView, id);
      if (swAutoSwipe == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsGridList;
      CustomTabLayout tabsGridList = ViewBindings.findChildViewById(rootView, id);
      if (tabsGridList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      RelativeLayout toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tvAttemptedCount;
      TextView tvAttemptedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptedCount == null) {
        break missingId;
      }

      id = R.id.tvAttemptedCountTestOption;
      TextView tvAttemptedCountTestOption = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptedCountTestOption == null) {
        break missingId;
      }

      id = R.id.tvAttemptedLabel;
      TextView tvAttemptedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptedLabel == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // Searched from rootView, so this can match any descendant with this id, including the view
      // with the same id inside the included quesCount layout, which the block above has shown to
      // exist.
      id = R.id.tvCorrectCount;
      TextView tvCorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = R.id.tvCorrectLabel;
      TextView tvCorrectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectLabel == null) {
        break missingId;
      }

      id = R.id.tvEndTest;
      TextView tvEndTest = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTest == null) {
        break missingId;
      }

      id = R.id.tvEndingOnLabel;
      TextView tvEndingOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndingOnLabel == null) {
        break missingId;
      }

      id = R.id.tvGrid;
      TextView tvGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid == null) {
        break missingId;
      }

      id = R.id.tvList;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tvMarkedCountTestOption;
      TextView tvMarkedCountTestOption = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkedCountTestOption == null) {
        break missingId;
      }

      id = R.id.tvMarkedLabel;
      TextView tvMarkedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkedLabel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNextItem;
      TextView tvNextItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNextItem == null) {
        break missingId;
      }

      id = R.id.tvResetTest;
      TextView tvResetTest = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTest == null) {
        break missingId;
      }

      id = R.id.tvResumeTest;
      TextView tvResumeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeTest == null) {
        break missingId;
      }

      id = R.id.tvResumeTest1;
      TextView tvResumeTest1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeTest1 == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStartingOnLabel;
      TextView tvStartingOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingOnLabel == null) {
        break missingId;
      }

      id = R.id.tvSubmitTest;
      TextView tvSubmitTest = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTest == null) {
        break missingId;
      }

      id = R.id.tvSubmitTest1;
      TextView tvSubmitTest1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTest1 == null) {
        break missingId;
      }

      id = R.id.tvSwipe;
      TextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvTimeLeftLabel;
      TextView tvTimeLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeftLabel == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvUpNext;
      TextView tvUpNext = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNext == null) {
        break missingId;
      }

      id = R.id.tvunAttemptedCountTestOption;
      TextView tvunAttemptedCountTestOption = ViewBindings.findChildViewById(rootView, id);
      if (tvunAttemptedCountTestOption == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Typed as the app's NonSwipeableViewPager, so the view in the layout with this id must be
      // that class or a subclass, or the assignment throws ClassCastException.
      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // slidingPanel is passed twice, as root and as slidingPanel. The argument sequence must
      // match the constructor's parameter list exactly: many neighbouring parameters share a type,
      // so swapping two, such as ivOpen and ivPrevious, would compile and silently bind the wrong
      // views.
      return new ActivityTestBinding(slidingPanel, animationView, gridView, ivBackButton, ivOpen,
          ivPrevious, ivSettings, ivShowMore, ivSubmit, line, lineSeparator, llMain, llSec,
          llTimeLeftOption, mScroll, binding_quesCount, rlLeftSideIcon, sectionView,
          slidingPanel, swAutoSwipe, tabs, tabsGridList, toolbar, toolbar2, tvEndTest, tvGrid,
          tvList, tvNext, tvResumeTest, tvResumeTest1, tvSubmitTest, tvSubmitTest1, tvTimeLeft,
          v1, viewSeparator);
    }
    // Reached only through a break from the block above, with id holding the first missing
    // required id. getResourceName turns that number into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type used for a missing child of the include, so a
    // caller sees one exception type for any absent required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
