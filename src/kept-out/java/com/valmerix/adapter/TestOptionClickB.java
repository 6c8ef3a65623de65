/*
 * Click handler for the option with answer key "B", with the same toggle flow as TestOptionClickA.
 * Here the four other rows show options A, C, D and E. When resetOthers is true, it clears all
 * answers and restyles those rows as unselected. It then adds or removes "B" according to
 * selectedLayout's selected flag, restyles the label, and may reschedule the shared answer
 * runnable. The answer-changed callback comes last, subject to the same index and isAnswered
 * checks.
 */
package com.valmerix.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.datamodels.Question;
import com.valmerix.util.TapAwareLinearLayout;

public final class TestOptionClickB implements View.OnClickListener {
  public final TapAwareLinearLayout optionLayout4;
  public final TextView optionText2;
  public final TextView optionLabel1;
  public final TextView optionLabel4;
  public final TapAwareLinearLayout selectedLayout;
  public final TextView optionLabel2;
  public final TextView optionLabel3;
  public final TapAwareLinearLayout optionLayout3;
  public final TextView optionText3;
  public final Question question;
  public final TextView selectedText;
  public final TextView optionText4;
  public final TextView nextButton;
  public final TapAwareLinearLayout optionLayout1;
  /**
   * Adapter position of this option; when it equals getItemCount() - 1, onAnswerChanged is not
   * called.
   */
  public final int optionIndex;
  /**
   * Drawable resource set on selectedLayout when the option is deselected.
   */
  public final int selectedBackground;
  public final TextView optionText1;
  public final TapAwareLinearLayout optionLayout2;
  public final TextView selectedLabel;
  /**
   * True for single-answer behaviour: every tap first clears all answers and unselects the other
   * rows.
   */
  public final boolean resetOthers;
  public final TimerHolder timerHolder;

  public TestOptionClickB(
      int selectedBackground,
      int optionIndex,
      TextView optionText1,
      TextView optionLabel1,
      TextView optionLabel2,
      TextView optionLabel3,
      TextView optionLabel4,
      TextView optionText2,
      TextView optionText3,
      TextView optionText4,
      TextView selectedText,
      TextView selectedLabel,
      TextView nextButton,
      TimerHolder timerHolder,
      Question question,
      TapAwareLinearLayout optionLayout1,
      TapAwareLinearLayout optionLayout2,
      TapAwareLinearLayout optionLayout3,
      TapAwareLinearLayout optionLayout4,
      TapAwareLinearLayout selectedLayout,
      boolean resetOthers) {
    this.timerHolder = timerHolder;
    this.resetOthers = resetOthers;
    this.question = question;
    this.optionText1 = optionText1;
    this.optionLabel1 = optionLabel1;
    this.optionLabel2 = optionLabel2;
    this.optionLabel3 = optionLabel3;
    this.optionLabel4 = optionLabel4;
    this.optionLayout1 = optionLayout1;
    this.optionText2 = optionText2;
    this.optionLayout2 = optionLayout2;
    this.optionText3 = optionText3;
    this.optionLayout3 = optionLayout3;
    this.optionText4 = optionText4;
    this.optionLayout4 = optionLayout4;
    this.selectedLayout = selectedLayout;
    this.selectedText = selectedText;
    this.selectedLabel = selectedLabel;
    this.selectedBackground = selectedBackground;
    this.nextButton = nextButton;
    this.optionIndex = optionIndex;
  }

  @Override
  public void onClick(View view) {
    if (this.resetOthers) {
      // optionText1 to optionText4 show options A, C, D and E, so each gets the typeface picked
      // from that option's own text.
      question.clearAnswers();
      optionText1.setTypeface(TimerHolder.pickTypeface(timerHolder, question.getOptionA()));
      optionLabel1.setTypeface(timerHolder.regularFont);
      optionLabel1.setTextColor(ContextCompat.getColor(timerHolder.activity, R.color.gray));
      optionLabel2.setTextColor(ContextCompat.getColor(timerHolder.activity, R.color.gray));
      optionLabel3.setTextColor(ContextCompat.getColor(timerHolder.activity, R.color.gray));
      optionLabel4.setTextColor(ContextCompat.getColor(timerHolder.activity, R.color.gray));
      optionLayout1.setSelected(false);
      optionText2.setTypeface(TimerHolder.pickTypeface(timerHolder, question.getOptionC()));
      optionLabel2.setTypeface(timerHolder.regularFont);
      optionLayout2.setSelected(false);
      optionText3.setTypeface(TimerHolder.pickTypeface(timerHolder, question.getOptionD()));
      optionLabel3.setTypeface(timerHolder.regularFont);
      optionLayout3.setSelected(false);
      optionText4.setTypeface(TimerHolder.pickTypeface(timerHolder, question.getOptionE()));
      optionLabel4.setTypeface(timerHolder.regularFont);
      optionLayout4.setSelected(false);
    }
    // The selected flag on selectedLayout is the toggle state: selected means "B" is currently an
    // answer.
    if (selectedLayout.isSelected()) {
      this.question.removeAnswer("B");
      selectedText.setTypeface(TimerHolder.pickTypeface(timerHolder, question.getOptionB()));
      selectedLabel.setTypeface(timerHolder.regularFont);
      selectedLayout.setBackgroundResource(selectedBackground);
      selectedText.setTypeface(TimerHolder.pickTypeface(timerHolder, question.getOptionB()));
      selectedLabel.setTypeface(timerHolder.regularFont);
      selectedLayout.setSelected(false);
      // onOptionSelected(false) is sent regardless of isPractice; the true case below is skipped
      // in practice mode.
      this.timerHolder.listener.onOptionSelected(false);
    } else {
      this.question.addAnswer("B");
      selectedText.setTypeface(timerHolder.getTypeface(question.getOptionB()));
      selectedLabel.setTypeface(timerHolder.blackFont);
      selectedLabel.setTextColor(ContextCompat.getColor(timerHolder.activity, R.color.pure_black));
      selectedLayout.setSelected(true);
      if (!timerHolder.isPractice) {
        this.timerHolder.listener.onOptionSelected(true);
      }
      // startDelay is the millisecond delay used when posting the shared answer runnable.
      final int startPSection = timerHolder.startDelay;
      final Handler handler = timerHolder.handler;
      // Review mode with reset on also clicks the next button. Removing any pending answer
      // runnable before posting means repeated taps restart one delay instead of stacking posts.
      if (this.resetOthers && timerHolder.isReviewMode) {
        nextButton.performClick();
        if (timerHolder.isAnswered) {
          handler.removeCallbacks(timerHolder.answerListener);
          handler.postDelayed(timerHolder.answerListener, startPSection);
        }
      }
      // Outside that case, the reschedule still runs for question types other than 55 once
      // isAnswered is true; each removal before a post keeps one pending call.
      if (this.resetOthers
          && this.timerHolder.listener != null
          && question.getQuestionType() != 55
          && timerHolder.isAnswered) {
        handler.removeCallbacks(timerHolder.answerListener);
        handler.postDelayed(timerHolder.answerListener, startPSection);
      }
    }
    // Example: with 4 items, index 3 never fires the callback, and index 1 fires it only while
    // isAnswered is false.
    if (this.timerHolder.listener != null
        && optionIndex != this.timerHolder.getItemCount() - 1
        && !timerHolder.isAnswered) {
      this.timerHolder.listener.onAnswerChanged();
    }
  }
}
