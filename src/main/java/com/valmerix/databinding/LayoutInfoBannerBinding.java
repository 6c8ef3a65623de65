/*
 * Wraps the info banner's LinearLayout root, exposing no child views. The only inflate variant
 * creates the tree detached, attaches it when asked and passes it to bind, which just checks for
 * null and casts.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout layout_info_banner: the Learn tab's info banner.
 */
public final class LayoutInfoBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutInfoBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.layout_info_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoBannerBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail before the cast, with a NullPointerException whose
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutInfoBannerBinding((LinearLayout) rootView);
  }
}
