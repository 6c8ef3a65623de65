/*
 * Holds typed references to the views of course_empty_layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind, which looks up six required children by id and passes them to the
 * constructor. A child that is not found aborts with a NullPointerException naming its id. The
 * fields are final and set once, so a binding describes one inflated tree and must be rebuilt if
 * that tree is replaced.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout course_empty_layout.xml.
 */
public final class CourseEmptyLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received as its root; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView unlockText;

  @NonNull
  public final LinearLayout extraView;

  public CourseEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull TextView emptyText, @NonNull ImageView emptyImage, @NonNull TextView messageText, @NonNull TextView unlockText, @NonNull LinearLayout extraView) {
    this.rootView = rootView;
    this.root = rootView;
    this.container = container;
    this.emptyText = emptyText;
    this.emptyImage = emptyImage;
    this.messageText = messageText;
    this.unlockText = unlockText;
    this.extraView = extraView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // parent's type without adding the view; attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view not found;
    // for example, if container is present but emptyText is absent, the message names emptyText
    // and the remaining ids are never checked.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.unlockText;
      TextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      id = R.id.extraView;
      LinearLayout extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise,
      // even after every child was found.
      return new CourseEmptyLayoutBinding((LinearLayout) rootView, container, emptyText, emptyImage, messageText, unlockText, extraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
