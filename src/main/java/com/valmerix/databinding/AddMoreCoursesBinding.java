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

  @NonNull
  public final JoinMoreCoursesBinding joinMoreCourses;

  @NonNull
  public final CardView cvViewAll1;

  @NonNull
  public final LinearLayout cvViewMore1;

  @NonNull
  public final ImageView ivCourseCleaning;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivGridToggle;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final RelativeLayout rlLikeNightMode;

  @NonNull
  public final RecyclerView rvCourseCategories;

  @NonNull
  public final RecyclerView rvEnrolledCourses;

  @NonNull
  public final RecyclerView rvSegregatedData;

  @NonNull
  public final TextView tvCoursesJoined;

  @NonNull
  public final TextView tvLikeAppNightmode;

  @NonNull
  public final TextView tvNightModeNo;

  @NonNull
  public final TextView tvNightModeYes;

  @NonNull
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_more_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreCoursesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.joinMoreCourses;
      View joinMoreCourses = ViewBindings.findChildViewById(rootView, id);
      if (joinMoreCourses == null) {
        break missingId;
      }
      JoinMoreCoursesBinding binding_joinMoreCourses = JoinMoreCoursesBinding.bind(joinMoreCourses);

      id = R.id.cvViewAll1;
      CardView cvViewAll1 = ViewBindings.findChildViewById(rootView, id);
      if (cvViewAll1 == null) {
        break missingId;
      }

      id = R.id.cvViewMore1;
      LinearLayout cvViewMore1 = ViewBindings.findChildViewById(rootView, id);
      if (cvViewMore1 == null) {
        break missingId;
      }

      id = R.id.ivCourseCleaning;
      ImageView ivCourseCleaning = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCleaning == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivGridToggle;
      ImageView ivGridToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivGridToggle == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.rlLikeNightMode;
      RelativeLayout rlLikeNightMode = ViewBindings.findChildViewById(rootView, id);
      if (rlLikeNightMode == null) {
        break missingId;
      }

      id = R.id.rvCourseCategories;
      RecyclerView rvCourseCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseCategories == null) {
        break missingId;
      }

      id = R.id.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = R.id.rvSegregatedData;
      RecyclerView rvSegregatedData = ViewBindings.findChildViewById(rootView, id);
      if (rvSegregatedData == null) {
        break missingId;
      }

      id = R.id.tvCoursesJoined;
      TextView tvCoursesJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursesJoined == null) {
        break missingId;
      }

      id = R.id.tvLikeAppNightmode;
      TextView tvLikeAppNightmode = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeAppNightmode == null) {
        break missingId;
      }

      id = R.id.tvNightModeNo;
      TextView tvNightModeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNightModeNo == null) {
        break missingId;
      }

      id = R.id.tvNightModeYes;
      TextView tvNightModeYes = ViewBindings.findChildViewById(rootView, id);
      if (tvNightModeYes == null) {
        break missingId;
      }

      id = R.id.tvViewMore1;
      TextView tvViewMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore1 == null) {
        break missingId;
      }

      return new AddMoreCoursesBinding((ConstraintLayout) rootView, binding_joinMoreCourses, cvViewAll1, cvViewMore1, ivCourseCleaning, ivFilter, ivGridToggle, lineSeparator, rlLikeNightMode, rvCourseCategories, rvEnrolledCourses, rvSegregatedData, tvCoursesJoined, tvLikeAppNightmode, tvNightModeNo, tvNightModeYes, tvViewMore1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
