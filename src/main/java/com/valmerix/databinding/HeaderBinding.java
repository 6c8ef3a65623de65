/*
 * Holds the views of a header bar under a LinearLayout root. bind checks in a fixed order that
 * each required id has a view below the root, and throws naming the first one absent; otherwise it
 * hands the views to the constructor. The constructor stores them and then searches the root for
 * four more views that may be absent and so may stay null. getRoot returns the stored root to
 * callers of the ViewBinding interface.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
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
  /**
   * These four are not passed in but found by searching the root in the constructor; each is null
   * when the layout has no view with its id.
   */
  public final TextView titleView;
  public final TextView createTestButton;
  public final ImageView ivBack;
  public final ImageView ivHelp;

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
    // getRoot returns rootView, which is assigned above, so these searches must stay after that
    // assignment.
    this.titleView = ViewBindings.findChildViewById(getRoot(), R.id.titleView);
    this.createTestButton = ViewBindings.findChildViewById(getRoot(), R.id.createTestButton);
    this.ivBack = ViewBindings.findChildViewById(getRoot(), R.id.ivBack);
    this.ivHelp = ViewBindings.findChildViewById(getRoot(), R.id.ivHelp);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break jumps past the block with id still holding the id just
    // searched; for example, a layout lacking ivClose stops at that step, later ids are never
    // looked up, and the message names ivClose's resource.
    missingId: {
      // Every id in this block is required, including those looked up only as a check, so a layout
      // missing any of them makes bind throw.
      id = R.id.clRotate;
      ConstraintLayout clRotate = ViewBindings.findChildViewById(rootView, id);
      if (clRotate == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivNavButton;
      ImageView ivNavButton = ViewBindings.findChildViewById(rootView, id);
      if (ivNavButton == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The ivUserImage field is filled from the id ivUsrImg, so the field name and the resource
      // name differ here.
      id = R.id.ivUsrImg;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rlLeftSideIcon;
      RelativeLayout rlLeftSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftSideIcon == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlRightSideIcon;
      RelativeLayout rlRightSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlRightSideIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayout; it runs
      // before the remaining lookups, so a wrong root type fails even when a later id would also
      // be missing.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderBinding(rootView2, ivBackButton, ivClose, ivDone, ivInfo, ivMore, ivNavButton,
          ivNotification, ivRotate, ivSearch, ivShare, ivUserImage, llUser, rlNotification,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, and the
    // NullPointerException carries that text to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same LinearLayout that bind received and cast.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
