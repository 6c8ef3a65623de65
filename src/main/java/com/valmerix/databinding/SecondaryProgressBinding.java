package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout secondary_progress.xml.
 */
public final class SecondaryProgressBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final PaymentSuccessBinding paymentSuccess;

  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChapterMenu;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivBgFlames;

  @NonNull
  public final ProgressBar pbStreakActivation;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStreakSubTitle;

  @NonNull
  public final TextView tvStreakTitle;

  @NonNull
  public final TextView tvTimeRemaining;

  public SecondaryProgressBinding(@NonNull CardView rootView, @NonNull TextView durationText, @NonNull PaymentSuccessBinding paymentSuccess, @NonNull WebView paymentWebview, @NonNull ProgressBar progressBar, @NonNull TextView tvChapterMenu, @NonNull CardView card, @NonNull ImageView ivBgFlames, @NonNull ProgressBar pbStreakActivation, @NonNull TextView tvProgress, @NonNull TextView tvStreakSubTitle, @NonNull TextView tvStreakTitle, @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.paymentSuccess = paymentSuccess;
    this.paymentWebview = paymentWebview;
    this.progressBar = progressBar;
    this.tvChapterMenu = tvChapterMenu;
    this.card = card;
    this.ivBgFlames = ivBgFlames;
    this.pbStreakActivation = pbStreakActivation;
    this.tvProgress = tvProgress;
    this.tvStreakSubTitle = tvStreakSubTitle;
    this.tvStreakTitle = tvStreakTitle;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  public SecondaryProgressBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull ImageView ivBgFlames, @NonNull ProgressBar pbStreakActivation, @NonNull TextView tvProgress, @NonNull TextView tvStreakSubTitle, @NonNull TextView tvStreakTitle, @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.card = card;
    this.ivBgFlames = ivBgFlames;
    this.pbStreakActivation = pbStreakActivation;
    this.tvProgress = tvProgress;
    this.tvStreakSubTitle = tvStreakSubTitle;
    this.tvStreakTitle = tvStreakTitle;
    this.tvTimeRemaining = tvTimeRemaining;
    this.durationText = ViewBindings.findChildViewById(rootView, R.id.durationText);
    this.paymentSuccess = PaymentSuccessBinding.bind(ViewBindings.findChildViewById(rootView, R.id.paymentSuccess));
    this.paymentWebview = ViewBindings.findChildViewById(rootView, R.id.paymentWebview);
    this.progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    this.tvChapterMenu = ViewBindings.findChildViewById(rootView, R.id.tvChapterMenu);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secondary_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.paymentSuccess;
      View paymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccess == null) {
        break missingId;
      }
      PaymentSuccessBinding binding_paymentSuccess = PaymentSuccessBinding.bind(paymentSuccess);

      id = R.id.paymentWebview;
      WebView paymentWebview = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChapterMenu;
      TextView tvChapterMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterMenu == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivBgFlames;
      ImageView ivBgFlames = ViewBindings.findChildViewById(rootView, id);
      if (ivBgFlames == null) {
        break missingId;
      }

      id = R.id.pbStreakActivation;
      ProgressBar pbStreakActivation = ViewBindings.findChildViewById(rootView, id);
      if (pbStreakActivation == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvStreakSubTitle;
      TextView tvStreakSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakSubTitle == null) {
        break missingId;
      }

      id = R.id.tvStreakTitle;
      TextView tvStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeRemaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      return new SecondaryProgressBinding((CardView) rootView, durationText, binding_paymentSuccess, paymentWebview, progressBar, tvChapterMenu, card, ivBgFlames, pbStreakActivation, tvProgress, tvStreakSubTitle, tvStreakTitle, tvTimeRemaining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
