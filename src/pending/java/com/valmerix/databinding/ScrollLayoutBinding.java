package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by two layouts. layoutType 0 has a RelativeLayout root and layoutType 1 a
 * ConstraintLayout root, and getRoot casts to match.
 */
public final class ScrollLayoutBinding implements ViewBinding {
   // Selects which of the two layouts this binding describes.
   public final int layoutType;

   public final ViewGroup rootView;

   public final TextView titleView;

   public final View primaryView;

   public final View secondaryView;

   public final ViewGroup contentGroup;

   public final View controlView;

   public final View detailView;

   /**
    * Not final, and set only by the layoutType 0 constructor, so it stays null in the layoutType 1
    * form.
    */
   public View extraView;

   public final TextView statusView;

   public final Object included;

   public final TextView messageView;

   // unusedTextView is accepted but not stored.
   public ScrollLayoutBinding(ConstraintLayout rootView, CardView primaryView, CardView secondaryView, CardView contentGroup, TextView unusedTextView, TextView titleView, SeekBar controlView, TextView statusView, TextView messageView, TextView detailView, TextView included) {
      layoutType = 1;
      this.rootView = rootView;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.contentGroup = contentGroup;
      this.titleView = titleView;
      this.controlView = controlView;
      this.statusView = statusView;
      this.messageView = messageView;
      this.detailView = detailView;
      this.included = included;
   }

   /**
    * Any layoutType other than 0 is cast to ConstraintLayout.
    */
   @Override
   public final View getRoot() {
      int layoutType = this.layoutType;
      ViewGroup rootView = this.rootView;
      switch (layoutType) {
         case 0:
            return (RelativeLayout)rootView;
         default:
            return (ConstraintLayout)rootView;
      }
   }

   // unusedTextView is accepted but not stored.
   public ScrollLayoutBinding(RelativeLayout rootView, TextView unusedTextView, TextView titleView, Button primaryView, ImageView secondaryView, LinearLayout contentGroup, LinearLayout controlView, ScrollView detailView, View extraView, TextView statusView, HeaderBinding included, TextView messageView) {
      layoutType = 0;
      this.rootView = rootView;
      this.titleView = titleView;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.contentGroup = contentGroup;
      this.controlView = controlView;
      this.detailView = detailView;
      this.extraView = extraView;
      this.statusView = statusView;
      this.included = included;
      this.messageView = messageView;
   }
}
