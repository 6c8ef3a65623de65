package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for the home screen's Learn popup card: an included block whose views the home screen reads (rootLayout); root is
 * the block itself.
 */
public final class HomePopupIncludeBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final View rootLayout;

  private HomePopupIncludeBinding(@NonNull View rootView) {
    this.root = rootView;
    this.rootLayout = rootView.findViewById(R.id.rootLayout);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Null when the block is absent from the layout. */
  public static HomePopupIncludeBinding bind(View rootView) {
    if (rootView == null) {
      return null;
    }
    return new HomePopupIncludeBinding(rootView);
  }
}
