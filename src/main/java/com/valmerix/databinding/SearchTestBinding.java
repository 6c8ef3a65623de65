/*
 * Binds the search_test layout: a LinearLayout root with two RecyclerViews, a ShimmerFrameLayout,
 * sort and category filter text, and an included placeholder layout. inflate builds the tree and
 * hands it to bind. bind looks up nine children in a fixed order and throws on the first one
 * missing. The placeholder is found as a plain view and wrapped by PlaceholderBinding.bind, so its
 * field holds a nested binding rather than the view.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout search_test.xml.
 */
public final class SearchTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView categoryFilterText;

  @NonNull
  public final RecyclerView enrolledCoursesRecycler;

  @NonNull
  public final View isInitialized;

  @NonNull
  public final LinearLayout llEnrolledCourses;

  /**
   * Holds the nested binding that bind builds from the view with the placeholder id, not that view
   * itself.
   */
  @NonNull
  public final PlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView sortText;

  /**
   * Assigns the arguments without checks. bind is what ensures each one was found before calling
   * this.
   */
  public SearchTestBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryFilterText, @NonNull RecyclerView enrolledCoursesRecycler, @NonNull View isInitialized, @NonNull LinearLayout llEnrolledCourses, @NonNull PlaceholderBinding placeholder, @NonNull RecyclerView rvList, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LinearLayout sortLayout, @NonNull TextView sortText) {
    this.rootView = rootView;
    this.categoryFilterText = categoryFilterText;
    this.enrolledCoursesRecycler = enrolledCoursesRecycler;
    this.isInitialized = isInitialized;
    this.llEnrolledCourses = llEnrolledCourses;
    this.placeholder = placeholder;
    this.rvList = rvList;
    this.shimmerLayout = shimmerLayout;
    this.sortLayout = sortLayout;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only when asked. parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.search_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTestBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the throw below can name the missing view.
    int id;
    missingId: {
      id = R.id.categoryFilterText;
      TextView categoryFilterText = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilterText == null) {
        break missingId;
      }

      id = R.id.enrolledCoursesRecycler;
      RecyclerView enrolledCoursesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (enrolledCoursesRecycler == null) {
        break missingId;
      }

      id = R.id.isInitialized;
      View isInitialized = ViewBindings.findChildViewById(rootView, id);
      if (isInitialized == null) {
        break missingId;
      }

      id = R.id.llEnrolledCourses;
      LinearLayout llEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
      if (llEnrolledCourses == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // Looked up as a plain View first, so a missing include is caught by the same null check as
      // the other views before it is wrapped.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // Wrapping happens before rvList and the remaining views are checked. If one of those is
      // missing, bind still throws and this nested binding is discarded.
      PlaceholderBinding binding_placeholder = PlaceholderBinding.bind(placeholder);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.sortText;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SearchTestBinding((LinearLayout) rootView, categoryFilterText, enrolledCoursesRecycler, isInitialized, llEnrolledCourses, binding_placeholder, rvList, shimmerLayout, sortLayout, sortText);
    }
    // Builds the message from the resource name of the last id tried, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
