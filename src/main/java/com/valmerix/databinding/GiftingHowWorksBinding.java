package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the gifting explanation layout; only five of the views it checks are kept as fields.
 */
public final class GiftingHowWorksBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView actIv;

  @NonNull
  public final ImageView crossGiftExpilainIv;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView tvOkay;

  public GiftingHowWorksBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actIv,
      @NonNull ImageView crossGiftExpilainIv, @NonNull ImageView imageView18,
      @NonNull ImageView shareIv, @NonNull TextView tvOkay) {
    this.rootView = rootView;
    this.actIv = actIv;
    this.crossGiftExpilainIv = crossGiftExpilainIv;
    this.imageView18 = imageView18;
    this.shareIv = shareIv;
    this.tvOkay = tvOkay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static GiftingHowWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching to parent, then added by hand, so the lookups below
    // always run on the new view itself.
    View rootView = inflater.inflate(LayoutRes.layout_how_gifting_works, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each block sets id before the lookup, so the exception names the first view that is absent.
    int id;
    missingId: {
      id = IdRes.actIv;
      ImageView actIv = (ImageView) k0.E(id, rootView);
      if (actIv == null) {
        break missingId;
      }

      // The three ConstraintLayouts, enterCodeTV, mainl, shareLinkTV and the textView entries are
      // checked only so that missing views fail early; none is stored.
      id = IdRes.constraintLayout5;
      ConstraintLayout constraintLayout5 = (ConstraintLayout) k0.E(id, rootView);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = IdRes.constraintLayout6;
      ConstraintLayout constraintLayout6 = (ConstraintLayout) k0.E(id, rootView);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = IdRes.constraintLayout7;
      ConstraintLayout constraintLayout7 = (ConstraintLayout) k0.E(id, rootView);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = IdRes.crossGiftExpilainIv;
      ImageView crossGiftExpilainIv = (ImageView) k0.E(id, rootView);
      if (crossGiftExpilainIv == null) {
        break missingId;
      }

      id = IdRes.enterCodeTV;
      MaterialTextView enterCodeTV = (MaterialTextView) k0.E(id, rootView);
      if (enterCodeTV == null) {
        break missingId;
      }

      id = IdRes.imageView18;
      ImageView imageView18 = (ImageView) k0.E(id, rootView);
      if (imageView18 == null) {
        break missingId;
      }

      id = IdRes.mainl;
      LinearLayout mainl = (LinearLayout) k0.E(id, rootView);
      if (mainl == null) {
        break missingId;
      }

      id = IdRes.shareIv;
      ImageView shareIv = (ImageView) k0.E(id, rootView);
      if (shareIv == null) {
        break missingId;
      }

      id = IdRes.shareLinkTV;
      MaterialTextView shareLinkTV = (MaterialTextView) k0.E(id, rootView);
      if (shareLinkTV == null) {
        break missingId;
      }

      id = IdRes.textView12;
      TextView textView12 = (TextView) k0.E(id, rootView);
      if (textView12 == null) {
        break missingId;
      }

      id = IdRes.textView13;
      TextView textView13 = (TextView) k0.E(id, rootView);
      if (textView13 == null) {
        break missingId;
      }

      id = IdRes.textView14;
      MaterialTextView textView14 = (MaterialTextView) k0.E(id, rootView);
      if (textView14 == null) {
        break missingId;
      }

      id = IdRes.textView16;
      TextView textView16 = (TextView) k0.E(id, rootView);
      if (textView16 == null) {
        break missingId;
      }

      id = IdRes.textView9;
      MaterialTextView textView9 = (MaterialTextView) k0.E(id, rootView);
      if (textView9 == null) {
        break missingId;
      }

      id = IdRes.tvOkay;
      TextView tvOkay = (TextView) k0.E(id, rootView);
      if (tvOkay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new GiftingHowWorksBinding((RelativeLayout) rootView, actIv, crossGiftExpilainIv,
          imageView18, shareIv, tvOkay);
    }
    // If attachToParent was true, the view stays added to parent even when this throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
