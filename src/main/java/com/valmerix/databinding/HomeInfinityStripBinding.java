package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for the home screen's Infinity plan strip: an included block whose views the home screen reads (stripRoot); root is
 * the block itself.
 */
public final class HomeInfinityStripBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final View stripRoot;

  private HomeInfinityStripBinding(@NonNull View rootView) {
    this.root = rootView;
    this.stripRoot = rootView.findViewById(R.id.stripRoot);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Null when the block is absent from the layout. */
  public static HomeInfinityStripBinding bind(View rootView) {
    if (rootView == null) {
      return null;
    }
    return new HomeInfinityStripBinding(rootView);
  }
}
