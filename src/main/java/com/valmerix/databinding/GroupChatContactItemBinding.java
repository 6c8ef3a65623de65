/*
 * Wraps one row of a group chat contact list. inflate() inflates item_group_chat_contact_list
 * against the RecyclerView parent without attaching it and requires three children. It then builds
 * variant 1, whose root is a LinearLayout. getRoot() chooses the root cast from variant, and the
 * constructor only stores what it is given.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class GroupChatContactItemBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootLayout;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final View tvGroupAdmin;

  @NonNull
  public final Object tvUserName;
  // Selects which layout this binding was built for and so the type of the root view.
  public final int variant;

  /**
   * The slots are typed loosely as ViewGroup, View and Object. variant tells getRoot() which
   * concrete root to expect: 0 means RelativeLayout, any other value LinearLayout.
   */
  public GroupChatContactItemBinding(@NonNull ViewGroup rootLayout,
                                      @NonNull ImageView ivUserImage, @NonNull View tvGroupAdmin,
                                      @NonNull Object tvUserName, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.ivUserImage = ivUserImage;
    this.tvGroupAdmin = tvGroupAdmin;
    this.tvUserName = tvUserName;
  }

  @NonNull
  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return (RelativeLayout) rootLayout;
      case 1:
      default:
        return (LinearLayout) rootLayout;
    }

  }

  @NonNull
  public static GroupChatContactItemBinding inflate(@NonNull LayoutInflater inflater, 
      @NonNull RecyclerView parent) {
    // Passing parent gives the row layout params suited to the RecyclerView; false leaves
    // attaching to the RecyclerView, which adds rows itself.
    View root = inflater.inflate(R.layout.item_group_chat_contact_list, parent, false);

    int id;
    missingId: {
      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(root, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvGroupAdmin;
      // tvGroupAdmin is found as a TextView but stored in a View field, so callers cast it back to
      // set its text.
      TextView tvGroupAdmin = ViewBindings.findChildViewById(root, id);
      if (tvGroupAdmin == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(root, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The LinearLayout cast matches variant 1 in getRoot(). A root of another type throws
      // ClassCastException before the binding exists.
      return new GroupChatContactItemBinding((LinearLayout) root, ivUserImage, tvGroupAdmin, 
              tvUserName, 1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
