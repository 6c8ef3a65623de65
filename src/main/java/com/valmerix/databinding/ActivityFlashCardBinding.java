/*
 * Binds the flash-card screen's views: a ViewPager2 for the cards, a progress bar, two images, a
 * plan label, two plain views, and the included no-internet layout held as its own binding. bind
 * checks the eight children in a fixed order, wraps the placeholder include, and builds the
 * object. The first missing id stops bind with an exception naming that id. The root is exposed
 * twice, as rootView and as root, and both hold the same LinearLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.valmerix.R;

/**
 * Binding for layout activity_flash_card.xml.
 */
public final class ActivityFlashCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The root view, for callers that read it as a field. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView crossImageView;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ProgressBar linearPgBar;

  /**
   * Kept as a plain View, so callers that need a more specific type must cast it themselves; the
   * same applies to rvUnlockBanner.
   */
  @NonNull
  public final View parentMainData;

  /**
   * The placeholder include, bound through LayoutNoInternetBinding rather than exposed as a raw
   * view.
   */
  @NonNull
  public final LayoutNoInternetBinding rlPlaceholder;

  @NonNull
  public final View rvUnlockBanner;

  @NonNull
  public final TextView tvViewPlan;

  @NonNull
  public final ViewPager2 vPagerFlashCard;

  public ActivityFlashCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossImageView, @NonNull ImageView ivRetry, @NonNull ProgressBar linearPgBar, @NonNull View parentMainData, @NonNull LayoutNoInternetBinding rlPlaceholder, @NonNull View rvUnlockBanner, @NonNull TextView tvViewPlan, @NonNull ViewPager2 vPagerFlashCard) {
    this.rootView = rootView;
    // root and rootView are assigned the same object, so code that uses either field sees the same
    // view.
    this.root = rootView;
    this.crossImageView = crossImageView;
    this.ivRetry = ivRetry;
    this.linearPgBar = linearPgBar;
    this.parentMainData = parentMainData;
    this.rlPlaceholder = rlPlaceholder;
    this.rvUnlockBanner = rvUnlockBanner;
    this.tvViewPlan = tvViewPlan;
    this.vPagerFlashCard = vPagerFlashCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; when attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_flash_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one sets id first. For example, if ivRetry is missing,
    // crossImageView is found, the second check breaks out, and the message names ivRetry.
    missingId: {
      id = R.id.crossImageView;
      ImageView crossImageView = ViewBindings.findChildViewById(rootView, id);
      if (crossImageView == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.linearPgBar;
      ProgressBar linearPgBar = ViewBindings.findChildViewById(rootView, id);
      if (linearPgBar == null) {
        break missingId;
      }

      id = R.id.parentMainData;
      View parentMainData = ViewBindings.findChildViewById(rootView, id);
      if (parentMainData == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      View rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }
      // The placeholder is wrapped right after its own null check, before the remaining views are
      // searched.
      LayoutNoInternetBinding binding_rlPlaceholder = LayoutNoInternetBinding.bind(rlPlaceholder);

      id = R.id.rvUnlockBanner;
      View rvUnlockBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvUnlockBanner == null) {
        break missingId;
      }

      id = R.id.tvViewPlan;
      TextView tvViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPlan == null) {
        break missingId;
      }

      id = R.id.vPagerFlashCard;
      ViewPager2 vPagerFlashCard = ViewBindings.findChildViewById(rootView, id);
      if (vPagerFlashCard == null) {
        break missingId;
      }

      // Both root fields come from this single cast, which requires the top-level view to be a
      // LinearLayout.
      return new ActivityFlashCardBinding((LinearLayout) rootView, crossImageView, ivRetry, linearPgBar, parentMainData, binding_rlPlaceholder, rvUnlockBanner, tvViewPlan, vPagerFlashCard);
    }
    // Only reached through a break; the numeric id is turned into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
