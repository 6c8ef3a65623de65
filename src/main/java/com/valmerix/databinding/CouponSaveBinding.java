/*
 * Checks a ConstraintLayout root for eight child ids in a fixed order and, when every one
 * resolves, builds a binding holding seven of those views plus the root. The first id that does
 * not resolve stops the search and becomes a NullPointerException carrying its resource name.
 * getRoot and getRootLayout return the same rootView.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class CouponSaveBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   /**
    * Filled from the child with id clSaveUpto.
    */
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
    * id is updated before each lookup, so when a check fails and control falls out of the nested
    * ifs, it names the view that was missing.
    */
   public static CouponSaveBinding bind(View rootView) {
      int id = R.id.clSaveUpto;
      ConstraintLayout clSaveUpto = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (clSaveUpto != null) {
         // This child must exist for bind to succeed, but the binding keeps no reference to it.
         id = R.id.cpnExipredTv;
         if ((TextView)ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.ivOff;
            ImageView ivOff = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivOff != null) {
               id = R.id.llViewMoreCoupon;
               LinearLayout llViewMoreCoupon = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
               if (llViewMoreCoupon != null) {
                  id = R.id.tvApply;
                  TextView tvApply = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (tvApply != null) {
                     id = R.id.tvCouponName;
                     TextView tvCouponName = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (tvCouponName != null) {
                        id = R.id.tvSaveUpto;
                        TextView tvSaveUpto = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvSaveUpto != null) {
                           id = R.id.vvvv;
                           View vvvv = ViewBindings.findChildViewById(rootView, id);
                           if (vvvv != null) {
                              // rootView is cast to ConstraintLayout only after all eight children
                              // are found; a root of another type throws ClassCastException here.
                              return new CouponSaveBinding((ConstraintLayout)rootView, clSaveUpto, ivOff, llViewMoreCoupon, tvApply, tvCouponName, tvSaveUpto, vvvv);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its full resource name for the message.
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   /**
    * Typed access to the root, so callers need no cast from View.
    */
   public final ConstraintLayout getRootLayout() {
      return rootView;
   }
}
