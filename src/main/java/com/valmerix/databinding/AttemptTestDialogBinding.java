package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.foundation.gestures.k0;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * View binding for the attempt-test dialog; every field is a required child, non-null once inflate
 * returns.
 */
public final class AttemptTestDialogBinding implements ViewBinding {
  public final ScrollView rootScrollView;

  public final CardView skipCard;

  public final EditText answerEditText;

  public final LinearLayout answerLayout;

  public final TapAwareLinearLayout optionALayout;

  public final TapAwareLinearLayout optionBLayout;

  public final TapAwareLinearLayout optionCLayout;

  public final TapAwareLinearLayout optionDLayout;

  public final TapAwareLinearLayout optionELayout;

  public final LinearLayout optionLayout;

  public final LinearLayout solutionLayout;

  public final ScrollView contentScrollView;

  public final View spaceView;

  public final CardView checkCard;

  public final TextView correctAnswerText;

  public final TextView difficultyLevelText;

  public final TextView multipleMsgText;

  public final TextView optionAText;

  public final TextView optionALabelText;

  public final TextView optionAStatusText;

  public final TextView optionBText;

  public final TextView optionBLabelText;

  public final TextView optionBStatusText;

  public final TextView optionCText;

  public final TextView optionCLabelText;

  public final TextView optionCStatusText;

  public final TextView optionDText;

  public final TextView optionDLabelText;

  public final TextView optionDStatusText;

  public final TextView optionEText;

  public final TextView optionELabelText;

  public final TextView optionEStatusText;

  public final TextView questionText;

  public final TextView seeMoreText;

  public final TextView skipText;

  public final WebView optionAWebView;

  public final WebView optionBWebView;

  public final WebView optionCWebView;

  public final WebView optionDWebView;

  public final WebView optionEWebView;

  public final WebView questionWebView;

  public final WebView solutionWebView;

  public AttemptTestDialogBinding(final ScrollView rootScrollView,
      final CardView skipCard, final EditText answerEditText,
      final LinearLayout answerLayout,
      final TapAwareLinearLayout optionALayout,
      final TapAwareLinearLayout optionBLayout,
      final TapAwareLinearLayout optionCLayout,
      final TapAwareLinearLayout optionDLayout,
      final TapAwareLinearLayout optionELayout,
      final LinearLayout optionLayout, final LinearLayout solutionLayout,
      final ScrollView contentScrollView, final View spaceView,
      final CardView checkCard, final TextView correctAnswerText,
      final TextView difficultyLevelText, final TextView multipleMsgText,
      final TextView optionAText, final TextView optionALabelText,
      final TextView optionAStatusText, final TextView optionBText,
      final TextView optionBLabelText, final TextView optionBStatusText,
      final TextView optionCText, final TextView optionCLabelText,
      final TextView optionCStatusText, final TextView optionDText,
      final TextView optionDLabelText, final TextView optionDStatusText,
      final TextView optionEText, final TextView optionELabelText,
      final TextView optionEStatusText, final TextView questionText,
      final TextView seeMoreText, final TextView skipText,
      final WebView optionAWebView, final WebView optionBWebView,
      final WebView optionCWebView, final WebView optionDWebView,
      final WebView optionEWebView, final WebView questionWebView,
      final WebView solutionWebView) {
    this.rootScrollView = rootScrollView;
    this.skipCard = skipCard;
    this.answerEditText = answerEditText;
    this.answerLayout = answerLayout;
    this.optionALayout = optionALayout;
    this.optionBLayout = optionBLayout;
    this.optionCLayout = optionCLayout;
    this.optionDLayout = optionDLayout;
    this.optionELayout = optionELayout;
    this.optionLayout = optionLayout;
    this.solutionLayout = solutionLayout;
    this.contentScrollView = contentScrollView;
    this.spaceView = spaceView;
    this.checkCard = checkCard;
    this.correctAnswerText = correctAnswerText;
    this.difficultyLevelText = difficultyLevelText;
    this.multipleMsgText = multipleMsgText;
    this.optionAText = optionAText;
    this.optionALabelText = optionALabelText;
    this.optionAStatusText = optionAStatusText;
    this.optionBText = optionBText;
    this.optionBLabelText = optionBLabelText;
    this.optionBStatusText = optionBStatusText;
    this.optionCText = optionCText;
    this.optionCLabelText = optionCLabelText;
    this.optionCStatusText = optionCStatusText;
    this.optionDText = optionDText;
    this.optionDLabelText = optionDLabelText;
    this.optionDStatusText = optionDStatusText;
    this.optionEText = optionEText;
    this.optionELabelText = optionELabelText;
    this.optionEStatusText = optionEStatusText;
    this.questionText = questionText;
    this.seeMoreText = seeMoreText;
    this.skipText = skipText;
    this.optionAWebView = optionAWebView;
    this.optionBWebView = optionBWebView;
    this.optionCWebView = optionCWebView;
    this.optionDWebView = optionDWebView;
    this.optionEWebView = optionEWebView;
    this.questionWebView = questionWebView;
    this.solutionWebView = solutionWebView;
  }

