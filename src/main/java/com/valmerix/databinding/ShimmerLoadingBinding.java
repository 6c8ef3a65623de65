/*
 * Covers four layouts with one class. Each of its four constructors fixes variant to 0, 1, 2 or 3
 * and fills the same thirteen slots with views or nested bindings of different types, which is why
 * most slots are typed View, ViewGroup or Object. getRoot() picks the root by variant: rootLayout
 * as ConstraintLayout for 0, shimmerLayout for 1, and rootLayout as LinearLayout through
 * getContentLayout() for 2, 3 and any other value. After storing the slots, each constructor
 * searches that root for the same ten optional views, each null when absent. The class has no
 * factory method, so callers find the views and pick a constructor themselves.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ShimmerLoadingBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootLayout;
  @NonNull
  public final Object imageView;

  @NonNull
  public final View scrollView;

  /**
   * shimmerLayout is the one slot that gets the same concrete type, RelativeLayout, from all four
   * constructors. In variant 1 it is the root.
   */
  @NonNull
  public final RelativeLayout shimmerLayout;
  @NonNull
  public final Object tvStatus;

  @NonNull
  public final ViewGroup recyclerView;

  @NonNull
  public final Object extraBinding;

  @NonNull
  public final Object shimmerFrame;
  @NonNull
  public final View progressView;

  @NonNull
  public final Object progressViewSecond;
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;
  // Selects which layout this binding was built for and so the type of the root view.
  public final int variant;

  @NonNull
  public final View tvMessage;
  public final CardView cardView;
  public final LinearLayout layoutCompleted;
  public final LinearLayout llSteps;
  public final ProgressBar progressBar;
  /**
   * progressIndicator is typed View, so a view of any type with that ID fits without a cast.
   */
  public final View progressIndicator;
  public final RecyclerView rvActivation;
  public final TextView tvCongratsMessage;
  public final TextView tvCongratsTitle;
  public final TextView tvGreeting;
  public final TextView tvProgress;


  @NonNull
  @Override
  public View getRoot() {
    // Variant 0 casts rootLayout to ConstraintLayout, which holds because only the first
    // constructor sets 0 and it takes a ConstraintLayout. Variant 1 returns shimmerLayout with no
    // cast.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootLayout;
      case 1:
        return shimmerLayout;
      case 2:
        // Variants 2 and 3 share getContentLayout(), whose branches both cast rootLayout to
        // LinearLayout, the type both of those constructors accept.
        return getContentLayout();
      case 3:
      default:
        return getContentLayout();
    }
  }

  public ShimmerLoadingBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull ExploreOptionsBinding imageView,
                                @NonNull ProgressBar progressView,
                                @NonNull ProgressBar progressViewSecond,
                                @NonNull RecyclerView recyclerView,
                                @NonNull NestedScrollView scrollView,
                                @NonNull ShimmerFrameLayout shimmerFrame,
                                @NonNull TextView tvTitle,
                                @NonNull RelativeLayout shimmerLayout,
                                @NonNull HeaderBinding extraBinding,
                                @NonNull TextView tvSubtitle,
                                @NonNull TextView tvMessage, 
                                @NonNull TextView tvStatus) {
    // variant must be set before the lookups below, because getRoot() switches on it to choose
    // where they search.
    this.variant = 0;
    this.rootLayout = rootLayout;
    // In this variant imageView holds a whole ExploreOptionsBinding and extraBinding a
    // HeaderBinding, not views.
    this.imageView = imageView;
    this.progressView = progressView;
    this.progressViewSecond = progressViewSecond;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shimmerFrame = shimmerFrame;
    this.tvTitle = tvTitle;
    this.shimmerLayout = shimmerLayout;
    this.extraBinding = extraBinding;
    this.tvSubtitle = tvSubtitle;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
    // Each optional lookup searches under getRoot(); in variant 0 that is the ConstraintLayout
    // passed as rootLayout.
    this.cardView = ViewBindings.findChildViewById(getRoot(), R.id.cardView);
    this.layoutCompleted = ViewBindings.findChildViewById(getRoot(), R.id.layoutCompleted);
    this.llSteps = ViewBindings.findChildViewById(getRoot(), R.id.llSteps);
    this.progressBar = ViewBindings.findChildViewById(getRoot(), R.id.progressBar);
    this.progressIndicator = ViewBindings.findChildViewById(getRoot(), R.id.progressIndicator);
    this.rvActivation = ViewBindings.findChildViewById(getRoot(), R.id.rvActivation);
    this.tvCongratsMessage = ViewBindings.findChildViewById(getRoot(), R.id.tvCongratsMessage);
    this.tvCongratsTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvCongratsTitle);
    this.tvGreeting = ViewBindings.findChildViewById(getRoot(), R.id.tvGreeting);
    this.tvProgress = ViewBindings.findChildViewById(getRoot(), R.id.tvProgress);
  }

  public ShimmerLoadingBinding(@NonNull RelativeLayout shimmerLayout,
      @NonNull CardView rootLayout, @NonNull CardView progressView,
      @NonNull ReportAndListItemBinding progressViewSecond,
      @NonNull ReminderDeleteBinding shimmerFrame,
      @NonNull LinearLayout tvMessage, @NonNull NestedScrollView scrollView,
      @NonNull ExploreOptionsBinding imageView, @NonNull CardFooterBinding tvStatus,
      @NonNull RecyclerView recyclerView, @NonNull FilterCategoryBinding extraBinding,
      @NonNull TextView tvTitle, @NonNull TextView tvSubtitle) {
    // In variant 1 the root is shimmerLayout, while rootLayout holds a CardView that getRoot()
    // does not return for this variant.
    this.variant = 1;
    this.shimmerLayout = shimmerLayout;
    this.rootLayout = rootLayout;
    this.progressView = progressView;
    // Five slots here hold nested bindings rather than views: progressViewSecond, shimmerFrame,
    // imageView, tvStatus and extraBinding. Callers must cast to the binding type they expect.
    this.progressViewSecond = progressViewSecond;
    this.shimmerFrame = shimmerFrame;
    // tvMessage receives a LinearLayout in this variant, which fits because the field is typed
    // View.
    this.tvMessage = tvMessage;
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.tvStatus = tvStatus;
    this.recyclerView = recyclerView;
    this.extraBinding = extraBinding;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.cardView = ViewBindings.findChildViewById(getRoot(), R.id.cardView);
    this.layoutCompleted = ViewBindings.findChildViewById(getRoot(), R.id.layoutCompleted);
    this.llSteps = ViewBindings.findChildViewById(getRoot(), R.id.llSteps);
    this.progressBar = ViewBindings.findChildViewById(getRoot(), R.id.progressBar);
    this.progressIndicator = ViewBindings.findChildViewById(getRoot(), R.id.progressIndicator);
    this.rvActivation = ViewBindings.findChildViewById(getRoot(), R.id.rvActivation);
    this.tvCongratsMessage = ViewBindings.findChildViewById(getRoot(), R.id.tvCongratsMessage);
    this.tvCongratsTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvCongratsTitle);
    this.tvGreeting = ViewBindings.findChildViewById(getRoot(), R.id.tvGreeting);
    this.tvProgress = ViewBindings.findChildViewById(getRoot(), R.id.tvProgress);
  }

  public ShimmerLoadingBinding(
          @NonNull LinearLayout rootLayout, @NonNull ImageView imageView,
          @NonNull LinearLayout progressView, @NonNull LinearLayout progressViewSecond,
          @NonNull CircularProgressIndicator scrollView,
          @NonNull RelativeLayout shimmerLayout, @NonNull RelativeLayout shimmerFrame,
          @NonNull RecyclerView recyclerView,
          @NonNull TextView tvTitle, @NonNull TextView tvSubtitle,
          @NonNull TextView tvMessage, @NonNull TextView tvStatus,
          @NonNull TextView extraBinding) {
    // Variant 2 roots at rootLayout, a LinearLayout. Here scrollView holds a
    // CircularProgressIndicator, which its View type allows.
    this.variant = 2;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.progressView = progressView;
    this.progressViewSecond = progressViewSecond;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.shimmerFrame = shimmerFrame;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
    this.extraBinding = extraBinding;
    this.cardView = ViewBindings.findChildViewById(getRoot(), R.id.cardView);
    this.layoutCompleted = ViewBindings.findChildViewById(getRoot(), R.id.layoutCompleted);
    this.llSteps = ViewBindings.findChildViewById(getRoot(), R.id.llSteps);
    this.progressBar = ViewBindings.findChildViewById(getRoot(), R.id.progressBar);
    this.progressIndicator = ViewBindings.findChildViewById(getRoot(), R.id.progressIndicator);
    this.rvActivation = ViewBindings.findChildViewById(getRoot(), R.id.rvActivation);
    this.tvCongratsMessage = ViewBindings.findChildViewById(getRoot(), R.id.tvCongratsMessage);
    this.tvCongratsTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvCongratsTitle);
    this.tvGreeting = ViewBindings.findChildViewById(getRoot(), R.id.tvGreeting);
    this.tvProgress = ViewBindings.findChildViewById(getRoot(), R.id.tvProgress);
  }

  public ShimmerLoadingBinding(
          @NonNull LinearLayout rootLayout, @NonNull CardView imageView,
          @NonNull RelativeLayout shimmerLayout, @NonNull ProgressBar progressView,
          @NonNull RelativeLayout progressViewSecond,
          @NonNull RelativeLayout recyclerView,
          @NonNull RelativeLayout scrollView, @NonNull TextView tvTitle,
          @NonNull TextView tvSubtitle, @NonNull TextView tvMessage,
          @NonNull TextView tvStatus, @NonNull TextView shimmerFrame,
          @NonNull TextView extraBinding) {
    // Variant 3 also roots at rootLayout as a LinearLayout. Here shimmerFrame and extraBinding
    // receive TextViews.
    this.variant = 3;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.shimmerLayout = shimmerLayout;
    this.progressView = progressView;
    this.progressViewSecond = progressViewSecond;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
    this.shimmerFrame = shimmerFrame;
    this.extraBinding = extraBinding;
    this.cardView = ViewBindings.findChildViewById(getRoot(), R.id.cardView);
    this.layoutCompleted = ViewBindings.findChildViewById(getRoot(), R.id.layoutCompleted);
    this.llSteps = ViewBindings.findChildViewById(getRoot(), R.id.llSteps);
    this.progressBar = ViewBindings.findChildViewById(getRoot(), R.id.progressBar);
    this.progressIndicator = ViewBindings.findChildViewById(getRoot(), R.id.progressIndicator);
    this.rvActivation = ViewBindings.findChildViewById(getRoot(), R.id.rvActivation);
    this.tvCongratsMessage = ViewBindings.findChildViewById(getRoot(), R.id.tvCongratsMessage);
    this.tvCongratsTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvCongratsTitle);
    this.tvGreeting = ViewBindings.findChildViewById(getRoot(), R.id.tvGreeting);
    this.tvProgress = ViewBindings.findChildViewById(getRoot(), R.id.tvProgress);
  }

  @NonNull
  public LinearLayout getContentLayout() {
    // Both branches cast rootLayout to LinearLayout. Calling this on a variant 0 or 1 object
    // throws ClassCastException, since rootLayout is then a ConstraintLayout or a CardView.
    switch (variant) {
      case 2:
        return (LinearLayout) rootLayout;
      case 3:
      default:
        return (LinearLayout) rootLayout;
    }
  }

}
