/*
 * Binds layout_infinity_banner, whose LinearLayout root holds an ad container, title and subtitle
 * texts and a banner card. bind looks up eight required views by id and throws a
 * NullPointerException naming the first missing one. The constructor then resolves seven more
 * views with no checks, leaving any absent one null. Those extra fields are mutable and declared
 * at the end of the class. tvAdText and tvHeaderAdText are resolved from the same id as adTitle.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_infinity_banner.xml.
 */
public final class LayoutInfinityBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView adSubtitle;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final View bannerRoot;

  @NonNull
  public final TextView adMainText;

  @NonNull
  public final TextView adSubText;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final LinearLayout bannerLayout;

  public LayoutInfinityBannerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull TextView adSubtitle, @NonNull TextView adTitle, @NonNull View bannerRoot, @NonNull TextView adMainText, @NonNull TextView adSubText, @NonNull CardView bannerCard, @NonNull LinearLayout bannerLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adSubtitle = adSubtitle;
    this.adTitle = adTitle;
    this.bannerRoot = bannerRoot;
    this.adMainText = adMainText;
    this.adSubText = adSubText;
    this.bannerCard = bannerCard;
    this.bannerLayout = bannerLayout;
    // getRoot returns rootView, which is assigned above, so these lookups must stay after that
    // assignment. Moving them earlier would pass a null root.
    this.adLabel = ViewBindings.findChildViewById(getRoot(), R.id.adLabel);
    this.adDetail = ViewBindings.findChildViewById(getRoot(), R.id.adDetail);
    this.adImage = ViewBindings.findChildViewById(getRoot(), R.id.adImage);
    this.adAction = ViewBindings.findChildViewById(getRoot(), R.id.adAction);
    this.adFooter = ViewBindings.findChildViewById(getRoot(), R.id.adFooter);
    // Both fields use R.id.adTitle, the same id bind requires. They therefore hold the same view
    // as adTitle and are non-null whenever bind has succeeded.
    this.tvAdText = ViewBindings.findChildViewById(getRoot(), R.id.adTitle);
    this.tvHeaderAdText = ViewBindings.findChildViewById(getRoot(), R.id.adTitle);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfinityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfinityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_infinity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfinityBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Required lookups run in field order, with id set first each time, so a break reports that
      // view. With bannerRoot missing, the message names bannerRoot although adContainer,
      // adSubtitle and adTitle were found.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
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
      // bannerRoot is typed as a plain View, so a widget of any type with this id satisfies the
      // lookup.
      View bannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (bannerRoot == null) {
        break missingId;
      }

      id = R.id.adMainText;
      TextView adMainText = ViewBindings.findChildViewById(rootView, id);
      if (adMainText == null) {
        break missingId;
      }

      id = R.id.adSubText;
      TextView adSubText = ViewBindings.findChildViewById(rootView, id);
      if (adSubText == null) {
        break missingId;
      }

      id = R.id.bannerCard;
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // rootView is cast only here, and the constructor's unchecked lookups run during this same
      // call.
      return new LayoutInfinityBannerBinding((LinearLayout) rootView, adContainer, adSubtitle, adTitle, bannerRoot, adMainText, adSubText, bannerCard, bannerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    // the unattempted tests header's banner views (fragment.UnAttemptedTestFragment, the header-ad listeners)
    public View adLabel;
    /**
     * adDetail, like the other unchecked views, is non-final and stays null when the layout lacks
     * its id. It is the only one of them besides the two adTitle fields typed as TextView.
     */
    public TextView adDetail;
    public View adImage;
    public View adAction;
    public View adFooter;
    public TextView tvAdText;
    public TextView tvHeaderAdText;
}
