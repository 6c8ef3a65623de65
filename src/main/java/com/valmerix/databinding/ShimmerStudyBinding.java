/*
 * Binds the shimmer_study layout: a LinearLayout root with two required children, rootLayout and
 * tvQuotes, found by ID when bind runs. inflate builds the tree and delegates to bind. bind either
 * returns a binding with both children set or throws a NullPointerException naming the first ID it
 * could not find.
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
import com.valmerix.R;

/**
 * Binding for layout shimmer_study.xml.
 */
public final class ShimmerStudyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvQuotes;

  public ShimmerStudyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull TextView tvQuotes) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvQuotes = tvQuotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerStudyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    // For example, if only tvQuotes is absent, id ends as R.id.tvQuotes and the message carries
    // that resource name.
    int id;
    missingId: {
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      return new ShimmerStudyBinding((LinearLayout) rootView, rootLayout, tvQuotes);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which is readable in
    // a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
