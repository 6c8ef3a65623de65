/*
 * Click handler for the option with answer key "A", toggling it on or off. When resetOthers is
 * true, all answers are cleared first and the four other option rows are restyled as unselected.
 * Selecting adds "A" and bolds the label, and may click next and reschedule the shared answer
 * runnable. Deselecting removes "A" and restores regular styling. Last, the listener is told the
 * answer changed, unless this option is the last item or the question is already answered.
 */
package com.valmerix.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.datamodels.Question;
import com.valmerix.util.TapAwareLinearLayout;

public final class TestOptionClickA implements View.OnClickListener {
    /**
     * The numbered layouts, texts and labels are the rows of the four other options, restyled only
     * when resetOthers is true.
     */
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
     * Adapter position of this option, compared with getItemCount() - 1 to skip the answer-changed
     * callback for the last item.
     */
    public final int optionIndex;
    /**
     * Drawable resource applied to selectedLayout when the option is deselected.
     */
    public final int selectedBackground;
    public final TextView optionText1;
    public final TapAwareLinearLayout optionLayout2;
    public final TextView selectedLabel;
    /**
     * True when a tap must clear every other answer first; when false, several options can stay
     * selected at once.
     */
    public final boolean resetOthers;
    public final TimerHolder timerHolder;

    public TestOptionClickA(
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
        this.optionLayout1 = optionLayout1;
        this.optionLabel2 = optionLabel2;
        this.optionLabel3 = optionLabel3;
        this.optionLabel4 = optionLabel4;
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
            // The reset runs before the toggle check and does not touch selectedLayout, so the
            // toggle below still sees this option's own previous state.
            question.clearAnswers();
            optionText1.setTypeface(TimerHolder.pickTypeface(timerHolder, question.getOptionB()));
            optionLabel1.setTypeface(timerHolder.regularFont);
            optionLabel1.setTextColor(ContextCompat.getColor(timerHolder.activity, R.color.gray));
            optionLabel2.setTextColor(ContextCompat.getColor(timerHolder.activity, R.color.gray));
            optionLabel3.setTextColor(ContextCompat.getColor(timerHolder.activity, R.color.gray));
            optionLabel4.setTextColor(ContextCompat.getColor(timerHolder.activity, R.color.gray));
            optionText2.setTypeface(TimerHolder.pickTypeface(timerHolder, question.getOptionC()));
            optionLabel2.setTypeface(timerHolder.regularFont);
            optionLayout1.setSelected(false);
            optionText3.setTypeface(TimerHolder.pickTypeface(timerHolder, question.getOptionD()));
            optionLabel3.setTypeface(timerHolder.regularFont);
            optionLayout2.setSelected(false);
            optionText4.setTypeface(TimerHolder.pickTypeface(timerHolder, question.getOptionE()));
            optionLabel4.setTypeface(timerHolder.regularFont);
            optionLayout3.setSelected(false);
            optionLayout4.setSelected(false);
        }
        // selectedLayout's selected flag is the toggle state: selected means "A" is currently
        // stored as an answer.
        if (selectedLayout.isSelected()) {
            this.question.removeAnswer("A");
            selectedText.setTypeface(TimerHolder.pickTypeface(timerHolder, question.getOptionA()));
            selectedLabel.setTextColor(ContextCompat.getColor(timerHolder.activity, R.color.gray));
            selectedLabel.setTypeface(timerHolder.regularFont);
            selectedLayout.setBackgroundResource(selectedBackground);
            selectedLayout.setSelected(false);
            // Deselecting always reports onOptionSelected(false), while selecting reports true
            // only when isPractice is false.
            this.timerHolder.listener.onOptionSelected(false);
        } else {
            this.question.addAnswer("A");
            selectedText.setTypeface(timerHolder.getTypeface(question.getOptionA()));
            selectedLabel.setTypeface(timerHolder.blackFont);
            selectedLabel.setTextColor(
                    ContextCompat.getColor(timerHolder.activity, R.color.pure_black));
            this.selectedLayout.setSelected(true);
            if (!timerHolder.isPractice) {
                this.timerHolder.listener.onOptionSelected(true);
            }
            // startDelay is the delay in milliseconds given to postDelayed for the shared answer
            // runnable.
            final int startPSection = timerHolder.startDelay;
            final Handler handler = timerHolder.handler;
            // In review mode with reset on, selecting also clicks the next button. Removing
            // callbacks before posting keeps a single pending answer runnable, so repeated taps
            // restart the delay instead of queueing several.
            if (this.resetOthers && timerHolder.isReviewMode) {
                nextButton.performClick();
                if (timerHolder.isAnswered) {
                    handler.removeCallbacks(timerHolder.answerListener);
                    handler.postDelayed(timerHolder.answerListener, startPSection);
                }
            }
            // The same reschedule runs for any question type except 55 once isAnswered is set. If
            // both blocks run, the second removal cancels the first post, so one post is still
            // pending.
            if (this.resetOthers
                    && this.timerHolder.listener != null
                    && question.getQuestionType() != 55
                    && timerHolder.isAnswered) {
                handler.removeCallbacks(timerHolder.answerListener);
                handler.postDelayed(timerHolder.answerListener, startPSection);
            }
        }
        // Example: with 5 items, the option at index 4 skips onAnswerChanged, and once isAnswered
        // is true no index triggers it.
        if (this.timerHolder.listener != null
                && optionIndex != this.timerHolder.getItemCount() - 1
                && !timerHolder.isAnswered) {
            this.timerHolder.listener.onAnswerChanged();
        }
    }
}
