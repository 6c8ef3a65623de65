/*
 * Holds the views of the layout_sections layout: a LinearLayout root and two RecyclerViews,
 * rvSectionGrid and rvSectionRow. Both inflate overloads inflate the layout and pass the root to
 * bind, which resolves each RecyclerView by id. bind throws if either one is missing, so a
 * returned binding always has both lists. Adapters and layout managers are not set here.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_sections.xml.
 */
public final class LayoutSectionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSectionGrid;

  @NonNull
  public final RecyclerView rvSectionRow;

  public LayoutSectionsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSectionGrid, @NonNull RecyclerView rvSectionRow) {
    this.rootView = rootView;
    this.rvSectionGrid = rvSectionGrid;
    this.rvSectionRow = rvSectionRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the conditional addView that follows does the attaching.
    // That step requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionsBinding bind(@NonNull View rootView) {
    int id;
    // rvSectionGrid is looked up first, so if both lists are missing, the grid is the one named in
    // the exception.
    missingId: {
      id = R.id.rvSectionGrid;
      RecyclerView rvSectionGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionGrid == null) {
        break missingId;
      }

      id = R.id.rvSectionRow;
      RecyclerView rvSectionRow = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionRow == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new LayoutSectionsBinding((LinearLayout) rootView, rvSectionGrid, rvSectionRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
