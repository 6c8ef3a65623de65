/*
 * Serves two small layouts, dialog_chapters and layout_payment_pending, from one class; each has
 * its own inflate method that records which one in variant. Both roots are LinearLayouts, and the
 * single required view of each layout is kept in rvChapters. recyclerView is an optional lookup
 * that may be null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class PopupListBinding implements ViewBinding {
  // 0: chapters dialog, 1: payment pending layout
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed View because it holds a RecyclerView for variant 0 but the tvOk TextView for variant 1.
   * Check variant before casting.
   */
  @NonNull
  public final View rvChapters;
  public final RecyclerView recyclerView;

  public PopupListBinding(@NonNull LinearLayout rootView, @NonNull View rvChapters, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.rvChapters = rvChapters;
    this.recyclerView = ViewBindings.findChildViewById(getRoot(), R.id.recyclerView);
  }

  @NonNull
  public final LinearLayout getLinearRoot() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Every variant returns the same LinearLayout, so variant does not change the root.
    switch (variant) {
      default:
        return rootView;
    }
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_chapters, null, false);
    int id = R.id.rvChapters;
    RecyclerView rvChapters = ViewBindings.findChildViewById(root, id);
    if (rvChapters == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PopupListBinding((LinearLayout) root, rvChapters, 0);
  }

  @NonNull
  public static PopupListBinding inflatePaymentPending(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.layout_payment_pending, null, false);
    int id = R.id.tvOk;
    TextView tvOk = ViewBindings.findChildViewById(root, id);
    if (tvOk == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The tvOk view is stored in rvChapters, so callers of this form must treat that field as a
    // TextView.
    return new PopupListBinding((LinearLayout) root, tvOk, 1);
  }
}
