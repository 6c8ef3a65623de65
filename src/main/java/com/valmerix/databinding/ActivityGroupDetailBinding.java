/*
 * Holds typed references to the views of activity_group_detail so callers reach them without
 * repeated lookups. An instance comes from one of the inflate overloads, which inflate the layout
 * and pass its root to bind, or from bind called directly on a root inflated elsewhere. bind
 * resolves each required child by id in a fixed order, wraps the included toolbar in a
 * LayoutToolbarBinding, and either returns the finished binding or throws on the first view it
 * cannot find. Every field is final and set once by the constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout activity_group_detail.xml.
 */
public final class ActivityGroupDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockedUsersLayout;

  @NonNull
  public final View deleteGroup;

  @NonNull
  public final View exitGroup;

  @NonNull
  public final LinearLayout llBlocked;

  @NonNull
  public final LinearLayout llInviteLink;

  @NonNull
  public final LinearLayout multiMemberView;

  @NonNull
  public final LinearLayout onlyMemberView;

  @NonNull
  public final RecyclerView rvBlocked;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvParticipants;

  /**
   * A nested binding, not a raw view: bind finds the include root under R.id.toolbar and wraps it,
   * so the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBlockedList;

  @NonNull
  public final TextView tvParticipants;

  public ActivityGroupDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blockedUsersLayout, @NonNull View deleteGroup, @NonNull View exitGroup, @NonNull LinearLayout llBlocked, @NonNull LinearLayout llInviteLink, @NonNull LinearLayout multiMemberView, @NonNull LinearLayout onlyMemberView, @NonNull RecyclerView rvBlocked, @NonNull RecyclerView rvContacts, @NonNull RecyclerView rvParticipants, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvBlockedList, @NonNull TextView tvParticipants) {
    this.rootView = rootView;
    this.blockedUsersLayout = blockedUsersLayout;
    this.deleteGroup = deleteGroup;
    this.exitGroup = exitGroup;
    this.llBlocked = llBlocked;
    this.llInviteLink = llInviteLink;
    this.multiMemberView = multiMemberView;
    this.onlyMemberView = onlyMemberView;
    this.rvBlocked = rvBlocked;
    this.rvContacts = rvContacts;
    this.rvParticipants = rvParticipants;
    this.toolbar = toolbar;
    this.tvBlockedList = tvBlockedList;
    this.tvParticipants = tvParticipants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached; the
    // caller must place getRoot() itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the step below, so bind always receives the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before the lookup, so a break leaves id
    // naming the first missing view and control skips the return to reach the error path below.
    missingId: {
      id = R.id.blockedUsersLayout;
      LinearLayout blockedUsersLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsersLayout == null) {
        break missingId;
      }

      id = R.id.deleteGroup;
      View deleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.exitGroup;
      View exitGroup = ViewBindings.findChildViewById(rootView, id);
      if (exitGroup == null) {
        break missingId;
      }

      id = R.id.ll_blocked;
      LinearLayout llBlocked = ViewBindings.findChildViewById(rootView, id);
      if (llBlocked == null) {
        break missingId;
      }

      id = R.id.ll_inviteLink;
      LinearLayout llInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (llInviteLink == null) {
        break missingId;
      }

      id = R.id.multiMemberView;
      LinearLayout multiMemberView = ViewBindings.findChildViewById(rootView, id);
      if (multiMemberView == null) {
        break missingId;
      }

      id = R.id.onlyMemberView;
      LinearLayout onlyMemberView = ViewBindings.findChildViewById(rootView, id);
      if (onlyMemberView == null) {
        break missingId;
      }

      id = R.id.rvBlocked;
      RecyclerView rvBlocked = ViewBindings.findChildViewById(rootView, id);
      if (rvBlocked == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rvParticipants;
      RecyclerView rvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipants == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This lookup yields the include's root view, which LayoutToolbarBinding.bind then searches
      // for the toolbar's own views; that call can itself throw for a view missing inside the
      // toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvBlockedList;
      TextView tvBlockedList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedList == null) {
        break missingId;
      }

      id = R.id.tvParticipants;
      TextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityGroupDetailBinding((LinearLayout) rootView, blockedUsersLayout, deleteGroup, exitGroup, llBlocked, llInviteLink, multiMemberView, onlyMemberView, rvBlocked, rvContacts, rvParticipants, binding_toolbar, tvBlockedList, tvParticipants);
    }
    // Turns the numeric id into its resource name: a missing tvParticipants gives a message ending
    // in ":id/tvParticipants", after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
