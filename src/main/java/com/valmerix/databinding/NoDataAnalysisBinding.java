/*
 * Wraps the no_data_analysis layout under a ConstraintLayout root; inflate creates the tree and
 * bind wraps it, while the two child fields are filled only when a caller uses the public
 * constructor directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout no_data_analysis.xml.
 */
public final class NoDataAnalysisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stays null on every binding made through bind or inflate, so callers must null-check it before
   * use.
   */
  @Nullable
  public final ImageView ivEmpty;

  @Nullable
  public final TextView tvContinueLearning;

  public NoDataAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty, @NonNull TextView tvContinueLearning) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvContinueLearning = tvContinueLearning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build fitting layout params, since the inflater is told
    // not to attach; the single attach happens just below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.no_data_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataAnalysisBinding bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    ImageView ivEmpty = null;
    TextView tvContinueLearning = null;
    // A root of any other type than ConstraintLayout fails this cast with ClassCastException.
    return new NoDataAnalysisBinding((ConstraintLayout) rootView, ivEmpty, tvContinueLearning);
  }
}
