/*
 * Binds the dialog_edit_class_group_name layout to its LinearLayout root, two TextViews
 * (btnCreate, tvDecline) and an EditText. bind checks btnCreate, tvDecline and etClassName in that
 * order and builds the binding only when all three exist. The first missing view is reported by
 * resource name in a NullPointerException.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout dialog_edit_class_group_name.xml.
 */
public final class DialogEditClassGroupNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnCreate is a TextView, not a Button, so any click handling is attached to a plain TextView.
   */
  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextView tvDecline;

  /** The new class name the user types. */
  @NonNull
  public final EditText etClassName;

  public DialogEditClassGroupNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCreate, @NonNull TextView tvDecline, @NonNull EditText etClassName) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.tvDecline = tvDecline;
    this.etClassName = etClassName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditClassGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditClassGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false means the root's layout params come from
    // parent even though the root is not attached here.
    View root = inflater.inflate(R.layout.dialog_edit_class_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditClassGroupNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCreate;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.tvDecline;
      TextView tvDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvDecline == null) {
        break missingId;
      }

      // If both btnCreate and etClassName were absent, only btnCreate would be reported, because
      // the break happens at the first miss.
      id = R.id.etClassName;
      EditText etClassName = ViewBindings.findChildViewById(rootView, id);
      if (etClassName == null) {
        break missingId;
      }

      return new DialogEditClassGroupNameBinding((LinearLayout) rootView, btnCreate, tvDecline, etClassName);
    }
    // id here is whichever ID was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
