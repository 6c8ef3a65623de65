/*
 * Holds typed references to the root and fourteen child views of the result_dialog layout, so
 * callers can set counts, rank, percentile, accuracy, time and message text and wire the two
 * action views without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or calls bind directly on a view it already has.
 * bind resolves every child id in a fixed order and fails on the first one it cannot find. Only
 * after all lookups succeed does it build the instance, whose final fields point at the live views
 * in that tree.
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
 * Binding for layout result_dialog.xml.
 */
public final class ResultDialogBinding implements ViewBinding {
  /**
   * The layout's root; bind casts whatever view it receives to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView correctCountText;

  @NonNull
  public final TextView incorrectCountText;

  @NonNull
  public final TextView unattemptedCountText;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final LinearLayout percentileLayout;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView percentileText;

  @NonNull
  public final TextView accuracyText;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeTakenText;

  @NonNull
  public final TextView summaryTitleText;

  /**
   * Declared as TextView, so the layout may put a TextView or any subclass such as Button under
   * this id; any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView finishButton;

  @NonNull
  public final TextView continueButton;

  /**
   * Stores the given views as they are, without checks; bind is the path that confirms each one is
   * non-null and was found under rootView.
   */
  public ResultDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView correctCountText, @NonNull TextView incorrectCountText, @NonNull TextView unattemptedCountText, @NonNull LinearLayout rankLayout, @NonNull LinearLayout percentileLayout, @NonNull TextView rankText, @NonNull TextView percentileText, @NonNull TextView accuracyText, @NonNull TextView headlineText, @NonNull TextView messageText, @NonNull TextView timeTakenText, @NonNull TextView summaryTitleText, @NonNull TextView finishButton, @NonNull TextView continueButton) {
    this.rootView = rootView;
    this.correctCountText = correctCountText;
    this.incorrectCountText = incorrectCountText;
    this.unattemptedCountText = unattemptedCountText;
    this.rankLayout = rankLayout;
    this.percentileLayout = percentileLayout;
    this.rankText = rankText;
    this.percentileText = percentileText;
    this.accuracyText = accuracyText;
    this.headlineText = headlineText;
    this.messageText = messageText;
    this.timeTakenText = timeTakenText;
    this.summaryTitleText = summaryTitleText;
    this.finishButton = finishButton;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved against any
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, so the parent only
    // shapes layout params; passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when one returns null the break leaves id
    // naming exactly the first missing view; ids after it are never searched.
    missingId: {
      id = R.id.correctCountText;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches rather than throwing.
      TextView correctCountText = ViewBindings.findChildViewById(rootView, id);
      if (correctCountText == null) {
        break missingId;
      }

      id = R.id.incorrectCountText;
      TextView incorrectCountText = ViewBindings.findChildViewById(rootView, id);
      if (incorrectCountText == null) {
        break missingId;
      }

      id = R.id.unattemptedCountText;
      TextView unattemptedCountText = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedCountText == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.percentileLayout;
      LinearLayout percentileLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentileLayout == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.percentileText;
      TextView percentileText = ViewBindings.findChildViewById(rootView, id);
      if (percentileText == null) {
        break missingId;
      }

      id = R.id.accuracyText;
      TextView accuracyText = ViewBindings.findChildViewById(rootView, id);
      if (accuracyText == null) {
        break missingId;
      }

      id = R.id.headlineText;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.timeTakenText;
      TextView timeTakenText = ViewBindings.findChildViewById(rootView, id);
      if (timeTakenText == null) {
        break missingId;
      }

      id = R.id.summaryTitleText;
      TextView summaryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitleText == null) {
        break missingId;
      }

      id = R.id.finishButton;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; argument order must match the
      // constructor, and since most parameters are TextView a swapped pair would still compile.
      return new ResultDialogBinding((LinearLayout) rootView, correctCountText, incorrectCountText, unattemptedCountText, rankLayout, percentileLayout, rankText, percentileText, accuracyText, headlineText, messageText, timeTakenText, summaryTitleText, finishButton, continueButton);
    }
    // getResourceName turns the numeric id into a package:id/entry name, so a missing rankLayout
    // gives a message ending in id/rankLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported; once that view is added, the next missing one surfaces
    // on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
