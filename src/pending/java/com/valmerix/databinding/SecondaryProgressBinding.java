package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout secondary_progress.xml.
 */
public final class SecondaryProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LayoutPaymentSuccessBinding paymentSuccess;

  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChapterMenu;

  public SecondaryProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView durationText, @NonNull LayoutPaymentSuccessBinding paymentSuccess, @NonNull WebView paymentWebview, @NonNull ProgressBar progressBar, @NonNull TextView tvChapterMenu) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.paymentSuccess = paymentSuccess;
    this.paymentWebview = paymentWebview;
    this.progressBar = progressBar;
    this.tvChapterMenu = tvChapterMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
      LayoutPaymentSuccessBinding binding_paymentSuccess = LayoutPaymentSuccessBinding.bind(paymentSuccess);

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

      return new SecondaryProgressBinding((LinearLayout) rootView, durationText, binding_paymentSuccess, paymentWebview, progressBar, tvChapterMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
