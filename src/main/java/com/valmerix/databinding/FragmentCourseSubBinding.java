/*
 * Binds fragment_course_sub: a banner TextView, two included layouts wrapped in their own binding
 * classes, and a LinearLayout bar. The constructor and rootView are private, so instances come
 * only from inflate or bind, and getRoot is the only way to reach the root. bind looks up each id
 * in layout order and throws a NullPointerException naming the first id it cannot find.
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
 * Binding for layout fragment_course_sub: the course page body's purchase banner, continue-learning
 * list, purchase card and bar.
 */
public final class FragmentCourseSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView purchaseBanner;
  @NonNull
  public final CourseContinueLayoutBinding continueWhereLayout;
  @NonNull
  public final CoursePurchaseLayoutBinding purchaseLayout;
  @NonNull
  public final LinearLayout purchaseBar;

  /**
   * Private; bind is the only caller, after it has checked that every view exists.
   */
  private FragmentCourseSubBinding(@NonNull LinearLayout rootView, @NonNull TextView purchaseBanner,
      @NonNull CourseContinueLayoutBinding continueWhereLayout,
      @NonNull CoursePurchaseLayoutBinding purchaseLayout, @NonNull LinearLayout purchaseBar) {
    this.rootView = rootView;
    this.purchaseBanner = purchaseBanner;
    this.continueWhereLayout = continueWhereLayout;
    this.purchaseLayout = purchaseLayout;
    this.purchaseBar = purchaseBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_course_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSubBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the failing id here for the
    // message below.
    int id;
    missingId: {
      id = R.id.purchaseBanner;
      TextView purchaseBanner = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBanner == null) {
        break missingId;
      }
      id = R.id.continueWhereLayout;
      View continueWhereLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueWhereLayout == null) {
        break missingId;
      }
      // The nested binding resolves its own children right away, before purchaseLayout is
      // searched.
      CourseContinueLayoutBinding binding_continueWhereLayout = CourseContinueLayoutBinding.bind(continueWhereLayout);
      id = R.id.purchaseLayout;
      View purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }
      CoursePurchaseLayoutBinding binding_purchaseLayout = CoursePurchaseLayoutBinding.bind(purchaseLayout);
      id = R.id.purchaseBar;
      LinearLayout purchaseBar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBar == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout.
      return new FragmentCourseSubBinding((LinearLayout) rootView, purchaseBanner, binding_continueWhereLayout,
          binding_purchaseLayout, purchaseBar);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
