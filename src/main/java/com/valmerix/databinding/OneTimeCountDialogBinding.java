/*
 * Inflates the dialog_onetime_count layout and holds its count, label and button text views plus
 * one grid. inflate does the checking: in a fixed order it makes sure every required id has a view
 * below the new root, and throws naming the first one absent. Otherwise it passes a subset of the
 * found views to the constructor, which only stores them. getRoot returns the LinearLayout root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class OneTimeCountDialogBinding implements ViewBinding {
  /**
   * The LinearLayout that inflate cast from the inflated root; getRoot returns it.
   */
  public final LinearLayout rootView;

  /**
   * Filled from the view with id GridLayout2; the GridLayout1 lookup in inflate only has to
   * succeed.
   */
  public final GridLayout gridLayout;

  public final TextView tvAttemptedCount;

  public final TextView tvAttemptedLabel;

  public final TextView tvCancel;

  public final TextView tvCorrLabel;

  public final TextView tvCorrectCount;

  public final TextView tvIncorrLabel;

  public final TextView tvIncorrectCount;

  public final TextView tvMarkedCount;

  public final TextView tvMarkedLabel;

  public final TextView tvSubmit;

  public final TextView tvTimeLeft;

  public final TextView tvTimeLeftLabel;

  public final TextView tvUnAttemptedCount;

  public final TextView tvUnseenCount;

  /**
   * Stores each view as given, without checks; calling it directly skips the id checks that
   * inflate performs.
   */
  public OneTimeCountDialogBinding(LinearLayout rootView, GridLayout gridLayout,
      TextView tvAttemptedCount, TextView tvAttemptedLabel, TextView tvCancel, TextView tvCorrLabel,
      TextView tvCorrectCount, TextView tvIncorrLabel, TextView tvIncorrectCount,
      TextView tvMarkedCount, TextView tvMarkedLabel, TextView tvSubmit, TextView tvTimeLeft,
      TextView tvTimeLeftLabel, TextView tvUnAttemptedCount, TextView tvUnseenCount) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.tvAttemptedCount = tvAttemptedCount;
    this.tvAttemptedLabel = tvAttemptedLabel;
    this.tvCancel = tvCancel;
    this.tvCorrLabel = tvCorrLabel;
    this.tvCorrectCount = tvCorrectCount;
    this.tvIncorrLabel = tvIncorrLabel;
    this.tvIncorrectCount = tvIncorrectCount;
    this.tvMarkedCount = tvMarkedCount;
    this.tvMarkedLabel = tvMarkedLabel;
    this.tvSubmit = tvSubmit;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeLeftLabel = tvTimeLeftLabel;
    this.tvUnAttemptedCount = tvUnAttemptedCount;
    this.tvUnseenCount = tvUnseenCount;
  }

  @NonNull
  public static OneTimeCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller decides where the root goes; with
    // no bind method, this is the only path here that checks the ids.
    View rootView = inflater.inflate(R.layout.dialog_onetime_count, null, false);
    int id;
    // The labeled block gives failures one exit: each step stores its id before searching, so a
    // break leaves id on the missing view; for instance, with no tvMessage, tvSubmit and later ids
    // are never searched.
    missingId: {
      id = R.id.GridLayout1;
      GridLayout gridLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout1 == null) {
        break missingId;
      }

      id = R.id.GridLayout2;
      GridLayout gridLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout2 == null) {
        break missingId;
      }

      id = R.id.tvAttemptedCount;
      TextView tvAttemptedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptedCount == null) {
        break missingId;
      }

      id = R.id.tvAttemptedLabel;
      TextView tvAttemptedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptedLabel == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCorrLabel;
      TextView tvCorrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrLabel == null) {
        break missingId;
      }

      id = R.id.tvCorrectCount;
      TextView tvCorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectCount == null) {
        break missingId;
      }

      // tvDialogTitle, tvMessage and tvUnattemptLabel must exist for inflate to succeed, like
      // every id in this block, but the constructor has no parameter for them.
      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvIncorrLabel;
      TextView tvIncorrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrLabel == null) {
        break missingId;
      }

      id = R.id.tvIncorrectCount;
      TextView tvIncorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectCount == null) {
        break missingId;
      }

      id = R.id.tvMarkedCount;
      TextView tvMarkedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkedCount == null) {
        break missingId;
      }

      id = R.id.tvMarkedLabel;
      TextView tvMarkedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkedLabel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvTimeLeftLabel;
      TextView tvTimeLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeftLabel == null) {
        break missingId;
      }

      id = R.id.tvUnAttemptedCount;
      TextView tvUnAttemptedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAttemptedCount == null) {
        break missingId;
      }

      id = R.id.tvUnattemptLabel;
      TextView tvUnattemptLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnattemptLabel == null) {
        break missingId;
      }

      id = R.id.tvUnseenCount;
      TextView tvUnseenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnseenCount == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, since many
      // adjacent parameters share the TextView type and a swap would compile but bind the wrong
      // views.
      return new OneTimeCountDialogBinding((LinearLayout) rootView, gridLayout2, tvAttemptedCount,
          tvAttemptedLabel, tvCancel, tvCorrLabel, tvCorrectCount, tvIncorrLabel, tvIncorrectCount,
          tvMarkedCount, tvMarkedLabel, tvSubmit, tvTimeLeft, tvTimeLeftLabel, tvUnAttemptedCount,
          tvUnseenCount);
    }
    // getResourceName maps the int id to its package-qualified name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
