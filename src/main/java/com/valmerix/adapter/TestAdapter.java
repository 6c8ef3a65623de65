/*
 * Lists tests as cards showing title, question count and duration, and marks each as attempted
 * when its id matches a chapter id in the cached user profile. Preferences, the profile and
 * analytics are fetched once in the constructor, so a profile change made later is not seen by
 * this adapter. Binding also writes fields on the adapter itself, such as a running question
 * total, the last bound test id and the attempted flag, which all rows share. Each card's click
 * listener gets the test and its attempted state at bind time.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.databinding.ScheduleCardBinding;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class TestAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final ArrayList<Test> tests;
    public final int viewMode;
    public final SharedPreferences preferences;
    public final UserCacheManager userCacheManager;
    public final UserProfile purchaseData;
    public final FirebaseAnalytics analytics;
    /**
     * Formats with at most one decimal digit and no trailing zero, e.g. 3.0 becomes "3" and 3.46
     * becomes "3.5".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.#");
    public int totalQuestions;
    public int attemptedCount;
    public int testCount;
    public int attemptedTests;
    public String testId;
    public String testType;
    public String testTitle;
    public String testDuration;
    public String status;
    public int correctCount;
    public int maxMarks;
    public String instructions;
    public String imageUrl;
    public String subject;
    public String topic;
    public String courseName;
    public String catId;
    public String catName;
    public String difficulty;
    public String schedule;
    public String language;
    public String examName;
    public boolean isAttempted;

    public TestAdapter(Activity activity, ArrayList<Test> tests, int viewMode) {
        this.activity = activity;
        this.tests = tests;
        this.viewMode = viewMode;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        this.userCacheManager = new UserCacheManager(activity);
        // Read once here; it may be null, which the bind treats as no attempts.
        this.purchaseData = this.userCacheManager.getUserProfile();
        this.analytics = FirebaseAnalytics.getInstance(this.activity);
    }

    public final class TestViewHolder extends RecyclerView.ViewHolder {
        public final ScheduleCardBinding binding;

        public TestViewHolder(ScheduleCardBinding binding) {
            super(binding.rootGroup);
            this.binding = binding;
        }
    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the root are not applied by a
        // parent at this point.
        View itemView = LayoutInflater.from(activity)
                .inflate(R.layout.item_unattempted_child, null, false);
        
        // Each required child is looked up in turn and id is updated before each lookup, so when
        // one is absent id still holds that view's id for the error below; e.g. with tvQuizTitle
        // absent, the exception names tvQuizTitle.
        int id = R.id.ivTest;
        ImageView ivTest = ViewBindings.findChildViewById(itemView, id);
        if (ivTest != null) {
            id = R.id.llUnAttempted;
            LinearLayout llUnAttempted = ViewBindings.findChildViewById(itemView, id);
            if (llUnAttempted != null) {
                id = R.id.mCardView;
                CardView mCardView = ViewBindings.findChildViewById(itemView, id);
                if (mCardView != null) {
                    id = R.id.tvQuizTitle;
                    TextView tvQuizTitle = ViewBindings.findChildViewById(itemView, id);
                    if (tvQuizTitle != null) {
                        id = R.id.tvTotalQuestion;
                        TextView tvTotalQuestion = ViewBindings.findChildViewById(itemView, id);
                        if (tvTotalQuestion != null) {
                            id = R.id.tvTotalTime;
                            TextView tvTotalTime = ViewBindings.findChildViewById(itemView, id);
                            if (tvTotalTime != null) {
                                id = R.id.tvUnlock;
                                TextView tvUnlock = ViewBindings.findChildViewById(itemView, id);
                                if (tvUnlock != null) {
                                    // The binding is built from the seven views found above, with
                                    // the root cast to LinearLayout.
                                    ScheduleCardBinding binding = new ScheduleCardBinding(
                                            ivTest, (LinearLayout) itemView, tvQuizTitle,
                                            tvTotalQuestion, tvTotalTime, tvUnlock, mCardView
                                    );
                                    return new TestViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestViewHolder viewHolder = (TestViewHolder) holder;
        Test test = tests.get(position);
        
        viewHolder.binding.titleText.setText(test.getTitle());
        
        // A count of zero shows the schedule text instead of "0 Ques".
        if (test.getQuestionCount() == 0) {
            viewHolder.binding.subtitleText.setText(activity.getString(R.string.schedule_test));
        } else {
            // Locale.UK fixes the digit format, e.g. 25 becomes "25 Ques".
            viewHolder.binding.subtitleText.setText(String.format(Locale.UK, "%d Ques", test.getQuestionCount()));
        }

        int previousTotal = totalQuestions;
        // Adds this row's count on every bind, so the total grows each time any row binds,
        // including rebinds.
        totalQuestions = test.getQuestionCount() + previousTotal;
        // Holds the id of whichever test was bound most recently.
        testId = test.getId();

        // Set time text
        boolean isNoLimit = test.hasNoTimeLimit() || test.getDuration() == 518400;
        if (isNoLimit) {
            viewHolder.binding.dayText.setText(R.string.no_limit);
        } else {
            viewHolder.binding.dayText.setText(
                    String.format("%s mins", test.getDuration())
            );
        }

        // Check if test is attempted
        isAttempted = false;
        UserProfile purchaseData = this.purchaseData;
        if (purchaseData != null && 
            purchaseData.getCourseChapters() != null && 
            purchaseData.getCourseChapters().size() != 0) {
            
            for (CourseChapter courseChapter : purchaseData.getCourseChapters()) {
                // Empty test ids never match; ids compare ignoring case against each chapter id as
                // text, and the loop stops at the first match.
                if (!TextUtils.isEmpty(test.getId()) && 
                    test.getId().equalsIgnoreCase(
                            String.valueOf(courseChapter.getId())
                    )) {
                    isAttempted = true;
                    break;
                }
            }
        }

        // Set click listener
        viewHolder.binding.topView.setOnClickListener(new LockedTestClickListener(this, test, isAttempted));

        // Set visibility of time text based on locked status
        if (test.isLocked() && !isAttempted) {
            viewHolder.binding.timeText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.timeText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return tests != null ? tests.size() : 0;
    }

}
