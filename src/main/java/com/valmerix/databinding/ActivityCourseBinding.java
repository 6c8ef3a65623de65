/*
 * Wraps the views of the course screen layout so callers read typed fields instead of looking
 * views up by id. inflate builds the tree from R.layout.activity_course and hands its root to
 * bind. bind finds each required child by id, wraps the noInternet include in its own binding, and
 * builds the object. If a child is absent, bind throws an exception that names that id. Every
 * field is final and is set once in the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout activity_course.xml.
 */
public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final LinearLayout llBuyNow;

  @NonNull
  public final NestedScrollView mScroll;

  /**
   * The included no-internet layout, held as its own binding rather than as a raw view; bind
   * creates it from the view found under R.id.noInternet.
   */
  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTypeTag2;

  @NonNull
  public final View viewBlured;

  public ActivityCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCourseImage, @NonNull LinearLayout llBuyNow, @NonNull NestedScrollView mScroll, @NonNull LayoutNoInternetBinding noInternet, @NonNull TextView tvCourseTitle, @NonNull TextView tvCourseTypeTag2, @NonNull View viewBlured) {
    this.rootView = rootView;
    this.ivCourseImage = ivCourseImage;
    this.llBuyNow = llBuyNow;
    this.mScroll = mScroll;
    this.noInternet = noInternet;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTypeTag2 = tvCourseTypeTag2;
    this.viewBlured = viewBlured;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than the parent,
    // with the parent only supplying layout params; attaching is then done by hand, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id on
    // the first required view that was not found; the checks run in a fixed order and stop at the
    // first miss.
    missingId: {
      id = R.id.ivCourseImage;
      ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.llBuyNow;
      LinearLayout llBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (llBuyNow == null) {
        break missingId;
      }

      id = R.id.mScroll;
      NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = R.id.noInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseTypeTag2;
      TextView tvCourseTypeTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTypeTag2 == null) {
        break missingId;
      }

      id = R.id.viewBlured;
      View viewBlured = ViewBindings.findChildViewById(rootView, id);
      if (viewBlured == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's top-level
      // view to be a LinearLayout.
      return new ActivityCourseBinding((LinearLayout) rootView, ivCourseImage, llBuyNow, mScroll, binding_noInternet, tvCourseTitle, tvCourseTypeTag2, viewBlured);
    }
    // getResourceName turns the numeric id into its package-qualified name, so a missing llBuyNow
    // gives a message ending in com.valmerix:id/llBuyNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
