package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for the home screen's bottom ad: an included block whose views the home screen reads (adContainer, adLayout, adText, adClose); root is
 * the block itself.
 */
public final class HomeBottomAdBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final View adContainer;

  public final View adLayout;

  public final TextView adText;

  public final View adClose;

  private HomeBottomAdBinding(@NonNull View rootView) {
    this.root = rootView;
    this.adContainer = rootView.findViewById(R.id.adContainer);
    this.adLayout = rootView.findViewById(R.id.adLayout);
    this.adText = rootView.findViewById(R.id.adText);
    this.adClose = rootView.findViewById(R.id.adClose);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Null when the block is absent from the layout. */
  public static HomeBottomAdBinding bind(View rootView) {
    if (rootView == null) {
      return null;
    }
    return new HomeBottomAdBinding(rootView);
  }
}
