package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for the home screen's Infinity plan banner: an included block whose views the home screen reads (rlContainer); root is
 * the block itself.
 */
public final class HomeInfinityBannerBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final View rlContainer;

  private HomeInfinityBannerBinding(@NonNull View rootView) {
    this.root = rootView;
    this.rlContainer = rootView.findViewById(R.id.rlContainer);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Null when the block is absent from the layout. */
  public static HomeInfinityBannerBinding bind(View rootView) {
    if (rootView == null) {
      return null;
    }
    return new HomeInfinityBannerBinding(rootView);
  }
}
