package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for the floating promo card holder of the home screen's custom layer: an included block whose views the home screen reads (floatingView); root is
 * the block itself.
 */
public final class HomeFloatingLayoutBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final View floatingView;

  private HomeFloatingLayoutBinding(@NonNull View rootView) {
    this.root = rootView;
    this.floatingView = rootView.findViewById(R.id.floatingView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Null when the block is absent from the layout. */
  public static HomeFloatingLayoutBinding bind(View rootView) {
    if (rootView == null) {
      return null;
    }
    return new HomeFloatingLayoutBinding(rootView);
  }
}
