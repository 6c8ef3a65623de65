/*
 * Holds a root view, a progress view and a position label for one of several layouts, keyed by
 * layoutType. getRoot() picks the root's type from that key and sends types 0 and 1 to
 * getRelativeRoot().
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding2 implements ViewBinding {
  // Tells which layout this binding holds; getRoot() casts the root view by it.
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View exoProgress;

  @NonNull
  public final TextView tvPosition;

  public ContainerBinding2(@NonNull ViewGroup rootView, @NonNull View exoProgress,
      @NonNull TextView tvPosition, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.exoProgress = exoProgress;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public final RelativeLayout getRelativeRoot() {
    // Both branches make the same cast, so a root that is not a RelativeLayout throws
    // ClassCastException whatever the type.
    switch (layoutType) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutType) {
      case 0:
        return getRelativeRoot();
      case 1:
        return getRelativeRoot();
      default:
        // Any type other than 0 or 1 expects a CardView root.
        return (CardView) rootView;
    }
  }
}
