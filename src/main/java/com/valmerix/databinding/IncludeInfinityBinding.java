/*
 * Binds the infinity layout, a LinearLayout root with a required LinearLayout banner and
 * FrameLayout container. inflate builds the tree and forwards it to bind. bind checks the banner
 * and then the container, and builds the binding only when both are present; otherwise it throws,
 * naming the first one that is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout include_infinity.xml.
 */
public final class IncludeInfinityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout infinityBanner;

  @NonNull
  public final FrameLayout infinityContainer;

  public IncludeInfinityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout infinityBanner, @NonNull FrameLayout infinityContainer) {
    this.rootView = rootView;
    this.infinityBanner = infinityBanner;
    this.infinityContainer = infinityContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInfinityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInfinityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_infinity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInfinityBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged when a lookup fails, so after the break it
    // holds the resource ID of the view that was not found; if both are absent, the banner is
    // reported.
    int id;
    missingId: {
      id = R.id.infinityBanner;
      LinearLayout infinityBanner = ViewBindings.findChildViewById(rootView, id);
      if (infinityBanner == null) {
        break missingId;
      }

      id = R.id.infinityContainer;
      FrameLayout infinityContainer = ViewBindings.findChildViewById(rootView, id);
      if (infinityContainer == null) {
        break missingId;
      }

      // The root cast runs last, so it can only fail after both children were found.
      return new IncludeInfinityBinding((LinearLayout) rootView, infinityBanner, infinityContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
