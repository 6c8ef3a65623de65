/*
 * Binds layout_follow_us, a set of four social icons under a LinearLayout root. inflate creates
 * the tree detached from the parent, attaches it only when asked, and passes it to bind. bind
 * finds each ImageView by id in the order Instagram, Telegram, Valmerix, YouTube. The binding
 * stores these references in final fields and never searches again.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_follow_us.xml.
 */
public final class LayoutFollowUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollowInstagram;

  @NonNull
  public final ImageView ivFollowTelegram;

  @NonNull
  public final ImageView ivFollowValmerix;

  @NonNull
  public final ImageView ivFollowYoutube;

  public LayoutFollowUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollowInstagram, @NonNull ImageView ivFollowTelegram, @NonNull ImageView ivFollowValmerix, @NonNull ImageView ivFollowYoutube) {
    this.rootView = rootView;
    this.ivFollowInstagram = ivFollowInstagram;
    this.ivFollowTelegram = ivFollowTelegram;
    this.ivFollowValmerix = ivFollowValmerix;
    this.ivFollowYoutube = ivFollowYoutube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The addView below performs the attachment, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_follow_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowUsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A break exits the labeled block with id still set, and the
    // code after it turns that id into a resource name for the error. With ivFollowTelegram
    // missing, the message names ivFollowTelegram and the Instagram icon already found is
    // discarded.
    missingId: {
      id = R.id.ivFollowInstagram;
      ImageView ivFollowInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowInstagram == null) {
        break missingId;
      }

      id = R.id.ivFollowTelegram;
      ImageView ivFollowTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowTelegram == null) {
        break missingId;
      }

      id = R.id.ivFollowValmerix;
      ImageView ivFollowValmerix = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowValmerix == null) {
        break missingId;
      }

      id = R.id.ivFollowYoutube;
      ImageView ivFollowYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowYoutube == null) {
        break missingId;
      }

      return new LayoutFollowUsBinding((LinearLayout) rootView, ivFollowInstagram, ivFollowTelegram, ivFollowValmerix, ivFollowYoutube);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
