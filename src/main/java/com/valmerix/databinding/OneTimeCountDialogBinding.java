package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.foundation.gestures.k0;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;

/**
 * Binding for dialog_onetime_count, which has no bind method; inflate does the lookups itself.
 */
public final class OneTimeCountDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * This holds the view found under GridLayout2; the one under GridLayout1 is checked but not
   * kept.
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
    View rootView = inflater.inflate(LayoutRes.dialog_onetime_count, null, false);
    int id;
    missingId: {
      // The lookup order decides which id the error names when more than one view is missing.
      id = IdRes.GridLayout1;
      GridLayout gridLayout1 = (GridLayout) k0.E(id, rootView);
      if (gridLayout1 == null) {
        break missingId;
      }

      id = IdRes.GridLayout2;
      GridLayout gridLayout2 = (GridLayout) k0.E(id, rootView);
      if (gridLayout2 == null) {
        break missingId;
      }

      id = IdRes.tvAttemptedCount;
      TextView tvAttemptedCount = (TextView) k0.E(id, rootView);
      if (tvAttemptedCount == null) {
        break missingId;
      }

      id = IdRes.tvAttemptedLabel;
      TextView tvAttemptedLabel = (TextView) k0.E(id, rootView);
      if (tvAttemptedLabel == null) {
        break missingId;
      }

      id = IdRes.tvCancel;
      TextView tvCancel = (TextView) k0.E(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = IdRes.tvCorrLabel;
      TextView tvCorrLabel = (TextView) k0.E(id, rootView);
      if (tvCorrLabel == null) {
        break missingId;
      }

      id = IdRes.tvCorrectCount;
      TextView tvCorrectCount = (TextView) k0.E(id, rootView);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = IdRes.tvDialogTitle;
      TextView tvDialogTitle = (TextView) k0.E(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = IdRes.tvIncorrLabel;
      TextView tvIncorrLabel = (TextView) k0.E(id, rootView);
      if (tvIncorrLabel == null) {
        break missingId;
      }

      id = IdRes.tvIncorrectCount;
      TextView tvIncorrectCount = (TextView) k0.E(id, rootView);
      if (tvIncorrectCount == null) {
        break missingId;
      }

      id = IdRes.tvMarkedCount;
      TextView tvMarkedCount = (TextView) k0.E(id, rootView);
      if (tvMarkedCount == null) {
        break missingId;
      }

      id = IdRes.tvMarkedLabel;
      TextView tvMarkedLabel = (TextView) k0.E(id, rootView);
      if (tvMarkedLabel == null) {
        break missingId;
      }

      id = IdRes.tvMessage;
      TextView tvMessage = (TextView) k0.E(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = IdRes.tvSubmit;
      TextView tvSubmit = (TextView) k0.E(id, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      id = IdRes.tvTimeLeft;
      TextView tvTimeLeft = (TextView) k0.E(id, rootView);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = IdRes.tvTimeLeftLabel;
      TextView tvTimeLeftLabel = (TextView) k0.E(id, rootView);
      if (tvTimeLeftLabel == null) {
        break missingId;
      }

      id = IdRes.tvUnAttemptedCount;
      TextView tvUnAttemptedCount = (TextView) k0.E(id, rootView);
      if (tvUnAttemptedCount == null) {
        break missingId;
      }

      id = IdRes.tvUnattemptLabel;
      TextView tvUnattemptLabel = (TextView) k0.E(id, rootView);
      if (tvUnattemptLabel == null) {
        break missingId;
      }

      id = IdRes.tvUnseenCount;
      TextView tvUnseenCount = (TextView) k0.E(id, rootView);
      if (tvUnseenCount == null) {
        break missingId;
      }

      return new OneTimeCountDialogBinding((LinearLayout) rootView, gridLayout2, tvAttemptedCount,
          tvAttemptedLabel, tvCancel, tvCorrLabel, tvCorrectCount, tvIncorrLabel, tvIncorrectCount,
          tvMarkedCount, tvMarkedLabel, tvSubmit, tvTimeLeft, tvTimeLeftLabel, tvUnAttemptedCount,
          tvUnseenCount);
    }
    // id is the view that was not found; getResourceName turns it into a name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
