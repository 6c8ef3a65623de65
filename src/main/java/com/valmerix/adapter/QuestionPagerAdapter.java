package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.valmerix.datamodels.Question;

import java.util.ArrayList;

/**
 * One page per question of TestActivity (older build): the question, its options A to E and, on
 * the last page, the submit button. Tapping an option stores it as the question's answer; in
 * practice mode the page then shows whether it was right and the solution, in a test the screen
 * moves on to the next question.
 */
public final class QuestionPagerAdapter extends PagerAdapter {

    /** What the test screen does when the user submits or an answered practice page moves on. */
    public interface PagerListener {
        void onSubmit();

        void onMoveNext(int pos);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E"};
    /** The page that is on screen shows its answer state afresh after a page change. */
    private static QuestionPagerAdapter current;

    public final Activity activity;
    public final ArrayList<Question> questions;
    public final boolean isPracticeMode;
    public final String quizId;
    public final boolean supportsModernWebView;
    public PagerListener listener;
    public boolean calculatorEnabled;
    public boolean submitting;
    /** The test is open for review only (never on this screen: its pages are always answerable). */
    public boolean isReviewMode;
    /** The last page's submit button, once that page is built. */
    public TextView submitButton;
    public boolean nightMode;

    public QuestionPagerAdapter(Activity activity, ArrayList<Question> questions, boolean isPracticeMode, String quizId, boolean supportsModernWebView) {
        this.activity = activity;
        this.questions = questions;
        this.isPracticeMode = isPracticeMode;
        this.quizId = quizId;
        this.supportsModernWebView = supportsModernWebView;
        // The test screen reads every answer as a string; an unanswered question holds "".
        for (Question q : questions) {
            if (q.getAnswerString() == null) {
                q.setAnswerString("");
            }
        }
        current = this;
    }

    public void setPagerListener(PagerListener listener) {
        this.listener = listener;
    }

    /** Redraws the pages after the test screen changed page. */
    public static void onPageChanged() {
        if (current != null) {
            current.notifyDataSetChanged();
        }
    }

    /** Redraws every page (after a saved practice session was restored). */
    public void redrawPages() {
        notifyDataSetChanged();
    }

    public void setCalculatorEnabled(boolean enabled) {
        this.calculatorEnabled = enabled;
    }

    /** Night mode draws the pages light on dark. */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        notifyDataSetChanged();
    }

    /** The submit dialog was closed without submitting: the submit button works again. */
    public void onSubmitCancelled() {
        submitting = false;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Question question = questions.get(position);
        ScrollView scroll = new ScrollView(activity);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(page);
        scroll.setBackgroundColor(nightMode ? Color.BLACK : Color.WHITE);

        TextView text = new TextView(activity);
        text.setText(html((position + 1) + ". " + nonNull(question.getQues())));
        page.addView(text);

        String chosen = question.getAnswerString();
        boolean answeredInPractice = isPracticeMode && !TextUtils.isEmpty(chosen);
        String[] options = {question.getOptionA(), question.getOptionB(), question.getOptionC(), question.getOptionD(), question.getOptionE()};
        for (int i = 0; i < options.length; i++) {
            if (TextUtils.isEmpty(options[i])) {
                continue;
            }
            String letter = LETTERS[i];
            TextView option = new TextView(activity);
            option.setText(html(letter + ") " + options[i]));
            option.setTag(letter);
            if (letter.equalsIgnoreCase(chosen)) {
                option.setBackgroundColor(answeredInPractice && !letter.equalsIgnoreCase(question.getAnswer()) ? Color.parseColor("#FFCDD2") : Color.parseColor("#C8E6C9"));
            } else if (answeredInPractice && letter.equalsIgnoreCase(question.getAnswer())) {
                option.setBackgroundColor(Color.parseColor("#C8E6C9"));
            }
            option.setOnClickListener(v -> {
                // A practice answer is final once shown; in a test the choice can change.
                if (answeredInPractice) {
                    return;
                }
                question.setAnswerString(letter);
                question.setUserAnswer(letter);
                notifyDataSetChanged();
                if (!isPracticeMode && listener != null && position < questions.size() - 1) {
                    listener.onMoveNext(position + 1);
                }
            });
            page.addView(option);
        }

        if (answeredInPractice && !TextUtils.isEmpty(question.getSolution())) {
            TextView solution = new TextView(activity);
            solution.setText(html(question.getSolution()));
            page.addView(solution);
        }

        if (position == questions.size() - 1) {
            TextView submit = new TextView(activity);
            submit.setText("Submit");
            submitButton = submit;
            submit.setOnClickListener(v -> {
                if (submitting || listener == null) {
                    return;
                }
                submitting = true;
                listener.onSubmit();
            });
            page.addView(submit);
        }
        for (int i = 0; i < page.getChildCount(); i++) {
            ((TextView) page.getChildAt(i)).setTextColor(nightMode ? Color.WHITE : Color.BLACK);
        }
        container.addView(scroll);
        return scroll;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private static CharSequence html(String s) {
        return HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
