package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;

/**
 * Header bar binding. All kept views are found and non-null when built through bind.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNavButton;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvTitle;

  public HeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackButton,
      @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull ImageView ivInfo,
      @NonNull ImageView ivMore, @NonNull ImageView ivNavButton, @NonNull ImageView ivNotification,
      @NonNull ImageView ivRotate, @NonNull ImageView ivSearch, @NonNull ImageView ivShare,
      @NonNull ImageView ivUserImage, @NonNull LinearLayout llUser,
      @NonNull RelativeLayout rlNotification, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.ivInfo = ivInfo;
    this.ivMore = ivMore;
    this.ivNavButton = ivNavButton;
    this.ivNotification = ivNotification;
    this.ivRotate = ivRotate;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivUserImage = ivUserImage;
    this.llUser = llUser;
    this.rlNotification = rlNotification;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.clRotate;
      ConstraintLayout clRotate = (ConstraintLayout) k0.E(id, rootView);
      if (clRotate == null) {
        break missingId;
      }

      id = IdRes.ivBackButton;
      ImageView ivBackButton = (ImageView) k0.E(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = IdRes.ivClose;
      ImageView ivClose = (ImageView) k0.E(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = IdRes.ivDone;
      ImageView ivDone = (ImageView) k0.E(id, rootView);
      if (ivDone == null) {
        break missingId;
      }

      id = IdRes.ivInfo;
      ImageView ivInfo = (ImageView) k0.E(id, rootView);
      if (ivInfo == null) {
        break missingId;
      }

      id = IdRes.ivMore;
      ImageView ivMore = (ImageView) k0.E(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = IdRes.ivNavButton;
      ImageView ivNavButton = (ImageView) k0.E(id, rootView);
      if (ivNavButton == null) {
        break missingId;
      }

      id = IdRes.ivNotification;
      ImageView ivNotification = (ImageView) k0.E(id, rootView);
      if (ivNotification == null) {
        break missingId;
      }

      id = IdRes.ivRotate;
      ImageView ivRotate = (ImageView) k0.E(id, rootView);
      if (ivRotate == null) {
        break missingId;
      }

      id = IdRes.ivSearch;
      ImageView ivSearch = (ImageView) k0.E(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = IdRes.ivShare;
      ImageView ivShare = (ImageView) k0.E(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      // The field ivUserImage is looked up under the id ivUsrImg.
      id = IdRes.ivUsrImg;
      ImageView ivUserImage = (ImageView) k0.E(id, rootView);
      if (ivUserImage == null) {
        break missingId;
      }

      id = IdRes.llUser;
      LinearLayout llUser = (LinearLayout) k0.E(id, rootView);
      if (llUser == null) {
        break missingId;
      }

      id = IdRes.rlLeftSideIcon;
      RelativeLayout rlLeftSideIcon = (RelativeLayout) k0.E(id, rootView);
      if (rlLeftSideIcon == null) {
        break missingId;
      }

      id = IdRes.rlNotification;
      RelativeLayout rlNotification = (RelativeLayout) k0.E(id, rootView);
      if (rlNotification == null) {
        break missingId;
      }

      id = IdRes.rlRightSideIcon;
      RelativeLayout rlRightSideIcon = (RelativeLayout) k0.E(id, rootView);
      if (rlRightSideIcon == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException before any later id is reported missing.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = IdRes.tvDone;
      TextView tvDone = (TextView) k0.E(id, rootView);
      if (tvDone == null) {
        break missingId;
      }

      id = IdRes.tvNotificationCount;
      TextView tvNotificationCount = (TextView) k0.E(id, rootView);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = IdRes.tvTitle;
      TextView tvTitle = (TextView) k0.E(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderBinding(rootView2, ivBackButton, ivClose, ivDone, ivInfo, ivMore, ivNavButton,
          ivNotification, ivRotate, ivSearch, ivShare, ivUserImage, llUser, rlNotification,
          tvTitle);
    }
    // id holds the first required view that was not found, so the error names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
