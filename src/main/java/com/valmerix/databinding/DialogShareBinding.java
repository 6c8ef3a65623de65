/*
 * Inflates the dialog_referral_info layout and keeps references to its images and texts. inflate
 * walks a fixed chain of required ids, stopping at the first missing one with a
 * NullPointerException that names it. The constructor then fills six more text fields by optional
 * lookup, each null when absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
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
  /**
   * tvCancel through tvYourBenefit are optional. They are found under the root during construction
   * and are null when the layout lacks them.
   */
  public final TextView tvCancel;
  public final TextView tvFriendsBenefit;
  public final TextView tvInviteTitle;
  public final TextView tvShare;
  public final TextView tvWhatsapp;
  public final TextView tvYourBenefit;

  /**
   * Takes the required views by position. Several share a type, so argument order must match the
   * parameter list, or views end up swapped without a compile error.
   */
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
    // These lookups run after rootView is assigned because getRoot returns that field. Each lookup
    // scans only the root's descendants.
    this.tvCancel = ViewBindings.findChildViewById(getRoot(), R.id.tvCancel);
    this.tvFriendsBenefit = ViewBindings.findChildViewById(getRoot(), R.id.tvFriendsBenefit);
    this.tvInviteTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvInviteTitle);
    this.tvShare = ViewBindings.findChildViewById(getRoot(), R.id.tvShare);
    this.tvWhatsapp = ViewBindings.findChildViewById(getRoot(), R.id.tvWhatsapp);
    this.tvYourBenefit = ViewBindings.findChildViewById(getRoot(), R.id.tvYourBenefit);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout parameters stay unresolved until the caller
    // adds it to a container.
    View root = inflater.inflate(R.layout.dialog_referral_info, null, false);
    // id is updated before each lookup so that, on failure, it still names the missing view. For
    // example, if ivImage2 is absent, the message carries the resource name of R.id.ivImage2.
    int id = R.id.ivHideReferral;
    ImageView ivHideReferral = ViewBindings.findChildViewById(root, id);
    if (ivHideReferral != null) {
      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(root, id);
      if (ivImage1 != null) {
        id = R.id.ivImage2;
        ImageView ivImage2 = ViewBindings.findChildViewById(root, id);
        if (ivImage2 != null) {
          id = R.id.ivImage3;
          ImageView ivImage3 = ViewBindings.findChildViewById(root, id);
          if (ivImage3 != null) {
            id = R.id.ivReferEarn;
            ImageView ivReferEarn = ViewBindings.findChildViewById(root, id);
            if (ivReferEarn != null) {
              // The root is cast here, after the five image checks. A root that is not a
              // RelativeLayout therefore throws ClassCastException only when those five images are
              // all present.
              RelativeLayout rootLayout = (RelativeLayout) root;
              id = R.id.tvAlertTitle;
              TextView tvAlertTitle = ViewBindings.findChildViewById(root, id);
              if (tvAlertTitle != null) {
                id = R.id.tvValmeRixShare;
                TextView tvValmeRixShare = ViewBindings.findChildViewById(root, id);
                if (tvValmeRixShare != null) {
                  // tvText1 must be present for inflate to succeed, but it is not passed to the
                  // constructor and has no field in this class.
                  id = R.id.tvText1;
                  TextView tvText1 = ViewBindings.findChildViewById(root, id);
                  if (tvText1 != null) {
                    id = R.id.tvText2;
                    TextView tvText2 = ViewBindings.findChildViewById(root, id);
                    if (tvText2 != null) {
                      id = R.id.tvText3;
                      TextView tvText3 = ViewBindings.findChildViewById(root, id);
                      if (tvText3 != null) {
                        id = R.id.tvWhatsAppShare;
                        TextView tvWhatsAppShare = ViewBindings.findChildViewById(root, id);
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
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
