/*
 * Binds the saved_list layout: the root, sixteen child views and an included toolbar wrapped in
 * its own LayoutToolbarBinding. bind looks up each id in a fixed order and hands the toolbar's
 * root to LayoutToolbarBinding.bind as soon as it is found. It throws naming the first id that is
 * missing. The accessor methods at the end return existing fields, most widened to View, so
 * callers using them reach the same view objects as the public fields.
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
import com.valmerix.R;

/**
 * Binding for layout saved_list.xml.
 */
public final class SavedListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView exploreCourse;

  /**
   * Not a view but the binding of the included toolbar layout; its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutToolbarBinding header;

  @NonNull
  public final LinearLayout llDoubt;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llSavedDoc;

  @NonNull
  public final LinearLayout llSavedVideo;

  @NonNull
  public final LinearLayout llTestQuestion;

  @NonNull
  public final LinearLayout lrShimmer;

  @NonNull
  public final RecyclerView rvSavedList;

  @NonNull
  public final TextView tvDocCount;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvRecentlySaved;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView viewDoc;

  @NonNull
  public final TextView watchVid;

  /**
   * Typed as plain View, so any widget with this id passes bind.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView doubtCount;

  /**
   * Stores the arguments as given; header must already be a LayoutToolbarBinding, which bind
   * builds from the include's root.
   */
  public SavedListBinding(@NonNull LinearLayout rootView, @NonNull TextView exploreCourse, @NonNull LayoutToolbarBinding header, @NonNull LinearLayout llDoubt, @NonNull LinearLayout llOptions, @NonNull LinearLayout llSavedDoc, @NonNull LinearLayout llSavedVideo, @NonNull LinearLayout llTestQuestion, @NonNull LinearLayout lrShimmer, @NonNull RecyclerView rvSavedList, @NonNull TextView tvDocCount, @NonNull TextView tvQuestionCount, @NonNull TextView tvRecentlySaved, @NonNull TextView tvVideoCount, @NonNull TextView viewDoc, @NonNull TextView watchVid, @NonNull View headerDivider, @NonNull TextView doubtCount) {
    this.rootView = rootView;
    this.exploreCourse = exploreCourse;
    this.header = header;
    this.llDoubt = llDoubt;
    this.llOptions = llOptions;
    this.llSavedDoc = llSavedDoc;
    this.llSavedVideo = llSavedVideo;
    this.llTestQuestion = llTestQuestion;
    this.lrShimmer = lrShimmer;
    this.rvSavedList = rvSavedList;
    this.tvDocCount = tvDocCount;
    this.tvQuestionCount = tvQuestionCount;
    this.tvRecentlySaved = tvRecentlySaved;
    this.tvVideoCount = tvVideoCount;
    this.viewDoc = viewDoc;
    this.watchVid = watchVid;
    this.headerDivider = headerDivider;
    this.doubtCount = doubtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked; attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.saved_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id first, so a break leaves id pointing at the view that was not
      // found.
      id = R.id.exploreCourse;
      TextView exploreCourse = ViewBindings.findChildViewById(rootView, id);
      if (exploreCourse == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only the include's root is needed here; a missing header
      // breaks out before the nested bind runs.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception LayoutToolbarBinding.bind raises
      // surfaces before a later missing id could be reported.
      LayoutToolbarBinding binding_header = LayoutToolbarBinding.bind(header);

      id = R.id.llDoubt;
      LinearLayout llDoubt = ViewBindings.findChildViewById(rootView, id);
      if (llDoubt == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llSavedDoc;
      LinearLayout llSavedDoc = ViewBindings.findChildViewById(rootView, id);
      if (llSavedDoc == null) {
        break missingId;
      }

      id = R.id.llSavedVideo;
      LinearLayout llSavedVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSavedVideo == null) {
        break missingId;
      }

      id = R.id.llTestQuestion;
      LinearLayout llTestQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llTestQuestion == null) {
        break missingId;
      }

      id = R.id.lrShimmer;
      LinearLayout lrShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lrShimmer == null) {
        break missingId;
      }

      id = R.id.rvSavedList;
      // The assignment casts to RecyclerView, so a view of another class under this id throws
      // ClassCastException here.
      RecyclerView rvSavedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedList == null) {
        break missingId;
      }

      id = R.id.tvDocCount;
      TextView tvDocCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDocCount == null) {
        break missingId;
      }

      id = R.id.tvQuestionCount;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tvRecentlySaved;
      TextView tvRecentlySaved = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlySaved == null) {
        break missingId;
      }

      id = R.id.tvVideoCount;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.viewDoc;
      TextView viewDoc = ViewBindings.findChildViewById(rootView, id);
      if (viewDoc == null) {
        break missingId;
      }

      id = R.id.watchVid;
      TextView watchVid = ViewBindings.findChildViewById(rootView, id);
      if (watchVid == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.doubtCount;
      TextView doubtCount = ViewBindings.findChildViewById(rootView, id);
      if (doubtCount == null) {
        break missingId;
      }

      // binding_header fills the header slot, third in order; the remaining arguments follow the
      // field order.
      return new SavedListBinding((LinearLayout) rootView, exploreCourse, binding_header, llDoubt, llOptions, llSavedDoc, llSavedVideo, llTestQuestion, lrShimmer, rvSavedList, tvDocCount, tvQuestionCount, tvRecentlySaved, tvVideoCount, viewDoc, watchVid, headerDivider, doubtCount);
    }
    // A missing doubtCount, the last id checked, yields a message ending in id/doubtCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The saved-count tiles (the options row), as the saved-list reply's handler names them. */
  @NonNull
  public LinearLayout getCountsLayout() {
    // Returns the llOptions field itself, so changes made through this accessor show on that field
    // too.
    return llOptions;
  }

  /** The documents tab. */
  @NonNull
  public View getDocsTab() {
    // Widened to View, so callers using this accessor get only View methods such as visibility or
    // click listeners; the viewDoc field keeps the TextView type.
    return viewDoc;
  }

  /** The videos tab. */
  @NonNull
  public View getVideosTab() {
    // The same object as the watchVid field, returned as View.
    return watchVid;
  }

  /** The "recently saved" header. */
  @NonNull
  public View getSavedHeader() {
    // The same object as the tvRecentlySaved field, returned as View.
    return tvRecentlySaved;
  }

  /** Shown when nothing is saved: the explore-courses prompt. */
  @NonNull
  public View getEmptyLayout() {
    // The same TextView as the exploreCourse field, returned as View.
    return exploreCourse;
  }

  /** The loading shimmer. */
  @NonNull
  public View getProgressBar() {
    // Returns the lrShimmer LinearLayout typed as View, not a ProgressBar instance, so only View
    // methods apply to it.
    return lrShimmer;
  }
}
