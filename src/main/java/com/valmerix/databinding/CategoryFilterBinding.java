/*
 * Wraps a category-filter layout whose root is cast by variant: variants 0 and 1 to LinearLayout,
 * any other value to RelativeLayout. bind requires a RecyclerView under the given root and builds
 * variant 1. The constructor then looks up an optional categoryFilter view, which is null when
 * absent.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class CategoryFilterBinding implements ViewBinding {
  // Selects which of the layouts sharing this class the instance was built from.
  public final int variant;

  public final ViewGroup rootView;

  public final View rvCategoryFilter;
  public final View categoryFilter;

  public CategoryFilterBinding(int variant, View rvCategoryFilter, ViewGroup rootView) {
    this.variant = variant;
    this.rootView = rootView;
    this.rvCategoryFilter = rvCategoryFilter;
    // Runs after variant and rootView are set, since getRoot reads both.
    this.categoryFilter = ViewBindings.findChildViewById(getRoot(), R.id.categoryFilter);
  }

  @Override
  public final View getRoot() {
    ViewGroup rootView = this.rootView;
    int variant = this.variant;
    // Whichever branch is taken, the root is returned as it is; a root of the other layout type
    // throws ClassCastException on the cast.
    switch (variant) {
      case 0:
        {
          LinearLayout layout;
          switch (variant) {
            case 0:
              layout = (LinearLayout) rootView;
              break;
            default:
              layout = (LinearLayout) rootView;
              break;
          }
          return layout;
        }
      case 1:
        {
          LinearLayout layout;
          switch (variant) {
            case 0:
              layout = (LinearLayout) rootView;
              break;
            default:
              layout = (LinearLayout) rootView;
              break;
          }
          return layout;
        }
      default:
        return (RelativeLayout) rootView;
    }
  }

  public static CategoryFilterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvCategoryFilter;
      RecyclerView rvCategoryFilter =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryFilter == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout, which matches variant 1 in
      // getRoot.
      return new CategoryFilterBinding(1, rvCategoryFilter, (LinearLayout) rootView);
    }
    // Reached only when the RecyclerView lookup fails, so the message always names
    // rvCategoryFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
