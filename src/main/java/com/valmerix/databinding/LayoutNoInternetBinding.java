/*
 * Wraps the inflated no-internet layout, a LinearLayout root, with five typed descendants: an
 * ImageView, a ProgressWheel, two LinearLayouts and a TextView. Inflation goes through bind, which
 * looks the five ids up in a fixed order and builds the binding only if all are present; the first
 * absent one ends the search and its name goes into the exception message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout layout_no_internet.xml.
 */
public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final ProgressWheel mainWheel;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final TextView noInternetText;

  /**
   * Found by findChildViewById, which searches only below the view it is given, so this is a
   * descendant and never rootView itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public LayoutNoInternetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCourseImage, @NonNull ProgressWheel mainWheel, @NonNull LinearLayout noInternetLayout, @NonNull TextView noInternetText, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.ivCourseImage = ivCourseImage;
    this.mainWheel = mainWheel;
    this.noInternetLayout = noInternetLayout;
    this.noInternetText = noInternetText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is what bind receives, because inflate with attachToRoot false returns
    // that root rather than the parent.
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCourseImage;
      // The returned view is cast on assignment: a view with this id that is not an ImageView
      // throws ClassCastException here, not the missing-view exception.
      ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.mainWheel;
      // The view at this id must be a ProgressWheel from the app's util package or a subclass of
      // it.
      ProgressWheel mainWheel = ViewBindings.findChildViewById(rootView, id);
      if (mainWheel == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.noInternetText;
      TextView noInternetText = ViewBindings.findChildViewById(rootView, id);
      if (noInternetText == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new LayoutNoInternetBinding((LinearLayout) rootView, ivCourseImage, mainWheel, noInternetLayout, noInternetText, rootLayout);
    }
    // For example, with mainWheel absent, id still equals R.id.mainWheel, and the message ends
    // with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
