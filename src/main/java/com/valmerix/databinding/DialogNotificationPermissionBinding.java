/*
 * Binds the dialog_notification_permission layout, keeping its LinearLayout root and the two
 * TextViews btnNo and btnYes. bind finds btnNo first and then btnYes, and jumps to one shared
 * throw at the first miss. A returned binding therefore has both fields set.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout dialog_notification_permission.xml.
 */
public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnNo and btnYes are TextViews, not Button widgets, so their clicks are handled through
   * listeners set on TextViews.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  public DialogNotificationPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo, @NonNull TextView btnYes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false gives the root parent-based layout params
    // without adding it; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The rootView cast requires the layout's root to be a LinearLayout.
      return new DialogNotificationPermissionBinding((LinearLayout) rootView, btnNo, btnYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
