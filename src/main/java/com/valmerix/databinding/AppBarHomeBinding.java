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
import androidx.viewpager.widget.ViewPager;
import com.valmerix.R;

/**
 * Binding for layout app_bar_home.xml.
 */
public final class AppBarHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvEmoney;

  @NonNull
  public final ViewPager viewPager;

  public AppBarHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noInternetLayout, @NonNull LinearLayout progressLayout, @NonNull TextView tvEmoney, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.noInternetLayout = noInternetLayout;
    this.progressLayout = progressLayout;
    this.tvEmoney = tvEmoney;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noInternetLayout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tvEmoney;
      TextView tvEmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoney == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AppBarHomeBinding((LinearLayout) rootView, noInternetLayout, progressLayout, tvEmoney, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
