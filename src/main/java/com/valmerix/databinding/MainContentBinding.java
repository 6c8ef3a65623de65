/*
 * Gives typed access to the two child views of the main_content layout plus its LinearLayout root.
 * inflate builds the view tree and hands the root to bind, which finds each required child by ID
 * and only then calls the constructor. A caller therefore gets either an instance whose fields all
 * hold views, or an exception naming the first ID that could not be found.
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
 * Binding for layout main_content.xml.
 */
public final class MainContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View categoryLabelPlaceholder;

  @NonNull
  public final TextView tvCategoryLabel;

  public MainContentBinding(@NonNull LinearLayout rootView, @NonNull View categoryLabelPlaceholder, @NonNull TextView tvCategoryLabel) {
    this.rootView = rootView;
    this.categoryLabelPlaceholder = categoryLabelPlaceholder;
    this.tvCategoryLabel = tvCategoryLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than parent,
    // and bind needs that root; parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID just found missing.
    // For example, if tvCategoryLabel is absent, the first lookup succeeds, id becomes
    // R.id.tvCategoryLabel, and the message names that ID.
    missingId: {
      id = R.id.categoryLabelPlaceholder;
      View categoryLabelPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabelPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvCategoryLabel;
      TextView tvCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      return new MainContentBinding((LinearLayout) rootView, categoryLabelPlaceholder, tvCategoryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
