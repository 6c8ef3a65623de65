package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;

/**
 * Binding for a MotionLayout document viewer screen; the root is also exposed as motionLayout.
 */
public final class DocViewerBinding2 implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView displaySetting;

  @NonNull
  public final ImageView fabAudio;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDocChapter;

  public DocViewerBinding2(@NonNull MotionLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView displaySetting, @NonNull ImageView fabAudio,
      @NonNull ImageView ivDownload, @NonNull ImageView ivSave, @NonNull ImageView ivShare,
      @NonNull MotionLayout motionLayout, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvContentTitle, @NonNull TextView tvDocChapter) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.displaySetting = displaySetting;
    this.fabAudio = fabAudio;
    this.ivDownload = ivDownload;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.motionLayout = motionLayout;
    this.toolbar = toolbar;
    this.tvContentTitle = tvContentTitle;
    this.tvDocChapter = tvDocChapter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a MotionLayout, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static DocViewerBinding2 bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the exception after the block names the missing view.
    missingId: {
      id = IdRes.back_button;
      ImageView backButton = (ImageView) k0.E(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = IdRes.displaySetting;
      ImageView displaySetting = (ImageView) k0.E(id, rootView);
      if (displaySetting == null) {
        break missingId;
      }

      id = IdRes.fabAudio;
      ImageView fabAudio = (ImageView) k0.E(id, rootView);
      if (fabAudio == null) {
        break missingId;
      }

      id = IdRes.ivDownload;
      ImageView ivDownload = (ImageView) k0.E(id, rootView);
      if (ivDownload == null) {
        break missingId;
      }

      id = IdRes.ivSave;
      ImageView ivSave = (ImageView) k0.E(id, rootView);
      if (ivSave == null) {
        break missingId;
      }

      id = IdRes.ivShare;
      ImageView ivShare = (ImageView) k0.E(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      // The cast comes after six lookups, so a wrongly typed root is reported only if those six
      // views are found.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = IdRes.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) k0.E(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // topbar is required but not kept in the binding.
      id = IdRes.topbar;
      ConstraintLayout topbar = (ConstraintLayout) k0.E(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = IdRes.tvContentTitle;
      TextView tvContentTitle = (TextView) k0.E(id, rootView);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = IdRes.tvDocChapter;
      TextView tvDocChapter = (TextView) k0.E(id, rootView);
      if (tvDocChapter == null) {
        break missingId;
      }

      // motionLayout is passed both as root and as the motionLayout field; the two are always the
      // same object.
      return new DocViewerBinding2(motionLayout, backButton, displaySetting, fabAudio,
          ivDownload, ivSave, ivShare, motionLayout, toolbar, tvContentTitle, tvDocChapter);
    }
    // Only reachable through a break; id is the last ID tried, which was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
