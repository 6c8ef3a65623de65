/*
 * Binds course_purchase_layout, whose root LinearLayout must contain a LinearLayout with id
 * purchaseView. The constructor is private, so bind, called directly or through the single
 * inflate, is the only way to get an instance, and it guarantees purchaseView was found.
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
 * Binding for layout course_purchase_layout: the course page's purchase card.
 */
public final class CoursePurchaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout purchaseView;

  private CoursePurchaseLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout purchaseView) {
    this.rootView = rootView;
    this.purchaseView = purchaseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists here, so callers must supply parent and attachToParent; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static CoursePurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_purchase_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePurchaseLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.purchaseView;
    // A failed lookup throws with the full resource name of purchaseView rather than returning a
    // binding with a null field.
    LinearLayout purchaseView = ViewBindings.findChildViewById(rootView, id);
    if (purchaseView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CoursePurchaseLayoutBinding((LinearLayout) rootView, purchaseView);
  }
}
