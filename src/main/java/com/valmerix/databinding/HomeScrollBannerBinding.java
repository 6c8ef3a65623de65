package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for the scrolling plans banner of the home screen's custom layer: an included block whose views the home screen reads (title, subtitle, actionButton, closeButton); root is
 * the block itself.
 */
public final class HomeScrollBannerBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final TextView title;

  public final View subtitle;

  public final View actionButton;

  public final View closeButton;

  private HomeScrollBannerBinding(@NonNull View rootView) {
    this.root = rootView;
    this.title = rootView.findViewById(R.id.title);
    this.subtitle = rootView.findViewById(R.id.subtitle);
    this.actionButton = rootView.findViewById(R.id.actionButton);
    this.closeButton = rootView.findViewById(R.id.closeButton);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Null when the block is absent from the layout. */
  public static HomeScrollBannerBinding bind(View rootView) {
    if (rootView == null) {
      return null;
    }
    return new HomeScrollBannerBinding(rootView);
  }
}
