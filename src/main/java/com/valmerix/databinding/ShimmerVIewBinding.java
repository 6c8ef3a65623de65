/*
 * Binds the shimmer_view layout: a LinearLayout root holding a ShimmerFrameLayout and two text
 * views, quotesText and tvGreeting. bind looks each one up by ID in that order and throws a
 * NullPointerException naming the first that is missing. inflate builds the tree and routes
 * through bind. Two extra accessors return the shimmer frame and quotesText under other names.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/**
 * Binding for layout shimmer_view.xml.
 */
public final class ShimmerVIewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView quotesText;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvGreeting;

  public ShimmerVIewBinding(@NonNull LinearLayout rootView, @NonNull TextView quotesText, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvGreeting) {
    this.rootView = rootView;
    this.quotesText = quotesText;
    this.shimmerLayout = shimmerLayout;
    this.tvGreeting = tvGreeting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerVIewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerVIewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerVIewBinding bind(@NonNull View rootView) {
    // The order of checks decides the error. If both shimmerLayout and tvGreeting are missing, the
    // break happens at shimmerLayout, so only that ID is reported.
    int id;
    missingId: {
      id = R.id.quotesText;
      TextView quotesText = ViewBindings.findChildViewById(rootView, id);
      if (quotesText == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      return new ShimmerVIewBinding((LinearLayout) rootView, quotesText, shimmerLayout, tvGreeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The shimmer frame and its loading text, as the analysis screen names them. */
  public ShimmerFrameLayout getShimmerFrameLayout() {
    // Returns the same instance as the public shimmerLayout field; no lookup happens here.
    return shimmerLayout;
  }

  /**
   * Returns quotesText, not tvGreeting, so text set through this accessor lands in the quotes
   * view.
   */
  public TextView getTvShimmerText() {
    return quotesText;
  }
}
