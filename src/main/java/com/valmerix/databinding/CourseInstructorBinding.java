/*
 * Binds the course_instructor layout by holding only its root LinearLayout. The one-argument
 * inflate uses no parent, so the root gets no parent-derived layout params; the three-argument
 * version uses the parent for those params and attaches only on request.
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
 * Binding for layout course_instructor.xml.
 */
public final class CourseInstructorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CourseInstructorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseInstructorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; attaching, when asked, is done by addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.course_instructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseInstructorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CourseInstructorBinding((LinearLayout) rootView);
  }
}
