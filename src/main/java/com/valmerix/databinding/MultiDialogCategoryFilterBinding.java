/*
 * Binds the multi_dialog_category_filter layout, whose LinearLayout root holds a single required
 * RecyclerView at R.id.categoryFilter. inflate creates the tree and bind looks up that one child.
 * If the child is absent, bind throws with the child's resource name; otherwise it builds the
 * instance.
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
 * Binding for layout multi_dialog_category_filter.xml.
 */
public final class MultiDialogCategoryFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryFilter;

  public MultiDialogCategoryFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView categoryFilter) {
    this.rootView = rootView;
    this.categoryFilter = categoryFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiDialogCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiDialogCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind expects;
    // parent only lends layout parameters here.
    View root = inflater.inflate(R.layout.multi_dialog_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiDialogCategoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labelled block keeps the same control flow as the larger
    // bindings: a break skips the return and falls through to the error path below.
    missingId: {
      id = R.id.categoryFilter;
      RecyclerView categoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilter == null) {
        break missingId;
      }

      return new MultiDialogCategoryFilterBinding((LinearLayout) rootView, categoryFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
