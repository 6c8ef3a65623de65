/*
 * Binds a LinearLayout root holding one required text view; bind() throws NullPointerException
 * naming the ID if that view is absent, and otherwise casts the root and returns the binding.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class SavingsInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAdditionalSavings;

  public SavingsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdditionalSavings) {
    this.rootView = rootView;
    this.tvAdditionalSavings = tvAdditionalSavings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsInfoBinding bind(@NonNull View rootView) {
    // The layout ID is tvAdditionalSavng, which differs from the field name tvAdditionalSavings,
    // so searches must use the ID as written.
    int id = R.id.tvAdditionalSavng;
    TextView tvAdditionalSavings = ViewBindings.findChildViewById(rootView, id);
    if (tvAdditionalSavings == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the child is found; a root that is not a LinearLayout throws
    // ClassCastException here.
    return new SavingsInfoBinding((LinearLayout) rootView, tvAdditionalSavings);
  }
}
