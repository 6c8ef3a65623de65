/*
 * Binds the content_actions layout, a LinearLayout root with two required TextViews. bind looks up
 * tvNotify and then tvRating and throws naming the first one that is absent. ContentDisplayBinding
 * calls this bind to wrap its contentActions child, so a failure here also ends that outer bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout content_actions.xml.
 */
public final class ContentActionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvRating;

  /**
   * Stores both views unchecked; bind is what guarantees that they exist.
   */
  public ContentActionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNotify, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.tvNotify = tvNotify;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the layout params fit the parent while the
    // addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.content_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActionsBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the message after the block names the missing view, for example
    // R.id.tvRating when only tvNotify is found.
    int id;
    missingId: {
      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ContentActionsBinding((LinearLayout) rootView, tvNotify, tvRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
