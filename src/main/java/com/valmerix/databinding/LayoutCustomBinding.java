/*
 * Binds layout_custom, a root LinearLayout holding five home-screen banner sections. bind finds
 * each section's root view by id, then the constructor passes each one to the matching nested
 * binding's bind. As a result the fields expose typed child bindings rather than raw views. Lookup
 * order is floatingBanner, floatingLayout, halfScreenBanner, scrollBanner, topBanner, and the
 * first missing one aborts with a NullPointerException.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_custom.xml.
 */
public final class LayoutCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomeFloatingBannerBinding floatingBanner;

  @NonNull
  public final HomeFloatingLayoutBinding floatingLayout;

  @NonNull
  public final HomeHalfScreenBannerBinding halfScreenBanner;

  @NonNull
  public final HomeScrollBannerBinding scrollBanner;

  @NonNull
  public final HomeTopBannerBinding topBanner;

  /**
   * The parameters are raw section roots. Building the object can still fail after bind's own
   * checks if a nested binding's bind cannot find its own required children.
   */
  public LayoutCustomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout floatingBanner, @NonNull LinearLayout floatingLayout, @NonNull View halfScreenBanner, @NonNull View scrollBanner, @NonNull LinearLayout topBanner) {
    this.rootView = rootView;
    this.floatingBanner = HomeFloatingBannerBinding.bind(floatingBanner);
    this.floatingLayout = HomeFloatingLayoutBinding.bind(floatingLayout);
    this.halfScreenBanner = HomeHalfScreenBannerBinding.bind(halfScreenBanner);
    this.scrollBanner = HomeScrollBannerBinding.bind(scrollBanner);
    this.topBanner = HomeTopBannerBinding.bind(topBanner);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only lends parent's layout params here. attachToParent true requires a non-null
    // parent because the view is then added with parent.addView.
    View root = inflater.inflate(R.layout.layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the failure path below reports whichever section
    // broke the chain. For example, a missing halfScreenBanner yields a message naming
    // halfScreenBanner even though both floating views were found.
    missingId: {
      id = R.id.floatingBanner;
      LinearLayout floatingBanner = ViewBindings.findChildViewById(rootView, id);
      if (floatingBanner == null) {
        break missingId;
      }

      id = R.id.floatingLayout;
      LinearLayout floatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingLayout == null) {
        break missingId;
      }

      id = R.id.halfScreenBanner;
      // halfScreenBanner and scrollBanner are kept as plain View here, and their nested bindings'
      // bind accepts that View as the section root.
      View halfScreenBanner = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenBanner == null) {
        break missingId;
      }

      id = R.id.scrollBanner;
      View scrollBanner = ViewBindings.findChildViewById(rootView, id);
      if (scrollBanner == null) {
        break missingId;
      }

      id = R.id.topBanner;
      LinearLayout topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      return new LayoutCustomBinding((LinearLayout) rootView, floatingBanner, floatingLayout, halfScreenBanner, scrollBanner, topBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
