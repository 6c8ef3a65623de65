/*
 * Binds the dialog_change_exam layout: a LinearLayout root, a nested LlButtonsBinding for the
 * llButtons subtree and a TextView. bind looks up each required child in order and stops at the
 * first missing one. It wraps the llButtons view in its own binding, so the views inside it are
 * reached through that object.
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
 * Binding for layout dialog_change_exam.xml.
 */
public final class DialogChangeExamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A separate binding object, not a raw view; its own fields give access to the views inside the
   * llButtons subtree.
   */
  @NonNull
  public final LlButtonsBinding llButtons;

  @NonNull
  public final TextView tvOfflineSubTitle;

  public DialogChangeExamBinding(@NonNull LinearLayout rootView, @NonNull LlButtonsBinding llButtons, @NonNull TextView tvOfflineSubTitle) {
    this.rootView = rootView;
    this.llButtons = llButtons;
    this.tvOfflineSubTitle = tvOfflineSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llButtons;
      View llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }
      // The wrapping happens before tvOfflineSubTitle is checked, so a missing subtitle throws
      // only after the nested bind has already run.
      LlButtonsBinding binding_llButtons = LlButtonsBinding.bind(llButtons);

      // id is updated before each lookup, so the shared error path below reports whichever lookup
      // failed.
      id = R.id.tvOfflineSubTitle;
      TextView tvOfflineSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineSubTitle == null) {
        break missingId;
      }

      return new DialogChangeExamBinding((LinearLayout) rootView, binding_llButtons, tvOfflineSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
