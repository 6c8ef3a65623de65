package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;

/**
 * Binding for a single layout; unlike the other bindings here it has no layoutType.
 */
public final class CouponSaveBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final ConstraintLayout clSaveUptoCoupon;

   public final ImageView ivOff;

   public final LinearLayout llViewMoreCoupon;

   public final TextView tvApply;

   public final TextView tvCouponName;

   public final TextView tvSaveUpto;

   public final View vvvv;

   public CouponSaveBinding(ConstraintLayout rootView, ConstraintLayout clSaveUptoCoupon, ImageView ivOff, LinearLayout llViewMoreCoupon, TextView tvApply, TextView tvCouponName, TextView tvSaveUpto, View vvvv) {
      this.rootView = rootView;
      this.clSaveUptoCoupon = clSaveUptoCoupon;
      this.ivOff = ivOff;
      this.llViewMoreCoupon = llViewMoreCoupon;
      this.tvApply = tvApply;
      this.tvCouponName = tvCouponName;
      this.tvSaveUpto = tvSaveUpto;
      this.vvvv = vvvv;
   }

   /**
    * Every ID is required and looked up in order, with id holding the last one tried so the error
    * names the first missing view. cpnExipredTv is checked but not kept.
    */
   public static CouponSaveBinding bind(View rootView) {
      int id = IdRes.clSaveUpto;
      ConstraintLayout clSaveUpto = (ConstraintLayout)k0.E(id, rootView);
      if (clSaveUpto != null) {
         id = IdRes.cpnExipredTv;
         if ((TextView)k0.E(id, rootView) != null) {
            id = IdRes.ivOff;
            ImageView ivOff = (ImageView)k0.E(id, rootView);
            if (ivOff != null) {
               id = IdRes.llViewMoreCoupon;
               LinearLayout llViewMoreCoupon = (LinearLayout)k0.E(id, rootView);
               if (llViewMoreCoupon != null) {
                  id = IdRes.tvApply;
                  TextView tvApply = (TextView)k0.E(id, rootView);
                  if (tvApply != null) {
                     id = IdRes.tvCouponName;
                     TextView tvCouponName = (TextView)k0.E(id, rootView);
                     if (tvCouponName != null) {
                        id = IdRes.tvSaveUpto;
                        TextView tvSaveUpto = (TextView)k0.E(id, rootView);
                        if (tvSaveUpto != null) {
                           id = IdRes.vvvv;
                           View vvvv = k0.E(id, rootView);
                           if (vvvv != null) {
                              // rootView is cast without a check, so a root that is not a
                              // ConstraintLayout throws ClassCastException.
                              return new CouponSaveBinding((ConstraintLayout)rootView, clSaveUpto, ivOff, llViewMoreCoupon, tvApply, tvCouponName, tvSaveUpto, vvvv);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null.
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   /**
    * Returns the same object as getRoot, typed as a ConstraintLayout.
    */
   public final ConstraintLayout getRootLayout() {
      return rootView;
   }
}
