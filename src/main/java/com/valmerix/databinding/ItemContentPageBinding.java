/*
 * Wraps one item_content_page row: a LinearLayout root holding an icon, a title, a content type, a
 * duration and a lock image. inflate() builds the view from R.layout.item_content_page, adds it to
 * a parent if asked, and passes it to bind(). bind() looks up every child by ID and fails at once
 * if any is absent. After construction the binding only holds plain references and does no work of
 * its own.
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
 * Binding for layout item_content_page.xml.
 */
public final class ItemContentPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final ImageView ivLock;

  public ItemContentPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconImage, @NonNull TextView tvTitle, @NonNull TextView tvContentType, @NonNull TextView tvDuration, @NonNull ImageView ivLock) {
    this.rootView = rootView;
    this.ivIconImage = ivIconImage;
    this.tvTitle = tvTitle;
    this.tvContentType = tvContentType;
    this.tvDuration = tvDuration;
    this.ivLock = ivLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentPageBinding bind(@NonNull View rootView) {
    // id records the lookup being tried, so when a check breaks out of the labelled block it still
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.ivIconImage;
      ImageView ivIconImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContentType;
      TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the inflated root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemContentPageBinding((LinearLayout) rootView, ivIconImage, tvTitle, tvContentType, tvDuration, ivLock);
    }
    // Only reached by a break. For example, if tvTitle is absent, id is R.id.tvTitle and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
