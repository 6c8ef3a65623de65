/*
 * Binds the secondary_progress layout, whose root is a CardView, through two groups of fields. The
 * first group is five views that bind requires: two TextViews, a nested PaymentSuccessBinding, a
 * WebView and a ProgressBar. The second group is seven more views marked Nullable. bind, reached
 * from inflate, throws on the first missing required view and sets all seven Nullable fields to
 * null. The second constructor works the other way: it takes those seven as arguments and looks up
 * the required group by id without a null check. getSuccessView binds a further included layout on
 * demand.
 */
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

  /**
   * Nullable because bind always passes null for this field and the six after it. Only the second
   * constructor or a direct call fills them.
   */
  @Nullable
  public final CardView card;

  @Nullable
  public final ImageView ivBgFlames;

  @Nullable
  public final ProgressBar pbStreakActivation;

  @Nullable
  public final TextView tvProgress;

  @Nullable
  public final TextView tvStreakSubTitle;

  @Nullable
  public final TextView tvStreakTitle;

  @Nullable
  public final TextView tvTimeRemaining;

  /**
   * Stores every argument as given. bind uses this constructor with the seven Nullable views set
   * to null.
   */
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

  /**
   * Takes the seven views that bind leaves null and finds the other five under rootView by id.
   * None of these lookups is checked, so an id absent from the tree gives a null field.
   */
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
    // Inflates unattached and adds the root to parent only when asked. parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.secondary_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryProgressBinding bind(@NonNull View rootView) {
    // id names the view being looked up so the throw can report which one was missing.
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
      // The include is checked for presence as a plain view before it is wrapped in its own
      // binding.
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

      // The seven optional views are never looked up on this path, so a binding from bind or
      // inflate always has them null.
      CardView card = null;
      ImageView ivBgFlames = null;
      ProgressBar pbStreakActivation = null;
      TextView tvProgress = null;
      TextView tvStreakSubTitle = null;
      TextView tvStreakTitle = null;
      TextView tvTimeRemaining = null;
      // The cast requires the layout's root to be a CardView.
      return new SecondaryProgressBinding((CardView) rootView, durationText, binding_paymentSuccess, paymentWebview, progressBar, tvChapterMenu, card, ivBgFlames, pbStreakActivation, tvProgress, tvStreakSubTitle, tvStreakTitle, tvTimeRemaining);
    }
    // Reports the resource name of the last id tried, which is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  /** The purchase success panel of the unattempted tests screen (include course_success). */
  public CourseSuccessBinding getSuccessView() {
    // Looks up successView under rootView on every call instead of caching it, so each call
    // searches the tree as it is at that moment.
    return CourseSuccessBinding.bind(ViewBindings.findChildViewById(rootView, R.id.successView));
  }
}
