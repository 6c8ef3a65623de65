/*
 * Binds the easy_medium_hard layout, exposing its root LinearLayout, a FrameLayout countContainer
 * and two ImageViews, ivExpand and ivStatus. bind looks the three children up in order and stops
 * at the first missing one, so a binding exists only when all three are present. The inflate
 * overloads build the tree and delegate to bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout easy_medium_hard.xml.
 */
public final class EasyMediumHardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout countContainer;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivStatus;

  public EasyMediumHardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout countContainer, @NonNull ImageView ivExpand, @NonNull ImageView ivStatus) {
    this.rootView = rootView;
    this.countContainer = countContainer;
    this.ivExpand = ivExpand;
    this.ivStatus = ivStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyMediumHardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyMediumHardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the root is added here and
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.easy_medium_hard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyMediumHardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break reports the right view: if countContainer
    // is found but ivExpand is not, id is R.id.ivExpand when the block is left and the message
    // names ivExpand.
    missingId: {
      id = R.id.countContainer;
      FrameLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      return new EasyMediumHardBinding((LinearLayout) rootView, countContainer, ivExpand, ivStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
