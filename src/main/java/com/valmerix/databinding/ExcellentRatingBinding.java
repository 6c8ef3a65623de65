/*
 * Wraps the excellent_rating layout, which exposes no child views by id, so the binding stores
 * just the root LinearLayout. Both inflate overloads end in bind, which rejects a null root with a
 * NullPointerException and then casts it.
 */
package com.valmerix.databinding;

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
 * Binding for layout excellent_rating.xml.
 */
public final class ExcellentRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ExcellentRatingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcellentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcellentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The root joins parent through addView
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.excellent_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcellentRatingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ExcellentRatingBinding((LinearLayout) rootView);
  }
}
