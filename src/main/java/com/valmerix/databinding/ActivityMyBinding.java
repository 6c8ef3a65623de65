/*
 * Holds typed references to the views of the activity_my layout. inflate creates the layout and
 * passes its root to bind, which looks up each required child by ID and either builds the binding
 * or throws, naming the first missing ID. The root must be a LinearLayout. The constructor is
 * private, so bind is the only way to get an instance.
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
 * Binding for layout activity_my.xml.
 */
public final class ActivityMyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer, @NonNull ImageView ivBackButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBackButton = ivBackButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately, so bind always receives the inflated
    // root itself. Parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID being searched for,
    // so lookups after the first failure never run.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMyBinding((LinearLayout) rootView, flContainer, ivBackButton, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
