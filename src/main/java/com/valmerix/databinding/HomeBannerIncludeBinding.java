package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for the home screen's Learn banner strip: an included block whose views the home screen reads (bannerLayout, bannerTitle); root is
 * the block itself.
 */
public final class HomeBannerIncludeBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final View bannerLayout;

  public final TextView bannerTitle;

  private HomeBannerIncludeBinding(@NonNull View rootView) {
    this.root = rootView;
    this.bannerLayout = rootView.findViewById(R.id.learnBannerLayout);
    this.bannerTitle = rootView.findViewById(R.id.bannerTitle);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Null when the block is absent from the layout. */
  public static HomeBannerIncludeBinding bind(View rootView) {
    if (rootView == null) {
      return null;
    }
    return new HomeBannerIncludeBinding(rootView);
  }
}
