/*
 * Wraps the other-options layout, whose root is a ConstraintLayout, and declares five TextView
 * fields. bind looks up none of them and passes null for each, so a binding from either inflate or
 * bind holds only the root; the TextView fields are non-null only when the constructor is called
 * directly with views.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_other_options.xml.
 */
public final class LayoutOtherOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final TextView tvChangeLanguage;

  @Nullable
  public final TextView tvChangePassword;

  @Nullable
  public final TextView tvDarkMode;

  @Nullable
  public final TextView tvLogout;

  @Nullable
  public final TextView tvUpgradeToInfinity;

  public LayoutOtherOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChangeLanguage, @NonNull TextView tvChangePassword, @NonNull TextView tvDarkMode, @NonNull TextView tvLogout, @NonNull TextView tvUpgradeToInfinity) {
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
  public static LayoutOtherOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the ConstraintLayout itself.
    View root = inflater.inflate(R.layout.layout_other_options, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherOptionsBinding bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    TextView tvChangeLanguage = null;
    TextView tvChangePassword = null;
    TextView tvDarkMode = null;
    TextView tvLogout = null;
    TextView tvUpgradeToInfinity = null;
    // The only check bind performs is this cast: a root that is not a ConstraintLayout throws
    // ClassCastException.
    return new LayoutOtherOptionsBinding((ConstraintLayout) rootView, tvChangeLanguage, tvChangePassword, tvDarkMode, tvLogout, tvUpgradeToInfinity);
  }
}
