/*
 * Binds layout_locked_test_bottom_sheet: three payment cards (cvGpay, cvPhonePe, cvOtherOptions)
 * and five text views under a LinearLayout root. inflate builds the tree detached, attaches it
 * when asked and calls bind. bind looks up all eight views by id and returns a holder only if
 * every one is found. The first missing id aborts with a NullPointerException naming it, so fields
 * of a returned binding are never null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_locked_test_bottom_sheet.xml.
 */
public final class LayoutLockedTestBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvGpay;

  @NonNull
  public final CardView cvOtherOptions;

  @NonNull
  public final CardView cvPhonePe;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockMessage;

  @NonNull
  public final TextView tvViewTest;

  public LayoutLockedTestBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull CardView cvGpay, @NonNull CardView cvOtherOptions, @NonNull CardView cvPhonePe, @NonNull TextView tvAmount, @NonNull TextView tvHeader, @NonNull TextView tvTitle, @NonNull TextView tvUnlockMessage, @NonNull TextView tvViewTest) {
    this.rootView = rootView;
    this.cvGpay = cvGpay;
    this.cvOtherOptions = cvOtherOptions;
    this.cvPhonePe = cvPhonePe;
    this.tvAmount = tvAmount;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
    this.tvUnlockMessage = tvUnlockMessage;
    this.tvViewTest = tvViewTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockedTestBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockedTestBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does. attachToParent true therefore requires
    // a non-null parent, and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_locked_test_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockedTestBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's parameter order, which is alphabetical by id, with id set
    // before each one. If tvTitle is absent, the error names tvTitle and the five views found
    // before it are discarded.
    missingId: {
      id = R.id.cvGpay;
      CardView cvGpay = ViewBindings.findChildViewById(rootView, id);
      if (cvGpay == null) {
        break missingId;
      }

      id = R.id.cvOtherOptions;
      CardView cvOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (cvOtherOptions == null) {
        break missingId;
      }

      id = R.id.cvPhonePe;
      CardView cvPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (cvPhonePe == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockMessage;
      TextView tvUnlockMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockMessage == null) {
        break missingId;
      }

      id = R.id.tvViewTest;
      TextView tvViewTest = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTest == null) {
        break missingId;
      }

      // The root cast happens after all eight lookups, so a root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-view message.
      return new LayoutLockedTestBottomSheetBinding((LinearLayout) rootView, cvGpay, cvOtherOptions, cvPhonePe, tvAmount, tvHeader, tvTitle, tvUnlockMessage, tvViewTest);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
