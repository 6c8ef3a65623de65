/*
 * Wraps the views of one chat list row so callers reach them as fields instead of looking them up
 * by ID. The constructor stores the five required views it is given. It then searches under
 * whatever getRoot() returns for four optional children, so variant must already be set. Each
 * optional field is null when the bound layout has no view with that ID.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChatListItemBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;
  // Selects which layout this binding was built for and so the type of the root view.
  public final int variant;
  public final ImageView arrowImage;
  public final LinearLayout layout;
  public final TextView timerText;
  public final TextView titleText;
  public final View root;

  public ChatListItemBinding(@NonNull ViewGroup rootLayout, @NonNull ImageView ivIcon,
      @NonNull View dividerView, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, 
      int variant) {
    // variant is assigned first because every lookup below calls getRoot(), and getRoot() switches
    // on it.
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.dividerView = dividerView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.arrowImage = ViewBindings.findChildViewById(getRoot(), R.id.arrowImage);
    this.layout = ViewBindings.findChildViewById(getRoot(), R.id.layout);
    this.timerText = ViewBindings.findChildViewById(getRoot(), R.id.timerText);
    this.titleText = ViewBindings.findChildViewById(getRoot(), R.id.titleText);
    // root holds the same view getRoot() returns; variant is final, so this never changes after
    // construction.
    this.root = getRoot();
  }

  @NonNull
  @Override
  public View getRoot() {
    // A variant of 0 expects rootLayout to be a RelativeLayout. Every other value, including 1,
    // expects a LinearLayout. If the types disagree, a ClassCastException is thrown on the first
    // call, which already happens inside the constructor.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootLayout;
      case 1:
      default:
        return (LinearLayout) rootLayout;
    }

  }

}
