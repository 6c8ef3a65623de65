/*
 * Holds a layout's cancel and submit text views, reached through getRoot. bind looks up both views
 * below a given root and throws if either is absent; otherwise it passes them to the
 * three-argument constructor. Both constructors then search the root for an optional confirm view,
 * which stays null when the layout has none.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class CancelSubmitBinding implements ViewBinding {
  // Tells which layout this binding holds; 2 when made by bind
  public final int variant;

  public final LinearLayout rootView;

  /**
   * Declared as View because the four-argument constructor stores a ViewGroup here while the
   * three-argument one stores a TextView.
   */
  public final View tvSubmit;

  public final View tvCancel;
  public final TextView tvConfirm;
  public final View root;

  public CancelSubmitBinding(LinearLayout layout, ViewGroup group, View tvCancel, int variant) {
    this.variant = variant;
    this.rootView = layout;
    this.tvSubmit = group;
    this.tvCancel = tvCancel;
    // getRoot reads variant and rootView, so both are assigned above before this search runs; a
    // layout without tvConfirm leaves the field null.
    this.tvConfirm = ViewBindings.findChildViewById(getRoot(), R.id.tvConfirm);
    this.root = getRoot();
  }

  public CancelSubmitBinding(LinearLayout rootView, TextView tvCancel, TextView tvSubmit) {
    this.variant = 2;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvConfirm = ViewBindings.findChildViewById(getRoot(), R.id.tvConfirm);
    this.root = getRoot();
  }

  @Override
  @NonNull
  public final View getRoot() {
    int variant = this.variant;
    LinearLayout rootView = this.rootView;
    switch (variant) {
      default:
        return rootView;
    }
  }

  @NonNull
  public static CancelSubmitBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break out of the labeled block leaves id naming
    // the first missing view, which the lines after the block turn into a resource name for the
    // exception.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new CancelSubmitBinding((LinearLayout) rootView, tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
