/*
 * Binds a layout whose LinearLayout root holds an ImageView under ivCross and a RecyclerView under
 * rvTimeline. bind() fetches them in that order and builds the binding only when neither is
 * missing. Otherwise it throws a NullPointerException naming the first missing id. inflate()
 * creates the tree and passes it to bind().
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout content_timeline.xml.
 */
public final class ContentTimelineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RecyclerView rvTimeline;

  public ContentTimelineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCross, @NonNull RecyclerView rvTimeline) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.rvTimeline = rvTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so parent only supplies layout params. The add below
    // runs only when attachToParent is true, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCross;
      // findChildViewById is generic, so its result is cast to this local's type. A view of
      // another class under ivCross throws ClassCastException here instead of reaching the
      // missing-view throw.
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.rvTimeline;
      RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      return new ContentTimelineBinding((LinearLayout) rootView, ivCross, rvTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
