/*
 * Holds typed references to the content_other_option layout, all under a LinearLayout root. The
 * layout holds a Button, three CardViews, two ImageViews, six LinearLayouts, a RecyclerView, seven
 * TextViews and one nested ContentRatingQuestionBinding. Both inflate overloads inflate the layout
 * and delegate to bind. bind looks up the twenty-one ids in the same order as the fields and hands
 * the ratingLayout child to ContentRatingQuestionBinding.bind. It builds the binding only if every
 * id is present, and reports the first absent id in the exception.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout content_other_option.xml.
 */
public final class ContentOtherOptionBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPackages;

  @NonNull
  public final CardView cvReferBanner;

  @NonNull
  public final CardView cvUnlockAllVideos;

  @NonNull
  public final CardView cvUnlockMore;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final LinearLayout llExtraInfo;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final LinearLayout llReferBanner;

  @NonNull
  public final LinearLayout llSpecialOffer;

  @NonNull
  public final ContentRatingQuestionBinding ratingLayout;

  @NonNull
  public final RecyclerView rvUpNext;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvPackages;

  @NonNull
  public final TextView tvPricePerMonth;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvReferAndEarn;

  @NonNull
  public final TextView tvUnlockAllVideos;

  /**
   * Assigns each argument unchecked. The NonNull annotations are lint hints only, so non-null
   * fields are guaranteed just for bindings made by bind.
   */
  public ContentOtherOptionBinding(@NonNull LinearLayout rootView, @NonNull Button btnPackages, @NonNull CardView cvReferBanner, @NonNull CardView cvUnlockAllVideos, @NonNull CardView cvUnlockMore, @NonNull ImageView ivFaq, @NonNull ImageView ivRateUs, @NonNull LinearLayout llExtraInfo, @NonNull LinearLayout llFaq, @NonNull LinearLayout llOffer, @NonNull LinearLayout llRateUs, @NonNull LinearLayout llReferBanner, @NonNull LinearLayout llSpecialOffer, @NonNull ContentRatingQuestionBinding ratingLayout, @NonNull RecyclerView rvUpNext, @NonNull TextView tvCopyCode, @NonNull TextView tvFaq, @NonNull TextView tvPackages, @NonNull TextView tvPricePerMonth, @NonNull TextView tvRateUs, @NonNull TextView tvReferAndEarn, @NonNull TextView tvUnlockAllVideos) {
    this.rootView = rootView;
    this.btnPackages = btnPackages;
    this.cvReferBanner = cvReferBanner;
    this.cvUnlockAllVideos = cvUnlockAllVideos;
    this.cvUnlockMore = cvUnlockMore;
    this.ivFaq = ivFaq;
    this.ivRateUs = ivRateUs;
    this.llExtraInfo = llExtraInfo;
    this.llFaq = llFaq;
    this.llOffer = llOffer;
    this.llRateUs = llRateUs;
    this.llReferBanner = llReferBanner;
    this.llSpecialOffer = llSpecialOffer;
    this.ratingLayout = ratingLayout;
    this.rvUpNext = rvUpNext;
    this.tvCopyCode = tvCopyCode;
    this.tvFaq = tvFaq;
    this.tvPackages = tvPackages;
    this.tvPricePerMonth = tvPricePerMonth;
    this.tvRateUs = tvRateUs;
    this.tvReferAndEarn = tvReferAndEarn;
    this.tvUnlockAllVideos = tvUnlockAllVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOtherOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOtherOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the new root instead of the parent, which bind requires.
    // The parent argument still provides layout params.
    View root = inflater.inflate(R.layout.content_other_option, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOtherOptionBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks here with id still set to that lookup. If llOffer is missing, the
    // eight views before it are found, the message names R.id.llOffer, and nothing after it,
    // including ratingLayout, is examined.
    missingId: {
      id = R.id.btnPackages;
      Button btnPackages = ViewBindings.findChildViewById(rootView, id);
      if (btnPackages == null) {
        break missingId;
      }

      id = R.id.cvReferBanner;
      CardView cvReferBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvReferBanner == null) {
        break missingId;
      }

      id = R.id.cvUnlockAllVideos;
      CardView cvUnlockAllVideos = ViewBindings.findChildViewById(rootView, id);
      if (cvUnlockAllVideos == null) {
        break missingId;
      }

      id = R.id.cvUnlockMore;
      CardView cvUnlockMore = ViewBindings.findChildViewById(rootView, id);
      if (cvUnlockMore == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.ivRateUs;
      ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.llExtraInfo;
      LinearLayout llExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExtraInfo == null) {
        break missingId;
      }

      id = R.id.llFaq;
      LinearLayout llFaq = ViewBindings.findChildViewById(rootView, id);
      if (llFaq == null) {
        break missingId;
      }

      id = R.id.llOffer;
      LinearLayout llOffer = ViewBindings.findChildViewById(rootView, id);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.llRateUs;
      LinearLayout llRateUs = ViewBindings.findChildViewById(rootView, id);
      if (llRateUs == null) {
        break missingId;
      }

      id = R.id.llReferBanner;
      LinearLayout llReferBanner = ViewBindings.findChildViewById(rootView, id);
      if (llReferBanner == null) {
        break missingId;
      }

      id = R.id.llSpecialOffer;
      LinearLayout llSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialOffer == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      // Kept as a plain View, since it is only passed to ContentRatingQuestionBinding.bind.
      View ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }
      // If tvRatingQuestion is missing inside ratingLayout, the NullPointerException comes from
      // the nested bind and names R.id.tvRatingQuestion, not an id of this layout.
      ContentRatingQuestionBinding binding_ratingLayout = ContentRatingQuestionBinding.bind(ratingLayout);

      id = R.id.rvUpNext;
      RecyclerView rvUpNext = ViewBindings.findChildViewById(rootView, id);
      if (rvUpNext == null) {
        break missingId;
      }

      id = R.id.tvCopyCode;
      TextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvPackages;
      TextView tvPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvPackages == null) {
        break missingId;
      }

      id = R.id.tvPricePerMonth;
      TextView tvPricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerMonth == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvReferAndEarn;
      TextView tvReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvReferAndEarn == null) {
        break missingId;
      }

      id = R.id.tvUnlockAllVideos;
      TextView tvUnlockAllVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAllVideos == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. Throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ContentOtherOptionBinding((LinearLayout) rootView, btnPackages, cvReferBanner, cvUnlockAllVideos, cvUnlockMore, ivFaq, ivRateUs, llExtraInfo, llFaq, llOffer, llRateUs, llReferBanner, llSpecialOffer, binding_ratingLayout, rvUpNext, tvCopyCode, tvFaq, tvPackages, tvPricePerMonth, tvRateUs, tvReferAndEarn, tvUnlockAllVideos);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
