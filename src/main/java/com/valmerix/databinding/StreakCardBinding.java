/*
 * One binding type covers four differently shaped layouts. Each constructor stores its views into
 * the same generic fields and records which shape it received in viewType. getRoot uses viewType
 * to pick the field that holds the real top view, because the constructors do not all put it in
 * the same field. Every constructor ends by searching under that root for three more views, which
 * stay null when absent. bind builds only the viewType 1 shape and throws when any of its required
 * children is missing.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class StreakCardBinding implements ViewBinding {
  /**
   * Set to 0, 1, 2 or 3 by the constructor used; getRoot and getContentView switch on it. Any
   * other value would fall to getRoot's default branch, which casts rootLayout to
   * CoordinatorLayout.
   */
  public final int viewType;

  /**
   * Typed as View because the four constructors store a RadioButton, a CardView, a
   * LottieAnimationView or a FrameLayout here, so callers must check viewType before casting; the
   * other View fields vary the same way.
   */
  public final View firstOptionView;

  public final View secondOptionView;

  public final View dayCountView;

  public final View flameImage;

  public final ViewGroup progressContainer;

  public final View timeLeftView;

  public final View progressView;

  public final View textLayout1;

  public final View textLayout2;

  public final TextView progressText;

  public final ViewGroup streakContainer;

  /**
   * Not always the top view: the viewType 2 constructor stores llProgressLayout here and keeps the
   * real root in progressContainer.
   */
  public final ViewGroup rootLayout;
  /**
   * Each constructor looks these three up by id, and they are null when the layout lacks that id;
   * nothing here checks them.
   */
  public final LinearLayout contentView;
  public final LinearLayout llStreak;
  public final CardView progressCard;

  public StreakCardBinding(LinearLayout rootLayout, ImageView ivBgFlames,
      LinearLayout llProgressLayout, LinearLayout llTextandPB, RadioButton firstOptionView, RadioButton secondOptionView,
      TextView rl_timeText, TextView rlprogressText, TextView rtxt1text,
      TextView progressView, TextView tvProgress, ShimmerFrameLayout shimmerLayout) {

    // viewType and the field getRoot reads must both be assigned before the three lookups at the
    // end, because those lookups call getRoot, which switches on viewType; every constructor
    // follows this order.
    this.viewType = 0;
    this.rootLayout = rootLayout;
    this.flameImage = ivBgFlames;
    this.progressContainer = llProgressLayout;
    this.streakContainer = llTextandPB;
    this.firstOptionView = firstOptionView;
    this.secondOptionView = secondOptionView;
    this.progressText = rl_timeText;
    this.dayCountView = rlprogressText;
    this.timeLeftView = rtxt1text;
    this.progressView = progressView;
    this.textLayout1 = tvProgress;
    this.textLayout2 = shimmerLayout;
    // getRoot, for viewType 0, casts rootLayout to LinearLayout, and the search runs only below
    // that view.
    this.contentView = ViewBindings.findChildViewById(getRoot(), R.id.contentView);
    this.llStreak = ViewBindings.findChildViewById(getRoot(), R.id.llStreak);
    this.progressCard = ViewBindings.findChildViewById(getRoot(), R.id.progressCard);
  }

  public StreakCardBinding(LinearLayout rootLayout, CardView cvStreak,
      LottieAnimationView fire_animation, ImageView ivBgFlames, LinearLayout llProgressLayout,
      LinearLayout contentLayout, ProgressBar pbStreakProgress, RelativeLayout rlProgressAndText,
      RelativeLayout rl_timeText, TextView tvProgress, TextView tvStreakDays,
      TextView tvTimeLeft) {

    this.viewType = 1;
    this.rootLayout = rootLayout;
    this.firstOptionView = cvStreak;
    this.secondOptionView = fire_animation;
    this.flameImage = ivBgFlames;
    this.progressContainer = llProgressLayout;
    this.streakContainer = contentLayout;
    this.progressView = pbStreakProgress;
    this.textLayout1 = rlProgressAndText;
    this.textLayout2 = rl_timeText;
    this.progressText = tvProgress;
    this.dayCountView = tvStreakDays;
    this.timeLeftView = tvTimeLeft;
    this.contentView = ViewBindings.findChildViewById(getRoot(), R.id.contentView);
    this.llStreak = ViewBindings.findChildViewById(getRoot(), R.id.llStreak);
    this.progressCard = ViewBindings.findChildViewById(getRoot(), R.id.progressCard);
  }

  public StreakCardBinding(ConstraintLayout rootLayout, CardView cvStreak,
      LottieAnimationView fire_animation, ImageView ivBgFlames, LinearLayout llProgressLayout,
      ProgressBar pbStreakProgress, TextView rl_timeText, TextView rlprogressText,
      TextView rtxt1text, TextView textView1, TextView tvProgress,
      TextView txt1text) {

    this.viewType = 2;
    // The ConstraintLayout passed as rootLayout goes into progressContainer, and getRoot returns
    // that field for viewType 2.
    this.progressContainer = rootLayout;
    this.streakContainer = cvStreak;
    this.firstOptionView = fire_animation;
    this.flameImage = ivBgFlames;
    // rootLayout holds a LinearLayout here, so getContentView's cast still succeeds for this
    // shape.
    this.rootLayout = llProgressLayout;
    this.secondOptionView = pbStreakProgress;
    this.progressText = rl_timeText;
    this.dayCountView = rlprogressText;
    this.timeLeftView = rtxt1text;
    this.progressView = textView1;
    this.textLayout1 = tvProgress;
    this.textLayout2 = txt1text;
    this.contentView = ViewBindings.findChildViewById(getRoot(), R.id.contentView);
    this.llStreak = ViewBindings.findChildViewById(getRoot(), R.id.llStreak);
    this.progressCard = ViewBindings.findChildViewById(getRoot(), R.id.progressCard);
  }

  public StreakCardBinding(CoordinatorLayout rootLayout, ComposeView composeView,
      CardView cvStreak, AppBarLayout edebook, FrameLayout flNative, CoordinatorLayout frameLayout,
      FrameLayout frameLayout2, WebView webView, View treasureBox, CustomTabLayout tabs,
      TextView textView6, ViewPager2 viewPager) {

    this.viewType = 3;
    // For viewType 3, getRoot casts rootLayout to CoordinatorLayout, which matches the type passed
    // in here.
    this.rootLayout = rootLayout;
    this.progressContainer = composeView;
    this.streakContainer = cvStreak;
    this.flameImage = edebook;
    this.firstOptionView = flNative;
    this.secondOptionView = frameLayout;
    this.dayCountView = frameLayout2;
    this.timeLeftView = webView;
    this.progressView = treasureBox;
    this.textLayout1 = tabs;
    this.progressText = textView6;
    this.textLayout2 = viewPager;
    this.contentView = ViewBindings.findChildViewById(getRoot(), R.id.contentView);
    this.llStreak = ViewBindings.findChildViewById(getRoot(), R.id.llStreak);
    this.progressCard = ViewBindings.findChildViewById(getRoot(), R.id.progressCard);
  }

  /**
   * view must be a LinearLayout containing all ten named children; the result is always the
   * viewType 1 shape.
   */
  public static StreakCardBinding bind(View view) {

    // Looks up every required child view and reports the first missing id.
    int id = R.id.cvStreak;
    CardView cvStreak = ViewBindings.findChildViewById(view, id);
    if (cvStreak != null) {
      id = R.id.fire_animation;
      LottieAnimationView fire_animation = ViewBindings.findChildViewById(view, id);
      if (fire_animation != null) {
        id = R.id.ivBgFlames;
        ImageView ivBgFlames = ViewBindings.findChildViewById(view, id);
        if (ivBgFlames != null) {
          id = R.id.llProgressLayout;
          LinearLayout llProgressLayout = ViewBindings.findChildViewById(view, id);
          if (llProgressLayout != null) {
            // The cast runs only after the first four lookups succeed, so a root that is not a
            // LinearLayout but has those children throws ClassCastException instead of the
            // missing-view error.
            LinearLayout root = (LinearLayout) view;
            id = R.id.pbStreakProgress;
            ProgressBar pbStreakProgress = ViewBindings.findChildViewById(view, id);
            if (pbStreakProgress != null) {
              id = R.id.rlProgressAndText;
              RelativeLayout rlProgressAndText = ViewBindings.findChildViewById(view, id);
              if (rlProgressAndText != null) {
                id = R.id.rl_timeText;
                RelativeLayout rl_timeText = ViewBindings.findChildViewById(view, id);
                if (rl_timeText != null) {
                  id = R.id.tvProgress;
                  TextView tvProgress = ViewBindings.findChildViewById(view, id);
                  if (tvProgress != null) {
                    id = R.id.tvStreakDays;
                    TextView tvStreakDays = ViewBindings.findChildViewById(view, id);
                    if (tvStreakDays != null) {
                      id = R.id.tvTimeLeft;
                      TextView tvTimeLeft = ViewBindings.findChildViewById(view, id);
                      if (tvTimeLeft != null) {
                        // root is passed twice, as rootLayout and as contentLayout, so the
                        // rootLayout and streakContainer fields end up as the same object.
                        return new StreakCardBinding(root, cvStreak, fire_animation, ivBgFlames,
                            llProgressLayout, root, pbStreakProgress, rlProgressAndText, rl_timeText,
                            tvProgress, tvStreakDays, tvTimeLeft);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // if cvStreak through pbStreakProgress are present and rlProgressAndText is absent, it names
    // rlProgressAndText.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getRoot() {

    // Types 0 and 1 go through getContentView; type 2 returns progressContainer; any other value
    // returns rootLayout cast to CoordinatorLayout.
    switch (viewType) {
      case 0:
        return getContentView();
      case 1:
        return getContentView();
      case 2:
        return (ConstraintLayout) progressContainer;
      default:
        return (CoordinatorLayout) rootLayout;
    }
  }

  public final LinearLayout getContentView() {

    // Both branches cast rootLayout to LinearLayout, so the result does not depend on viewType;
    // the cast succeeds for types 0, 1 and 2, whose constructors store a LinearLayout in
    // rootLayout.
    switch (viewType) {
      case 0:
        return (LinearLayout) rootLayout;
      default:
        return (LinearLayout) rootLayout;
    }
  }
}
