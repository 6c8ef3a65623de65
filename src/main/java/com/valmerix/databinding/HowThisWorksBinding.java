/*
 * Binds the how-this-works bottom sheet. inflate() builds it with no parent, requires thirteen ids
 * in a fixed order, and hands the root and five of the found views to the constructor. The
 * constructor then looks up five more views that may be absent, so those fields can be null. The
 * first required id that is not found ends inflation with a NullPointerException naming it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class HowThisWorksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout CLthisWorkMain;

  @NonNull
  public final ConstraintLayout clTopbar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvfreetests;
  public final TextView attemptsLeftText;
  public final TextView okayButton;
  public final TextView tvAttemptsLeft;
  public final TextView tvFreeTests;
  public final TextView upgradeButton;
  public final View root;

  public HowThisWorksBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout CLthisWorkMain, @NonNull ConstraintLayout clTopbar,
      @NonNull ImageView ivImage, @NonNull TextView tvOk, @NonNull TextView tvfreetests) {
    this.rootView = rootView;
    this.CLthisWorkMain = CLthisWorkMain;
    this.clTopbar = clTopbar;
    this.ivImage = ivImage;
    this.tvOk = tvOk;
    this.tvfreetests = tvfreetests;
    // These lookups come after rootView is assigned, because getRoot() reads it. Each yields null
    // when no view under the root has the id, which is why these fields lack @NonNull.
    this.attemptsLeftText = ViewBindings.findChildViewById(getRoot(), R.id.attemptsLeftText);
    this.okayButton = ViewBindings.findChildViewById(getRoot(), R.id.okayButton);
    this.tvAttemptsLeft = ViewBindings.findChildViewById(getRoot(), R.id.tvAttemptsLeft);
    // tvFreeTests is a separate lookup from the required tvfreetests field and uses a different
    // id.
    this.tvFreeTests = ViewBindings.findChildViewById(getRoot(), R.id.tvFreeTests);
    this.upgradeButton = ViewBindings.findChildViewById(getRoot(), R.id.upgradeButton);
    this.root = getRoot();
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HowThisWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; the
    // caller adds it where needed.
    View rootView = inflater.inflate(R.layout.bottomsheet_how_this_works, null, false);
    // After any break, id still holds the id that failed, which the error message below uses.
    int id;
    missingId: {
      id = R.id.CLthis_work_main;
      ConstraintLayout CLthisWorkMain = ViewBindings.findChildViewById(rootView, id);
      if (CLthisWorkMain == null) {
        break missingId;
      }

      // bp1 to bp3, tv1 to tv4 and tvUpgrade are checked for presence only and are not stored.
      id = R.id.bp1;
      TextView bp1 = ViewBindings.findChildViewById(rootView, id);
      if (bp1 == null) {
        break missingId;
      }

      id = R.id.bp2;
      TextView bp2 = ViewBindings.findChildViewById(rootView, id);
      if (bp2 == null) {
        break missingId;
      }

      id = R.id.bp3;
      TextView bp3 = ViewBindings.findChildViewById(rootView, id);
      if (bp3 == null) {
        break missingId;
      }

      id = R.id.clTopbar;
      ConstraintLayout clTopbar = ViewBindings.findChildViewById(rootView, id);
      if (clTopbar == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvfreetests;
      TextView tvfreetests = ViewBindings.findChildViewById(rootView, id);
      if (tvfreetests == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HowThisWorksBinding((LinearLayout) rootView, CLthisWorkMain, clTopbar, ivImage,
          tvOk, tvfreetests);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
