/*
 * Binds the how-gifting-works layout. inflate() builds the view tree, checks that sixteen required
 * ids are present in a fixed order, and passes the root plus five of the found views to the
 * constructor. The constructor stores them and then looks up the close and ok buttons under the
 * same root, so those two may be null while the rest are non-null. A missing required id stops
 * inflation with a NullPointerException naming the first absent id.
 */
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
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.google.android.material.textview.MaterialTextView;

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
  public final TextView closeButton;
  public final TextView okButton;
  public final View root;

  public GiftingHowWorksBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actIv,
      @NonNull ImageView crossGiftExpilainIv, @NonNull ImageView imageView18,
      @NonNull ImageView shareIv, @NonNull TextView tvOkay) {
    this.rootView = rootView;
    this.actIv = actIv;
    this.crossGiftExpilainIv = crossGiftExpilainIv;
    this.imageView18 = imageView18;
    this.shareIv = shareIv;
    this.tvOkay = tvOkay;
    // This runs after rootView is set, because getRoot() returns that field. findChildViewById
    // returns null when no child has the id, which is why closeButton and okButton carry no
    // @NonNull.
    this.closeButton = ViewBindings.findChildViewById(getRoot(), R.id.closeButton);
    this.okButton = ViewBindings.findChildViewById(getRoot(), R.id.okButton);
    // root is the same object getRoot() returns, kept as a second field.
    this.root = getRoot();
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftingHowWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but the tree is not attached here;
    // attaching happens in the next step only when asked. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View rootView = inflater.inflate(R.layout.layout_how_gifting_works, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id always holds the id being checked, so after a break it names the first missing view. For
    // example, if actIv is found but constraintLayout5 is not, the message uses
    // constraintLayout5's resource name.
    int id;
    missingId: {
      id = R.id.actIv;
      ImageView actIv = ViewBindings.findChildViewById(rootView, id);
      if (actIv == null) {
        break missingId;
      }

      // These three layouts, like enterCodeTV, mainl and the text views below, are only checked
      // for presence and are not kept in the binding.
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.crossGiftExpilainIv;
      ImageView crossGiftExpilainIv = ViewBindings.findChildViewById(rootView, id);
      if (crossGiftExpilainIv == null) {
        break missingId;
      }

      id = R.id.enterCodeTV;
      MaterialTextView enterCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeTV == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.mainl;
      LinearLayout mainl = ViewBindings.findChildViewById(rootView, id);
      if (mainl == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.shareLinkTV;
      MaterialTextView shareLinkTV = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkTV == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      MaterialTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView9;
      MaterialTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvOkay;
      TextView tvOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top view must be one or this throws
      // ClassCastException.
      return new GiftingHowWorksBinding((RelativeLayout) rootView, actIv, crossGiftExpilainIv,
          imageView18, shareIv, tvOkay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
