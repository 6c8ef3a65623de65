/*
 * Binds the phone_verify layout under a LinearLayout root, exposing twelve required child views,
 * among them a CountryCodePicker from the hbb20 library and an EditText. inflate creates the tree
 * and routes through bind, which searches for the twelve views in a fixed order and either builds
 * the binding from all of them or throws with the resource name of the first one missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hbb20.CountryCodePicker;
import com.valmerix.R;

/**
 * Binding for layout phone_verify.xml.
 */
public final class PhoneVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final CardView cvDone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivSuccessFailIcon;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSuccessFailText;

  /**
   * Public and stores each argument as given; only bind checks that the views exist.
   */
  public PhoneVerifyBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker countryCodePicker, @NonNull CardView cvDone, @NonNull EditText etPhone, @NonNull ImageView ivItemImage, @NonNull ImageView ivSuccessFailIcon, @NonNull TextView submitButton, @NonNull TextView tvContinue, @NonNull TextView tvHeader, @NonNull TextView tvItemTitle, @NonNull TextView tvSkip, @NonNull TextView tvSubTitle, @NonNull TextView tvSuccessFailText) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.cvDone = cvDone;
    this.etPhone = etPhone;
    this.ivItemImage = ivItemImage;
    this.ivSuccessFailIcon = ivSuccessFailIcon;
    this.submitButton = submitButton;
    this.tvContinue = tvContinue;
    this.tvHeader = tvHeader;
    this.tvItemTitle = tvItemTitle;
    this.tvSkip = tvSkip;
    this.tvSubTitle = tvSubTitle;
    this.tvSuccessFailText = tvSuccessFailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; the tree is attached by addView below and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneVerifyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the labeled block can name
    // whichever view was not found.
    int id;
    missingId: {
      // Order matters for the report: if countryCodePicker, cvDone and etPhone are found but
      // ivItemImage is not, id stays R.id.ivItemImage and the eight views after it are never
      // searched.
      id = R.id.countryCodePicker;
      // The lookup is generic, so the result is cast to CountryCodePicker on assignment; a view
      // with this ID of another class throws ClassCastException instead of the missing-view error.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.cvDone;
      CardView cvDone = ViewBindings.findChildViewById(rootView, id);
      if (cvDone == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivSuccessFailIcon;
      ImageView ivSuccessFailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessFailIcon == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Last required lookup; passing it means all twelve views were found.
      id = R.id.tvSuccessFailText;
      TextView tvSuccessFailText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessFailText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast; the child arguments follow the
      // constructor's parameter order.
      return new PhoneVerifyBinding((LinearLayout) rootView, countryCodePicker, cvDone, etPhone, ivItemImage, ivSuccessFailIcon, submitButton, tvContinue, tvHeader, tvItemTitle, tvSkip, tvSubTitle, tvSuccessFailText);
    }
    // getResourceName maps the failed ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
