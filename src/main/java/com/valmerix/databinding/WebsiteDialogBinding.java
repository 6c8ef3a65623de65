/*
 * Inflates the website_dialog layout, requires a tvOk view below its root, and wraps both in a
 * binding with variant 1. The constructor also searches the root for a progress bar, which stays
 * null when the layout lacks one. getRoot and getRootLayout both return the same LinearLayout.
 */
package com.valmerix.databinding;

import android.widget.ProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class WebsiteDialogBinding implements ViewBinding {
  // Tells which layout this binding holds; 1 when made by inflate
  public final int variant;

  public final LinearLayout rootView;

  public final View tvOk;
  public final ProgressBar progressBar;

  @NonNull
  public static WebsiteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.website_dialog, null, false);
    int id;
    missingId: {
      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new WebsiteDialogBinding((LinearLayout) rootView, tvOk, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public WebsiteDialogBinding(LinearLayout rootView, View tvOk, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.tvOk = tvOk;
    // getRoot reads rootView, so this search must stay after rootView is assigned.
    this.progressBar = ViewBindings.findChildViewById(getRoot(), R.id.progressBar);
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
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
}
