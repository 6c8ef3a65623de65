/*
 * Connects the study-history screen's layout to typed fields, three of which are bindings for
 * included layouts: placeholder, shimmer and toolbar. inflate creates the view tree and passes its
 * root to bind. bind walks the required ids in order, wraps each included root in its own binding
 * type as soon as it is found, and stops at the first id with no matching view. That id's resource
 * name becomes the exception message; otherwise every field is filled and non-null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout activity_study.xml.
 */
public final class ActivityStudyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for an included placeholder layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LlPlaceHolderBinding llPlaceHolder;

  @NonNull
  public final LinearLayout lrNoSTUDY;

  @NonNull
  public final ProgressBar progressbarsmallnew;

  @NonNull
  public final RecyclerView rvStudyHistory;

  /**
   * Nested binding for an included shimmer layout, built by bind from the view under the
   * shimmerStudy id.
   */
  @NonNull
  public final ShimmerStudyBinding shimmerStudy;

  /**
   * Nested binding for an included toolbar layout, so toolbar children are reached as
   * toolbar.something.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvStartLearning;

  /**
   * Public, so instances can also be built from existing views, skipping bind's presence checks.
   */
  public ActivityStudyBinding(@NonNull LinearLayout rootView, @NonNull LlPlaceHolderBinding llPlaceHolder, @NonNull LinearLayout lrNoSTUDY, @NonNull ProgressBar progressbarsmallnew, @NonNull RecyclerView rvStudyHistory, @NonNull ShimmerStudyBinding shimmerStudy, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvStartLearning) {
    this.rootView = rootView;
    this.llPlaceHolder = llPlaceHolder;
    this.lrNoSTUDY = lrNoSTUDY;
    this.progressbarsmallnew = progressbarsmallnew;
    this.rvStudyHistory = rvStudyHistory;
    this.shimmerStudy = shimmerStudy;
    this.toolbar = toolbar;
    this.tvStartLearning = tvStartLearning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if given, only provides layout params, and the branch
    // below attaches when asked.
    View root = inflater.inflate(R.layout.activity_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llPlaceHolder;
      // Included layouts are looked up as plain View, then converted to their binding type after
      // the null check.
      View llPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceHolder == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind has run even when a later view is
      // the one missing.
      LlPlaceHolderBinding binding_llPlaceHolder = LlPlaceHolderBinding.bind(llPlaceHolder);

      id = R.id.lrNoSTUDY;
      LinearLayout lrNoSTUDY = ViewBindings.findChildViewById(rootView, id);
      if (lrNoSTUDY == null) {
        break missingId;
      }

      id = R.id.progressbarsmallnew;
      ProgressBar progressbarsmallnew = ViewBindings.findChildViewById(rootView, id);
      if (progressbarsmallnew == null) {
        break missingId;
      }

      id = R.id.rvStudyHistory;
      RecyclerView rvStudyHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyHistory == null) {
        break missingId;
      }

      id = R.id.shimmerStudy;
      View shimmerStudy = ViewBindings.findChildViewById(rootView, id);
      if (shimmerStudy == null) {
        break missingId;
      }
      // Same find, check and wrap sequence as llPlaceHolder, applied to the shimmer include.
      ShimmerStudyBinding binding_shimmerStudy = ShimmerStudyBinding.bind(shimmerStudy);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is bound before tvStartLearning is checked, so a missing
      // tvStartLearning is reported only after this succeeds.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvStartLearning;
      TextView tvStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLearning == null) {
        break missingId;
      }

      // Nested bindings are passed in place of the raw include roots, matching the field types.
      return new ActivityStudyBinding((LinearLayout) rootView, binding_llPlaceHolder, lrNoSTUDY, progressbarsmallnew, rvStudyHistory, binding_shimmerStudy, binding_toolbar, tvStartLearning);
    }
    // id still holds the last id assigned. For example, if rvStudyHistory is absent, the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
