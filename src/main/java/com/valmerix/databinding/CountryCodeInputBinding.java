/*
 * Binds the country_code_input layout, whose root is a RelativeLayout. bind checks six required
 * views in a fixed order and throws as soon as one is absent. The constructor then stores those
 * six and looks up six more that may be absent. inflate builds the layout detached from any parent
 * and passes it to bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;

public final class CountryCodeInputBinding implements ViewBinding {
  // Selects which of the layouts sharing this binding class is held.
  public final int layoutType;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Held as View even though bind passes a CountryCodePicker, so callers must cast to reach picker
   * methods.
   */
  @NonNull
  public final View ccp;

  @NonNull
  public final TextView editTextCarrierNumber;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ViewGroup relativeImageCross;

  @NonNull
  public final TextView tvSub;
  /**
   * Each of these comes from a lookup and is null when the layout has no view with that id.
   */
  public final LinearLayout containerLayout;
  public final CountryCodePicker countryCodePicker;
  public final EditText phoneInput;
  public final RelativeLayout progressLayout;
  public final TextView submitButton;
  public final TextView titleText;

  public CountryCodeInputBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CountryCodePicker ccp, @NonNull EditText editTextCarrierNumber,
      @NonNull ImageView ivCross, @NonNull RelativeLayout relativeImageCross,
      @NonNull TextView tvSub) {
    // Assigned before the lookups because getRoot() reads it.
    this.layoutType = 0;
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ccp = ccp;
    this.editTextCarrierNumber = editTextCarrierNumber;
    this.ivCross = ivCross;
    this.relativeImageCross = relativeImageCross;
    this.tvSub = tvSub;
    this.containerLayout = ViewBindings.findChildViewById(getRoot(), R.id.containerLayout);
    this.countryCodePicker = ViewBindings.findChildViewById(getRoot(), R.id.countryCodePicker);
    this.phoneInput = ViewBindings.findChildViewById(getRoot(), R.id.phoneInput);
    this.progressLayout = ViewBindings.findChildViewById(getRoot(), R.id.progressLayout);
    this.submitButton = ViewBindings.findChildViewById(getRoot(), R.id.submitButton);
    this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The only branch is default, so getRoot() returns rootView for every layoutType.
    switch (layoutType) {
      default:
        return rootView;
    }
  }

  public static CountryCodeInputBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated root unattached.
    return bind(inflater.inflate(R.layout.country_code_input, null, false));
  }

  /**
   * id always holds the last id tried, so the exception names the first missing view. For example,
   * if ccp is found but editTextCarrierNumber is not, id equals R.id.editTextCarrierNumber when
   * the block is left.
   */
  public static CountryCodeInputBinding bind(View rootView) {
    int id;
    // Every break leaves this block, which skips the return and reaches the throw below.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.editTextCarrierNumber;
      EditText editTextCarrierNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCarrierNumber == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.relativeImageCross;
      RelativeLayout relativeImageCross = ViewBindings.findChildViewById(rootView, id);
      if (relativeImageCross == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout and throws ClassCastException
      // if it is not.
      return new CountryCodeInputBinding((RelativeLayout) rootView, btnSubmit, ccp, editTextCarrierNumber, ivCross, relativeImageCross, tvSub);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
