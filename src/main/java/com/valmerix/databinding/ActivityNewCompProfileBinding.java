/*
 * Binds the activity_new_comp_profile layout: its LinearLayout root plus two TextViews, tvAbout
 * and tvSeeMore, located by ID. Both inflate overloads hand the inflated root to bind, which
 * checks tvAbout first and then tvSeeMore. It throws with the resource name of the first view that
 * is absent.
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
 * Binding for layout activity_new_comp_profile.xml.
 */
public final class ActivityNewCompProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvSeeMore;

  public ActivityNewCompProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAbout, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.tvAbout = tvAbout;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCompProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCompProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment waits until after inflation, so bind always gets the layout's own root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_new_comp_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCompProfileBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only tvAbout is reported, because the break after its failed
    // lookup skips the tvSeeMore lookup.
    missingId: {
      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      return new ActivityNewCompProfileBinding((LinearLayout) rootView, tvAbout, tvSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
