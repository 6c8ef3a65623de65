package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for the home screen's loading overlay: an included block whose views the home screen reads (rlContainer, tvLoadingMessage, progressWheel, errorLayout); root is
 * the block itself.
 */
public final class HomeLoadingViewBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final View rlContainer;

  public final TextView tvLoadingMessage;

  public final View progressWheel;

  public final View errorLayout;

  private HomeLoadingViewBinding(@NonNull View rootView) {
    this.root = rootView;
    this.rlContainer = rootView.findViewById(R.id.rlContainer);
    this.tvLoadingMessage = rootView.findViewById(R.id.tvLoadingMessage);
    this.progressWheel = rootView.findViewById(R.id.progressWheel);
    this.errorLayout = rootView.findViewById(R.id.errorLayout);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Null when the block is absent from the layout. */
  public static HomeLoadingViewBinding bind(View rootView) {
    if (rootView == null) {
      return null;
    }
    return new HomeLoadingViewBinding(rootView);
  }
}
