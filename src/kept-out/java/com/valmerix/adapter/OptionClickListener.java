/*
 * Grades one quiz answer when it is clicked and turns the question card into its answered state.
 * onClick reads the stored user answer from the Question, hides the prompt and shows the result
 * area, then branches on the question type. Types 1 and 2 compare letter choices and restyle the A
 * to E option rows. Types 3 to 5 compare text, a number or a numeric range and lock the input box.
 * Each branch writes marks and status back to the Question and updates the counters and the
 * incorrect-question map held by the shared TimerHolder, whose handler also runs the delayed reset
 * and scroll runnables; the explanation and level badge steps then run for every type.
 */
package com.valmerix.adapter;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.datamodels.Question;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.TapAwareLinearLayout;

import java.util.HashMap;

/**
 * Handles option clicks for a quiz question in the adapter.
 */
public final class OptionClickListener implements View.OnClickListener {
    /**
     * Shared quiz state that every click reads and writes: listeners, the handler, mode flags,
     * colors, fonts, sounds, the correct-answer counter and the streak-shown counters.
     */
    public final TimerHolder timerHolder;
    /**
     * The question being graded; onClick reads its answer and options and writes its marks and
     * status.
     */
    public final Question questionItem;
    /**
     * The answer prompt and prompt area are hidden and the result area is shown at the start of
     * every graded click.
     */
    public final TextView answerPromptView;
    public final LinearLayout resultLayout;
    public final LinearLayout promptLayout;
    /**
     * Made visible for every question type except 1.
     */
    public final LinearLayout footerLayout;
    /**
     * Each option row A to E has a layout, text, hint, wrong and correct animations and a feedback
     * label; only types 1 and 2 touch them.
     */
    public final TapAwareLinearLayout optionALayout;
    public final TextView optionATextView;
    public final TextView optionAHintView;
    public final LottieAnimationView optionAWrongAnim;
    public final LottieAnimationView optionACorrectAnim;
    public final TapAwareLinearLayout optionBLayout;
    /**
     * Drawable resource id put on the option rows that a type-1 answer did not pick.
     */
    public final int unselectedBackground;
    public final TapAwareLinearLayout optionCLayout;
    public final TapAwareLinearLayout optionDLayout;
    public final TapAwareLinearLayout optionELayout;
    public final TextView optionAFeedbackView;
    public final TextView optionBTextView;
    public final TextView optionBHintView;
    public final LottieAnimationView optionBWrongAnim;
    public final LottieAnimationView optionBCorrectAnim;
    public final TextView optionBFeedbackView;
    public final TextView optionCTextView;
    public final TextView optionCHintView;
    public final LottieAnimationView optionCWrongAnim;
    public final LottieAnimationView optionCCorrectAnim;
    public final TextView optionCFeedbackView;
    public final TextView optionDTextView;
    public final TextView optionDHintView;
    public final LottieAnimationView optionDWrongAnim;
    public final LottieAnimationView optionDCorrectAnim;
    public final TextView optionDFeedbackView;
    public final TextView optionETextView;
    public final TextView optionEHintView;
    public final LottieAnimationView optionEWrongAnim;
    public final LottieAnimationView optionECorrectAnim;
    public final TextView optionEFeedbackView;
    /**
     * Free-input box used by types 3 to 5; it is disabled and made unfocusable once graded.
     */
    public final EditText answerInputView;
    /**
     * When explanationWebView is present the explanation HTML goes there; otherwise
     * explanationTextView gets a Spanned rendering.
     */
    public final LinearLayout explanationLayout;
    public final WebView explanationWebView;
    public final TextView explanationTitleView;
    public final NestedScrollView scrollView;
    public final LinearLayout optionsContainer;
    public final TextView explanationTextView;
    /**
     * Level badge, shown only in review mode for a nonzero level.
     */
    public final TextView levelTextView;

