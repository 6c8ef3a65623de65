/*
 * Binds layout_gift. inflate creates the tree without attaching, adds it to parent on request, and
 * passes it to bind, which requires llGift and llGiftBackground inside the LinearLayout root. The
 * first absent id ends bind with a NullPointerException whose message carries that id's resource
 * name.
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
 * Binding for layout layout_gift.xml.
 */
public final class LayoutGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGiftBackground;

  public LayoutGiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGift, @NonNull LinearLayout llGiftBackground) {
    this.rootView = rootView;
    this.llGift = llGift;
    this.llGiftBackground = llGiftBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. attachToParent true needs a non-null parent because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.layout_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so when both views are absent the error names llGift and
      // llGiftBackground is never searched.
      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llGiftBackground;
      LinearLayout llGiftBackground = ViewBindings.findChildViewById(rootView, id);
      if (llGiftBackground == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root is cast here, so a root of another type
      // throws ClassCastException.
      return new LayoutGiftBinding((LinearLayout) rootView, llGift, llGiftBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
