/*
 * Binds the report_dialog layout: a LinearLayout root with seventeen required children, mostly
 * TextViews plus two LinearLayouts and one EditText, reasonInput. inflate goes through bind, which
 * looks up each id in alphabetical field order and passes all seventeen to the constructor. If an
 * id cannot be found, bind throws naming the first one missing. The class holds references only;
 * it sets no text and attaches no listeners.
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
 * Binding for layout report_dialog.xml.
 */
public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accuracyText;

  /**
   * cancelButton, continueButton, finishButton and submitButton are typed as TextView, not Button,
   * so the layout views with these ids must be TextView or a subclass.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView correctCountText;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView incorrectCountText;

  @NonNull
  public final TextView messageText;

  /**
   * percentileLayout and percentileText, like rankLayout and rankText, are found independently by
   * id; the binding does not check how they nest.
   */
  @NonNull
  public final LinearLayout percentileLayout;

  @NonNull
  public final TextView percentileText;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView rankText;

  /**
   * reasonInput is the only EditText; the binding only exposes it, so reading or validating its
   * text is left to callers.
   */
  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView summaryTitleText;

  @NonNull
  public final TextView timeTakenText;

  @NonNull
  public final TextView unattemptedCountText;

  /**
   * The public constructor assigns all seventeen references unchecked; only bind confirms each
   * exists before calling it.
   */
  public ReportDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView accuracyText, @NonNull TextView cancelButton, @NonNull TextView continueButton, @NonNull TextView correctCountText, @NonNull TextView finishButton, @NonNull TextView headlineText, @NonNull TextView incorrectCountText, @NonNull TextView messageText, @NonNull LinearLayout percentileLayout, @NonNull TextView percentileText, @NonNull LinearLayout rankLayout, @NonNull TextView rankText, @NonNull EditText reasonInput, @NonNull TextView submitButton, @NonNull TextView summaryTitleText, @NonNull TextView timeTakenText, @NonNull TextView unattemptedCountText) {
    this.rootView = rootView;
    this.accuracyText = accuracyText;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.correctCountText = correctCountText;
    this.finishButton = finishButton;
    this.headlineText = headlineText;
    this.incorrectCountText = incorrectCountText;
    this.messageText = messageText;
    this.percentileLayout = percentileLayout;
    this.percentileText = percentileText;
    this.rankLayout = rankLayout;
    this.rankText = rankText;
    this.reasonInput = reasonInput;
    this.submitButton = submitButton;
    this.summaryTitleText = summaryTitleText;
    this.timeTakenText = timeTakenText;
    this.unattemptedCountText = unattemptedCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation and is attached to explicitly
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reset before every lookup, so the exception names the first missing view in
    // alphabetical order. For example, a layout without rankText and submitButton reports
    // rankText, and submitButton is never looked up.
    missingId: {
      id = R.id.accuracyText;
      TextView accuracyText = ViewBindings.findChildViewById(rootView, id);
      if (accuracyText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.correctCountText;
      TextView correctCountText = ViewBindings.findChildViewById(rootView, id);
      if (correctCountText == null) {
        break missingId;
      }

      id = R.id.finishButton;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.headlineText;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.incorrectCountText;
      TextView incorrectCountText = ViewBindings.findChildViewById(rootView, id);
      if (incorrectCountText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.percentileLayout;
      LinearLayout percentileLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentileLayout == null) {
        break missingId;
      }

      id = R.id.percentileText;
      TextView percentileText = ViewBindings.findChildViewById(rootView, id);
      if (percentileText == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      // The lookup is generic, so this assigns whatever view carries the reasonInput id to an
      // EditText variable; a different widget type there fails with ClassCastException rather than
      // the missing-view message.
      id = R.id.reasonInput;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.summaryTitleText;
      TextView summaryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitleText == null) {
        break missingId;
      }

      id = R.id.timeTakenText;
      TextView timeTakenText = ViewBindings.findChildViewById(rootView, id);
      if (timeTakenText == null) {
        break missingId;
      }

      id = R.id.unattemptedCountText;
      TextView unattemptedCountText = ViewBindings.findChildViewById(rootView, id);
      if (unattemptedCountText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // swapping two TextView arguments would still compile.
      return new ReportDialogBinding((LinearLayout) rootView, accuracyText, cancelButton, continueButton, correctCountText, finishButton, headlineText, incorrectCountText, messageText, percentileLayout, percentileText, rankLayout, rankText, reasonInput, submitButton, summaryTitleText, timeTakenText, unattemptedCountText);
    }
    // Reached only after a break; getResourceName gives the readable name of the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