  @Override
  public View getRoot() {
    return rootScrollView;
  }

  public static AttemptTestDialogBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so no parent layout params apply until the caller attaches the
    // root.
    View rootView = inflater.inflate(LayoutRes.dialog_attempt_test, null, false);
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error below, with
    // id still holding the lookup that failed.
    missingId: {
      id = IdRes.cvSkip;
      CardView skipCard = (CardView) k0.E(id, rootView);
      if (skipCard == null) {
        break missingId;
      }

      id = IdRes.etAnswer;
      EditText answerEditText = (EditText) k0.E(id, rootView);
      if (answerEditText == null) {
        break missingId;
      }

      id = IdRes.llAnswer;
      LinearLayout answerLayout = (LinearLayout) k0.E(id, rootView);
      if (answerLayout == null) {
        break missingId;
      }

      id = IdRes.llOptionALayout;
      TapAwareLinearLayout optionALayout = (TapAwareLinearLayout) k0.E(id, rootView);
      if (optionALayout == null) {
        break missingId;
      }

      id = IdRes.llOptionBLayout;
      TapAwareLinearLayout optionBLayout = (TapAwareLinearLayout) k0.E(id, rootView);
      if (optionBLayout == null) {
        break missingId;
      }

      id = IdRes.llOptionCLayout;
      TapAwareLinearLayout optionCLayout = (TapAwareLinearLayout) k0.E(id, rootView);
      if (optionCLayout == null) {
        break missingId;
      }

      id = IdRes.llOptionDLayout;
      TapAwareLinearLayout optionDLayout = (TapAwareLinearLayout) k0.E(id, rootView);
      if (optionDLayout == null) {
        break missingId;
      }

      id = IdRes.llOptionELayout;
      TapAwareLinearLayout optionELayout = (TapAwareLinearLayout) k0.E(id, rootView);
      if (optionELayout == null) {
        break missingId;
      }

      id = IdRes.llOptionLayout;
      LinearLayout optionLayout = (LinearLayout) k0.E(id, rootView);
      if (optionLayout == null) {
        break missingId;
      }

      // This view is required to be present, but is not kept in the binding.
      id = IdRes.llQuestionLayout;
      LinearLayout questionLayout = (LinearLayout) k0.E(id, rootView);
      if (questionLayout == null) {
        break missingId;
      }

      id = IdRes.llSolution;
      LinearLayout solutionLayout = (LinearLayout) k0.E(id, rootView);
      if (solutionLayout == null) {
        break missingId;
      }

      // The root itself serves as the content scroll view, so it needs no id lookup and both
      // scroll fields hold the same view.
      ScrollView contentScrollView = (ScrollView) rootView;

      id = IdRes.space;
      View spaceView = k0.E(id, rootView);
      if (spaceView == null) {
        break missingId;
      }

      id = IdRes.tvCheck;
      CardView checkCard = (CardView) k0.E(id, rootView);
      if (checkCard == null) {
        break missingId;
      }

      id = IdRes.tvCorrectAnswer;
      TextView correctAnswerText = (TextView) k0.E(id, rootView);
      if (correctAnswerText == null) {
        break missingId;
      }

      id = IdRes.tvDifficultyLevel;
      TextView difficultyLevelText = (TextView) k0.E(id, rootView);
      if (difficultyLevelText == null) {
        break missingId;
      }

      // Required like the rest, yet not passed to the binding.
      id = IdRes.tvLabelCorrectAnswer;
      TextView labelCorrectAnswerText = (TextView) k0.E(id, rootView);
      if (labelCorrectAnswerText == null) {
        break missingId;
      }

      id = IdRes.tvMultipleMsg;
      TextView multipleMsgText = (TextView) k0.E(id, rootView);
      if (multipleMsgText == null) {
        break missingId;
      }

      id = IdRes.tvOptionA;
      TextView optionAText = (TextView) k0.E(id, rootView);
      if (optionAText == null) {
        break missingId;
      }

      id = IdRes.tvOptionALabel;
      TextView optionALabelText = (TextView) k0.E(id, rootView);
      if (optionALabelText == null) {
        break missingId;
      }

      id = IdRes.tvOptionAStatus;
      TextView optionAStatusText = (TextView) k0.E(id, rootView);
      if (optionAStatusText == null) {
        break missingId;
      }

      id = IdRes.tvOptionB;
      TextView optionBText = (TextView) k0.E(id, rootView);
      if (optionBText == null) {
        break missingId;
      }

      id = IdRes.tvOptionBLabel;
      TextView optionBLabelText = (TextView) k0.E(id, rootView);
      if (optionBLabelText == null) {
        break missingId;
      }

      id = IdRes.tvOptionBStatus;
      TextView optionBStatusText = (TextView) k0.E(id, rootView);
      if (optionBStatusText == null) {
        break missingId;
      }

      id = IdRes.tvOptionC;
      TextView optionCText = (TextView) k0.E(id, rootView);
      if (optionCText == null) {
        break missingId;
      }

      id = IdRes.tvOptionCLabel;
      TextView optionCLabelText = (TextView) k0.E(id, rootView);
      if (optionCLabelText == null) {
        break missingId;
      }

      id = IdRes.tvOptionCStatus;
      TextView optionCStatusText = (TextView) k0.E(id, rootView);
      if (optionCStatusText == null) {
        break missingId;
      }

      id = IdRes.tvOptionD;
      TextView optionDText = (TextView) k0.E(id, rootView);
      if (optionDText == null) {
        break missingId;
      }

      id = IdRes.tvOptionDLabel;
      TextView optionDLabelText = (TextView) k0.E(id, rootView);
      if (optionDLabelText == null) {
        break missingId;
      }

      id = IdRes.tvOptionDStatus;
      TextView optionDStatusText = (TextView) k0.E(id, rootView);
      if (optionDStatusText == null) {
        break missingId;
      }

      id = IdRes.tvOptionE;
      TextView optionEText = (TextView) k0.E(id, rootView);
      if (optionEText == null) {
        break missingId;
      }

      id = IdRes.tvOptionELabel;
      TextView optionELabelText = (TextView) k0.E(id, rootView);
      if (optionELabelText == null) {
        break missingId;
      }

      id = IdRes.tvOptionEStatus;
      TextView optionEStatusText = (TextView) k0.E(id, rootView);
      if (optionEStatusText == null) {
        break missingId;
      }

      id = IdRes.tvQuestion;
      TextView questionText = (TextView) k0.E(id, rootView);
      if (questionText == null) {
        break missingId;
      }

      id = IdRes.tvSeeMore;
      TextView seeMoreText = (TextView) k0.E(id, rootView);
      if (seeMoreText == null) {
        break missingId;
      }

      id = IdRes.tvSkip;
      TextView skipText = (TextView) k0.E(id, rootView);
      if (skipText == null) {
        break missingId;
      }

      id = IdRes.wvOptionA;
      WebView optionAWebView = (WebView) k0.E(id, rootView);
      if (optionAWebView == null) {
        break missingId;
      }

      id = IdRes.wvOptionB;
      WebView optionBWebView = (WebView) k0.E(id, rootView);
      if (optionBWebView == null) {
        break missingId;
      }

      id = IdRes.wvOptionC;
      WebView optionCWebView = (WebView) k0.E(id, rootView);
      if (optionCWebView == null) {
        break missingId;
      }

      id = IdRes.wvOptionD;
      WebView optionDWebView = (WebView) k0.E(id, rootView);
      if (optionDWebView == null) {
        break missingId;
      }

      id = IdRes.wvOptionE;
      WebView optionEWebView = (WebView) k0.E(id, rootView);
      if (optionEWebView == null) {
        break missingId;
      }

      id = IdRes.wvQuestion;
      WebView questionWebView = (WebView) k0.E(id, rootView);
      if (questionWebView == null) {
        break missingId;
      }

      id = IdRes.wvSolution;
      WebView solutionWebView = (WebView) k0.E(id, rootView);
      if (solutionWebView == null) {
        break missingId;
      }

      return new AttemptTestDialogBinding((ScrollView) rootView, skipCard, answerEditText,
          answerLayout, optionALayout, optionBLayout, optionCLayout, optionDLayout, optionELayout,
          optionLayout, solutionLayout, contentScrollView, spaceView, checkCard, correctAnswerText,
          difficultyLevelText, multipleMsgText, optionAText, optionALabelText, optionAStatusText,
          optionBText, optionBLabelText, optionBStatusText, optionCText, optionCLabelText,
          optionCStatusText, optionDText, optionDLabelText, optionDStatusText, optionEText,
          optionELabelText, optionEStatusText, questionText, seeMoreText, skipText, optionAWebView,
          optionBWebView, optionCWebView, optionDWebView, optionEWebView, questionWebView,
          solutionWebView);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
