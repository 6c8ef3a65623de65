/*
 * Binds the bottomsheet_remove_category layout: a LinearLayout root and three TextViews. inflate
 * creates the tree and calls bind. bind requires all three children and stops at the first absent
 * one with a NullPointerException naming its ID.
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
 * Binding for layout bottomsheet_remove_category.xml.
 */
public final class BottomsheetRemoveCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvRemoveCat;

  /**
   * Takes the views in the order bind finds them and stores them as given.
   */
  public BottomsheetRemoveCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvRemove, @NonNull TextView tvRemoveCat) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvRemove = tvRemove;
    this.tvRemoveCat = tvRemoveCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRemoveCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRemoveCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; parent here only affects layout params.
    View root = inflater.inflate(R.layout.bottomsheet_remove_category, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRemoveCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks each lookup in turn. For example, if only tvRemoveCat is absent, tvCancel and
      // tvRemove are found and the exception names tvRemoveCat.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvRemoveCat;
      TextView tvRemoveCat = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveCat == null) {
        break missingId;
      }

      // Expects a LinearLayout root; another type throws a ClassCastException.
      return new BottomsheetRemoveCategoryBinding((LinearLayout) rootView, tvCancel, tvRemove, tvRemoveCat);
    }
    // Reached only by a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
