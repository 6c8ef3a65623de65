/*
 * Binds the emoney_card layout, keeping its root LinearLayout and, as loosely typed View fields,
 * the cvEmoney and tvEmoneyAmount children. Unlike the root, those two are looked up in the
 * constructor without any null check, so a layout lacking them still yields a binding with null
 * fields.
 */
package com.valmerix.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout emoney_card.xml.
 */
public final class EmoneyCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmoneyCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // These lookups must follow the assignment above, since getRoot returns rootView.
    this.cvEmoney = ViewBindings.findChildViewById(getRoot(), R.id.cvEmoney);
    this.tvEmoneyAmount = ViewBindings.findChildViewById(getRoot(), R.id.tvEmoneyAmount);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoneyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmoneyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoney_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoneyCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // bind only checks and casts the root, so the child fields come solely from the constructor's
    // lookups.
    return new EmoneyCardBinding((LinearLayout) rootView);
  }

    // views the profile analysis screen (fragment.AnalysisFragment) reaches in this include
    public View cvEmoney;
    public View tvEmoneyAmount;
}
