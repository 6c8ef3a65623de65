/*
 * Binds a RelativeLayout dialog root after checking seventeen child ids in a fixed order. These
 * are a comment field, a close image, a comment row, ten radio buttons, their RadioGroup, a
 * wrapping RelativeLayout, a submit text and a heading text. Only six children and the root are
 * kept in fields; the ten radio buttons and the heading text must exist but are not stored. The
 * first id that fails to resolve ends bind with a NullPointerException naming it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class RecommendDialogBinding implements ViewBinding {
   public final RelativeLayout rootView;

   /**
    * Filled from the child with id etComment.
    */
   public final EditText commentEdittext;

   /**
    * Filled from ivCloseRecommend.
    */
   public final ImageView closeRecommendImg;

   /**
    * Filled from llComment.
    */
   public final LinearLayout commentLayout;

   /**
    * Filled from rgRecommend; the binding holds no single radio button, only this group.
    */
   public final RadioGroup recommendRadiogroup;

   /**
    * Filled from rlRecommend.
    */
   public final RelativeLayout recommendLayout;

   /**
    * Filled from tvCommentSubmit.
    */
   public final TextView submitCommentTv;

   public RecommendDialogBinding(RelativeLayout rootView, EditText commentEdittext, ImageView closeRecommendImg, LinearLayout commentLayout, RadioGroup recommendRadiogroup, RelativeLayout recommendLayout, TextView submitCommentTv) {
      this.rootView = rootView;
      this.commentEdittext = commentEdittext;
      this.closeRecommendImg = closeRecommendImg;
      this.commentLayout = commentLayout;
      this.recommendRadiogroup = recommendRadiogroup;
      this.recommendLayout = recommendLayout;
      this.submitCommentTv = submitCommentTv;
   }

   /**
    * id is reassigned before every lookup so that, when a check fails and control leaves the
    * nested ifs, it names the view that failed; for example, a missing rbNine leaves id at
    * R.id.rbNine, and the checks after it are not run.
    */
   public static RecommendDialogBinding bind(View rootView) {
      int id = R.id.etComment;
      EditText etComment = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (etComment != null) {
         id = R.id.ivCloseRecommend;
         ImageView ivCloseRecommend = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (ivCloseRecommend != null) {
            id = R.id.llComment;
            LinearLayout llComment = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llComment != null) {
               // The ten radio buttons are only tested for presence, in the alphabetical order of
               // their id names, and are dropped afterwards.
               id = R.id.rbEight;
               if ((RadioButton)ViewBindings.findChildViewById(rootView, id) != null) {
                  id = R.id.rbFive;
                  if ((RadioButton)ViewBindings.findChildViewById(rootView, id) != null) {
                     id = R.id.rbFour;
                     if ((RadioButton)ViewBindings.findChildViewById(rootView, id) != null) {
                        id = R.id.rbNine;
                        if ((RadioButton)ViewBindings.findChildViewById(rootView, id) != null) {
                           id = R.id.rbOne;
                           if ((RadioButton)ViewBindings.findChildViewById(rootView, id) != null) {
                              id = R.id.rbSeven;
                              if ((RadioButton)ViewBindings.findChildViewById(rootView, id) != null) {
                                 id = R.id.rbSix;
                                 if ((RadioButton)ViewBindings.findChildViewById(rootView, id) != null) {
                                    id = R.id.rbTen;
                                    if ((RadioButton)ViewBindings.findChildViewById(rootView, id) != null) {
                                       id = R.id.rbThree;
                                       if ((RadioButton)ViewBindings.findChildViewById(rootView, id) != null) {
                                          id = R.id.rbTwo;
                                          if ((RadioButton)ViewBindings.findChildViewById(rootView, id) != null) {
                                             id = R.id.rgRecommend;
                                             RadioGroup rgRecommend = (RadioGroup)ViewBindings.findChildViewById(rootView, id);
                                             if (rgRecommend != null) {
                                                id = R.id.rlRecommend;
                                                RelativeLayout rlRecommend = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (rlRecommend != null) {
                                                   id = R.id.tvCommentSubmit;
                                                   TextView tvCommentSubmit = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                   if (tvCommentSubmit != null) {
                                                      // The heading text is checked last and, like the
                                                      // radio buttons, not kept.
                                                      id = R.id.tvRecommendText;
                                                      if ((TextView)ViewBindings.findChildViewById(rootView, id) != null) {
                                                         // rootView is cast to RelativeLayout only once every
                                                         // child is found; another root type throws
                                                         // ClassCastException here.
                                                         return new RecommendDialogBinding((RelativeLayout)rootView, etComment, ivCloseRecommend, llComment, rgRecommend, rlRecommend, tvCommentSubmit);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName supplies the full name of the missing id for the message.
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }

   /**
    * Returns the root stored at construction; no lookup happens here.
    */
   @Override
   public final View getRoot() {
      return rootView;
   }
}
