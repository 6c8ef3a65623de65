/*
 * Binds the courses header layout. inflate creates the view tree from
 * R.layout.layout_courses_header and hands it to bind, which finds the two image buttons and the
 * radio group by id. It wraps them with the root in one holder whose fields are final. bind throws
 * a NullPointerException naming the first missing id, so a caller never gets a partly filled
 * binding.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_courses_header.xml.
 */
public final class LayoutCoursesHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddCourse;

  @NonNull
  public final ImageView ivEditCourses;

  @NonNull
  public final RadioGroup rgCourseView;

  public LayoutCoursesHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddCourse, @NonNull ImageView ivEditCourses, @NonNull RadioGroup rgCourseView) {
    this.rootView = rootView;
    this.ivAddCourse = ivAddCourse;
    this.ivEditCourses = ivEditCourses;
    this.rgCourseView = rgCourseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoursesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoursesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. The view is
    // added by hand below, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_courses_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoursesHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break leaves id holding the missing view's id. If
    // ivEditCourses is absent, the message names ivEditCourses and the ivAddCourse already found
    // is dropped.
    missingId: {
      id = R.id.ivAddCourse;
      ImageView ivAddCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCourse == null) {
        break missingId;
      }

      id = R.id.ivEditCourses;
      ImageView ivEditCourses = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCourses == null) {
        break missingId;
      }

      id = R.id.rgCourseView;
      RadioGroup rgCourseView = ViewBindings.findChildViewById(rootView, id);
      if (rgCourseView == null) {
        break missingId;
      }

      return new LayoutCoursesHeaderBinding((LinearLayout) rootView, ivAddCourse, ivEditCourses, rgCourseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
