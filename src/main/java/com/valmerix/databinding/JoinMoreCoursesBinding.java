/*
 * Wraps a card layout and holds two optional text views plus an int variant. bind makes no
 * lookups: it casts the root to CardView and builds the binding with both text views null. A
 * binding from inflate or bind therefore carries only the root, with variant 0.
 */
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

  /**
   * Set to 0 by the three-argument constructor and to the caller's value by the four-argument one;
   * nothing in this class reads it.
   */
  public final int variant;

  @Nullable
  public final TextView tv1;

  @Nullable
  public final TextView tvJoinMoreCourses;

  /**
   * The constructor bind uses; it takes no variant and so sets it to 0.
   */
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

  /**
   * The root must be a CardView or the cast throws ClassCastException; no view can be reported
   * missing, so this method has no NullPointerException path.
   */
  @NonNull
  public static JoinMoreCoursesBinding bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    TextView tv1 = null;
    TextView tvJoinMoreCourses = null;
    return new JoinMoreCoursesBinding((CardView) rootView, tv1, tvJoinMoreCourses);
  }
}
