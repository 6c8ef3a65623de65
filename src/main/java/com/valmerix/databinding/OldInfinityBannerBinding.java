/*
 * Binds the old_infinity_banner layout under a LinearLayout root: bind searches for nine required
 * child views in a fixed order and either builds the binding from all of them or throws naming the
 * first one missing. inflate creates the tree and routes through bind, so the same checks apply to
 * every binding it returns.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout old_infinity_banner.xml.
 */
public final class OldInfinityBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View adAction;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView adDetail;

  @NonNull
  public final View adFooter;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView adSubtitle;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final View bannerRoot;

  public OldInfinityBannerBinding(@NonNull LinearLayout rootView, @NonNull View adAction, @NonNull FrameLayout adContainer, @NonNull TextView adDetail, @NonNull View adFooter, @NonNull ImageView adImage, @NonNull TextView adLabel, @NonNull TextView adSubtitle, @NonNull TextView adTitle, @NonNull View bannerRoot) {
    this.rootView = rootView;
    this.adAction = adAction;
    this.adContainer = adContainer;
    this.adDetail = adDetail;
    this.adFooter = adFooter;
    this.adImage = adImage;
    this.adLabel = adLabel;
    this.adSubtitle = adSubtitle;
    this.adTitle = adTitle;
    this.bannerRoot = bannerRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldInfinityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldInfinityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is done
    // by hand below, and a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.old_infinity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldInfinityBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before searching; if adAction is present but adContainer is not,
      // the break leaves id at R.id.adContainer and the remaining seven lookups are skipped.
      id = R.id.adAction;
      View adAction = ViewBindings.findChildViewById(rootView, id);
      if (adAction == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adDetail;
      TextView adDetail = ViewBindings.findChildViewById(rootView, id);
      if (adDetail == null) {
        break missingId;
      }

      id = R.id.adFooter;
      View adFooter = ViewBindings.findChildViewById(rootView, id);
      if (adFooter == null) {
        break missingId;
      }

      id = R.id.adImage;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adLabel;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.adSubtitle;
      TextView adSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (adSubtitle == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.bannerRoot;
      View bannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (bannerRoot == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a LinearLayout fails the
      // cast here with ClassCastException.
      return new OldInfinityBannerBinding((LinearLayout) rootView, adAction, adContainer, adDetail, adFooter, adImage, adLabel, adSubtitle, adTitle, bannerRoot);
    }
    // Converts the failed ID to its resource name so the message reads as the view's name, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
