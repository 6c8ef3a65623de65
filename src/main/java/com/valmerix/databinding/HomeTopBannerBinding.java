package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for the top promo banner of the home screen's custom layer: an included block whose views the home screen reads (titleView); root is
 * the block itself.
 */
public final class HomeTopBannerBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final TextView titleView;

  private HomeTopBannerBinding(@NonNull View rootView) {
    this.root = rootView;
    this.titleView = rootView.findViewById(R.id.titleView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Null when the block is absent from the layout. */
  public static HomeTopBannerBinding bind(View rootView) {
    if (rootView == null) {
      return null;
    }
    return new HomeTopBannerBinding(rootView);
  }
}
