/*
 * Holds the views of the add_more_courses layout: a ConstraintLayout root and sixteen @Nullable
 * view fields. These include an included layout typed as JoinMoreCoursesBinding and three
 * RecyclerViews. bind looks up no children; it casts the root and passes null for every view. An
 * instance from inflate or bind therefore has only its root set. Views reach the fields only
 * through the public constructor, so callers must null-check each field before using it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout add_more_courses.xml.
 */
public final class AddMoreCoursesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Null when the instance comes from bind or inflate; set only when a caller passes a binding to
   * the constructor.
   */
  @Nullable
  public final JoinMoreCoursesBinding joinMoreCourses;

  @Nullable
  public final CardView cvViewAll1;

  @Nullable
  public final LinearLayout cvViewMore1;

  @Nullable
  public final ImageView ivCourseCleaning;

  @Nullable
  public final ImageView ivFilter;

  @Nullable
  public final ImageView ivGridToggle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @Nullable
  public final View lineSeparator;

  @Nullable
  public final RelativeLayout rlLikeNightMode;

  @Nullable
  public final RecyclerView rvCourseCategories;

  @Nullable
  public final RecyclerView rvEnrolledCourses;

  @Nullable
  public final RecyclerView rvSegregatedData;

  @Nullable
  public final TextView tvCoursesJoined;

  @Nullable
  public final TextView tvLikeAppNightmode;

  @Nullable
  public final TextView tvNightModeNo;

  @Nullable
  public final TextView tvNightModeYes;

  @Nullable
  public final TextView tvViewMore1;

  public AddMoreCoursesBinding(@NonNull ConstraintLayout rootView, @NonNull JoinMoreCoursesBinding joinMoreCourses, @NonNull CardView cvViewAll1, @NonNull LinearLayout cvViewMore1, @NonNull ImageView ivCourseCleaning, @NonNull ImageView ivFilter, @NonNull ImageView ivGridToggle, @NonNull View lineSeparator, @NonNull RelativeLayout rlLikeNightMode, @NonNull RecyclerView rvCourseCategories, @NonNull RecyclerView rvEnrolledCourses, @NonNull RecyclerView rvSegregatedData, @NonNull TextView tvCoursesJoined, @NonNull TextView tvLikeAppNightmode, @NonNull TextView tvNightModeNo, @NonNull TextView tvNightModeYes, @NonNull TextView tvViewMore1) {
    this.rootView = rootView;
    this.joinMoreCourses = joinMoreCourses;
    this.cvViewAll1 = cvViewAll1;
    this.cvViewMore1 = cvViewMore1;
    this.ivCourseCleaning = ivCourseCleaning;
    this.ivFilter = ivFilter;
    this.ivGridToggle = ivGridToggle;
    this.lineSeparator = lineSeparator;
    this.rlLikeNightMode = rlLikeNightMode;
    this.rvCourseCategories = rvCourseCategories;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvSegregatedData = rvSegregatedData;
    this.tvCoursesJoined = tvCoursesJoined;
    this.tvLikeAppNightmode = tvLikeAppNightmode;
    this.tvNightModeNo = tvNightModeNo;
    this.tvNightModeYes = tvNightModeYes;
    this.tvViewMore1 = tvViewMore1;
  }

  /**
   * Returns the root passed in; bind makes no null check on it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater does not attach; parent only provides layout params when it is
    // non-null.
    View root = inflater.inflate(R.layout.add_more_courses, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreCoursesBinding bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    JoinMoreCoursesBinding binding_joinMoreCourses = null;
    CardView cvViewAll1 = null;
    LinearLayout cvViewMore1 = null;
    ImageView ivCourseCleaning = null;
    ImageView ivFilter = null;
    ImageView ivGridToggle = null;
    View lineSeparator = null;
    RelativeLayout rlLikeNightMode = null;
    RecyclerView rvCourseCategories = null;
    RecyclerView rvEnrolledCourses = null;
    RecyclerView rvSegregatedData = null;
    TextView tvCoursesJoined = null;
    TextView tvLikeAppNightmode = null;
    TextView tvNightModeNo = null;
    TextView tvNightModeYes = null;
    TextView tvViewMore1 = null;
    // The root cast is the only work done on rootView. A root that is not a ConstraintLayout
    // throws a ClassCastException, while a null rootView passes the cast and ends up as the stored
    // root.
    return new AddMoreCoursesBinding((ConstraintLayout) rootView, binding_joinMoreCourses, cvViewAll1, cvViewMore1, ivCourseCleaning, ivFilter, ivGridToggle, lineSeparator, rlLikeNightMode, rvCourseCategories, rvEnrolledCourses, rvSegregatedData, tvCoursesJoined, tvLikeAppNightmode, tvNightModeNo, tvNightModeYes, tvViewMore1);
  }
}
