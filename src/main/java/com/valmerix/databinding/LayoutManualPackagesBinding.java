/*
 * Wraps the inflated manual packages layout, a LinearLayout root, with typed references to two
 * required descendants, noPackageView and packageContainer. Both inflate overloads end in bind,
 * which either finds every required id and builds the binding or throws, so no instance made
 * through them holds a null field.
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
 * Binding for layout layout_manual_packages.xml.
 */
public final class LayoutManualPackagesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout noPackageView;

  @NonNull
  public final FrameLayout packageContainer;

  public LayoutManualPackagesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noPackageView, @NonNull FrameLayout packageContainer) {
    this.rootView = rootView;
    this.noPackageView = noPackageView;
    this.packageContainer = packageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManualPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManualPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs; parent
    // is still passed so the root's XML layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.layout_manual_packages, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManualPackagesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id, which
    // the code after the block reports.
    missingId: {
      id = R.id.noPackageView;
      LinearLayout noPackageView = ViewBindings.findChildViewById(rootView, id);
      if (noPackageView == null) {
        break missingId;
      }

      id = R.id.packageContainer;
      FrameLayout packageContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutManualPackagesBinding((LinearLayout) rootView, noPackageView, packageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
