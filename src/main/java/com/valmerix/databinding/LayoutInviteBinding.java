/*
 * Binds layout_invite, a LinearLayout root holding the invite banner ConstraintLayout. inflate
 * creates the view detached, attaches it to parent on request and calls bind. bind requires
 * clInviteBanner and otherwise throws a NullPointerException naming that id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_invite.xml.
 */
public final class LayoutInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInviteBanner;

  public LayoutInviteBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clInviteBanner) {
    this.rootView = rootView;
    this.clInviteBanner = clInviteBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params without attaching. The explicit
    // addView then attaches, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clInviteBanner;
      ConstraintLayout clInviteBanner = ViewBindings.findChildViewById(rootView, id);
      if (clInviteBanner == null) {
        break missingId;
      }

      // The root is cast only after the banner is found, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new LayoutInviteBinding((LinearLayout) rootView, clInviteBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
