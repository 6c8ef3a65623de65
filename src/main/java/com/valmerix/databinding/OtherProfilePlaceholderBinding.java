/*
 * Binds the other_profile_placeholder layout, a RelativeLayout root holding a RelativeLayout and a
 * ProgressWheel found by ID. Instances come only from bind, reached directly or through inflate,
 * because the constructor is private; bind throws naming the missing ID when either view is
 * absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binding for layout other_profile_placeholder.xml.
 */
public final class OtherProfilePlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ProgressWheel progressWheel;

  private OtherProfilePlaceholderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlProgress, @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.rlProgress = rlProgress;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherProfilePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherProfilePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws from addView; otherwise the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.other_profile_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherProfilePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlProgress is checked first, so when both views are missing the message names rlProgress.
      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      // The generic lookup is assigned to ProgressWheel, so a view with this ID of another class
      // throws ClassCastException rather than the missing-view error.
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // Both views were found; the root must itself be a RelativeLayout for this cast.
      return new OtherProfilePlaceholderBinding((RelativeLayout) rootView, rlProgress, progressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
