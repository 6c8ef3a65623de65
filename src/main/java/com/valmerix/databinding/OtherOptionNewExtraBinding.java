/*
 * Binds the other_option_new_extra layout under a ConstraintLayout root and exposes five required
 * TextViews found by ID. inflate creates the tree and hands it to bind, which searches for the
 * five views one after another and throws, naming the first missing ID, if any lookup comes back
 * null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout other_option_new_extra.xml.
 */
public final class OtherOptionNewExtraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvDarkMode;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUpgradeToInfinity;

  /**
   * Public, so it can also wrap views obtained elsewhere; unlike bind, it checks none of its
   * arguments.
   */
  public OtherOptionNewExtraBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChangeLanguage, @NonNull TextView tvChangePassword, @NonNull TextView tvDarkMode, @NonNull TextView tvLogout, @NonNull TextView tvUpgradeToInfinity) {
    this.rootView = rootView;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvChangePassword = tvChangePassword;
    this.tvDarkMode = tvDarkMode;
    this.tvLogout = tvLogout;
    this.tvUpgradeToInfinity = tvUpgradeToInfinity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherOptionNewExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherOptionNewExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; adding to it happens once, below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.other_option_new_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherOptionNewExtraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides which ID is reported: with tvChangeLanguage and tvChangePassword present but
      // tvDarkMode missing, the message names tvDarkMode and the last two views are never looked
      // up.
      id = R.id.tvChangeLanguage;
      TextView tvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvDarkMode;
      TextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvUpgradeToInfinity;
      TextView tvUpgradeToInfinity = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeToInfinity == null) {
        break missingId;
      }

      // Every lookup above succeeded; the root must itself be a ConstraintLayout for this cast to
      // pass.
      return new OtherOptionNewExtraBinding((ConstraintLayout) rootView, tvChangeLanguage, tvChangePassword, tvDarkMode, tvLogout, tvUpgradeToInfinity);
    }
    // Uses the id left by the failed step to build a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
