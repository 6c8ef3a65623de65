/*
 * Holds the views of the layout_watermark layout: a LinearLayout root and three TextViews,
 * noInternetLayout, noInternetText and placeholderText. Both inflate overloads inflate the layout
 * and pass the root to bind. bind resolves the three TextViews by id in that order and throws on
 * the first one missing. Every field of a returned binding is therefore non-null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_watermark.xml.
 */
public final class LayoutWatermarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is declared as a TextView, and bind looks it up with that type.
   */
  @NonNull
  public final TextView noInternetLayout;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final TextView placeholderText;

  public LayoutWatermarkBinding(@NonNull LinearLayout rootView, @NonNull TextView noInternetLayout, @NonNull TextView noInternetText, @NonNull TextView placeholderText) {
    this.rootView = rootView;
    this.noInternetLayout = noInternetLayout;
    this.noInternetText = noInternetText;
    this.placeholderText = placeholderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the conditional addView below does. That step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. For example, if noInternetText and
    // placeholderText are both missing, the first lookup succeeds and the second breaks. The
    // message then names noInternetText, and placeholderText is never searched.
    missingId: {
      id = R.id.noInternetLayout;
      TextView noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.noInternetText;
      TextView noInternetText = ViewBindings.findChildViewById(rootView, id);
      if (noInternetText == null) {
        break missingId;
      }

      id = R.id.placeholderText;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      // All three children were found. The root must also be a LinearLayout for the cast to
      // succeed.
      return new LayoutWatermarkBinding((LinearLayout) rootView, noInternetLayout, noInternetText, placeholderText);
    }
    // This line is reached only through a break, with id holding the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
