/*
 * Holds direct references to the views of the dialog_apply_invite layout: a LinearLayout root, a
 * view with ID viewSolutions, an EditText and three TextViews. Callers either inflate the layout
 * or hand an existing root to bind. bind looks each child up by ID once, so later code reads
 * fields instead of searching the tree. The constructor that bind uses sets variant to 0; the
 * other constructor takes variant from its caller and looks viewSolutions up itself.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout dialog_apply_invite.xml.
 */
public final class DialogApplyInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set to 0 by the six-view constructor and to the caller's value by the constructor that ends
   * with an int; nothing else in this class reads it.
   */
  public final int variant;

  @NonNull
  public final View viewSolutions;

  @Nullable
  public final EditText etApplyInviteCode;

  @Nullable
  public final TextView tvCancel;

  @Nullable
  public final TextView tvDialogTitle;

  @Nullable
  public final TextView tvSubmit;

  public DialogApplyInviteBinding(@NonNull LinearLayout rootView, @NonNull View viewSolutions, @NonNull EditText etApplyInviteCode, @NonNull TextView tvCancel, @NonNull TextView tvDialogTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.variant = 0;
    this.viewSolutions = viewSolutions;
    this.etApplyInviteCode = etApplyInviteCode;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Unlike the first constructor, this one looks viewSolutions up from rootView instead of taking
   * it as a parameter, so the field is null if the root has no child with that ID.
   */
  public DialogApplyInviteBinding(@NonNull LinearLayout rootView, @NonNull EditText etApplyInviteCode, @NonNull TextView tvCancel, @NonNull TextView tvDialogTitle, @NonNull TextView tvSubmit, int variant) {
    this.rootView = rootView;
    this.etApplyInviteCode = etApplyInviteCode;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSubmit = tvSubmit;
    this.variant = variant;
    this.viewSolutions = ViewBindings.findChildViewById(rootView, R.id.viewSolutions);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewSolutions;
      // Only viewSolutions is required; when it is absent, control breaks out of the labeled block
      // to the exception path.
      View viewSolutions = ViewBindings.findChildViewById(rootView, id);
      if (viewSolutions == null) {
        break missingId;
      }

      // These four lookups are not null-checked, so a missing ID leaves that field null, which the
      // @Nullable field annotations allow.
      EditText etApplyInviteCode = ViewBindings.findChildViewById(rootView, R.id.etApplyInviteCode);
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, R.id.tvDialogTitle);
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tvSubmit);
      return new DialogApplyInviteBinding((LinearLayout) rootView, viewSolutions, etApplyInviteCode, tvCancel, tvDialogTitle, tvSubmit);
    }
    // id still holds the ID that failed, and getResourceName turns it into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
