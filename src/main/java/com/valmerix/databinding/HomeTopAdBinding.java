package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for the home screen's top ad: an included block whose views the home screen reads (topAdRoot, topAdText, topAdTimer, topAdClose); root is
 * the block itself.
 */
public final class HomeTopAdBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final View topAdRoot;

  public final TextView topAdText;

  public final View topAdTimer;

  public final View topAdClose;

  private HomeTopAdBinding(@NonNull View rootView) {
    this.root = rootView;
    this.topAdRoot = rootView.findViewById(R.id.topAdRoot);
    this.topAdText = rootView.findViewById(R.id.topAdText);
    this.topAdTimer = rootView.findViewById(R.id.topAdTimer);
    this.topAdClose = rootView.findViewById(R.id.topAdClose);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Null when the block is absent from the layout. */
  public static HomeTopAdBinding bind(View rootView) {
    if (rootView == null) {
      return null;
    }
    return new HomeTopAdBinding(rootView);
  }
}
