/*
 * Binds the upgrade layout, a LinearLayout root with one required FrameLayout, upgradeContainer.
 * Callers get an instance either through inflate, which builds the tree and then calls bind, or
 * through bind on an existing tree; bind verifies the container before building.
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
 * Binding for layout include_upgrade.xml.
 */
public final class IncludeUpgradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout upgradeContainer;

  public IncludeUpgradeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout upgradeContainer) {
    this.rootView = rootView;
    this.upgradeContainer = upgradeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent provide layout params without attaching; addView
    // then attaches only when attachToParent is true, and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.include_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null lookup breaks out with id naming upgradeContainer, which the message below turns
      // into its resource name.
      id = R.id.upgradeContainer;
      FrameLayout upgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContainer == null) {
        break missingId;
      }

      // The root cast runs after the container check, so a root of the wrong type throws
      // ClassCastException here.
      return new IncludeUpgradeBinding((LinearLayout) rootView, upgradeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
