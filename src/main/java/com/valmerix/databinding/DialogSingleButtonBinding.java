/*
 * Wraps single-button dialog layouts whose root type depends on variant: variants 0 and 1 expose a
 * RelativeLayout root, and any other value a LinearLayout. inflate requires three text views and
 * builds variant 2. The constructor then fills optional fields from the same root, with message
 * holding a TextView, a NoInternetBinding or null.
 */
package com.valmerix.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class DialogSingleButtonBinding implements ViewBinding {
  // Selects which of the layouts sharing this class the instance was built from.
  public final int variant;

  public final ViewGroup rootView;

  public final View tvDialogTitle;

  /**
   * Typed as Object; inflate passes a TextView here.
   */
  public final Object tvMessage;

  public final View tvYes;
  public final LinearLayout llDialog;
  public final Object message;
  public final RecyclerView recyclerView;
  public final View title;
  public final TextView tvAction;
  public final TextView tvTitle;

  public DialogSingleButtonBinding(int variant, View tvDialogTitle, View tvYes,
      ViewGroup rootView, Object tvMessage) {
    this.variant = variant;
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMessage = tvMessage;
    this.tvYes = tvYes;
    // findViewById also matches the root itself, so a root carrying this id is returned as
    // llDialog.
    this.llDialog = getRoot().findViewById(R.id.llDialog);
    // The placeholder view decides message: null stays null, a TextView is kept as it is, and any
    // other view is handed to NoInternetBinding.bind.
    View messageView = ViewBindings.findChildViewById(getRoot(), R.id.placeholder);
    // A text view where the layout has one; the class test lists include a no-internet layout there.
    this.message = messageView == null || messageView instanceof TextView ? messageView : NoInternetBinding.bind(messageView);
    this.recyclerView = ViewBindings.findChildViewById(getRoot(), R.id.rvAttemptedTest);
    this.title = ViewBindings.findChildViewById(getRoot(), R.id.mSwipeRefreshLayout);
    this.tvAction = ViewBindings.findChildViewById(getRoot(), R.id.tvAction);
    this.tvTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvTitle);
  }

  /**
   * Casts the root to RelativeLayout for every variant, so it only returns when the root is one;
   * on a variant 2 instance from inflate, with its LinearLayout root, the cast throws
   * ClassCastException.
   */
  public final RelativeLayout getRelativeRoot() {
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  @Override
  public final View getRoot() {
    // Variants 0 and 1 go through getRelativeRoot; variant 2, built by inflate, takes the default
    // branch and returns the LinearLayout root.
    switch (variant) {
      case 0:
        return getRelativeRoot();
      case 1:
        return getRelativeRoot();
      default:
        return (LinearLayout) rootView;
    }
  }

  public static DialogSingleButtonBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_single_button, null, false);
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Variant 2 makes getRoot take its LinearLayout branch, which matches the cast applied to
      // the root here.
      return new DialogSingleButtonBinding(2, tvDialogTitle, tvYes, (LinearLayout) rootView,
          tvMessage);
    }
    // For example, a missing tvYes produces a message ending in :id/tvYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
