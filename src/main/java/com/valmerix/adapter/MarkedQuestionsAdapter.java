/*
 * Shows each question as a single padded text row built in code rather than from a layout. Binding
 * picks the question's text from one of two fields and renders it as HTML. refresh redraws every
 * row after the shared list changes.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.Html;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Question;

import java.util.ArrayList;

/**
 * The questions the user marked for review (MarkedForReviewActivity): one row per question with
 * its text.
 */
public final class MarkedQuestionsAdapter extends RecyclerView.Adapter<MarkedQuestionsAdapter.QuestionViewHolder> {
    public final Activity activity;
    public final ArrayList<Question> questions;

    public MarkedQuestionsAdapter(Activity activity, ArrayList<Question> questions) {
        this.activity = activity;
        this.questions = questions;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Converts 12 dp to pixels for the current screen, for example 24 px at a density of 2.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        // These params are set explicitly so every row spans the list's full width, whatever text
        // it holds.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new QuestionViewHolder(row);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        Question question = questions.get(position);
        // getQues is preferred, and getQuestionText is used only when getQues is null.
        String text = question.getQues() != null ? question.getQues() : question.getQuestionText();
        // A missing text sets an empty string, so a recycled row does not keep the previous
        // question. Compact mode separates block elements with single line breaks.
        holder.text.setText(text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
    }

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public QuestionViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
    /** Redraws the list after questions were added. */
    public void refresh() {
        // Redraws all rows, since no changed positions are tracked.
        notifyDataSetChanged();
    }
}