    /**
     * Stores every view and the shared state by reference without checks; explanationWebView is
     * the one view onClick tests for null.
     */
    public OptionClickListener(TimerHolder timerHolder, Question questionItem, TextView answerPromptView,
                         LinearLayout resultLayout, LinearLayout promptLayout,
                         LinearLayout footerLayout, TapAwareLinearLayout optionALayout,
                         TextView optionATextView, TextView optionAHintView,
                         LottieAnimationView optionAWrongAnim,
                         LottieAnimationView optionACorrectAnim,
                         TapAwareLinearLayout optionBLayout, int unselectedBackground,
                         TapAwareLinearLayout optionCLayout, TapAwareLinearLayout optionDLayout,
                         TapAwareLinearLayout optionELayout, TextView optionAFeedbackView,
                         TextView optionBTextView, TextView optionBHintView,
                         LottieAnimationView optionBWrongAnim,
                         LottieAnimationView optionBCorrectAnim,
                         TextView optionBFeedbackView, TextView optionCTextView,
                         TextView optionCHintView, LottieAnimationView optionCWrongAnim,
                         LottieAnimationView optionCCorrectAnim,
                         TextView optionCFeedbackView, TextView optionDTextView,
                         TextView optionDHintView, LottieAnimationView optionDWrongAnim,
                         LottieAnimationView optionDCorrectAnim,
                         TextView optionDFeedbackView, TextView optionETextView,
                         TextView optionEHintView, LottieAnimationView optionEWrongAnim,
                         LottieAnimationView optionECorrectAnim,
                         TextView optionEFeedbackView, EditText answerInputView,
                         LinearLayout explanationLayout, WebView explanationWebView,
                         TextView explanationTitleView, NestedScrollView scrollView,
                         LinearLayout optionsContainer, TextView explanationTextView,
                         TextView levelTextView) {
        this.timerHolder = timerHolder;
        this.questionItem = questionItem;
        this.answerPromptView = answerPromptView;
        this.resultLayout = resultLayout;
        this.promptLayout = promptLayout;
        this.footerLayout = footerLayout;
        this.optionALayout = optionALayout;
        this.optionATextView = optionATextView;
        this.optionAHintView = optionAHintView;
        this.optionAWrongAnim = optionAWrongAnim;
        this.optionACorrectAnim = optionACorrectAnim;
        this.optionBLayout = optionBLayout;
        this.unselectedBackground = unselectedBackground;
        this.optionCLayout = optionCLayout;
        this.optionDLayout = optionDLayout;
        this.optionELayout = optionELayout;
        this.optionAFeedbackView = optionAFeedbackView;
        this.optionBTextView = optionBTextView;
        this.optionBHintView = optionBHintView;
        this.optionBWrongAnim = optionBWrongAnim;
        this.optionBCorrectAnim = optionBCorrectAnim;
        this.optionBFeedbackView = optionBFeedbackView;
        this.optionCTextView = optionCTextView;
        this.optionCHintView = optionCHintView;
        this.optionCWrongAnim = optionCWrongAnim;
        this.optionCCorrectAnim = optionCCorrectAnim;
        this.optionCFeedbackView = optionCFeedbackView;
        this.optionDTextView = optionDTextView;
        this.optionDHintView = optionDHintView;
        this.optionDWrongAnim = optionDWrongAnim;
        this.optionDCorrectAnim = optionDCorrectAnim;
        this.optionDFeedbackView = optionDFeedbackView;
        this.optionETextView = optionETextView;
        this.optionEHintView = optionEHintView;
        this.optionEWrongAnim = optionEWrongAnim;
        this.optionECorrectAnim = optionECorrectAnim;
        this.optionEFeedbackView = optionEFeedbackView;
        this.answerInputView = answerInputView;
        this.explanationLayout = explanationLayout;
        this.explanationWebView = explanationWebView;
        this.explanationTitleView = explanationTitleView;
        this.scrollView = scrollView;
        this.optionsContainer = optionsContainer;
        this.explanationTextView = explanationTextView;
        this.levelTextView = levelTextView;
    }

