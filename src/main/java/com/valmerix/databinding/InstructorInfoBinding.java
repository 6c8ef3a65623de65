/*
 * Wraps the inflated instructor_info layout and exposes only its root, which must be a
 * LinearLayout. inflate() creates the view from R.layout.instructor_info and hands it to bind(),
 * which rejects null and casts.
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
 * Binding for layout instructor_info.xml.
 */
public final class InstructorInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public InstructorInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. The view
    // is then added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.instructor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructorInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new InstructorInfoBinding((LinearLayout) rootView);
  }
}
