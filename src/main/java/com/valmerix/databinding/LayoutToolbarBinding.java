/*
 * Holds the views of the layout_toolbar layout: a LinearLayout root and ten children. Those
 * children are two title TextViews, four ImageViews, a RelativeLayout, a nested LinearLayout and
 * the backButton TextView. Both inflate overloads inflate the layout and pass the root to bind.
 * bind resolves the ten children by id one after another and stops at the first missing one,
 * throwing with its resource name. A returned binding always has all ten fields non-null. The
 * order of the lookups in bind decides which missing view is reported when several are absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_toolbar.xml.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView titleText;

  /**
   * The arguments follow the order of the lookups in bind. A caller building the binding by hand
   * must pass each view in the matching slot, because several slots share a type and the compiler
   * cannot catch a swap.
   */
  public LayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivBack, @NonNull ImageView ivInfo, @NonNull ImageView ivBackButton, @NonNull ImageView ivMore, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlNotification, @NonNull LinearLayout llUser, @NonNull TextView backButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivBackButton = ivBackButton;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.rlNotification = rlNotification;
    this.llUser = llUser;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The conditional addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in declaration order, from tvTitle to titleText, and each one overwrites
    // id first. For example, if ivMore and titleText are both missing, the first four lookups
    // succeed and ivMore breaks out. The message then names ivMore, and titleText is never
    // searched.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // backButton is bound as a TextView, unlike the ImageView back buttons above. A view with
      // this id of an incompatible type would not pass this lookup.
      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups returned non-null. The root must also be a
      // LinearLayout, or the cast throws ClassCastException.
      return new LayoutToolbarBinding((LinearLayout) rootView, tvTitle, ivBack, ivInfo, ivBackButton, ivMore, ivSearch, rlNotification, llUser, backButton, titleText);
    }
    // This is the single failure exit for every lookup above; id tells them apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
