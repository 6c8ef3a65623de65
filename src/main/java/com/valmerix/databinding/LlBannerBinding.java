/*
 * Gives typed access to the ll_banner layout: a card root holding a call-to-action view, two text
 * views and an icon. The inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, and then call bind. bind resolves the four children by id in declaration
 * order, and the first child that is absent aborts the lookup and is reported by name.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout ll_banner.xml.
 */
public final class LlBannerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Typed as plain View, so any widget class carrying the bannerCta id satisfies the lookup.
   */
  @NonNull
  public final View bannerCta;

  @NonNull
  public final TextView includedCoursesText;

  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final TextView timerText;

  public LlBannerBinding(@NonNull CardView rootView, @NonNull View bannerCta, @NonNull TextView includedCoursesText, @NonNull ImageView offerIcon, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.bannerCta = bannerCta;
    this.includedCoursesText = includedCoursesText;
    this.offerIcon = offerIcon;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LlBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still set
    // to the id that failed.
    missingId: {
      id = R.id.bannerCta;
      View bannerCta = ViewBindings.findChildViewById(rootView, id);
      if (bannerCta == null) {
        break missingId;
      }

      id = R.id.includedCoursesText;
      TextView includedCoursesText = ViewBindings.findChildViewById(rootView, id);
      if (includedCoursesText == null) {
        break missingId;
      }

      id = R.id.offerIcon;
      ImageView offerIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The root must be a CardView, not a LinearLayout as in most of these bindings, and a
      // different root class fails the cast.
      return new LlBannerBinding((CardView) rootView, bannerCta, includedCoursesText, offerIcon, timerText);
    }
    // If offerIcon is missing, bannerCta and includedCoursesText have already been found and the
    // message names offerIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
