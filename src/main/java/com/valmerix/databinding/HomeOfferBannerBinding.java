package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for the Learn tab's bottom offer bar: an included block whose views the home screen reads (bannerLayout, tvOfferTimer); root is
 * the block itself.
 */
public final class HomeOfferBannerBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final View bannerLayout;

  public final TextView tvOfferTimer;

  private HomeOfferBannerBinding(@NonNull View rootView) {
    this.root = rootView;
    this.bannerLayout = rootView.findViewById(R.id.offerBannerLayout);
    this.tvOfferTimer = rootView.findViewById(R.id.tvOfferTimer);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Null when the block is absent from the layout. */
  public static HomeOfferBannerBinding bind(View rootView) {
    if (rootView == null) {
      return null;
    }
    return new HomeOfferBannerBinding(rootView);
  }
}
