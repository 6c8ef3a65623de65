/*
 * Binds the course layout, a LinearLayout root that holds seven cards and containers plus one
 * included layout wrapped in RenewTimerBinding. bind() looks up eight ids in a fixed order inside
 * a labelled block, and each null breaks to a throw naming the id last assigned. Several fields
 * are named differently from their ids, such as analysisCard for cvAnalysis and viewMoreCard for
 * cvViewMoreOthers. Renaming an id in the layout therefore means editing the R.id reference in
 * bind(), not the field. The nested binding is built as soon as its root is found, before the
 * later lookups run.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout course.xml.
 */
public final class CourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView analysisCard;

  @NonNull
  public final CardView dynamicTestCard;

  @NonNull
  public final CardView raiseDemandCard;

  @NonNull
  public final FrameLayout ratingContainer;

  /**
   * Holds the nested binding rather than a View, so the views inside the included layout are
   * reached through it.
   */
  @NonNull
  public final RenewTimerBinding renewTimer;

  @NonNull
  public final CardView shareCourseCard;

  @NonNull
  public final LinearLayout studyGroupLayout;

  @NonNull
  public final CardView viewMoreCard;

  public CourseBinding(@NonNull LinearLayout rootView, @NonNull CardView analysisCard, @NonNull CardView dynamicTestCard, @NonNull CardView raiseDemandCard, @NonNull FrameLayout ratingContainer, @NonNull RenewTimerBinding renewTimer, @NonNull CardView shareCourseCard, @NonNull LinearLayout studyGroupLayout, @NonNull CardView viewMoreCard) {
    this.rootView = rootView;
    this.analysisCard = analysisCard;
    this.dynamicTestCard = dynamicTestCard;
    this.raiseDemandCard = raiseDemandCard;
    this.ratingContainer = ratingContainer;
    this.renewTimer = renewTimer;
    this.shareCourseCard = shareCourseCard;
    this.studyGroupLayout = studyGroupLayout;
    this.viewMoreCard = viewMoreCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvAnalysis;
      CardView analysisCard = ViewBindings.findChildViewById(rootView, id);
      if (analysisCard == null) {
        break missingId;
      }

      id = R.id.cvDynamicTest;
      CardView dynamicTestCard = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTestCard == null) {
        break missingId;
      }

      id = R.id.cvRaiseDemand;
      CardView raiseDemandCard = ViewBindings.findChildViewById(rootView, id);
      if (raiseDemandCard == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.renewTimer;
      // Typed as a plain View because it is only handed on to RenewTimerBinding.bind, which takes
      // a View.
      View renewTimer = ViewBindings.findChildViewById(rootView, id);
      if (renewTimer == null) {
        break missingId;
      }
      // If this call throws for a problem inside the included layout, that exception escapes here,
      // and cvShareCourse, studyGroupLayout and cvViewMoreOthers are never checked.
      RenewTimerBinding binding_renewTimer = RenewTimerBinding.bind(renewTimer);

      id = R.id.cvShareCourse;
      CardView shareCourseCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCourseCard == null) {
        break missingId;
      }

      id = R.id.studyGroupLayout;
      LinearLayout studyGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyGroupLayout == null) {
        break missingId;
      }

      id = R.id.cvViewMoreOthers;
      CardView viewMoreCard = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreCard == null) {
        break missingId;
      }

      // Argument order must match the constructor. Five parameters share the CardView type, so
      // swapping two of them still compiles but binds the wrong card.
      return new CourseBinding((LinearLayout) rootView, analysisCard, dynamicTestCard, raiseDemandCard, ratingContainer, binding_renewTimer, shareCourseCard, studyGroupLayout, viewMoreCard);
    }
    // Reached only through a break, so id holds the first of the eight ids that returned null. For
    // example, if cvRaiseDemand and cvShareCourse are both absent, the third lookup breaks first
    // and cvRaiseDemand is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
