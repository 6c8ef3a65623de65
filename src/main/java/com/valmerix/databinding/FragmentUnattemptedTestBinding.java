/*
 * Binds the views of the fragment_unattempted_test layout to typed fields. inflate builds the tree
 * and hands its root to bind. bind looks up 27 ids in a fixed order, wraps the six included
 * sub-layouts in their own bindings, and calls the constructor with the results. The first missing
 * id ends the walk with a NullPointerException naming it. The constructor also copies the infinity
 * banner binding into two extra fields, so three names lead to the same object.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout fragment_unattempted_test.xml.
 */
public final class FragmentUnattemptedTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout attemptedBanner;

  @NonNull
  public final LinearLayout attemptedLayout;

  /**
   * Typed only as View, so callers get just the base View API. bind does the same plain lookup for
   * progressLoading, unattemptedHint and unattemptedTab.
   */
  @NonNull
  public final View attemptedTab;

  @NonNull
  public final RecyclerView attemptedTestsList;

  @NonNull
  public final LinearLayout chaptersLayout;

  @NonNull
  public final RecyclerView coursesList;

  @NonNull
  public final TextView createTestButton;

  @NonNull
  public final LinearLayout freeAttemptsLayout;

  @NonNull
  public final TextView headerTitle;

  /**
   * Nested binding built in bind from the view with id infinityBanner. adBanner and headerAdLayout
   * below are filled from this same argument.
   */
  @NonNull
  public final LayoutInfinityBannerBinding infinityBanner;

  // The header ad as the header-ad listeners name it: the infinity banner.
  public final LayoutInfinityBannerBinding adBanner;

  /**
   * Third name for the infinity banner binding. Neither this field nor adBanner is a constructor
   * parameter, and bind does no separate lookup for either.
   */
  public final LayoutInfinityBannerBinding headerAdLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView loadMoreButton;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView markedForReviewButton;

  /**
   * Like infinityBanner, the fields noDataLayout, oldInfinityBanner, placeHolderLayout,
   * reattemptBanner and weakTopicsSection are included sub-layouts stored as bindings.
   */
  @NonNull
  public final LayoutNodataBinding noDataLayout;

  @NonNull
  public final OldInfinityBannerBinding oldInfinityBanner;

  @NonNull
  public final PlaceholderLayoutBinding placeHolderLayout;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView practiceButton;

  @NonNull
  public final View progressLoading;

  @NonNull
  public final ReattemptBannerBinding reattemptBanner;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View unattemptedHint;

  @NonNull
  public final View unattemptedTab;

  @NonNull
  public final LinearLayout unattemptedTestsLayout;

  @NonNull
  public final WeakTopicsSectionBinding weakTopicsSection;

  /**
   * Receives 28 arguments: the root plus one per looked-up id. The two banner aliases are derived
   * here rather than passed in.
   */
  public FragmentUnattemptedTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout attemptedBanner, @NonNull LinearLayout attemptedLayout, @NonNull View attemptedTab, @NonNull RecyclerView attemptedTestsList, @NonNull LinearLayout chaptersLayout, @NonNull RecyclerView coursesList, @NonNull TextView createTestButton, @NonNull LinearLayout freeAttemptsLayout, @NonNull TextView headerTitle, @NonNull LayoutInfinityBannerBinding infinityBanner, @NonNull LinearLayout layoutContent, @NonNull TextView loadMoreButton, @NonNull LinearLayout loadingView, @NonNull TextView markedForReviewButton, @NonNull LayoutNodataBinding noDataLayout, @NonNull OldInfinityBannerBinding oldInfinityBanner, @NonNull PlaceholderLayoutBinding placeHolderLayout, @NonNull LinearLayout popupLayout, @NonNull TextView practiceButton, @NonNull View progressLoading, @NonNull ReattemptBannerBinding reattemptBanner, @NonNull RecyclerView rvCourses, @NonNull NestedScrollView scrollView, @NonNull View unattemptedHint, @NonNull View unattemptedTab, @NonNull LinearLayout unattemptedTestsLayout, @NonNull WeakTopicsSectionBinding weakTopicsSection) {
    this.rootView = rootView;
    this.attemptedBanner = attemptedBanner;
    this.attemptedLayout = attemptedLayout;
    this.attemptedTab = attemptedTab;
    this.attemptedTestsList = attemptedTestsList;
    this.chaptersLayout = chaptersLayout;
    this.coursesList = coursesList;
    this.createTestButton = createTestButton;
    this.freeAttemptsLayout = freeAttemptsLayout;
    this.headerTitle = headerTitle;
    // All three assignments take the same argument, so infinityBanner, adBanner and headerAdLayout
    // are the same object in every instance. Reading any of them gives the same views.
    this.infinityBanner = infinityBanner;
    this.adBanner = infinityBanner;
    this.headerAdLayout = infinityBanner;
    this.layoutContent = layoutContent;
    this.loadMoreButton = loadMoreButton;
    this.loadingView = loadingView;
    this.markedForReviewButton = markedForReviewButton;
    this.noDataLayout = noDataLayout;
    this.oldInfinityBanner = oldInfinityBanner;
    this.placeHolderLayout = placeHolderLayout;
    this.popupLayout = popupLayout;
    this.practiceButton = practiceButton;
    this.progressLoading = progressLoading;
    this.reattemptBanner = reattemptBanner;
    this.rvCourses = rvCourses;
    this.scrollView = scrollView;
    this.unattemptedHint = unattemptedHint;
    this.unattemptedTab = unattemptedTab;
    this.unattemptedTestsLayout = unattemptedTestsLayout;
    this.weakTopicsSection = weakTopicsSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnattemptedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same attach rule as the other layouts: the view is inflated with attachToRoot false and added
   * to parent afterwards only if attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static FragmentUnattemptedTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unattempted_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout's own root, not parent, whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentUnattemptedTestBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one failure exit for all 27 lookups. id always holds the id being
    // tried, so the exception names the first missing one.
    missingId: {
      id = R.id.attemptedBanner;
      LinearLayout attemptedBanner = ViewBindings.findChildViewById(rootView, id);
      if (attemptedBanner == null) {
        break missingId;
      }

      id = R.id.attemptedLayout;
      LinearLayout attemptedLayout = ViewBindings.findChildViewById(rootView, id);
      if (attemptedLayout == null) {
        break missingId;
      }

      id = R.id.attemptedTab;
      View attemptedTab = ViewBindings.findChildViewById(rootView, id);
      if (attemptedTab == null) {
        break missingId;
      }

      id = R.id.attemptedTestsList;
      RecyclerView attemptedTestsList = ViewBindings.findChildViewById(rootView, id);
      if (attemptedTestsList == null) {
        break missingId;
      }

      id = R.id.chaptersLayout;
      LinearLayout chaptersLayout = ViewBindings.findChildViewById(rootView, id);
      if (chaptersLayout == null) {
        break missingId;
      }

      id = R.id.coursesList;
      RecyclerView coursesList = ViewBindings.findChildViewById(rootView, id);
      if (coursesList == null) {
        break missingId;
      }

      id = R.id.createTestButton;
      TextView createTestButton = ViewBindings.findChildViewById(rootView, id);
      if (createTestButton == null) {
        break missingId;
      }

      id = R.id.freeAttemptsLayout;
      LinearLayout freeAttemptsLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeAttemptsLayout == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.infinityBanner;
      // Found as a plain View and then wrapped. The same two-step pattern handles every included
      // sub-layout in this method.
      View infinityBanner = ViewBindings.findChildViewById(rootView, id);
      if (infinityBanner == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method at once, before layoutContent and
      // the later ids are checked.
      LayoutInfinityBannerBinding binding_infinityBanner = LayoutInfinityBannerBinding.bind(infinityBanner);

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.loadMoreButton;
      TextView loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.markedForReviewButton;
      TextView markedForReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (markedForReviewButton == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNodataBinding binding_noDataLayout = LayoutNodataBinding.bind(noDataLayout);

      id = R.id.oldInfinityBanner;
      View oldInfinityBanner = ViewBindings.findChildViewById(rootView, id);
      if (oldInfinityBanner == null) {
        break missingId;
      }
      OldInfinityBannerBinding binding_oldInfinityBanner = OldInfinityBannerBinding.bind(oldInfinityBanner);

      id = R.id.placeHolderLayout;
      View placeHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderLayout == null) {
        break missingId;
      }
      PlaceholderLayoutBinding binding_placeHolderLayout = PlaceholderLayoutBinding.bind(placeHolderLayout);

      id = R.id.popupLayout;
      LinearLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.practiceButton;
      TextView practiceButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceButton == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      // Example: if progressLoading were absent, nineteen lookups succeed first and the break
      // fires with id set to R.id.progressLoading. rvCourses and everything after it are never
      // searched.
      View progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.reattemptBanner;
      View reattemptBanner = ViewBindings.findChildViewById(rootView, id);
      if (reattemptBanner == null) {
        break missingId;
      }
      ReattemptBannerBinding binding_reattemptBanner = ReattemptBannerBinding.bind(reattemptBanner);

      id = R.id.rvCourses;
      RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCourses == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.unattemptedHint;
      View unattemptedHint = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedHint == null) {
        break missingId;
      }

      id = R.id.unattemptedTab;
      View unattemptedTab = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedTab == null) {
        break missingId;
      }

      id = R.id.unattemptedTestsLayout;
      LinearLayout unattemptedTestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedTestsLayout == null) {
        break missingId;
      }

      id = R.id.weakTopicsSection;
      View weakTopicsSection = ViewBindings.findChildViewById(rootView, id);
      if (weakTopicsSection == null) {
        break missingId;
      }
      WeakTopicsSectionBinding binding_weakTopicsSection = WeakTopicsSectionBinding.bind(weakTopicsSection);

      // The constructor receives only binding_infinityBanner for the banner and creates the
      // adBanner and headerAdLayout references itself. The root cast is the last possible failure.
      return new FragmentUnattemptedTestBinding((LinearLayout) rootView, attemptedBanner, attemptedLayout, attemptedTab, attemptedTestsList, chaptersLayout, coursesList, createTestButton, freeAttemptsLayout, headerTitle, binding_infinityBanner, layoutContent, loadMoreButton, loadingView, markedForReviewButton, binding_noDataLayout, binding_oldInfinityBanner, binding_placeHolderLayout, popupLayout, practiceButton, progressLoading, binding_reattemptBanner, rvCourses, scrollView, unattemptedHint, unattemptedTab, unattemptedTestsLayout, binding_weakTopicsSection);
    }
    // Resource name of the failing id, so the message reads as a layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never get an instance with missing
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
