/*
 * Binds layout_filter_category, a root LinearLayout containing a ConstraintLayout and a TextView.
 * inflate creates the tree detached, adds it to parent when asked, then delegates to bind, which
 * fetches both children by id and casts the root. A missing child stops bind with a
 * NullPointerException naming that id. A root that is not a LinearLayout fails the cast with
 * ClassCastException.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_filter_category.xml.
 */
public final class LayoutFilterCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView secondView;

  public LayoutFilterCategoryBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintRoot, @NonNull TextView secondView) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The attach happens explicitly next, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintRoot;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.secondView;
      TextView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The cast runs only here, after both children were found. A wrong root type therefore
      // surfaces as ClassCastException rather than as the missing-view message.
      return new LayoutFilterCategoryBinding((LinearLayout) rootView, constraintRoot, secondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
