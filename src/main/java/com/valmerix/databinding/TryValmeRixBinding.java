/*
 * Wraps an inflated try_valme_rix layout with a LinearLayout root and three optional children: two
 * ImageViews and a CardView. Both inflate overloads end in bind, which looks each child up but
 * never throws for one that is missing, so callers must null-check the fields.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout try_valme_rix.xml.
 */
public final class TryValmeRixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like the other two child fields, this is null when bind did not find its ID under the root.
   */
  @Nullable
  public final ImageView ivClose;

  @Nullable
  public final ImageView ivImage;

  @Nullable
  public final CardView mCardView;

  public TryValmeRixBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull CardView mCardView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.mCardView = mCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TryValmeRixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryValmeRixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. It must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.try_valme_rix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryValmeRixBinding bind(@NonNull View rootView) {
    // Look up the child views; any view absent in this configuration stays null.
    ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
    ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
    CardView mCardView = ViewBindings.findChildViewById(rootView, R.id.mCardView);
    // Only the root cast can fail here, with ClassCastException when the root is not a
    // LinearLayout.
    return new TryValmeRixBinding((LinearLayout) rootView, ivClose, ivImage, mCardView);
  }
}
