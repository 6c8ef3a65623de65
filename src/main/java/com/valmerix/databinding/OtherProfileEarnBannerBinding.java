/*
 * Binds the other_profile_earn_banner layout under a LinearLayout root, exposing three required
 * child views. The constructor and root field are private, so inflate and bind are the only ways
 * to get an instance, and bind throws, naming the missing ID, unless all three views are found.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout other_profile_earn_banner.xml.
 */
public final class OtherProfileEarnBannerBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEarnMessage;

  @NonNull
  public final TextView btnShare;

  /**
   * Private, so every instance comes from bind and holds three non-null views.
   */
  private OtherProfileEarnBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvEarnMessage, @NonNull TextView btnShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvEarnMessage = tvEarnMessage;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherProfileEarnBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherProfileEarnBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView runs first when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.other_profile_earn_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherProfileEarnBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivClose, tvEarnMessage and btnShare are searched in that order, and the first null ends
      // the search with id still naming that view.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvEarnMessage;
      TextView tvEarnMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnMessage == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      return new OtherProfileEarnBannerBinding((LinearLayout) rootView, ivClose, tvEarnMessage, btnShare);
    }
    // Builds the exception text from the resource name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
