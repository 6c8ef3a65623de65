/*
 * Gives typed access to the buy_together layout, whose root is a CardView. bind finds six required
 * children by id and then calls the eight-argument constructor with lLplans set to null. As a
 * result, an instance from bind or inflate has llPlans filled and lLplans null. The seven-argument
 * constructor is never reached from bind; it stores a single LinearLayout in both llPlans and
 * lLplans.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;

/**
 * Binding for layout buy_together.xml.
 */
public final class BuyTogetherBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RoundedImageView ivPackageImg;

  @NonNull
  public final LinearLayout llPlans;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvPackTitle;

  @NonNull
  public final TextView tvViewPlans;

  /**
   * Marked nullable and left null by bind; only the seven-argument constructor gives it a view,
   * and that is the same view it puts in llPlans.
   */
  @Nullable
  public final LinearLayout lLplans;

  /**
   * Here llPlans is the third argument and lLplans the last, while the seven-argument overload
   * takes its plans layout second; check which overload a call resolves to before reordering
   * arguments.
   */
  public BuyTogetherBinding(@NonNull CardView rootView, @NonNull RoundedImageView ivPackageImg, @NonNull LinearLayout llPlans, @NonNull ConstraintLayout mainCard, @NonNull TextView tvExplore, @NonNull TextView tvPackTitle, @NonNull TextView tvViewPlans, @NonNull LinearLayout lLplans) {
    this.rootView = rootView;
    this.ivPackageImg = ivPackageImg;
    this.llPlans = llPlans;
    this.mainCard = mainCard;
    this.tvExplore = tvExplore;
    this.tvPackTitle = tvPackTitle;
    this.tvViewPlans = tvViewPlans;
    this.lLplans = lLplans;
  }

  /**
   * Both plans fields end up referring to the lLplans argument, so code reading either field sees
   * the same view.
   */
  public BuyTogetherBinding(@NonNull CardView rootView, @NonNull LinearLayout lLplans, @NonNull RoundedImageView ivPackageImg, @NonNull ConstraintLayout mainCard, @NonNull TextView tvExplore, @NonNull TextView tvPackTitle, @NonNull TextView tvViewPlans) {
    this.rootView = rootView;
    this.lLplans = lLplans;
    this.ivPackageImg = ivPackageImg;
    this.mainCard = mainCard;
    this.tvExplore = tvExplore;
    this.tvPackTitle = tvPackTitle;
    this.tvViewPlans = tvViewPlans;
    this.llPlans = lLplans;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static BuyTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyTogetherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the layout params fit the parent while the
    // addView below decides whether it is attached.
    View root = inflater.inflate(R.layout.buy_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyTogetherBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so the message after the labeled block names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivPackageImg;
      RoundedImageView ivPackageImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageImg == null) {
        break missingId;
      }

      id = R.id.llPlans;
      LinearLayout llPlans = ViewBindings.findChildViewById(rootView, id);
      if (llPlans == null) {
        break missingId;
      }

      id = R.id.mainCard;
      ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvPackTitle;
      TextView tvPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackTitle == null) {
        break missingId;
      }

      id = R.id.tvViewPlans;
      TextView tvViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPlans == null) {
        break missingId;
      }

      // No lookup is made for this field; passing a LinearLayout-typed null selects the
      // eight-argument constructor and leaves lLplans null in every binding bind builds.
      LinearLayout lLplans = null;
      // The CardView cast throws ClassCastException if the inflated root is of another type.
      return new BuyTogetherBinding((CardView) rootView, ivPackageImg, llPlans, mainCard, tvExplore, tvPackTitle, tvViewPlans, lLplans);
    }
    // Reached only through a break; for example, if ivPackageImg and llPlans are found but
    // mainCard is not, id equals R.id.mainCard and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
