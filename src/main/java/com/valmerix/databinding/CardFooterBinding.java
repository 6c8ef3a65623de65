/*
 * Wraps a small footer view group whose root can be a ConstraintLayout, a LinearLayout or a
 * CardView, recording which one in variant so getRoot can return the root under the right type.
 * Each constructor stores the given views and then looks up actionText and cardView under the
 * root; both are null if absent. bind is the lookup path for a CardView root. It requires tv1, tv2
 * and tvAttempt and throws an error naming the first id it cannot find.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CardFooterBinding implements ViewBinding {
  // 0: ConstraintLayout root, 1 and 2: LinearLayout root, otherwise CardView root
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final TextView tv1;

  /**
   * tv2 and tvAttempt are typed View because the LinearLayout form holds a RoundedImageView and a
   * LinearLayout in them. Check variant before casting them back.
   */
  @NonNull
  public final View tv2;

  @NonNull
  public final View tvAttempt;
  public final TextView actionText;
  public final CardView cardView;

  /**
   * variant must agree with the actual class of rootView. getRoot casts according to variant and
   * is called before this constructor returns, so a mismatch, such as variant 0 with a
   * LinearLayout root, throws ClassCastException here.
   */
  public CardFooterBinding(@NonNull ViewGroup rootView, @NonNull View tvAttempt,
      @NonNull TextView tv1, @NonNull TextView tv2, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.tvAttempt = tvAttempt;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.actionText = ViewBindings.findChildViewById(getRoot(), R.id.actionText);
    this.cardView = ViewBindings.findChildViewById(getRoot(), R.id.cardView);
  }

  public CardFooterBinding(@NonNull CardView rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAttempt) {
    this.variant = 3;
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAttempt = tvAttempt;
    this.actionText = ViewBindings.findChildViewById(getRoot(), R.id.actionText);
    this.cardView = ViewBindings.findChildViewById(getRoot(), R.id.cardView);
  }

  public CardFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tvAttempt,
      @NonNull RoundedImageView tv2, @NonNull TextView tv1) {
    this.variant = 1;
    this.rootView = rootView;
    this.tvAttempt = tvAttempt;
    this.tv2 = tv2;
    this.tv1 = tv1;
    this.actionText = ViewBindings.findChildViewById(getRoot(), R.id.actionText);
    this.cardView = ViewBindings.findChildViewById(getRoot(), R.id.cardView);
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return getLinearRoot();
      case 2:
        return getLinearRoot();
      default:
        return (CardView) rootView;
    }
  }

  /**
   * Both branches make the same cast, so calling this on a ConstraintLayout or CardView root
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout getLinearRoot() {
    switch (variant) {
      case 1:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  @NonNull
  public static CardFooterBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so a failed lookup produces a message naming that id. For
    // example, with tv1 and tv2 present and tvAttempt missing, the exception names R.id.tvAttempt.
    int id = R.id.tv1;
    TextView tv1 = ViewBindings.findChildViewById(rootView, id);
    if (tv1 != null) {
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 != null) {
        id = R.id.tvAttempt;
        TextView tvAttempt = ViewBindings.findChildViewById(rootView, id);
        if (tvAttempt != null) {
          return new CardFooterBinding((CardView) rootView, tv1, tv2, tvAttempt);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
