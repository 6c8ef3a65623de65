/*
 * Wraps the middle_section layout, which exposes no child views, only its LinearLayout root.
 * inflate builds the tree, and bind just checks and casts the root, so the instance offers nothing
 * beyond getRoot.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout middle_section.xml.
 */
public final class MiddleSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MiddleSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddleSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.middle_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddleSectionBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass through the cast unchanged and reach the
    // constructor. Here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MiddleSectionBinding((LinearLayout) rootView);
  }
}
