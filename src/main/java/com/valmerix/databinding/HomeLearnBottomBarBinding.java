/*
 * Binds the home learn bottom bar layout, whose one tracked child is the offerBanner block. bind
 * finds that block by ID and throws with its resource name if it is absent. The constructor then
 * wraps the block in a HomeOfferBannerBinding, so callers get the nested binding rather than the
 * raw LinearLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout home_learn_bottom_bar.xml.
 */
public final class HomeLearnBottomBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built in the constructor rather than passed in, so each instance holds a binding made from the
   * view given there.
   */
  @NonNull
  public final HomeOfferBannerBinding offerBanner;

  /**
   * Takes the raw LinearLayout and calls HomeOfferBannerBinding.bind on it. Any exception that
   * call raises propagates out of this constructor and so out of bind.
   */
  public HomeLearnBottomBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout offerBanner) {
    this.rootView = rootView;
    this.offerBanner = HomeOfferBannerBinding.bind(offerBanner);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLearnBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLearnBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_learn_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLearnBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offerBanner;
      LinearLayout offerBanner = ViewBindings.findChildViewById(rootView, id);
      if (offerBanner == null) {
        break missingId;
      }

      return new HomeLearnBottomBarBinding((LinearLayout) rootView, offerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
