/*
 * Binds the course details layout: a LinearLayout root holding a FrameLayout container and three
 * LinearLayout sections, all required. inflate creates the tree and passes it to bind. bind finds
 * each child in a fixed order and builds the binding only after all four are found, so an instance
 * from bind holds four non-null children.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout include_course_details.xml.
 */
public final class IncludeCourseDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout courseDetailsContainer;

  @NonNull
  public final LinearLayout llFirstSection;

  @NonNull
  public final LinearLayout llSecondSection;

  @NonNull
  public final LinearLayout llThirdSection;

  /**
   * The public constructor does no checking; bind is the path that verifies the children exist.
   */
  public IncludeCourseDetailsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout courseDetailsContainer, @NonNull LinearLayout llFirstSection, @NonNull LinearLayout llSecondSection, @NonNull LinearLayout llThirdSection) {
    this.rootView = rootView;
    this.courseDetailsContainer = courseDetailsContainer;
    this.llFirstSection = llFirstSection;
    this.llSecondSection = llSecondSection;
    this.llThirdSection = llThirdSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is left to the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, first, second, then third. The first null result breaks out and skips
    // the rest, so with both the second and third sections absent, the message names
    // llSecondSection.
    missingId: {
      id = R.id.courseDetailsContainer;
      FrameLayout courseDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsContainer == null) {
        break missingId;
      }

      id = R.id.llFirstSection;
      LinearLayout llFirstSection = ViewBindings.findChildViewById(rootView, id);
      if (llFirstSection == null) {
        break missingId;
      }

      id = R.id.llSecondSection;
      LinearLayout llSecondSection = ViewBindings.findChildViewById(rootView, id);
      if (llSecondSection == null) {
        break missingId;
      }

      id = R.id.llThirdSection;
      LinearLayout llThirdSection = ViewBindings.findChildViewById(rootView, id);
      if (llThirdSection == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view message.
      return new IncludeCourseDetailsBinding((LinearLayout) rootView, courseDetailsContainer, llFirstSection, llSecondSection, llThirdSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
