package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for the home screen's payment failure banner: an included block whose views the home screen reads (failureMessage); root is
 * the block itself.
 */
public final class HomeFailureBannerBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final TextView failureMessage;

  private HomeFailureBannerBinding(@NonNull View rootView) {
    this.root = rootView;
    this.failureMessage = rootView.findViewById(R.id.failureMessage);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Null when the block is absent from the layout. */
  public static HomeFailureBannerBinding bind(View rootView) {
    if (rootView == null) {
      return null;
    }
    return new HomeFailureBannerBinding(rootView);
  }
}
