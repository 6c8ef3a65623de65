/*
 * Binds the my_purchases_reward layout: a LinearLayout root with three TextViews at R.id.tvEmoney,
 * R.id.tvEmoneyTitle and R.id.tvReferralCode. MyPurchasesBinding.bind calls bind here with its
 * llReward include, and inflate offers a standalone path. Either way, bind checks the three IDs in
 * order and throws, naming the first one missing, before the constructor runs. getTvRewardTitle is
 * a second accessor for tvEmoneyTitle.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout my_purchases_reward.xml.
 */
public final class MyPurchasesRewardBinding implements ViewBinding {
  /**
   * The constructor also stores this root in root, so rootView, root and getRoot all refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvEmoney;

  @NonNull
  public final TextView tvEmoneyTitle;

  @NonNull
  public final TextView tvReferralCode;

  public MyPurchasesRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmoney, @NonNull TextView tvEmoneyTitle, @NonNull TextView tvReferralCode) {
    this.rootView = rootView;
    this.root = rootView;
    this.tvEmoney = tvEmoney;
    this.tvEmoneyTitle = tvEmoneyTitle;
    this.tvReferralCode = tvReferralCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is the type bind casts to;
    // parent only lends layout parameters.
    View root = inflater.inflate(R.layout.my_purchases_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing view. For example, if
    // only tvReferralCode is absent, the message names R.id.tvReferralCode.
    missingId: {
      id = R.id.tvEmoney;
      TextView tvEmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoney == null) {
        break missingId;
      }

      id = R.id.tvEmoneyTitle;
      TextView tvEmoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      return new MyPurchasesRewardBinding((LinearLayout) rootView, tvEmoney, tvEmoneyTitle, tvReferralCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  /** The rewards card's title ("your money" or the referral prompt). */
  public TextView getTvRewardTitle() {
    // Returns the TextView already held in tvEmoneyTitle; no lookup happens, and the result
    // matches that field.
    return tvEmoneyTitle;
  }
}
