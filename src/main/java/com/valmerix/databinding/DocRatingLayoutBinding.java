/*
 * Binds doc_rating_layout: an action text view plus an included rating layout bound by
 * PlayStoreRatingBinding. bind finds actionButton first, then the playStoreRating include. It
 * binds the include through PlayStoreRatingBinding.bind and keeps that nested binding, so callers
 * reach the include's views through playStoreRating.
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
 * Binding for layout doc_rating_layout.xml.
 */
public final class DocRatingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final PlayStoreRatingBinding playStoreRating;

  /**
   * Stores the given views without checks; bind is the path that verifies they exist.
   */
  public DocRatingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView actionButton, @NonNull PlayStoreRatingBinding playStoreRating) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.playStoreRating = playStoreRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocRatingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doc_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocRatingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.playStoreRating;
      // Kept as a plain View because its children are resolved by the nested binding below.
      View playStoreRating = ViewBindings.findChildViewById(rootView, id);
      if (playStoreRating == null) {
        break missingId;
      }
      PlayStoreRatingBinding binding_playStoreRating = PlayStoreRatingBinding.bind(playStoreRating);

      // The LinearLayout cast comes after every lookup, so a missing child is reported before a
      // wrongly typed root.
      return new DocRatingLayoutBinding((LinearLayout) rootView, actionButton, binding_playStoreRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
