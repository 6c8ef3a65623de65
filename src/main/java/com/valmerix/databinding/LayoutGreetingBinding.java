/*
 * Binds layout_greeting: greeting text plus notification, profile and search icons under a
 * LinearLayout root. inflate builds the tree detached, attaches it when requested and calls bind.
 * bind fetches the four views by id in a fixed order and returns a holder only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id, so a returned binding
 * has non-null fields.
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
 * Binding for layout layout_greeting.xml.
 */
public final class LayoutGreetingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvGreeting;

  public LayoutGreetingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotifications, @NonNull ImageView ivProfile, @NonNull ImageView ivSearch, @NonNull TextView tvGreeting) {
    this.rootView = rootView;
    this.ivNotifications = ivNotifications;
    this.ivProfile = ivProfile;
    this.ivSearch = ivSearch;
    this.tvGreeting = tvGreeting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView so that bind receives the inflated root itself,
    // not the parent. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreetingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search. If ivSearch is missing, the message names ivSearch, and
      // ivNotifications and ivProfile, already found, are dropped.
      id = R.id.ivNotifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a LinearLayout fails with
      // ClassCastException after all children were found.
      return new LayoutGreetingBinding((LinearLayout) rootView, ivNotifications, ivProfile, ivSearch, tvGreeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
