/*
 * Ties the phone-entry screen's layout to typed references: the inflate overloads create the view
 * tree and hand it to bind, which looks up the continue button, country code picker, phone field
 * and back button by id. Lookups run in a fixed order and stop at the first one that finds
 * nothing, raising an error that names that id. A returned instance therefore holds a non-null
 * reference for every field.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hbb20.CountryCodePicker;
import com.valmerix.R;

/**
 * Binding for layout activity_phone_input.xml.
 */
public final class ActivityPhoneInputBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBackButton;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check.
   */
  private ActivityPhoneInputBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue, @NonNull CountryCodePicker countryCodePicker, @NonNull EditText etPhone, @NonNull ImageView ivBackButton) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.countryCodePicker = countryCodePicker;
    this.etPhone = etPhone;
    this.ivBackButton = ivBackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while parent still supplies its
    // layout params, so the attach below happens at most once.
    View root = inflater.inflate(R.layout.activity_phone_input, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneInputBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivityPhoneInputBinding((LinearLayout) rootView, btnContinue, countryCodePicker, etPhone, ivBackButton);
    }
    // getResourceName gives a package:type/entry name. For example, a missing etPhone reports
    // "Missing required view with ID: " followed by that name for etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
