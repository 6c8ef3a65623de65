/*
 * Gives typed access to the content_options layout: four LinearLayout containers and two TextViews
 * under a LinearLayout root. inflate inflates the layout, optionally attaches it, and calls bind.
 * bind finds extraOptions, moreButton, moreOptions, optionsCollapsed, optionsItem and ytDisclaimer
 * in that order. It throws a NullPointerException naming the first one not found.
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
 * Binding for layout content_options.xml.
 */
public final class ContentOptionsBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout extraOptions;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final LinearLayout moreOptions;

  @NonNull
  public final LinearLayout optionsCollapsed;

  @NonNull
  public final LinearLayout optionsItem;

  @NonNull
  public final TextView ytDisclaimer;

  public ContentOptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout extraOptions, @NonNull TextView moreButton, @NonNull LinearLayout moreOptions, @NonNull LinearLayout optionsCollapsed, @NonNull LinearLayout optionsItem, @NonNull TextView ytDisclaimer) {
    this.rootView = rootView;
    this.extraOptions = extraOptions;
    this.moreButton = moreButton;
    this.moreOptions = moreOptions;
    this.optionsCollapsed = optionsCollapsed;
    this.optionsItem = optionsItem;
    this.ytDisclaimer = ytDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back for bind. Passing
    // parent still lets the root take its layout params.
    View root = inflater.inflate(R.layout.content_options, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break carries the failed one out. With
    // optionsCollapsed missing, the first three are found and the message ends in the name of
    // R.id.optionsCollapsed.
    missingId: {
      id = R.id.extraOptions;
      LinearLayout extraOptions = ViewBindings.findChildViewById(rootView, id);
      if (extraOptions == null) {
        break missingId;
      }

      id = R.id.moreButton;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.moreOptions;
      LinearLayout moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.optionsCollapsed;
      LinearLayout optionsCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (optionsCollapsed == null) {
        break missingId;
      }

      id = R.id.optionsItem;
      LinearLayout optionsItem = ViewBindings.findChildViewById(rootView, id);
      if (optionsItem == null) {
        break missingId;
      }

      id = R.id.ytDisclaimer;
      TextView ytDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (ytDisclaimer == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires rootView to be a
      // LinearLayout.
      return new ContentOptionsBinding((LinearLayout) rootView, extraOptions, moreButton, moreOptions, optionsCollapsed, optionsItem, ytDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
