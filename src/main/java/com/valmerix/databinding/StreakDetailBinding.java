/*
 * Binds the streak_detail screen: a LinearLayout root under which bind finds every child by ID.
 * For seven included sub-layouts, bind calls the matching binding's own bind and stores that
 * binding object instead of the raw view. The result exposes the scroll container, header buttons,
 * statistics cards, four recycler views, weekday labels with their marker views, and several count
 * texts. inflate builds the tree from R.layout.streak_detail and routes through bind. bind either
 * returns with every field set or stops at the first failure, which is either its own missing-ID
 * NullPointerException or an exception from an included layout's bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;

/**
 * Binding for layout streak_detail.xml.
 */
public final class StreakDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding object rather than the include's view. bind builds it from the include root
   * with ApplauseBinding.bind.
   */
  @NonNull
  public final ApplauseBinding applause;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final CardView cvLearningStats;

  @NonNull
  public final CardView cvStreakLeaderBoard;

  /**
   * Built with StreakDailyGoalBinding.bind, so when this binding comes from bind it carries a
   * non-null progressBar and minutesText.
   */
  @NonNull
  public final StreakDailyGoalBinding dailyGoalLayout;

  @NonNull
  public final LottieAnimationView fireAnimation;

  /**
   * goalCardLayout, latstAchievments, reactivateStreak and streakProgress are binding objects in
   * the same way, each made by its included layout's bind from the view found under that ID.
   */
  @NonNull
  public final FirstDayBinding firstDay;

  @NonNull
  public final StreakGoalCardBinding goalCardLayout;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LatstAchievmentsBinding latstAchievments;

  @NonNull
  public final LinearLayout llDocVideoViewed;

  @NonNull
  public final LinearLayout llLearningTime;

  @NonNull
  public final LinearLayout llRecommendedContent;

  @NonNull
  public final LinearLayout llRecommendedTests;

  @NonNull
  public final LinearLayout llTestAttempted;

  @NonNull
  public final NestedScrollView mScroll;

  @NonNull
  public final ReactivateStreakBinding reactivateStreak;

  /**
   * This field and the other three RecyclerView fields are only found and stored. No adapter or
   * layout manager is set in this class, so callers must set them before the lists show anything.
   */
  @NonNull
  public final RecyclerView rvAttendenceDays;

  @NonNull
  public final RecyclerView rvRecommendedContent;

  @NonNull
  public final RecyclerView rvRecommendedTests;

  @NonNull
  public final RecyclerView rvStreakLeaderBoard;

  @NonNull
  public final StreakProgressBinding streakProgress;

  @NonNull
  public final TextView todayTimeText;

  /**
   * The seven day labels, tvMon through tvSun, are declared in alphabetical rather than week
   * order. Each has a View field further down for the same day.
   */
  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLabelDocuments;

  @NonNull
  public final TextView tvLabelTests;

  @NonNull
  public final TextView tvLongestStreak;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvStreakCount;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final TextView tvTotalDocs;

  @NonNull
  public final TextView tvTotalMinutes;

  @NonNull
  public final TextView tvTotalTests;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWed;

  @NonNull
  public final TextView tvnDays;

  /**
   * Day marker views, typed as plain View, so a view of any class carrying the ID is accepted
   * without a cast failure.
   */
  @NonNull
  public final View vFri;

  @NonNull
  public final View vMon;

  @NonNull
  public final View vSat;

  @NonNull
  public final View vSun;

  @NonNull
  public final View vThus;

  @NonNull
  public final View vTue;

  @NonNull
  public final View vWed;

  /**
   * Takes fifty arguments by position and stores each as given. Many share the TextView or View
   * type, so two swapped day fields still compile and silently bind the wrong views. Keep this
   * order in step with the single call at the end of bind.
   */
  public StreakDetailBinding(@NonNull LinearLayout rootView, @NonNull ApplauseBinding applause, @NonNull LinearLayout badgeLayout, @NonNull CardView cvLearningStats, @NonNull CardView cvStreakLeaderBoard, @NonNull StreakDailyGoalBinding dailyGoalLayout, @NonNull LottieAnimationView fireAnimation, @NonNull FirstDayBinding firstDay, @NonNull StreakGoalCardBinding goalCardLayout, @NonNull ImageView ivBackButton, @NonNull ImageView ivInfo, @NonNull LatstAchievmentsBinding latstAchievments, @NonNull LinearLayout llDocVideoViewed, @NonNull LinearLayout llLearningTime, @NonNull LinearLayout llRecommendedContent, @NonNull LinearLayout llRecommendedTests, @NonNull LinearLayout llTestAttempted, @NonNull NestedScrollView mScroll, @NonNull ReactivateStreakBinding reactivateStreak, @NonNull RecyclerView rvAttendenceDays, @NonNull RecyclerView rvRecommendedContent, @NonNull RecyclerView rvRecommendedTests, @NonNull RecyclerView rvStreakLeaderBoard, @NonNull StreakProgressBinding streakProgress, @NonNull TextView todayTimeText, @NonNull TextView tvFri, @NonNull TextView tvHeading, @NonNull TextView tvLabelDocuments, @NonNull TextView tvLabelTests, @NonNull TextView tvLongestStreak, @NonNull TextView tvMon, @NonNull TextView tvSat, @NonNull TextView tvStreakCount, @NonNull TextView tvSun, @NonNull TextView tvThu, @NonNull TextView tvTitle, @NonNull TextView tvTotalDays, @NonNull TextView tvTotalDocs, @NonNull TextView tvTotalMinutes, @NonNull TextView tvTotalTests, @NonNull TextView tvTue, @NonNull TextView tvWed, @NonNull TextView tvnDays, @NonNull View vFri, @NonNull View vMon, @NonNull View vSat, @NonNull View vSun, @NonNull View vThus, @NonNull View vTue, @NonNull View vWed) {
    this.rootView = rootView;
    this.applause = applause;
    this.badgeLayout = badgeLayout;
    this.cvLearningStats = cvLearningStats;
    this.cvStreakLeaderBoard = cvStreakLeaderBoard;
    this.dailyGoalLayout = dailyGoalLayout;
    this.fireAnimation = fireAnimation;
    this.firstDay = firstDay;
    this.goalCardLayout = goalCardLayout;
    this.ivBackButton = ivBackButton;
    this.ivInfo = ivInfo;
    this.latstAchievments = latstAchievments;
    this.llDocVideoViewed = llDocVideoViewed;
    this.llLearningTime = llLearningTime;
    this.llRecommendedContent = llRecommendedContent;
    this.llRecommendedTests = llRecommendedTests;
    this.llTestAttempted = llTestAttempted;
    this.mScroll = mScroll;
    this.reactivateStreak = reactivateStreak;
    this.rvAttendenceDays = rvAttendenceDays;
    this.rvRecommendedContent = rvRecommendedContent;
    this.rvRecommendedTests = rvRecommendedTests;
    this.rvStreakLeaderBoard = rvStreakLeaderBoard;
    this.streakProgress = streakProgress;
    this.todayTimeText = todayTimeText;
    this.tvFri = tvFri;
    this.tvHeading = tvHeading;
    this.tvLabelDocuments = tvLabelDocuments;
    this.tvLabelTests = tvLabelTests;
    this.tvLongestStreak = tvLongestStreak;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvStreakCount = tvStreakCount;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTitle = tvTitle;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalDocs = tvTotalDocs;
    this.tvTotalMinutes = tvTotalMinutes;
    this.tvTotalTests = tvTotalTests;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
    this.tvnDays = tvnDays;
    this.vFri = vFri;
    this.vMon = vMon;
    this.vSat = vSat;
    this.vSun = vSun;
    this.vThus = vThus;
    this.vTue = vTue;
    this.vWed = vWed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed as rootView, which is the top of the inflated streak_detail
    // tree, not mScroll.
    return rootView;
  }

  @NonNull
  public static StreakDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams and nothing is
    // attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. Passing true would
    // return the parent instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.streak_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the parent must then be non-null, because
      // addView is called on it with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the block it still holds the ID
    // that failed. The code after the block turns that ID into its resource name.
    int id;
    missingId: {
      id = R.id.applause;
      // Include roots are fetched as plain View, because their class comes from the included
      // layout, and are then handed to that layout's bind.
      View applause = ViewBindings.findChildViewById(rootView, id);
      if (applause == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later lookup. If the applause include lacks a
      // view while badgeLayout is also missing, the failure from this call comes first. It
      // propagates straight out of this method and skips the missing-ID message below.
      ApplauseBinding binding_applause = ApplauseBinding.bind(applause);

      id = R.id.badgeLayout;
      LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.cvLearningStats;
      CardView cvLearningStats = ViewBindings.findChildViewById(rootView, id);
      if (cvLearningStats == null) {
        break missingId;
      }

      id = R.id.cvStreakLeaderBoard;
      CardView cvStreakLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (cvStreakLeaderBoard == null) {
        break missingId;
      }

      id = R.id.dailyGoalLayout;
      View dailyGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyGoalLayout == null) {
        break missingId;
      }
      // StreakDailyGoalBinding.bind throws its own NullPointerException, naming progressBar or
      // minutesText, when the include lacks one. That ends this bind before fireAnimation is
      // looked up.
      StreakDailyGoalBinding binding_dailyGoalLayout = StreakDailyGoalBinding.bind(dailyGoalLayout);

      id = R.id.fireAnimation;
      // The LottieAnimationView is only found and stored; nothing here starts or configures an
      // animation.
      LottieAnimationView fireAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fireAnimation == null) {
        break missingId;
      }

      id = R.id.firstDay;
      View firstDay = ViewBindings.findChildViewById(rootView, id);
      if (firstDay == null) {
        break missingId;
      }
      // Same pattern as applause: a missing firstDay root breaks out with id set to R.id.firstDay,
      // while a fault inside it surfaces from FirstDayBinding.bind.
      FirstDayBinding binding_firstDay = FirstDayBinding.bind(firstDay);

      id = R.id.goalCardLayout;
      View goalCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalCardLayout == null) {
        break missingId;
      }
      StreakGoalCardBinding binding_goalCardLayout = StreakGoalCardBinding.bind(goalCardLayout);

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.latstAchievments;
      View latstAchievments = ViewBindings.findChildViewById(rootView, id);
      if (latstAchievments == null) {
        break missingId;
      }
      LatstAchievmentsBinding binding_latstAchievments = LatstAchievmentsBinding.bind(latstAchievments);

      id = R.id.llDocVideoViewed;
      LinearLayout llDocVideoViewed = ViewBindings.findChildViewById(rootView, id);
      if (llDocVideoViewed == null) {
        break missingId;
      }

      id = R.id.llLearningTime;
      LinearLayout llLearningTime = ViewBindings.findChildViewById(rootView, id);
      if (llLearningTime == null) {
        break missingId;
      }

      id = R.id.llRecommendedContent;
      LinearLayout llRecommendedContent = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedContent == null) {
        break missingId;
      }

      id = R.id.llRecommendedTests;
      LinearLayout llRecommendedTests = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedTests == null) {
        break missingId;
      }

      id = R.id.llTestAttempted;
      LinearLayout llTestAttempted = ViewBindings.findChildViewById(rootView, id);
      if (llTestAttempted == null) {
        break missingId;
      }

      id = R.id.mScroll;
      NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.reactivateStreak;
      // A view found under R.id.reactivateStreak is always bound as a ReactivateStreakBinding. Any
      // other layout placed under that ID must satisfy that class's bind.
      View reactivateStreak = ViewBindings.findChildViewById(rootView, id);
      if (reactivateStreak == null) {
        break missingId;
      }
      ReactivateStreakBinding binding_reactivateStreak = ReactivateStreakBinding.bind(reactivateStreak);

      id = R.id.rvAttendenceDays;
      RecyclerView rvAttendenceDays = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendenceDays == null) {
        break missingId;
      }

      id = R.id.rvRecommendedContent;
      RecyclerView rvRecommendedContent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedContent == null) {
        break missingId;
      }

      id = R.id.rvRecommendedTests;
      RecyclerView rvRecommendedTests = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedTests == null) {
        break missingId;
      }

      id = R.id.rvStreakLeaderBoard;
      RecyclerView rvStreakLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvStreakLeaderBoard == null) {
        break missingId;
      }

      id = R.id.streakProgress;
      View streakProgress = ViewBindings.findChildViewById(rootView, id);
      if (streakProgress == null) {
        break missingId;
      }
      // streakProgress is the last include bound. Every lookup after it fetches a view directly
      // and can only fail through the missing-ID path.
      StreakProgressBinding binding_streakProgress = StreakProgressBinding.bind(streakProgress);

      id = R.id.todayTimeText;
      TextView todayTimeText = ViewBindings.findChildViewById(rootView, id);
      if (todayTimeText == null) {
        break missingId;
      }

      id = R.id.tvFri;
      TextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLabelDocuments;
      TextView tvLabelDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDocuments == null) {
        break missingId;
      }

      id = R.id.tvLabelTests;
      TextView tvLabelTests = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTests == null) {
        break missingId;
      }

      id = R.id.tvLongestStreak;
      TextView tvLongestStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestStreak == null) {
        break missingId;
      }

      // Day lookups follow the alphabetical field order, so tvFri is checked before tvMon. If both
      // tvMon and tvSun are absent, the message names tvMon.
      id = R.id.tvMon;
      TextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tvSat;
      TextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tvStreakCount;
      TextView tvStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakCount == null) {
        break missingId;
      }

      id = R.id.tvSun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvThu;
      TextView tvThu = ViewBindings.findChildViewById(rootView, id);
      if (tvThu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalDays;
      TextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = R.id.tvTotalDocs;
      TextView tvTotalDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDocs == null) {
        break missingId;
      }

      id = R.id.tvTotalMinutes;
      TextView tvTotalMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMinutes == null) {
        break missingId;
      }

      id = R.id.tvTotalTests;
      TextView tvTotalTests = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTests == null) {
        break missingId;
      }

      id = R.id.tvTue;
      TextView tvTue = ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = R.id.tvWed;
      TextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      // tvnDays is looked up separately from tvTotalDays. Both are required, so a layout with only
      // one of them fails here or earlier.
      id = R.id.tvnDays;
      TextView tvnDays = ViewBindings.findChildViewById(rootView, id);
      if (tvnDays == null) {
        break missingId;
      }

      id = R.id.vFri;
      View vFri = ViewBindings.findChildViewById(rootView, id);
      if (vFri == null) {
        break missingId;
      }

      id = R.id.vMon;
      View vMon = ViewBindings.findChildViewById(rootView, id);
      if (vMon == null) {
        break missingId;
      }

      id = R.id.vSat;
      View vSat = ViewBindings.findChildViewById(rootView, id);
      if (vSat == null) {
        break missingId;
      }

      id = R.id.vSun;
      View vSun = ViewBindings.findChildViewById(rootView, id);
      if (vSun == null) {
        break missingId;
      }

      // The lookup uses the ID vThus exactly. A layout ID spelled any other way is not found, and
      // bind ends here with that name in the message.
      id = R.id.vThus;
      View vThus = ViewBindings.findChildViewById(rootView, id);
      if (vThus == null) {
        break missingId;
      }

      id = R.id.vTue;
      View vTue = ViewBindings.findChildViewById(rootView, id);
      if (vTue == null) {
        break missingId;
      }

      id = R.id.vWed;
      View vWed = ViewBindings.findChildViewById(rootView, id);
      if (vWed == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind has succeeded. The root cast comes last, so
      // a root that is not a LinearLayout fails with ClassCastException only after all children
      // were found.
      return new StreakDetailBinding((LinearLayout) rootView, binding_applause, badgeLayout, cvLearningStats, cvStreakLeaderBoard, binding_dailyGoalLayout, fireAnimation, binding_firstDay, binding_goalCardLayout, ivBackButton, ivInfo, binding_latstAchievments, llDocVideoViewed, llLearningTime, llRecommendedContent, llRecommendedTests, llTestAttempted, mScroll, binding_reactivateStreak, rvAttendenceDays, rvRecommendedContent, rvRecommendedTests, rvStreakLeaderBoard, binding_streakProgress, todayTimeText, tvFri, tvHeading, tvLabelDocuments, tvLabelTests, tvLongestStreak, tvMon, tvSat, tvStreakCount, tvSun, tvThu, tvTitle, tvTotalDays, tvTotalDocs, tvTotalMinutes, tvTotalTests, tvTue, tvWed, tvnDays, vFri, vMon, vSat, vSun, vThus, vTue, vWed);
    }
    // Runs only after a break. For example, if tvWed is the first absent view, the message ends
    // with the resource name for R.id.tvWed in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
