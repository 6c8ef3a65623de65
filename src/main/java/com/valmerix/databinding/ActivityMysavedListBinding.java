/*
 * Holds typed references to the root of the activity_mysaved_list layout and ten child views found
 * by ID beneath that root. Both inflate paths end in bind, which looks the children up in a fixed
 * order. It stops at the first child that is absent and throws a NullPointerException carrying
 * that ID's resource name; otherwise it passes all eleven views to the constructor. The root is
 * cast to LinearLayout, so a root of another class makes bind throw ClassCastException.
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
 * Binding for layout activity_mysaved_list.xml.
 */
public final class ActivityMysavedListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout countsLayout;

  /**
   * Typed as plain View, so whatever view class carries this ID in the layout is accepted without
   * a narrowing cast.
   */
  @NonNull
  public final View docsTab;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSavedList;

  @NonNull
  public final View savedHeader;

  @NonNull
  public final TextView tvDocCount;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final View videosTab;

  /**
   * Public, so callers can build an instance directly and skip the ID checks that bind performs.
   */
  public ActivityMysavedListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout countsLayout, @NonNull View docsTab, @NonNull LinearLayout emptyLayout, @NonNull View headerDivider, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSavedList, @NonNull View savedHeader, @NonNull TextView tvDocCount, @NonNull TextView tvVideoCount, @NonNull View videosTab) {
    this.rootView = rootView;
    this.countsLayout = countsLayout;
    this.docsTab = docsTab;
    this.emptyLayout = emptyLayout;
    this.headerDivider = headerDivider;
    this.progressBar = progressBar;
    this.rvSavedList = rvSavedList;
    this.savedHeader = savedHeader;
    this.tvDocCount = tvDocCount;
    this.tvVideoCount = tvVideoCount;
    this.videosTab = videosTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMysavedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMysavedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; attaching happens through addView below when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mysaved_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMysavedListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit, and break leaves id set to the ID
    // that was not found. Example: if countsLayout and docsTab are found but emptyLayout is not,
    // id is R.id.emptyLayout and the later seven lookups are skipped.
    missingId: {
      id = R.id.countsLayout;
      LinearLayout countsLayout = ViewBindings.findChildViewById(rootView, id);
      if (countsLayout == null) {
        break missingId;
      }

      id = R.id.docsTab;
      View docsTab = ViewBindings.findChildViewById(rootView, id);
      if (docsTab == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSavedList;
      RecyclerView rvSavedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedList == null) {
        break missingId;
      }

      id = R.id.savedHeader;
      View savedHeader = ViewBindings.findChildViewById(rootView, id);
      if (savedHeader == null) {
        break missingId;
      }

      id = R.id.tvDocCount;
      TextView tvDocCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDocCount == null) {
        break missingId;
      }

      id = R.id.tvVideoCount;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.videosTab;
      View videosTab = ViewBindings.findChildViewById(rootView, id);
      if (videosTab == null) {
        break missingId;
      }

      return new ActivityMysavedListBinding((LinearLayout) rootView, countsLayout, docsTab, emptyLayout, headerDivider, progressBar, rvSavedList, savedHeader, tvDocCount, tvVideoCount, videosTab);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
