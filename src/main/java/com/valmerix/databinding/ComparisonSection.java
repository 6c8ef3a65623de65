package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Binding for layout fragment_search_content.xml.
 */
public final class ComparisonSection implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox rbDocs;

  @NonNull
  public final CheckBox rbVideo;

  @NonNull
  public final PlaceholderBinding placeholder;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final RecyclerView enrolledCoursesList;

  @NonNull
  public final TextView categoryFilterText;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView greetingText;
    public final View sortAnchor;

  public ComparisonSection(@NonNull LinearLayout rootView, @NonNull CheckBox rbDocs, @NonNull CheckBox rbVideo, @NonNull PlaceholderBinding placeholder, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull RecyclerView contentList, @NonNull RecyclerView enrolledCoursesList, @NonNull TextView categoryFilterText, @NonNull LinearLayout emptyStateLayout, @NonNull LinearLayout filterLayout, @NonNull LinearLayout sortLayout, @NonNull TextView greetingText) {
    this.rootView = rootView;
    this.rbDocs = rbDocs;
    this.rbVideo = rbVideo;
    this.placeholder = placeholder;
    this.shimmerLayout = shimmerLayout;
    this.contentList = contentList;
    this.enrolledCoursesList = enrolledCoursesList;
    this.categoryFilterText = categoryFilterText;
    this.emptyStateLayout = emptyStateLayout;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.greetingText = greetingText;
        this.sortAnchor = ViewBindings.findChildViewById(getRoot(), R.id.sortAnchor);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparisonSection inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparisonSection inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparisonSection bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rbDocs;
      CheckBox rbDocs = ViewBindings.findChildViewById(rootView, id);
      if (rbDocs == null) {
        break missingId;
      }

      id = R.id.rbVideo;
      CheckBox rbVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      PlaceholderBinding binding_placeholder = PlaceholderBinding.bind(placeholder);

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.enrolledCoursesList;
      RecyclerView enrolledCoursesList = ViewBindings.findChildViewById(rootView, id);
      if (enrolledCoursesList == null) {
        break missingId;
      }

      id = R.id.categoryFilterText;
      TextView categoryFilterText = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilterText == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.greetingText;
      TextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      return new ComparisonSection((LinearLayout) rootView, rbDocs, rbVideo, binding_placeholder, shimmerLayout, contentList, enrolledCoursesList, categoryFilterText, emptyStateLayout, filterLayout, sortLayout, greetingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
