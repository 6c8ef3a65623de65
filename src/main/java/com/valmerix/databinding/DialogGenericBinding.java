/*
 * Binds the dialog_generic layout: a LinearLayout root holding three EditTexts and a TextView with
 * ID btnAction. bind looks up tvEmail, tvName, tvPhoneNumber and btnAction in that order and stops
 * at the first missing one. It turns that view's ID into a resource name for the
 * NullPointerException message.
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
 * Binding for layout dialog_generic.xml.
 */
public final class DialogGenericBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * tvEmail, tvName and tvPhoneNumber are EditTexts, so the user can edit their contents and the
   * caller can read them back.
   */
  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhoneNumber;

  @NonNull
  public final TextView btnAction;

  public DialogGenericBinding(@NonNull LinearLayout rootView, @NonNull EditText tvEmail, @NonNull EditText tvName, @NonNull EditText tvPhoneNumber, @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.dialog_generic must have a LinearLayout as its root, or the cast in bind throws
    // ClassCastException.
    View root = inflater.inflate(R.layout.dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all four failure cases; each break leaves id set
    // to the ID that was just searched for.
    missingId: {
      id = R.id.tvEmail;
      EditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      EditText tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // btnAction is looked up last, so it is reported as missing only when all three EditTexts
      // were found.
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      return new DialogGenericBinding((LinearLayout) rootView, tvEmail, tvName, tvPhoneNumber, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
