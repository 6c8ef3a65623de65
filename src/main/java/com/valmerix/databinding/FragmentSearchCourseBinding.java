/*
 * Holds typed references to the views of the fragment_search_course layout: a RelativeLayout root
 * with a floating action button, two RecyclerViews, a LinearLayout, a shimmer container, three
 * TextViews and an included retry layout wrapped in RetryLayoutBinding. inflate builds the tree
 * and hands it to bind. bind resolves ten child IDs in order and throws for the first absent one.
 * The binding keeps both the included layout's binding (placholder) and a root view
 * (retryLayoutBinding); when built through bind, that root is the one returned by
 * placholder.getRoot().
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valmerix.R;

/**
 * Binding for layout fragment_search_course.xml.
 */
public final class FragmentSearchCourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView categoryNameText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView gvList;

  @NonNull
  public final LinearLayout llEnrolledCourses;

  @NonNull
  public final RetryLayoutBinding placholder;

  @NonNull
  public final RecyclerView rvEnrolledCourses;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView tvCategoryFilter;

  @NonNull
  public final TextView tvExploreAllCourses;

  @NonNull
  public final TextView viewAllCoursesText;

  /**
   * bind fills this with placholder.getRoot(), and the nine-argument constructor derives it the
   * same way; the full constructor stores whatever view it is given.
   */
  @Nullable
  public final View retryLayoutBinding;

  /**
   * Full constructor used by bind; it stores every reference exactly as given, with no lookups or
   * checks.
   */
  public FragmentSearchCourseBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryNameText, @NonNull FloatingActionButton fab, @NonNull RecyclerView gvList, @NonNull LinearLayout llEnrolledCourses, @NonNull RetryLayoutBinding placholder, @NonNull RecyclerView rvEnrolledCourses, @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView tvCategoryFilter, @NonNull TextView tvExploreAllCourses, @NonNull TextView viewAllCoursesText, @NonNull View retryLayoutBinding) {
    this.rootView = rootView;
    this.categoryNameText = categoryNameText;
    this.fab = fab;
    this.gvList = gvList;
    this.llEnrolledCourses = llEnrolledCourses;
    this.placholder = placholder;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvCategoryFilter = tvCategoryFilter;
    this.tvExploreAllCourses = tvExploreAllCourses;
    this.viewAllCoursesText = viewAllCoursesText;
    this.retryLayoutBinding = retryLayoutBinding;
  }

  /**
   * Takes nine of the views and derives the other three: retryLayoutBinding comes from the
   * included binding's root, and the two TextViews are found by ID below rootView.
   */
  public FragmentSearchCourseBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab, @NonNull RecyclerView gvList, @NonNull LinearLayout llEnrolledCourses, @NonNull RetryLayoutBinding placholder, @NonNull RecyclerView rvEnrolledCourses, @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView tvCategoryFilter, @NonNull TextView tvExploreAllCourses) {
    this.rootView = rootView;
    this.fab = fab;
    this.gvList = gvList;
    this.llEnrolledCourses = llEnrolledCourses;
    this.retryLayoutBinding = placholder.getRoot();
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvCategoryFilter = tvCategoryFilter;
    this.tvExploreAllCourses = tvExploreAllCourses;
    // Looked up by ID under rootView rather than passed in, and the lookup result is stored
    // directly in the field.
    this.categoryNameText = ViewBindings.findChildViewById(rootView, R.id.categoryNameText);
    this.placholder = placholder;
    this.viewAllCoursesText = ViewBindings.findChildViewById(rootView, R.id.viewAllCoursesText);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, because with attachToRoot true the inflater would return the parent, and
    // bind would then cast that parent to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in this order, and on the first null, id keeps that view's ID. For example, a
      // missing fab leaves id at R.id.fab and skips every lookup from gvList onward.
      id = R.id.categoryNameText;
      TextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameText == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.gvList;
      RecyclerView gvList = ViewBindings.findChildViewById(rootView, id);
      if (gvList == null) {
        break missingId;
      }

      id = R.id.llEnrolledCourses;
      LinearLayout llEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
      if (llEnrolledCourses == null) {
        break missingId;
      }

      id = R.id.placholder;
      View placholder = ViewBindings.findChildViewById(rootView, id);
      if (placholder == null) {
        break missingId;
      }
      // Wrapped only after the include itself was found, so a missing include is reported as
      // placholder and RetryLayoutBinding.bind is never called with null.
      RetryLayoutBinding binding_placholder = RetryLayoutBinding.bind(placholder);

      id = R.id.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvCategoryFilter;
      TextView tvCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryFilter == null) {
        break missingId;
      }

      id = R.id.tvExploreAllCourses;
      TextView tvExploreAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreAllCourses == null) {
        break missingId;
      }

      id = R.id.viewAllCoursesText;
      TextView viewAllCoursesText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCoursesText == null) {
        break missingId;
      }

      // Taken from the wrapped include after every lookup succeeded, so in a binding built by bind
      // both fields lead to the same root view.
      View retryLayoutBinding = binding_placholder.getRoot();
      return new FragmentSearchCourseBinding((RelativeLayout) rootView, categoryNameText, fab, gvList, llEnrolledCourses, binding_placholder, rvEnrolledCourses, shimmerFrameLayout, tvCategoryFilter, tvExploreAllCourses, viewAllCoursesText, retryLayoutBinding);
    }
    // Resolves the int ID still held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
