package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for recommended_banner.xml: the Infinity plan banner card above the recommended
 * courses (card, its content row, three texts, logo, image and start text).
 */
public final class RecommendedBannerBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final View bannerCard;

  public final View bannerContent;

  public final TextView adMainText;

  public final TextView adSubText;

  public final TextView adSubText2;

  public final View logoImage;

  public final View bannerImage;

  public final View startText;

  private RecommendedBannerBinding(@NonNull View rootView) {
    this.root = rootView;
    this.bannerCard = rootView.findViewById(R.id.bannerCard);
    this.bannerContent = rootView.findViewById(R.id.bannerContent);
    this.adMainText = rootView.findViewById(R.id.adMainText);
    this.adSubText = rootView.findViewById(R.id.adSubText);
    this.adSubText2 = rootView.findViewById(R.id.adSubText2);
    this.logoImage = rootView.findViewById(R.id.logoImage);
    this.bannerImage = rootView.findViewById(R.id.bannerImage);
    this.startText = rootView.findViewById(R.id.startText);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RecommendedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return bind(inflater.inflate(R.layout.recommended_banner, parent, false));
  }

  @NonNull
  public static RecommendedBannerBinding bind(@NonNull View rootView) {
    return new RecommendedBannerBinding(rootView);
  }
}
