/*
 * Binds the no_data_view layout: bind looks up nineteen required child views under a LinearLayout
 * root in a fixed order and hands them to the constructor, which also looks up two optional views,
 * llNoData and tvAction, on its own. inflate creates the tree from the layout and routes through
 * bind, so every binding made that way has all nineteen required views non-null. The four getters
 * at the end return views already held in fields under other names, so they never search the tree.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout no_data_view.xml.
 */
public final class NoDataViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CardView cvExploreCourses;

  @NonNull
  public final CardView cvPractice;

  @NonNull
  public final CardView cvRecommendedDocs;

  @NonNull
  public final CardView cvViewedVideos;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStartLearning;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView tvNoDataAction;

  @NonNull
  public final TextView tvNoDataTitle;

  /**
   * Stores each argument as given without checking it; only the two optional views at the end are
   * searched for, so a direct call with null arguments is not rejected here.
   */
  public NoDataViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView text, @NonNull TextView button, @NonNull LinearLayout layout, @NonNull CardView cvExploreCourses, @NonNull CardView cvPractice, @NonNull CardView cvRecommendedDocs, @NonNull CardView cvViewedVideos, @NonNull ImageView ivEmpty, @NonNull LinearLayout llContent, @NonNull LinearLayout llEmptyState, @NonNull TextView tvInfo, @NonNull TextView tvMessage, @NonNull TextView tvStartLearning, @NonNull TextView tvTitle, @NonNull ImageView ivNoData, @NonNull LinearLayout noDataLayout, @NonNull TextView tvNoDataAction, @NonNull TextView tvNoDataTitle) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.button = button;
    this.layout = layout;
    this.cvExploreCourses = cvExploreCourses;
    this.cvPractice = cvPractice;
    this.cvRecommendedDocs = cvRecommendedDocs;
    this.cvViewedVideos = cvViewedVideos;
    this.ivEmpty = ivEmpty;
    this.llContent = llContent;
    this.llEmptyState = llEmptyState;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
    this.tvStartLearning = tvStartLearning;
    this.tvTitle = tvTitle;
    this.ivNoData = ivNoData;
    this.noDataLayout = noDataLayout;
    this.tvNoDataAction = tvNoDataAction;
    this.tvNoDataTitle = tvNoDataTitle;
    // Runs after rootView is set because getRoot reads that field; placed earlier it would pass
    // null as the root. The result is null when the layout has no llNoData, since bind never
    // requires it.
    this.llNoData = ViewBindings.findChildViewById(getRoot(), R.id.llNoData);
    // The generic lookup is assigned to a TextView field, so a view with this ID of another type
    // throws ClassCastException here; an absent one just leaves tvAction null.
    this.tvAction = ViewBindings.findChildViewById(getRoot(), R.id.tvAction);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_data_view, parent, false);
    // A true attachToParent needs a non-null parent or addView throws NullPointerException; the
    // inflater itself is told not to attach, so the view is added exactly once, here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a lookup fails and breaks out of
    // the labeled block, the code after it can name exactly that view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if image and text exist but button
      // does not, the block breaks with id equal to R.id.button and the sixteen views after it are
      // never searched.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.cvExploreCourses;
      CardView cvExploreCourses = ViewBindings.findChildViewById(rootView, id);
      if (cvExploreCourses == null) {
        break missingId;
      }

      id = R.id.cvPractice;
      CardView cvPractice = ViewBindings.findChildViewById(rootView, id);
      if (cvPractice == null) {
        break missingId;
      }

      id = R.id.cvRecommendedDocs;
      CardView cvRecommendedDocs = ViewBindings.findChildViewById(rootView, id);
      if (cvRecommendedDocs == null) {
        break missingId;
      }

      id = R.id.cvViewedVideos;
      CardView cvViewedVideos = ViewBindings.findChildViewById(rootView, id);
      if (cvViewedVideos == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvStartLearning;
      TextView tvStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLearning == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.tvNoDataAction;
      TextView tvNoDataAction = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAction == null) {
        break missingId;
      }

      id = R.id.tvNoDataTitle;
      TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast also requires the root itself
      // to be a LinearLayout.
      return new NoDataViewBinding((LinearLayout) rootView, image, text, button, layout, cvExploreCourses, cvPractice, cvRecommendedDocs, cvViewedVideos, ivEmpty, llContent, llEmptyState, tvInfo, tvMessage, tvStartLearning, tvTitle, ivNoData, noDataLayout, tvNoDataAction, tvNoDataTitle);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the exception text names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /** The whole empty-state view. */
  public LinearLayout getEmptyView() {
    return rootView;
  }

  /** The empty-state image, message and action of the no-data view, as the analysis screen names them. */
  public ImageView getIvEmptyState() {
    return ivNoData;
  }

  /**
   * Returns the same object as tvNoDataTitle, so text set through either name changes the one
   * view.
   */
  public TextView getTvEmptyMessage() {
    return tvNoDataTitle;
  }

  /**
   * Returns the same object as tvNoDataAction, so a listener set through either name lands on the
   * same view.
   */
  public TextView getTvButton() {
    return tvNoDataAction;
  }

    // views the profile analysis screen (fragment.AnalysisFragment) reaches in this include
    public View llNoData;
    /**
     * Like llNoData, set once in the constructor but public and not final; null when the layout
     * has no view with this ID.
     */
    public TextView tvAction;
}
