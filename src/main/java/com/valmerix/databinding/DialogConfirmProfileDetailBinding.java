/*
 * Binds the dialog_confirm_profile_detail layout, whose root is a RelativeLayout, to eight child
 * views: a CardView, two ImageViews, a nested RelativeLayout, a TextView and three EditTexts. bind
 * checks each child right after looking it up and throws at the first one missing, so a returned
 * binding has every field non-null. Unlike the other bindings in this package, it repeats the
 * lookup and throw for each view instead of using a labeled block, but the error message has the
 * same format.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout dialog_confirm_profile_detail.xml.
 */
public final class DialogConfirmProfileDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final ImageView icCrossIv;

  @NonNull
  public final ImageView ivBackButton;

  /**
   * rlChange and tvChange are each found directly from rootView by ID, so bind assumes nothing
   * about how they nest in the layout.
   */
  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final TextView tvChange;

  /**
   * tvEmail, tvName and tvPhoneNumber are EditText fields, not plain TextViews, so the user can
   * edit their text and the caller can read it back.
   */
  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhoneNumber;

  public DialogConfirmProfileDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvConfirm, @NonNull ImageView icCrossIv, @NonNull ImageView ivBackButton, @NonNull RelativeLayout rlChange, @NonNull TextView tvChange, @NonNull EditText tvEmail, @NonNull EditText tvName, @NonNull EditText tvPhoneNumber) {
    this.rootView = rootView;
    this.cvConfirm = cvConfirm;
    this.icCrossIv = icCrossIv;
    this.ivBackButton = ivBackButton;
    this.rlChange = rlChange;
    this.tvChange = tvChange;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a RelativeLayout for the cast in bind to succeed; a different root
    // type throws ClassCastException.
    View root = inflater.inflate(R.layout.dialog_confirm_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmProfileDetailBinding bind(@NonNull View rootView) {
    // Lookups run in field order; if several views are missing, the exception names only the
    // first, and cvConfirm is checked before the rest.
    CardView cvConfirm = ViewBindings.findChildViewById(rootView, R.id.cvConfirm);
    if (cvConfirm == null) {
      // getResourceName turns the integer ID into its resource name, so the error text names the
      // missing view instead of giving a number.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cvConfirm)));
    }
    ImageView icCrossIv = ViewBindings.findChildViewById(rootView, R.id.icCrossIv);
    if (icCrossIv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icCrossIv)));
    }
    ImageView ivBackButton = ViewBindings.findChildViewById(rootView, R.id.ivBackButton);
    if (ivBackButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivBackButton)));
    }
    RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, R.id.rlChange);
    if (rlChange == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rlChange)));
    }
    TextView tvChange = ViewBindings.findChildViewById(rootView, R.id.tvChange);
    if (tvChange == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvChange)));
    }
    EditText tvEmail = ViewBindings.findChildViewById(rootView, R.id.tvEmail);
    if (tvEmail == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvEmail)));
    }
    EditText tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvName)));
    }
    EditText tvPhoneNumber = ViewBindings.findChildViewById(rootView, R.id.tvPhoneNumber);
    if (tvPhoneNumber == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvPhoneNumber)));
    }
    // All eight references are non-null here, because each lookup above either returned a view or
    // threw.
    return new DialogConfirmProfileDetailBinding((RelativeLayout) rootView, cvConfirm, icCrossIv, ivBackButton, rlChange, tvChange, tvEmail, tvName, tvPhoneNumber);
  }
}
