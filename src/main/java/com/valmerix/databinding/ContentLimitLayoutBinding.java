/*
 * Wraps the content_limit_layout layout, whose LinearLayout root holds three required LinearLayout
 * children: limitView, lockedView and unlockedView. inflate creates the root, and bind resolves
 * the three ids in that order. bind returns a binding only when all three are present; otherwise
 * it throws with the first missing id.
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
 * Binding for layout content_limit_layout.xml.
 */
public final class ContentLimitLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout limitView;

  @NonNull
  public final LinearLayout lockedView;

  @NonNull
  public final LinearLayout unlockedView;

  /**
   * Keeps the references as passed. Nothing here checks them, so a binding built directly rather
   * than through bind may hold nulls.
   */
  public ContentLimitLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout limitView, @NonNull LinearLayout lockedView, @NonNull LinearLayout unlockedView) {
    this.rootView = rootView;
    this.limitView = limitView;
    this.lockedView = lockedView;
    this.unlockedView = unlockedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLimitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLimitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_limit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLimitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking leaves id at the failed lookup. If only unlockedView is missing, the message names
    // R.id.unlockedView after limitView and lockedView were found.
    missingId: {
      id = R.id.limitView;
      LinearLayout limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
        break missingId;
      }

      id = R.id.lockedView;
      LinearLayout lockedView = ViewBindings.findChildViewById(rootView, id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.unlockedView;
      LinearLayout unlockedView = ViewBindings.findChildViewById(rootView, id);
      if (unlockedView == null) {
        break missingId;
      }

      return new ContentLimitLayoutBinding((LinearLayout) rootView, limitView, lockedView, unlockedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
