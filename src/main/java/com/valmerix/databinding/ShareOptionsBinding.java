/*
 * Wraps an inflated share-options layout whose root is a CardView, and exposes that root plus
 * thirteen nullable fields for child cards, images and texts. Both inflate overloads build the
 * tree from R.layout.share_options and pass its root to bind. bind only casts the root and sets
 * every child field to null, so child views reach an instance only through the public constructor.
 * getRoot returns the CardView that was bound.
 */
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

  /**
   * Every child field below is null in any instance produced by bind or inflate. Check for null
   * before use, or build the binding with the constructor when the child views are already known.
   */
  @Nullable
  public final CardView cvValmeRixPricing;

  @Nullable
  public final CardView cvHowToImprove;

  @Nullable
  public final CardView card;

  @Nullable
  public final CardView cvScheduleCall;

  @Nullable
  public final CardView cvShareWithFriends;

  @Nullable
  public final CardView cvSpeakToExperts;

  @Nullable
  public final CardView cvTestUnattempted;

  @Nullable
  public final CardView cvUnAttemptedTest;

  @Nullable
  public final ImageView ivHowToImprove;

  @Nullable
  public final ImageView ivShareWithFriends;

  @Nullable
  public final ImageView ivSpeakToExperts;

  @Nullable
  public final TextView tvHowToImprove;

  @Nullable
  public final TextView tvShareWithFriends;

  /**
   * Stores each argument as given, with no lookup or check. Arguments match by position and eight
   * of them share the CardView type, so swapping two compiles but binds the wrong card.
   */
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
    // With a null parent, the root's layout attributes have no container to produce LayoutParams
    // and nothing is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies LayoutParams,
    // and attaching is done below so that the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.share_options, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOptionsBinding bind(@NonNull View rootView) {
    // Only the views the direct constructor takes; none is looked up here.
    CardView cvValmeRixPricing = null;
    CardView cvHowToImprove = null;
    CardView card = null;
    CardView cvScheduleCall = null;
    CardView cvShareWithFriends = null;
    CardView cvSpeakToExperts = null;
    CardView cvTestUnattempted = null;
    CardView cvUnAttemptedTest = null;
    ImageView ivHowToImprove = null;
    ImageView ivShareWithFriends = null;
    ImageView ivSpeakToExperts = null;
    TextView tvHowToImprove = null;
    TextView tvShareWithFriends = null;
    // The cast throws ClassCastException if the root is not a CardView. No other check is made, so
    // bind never fails over a missing child.
    return new ShareOptionsBinding((CardView) rootView, cvValmeRixPricing, cvHowToImprove, card, cvScheduleCall, cvShareWithFriends, cvSpeakToExperts, cvTestUnattempted, cvUnAttemptedTest, ivHowToImprove, ivShareWithFriends, ivSpeakToExperts, tvHowToImprove, tvShareWithFriends);
  }
}
