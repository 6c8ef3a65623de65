/*
 * Binds the views of the dialog_attempt_test layout: a ScrollView root with five option groups, A
 * to E, each having text, label, status and web views, plus question, solution, answer, skip and
 * check views. inflate inflates the layout without a parent, looks up each required child by id in
 * a fixed order and passes the results to the constructor, or throws with the name of the first id
 * it could not find. The constructor stores those views and then searches the root again for a
 * second set of ids, and the ones that inflate never checks may be null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * Plain holder: every field is final and set once in the constructor, and getRoot hands out
 * rootScrollView, which the constructor's later lookups also search.
 */
public final class AttemptTestDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout; inflate passes the root view itself here, cast to ScrollView.
   */
  public final ScrollView rootScrollView;

  /**
   * Found under id cvSkip, and skipText under tvSkip; inflate fails if either is absent.
   */
  public final CardView skipCard;

  /**
   * Found under etAnswer, the same id the etAnswer field below uses, so after inflate both refer
   * to one view.
   */
  public final EditText answerEditText;

  public final LinearLayout answerLayout;

  /**
   * The five option rows, A to E, come from llOptionALayout through llOptionELayout and are typed
   * as TapAwareLinearLayout, so the layout must use that class for each of them.
   */
  public final TapAwareLinearLayout optionALayout;

  public final TapAwareLinearLayout optionBLayout;

  public final TapAwareLinearLayout optionCLayout;

  public final TapAwareLinearLayout optionDLayout;

  public final TapAwareLinearLayout optionELayout;

  /**
   * Found under llOptionLayout; llOptions further down is a separate id that is looked up without
   * any check.
   */
  public final LinearLayout optionLayout;

  public final LinearLayout solutionLayout;

  /**
   * Not looked up by id: inflate passes the root again, so this is the same ScrollView as
   * rootScrollView.
   */
  public final ScrollView contentScrollView;

  public final View spaceView;

  /**
   * Found under id tvCheck but typed as CardView, so the view with that id must be a CardView.
   */
  public final CardView checkCard;

  /**
   * correctAnswerText and difficultyLevelText come from tvCorrectAnswer and tvDifficultyLevel, and
   * multipleMsgText below comes from tvMultipleMsg.
   */
  public final TextView correctAnswerText;

  public final TextView difficultyLevelText;

  public final TextView multipleMsgText;

  /**
   * Each option X, from A to E, has a text, a label and a status view, found under tvOptionX,
   * tvOptionXLabel and tvOptionXStatus.
   */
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

  /**
   * questionText and seeMoreText come from tvQuestion and tvSeeMore; the unchecked tvQuestion
   * field below uses the same id.
   */
  public final TextView questionText;

  public final TextView seeMoreText;

  public final TextView skipText;

  /**
   * The option web views come from wvOptionA to wvOptionE and questionWebView from wvQuestion, and
   * the unchecked wv fields below search for these same ids again.
   */
  public final WebView optionAWebView;

  public final WebView optionBWebView;

  public final WebView optionCWebView;

  public final WebView optionDWebView;

  public final WebView optionEWebView;

  public final WebView questionWebView;

  public final WebView solutionWebView;
  /**
   * From here on, the fields are not constructor parameters: the constructor finds each one by
   * searching the root, and it checks none of them for null.
   */
  public final View apply;
  public final TextView btnClose;
  public final TextView btnSubmit;
  public final EditText etAnswer;
  public final LinearLayout llOptionA;
  public final LinearLayout llOptionB;
  public final LinearLayout llOptionC;
  public final LinearLayout llOptionD;
  public final LinearLayout llOptionE;
  public final LinearLayout llOptions;
  public final LinearLayout multipleAnswerView;
  /**
   * optionA to optionE are typed only as View and use ids of their own, not the llOptionXLayout
   * ids above.
   */
  public final View optionA;
  public final View optionB;
  public final View optionC;
  public final View optionD;
  public final View optionE;
  public final LinearLayout singleAnswerView;
  public final TextView submitButton;
  public final TextView tvAnswer;
  public final TextView tvOptionA;
  public final TextView tvOptionB;
  public final TextView tvOptionC;
  public final TextView tvOptionD;
  public final TextView tvOptionE;
  public final TextView tvQuestion;
  public final TextView tvViewMore;
  public final WebView wvOptionA;
  public final WebView wvOptionB;
  public final WebView wvOptionC;
  public final WebView wvOptionD;
  public final WebView wvOptionE;
  public final WebView wvQuestion;

  /**
   * Stores the required views in the order inflate passes them, then fills the remaining fields by
   * searching the root; the constructor itself does no null checks on its arguments.
   */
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
    // These lookups go through getRoot, which returns rootScrollView, so they must stay after that
    // field is assigned.
    this.apply = ViewBindings.findChildViewById(getRoot(), R.id.apply);
    // apply, btnClose, btnSubmit, the llOptionX rows, llOptions, optionA to optionE,
    // singleAnswerView, multipleAnswerView, submitButton, tvAnswer and tvViewMore use ids that
    // inflate never checks, so each one is null when the layout lacks its id.
    this.btnClose = ViewBindings.findChildViewById(getRoot(), R.id.btnClose);
    this.btnSubmit = ViewBindings.findChildViewById(getRoot(), R.id.btnSubmit);
    // etAnswer, tvOptionA to tvOptionE, tvQuestion, wvOptionA to wvOptionE and wvQuestion use ids
    // that inflate requires, so after inflate they hold the same views as answerEditText,
    // optionAText and the other matching fields.
    this.etAnswer = ViewBindings.findChildViewById(getRoot(), R.id.etAnswer);
    this.llOptionA = ViewBindings.findChildViewById(getRoot(), R.id.llOptionA);
    this.llOptionB = ViewBindings.findChildViewById(getRoot(), R.id.llOptionB);
    this.llOptionC = ViewBindings.findChildViewById(getRoot(), R.id.llOptionC);
    this.llOptionD = ViewBindings.findChildViewById(getRoot(), R.id.llOptionD);
    this.llOptionE = ViewBindings.findChildViewById(getRoot(), R.id.llOptionE);
    this.llOptions = ViewBindings.findChildViewById(getRoot(), R.id.llOptions);
    this.multipleAnswerView = ViewBindings.findChildViewById(getRoot(), R.id.multipleAnswerView);
    this.optionA = ViewBindings.findChildViewById(getRoot(), R.id.optionA);
    this.optionB = ViewBindings.findChildViewById(getRoot(), R.id.optionB);
    this.optionC = ViewBindings.findChildViewById(getRoot(), R.id.optionC);
    this.optionD = ViewBindings.findChildViewById(getRoot(), R.id.optionD);
    this.optionE = ViewBindings.findChildViewById(getRoot(), R.id.optionE);
    this.singleAnswerView = ViewBindings.findChildViewById(getRoot(), R.id.singleAnswerView);
    this.submitButton = ViewBindings.findChildViewById(getRoot(), R.id.submitButton);
    this.tvAnswer = ViewBindings.findChildViewById(getRoot(), R.id.tvAnswer);
    this.tvOptionA = ViewBindings.findChildViewById(getRoot(), R.id.tvOptionA);
    this.tvOptionB = ViewBindings.findChildViewById(getRoot(), R.id.tvOptionB);
    this.tvOptionC = ViewBindings.findChildViewById(getRoot(), R.id.tvOptionC);
    this.tvOptionD = ViewBindings.findChildViewById(getRoot(), R.id.tvOptionD);
    this.tvOptionE = ViewBindings.findChildViewById(getRoot(), R.id.tvOptionE);
    this.tvQuestion = ViewBindings.findChildViewById(getRoot(), R.id.tvQuestion);
    this.tvViewMore = ViewBindings.findChildViewById(getRoot(), R.id.tvViewMore);
    this.wvOptionA = ViewBindings.findChildViewById(getRoot(), R.id.wvOptionA);
    this.wvOptionB = ViewBindings.findChildViewById(getRoot(), R.id.wvOptionB);
    this.wvOptionC = ViewBindings.findChildViewById(getRoot(), R.id.wvOptionC);
    this.wvOptionD = ViewBindings.findChildViewById(getRoot(), R.id.wvOptionD);
    this.wvOptionE = ViewBindings.findChildViewById(getRoot(), R.id.wvOptionE);
    this.wvQuestion = ViewBindings.findChildViewById(getRoot(), R.id.wvQuestion);
  }

  /**
   * Returns the ScrollView given as rootScrollView, which is the layout's root when the binding is
   * built by inflate.
   */
  @Override
  public View getRoot() {
    return rootScrollView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root itself, and the root's layout_ attributes have no parent to apply to.
   */
  public static AttemptTestDialogBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_attempt_test, null, false);
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Labelled block: a failed lookup breaks out of it with id still set to the id that failed,
    // and only a full pass reaches the return inside, so the code after the block runs only on
    // failure.
    missingId: {
      // Each step sets id before its lookup; without that, the message after the block would name
      // the previous id instead of the missing one.
      id = R.id.cvSkip;
      // findChildViewById returns null when no descendant has the id; the found view is cast on
      // assignment, so a view of a different type throws ClassCastException instead of breaking
      // out.
      CardView skipCard = ViewBindings.findChildViewById(rootView, id);
      if (skipCard == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      EditText answerEditText = ViewBindings.findChildViewById(rootView, id);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.id.llAnswer;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.llOptionALayout;
      TapAwareLinearLayout optionALayout = ViewBindings.findChildViewById(rootView, id);
      if (optionALayout == null) {
        break missingId;
      }

      id = R.id.llOptionBLayout;
      TapAwareLinearLayout optionBLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionBLayout == null) {
        break missingId;
      }

      id = R.id.llOptionCLayout;
      TapAwareLinearLayout optionCLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionCLayout == null) {
        break missingId;
      }

      id = R.id.llOptionDLayout;
      TapAwareLinearLayout optionDLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionDLayout == null) {
        break missingId;
      }

      id = R.id.llOptionELayout;
      TapAwareLinearLayout optionELayout = ViewBindings.findChildViewById(rootView, id);
      if (optionELayout == null) {
        break missingId;
      }

      id = R.id.llOptionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.llQuestionLayout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.llSolution;
      LinearLayout solutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (solutionLayout == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step has no null check; it throws
      // ClassCastException if the layout root is not a ScrollView.
      ScrollView contentScrollView = (ScrollView) rootView;

      id = R.id.space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      CardView checkCard = ViewBindings.findChildViewById(rootView, id);
      if (checkCard == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      TextView correctAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerText == null) {
        break missingId;
      }

      id = R.id.tvDifficultyLevel;
      TextView difficultyLevelText = ViewBindings.findChildViewById(rootView, id);
      if (difficultyLevelText == null) {
        break missingId;
      }

      id = R.id.tvLabelCorrectAnswer;
      TextView labelCorrectAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (labelCorrectAnswerText == null) {
        break missingId;
      }

      id = R.id.tvMultipleMsg;
      TextView multipleMsgText = ViewBindings.findChildViewById(rootView, id);
      if (multipleMsgText == null) {
        break missingId;
      }

      // Options are checked A to E, each as text, then label, then status; for example, with only
      // tvOptionBLabel missing, id holds R.id.tvOptionBLabel when the block is left, and that name
      // ends up in the exception.
      id = R.id.tvOptionA;
      TextView optionAText = ViewBindings.findChildViewById(rootView, id);
      if (optionAText == null) {
        break missingId;
      }

      id = R.id.tvOptionALabel;
      TextView optionALabelText = ViewBindings.findChildViewById(rootView, id);
      if (optionALabelText == null) {
        break missingId;
      }

      id = R.id.tvOptionAStatus;
      TextView optionAStatusText = ViewBindings.findChildViewById(rootView, id);
      if (optionAStatusText == null) {
        break missingId;
      }

      id = R.id.tvOptionB;
      TextView optionBText = ViewBindings.findChildViewById(rootView, id);
      if (optionBText == null) {
        break missingId;
      }

      id = R.id.tvOptionBLabel;
      TextView optionBLabelText = ViewBindings.findChildViewById(rootView, id);
      if (optionBLabelText == null) {
        break missingId;
      }

      id = R.id.tvOptionBStatus;
      TextView optionBStatusText = ViewBindings.findChildViewById(rootView, id);
      if (optionBStatusText == null) {
        break missingId;
      }

      id = R.id.tvOptionC;
      TextView optionCText = ViewBindings.findChildViewById(rootView, id);
      if (optionCText == null) {
        break missingId;
      }

      id = R.id.tvOptionCLabel;
      TextView optionCLabelText = ViewBindings.findChildViewById(rootView, id);
      if (optionCLabelText == null) {
        break missingId;
      }

      id = R.id.tvOptionCStatus;
      TextView optionCStatusText = ViewBindings.findChildViewById(rootView, id);
      if (optionCStatusText == null) {
        break missingId;
      }

      id = R.id.tvOptionD;
      TextView optionDText = ViewBindings.findChildViewById(rootView, id);
      if (optionDText == null) {
        break missingId;
      }

      id = R.id.tvOptionDLabel;
      TextView optionDLabelText = ViewBindings.findChildViewById(rootView, id);
      if (optionDLabelText == null) {
        break missingId;
      }

      id = R.id.tvOptionDStatus;
      TextView optionDStatusText = ViewBindings.findChildViewById(rootView, id);
      if (optionDStatusText == null) {
        break missingId;
      }

      id = R.id.tvOptionE;
      TextView optionEText = ViewBindings.findChildViewById(rootView, id);
      if (optionEText == null) {
        break missingId;
      }

      id = R.id.tvOptionELabel;
      TextView optionELabelText = ViewBindings.findChildViewById(rootView, id);
      if (optionELabelText == null) {
        break missingId;
      }

      id = R.id.tvOptionEStatus;
      TextView optionEStatusText = ViewBindings.findChildViewById(rootView, id);
      if (optionEStatusText == null) {
        break missingId;
      }

      // tvQuestion is checked after all of the option views, so a layout missing both tvOptionE
      // and tvQuestion reports tvOptionE.
      id = R.id.tvQuestion;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // Web views are checked last, so a missing text view is always reported before a missing web
      // view.
      id = R.id.wvOptionA;
      WebView optionAWebView = ViewBindings.findChildViewById(rootView, id);
      if (optionAWebView == null) {
        break missingId;
      }

      id = R.id.wvOptionB;
      WebView optionBWebView = ViewBindings.findChildViewById(rootView, id);
      if (optionBWebView == null) {
        break missingId;
      }

      id = R.id.wvOptionC;
      WebView optionCWebView = ViewBindings.findChildViewById(rootView, id);
      if (optionCWebView == null) {
        break missingId;
      }

      id = R.id.wvOptionD;
      WebView optionDWebView = ViewBindings.findChildViewById(rootView, id);
      if (optionDWebView == null) {
        break missingId;
      }

      id = R.id.wvOptionE;
      WebView optionEWebView = ViewBindings.findChildViewById(rootView, id);
      if (optionEWebView == null) {
        break missingId;
      }

      id = R.id.wvQuestion;
      WebView questionWebView = ViewBindings.findChildViewById(rootView, id);
      if (questionWebView == null) {
        break missingId;
      }

      // wvSolution is the last required id; once it is found, the binding is built with no further
      // checks.
      id = R.id.wvSolution;
      WebView solutionWebView = ViewBindings.findChildViewById(rootView, id);
      if (solutionWebView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly: many neighbouring
      // parameters share a type, such as the long run of TextViews, so a swap would still compile
      // but bind the wrong views.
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
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/cvSkip when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries that name, so the caller sees which
    // id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
