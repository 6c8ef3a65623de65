package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout join_more_courses.xml.
 */
public final class JoinMoreCoursesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public final int variant;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvJoinMoreCourses;

  public JoinMoreCoursesBinding(@NonNull CardView rootView, @NonNull TextView tv1, @NonNull TextView tvJoinMoreCourses) {
    this.rootView = rootView;
    this.variant = 0;
    this.tv1 = tv1;
    this.tvJoinMoreCourses = tvJoinMoreCourses;
  }

  public JoinMoreCoursesBinding(@NonNull CardView rootView, @NonNull TextView tv1, @NonNull TextView tvJoinMoreCourses, int variant) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvJoinMoreCourses = tvJoinMoreCourses;
    this.variant = variant;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinMoreCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinMoreCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_more_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinMoreCoursesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvJoinMoreCourses;
      TextView tvJoinMoreCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMoreCourses == null) {
        break missingId;
      }

      return new JoinMoreCoursesBinding((CardView) rootView, tv1, tvJoinMoreCourses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
