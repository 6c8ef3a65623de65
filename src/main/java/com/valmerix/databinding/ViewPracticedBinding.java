/*
 * Wraps an inflated view_practiced layout with a LinearLayout root and four required children: a
 * ConstraintLayout, a drop-down ImageView and two TextViews. Both inflate overloads end in bind.
 * bind resolves the children one by one and throws NullPointerException naming the first missing
 * one, so a binding from bind has all four fields set.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout view_practiced.xml.
 */
public final class ViewPracticedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutDynamicDialog;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvPractice;

  /**
   * Stores arguments as given. The two TextView parameters share a type, so swapping tvChapterName
   * and tvPractice still compiles but binds each field to the other view.
   */
  public ViewPracticedBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintLayoutDynamicDialog, @NonNull ImageView dropDownIcon, @NonNull TextView tvChapterName, @NonNull TextView tvPractice) {
    this.rootView = rootView;
    this.constraintLayoutDynamicDialog = constraintLayoutDynamicDialog;
    this.dropDownIcon = dropDownIcon;
    this.tvChapterName = tvChapterName;
    this.tvPractice = tvPractice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPracticedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPracticedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root borrows layout params from parent without being attached. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_practiced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPracticedBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. With dropDownIcon and tvPractice both missing, the break
    // happens at dropDownIcon and its name is the one reported.
    missingId: {
      id = R.id.constraintLayoutDynamicDialog;
      ConstraintLayout constraintLayoutDynamicDialog = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDynamicDialog == null) {
        break missingId;
      }

      id = R.id.dropDownIcon;
      ImageView dropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropDownIcon == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvPractice;
      TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must still be a LinearLayout for
      // the cast.
      return new ViewPracticedBinding((LinearLayout) rootView, constraintLayoutDynamicDialog, dropDownIcon, tvChapterName, tvPractice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
