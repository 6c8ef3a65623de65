package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.R;

/**
 * Binding for layout home_main.xml.
 */
public final class HomeMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View homeContent;

  @NonNull
  public final LinearLayout levelBanner;

  @NonNull
  public final LinearLayout streakBanner;

  @NonNull
  public final ViewPager viewPager;

  public HomeMainBinding(@NonNull LinearLayout rootView, @NonNull View homeContent, @NonNull LinearLayout levelBanner, @NonNull LinearLayout streakBanner, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.homeContent = homeContent;
    this.levelBanner = levelBanner;
    this.streakBanner = streakBanner;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeContent;
      View homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.levelBanner;
      LinearLayout levelBanner = ViewBindings.findChildViewById(rootView, id);
      if (levelBanner == null) {
        break missingId;
      }

      id = R.id.streakBanner;
      LinearLayout streakBanner = ViewBindings.findChildViewById(rootView, id);
      if (streakBanner == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeMainBinding((LinearLayout) rootView, homeContent, levelBanner, streakBanner, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
