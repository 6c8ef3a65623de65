/*
 * Holds a ConstraintLayout root and five child views handed in by the caller, and gives the root
 * back through getRoot. The only constructor fixes layoutType at 2, and the switch in getRoot has
 * just a default branch, so it returns rootView whatever that value is.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
   // Selects which layout this binding describes.
   public final int layoutType;

   public final ConstraintLayout rootView;

   public final TextView tvTitle;

   public final TextView tvSubtitle;

   public final TextView tvDescription;

   public final TextView tvAction;

   /**
    * Declared as View while the constructor takes a TextView, so text calls on it need a cast.
    */
   public final View tvClose;

   public ConstraintTextBinding(ConstraintLayout rootView, TextView tvTitle, TextView tvSubtitle, TextView tvDescription, TextView tvAction, TextView tvClose) {
      layoutType = 2;
      this.rootView = rootView;
      this.tvTitle = tvTitle;
      this.tvSubtitle = tvSubtitle;
      this.tvDescription = tvDescription;
      this.tvAction = tvAction;
      this.tvClose = tvClose;
   }

   @Override
   public final View getRoot() {
      int layoutType = this.layoutType;
      ConstraintLayout rootView = this.rootView;
      switch (layoutType) {
         default:
            return rootView;
      }
   }
}
