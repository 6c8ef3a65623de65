package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for the home screen's invite banner (the inviteBanner block of content_home.xml and of
 * activity_home.xml's inline home): the line telling what sharing the invite code earns.
 */
public final class HomeInviteBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView inviteText;

  public HomeInviteBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView inviteText) {
    this.rootView = rootView;
    this.inviteText = inviteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInviteBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inviteText;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      return new HomeInviteBannerBinding((LinearLayout) rootView, inviteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
