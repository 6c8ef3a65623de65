/*
 * Holds typed references to the views of the bsd_change_name_popup layout, so callers do not have
 * to repeat id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each of the eleven child views by id and throws before anything is constructed if one is
 * absent. A binding built this way therefore never holds a null child view. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valmerix.R;

/**
 * Binding for layout bsd_change_name_popup.xml.
 */
public final class BsdChangeNamePopupBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; every other field was found among
   * its descendants by bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cancelConfirm;

  @NonNull
  public final TextInputEditText etProfileName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextInputLayout profileName;

  @NonNull
  public final LinearLayout studentParent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvStudent;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that guarantees each
   * one exists, so a caller using this constructor directly takes on that guarantee.
   */
  public BsdChangeNamePopupBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cancelConfirm, @NonNull TextInputEditText etProfileName, @NonNull ImageView ivIcon, @NonNull TextInputLayout profileName, @NonNull LinearLayout studentParent, @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvParent, @NonNull TextView tvStudent) {
    this.rootView = rootView;
    this.cancelConfirm = cancelConfirm;
    this.etProfileName = etProfileName;
    this.ivIcon = ivIcon;
    this.profileName = profileName;
    this.studentParent = studentParent;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvParent = tvParent;
    this.tvStudent = tvStudent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from the view it was given, so callers can
    // add it to a window or dialog directly.
    return rootView;
  }

  @NonNull
  public static BsdChangeNamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdChangeNamePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type, while attaching is left to the explicit addView below; the returned view is
    // then the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bsd_change_name_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdChangeNamePopupBinding bind(@NonNull View rootView) {
    // Each lookup searches the descendants of rootView and returns null when no view carries the
    // id; the check below turns that into an exception whose message is the fixed prefix followed
    // by the full resource name of the id, here the one for cancelConfirm.
    LinearLayout cancelConfirm = ViewBindings.findChildViewById(rootView, R.id.cancelConfirm);
    if (cancelConfirm == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cancelConfirm)));
    }
    // Lookups run in this order and each one throws on the spot, so with several views missing the
    // message names only the earliest, for example etProfileName before ivIcon.
    TextInputEditText etProfileName = ViewBindings.findChildViewById(rootView, R.id.etProfileName);
    if (etProfileName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.etProfileName)));
    }
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
    if (ivIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivIcon)));
    }
    TextInputLayout profileName = ViewBindings.findChildViewById(rootView, R.id.profileName);
    if (profileName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.profileName)));
    }
    LinearLayout studentParent = ViewBindings.findChildViewById(rootView, R.id.studentParent);
    if (studentParent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.studentParent)));
    }
    TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
    if (tv1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv1)));
    }
    TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
    if (tv3 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv3)));
    }
    TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
    if (tvCancel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvCancel)));
    }
    TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
    if (tvConfirm == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvConfirm)));
    }
    TextView tvParent = ViewBindings.findChildViewById(rootView, R.id.tvParent);
    if (tvParent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvParent)));
    }
    TextView tvStudent = ViewBindings.findChildViewById(rootView, R.id.tvStudent);
    if (tvStudent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvStudent)));
    }
    // Reached only when all eleven lookups succeeded; the cast still throws ClassCastException if
    // the root is not a ConstraintLayout, even though every child was found.
    return new BsdChangeNamePopupBinding((ConstraintLayout) rootView, cancelConfirm, etProfileName, ivIcon, profileName, studentParent, tv1, tv3, tvCancel, tvConfirm, tvParent, tvStudent);
  }
}
