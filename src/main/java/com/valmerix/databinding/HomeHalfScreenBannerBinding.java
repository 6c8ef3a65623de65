package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for the half-screen plans banner of the home screen's custom layer: an included block whose views the home screen reads (title, price, unlockButton, closeButton); root is
 * the block itself.
 */
public final class HomeHalfScreenBannerBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final TextView title;

  public final View price;

  public final View unlockButton;

  public final View closeButton;

  private HomeHalfScreenBannerBinding(@NonNull View rootView) {
    this.root = rootView;
    this.title = rootView.findViewById(R.id.title);
    this.price = rootView.findViewById(R.id.price);
    this.unlockButton = rootView.findViewById(R.id.unlockButton);
    this.closeButton = rootView.findViewById(R.id.closeButton);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Null when the block is absent from the layout. */
  public static HomeHalfScreenBannerBinding bind(View rootView) {
    if (rootView == null) {
      return null;
    }
    return new HomeHalfScreenBannerBinding(rootView);
  }
}
