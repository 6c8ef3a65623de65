package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for a home screen message banner (streak or level): an included block whose views the home screen reads (nothing inside it); root is
 * the block itself.
 */
public final class HomeMessageBannerBinding implements ViewBinding {
  @NonNull
  public final View root;

  private HomeMessageBannerBinding(@NonNull View rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Null when the block is absent from the layout. */
  public static HomeMessageBannerBinding bind(View rootView) {
    if (rootView == null) {
      return null;
    }
    return new HomeMessageBannerBinding(rootView);
  }
}
