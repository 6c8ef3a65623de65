package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.foundation.gestures.k0;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;

/**
 * Binding for the recommend dialog layout. The ten radio buttons must all be present but are
 * reached only through the radio group.
 */
public final class RecommendDialogBinding implements ViewBinding {
   public final RelativeLayout rootView;

   public final EditText commentEdittext;

   public final ImageView closeRecommendImg;

   public final LinearLayout commentLayout;

   public final RadioGroup recommendRadiogroup;

   public final RelativeLayout recommendLayout;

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
    * Looks up every ID in order; any one missing throws. id holds the last ID tried, so the
    * message names the first view that was absent.
    */
   public static RecommendDialogBinding bind(View rootView) {
      int id = IdRes.etComment;
      EditText etComment = (EditText)k0.E(id, rootView);
      if (etComment != null) {
         id = IdRes.ivCloseRecommend;
         ImageView ivCloseRecommend = (ImageView)k0.E(id, rootView);
         if (ivCloseRecommend != null) {
            id = IdRes.llComment;
            LinearLayout llComment = (LinearLayout)k0.E(id, rootView);
            if (llComment != null) {
               // rbOne through rbTen are checked in alphabetical order, not numeric order, so the
               // first missing button reported follows that order.
               id = IdRes.rbEight;
               if ((RadioButton)k0.E(id, rootView) != null) {
                  id = IdRes.rbFive;
                  if ((RadioButton)k0.E(id, rootView) != null) {
                     id = IdRes.rbFour;
                     if ((RadioButton)k0.E(id, rootView) != null) {
                        id = IdRes.rbNine;
                        if ((RadioButton)k0.E(id, rootView) != null) {
                           id = IdRes.rbOne;
                           if ((RadioButton)k0.E(id, rootView) != null) {
                              id = IdRes.rbSeven;
                              if ((RadioButton)k0.E(id, rootView) != null) {
                                 id = IdRes.rbSix;
                                 if ((RadioButton)k0.E(id, rootView) != null) {
                                    id = IdRes.rbTen;
                                    if ((RadioButton)k0.E(id, rootView) != null) {
                                       id = IdRes.rbThree;
                                       if ((RadioButton)k0.E(id, rootView) != null) {
                                          id = IdRes.rbTwo;
                                          if ((RadioButton)k0.E(id, rootView) != null) {
                                             id = IdRes.rgRecommend;
                                             RadioGroup rgRecommend = (RadioGroup)k0.E(id, rootView);
                                             if (rgRecommend != null) {
                                                id = IdRes.rlRecommend;
                                                RelativeLayout rlRecommend = (RelativeLayout)k0.E(id, rootView);
                                                if (rlRecommend != null) {
                                                   id = IdRes.tvCommentSubmit;
                                                   TextView tvCommentSubmit = (TextView)k0.E(id, rootView);
                                                   if (tvCommentSubmit != null) {
                                                      // tvRecommendText is required but not stored.
                                                      id = IdRes.tvRecommendText;
                                                      if ((TextView)k0.E(id, rootView) != null) {
                                                         // rootView is cast without a check; a root that is
                                                         // not a RelativeLayout throws ClassCastException.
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

      // Reached only if a lookup returned null.
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
