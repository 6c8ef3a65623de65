/*
 * Binds the fragment_search_content layout, rooted in a NestedScrollView, and exposes its filter,
 * sort, list, shimmer and text views under field names that partly differ from their view ids.
 * inflate builds the tree and calls bind, which resolves eighteen child ids in a fixed order. Two
 * of those views, llCategoryFilter and placeholder, are wrapped in nested bindings through their
 * own bind methods. bind then calls the constructor, which makes one more lookup of its own, for
 * sortAnchor, without a null check. A missing required id stops bind with a NullPointerException
 * that names it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout fragment_search_content.xml.
 */
public final class ComparisonSection implements ViewBinding {
  /**
   * Root returned by getRoot, and the view the constructor searches for sortAnchor.
   */
  @NonNull
  public final NestedScrollView rootView;

  /** View llCategoryFilter. */
  @NonNull
  public final CategoryFilterBinding categoryFilter;

  /** View llCheckBox. */
  @NonNull
  public final LinearLayout filterLayout;

  /** View llCheckBoxAndSortBy. */
  @NonNull
  public final LinearLayout llCheckBoxAndSortBy;

  /** View llEnrolledCourses. */
  @NonNull
  public final LinearLayout emptyStateLayout;

  /** View llFilters. */
  @NonNull
  public final RelativeLayout llFilters;

  /** View placeholder. */
  @NonNull
  public final RetryLayoutBinding placeholder;

  /** View rbDocs. */
  @NonNull
  public final RadioButton rbDocs;

  /** View rbVideo. */
  @NonNull
  public final RadioButton rbVideo;

  /** View rvEnrolledCourses. */
  @NonNull
  public final RecyclerView enrolledCoursesList;

  /** View rvSort. */
  @NonNull
  public final RelativeLayout sortLayout;

  /** View rvSubCourses. */
  @NonNull
  public final RecyclerView contentList;

  /** View shimmerFrameLayout. */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /** View tvCategoryFilter. */
  @NonNull
  public final TextView categoryFilterText;

  /** View tvCoursesJoined. */
  @NonNull
  public final TextView tvCoursesJoined;

  /** View tvFilter. */
  @NonNull
  public final TextView tvFilter;

  /** View tvQuotes. */
  @NonNull
  public final TextView greetingText;
    public final View sortAnchor;

  /** View tvSearchContent. */
  @NonNull
  public final TextView tvSearchContent;

  /** View tvSort. */
  @NonNull
  public final TextView tvSort;

  /**
   * Besides the root, takes the eighteen children and nested bindings that bind resolved and
   * stores them unchecked; the extra field sortAnchor is found from rootView instead of being
   * passed in.
   */
  public ComparisonSection(@NonNull NestedScrollView rootView, @NonNull CategoryFilterBinding categoryFilter, @NonNull LinearLayout filterLayout, @NonNull LinearLayout llCheckBoxAndSortBy, @NonNull LinearLayout emptyStateLayout, @NonNull RelativeLayout llFilters, @NonNull RetryLayoutBinding placeholder, @NonNull RadioButton rbDocs, @NonNull RadioButton rbVideo, @NonNull RecyclerView enrolledCoursesList, @NonNull RelativeLayout sortLayout, @NonNull RecyclerView contentList, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView categoryFilterText, @NonNull TextView tvCoursesJoined, @NonNull TextView tvFilter, @NonNull TextView greetingText, @NonNull TextView tvSearchContent, @NonNull TextView tvSort) {
    // rootView must be assigned before the sortAnchor lookup below, because getRoot reads this
    // field; moving that lookup above this line would pass null to findChildViewById.
    this.rootView = rootView;
    this.categoryFilter = categoryFilter;
    this.filterLayout = filterLayout;
    this.llCheckBoxAndSortBy = llCheckBoxAndSortBy;
    this.emptyStateLayout = emptyStateLayout;
    this.llFilters = llFilters;
    this.placeholder = placeholder;
    this.rbDocs = rbDocs;
    this.rbVideo = rbVideo;
    this.enrolledCoursesList = enrolledCoursesList;
    this.sortLayout = sortLayout;
    this.contentList = contentList;
    this.shimmerLayout = shimmerLayout;
    this.categoryFilterText = categoryFilterText;
    this.tvCoursesJoined = tvCoursesJoined;
    this.tvFilter = tvFilter;
    this.greetingText = greetingText;
        // The result is not checked, so a missing sortAnchor leaves the field null instead of
        // failing the way bind does for its own ids.
        this.sortAnchor = ViewBindings.findChildViewById(getRoot(), R.id.sortAnchor);
    this.tvSearchContent = tvSearchContent;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparisonSection inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparisonSection inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the layout params fit the parent while the
    // addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.fragment_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparisonSection bind(@NonNull View rootView) {
    // Holds the id under lookup, so the message after the labeled block names the first view that
    // was missing.
    int id;
    missingId: {
      id = R.id.llCategoryFilter;
      // Kept as a plain View and handed to CategoryFilterBinding.bind below; nothing here catches,
      // so whatever that nested bind throws leaves this bind unchanged.
      View categoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilter == null) {
        break missingId;
      }
      CategoryFilterBinding binding_categoryFilter = CategoryFilterBinding.bind(categoryFilter);

      id = R.id.llCheckBox;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.llCheckBoxAndSortBy;
      LinearLayout llCheckBoxAndSortBy = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBoxAndSortBy == null) {
        break missingId;
      }

      id = R.id.llEnrolledCourses;
      // The field is filled from R.id.llEnrolledCourses; renaming the field or constructor
      // argument does not affect the lookup, but changing the id here without changing the layout
      // makes bind throw.
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.llFilters;
      RelativeLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // Same pattern as the category filter: the view found here becomes a RetryLayoutBinding, and
      // the placeholder field holds that binding, not the raw view.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      RetryLayoutBinding binding_placeholder = RetryLayoutBinding.bind(placeholder);

      id = R.id.rbDocs;
      RadioButton rbDocs = ViewBindings.findChildViewById(rootView, id);
      if (rbDocs == null) {
        break missingId;
      }

      id = R.id.rbVideo;
      RadioButton rbVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.rvEnrolledCourses;
      RecyclerView enrolledCoursesList = ViewBindings.findChildViewById(rootView, id);
      if (enrolledCoursesList == null) {
        break missingId;
      }

      id = R.id.rvSort;
      RelativeLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.rvSubCourses;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvCategoryFilter;
      TextView categoryFilterText = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilterText == null) {
        break missingId;
      }

      id = R.id.tvCoursesJoined;
      TextView tvCoursesJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursesJoined == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.tvSearchContent;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several neighbours share a type,
      // such as the two RadioButtons, the two RecyclerViews and the two RelativeLayouts, so a swap
      // would compile and bind the wrong views.
      return new ComparisonSection((NestedScrollView) rootView, binding_categoryFilter, filterLayout, llCheckBoxAndSortBy, emptyStateLayout, llFilters, binding_placeholder, rbDocs, rbVideo, enrolledCoursesList, sortLayout, contentList, shimmerLayout, categoryFilterText, tvCoursesJoined, tvFilter, greetingText, tvSearchContent, tvSort);
    }
    // Reached only through a break; for example, if rbDocs is found but rbVideo is not, id equals
    // R.id.rbVideo and the message names it, while later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
