/*
 * Holds typed references to the views of the content_info layout, built either by inflating that
 * layout or by binding a view that is already inflated. Both inflate overloads end in bind. bind
 * looks up each required child id in a fixed order and wraps the feedbackLayout child in its own
 * nested binding. It throws if any id is absent, so an instance returned by bind has every field
 * set.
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

/**
 * Binding for layout content_info.xml.
 */
public final class ContentInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FeedbackLayoutBinding feedbackLayout;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViews;

  public ContentInfoBinding(@NonNull LinearLayout rootView, @NonNull FeedbackLayoutBinding feedbackLayout, @NonNull ImageView ivUserImage, @NonNull TextView tvLikes, @NonNull TextView tvUserName, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.feedbackLayout = feedbackLayout;
    this.ivUserImage = ivUserImage;
    this.tvLikes = tvLikes;
    this.tvUserName = tvUserName;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search the wrong view. Passing parent
    // still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.content_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break out of this labelled block jumps to the throw below with id still holding the
    // lookup that failed. For example, if tvLikes is absent, the message ends with the resource
    // name of R.id.tvLikes, and the later ids are never checked.
    missingId: {
      id = R.id.feedbackLayout;
      View feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }
      FeedbackLayoutBinding binding_feedbackLayout = FeedbackLayoutBinding.bind(feedbackLayout);

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      return new ContentInfoBinding((LinearLayout) rootView, binding_feedbackLayout, ivUserImage, tvLikes, tvUserName, tvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
