/*
 * Adapter that lists a practice session's questions as solution rows, with an optional attempt row
 * at position 0. getItemViewType picks the row kind from the read-only flag and a
 * shared-preferences flag keyed by preferenceKeySuffix. onCreateViewHolder inflates and checks the
 * matching layout. onBindViewHolder fills each question row with a text preview, level, time
 * taken, answer state and review mark. Clicks on either row kind go to the callback with the bound
 * position and the tapped view, and the question list is held by reference.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.SolutionGroupBinding;
import com.valmerix.datamodels.Question;
import com.valmerix.fragment.PracticeFragmentListener;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.jsoup.Jsoup;

public final class PracticeSolutionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Appended to "isFullMarks" to form the preference key read in getItemViewType; a null suffix
     * becomes the text "null" inside that key.
     */
    public String preferenceKeySuffix;

    /**
     * Holder for the attempt row; only its tvAttempt text view is kept, and that view receives the
     * click listener.
     */
    public static final class AttemptViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final TextView attemptText;

        public AttemptViewHolder(View view) {
            super(view);
            this.attemptText = (TextView) view.findViewById(R.id.tvAttempt);
        }
    }

    /**
     * Holder for a question row, keeping the whole binding so onBindViewHolder can reach each
     * child view.
     */
    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final SolutionGroupBinding binding;

        public QuestionViewHolder(@NonNull SolutionGroupBinding solutionGroupBinding) {
            super(solutionGroupBinding.rootView);
            this.binding = solutionGroupBinding;
        }
    }

    @NonNull
    public final Context context;

    /**
     * Receives every row click; the constructor stores the PracticeFragmentListener here, so that
     * listener type implements ViewCallback.
     */
    @NonNull
    public final ViewCallback callback;

    /**
     * Indexed directly by adapter position in onBindViewHolder, so when position 0 is the attempt
     * row, the element at index 0 is not shown as a question row.
     */
    @NonNull
    public final ArrayList<Question> questions;

    /**
     * Set from the constructor's isFilter argument; when true there is no attempt row, the review
     * icon is hidden, and answer state 99 falls back to the result state.
     */
    public final boolean isReadOnly;

    public PracticeSolutionAdapter(@NonNull Context context, @NonNull PracticeFragmentListener practiceFragmentListener, String preferenceKeySuffix, @NonNull ArrayList<Question> questions, boolean isFilter) {
        this.preferenceKeySuffix = "";
        this.context = context;
        this.questions = questions;
        this.callback = practiceFragmentListener;
        this.isReadOnly = isFilter;
        this.preferenceKeySuffix = preferenceKeySuffix;
    }

    @Override
    public final int getItemViewType(int position) {
        // The flag is re-read from the default shared preferences on every call rather than
        // cached; a missing key counts as false.
        boolean isFullMarks= PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isFullMarks"+preferenceKeySuffix, false);
        // Type 0 means attempt row. Position 0 with isReadOnly false and the flag false gives 0,
        // while position 3, or any position in read-only mode, gives 1.
        return (position == 0 && !isReadOnly && !isFullMarks) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any holder that is not a question holder is treated as the attempt row; the cast relies
        // on onCreateViewHolder making only these two kinds.
        if (!(holder instanceof QuestionViewHolder)) {
            AttemptViewHolder attemptViewHolder = (AttemptViewHolder) holder;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Passes the position captured at bind time, not the holder's current
                    // position.
                    callback.onItemAction(position, view);
                }
            };
            attemptViewHolder.attemptText.setOnClickListener(onClickListener);
            return;
        }
        QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
        // Positions outside the list bind nothing and leave the holder's views as they were.
        if (position < this.questions.size() && position >= 0) {
            Question question = this.questions.get(position);
            SolutionGroupBinding binding = questionViewHolder.binding;
            // 0 and 8 are View.VISIBLE and View.GONE. Both views are reset first because holders
            // are reused, then the separator is hidden again on the last row so no line follows
            // it.
            binding.vSeparator.setVisibility(0);
            binding.tvQuestion.setVisibility(0);
            if (position == this.questions.size() - 1) {
                binding.vSeparator.setVisibility(8);
            }
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    callback.onItemAction(position, view);
                }
            });
            binding.tvQuestionNumber.setText("Q" + question.getQuestionNumber());
            // The preview uses getQuestionText first, then getQuestionContent, and falls back to
            // the literal "Image" when both are empty; Jsoup's text() strips the HTML tags.
            if (TextUtils.isEmpty(question.getQuestionText())) {
                if (TextUtils.isEmpty(question.getQuestionContent())) {
                    binding.tvQuestion.setText("Image");
                } else {
                    String text = Jsoup.parse(question.getQuestionContent()).text().trim();
                    // A preview longer than 130 characters is cut to its first 129; for example,
                    // 200 characters become 129, while 130 or fewer are kept whole.
                    if (text.length() > 130) {
                        text = text.substring(0, 129);
                    }
                    binding.tvQuestion.setText("" + text);
                }
            } else {
                String text = Jsoup.parse(question.getQuestionText()).text().trim();
                if (text.length() > 130) {
                    text = text.substring(0, 129);
                }
                binding.tvQuestion.setText(text);
            }
            // Only a positive level sets the level label; otherwise tvQlevel is left empty so a
            // recycled holder does not show another question's level.
            binding.tvQlevel.setText("");
            // The level label is set only for positive levels. Both branches format the time label
            // the same way, so only this label depends on the level.
            if (question.getLevel() > 0) {
                binding.tvQlevel.setText(CommonUtil.Companion.getLevelLabel(question.getLevel()));
                // An empty string or "0" shows the zero-seconds string. Any other value must be a
                // decimal millisecond count, or Long.parseLong throws NumberFormatException.
                if (!TextUtils.isEmpty(question.getTimeTaken()) && !question.getTimeTaken().equalsIgnoreCase("0")) {
                    long timeTaken = Long.parseLong(question.getTimeTaken());
                    // Under one minute only seconds are shown; for example, 45000 ms gives "45s".
                    // A negative value also lands here.
                    if (timeTaken < 60000) {
                        binding.tvTimeTaken.setText(String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(timeTaken)));
                    } else if (timeTaken < 3600000) {
                        TextView timeText = binding.tvTimeTaken;
                        Object[] timeArgs = new Object[2];
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        timeArgs[0] = unit.toMinutes(timeTaken);
                        long toSeconds = unit.toSeconds(timeTaken);
                        timeArgs[1] = androidx.compose.foundation.lazy.h.c(unit, timeTaken, TimeUnit.MINUTES, toSeconds);
                        timeText.setText(String.format("%dm %ds", timeArgs));
                    } else if (timeTaken >= 3600000) {
                        TextView timeText = binding.tvTimeTaken;
                        Object[] timeArgs = new Object[3];
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        timeArgs[0] = unit.toHours(timeTaken);
                        long toMinutes = unit.toMinutes(timeTaken);
                        timeArgs[1] = androidx.constraintlayout.helper.widget.a_2.f(unit, timeTaken, TimeUnit.HOURS, toMinutes);
                        long toSeconds = unit.toSeconds(timeTaken);
                        timeArgs[2] = androidx.compose.foundation.lazy.h.c(unit, timeTaken, TimeUnit.MINUTES, toSeconds);
                        timeText.setText(String.format("%dh %dm %ds", timeArgs));
                    }
                } else {
                    binding.tvTimeTaken.setText(context.getString(R.string.zero_s));
                }
            } else if (!TextUtils.isEmpty(question.getTimeTaken()) && !question.getTimeTaken().equalsIgnoreCase("0")) {
                long timeTaken = Long.parseLong(question.getTimeTaken());
                if (timeTaken < 60000) {
                    binding.tvTimeTaken.setText(String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(timeTaken)));
                } else if (timeTaken < 3600000) {
                    TextView timeText = binding.tvTimeTaken;
                    Object[] timeArgs = new Object[2];
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    timeArgs[0] = unit.toMinutes(timeTaken);
                    long toSeconds = unit.toSeconds(timeTaken);
                    timeArgs[1] = androidx.compose.foundation.lazy.h.c(unit, timeTaken, TimeUnit.MINUTES, toSeconds);
                    timeText.setText(String.format("%dm %ds", timeArgs));
                } else if (timeTaken >= 3600000) {
                    TextView timeText = binding.tvTimeTaken;
                    Object[] timeArgs = new Object[3];
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    timeArgs[0] = unit.toHours(timeTaken);
                    long toMinutes = unit.toMinutes(timeTaken);
                    timeArgs[1] = androidx.constraintlayout.helper.widget.a_2.f(unit, timeTaken, TimeUnit.HOURS, toMinutes);
                    long toSeconds = unit.toSeconds(timeTaken);
                    timeArgs[2] = androidx.compose.foundation.lazy.h.c(unit, timeTaken, TimeUnit.MINUTES, toSeconds);
                    timeText.setText(String.format("%dh %dm %ds", timeArgs));
                }
            } else {
                binding.tvTimeTaken.setText(R.string.zero_s);
            }
            // answer state: 5 correct, 55 incorrect; in read-only mode 99 defers to the result state
            if (question.getAnswerState() == 5) {
                binding.tvQuestionState.setText(R.string.correct);
                binding.tvQuestionState.setTextColor(ContextCompat.getColor(context, R.color.correct_green));
            } else if (question.getAnswerState() == 55) {
                binding.tvQuestionState.setText(R.string.incorrect);
                binding.tvQuestionState.setTextColor(ContextCompat.getColor(context, R.color.incorrect_red));
            } else if (isReadOnly && question.getAnswerState() == 99) {
                if (question.getResultState() == 5) {
                    binding.tvQuestionState.setText(R.string.correct);
                    binding.tvQuestionState.setTextColor(ContextCompat.getColor(context, R.color.correct_green));
                } else if (question.getResultState() == 55) {
                    binding.tvQuestionState.setText(R.string.incorrect);
                    binding.tvQuestionState.setTextColor(ContextCompat.getColor(context, R.color.incorrect_red));
                }
            } else {
                // Every other state, including 99 outside read-only mode, shows not attempted in
                // grey.
                binding.tvQuestionState.setText(R.string.not_attempted);
                TextView stateText = binding.tvQuestionState;
                Context context = this.context;
                stateText.setTextColor(ContextCompat.getColor(context, R.color.grey_daker));
            }
            if (isReadOnly) {
                binding.ivMarkForReview.setVisibility(8);
            }
            // A listener that does nothing still makes the icon clickable, so taps on it are
            // consumed there with no effect.
            binding.ivMarkForReview.setOnClickListener(new NoOpClickListener());
            // Only a value of "1", compared ignoring case, shows the icon. Otherwise the drawable
            // is cleared so a reused holder drops a previous question's mark.
            if (!TextUtils.isEmpty(question.getMarkedForReview()) && question.getMarkedForReview().equalsIgnoreCase("1")) {
                binding.ivMarkForReview.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_mark_question_15dp));
            } else {
                binding.ivMarkForReview.setImageDrawable(null);
            }
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 0 inflates the attempt layout with the parent's context; every other type gets a
        // question row inflated with the adapter's context.
        if (viewType == 0) {
            return new AttemptViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_practice_incorrect_ques_solution, viewGroup, false));
        }
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_solution_group, viewGroup, false);
        // look up each child view; the id of the first missing one is reported below
        int missingId = R.id.ivArrowDown;
        ImageView arrowDown = (ImageView) ViewBindings.findChildViewById(itemView, missingId);
        if (arrowDown != null) {
            missingId = R.id.ivMarkForReview;
            ImageView markForReview = (ImageView) ViewBindings.findChildViewById(itemView, missingId);
            if (markForReview != null) {
                // The root is cast to LinearLayout, so the item layout's top-level view must be
                // one, or this cast throws ClassCastException.
                LinearLayout layout = (LinearLayout) itemView;
                missingId = R.id.tvQlevel;
                TextView levelText = (TextView) ViewBindings.findChildViewById(itemView, missingId);
                if (levelText != null) {
                    missingId = R.id.tvQuestion;
                    TextView questionText = (TextView) ViewBindings.findChildViewById(itemView, missingId);
                    if (questionText != null) {
                        missingId = R.id.tvQuestionNumber;
                        TextView questionNumberText = (TextView) ViewBindings.findChildViewById(itemView, missingId);
                        if (questionNumberText != null) {
                            missingId = R.id.tvQuestionState;
                            TextView questionStateText = (TextView) ViewBindings.findChildViewById(itemView, missingId);
                            if (questionStateText != null) {
                                missingId = R.id.tvTimeTaken;
                                TextView timeTakenText = (TextView) ViewBindings.findChildViewById(itemView, missingId);
                                if (timeTakenText != null) {
                                    missingId = R.id.vSeparator;
                                    View separator = ViewBindings.findChildViewById(itemView, missingId);
                                    if (separator != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // layout is passed twice to the binding.
                                        return new QuestionViewHolder(new SolutionGroupBinding(layout, arrowDown, markForReview, layout, levelText, questionText, questionNumberText, questionStateText, timeTakenText, separator));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the resource of missingId. For example, if the arrow is found but the review icon
        // is not, the message names ivMarkForReview.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        // Equals the list size; no extra row is added for the attempt row.
        return this.questions.size();
    }
}
