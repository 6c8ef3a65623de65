/*
 * Holds typed references to the two dot images, ivContentDot and ivTestDot, of the
 * recommended_indicators layout under a LinearLayout root. Callers either inflate the layout,
 * which then binds it, or pass an already inflated view to bind. Both paths end in the one
 * constructor, and bind throws if either dot id is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout recommended_indicators.xml.
 */
public final class RecommendedIndicatorsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentDot;

  @NonNull
  public final ImageView ivTestDot;

  public RecommendedIndicatorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContentDot, @NonNull ImageView ivTestDot) {
    this.rootView = rootView;
    this.ivContentDot = ivContentDot;
    this.ivTestDot = ivTestDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedIndicatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params from
    // the root's layout_* attributes without adding the view; the add happens only below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recommended_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedIndicatorsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break out of this block reports the
    // first missing view; ivContentDot is checked before ivTestDot.
    missingId: {
      id = R.id.ivContentDot;
      ImageView ivContentDot = ViewBindings.findChildViewById(rootView, id);
      if (ivContentDot == null) {
        break missingId;
      }

      id = R.id.ivTestDot;
      ImageView ivTestDot = ViewBindings.findChildViewById(rootView, id);
      if (ivTestDot == null) {
        break missingId;
      }

      return new RecommendedIndicatorsBinding((LinearLayout) rootView, ivContentDot, ivTestDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
