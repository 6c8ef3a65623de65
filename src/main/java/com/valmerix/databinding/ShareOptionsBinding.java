package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout share_options.xml.
 */
public final class ShareOptionsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvValmeRixPricing;

  @NonNull
  public final CardView cvHowToImprove;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cvScheduleCall;

  @NonNull
  public final CardView cvShareWithFriends;

  @NonNull
  public final CardView cvSpeakToExperts;

  @NonNull
  public final CardView cvTestUnattempted;

  @NonNull
  public final CardView cvUnAttemptedTest;

  @NonNull
  public final ImageView ivHowToImprove;

  @NonNull
  public final ImageView ivShareWithFriends;

  @NonNull
  public final ImageView ivSpeakToExperts;

  @NonNull
  public final TextView tvHowToImprove;

  @NonNull
  public final TextView tvShareWithFriends;

  public ShareOptionsBinding(@NonNull CardView rootView, @NonNull CardView cvValmeRixPricing, @NonNull CardView cvHowToImprove, @NonNull CardView card, @NonNull CardView cvScheduleCall, @NonNull CardView cvShareWithFriends, @NonNull CardView cvSpeakToExperts, @NonNull CardView cvTestUnattempted, @NonNull CardView cvUnAttemptedTest, @NonNull ImageView ivHowToImprove, @NonNull ImageView ivShareWithFriends, @NonNull ImageView ivSpeakToExperts, @NonNull TextView tvHowToImprove, @NonNull TextView tvShareWithFriends) {
    this.rootView = rootView;
    this.cvValmeRixPricing = cvValmeRixPricing;
    this.cvHowToImprove = cvHowToImprove;
    this.card = card;
    this.cvScheduleCall = cvScheduleCall;
    this.cvShareWithFriends = cvShareWithFriends;
    this.cvSpeakToExperts = cvSpeakToExperts;
    this.cvTestUnattempted = cvTestUnattempted;
    this.cvUnAttemptedTest = cvUnAttemptedTest;
    this.ivHowToImprove = ivHowToImprove;
    this.ivShareWithFriends = ivShareWithFriends;
    this.ivSpeakToExperts = ivSpeakToExperts;
    this.tvHowToImprove = tvHowToImprove;
    this.tvShareWithFriends = tvShareWithFriends;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvValmeRixPricing;
      CardView cvValmeRixPricing = ViewBindings.findChildViewById(rootView, id);
      if (cvValmeRixPricing == null) {
        break missingId;
      }

      id = R.id.cvHowToImprove;
      CardView cvHowToImprove = ViewBindings.findChildViewById(rootView, id);
      if (cvHowToImprove == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cvScheduleCall;
      CardView cvScheduleCall = ViewBindings.findChildViewById(rootView, id);
      if (cvScheduleCall == null) {
        break missingId;
      }

      id = R.id.cvShareWithFriends;
      CardView cvShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (cvShareWithFriends == null) {
        break missingId;
      }

      id = R.id.cvSpeakToExperts;
      CardView cvSpeakToExperts = ViewBindings.findChildViewById(rootView, id);
      if (cvSpeakToExperts == null) {
        break missingId;
      }

      id = R.id.cvTestUnattempted;
      CardView cvTestUnattempted = ViewBindings.findChildViewById(rootView, id);
      if (cvTestUnattempted == null) {
        break missingId;
      }

      id = R.id.cvUnAttemptedTest;
      CardView cvUnAttemptedTest = ViewBindings.findChildViewById(rootView, id);
      if (cvUnAttemptedTest == null) {
        break missingId;
      }

      id = R.id.ivHowToImprove;
      ImageView ivHowToImprove = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToImprove == null) {
        break missingId;
      }

      id = R.id.ivShareWithFriends;
      ImageView ivShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWithFriends == null) {
        break missingId;
      }

      id = R.id.ivSpeakToExperts;
      ImageView ivSpeakToExperts = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakToExperts == null) {
        break missingId;
      }

      id = R.id.tvHowToImprove;
      TextView tvHowToImprove = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToImprove == null) {
        break missingId;
      }

      id = R.id.tvShareWithFriends;
      TextView tvShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWithFriends == null) {
        break missingId;
      }

      return new ShareOptionsBinding((CardView) rootView, cvValmeRixPricing, cvHowToImprove, card, cvScheduleCall, cvShareWithFriends, cvSpeakToExperts, cvTestUnattempted, cvUnAttemptedTest, ivHowToImprove, ivShareWithFriends, ivSpeakToExperts, tvHowToImprove, tvShareWithFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
