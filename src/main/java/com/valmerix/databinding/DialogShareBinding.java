package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.foundation.gestures.k0;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;

/**
 * View binding for the referral info dialog, whose root is a RelativeLayout.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHideReferral;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivReferEarn;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvValmeRixShare;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvWhatsAppShare;

  public DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHideReferral,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
      @NonNull ImageView ivReferEarn, @NonNull TextView tvAlertTitle,
      @NonNull TextView tvValmeRixShare, @NonNull TextView tvText2, @NonNull TextView tvText3,
      @NonNull TextView tvWhatsAppShare) {
    this.rootView = rootView;
    this.ivHideReferral = ivHideReferral;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivReferEarn = ivReferEarn;
    this.tvAlertTitle = tvAlertTitle;
    this.tvValmeRixShare = tvValmeRixShare;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvWhatsAppShare = tvWhatsAppShare;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached with no parent, so no parent layout params are applied.
    View root = inflater.inflate(LayoutRes.dialog_referral_info, null, false);
    // Lookups run in a fixed order and stop at the first null. id is reassigned before each one so
    // the thrown message names the view that was missing.
    int id = IdRes.ivHideReferral;
    ImageView ivHideReferral = (ImageView) k0.E(id, root);
    if (ivHideReferral != null) {
      id = IdRes.ivImage1;
      ImageView ivImage1 = (ImageView) k0.E(id, root);
      if (ivImage1 != null) {
        id = IdRes.ivImage2;
        ImageView ivImage2 = (ImageView) k0.E(id, root);
        if (ivImage2 != null) {
          id = IdRes.ivImage3;
          ImageView ivImage3 = (ImageView) k0.E(id, root);
          if (ivImage3 != null) {
            id = IdRes.ivReferEarn;
            ImageView ivReferEarn = (ImageView) k0.E(id, root);
            if (ivReferEarn != null) {
              // The root cast happens only after the first five image lookups succeed, so a wrong
              // root type surfaces here rather than at inflate.
              RelativeLayout rootLayout = (RelativeLayout) root;
              id = IdRes.tvAlertTitle;
              TextView tvAlertTitle = (TextView) k0.E(id, root);
              if (tvAlertTitle != null) {
                id = IdRes.tvValmeRixShare;
                TextView tvValmeRixShare = (TextView) k0.E(id, root);
                if (tvValmeRixShare != null) {
                  // tvText1 must be present for inflate to succeed, but it is not passed to the
                  // constructor.
                  id = IdRes.tvText1;
                  TextView tvText1 = (TextView) k0.E(id, root);
                  if (tvText1 != null) {
                    id = IdRes.tvText2;
                    TextView tvText2 = (TextView) k0.E(id, root);
                    if (tvText2 != null) {
                      id = IdRes.tvText3;
                      TextView tvText3 = (TextView) k0.E(id, root);
                      if (tvText3 != null) {
                        id = IdRes.tvWhatsAppShare;
                        TextView tvWhatsAppShare = (TextView) k0.E(id, root);
                        if (tvWhatsAppShare != null) {
                          return new DialogShareBinding(rootLayout, ivHideReferral, ivImage1, ivImage2,
                              ivImage3, ivReferEarn, tvAlertTitle, tvValmeRixShare, tvText2, tvText3,
                              tvWhatsAppShare);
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
    // Reached only when some required view was null; getResourceName turns the integer id into a
    // readable name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
