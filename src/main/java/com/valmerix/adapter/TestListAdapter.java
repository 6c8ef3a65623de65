/*
 * Binds a list of tests into cards showing a score line, title, question count and duration, and
 * attaches a click listener built from the adapter and the test. showScore chooses between the
 * user's own score and the average score. Either one is shown against total marks and hidden when
 * total marks are zero. Item views are inflated and each required child is checked, so a layout
 * lacking one fails at creation time.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.databinding.CardLayoutBinding;
import com.valmerix.datamodels.Test;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public final class TestListAdapter extends RecyclerView.Adapter
{
    /**
     * Up to two decimals with trailing zeros dropped: 7.5 prints as 7.5, 8.0 as 8 and 3.456 as
     * 3.46.
     */
    public final DecimalFormat scoreFormat = new DecimalFormat("#.##");
    public final ArrayList<Test> tests;
    public final int mode;
    public final Activity activity;
    public final boolean showScore;

    public TestListAdapter(FragmentActivity paramFragmentActivity, ArrayList<Test> tests, int mode, boolean showScore)
    {
        this.tests = tests;
        this.mode = mode;
        this.activity = paramFragmentActivity;
        this.showScore = showScore;
        FirebaseAnalytics.getInstance(paramFragmentActivity);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TestViewHolder holder = (TestViewHolder) viewHolder;
        Test test = this.tests.get(position);
        NumberFormat format = this.scoreFormat;
        CardLayoutBinding binding = holder.binding;
        // With showScore set, a test with score 7.5 and total marks 10 reads Score: 7.5/10. Zero
        // total marks hide the line so nothing like 0/0 appears.
        if (this.showScore) {
            if (test.getTotalMarks() != 0.0D) {
                ((TextView) binding.secondaryView).setVisibility(View.VISIBLE);
                ((TextView) binding.secondaryView).setText(String.format("Score: %s/%s", format.format(test.getScore()), format.format(test.getTotalMarks())));
            }
            else {
                ((TextView) binding.secondaryView).setVisibility(View.GONE);
            }
        }
        else {
            // Same rule for the average: an average of 6.25 out of 10 reads Average Score:
            // 6.25/10.
            if (test.getTotalMarks() != 0.0D) {
                ((TextView) binding.secondaryView).setVisibility(View.VISIBLE);
                ((TextView) binding.secondaryView).setText(String.format("Average Score: %s/%s", format.format(test.getAverageScore()), format.format(test.getTotalMarks())));
            }
            else {
                ((TextView) binding.secondaryView).setVisibility(View.GONE);
            }
        }

        binding.subtitleText.setText(test.getTitle());
        ((TextView) binding.footerView).setText(String.format("%s Ques", Integer.valueOf(test.getQuestionCount())));
        TextView durationView = binding.titleText;
        // The no-limit text is used when the test says so or when its duration reaches 518400.
        // Otherwise the duration is printed as minutes, so 30 gives 30 mins.
        if (test.isNoTimeLimit() || test.getDuration() >= 518400) {
            durationView.setText(R.string.time_no_limit);
        } else {
            durationView.setText(String.format("%s mins", Integer.valueOf(test.getDuration())));
        }

        ((CardView) binding.contentView).setOnClickListener(new QuestionViewHolder(this, test));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_attach_test, parent, false);
        // Each required child is looked up in turn, with missingId advanced first, so the thrown
        // exception names the first id the inflated layout lacks.
        int missingId = R.id.ivIconImage;
        ImageView iconView = ViewBindings.findChildViewById(itemView, missingId);
        if (iconView != null) {
            missingId = R.id.mCardView;
            CardView mCardView = ViewBindings.findChildViewById(itemView, missingId);
            if (mCardView != null) {
                missingId = R.id.tvDuration;
                TextView durationView = ViewBindings.findChildViewById(itemView, missingId);
                if (durationView != null) {
                    missingId = R.id.tvQuizTitle;
                    TextView quizTitleView = ViewBindings.findChildViewById(itemView, missingId);
                    if (quizTitleView != null) {
                        missingId = R.id.tvScore;
                        TextView scoreView = ViewBindings.findChildViewById(itemView, missingId);
                        if (scoreView != null) {
                            missingId = R.id.tvTotalQuestion;
                            TextView totalQuestionView = ViewBindings.findChildViewById(itemView, missingId);
                            if (totalQuestionView != null) {
                                // The inflated root is cast to LinearLayout, so the item layout's
                                // root view must be one.
                                CardLayoutBinding binding = new CardLayoutBinding(iconView, (LinearLayout) itemView,
                                        durationView, quizTitleView, scoreView, totalQuestionView, mCardView);
                                return new TestViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        ArrayList<Test> list = this.tests;
        // A null list is shown as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    public static final class TestViewHolder extends RecyclerView.ViewHolder {
        public final CardLayoutBinding binding;

        public TestViewHolder(CardLayoutBinding binding) {
            // The binding's root view becomes the holder's itemView.
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
