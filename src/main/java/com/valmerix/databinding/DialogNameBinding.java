/*
 * Binds the dialog_name layout to its LinearLayout root, four TextViews (nameDisplay, titleView,
 * cancelButton, submitButton) and an EditText, nameInput. Both inflate overloads end in bind,
 * which searches for the five IDs in a fixed order. bind either builds the binding with all five
 * views or throws a NullPointerException naming the first ID not found.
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
 * Binding for layout dialog_name.xml.
 */
public final class DialogNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * nameDisplay is a TextView separate from nameInput, so nothing in this binding copies typed
   * text into it.
   */
  @NonNull
  public final TextView nameDisplay;

  @NonNull
  public final TextView titleView;

  /**
   * cancelButton and submitButton are TextViews, so any button behaviour comes from listeners and
   * styling applied to a TextView.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText nameInput;

  public DialogNameBinding(@NonNull LinearLayout rootView, @NonNull TextView nameDisplay, @NonNull TextView titleView, @NonNull TextView cancelButton, @NonNull TextView submitButton, @NonNull EditText nameInput) {
    this.rootView = rootView;
    this.nameDisplay = nameDisplay;
    this.titleView = titleView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameDisplay;
      TextView nameDisplay = ViewBindings.findChildViewById(rootView, id);
      if (nameDisplay == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // nameInput is the fifth and last lookup; if, for example, only titleView is missing, the
      // break leaves id as R.id.titleView and nameInput is never searched.
      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      return new DialogNameBinding((LinearLayout) rootView, nameDisplay, titleView, cancelButton, submitButton, nameInput);
    }
    // The resources come from rootView, so the name is resolved against the resources of the
    // context that inflated it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
