/*
 * Binds the offer layout, whose LinearLayout root holds one required LinearLayout, llOffer.
 * inflate produces the tree and hands it to bind, which fails at once when llOffer is absent.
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
 * Binding for layout include_offer.xml.
 */
public final class IncludeOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOffer;

  public IncludeOfferBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOffer) {
    this.rootView = rootView;
    this.llOffer = llOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llOffer;
      LinearLayout llOffer = ViewBindings.findChildViewById(rootView, id);
      if (llOffer == null) {
        break missingId;
      }

      return new IncludeOfferBinding((LinearLayout) rootView, llOffer);
    }
    // The message appends the package-qualified resource name of the missing ID to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
