/*
 * Binds the views of a document-viewer screen whose root is a MotionLayout, so callers reach them
 * through final fields. bind looks up each required child by id in a fixed order and builds the
 * binding only when every lookup succeeds. The first absent id ends the lookups and is reported by
 * its resource name in a NullPointerException. getRoot returns the root passed to the constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class DocViewer2Binding implements ViewBinding {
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

  public DocViewer2Binding(@NonNull MotionLayout rootView, @NonNull ImageView backButton,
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

  @NonNull
  public static DocViewer2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any missing view to the single error path below, with id still
    // holding the id that failed: if ivSave is absent, id is R.id.ivSave and the message names it.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.displaySetting;
      ImageView displaySetting = ViewBindings.findChildViewById(rootView, id);
      if (displaySetting == null) {
        break missingId;
      }

      id = R.id.fabAudio;
      ImageView fabAudio = ViewBindings.findChildViewById(rootView, id);
      if (fabAudio == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root itself is the motion layout, so it is cast rather than looked up; a root of any
      // other type throws ClassCastException here instead of the missing-view error.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvDocChapter;
      TextView tvDocChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvDocChapter == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as motionLayout, so both fields hold the
      // same object.
      return new DocViewer2Binding(motionLayout, backButton, displaySetting, fabAudio,
          ivDownload, ivSave, ivShare, motionLayout, toolbar, tvContentTitle, tvDocChapter);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view in the layout instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
