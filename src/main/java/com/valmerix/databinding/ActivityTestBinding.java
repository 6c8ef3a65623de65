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
import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.valmerix.activity.NonSwipeableViewPager;
import com.valmerix.util.CustomTabLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds the views of the activity_test layout, created by inflate. Every field is non-null, and
 * root and slidingPanel are the same object.
 */
public final class ActivityTestBinding implements ViewBinding {

  /**
   * This is the inflated root. getRoot returns it, and slidingPanel refers to the same instance.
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
   * This is the binding of the included layout and is never null. Its own children were checked
   * before it was built.
   */
  @NonNull
  public final CodeShareBinding quesCount;

  @NonNull
  public final RelativeLayout rlLeftSideIcon;

  @NonNull
  public final RecyclerView sectionView;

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

  /**
   * Stores each argument as given, with no checks. The inflate method is what guarantees that none
   * of them is null.
   */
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
  }

  /**
   * This must return the view that was inflated, because callers attach it themselves.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Throws NullPointerException, naming the resource, when any required view is absent. The views
   * are checked in source order, so reordering the checks changes which ID is reported when
   * several are missing.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root's layout params come from no container. The
    // caller must attach the root itself, for example through setContentView(getRoot()).
    View rootView = inflater.inflate(LayoutRes.activity_test, null, false);
    // Looks up each required child; the first missing one ends the block and is reported below.
    int id;
    // The id variable always holds the last ID tried. On a break it therefore names exactly the
    // view that was missing.
    missingId: {
      id = IdRes.animationView;
      LottieAnimationView animationView = (LottieAnimationView) k0.E(id,rootView);
      if (animationView == null) {
        break missingId;
      }

      // This view is never kept in a field, but the layout must still contain it or inflation
      // fails. The same rule applies to every local that is not passed to the constructor.
      id = IdRes.cTimeTaken;
      Chronometer cTimeTaken = (Chronometer) k0.E(id,rootView);
      if (cTimeTaken == null) {
        break missingId;
      }

      id = IdRes.clViewChange;
      ConstraintLayout clViewChange = (ConstraintLayout) k0.E(id,rootView);
      if (clViewChange == null) {
        break missingId;
      }

      id = IdRes.drag_view;
      LinearLayout dragView = (LinearLayout) k0.E(id,rootView);
      if (dragView == null) {
        break missingId;
      }

      id = IdRes.gridView;
      RecyclerView gridView = (RecyclerView) k0.E(id,rootView);
      if (gridView == null) {
        break missingId;
      }

      id = IdRes.ivBackButton;
      ImageView ivBackButton = (ImageView) k0.E(id,rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = IdRes.ivOpen;
      ImageView ivOpen = (ImageView) k0.E(id,rootView);
      if (ivOpen == null) {
        break missingId;
      }

      id = IdRes.ivPrevious;
      ImageView ivPrevious = (ImageView) k0.E(id,rootView);
      if (ivPrevious == null) {
        break missingId;
      }

      id = IdRes.ivSettings;
      ImageView ivSettings = (ImageView) k0.E(id,rootView);
      if (ivSettings == null) {
        break missingId;
      }

      id = IdRes.ivShowMore;
      ImageView ivShowMore = (ImageView) k0.E(id,rootView);
      if (ivShowMore == null) {
        break missingId;
      }

      id = IdRes.ivSubmit;
      ImageView ivSubmit = (ImageView) k0.E(id,rootView);
      if (ivSubmit == null) {
        break missingId;
      }

      id = IdRes.line;
      View line = k0.E(id,rootView);
      if (line == null) {
        break missingId;
      }

      id = IdRes.lineSeparator;
      View lineSeparator = k0.E(id,rootView);
      if (lineSeparator == null) {
        break missingId;
      }

      id = IdRes.llAttempted;
      LinearLayout llAttempted = (LinearLayout) k0.E(id,rootView);
      if (llAttempted == null) {
        break missingId;
      }

      id = IdRes.llCorrect;
      LinearLayout llCorrect = (LinearLayout) k0.E(id,rootView);
      if (llCorrect == null) {
        break missingId;
      }

      id = IdRes.llMain;
      LinearLayout llMain = (LinearLayout) k0.E(id,rootView);
      if (llMain == null) {
        break missingId;
      }

      id = IdRes.llScore;
      LinearLayout llScore = (LinearLayout) k0.E(id,rootView);
      if (llScore == null) {
        break missingId;
      }

      id = IdRes.llSec;
      LinearLayout llSec = (LinearLayout) k0.E(id,rootView);
      if (llSec == null) {
        break missingId;
      }

      id = IdRes.llStats;
      LinearLayout llStats = (LinearLayout) k0.E(id,rootView);
      if (llStats == null) {
        break missingId;
      }

      id = IdRes.llTabs;
      LinearLayout llTabs = (LinearLayout) k0.E(id,rootView);
      if (llTabs == null) {
        break missingId;
      }

      id = IdRes.llTimeLeft;
      LinearLayout llTimeLeft = (LinearLayout) k0.E(id,rootView);
      if (llTimeLeft == null) {
        break missingId;
      }

      id = IdRes.llTimeLeftOption;
      LinearLayout llTimeLeftOption = (LinearLayout) k0.E(id,rootView);
      if (llTimeLeftOption == null) {
        break missingId;
      }

      id = IdRes.llTimeTaken;
      LinearLayout llTimeTaken = (LinearLayout) k0.E(id,rootView);
      if (llTimeTaken == null) {
        break missingId;
      }

      id = IdRes.lrPreviousNext;
      ConstraintLayout lrPreviousNext = (ConstraintLayout) k0.E(id,rootView);
      if (lrPreviousNext == null) {
        break missingId;
      }

      id = IdRes.mScroll;
      ScrollView mScroll = (ScrollView) k0.E(id,rootView);
      if (mScroll == null) {
        break missingId;
      }

      id = IdRes.quesCount;
      // This is kept as a plain View because its children are checked next and it is cast to
      // ConstraintLayout only when the shared binding is built. That cast throws if the included
      // root is another type.
      View quesCount = k0.E(id,rootView);
      if (quesCount == null) {
        break missingId;
      }

      // The included layout is bound in place; a missing child of it is reported against its own root.
      int quesCountChildId;
      // A null value here after the inner block means one of the included children was missing.
      CodeShareBinding binding_quesCount = null;
      // The ID of each child is recorded before its check, so a failure reports the first child
      // that is absent.
      missingQuesCountChild: {
        // Children are checked under quesCount, not under rootView. Their IDs only need to exist
        // inside the included layout.
        quesCountChildId = IdRes.pieChart;
        PieChart pieChart = (PieChart) k0.E(quesCountChildId,quesCount);
        if (pieChart == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = IdRes.tvCorrect;
        TextView tvCorrect = (TextView) k0.E(quesCountChildId,quesCount);
        if (tvCorrect == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = IdRes.tvCorrectCount;
        // This is the included layout's own copy of the tvCorrectCount ID. The top-level view with
        // the same ID is bound separately further down.
        TextView chartCorrectCount = (TextView) k0.E(quesCountChildId,quesCount);
        if (chartCorrectCount == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = IdRes.tvIncorrect;
        TextView tvIncorrect = (TextView) k0.E(quesCountChildId,quesCount);
        if (tvIncorrect == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = IdRes.tvIncorrectCount;
        TextView tvIncorrectCount = (TextView) k0.E(quesCountChildId,quesCount);
        if (tvIncorrectCount == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = IdRes.tvMarked;
        TextView tvMarked = (TextView) k0.E(quesCountChildId,quesCount);
        if (tvMarked == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = IdRes.tvMarkedText;
        TextView tvMarkedText = (TextView) k0.E(quesCountChildId,quesCount);
        if (tvMarkedText == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = IdRes.tvUnattempted;
        TextView tvUnattempted = (TextView) k0.E(quesCountChildId,quesCount);
        if (tvUnattempted == null) {
          break missingQuesCountChild;
        }

        quesCountChildId = IdRes.tvUnattemptedCount;
        TextView tvUnattemptedCount = (TextView) k0.E(quesCountChildId,quesCount);
        if (tvUnattemptedCount == null) {
          break missingQuesCountChild;
        }

        // The trailing 1 selects the layout variant held by the shared binding class.
        binding_quesCount = new CodeShareBinding((ConstraintLayout) quesCount, pieChart, tvCorrect,
            chartCorrectCount, tvIncorrect, tvIncorrectCount, tvMarked, tvMarkedText,
            tvUnattempted, tvUnattemptedCount, 1);
      }
      // A missing included child throws right away instead of breaking out to missingId. The outer
      // id would otherwise name quesCount, not the child that is actually missing.
      if (binding_quesCount == null) {
        // The name comes from the included view's resources. getResourceName throws
        // Resources.NotFoundException if the ID has no name.
        String missingQuesCountId = quesCount.getResources().getResourceName(quesCountChildId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingQuesCountId));
      }

      id = IdRes.rlBottomBar;
      RelativeLayout rlBottomBar = (RelativeLayout) k0.E(id,rootView);
      if (rlBottomBar == null) {
        break missingId;
      }

      id = IdRes.rlLeftSideIcon;
      RelativeLayout rlLeftSideIcon = (RelativeLayout) k0.E(id,rootView);
      if (rlLeftSideIcon == null) {
        break missingId;
      }

      id = IdRes.rlMainLayout;
      RelativeLayout rlMainLayout = (RelativeLayout) k0.E(id,rootView);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = IdRes.rvNumbers;
      RecyclerView rvNumbers = (RecyclerView) k0.E(id,rootView);
      if (rvNumbers == null) {
        break missingId;
      }

      id = IdRes.sectionView;
      RecyclerView sectionView = (RecyclerView) k0.E(id,rootView);
      if (sectionView == null) {
        break missingId;
      }

      // There is no lookup here. The root itself is the sliding panel, and this cast throws
      // ClassCastException if the layout's root is some other type.
      SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) rootView;

      id = IdRes.swAutoSwipe;
      SwitchCompat swAutoSwipe = (SwitchCompat) k0.E(id,rootView);
      if (swAutoSwipe == null) {
        break missingId;
      }

      id = IdRes.tabs;
      TabLayout tabs = (TabLayout) k0.E(id,rootView);
      if (tabs == null) {
        break missingId;
      }

      id = IdRes.tabsGridList;
      CustomTabLayout tabsGridList = (CustomTabLayout) k0.E(id,rootView);
      if (tabsGridList == null) {
        break missingId;
      }

      id = IdRes.toolbar;
      RelativeLayout toolbar = (RelativeLayout) k0.E(id,rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = IdRes.toolbar2;
      RelativeLayout toolbar2 = (RelativeLayout) k0.E(id,rootView);
      if (toolbar2 == null) {
        break missingId;
      }

      id = IdRes.tvAttemptedCount;
      TextView tvAttemptedCount = (TextView) k0.E(id,rootView);
      if (tvAttemptedCount == null) {
        break missingId;
      }

      id = IdRes.tvAttemptedCountTestOption;
      TextView tvAttemptedCountTestOption = (TextView) k0.E(id,rootView);
      if (tvAttemptedCountTestOption == null) {
        break missingId;
      }

      id = IdRes.tvAttemptedLabel;
      TextView tvAttemptedLabel = (TextView) k0.E(id,rootView);
      if (tvAttemptedLabel == null) {
        break missingId;
      }

      id = IdRes.tvContentTitle;
      TextView tvContentTitle = (TextView) k0.E(id,rootView);
      if (tvContentTitle == null) {
        break missingId;
      }

      // This is the top-level view with this ID, distinct from chartCorrectCount inside the
      // included layout.
      id = IdRes.tvCorrectCount;
      TextView tvCorrectCount = (TextView) k0.E(id,rootView);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = IdRes.tvCorrectLabel;
      TextView tvCorrectLabel = (TextView) k0.E(id,rootView);
      if (tvCorrectLabel == null) {
        break missingId;
      }

      id = IdRes.tvEndTest;
      TextView tvEndTest = (TextView) k0.E(id,rootView);
      if (tvEndTest == null) {
        break missingId;
      }

      id = IdRes.tvEndingOnLabel;
      TextView tvEndingOnLabel = (TextView) k0.E(id,rootView);
      if (tvEndingOnLabel == null) {
        break missingId;
      }

      id = IdRes.tvGrid;
      TextView tvGrid = (TextView) k0.E(id,rootView);
      if (tvGrid == null) {
        break missingId;
      }

      id = IdRes.tvList;
      TextView tvList = (TextView) k0.E(id,rootView);
      if (tvList == null) {
        break missingId;
      }

      id = IdRes.tvMarkedCountTestOption;
      TextView tvMarkedCountTestOption = (TextView) k0.E(id,rootView);
      if (tvMarkedCountTestOption == null) {
        break missingId;
      }

      id = IdRes.tvMarkedLabel;
      TextView tvMarkedLabel = (TextView) k0.E(id,rootView);
      if (tvMarkedLabel == null) {
        break missingId;
      }

      id = IdRes.tvNext;
      TextView tvNext = (TextView) k0.E(id,rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = IdRes.tvNextItem;
      TextView tvNextItem = (TextView) k0.E(id,rootView);
      if (tvNextItem == null) {
        break missingId;
      }

      id = IdRes.tvResetTest;
      TextView tvResetTest = (TextView) k0.E(id,rootView);
      if (tvResetTest == null) {
        break missingId;
      }

      id = IdRes.tvResumeTest;
      TextView tvResumeTest = (TextView) k0.E(id,rootView);
      if (tvResumeTest == null) {
        break missingId;
      }

      id = IdRes.tvResumeTest1;
      TextView tvResumeTest1 = (TextView) k0.E(id,rootView);
      if (tvResumeTest1 == null) {
        break missingId;
      }

      id = IdRes.tvScore;
      TextView tvScore = (TextView) k0.E(id,rootView);
      if (tvScore == null) {
        break missingId;
      }

      id = IdRes.tvStartingOnLabel;
      TextView tvStartingOnLabel = (TextView) k0.E(id,rootView);
      if (tvStartingOnLabel == null) {
        break missingId;
      }

      id = IdRes.tvSubmitTest;
      TextView tvSubmitTest = (TextView) k0.E(id,rootView);
      if (tvSubmitTest == null) {
        break missingId;
      }

      id = IdRes.tvSubmitTest1;
      TextView tvSubmitTest1 = (TextView) k0.E(id,rootView);
      if (tvSubmitTest1 == null) {
        break missingId;
      }

      id = IdRes.tvSwipe;
      TextView tvSwipe = (TextView) k0.E(id,rootView);
      if (tvSwipe == null) {
        break missingId;
      }

      id = IdRes.tvTimeLabel;
      TextView tvTimeLabel = (TextView) k0.E(id,rootView);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = IdRes.tvTimeLeft;
      TextView tvTimeLeft = (TextView) k0.E(id,rootView);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = IdRes.tvTimeLeftLabel;
      TextView tvTimeLeftLabel = (TextView) k0.E(id,rootView);
      if (tvTimeLeftLabel == null) {
        break missingId;
      }

      id = IdRes.tvTimer;
      TextView tvTimer = (TextView) k0.E(id,rootView);
      if (tvTimer == null) {
        break missingId;
      }

      id = IdRes.tvUpNext;
      TextView tvUpNext = (TextView) k0.E(id,rootView);
      if (tvUpNext == null) {
        break missingId;
      }

      id = IdRes.tvunAttemptedCountTestOption;
      TextView tvunAttemptedCountTestOption = (TextView) k0.E(id,rootView);
      if (tvunAttemptedCountTestOption == null) {
        break missingId;
      }

      id = IdRes.v1;
      View v1 = k0.E(id,rootView);
      if (v1 == null) {
        break missingId;
      }

      id = IdRes.viewPager;
      // The layout must use this exact ViewPager subclass, or the cast fails.
      NonSwipeableViewPager viewPager = (NonSwipeableViewPager) k0.E(id,rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = IdRes.viewSeparator;
      View viewSeparator = k0.E(id,rootView);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as slidingPanel.
      return new ActivityTestBinding(slidingPanel, animationView, gridView, ivBackButton, ivOpen,
          ivPrevious, ivSettings, ivShowMore, ivSubmit, line, lineSeparator, llMain, llSec,
          llTimeLeftOption, mScroll, binding_quesCount, rlLeftSideIcon, sectionView,
          slidingPanel, swAutoSwipe, tabs, tabsGridList, toolbar, toolbar2, tvEndTest, tvGrid,
          tvList, tvNext, tvResumeTest, tvResumeTest1, tvSubmitTest, tvSubmitTest1, tvTimeLeft,
          v1, viewSeparator);
    }
    // This is reached only through a break from missingId, so id is the ID of the absent view.
    // getResourceName throws Resources.NotFoundException if that ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
