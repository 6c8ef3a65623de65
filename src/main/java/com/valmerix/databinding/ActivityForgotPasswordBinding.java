/*
 * Binds the forgot-password screen: two country code pickers, email and phone inputs, two text
 * buttons for sending, a back label, a progress bar and a progress layout. bind finds each of the
 * nine children by id in field order. It stops with an exception at the first id that is absent.
 * inflate builds the tree from R.layout.activity_forgot_password and routes its root through bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hbb20.CountryCodePicker;
import com.valmerix.R;

/**
 * Binding for layout activity_forgot_password.xml.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  /**
   * ccp and countryCodePicker are separate views with separate ids, and bind requires both of them
   * to exist.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  /**
   * progressBar and progressLayout are looked up independently, so the binding holds a direct
   * reference to each.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * btnSend and submitButton are two distinct TextViews; the layout must contain both for bind to
   * succeed.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tvBack;

  public ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend, @NonNull CountryCodePicker ccp, @NonNull CountryCodePicker countryCodePicker, @NonNull EditText etEmail, @NonNull EditText etPhone, @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLayout, @NonNull TextView submitButton, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ccp = ccp;
    this.countryCodePicker = countryCodePicker;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.submitButton = submitButton;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id before searching, so if etPhone is absent the first four checks
    // pass and the exception names etPhone.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Same-typed arguments such as the two pickers, the two EditTexts and the TextViews are
      // matched by position only, so their order must follow the constructor's parameter list.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnSend, ccp, countryCodePicker, etEmail, etPhone, progressBar, progressLayout, submitButton, tvBack);
    }
    // getResourceName yields the package-qualified name of the absent id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
