package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;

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

  public HowThisWorksBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout CLthisWorkMain, @NonNull ConstraintLayout clTopbar,
      @NonNull ImageView ivImage, @NonNull TextView tvOk, @NonNull TextView tvfreetests) {
    this.rootView = rootView;
    this.CLthisWorkMain = CLthisWorkMain;
    this.clTopbar = clTopbar;
    this.ivImage = ivImage;
    this.tvOk = tvOk;
    this.tvfreetests = tvfreetests;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HowThisWorksBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutRes.bottomsheet_how_this_works, null, false);
    int id;
    missingId: {
      id = IdRes.CLthis_work_main;
      ConstraintLayout CLthisWorkMain = (ConstraintLayout) k0.E(id, rootView);
      if (CLthisWorkMain == null) {
        break missingId;
      }

      id = IdRes.bp1;
      TextView bp1 = (TextView) k0.E(id, rootView);
      if (bp1 == null) {
        break missingId;
      }

      id = IdRes.bp2;
      TextView bp2 = (TextView) k0.E(id, rootView);
      if (bp2 == null) {
        break missingId;
      }

      id = IdRes.bp3;
      TextView bp3 = (TextView) k0.E(id, rootView);
      if (bp3 == null) {
        break missingId;
      }

      id = IdRes.clTopbar;
      ConstraintLayout clTopbar = (ConstraintLayout) k0.E(id, rootView);
      if (clTopbar == null) {
        break missingId;
      }

      id = IdRes.ivImage;
      ImageView ivImage = (ImageView) k0.E(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = IdRes.tv1;
      TextView tv1 = (TextView) k0.E(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = IdRes.tv2;
      TextView tv2 = (TextView) k0.E(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = IdRes.tv3;
      TextView tv3 = (TextView) k0.E(id, rootView);
      if (tv3 == null) {
        break missingId;
      }

      id = IdRes.tv4;
      TextView tv4 = (TextView) k0.E(id, rootView);
      if (tv4 == null) {
        break missingId;
      }

      id = IdRes.tvOk;
      TextView tvOk = (TextView) k0.E(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      id = IdRes.tvUpgrade;
      TextView tvUpgrade = (TextView) k0.E(id, rootView);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = IdRes.tvfreetests;
      TextView tvfreetests = (TextView) k0.E(id, rootView);
      if (tvfreetests == null) {
        break missingId;
      }

      return new HowThisWorksBinding((LinearLayout) rootView, CLthisWorkMain, clTopbar, ivImage,
          tvOk, tvfreetests);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
