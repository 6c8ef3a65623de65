/*
 * Binds the promo layout, a LinearLayout root containing one required CardView, cvPromo. inflate
 * creates and optionally attaches the tree, then bind checks for the card and builds the binding.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout include_promo.xml.
 */
public final class IncludePromoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvPromo;

  public IncludePromoBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPromo) {
    this.rootView = rootView;
    this.cvPromo = cvPromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView below attaches the root
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvPromo;
      // A null result jumps to the exception naming cvPromo; a view with that ID but of another
      // type fails the generic assignment with ClassCastException instead.
      CardView cvPromo = ViewBindings.findChildViewById(rootView, id);
      if (cvPromo == null) {
        break missingId;
      }

      return new IncludePromoBinding((LinearLayout) rootView, cvPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