    /**
     * Runs the whole grading pass for one click; a null or empty stored answer ends it before any
     * view or state changes, so a click before choosing does nothing.
     */
    @Override
    public void onClick(View v) {
        String answer = questionItem.getUserAnswer();
        questionItem.getUserAnswer();
        if (TextUtils.isEmpty(answer)) {
            return;
        }
        answerPromptView.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        promptLayout.setVisibility(View.GONE);
        int qtype = questionItem.getQuestionType();
        if (qtype != 1) {
            footerLayout.setVisibility(View.VISIBLE);
        }
        // The quiz listener is called before grading writes marks and status for this click.
        TimerHolder.QuizActionListener actionListener = timerHolder.listener;
        if (actionListener != null)
            actionListener.onQuestionUpdated();

        // Local copies of TimerHolder fields; greenColor doubles as the text color for correct
        // answers.
        boolean showMarkFlag = timerHolder.showMarkFlag;
        Handler handler = timerHolder.handler;
        boolean isPractice = timerHolder.isPractice;
        HashMap<String, Question> incorrectQuestions = timerHolder.incorrectQuestions;
        int textColor = timerHolder.greenColor;
        Typeface blackFont = timerHolder.blackFont;
        // Only types 1 to 5 are graded; any other type skips straight to the explanation and level
        // handling below.
        switch (qtype) {
            // Type 1: letter choice with a per-option animation; the whole answer string is
            // compared to the correct answer ignoring case.
            case 1: {
                int answerBackground;
                int feedbackText;
                boolean answeredWrong;
                int answerColor;
                if (answer.equalsIgnoreCase(questionItem.getCorrectAnswer())) {
                    // The correct sound plays on every correct answer, but the counter grows only
                    // while showAnswers is off.
                    timerHolder.correctSound.start();
                    if (!timerHolder.showAnswers) {
                        timerHolder.correctCount++;
                    }
                    answerBackground = R.drawable.green_border;
                    feedbackText = R.string.correct_answer_emoji;
                    // Status changes only while it is neither 5 nor 55, so whichever value the
                    // first grading wrote is kept on later clicks.
                    if (questionItem.getStatus() != 5 && questionItem.getStatus() != 55)
                        questionItem.setStatus(5);
                    // showAnswerToast gets false here and true from types 2 to 5.
                    TimerHolder.showAnswerToast(timerHolder, questionItem, false);
                    // In practice mode a correct answer drops the question from the incorrect map,
                    // keyed by question id.
                    if (isPractice) {
                        incorrectQuestions.remove(questionItem.getQuestionId());
                    }
                    // Marks come from the question's marks strings: correct marks "2" give 2.0
                    // here, wrong marks "0.5" give -0.5 below, and a string parseDouble cannot
                    // read throws out of onClick.
                    questionItem.setMarks(Double.parseDouble(questionItem.getCorrectMarks()));
                    answeredWrong = false;
                    answerColor = textColor;
                } else {
                    // A wrong answer zeroes the counter unless showAnswers is set.
                    if (!timerHolder.showAnswers) {
                        timerHolder.correctCount = 0;
                    }
                    answerBackground = R.drawable.button_rounded_corner_red;
                    feedbackText = R.string.your_answer_emoji;
                    // Outside practice mode with showMarkFlag set, the first wrong answer clears
                    // the question's selection and stores it in the incorrect map; containsKey
                    // keeps a later wrong answer from replacing the stored entry.
                    if (!isPractice && showMarkFlag && !incorrectQuestions.containsKey(questionItem.getQuestionId())) {
                        questionItem.clearSelection();
                        incorrectQuestions.put(questionItem.getQuestionId(), questionItem);
                    }
                    questionItem.setMarks(0 - Double.parseDouble(questionItem.getWrongMarks()));
                    if (questionItem.getStatus() != 5 && questionItem.getStatus() != 55)
                        questionItem.setStatus(55);
                    answerColor = timerHolder.redColor;
                    answeredWrong = true;
                }
                // Each block A to E runs when the answer holds that uppercase letter: the row gets
                // the result border and color, its hint hides, the wrong or correct animation
                // shows, a reset is posted 3 s later on the handler, and the other rows go back to
                // unselected. Blocks run in order, so for "AC" the C block sets A back to the
                // unselected background and deselects it.
                if (answer.contains("A")) {
                    optionALayout.setBackgroundResource(answerBackground);
                    optionATextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionA()));
                    androidx.browser.trusted.g.i(optionATextView, answerColor, optionAHintView, blackFont, answerColor);
                    optionAHintView.setVisibility(View.GONE);
                    if (answeredWrong) {
                        optionAWrongAnim.setVisibility(View.VISIBLE);
                    } else {
                        optionACorrectAnim.setVisibility(View.VISIBLE);
                    }
                    handler.postDelayed(new ResetOptionARunnable(this), 3000L);
                    optionALayout.setSelected(true);
                    optionBLayout.setBackgroundResource(unselectedBackground);
                    optionCLayout.setBackgroundResource(unselectedBackground);
                    optionDLayout.setBackgroundResource(unselectedBackground);
                    optionELayout.setBackgroundResource(unselectedBackground);
                    optionBLayout.setSelected(false);
                    optionCLayout.setSelected(false);
                    optionDLayout.setSelected(false);
                    androidx.compose.animation.core.l1.l(optionELayout, false, optionAFeedbackView, feedbackText, 0);
                }
                if (answer.contains("B")) {
                    optionBLayout.setBackgroundResource(answerBackground);
                    optionBTextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionB()));
                    androidx.browser.trusted.g.i(optionBTextView, answerColor, optionBHintView, blackFont, answerColor);
                    optionBHintView.setVisibility(View.GONE);
                    if (answeredWrong) {
                        optionBWrongAnim.setVisibility(View.VISIBLE);
                    } else {
                        optionBCorrectAnim.setVisibility(View.VISIBLE);
                    }
                    handler.postDelayed(new ResetOptionBRunnable(this), 3000L);
                    optionBLayout.setSelected(true);
                    optionALayout.setBackgroundResource(unselectedBackground);
                    optionCLayout.setBackgroundResource(unselectedBackground);
                    optionDLayout.setBackgroundResource(unselectedBackground);
                    optionELayout.setBackgroundResource(unselectedBackground);
                    optionALayout.setSelected(false);
                    optionCLayout.setSelected(false);
                    optionDLayout.setSelected(false);
                    androidx.compose.animation.core.l1.l(optionELayout, false, optionBFeedbackView, feedbackText, 0);
                }
                if (answer.contains("C")) {
                    optionCLayout.setBackgroundResource(answerBackground);
                    optionCTextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionC()));
                    androidx.browser.trusted.g.i(optionCTextView, answerColor, optionCHintView, blackFont, answerColor);
                    optionCLayout.setSelected(true);
                    optionCHintView.setVisibility(View.GONE);
                    if (answeredWrong) {
                        optionCWrongAnim.setVisibility(View.VISIBLE);
                    } else {
                        optionCCorrectAnim.setVisibility(View.VISIBLE);
                    }
                    handler.postDelayed(new ResetOptionCRunnable(this), 3000L);
                    optionALayout.setBackgroundResource(unselectedBackground);
                    optionBLayout.setBackgroundResource(unselectedBackground);
                    optionDLayout.setBackgroundResource(unselectedBackground);
                    optionELayout.setBackgroundResource(unselectedBackground);
                    optionALayout.setSelected(false);
                    optionBLayout.setSelected(false);
                    optionDLayout.setSelected(false);
                    androidx.compose.animation.core.l1.l(optionELayout, false, optionCFeedbackView, feedbackText, 0);
                }
                if (answer.contains("D")) {
                    optionDLayout.setBackgroundResource(answerBackground);
                    optionDTextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionD()));
                    androidx.browser.trusted.g.i(optionDTextView, answerColor, optionDHintView, blackFont, answerColor);
                    optionDLayout.setSelected(true);
                    optionDHintView.setVisibility(View.GONE);
                    if (answeredWrong) {
                        optionDWrongAnim.setVisibility(View.VISIBLE);
                    } else {
                        optionDCorrectAnim.setVisibility(View.VISIBLE);
                    }
                    handler.postDelayed(new ResetOptionDRunnable(this), 3000L);
                    optionALayout.setBackgroundResource(unselectedBackground);
                    optionBLayout.setBackgroundResource(unselectedBackground);
                    optionCLayout.setBackgroundResource(unselectedBackground);
                    optionELayout.setBackgroundResource(unselectedBackground);
                    optionALayout.setSelected(false);
                    optionBLayout.setSelected(false);
                    optionCLayout.setSelected(false);
                    androidx.compose.animation.core.l1.l(optionELayout, false, optionDFeedbackView, feedbackText, 0);
                }
                if (answer.contains("E")) {
                    optionELayout.setBackgroundResource(answerBackground);
                    optionETextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionE()));
                    androidx.browser.trusted.g.i(optionETextView, answerColor, optionEHintView, blackFont, answerColor);
                    optionELayout.setSelected(true);
                    optionEHintView.setVisibility(View.GONE);
                    if (answeredWrong) {
                        optionEWrongAnim.setVisibility(View.VISIBLE);
                    } else {
                        optionECorrectAnim.setVisibility(View.VISIBLE);
                    }
                    handler.postDelayed(new ResetOptionERunnable(this), 3000L);
                    optionALayout.setBackgroundResource(unselectedBackground);
                    optionBLayout.setBackgroundResource(unselectedBackground);
                    optionCLayout.setBackgroundResource(unselectedBackground);
                    optionDLayout.setBackgroundResource(unselectedBackground);
                    optionALayout.setSelected(false);
                    optionBLayout.setSelected(false);
                    optionCLayout.setSelected(false);
                    androidx.compose.animation.core.l1.l(optionDLayout, false, optionEFeedbackView, feedbackText, 0);
                }
                // After a wrong answer every option named in the correct answer, in either case,
                // is marked green with the correct-answer label. This runs after the chosen-option
                // blocks and so overrides the unselected background they set: answer "B" against
                // "D" leaves B red with its wrong animation and D green.
                if (answeredWrong) {
                    // Highlight the correct option(s) after a wrong answer
                    int correctBackground = R.drawable.green_border;
                    String ansCorrect = questionItem.getCorrectAnswer();
                    if (ansCorrect.contains("A") || ansCorrect.contains("a")) {
                        optionALayout.setBackgroundResource(correctBackground);
                        optionATextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionA()));
                        androidx.browser.trusted.g.i(optionATextView, textColor, optionAHintView, blackFont, textColor);
                        optionALayout.setSelected(true);
                        optionAFeedbackView.setText(R.string.correct_answer_without_emoji);
                        optionAFeedbackView.setVisibility(View.VISIBLE);
                    }
                    if (ansCorrect.contains("B") || ansCorrect.contains("b")) {
                        optionBLayout.setBackgroundResource(correctBackground);
                        optionBTextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionB()));
                        androidx.browser.trusted.g.i(optionBTextView, textColor, optionBHintView, blackFont, textColor);
                        optionBLayout.setSelected(true);
                        optionBFeedbackView.setText(R.string.correct_answer_without_emoji);
                        optionBFeedbackView.setVisibility(View.VISIBLE);
                    }
                    if (ansCorrect.contains("C") || ansCorrect.contains("c")) {
                        optionCLayout.setBackgroundResource(correctBackground);
                        optionCTextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionC()));
                        androidx.browser.trusted.g.i(optionCTextView, textColor, optionCHintView, blackFont, textColor);
                        optionCLayout.setSelected(true);
                        optionCFeedbackView.setText(R.string.correct_answer_without_emoji);
                        optionCFeedbackView.setVisibility(View.VISIBLE);
                    }
                    if (ansCorrect.contains("D") || ansCorrect.contains("d")) {
                        optionDLayout.setBackgroundResource(correctBackground);
                        optionDTextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionD()));
                        androidx.browser.trusted.g.i(optionDTextView, textColor, optionDHintView, blackFont, textColor);
                        optionDLayout.setSelected(true);
                        optionDFeedbackView.setText(R.string.correct_answer_without_emoji);
                        optionDFeedbackView.setVisibility(View.VISIBLE);
                    }
                    if (ansCorrect.contains("E") || ansCorrect.contains("e")) {
                        optionELayout.setBackgroundResource(correctBackground);
                        optionETextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionE()));
                        androidx.browser.trusted.g.i(optionETextView, textColor, optionEHintView, blackFont, textColor);
                        optionELayout.setSelected(true);
                        optionEFeedbackView.setText(R.string.correct_answer_without_emoji);
                        optionEFeedbackView.setVisibility(View.VISIBLE);
                    }
                }
                // Clearing every option row's click listener stops further taps on those rows once
                // the question is graded.
                optionALayout.setOnClickListener(null);
                optionBLayout.setOnClickListener(null);
                optionCLayout.setOnClickListener(null);
                optionDLayout.setOnClickListener(null);
                optionELayout.setOnClickListener(null);
                break;
            }
            // Type 2: every letter in the answer, in either case, gets the result style and no
            // other row is reset, so several rows can stay marked. The answer counts only when the
            // full string equals the correct answer ignoring case: "AC" against "ABC" marks A and
            // C red and gives wrong marks.
            case 2: {
                int answerBackground;
                int feedbackText;
                int answerColor = textColor;
                if (answer.equalsIgnoreCase(questionItem.getCorrectAnswer())) {
                    if (!timerHolder.showAnswers) {
                        timerHolder.correctCount++;
                    }
                    questionItem.setMarks(Double.parseDouble(questionItem.getCorrectMarks()));
                    answerBackground = R.drawable.green_border;
                    feedbackText = R.string.correct_answer_emoji;
                    if (questionItem.getStatus() != 5 && questionItem.getStatus() != 55)
                        questionItem.setStatus(5);
                    TimerHolder.showAnswerToast(timerHolder, questionItem, true);
                } else {
                    if (!timerHolder.showAnswers) {
                        timerHolder.correctCount = 0;
                    }
                    if (!isPractice && showMarkFlag && !incorrectQuestions.containsKey(questionItem.getQuestionId())) {
                        questionItem.clearSelection();
                        incorrectQuestions.put(questionItem.getQuestionId(), questionItem);
                    }
                    // A wrong answer also zeroes the three streak-shown counters, as
                    // markWrongAnswer does for types 3 to 5.
                    timerHolder.hatTrickShown = 0;
                    timerHolder.fiveInRowShown = 0;
                    timerHolder.streakShown = 0;
                    questionItem.setMarks(0 - Double.parseDouble(questionItem.getWrongMarks()));
                    answerBackground = R.drawable.button_rounded_corner_red;
                    feedbackText = R.string.your_answer_emoji;
                    if (questionItem.getStatus() != 5 && questionItem.getStatus() != 55)
                        questionItem.setStatus(55);
                    TimerHolder.showIncorrectToast(timerHolder, questionItem);
                    answerColor = timerHolder.redColor;
                }
                if (answer.contains("A") || answer.contains("a")) {
                    optionALayout.setBackgroundResource(answerBackground);
                    optionATextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionA()));
                    androidx.browser.trusted.g.i(optionATextView, answerColor, optionAHintView, blackFont, answerColor);
                    androidx.compose.animation.core.l1.l(optionALayout, true, optionAFeedbackView, feedbackText, 0);
                }
                if (answer.contains("B") || answer.contains("b")) {
                    optionBLayout.setBackgroundResource(answerBackground);
                    optionBTextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionB()));
                    androidx.browser.trusted.g.i(optionBTextView, answerColor, optionBHintView, blackFont, answerColor);
                    androidx.compose.animation.core.l1.l(optionBLayout, true, optionBFeedbackView, feedbackText, 0);
                }
                if (answer.contains("C") || answer.contains("c")) {
                    optionCLayout.setBackgroundResource(answerBackground);
                    optionCTextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionC()));
                    androidx.browser.trusted.g.i(optionCTextView, answerColor, optionCHintView, blackFont, answerColor);
                    androidx.compose.animation.core.l1.l(optionCLayout, true, optionCFeedbackView, feedbackText, 0);
                }
                if (answer.contains("D") || answer.contains("d")) {
                    optionDLayout.setBackgroundResource(answerBackground);
                    optionDTextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionD()));
                    androidx.browser.trusted.g.i(optionDTextView, answerColor, optionDHintView, blackFont, answerColor);
                    androidx.compose.animation.core.l1.l(optionDLayout, true, optionDFeedbackView, feedbackText, 0);
                }
                if (answer.contains("E") || answer.contains("e")) {
                    optionELayout.setBackgroundResource(answerBackground);
                    optionETextView.setTypeface(timerHolder.getTypeface(questionItem.getOptionE()));
                    androidx.browser.trusted.g.i(optionETextView, answerColor, optionEHintView, blackFont, answerColor);
                    androidx.compose.animation.core.l1.l(optionELayout, true, optionEFeedbackView, feedbackText, 0);
                }
                // As in type 1, the rows stop taking clicks after grading.
                optionALayout.setOnClickListener(null);
                optionBLayout.setOnClickListener(null);
                optionCLayout.setOnClickListener(null);
                optionDLayout.setOnClickListener(null);
                optionELayout.setOnClickListener(null);
                break;
            }
            // Type 3: free text compared to the correct answer ignoring case, after the option
            // listener is notified with index 0 and the clicked view.
            case 3: {
                timerHolder.optionListener.onOptionSelected(0, v);
                // The counter is raised before grading; for a wrong answer markWrongAnswer sets it
                // back to 0 unless showAnswers is set.
                if (!timerHolder.showAnswers) {
                    timerHolder.correctCount++;
                }
                int answerBackground;
                if (answer.equalsIgnoreCase(questionItem.getCorrectAnswer())) {
                    questionItem.setMarks(Double.parseDouble(questionItem.getCorrectMarks()));
                    if (questionItem.getStatus() != 5 && questionItem.getStatus() != 55)
                        questionItem.setStatus(5);
                    TimerHolder.showAnswerToast(timerHolder, questionItem, true);
                    answerBackground = R.drawable.green_border;
                } else {
                    // Wrong-answer bookkeeping for types 3 to 5 is shared in markWrongAnswer,
                    // which returns the red border id.
                    answerBackground = markWrongAnswer(isPractice, showMarkFlag, incorrectQuestions);
                }
                // The input box shows the result border and is locked so the answer cannot be
                // edited after grading.
                answerInputView.setBackgroundResource(answerBackground);
                answerInputView.setEnabled(false);
                answerInputView.setFocusable(false);
                break;
            }
            // Type 4: numeric answer, with the option listener notified first as in type 3. Both
            // sides go through isNumeric and parseDouble, so "2.50" matches "2.5"; a side that
            // isNumeric rejects is read as 0.0 before the == comparison.
            case 4: {
                timerHolder.optionListener.onOptionSelected(0, v);
                double correctValue = CommonUtil.Companion.isNumeric(questionItem.getCorrectAnswer())
                        ? Double.parseDouble(questionItem.getCorrectAnswer()) : 0.0;
                int answerBackground;
                if ((CommonUtil.Companion.isNumeric(answer) ? Double.parseDouble(answer) : 0.0) == correctValue) {
                    if (!timerHolder.showAnswers) {
                        timerHolder.correctCount++;
                    }
                    questionItem.setMarks(Double.parseDouble(questionItem.getCorrectMarks()));
                    if (questionItem.getStatus() != 5 && questionItem.getStatus() != 55)
                        questionItem.setStatus(5);
                    TimerHolder.showAnswerToast(timerHolder, questionItem, true);
                    answerBackground = R.drawable.green_border;
                } else {
                    answerBackground = markWrongAnswer(isPractice, showMarkFlag, incorrectQuestions);
                }
                answerInputView.setBackgroundResource(answerBackground);
                answerInputView.setEnabled(false);
                answerInputView.setFocusable(false);
                break;
            }
            // Type 5: numeric range answer, with the option listener notified first as in type 3.
            case 5: {
                timerHolder.optionListener.onOptionSelected(0, v);
                // The correct answer is a "min,max" range
                String[] range = questionItem.getCorrectAnswer().split(",");
                // split drops trailing empty parts, so a correct answer of "," yields no parts and
                // the question is left ungraded with the input still enabled.
                if (range.length > 0) {
                    double min = CommonUtil.Companion.isNumeric(range[0]) ? Double.parseDouble(range[0]) : 0.0;
                    // A missing or non-numeric upper bound becomes 0.0, as does a non-numeric
                    // lower bound.
                    double max = range.length > 1 && CommonUtil.Companion.isNumeric(range[1])
                            ? Double.parseDouble(range[1]) : 0.0;
                    double value;
                    if (CommonUtil.Companion.isNumeric(answer)) {
                        value = Double.parseDouble(answer);
                    } else {
                        value = 0.0;
                    }
                    int answerBackground;
                    // Both bounds are inclusive: for "2.5,7.5" the answers 2.5, 5 and 7.5 pass and
                    // 7.6 fails.
                    if (min <= value && max >= value) {
                        if (!timerHolder.showAnswers) {
                            timerHolder.correctCount++;
                        }
                        questionItem.setMarks(Double.parseDouble(questionItem.getCorrectMarks()));
                        if (questionItem.getStatus() != 5 && questionItem.getStatus() != 55)
                            questionItem.setStatus(5);
                        TimerHolder.showAnswerToast(timerHolder, questionItem, true);
                        answerBackground = R.drawable.green_border;
                    } else {
                        answerBackground = markWrongAnswer(isPractice, showMarkFlag, incorrectQuestions);
                    }
                    answerInputView.setBackgroundResource(answerBackground);
                    answerInputView.setEnabled(false);
                    answerInputView.setFocusable(false);
                }
                break;
            }
            default:
                break;
        }
        // Runs for every question type after grading; a null or empty explanation hides the whole
        // section.
        if (!TextUtils.isEmpty(questionItem.getExplanation())) {
            explanationLayout.setVisibility(View.VISIBLE);

            String explanation = questionItem.getExplanation();
            // Each img tag gets a max-width of 100% so pictures scale down to the view's width
            // instead of overflowing it.
            explanation = explanation.replace("<img ", "<img style=\"max-width: 100%\" ");
            explanation = explanation.replaceAll("\"", "\"");
            // With no WebView the explanation is converted from HTML by CommonUtil and shown as
            // styled text instead.
            if(explanationWebView != null){
                timerHolder.buildHtml(explanation, true);
                // The HTML built by TimerHolder.buildHtml is loaded with an empty base URL and
                // UTF-8 encoding.
                explanationWebView.loadDataWithBaseURL("", timerHolder.buildHtml(explanation, true), "text/html; charset=utf-8", "UTF-8", "");
                explanationWebView.setVisibility(View.VISIBLE);
                explanationTitleView.setVisibility(View.VISIBLE);
                // ExplanationScrollRunnable is posted on the shared handler 600 ms later.
                handler.postDelayed(new ExplanationScrollRunnable(this), 600L);
            } else{
                Spanned spanText = CommonUtil.Companion.fromHtml(explanation);
                explanationTextView.setText(spanText);
                explanationTextView.setVisibility(View.VISIBLE);
            }
        } else {
            explanationLayout.setVisibility(View.GONE);
        }
        // In read-only mode the explanation title is set visible even when the explanation section
        // was hidden above.
        if (timerHolder.isReadOnly)
            explanationTitleView.setVisibility(View.VISIBLE);

        // Level badge
        if (timerHolder.isReviewMode && questionItem.getLevel() != 0) {
            // The label text comes from CommonUtil.getLevelLabel; levels 1 to 3 also get a start
            // icon, and any other nonzero level keeps whatever compound drawable the view already
            // had.
            levelTextView.setVisibility(View.VISIBLE);
            levelTextView.setText(CommonUtil.Companion.getLevelLabel(questionItem.getLevel()));
            switch (questionItem.getLevel()) {
                case 1: // Easy
                    levelTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_easy, 0, 0, 0);
                    break;
                case 2: // Medium
                    levelTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_medium, 0, 0, 0);
                    break;
                case 3: // Hard
                    levelTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_hard, 0, 0, 0);
                    break;
            }
        } else {
            // Outside review mode, or for level 0, the badge is removed from layout.
            levelTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the wrong-answer bookkeeping shared by types 3 to 5: counter reset unless
     * showAnswers is set, first-time entry in the incorrect map outside practice mode,
     * streak-shown counters zeroed, negative wrong marks, status 55 unless it is already 5 or 55,
     * and the incorrect toast. Returns the red border drawable id for the caller to put on the
     * input box.
     */
    private int markWrongAnswer(boolean isPractice, boolean showMarkFlag,
                                HashMap<String, Question> incorrectQuestions) {
        if (!timerHolder.showAnswers) {
            timerHolder.correctCount = 0;
        }
        if (!isPractice && showMarkFlag && !incorrectQuestions.containsKey(questionItem.getQuestionId())) {
            questionItem.clearSelection();
            incorrectQuestions.put(questionItem.getQuestionId(), questionItem);
        }
        timerHolder.hatTrickShown = 0;
        timerHolder.fiveInRowShown = 0;
        timerHolder.streakShown = 0;
        questionItem.setMarks(0 - Double.parseDouble(questionItem.getWrongMarks()));
        int answerBackground = R.drawable.button_rounded_corner_red;
        if (questionItem.getStatus() != 5 && questionItem.getStatus() != 55)
            questionItem.setStatus(55);
        TimerHolder.showIncorrectToast(timerHolder, questionItem);
        return answerBackground;
    }
}
