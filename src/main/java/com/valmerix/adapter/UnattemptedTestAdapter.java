/*
 * Lists every unattempted test, one row each with the title and course name, question count, time
 * and lock badge, plus the chapter name when hosted by UnAttemptedTestActivity. The constructor
 * reads the cached user profile once from the class2user_data preference file and parses it with
 * lenient Gson. During binding, the test's course id is matched against the profile's course
 * chapters to decide whether a locked test counts as unlocked. Row clicks go to a
 * ListItemClickListener holding this adapter and the holder.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.callback.ViewCallback;
import com.valmerix.util.UserCacheManager$userData$1;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Locale;

public final class UnattemptedTestAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final ArrayList<Test> tests;
    public final com.valmerix.callback.ViewCallback listener;
    /**
     * Null when there is no activity or no stored profile; then no locked test is unlocked by the
     * chapter check.
     */
    public final UserProfile userData;

    public UnattemptedTestAdapter(FragmentActivity activity, ViewCallback listener, ArrayList<Test> tests) {
        this.activity = activity;
        this.tests = tests;
        SharedPreferences prefs = activity == null ? null : activity.getSharedPreferences("com.valmerix.class2user_data", 0);
		if (activity != null) {
			FirebaseApp.initializeApp(activity);
		}
		GsonBuilder builder = new GsonBuilder();
		builder.setLenient();
		Gson gson = builder.create();
		String value = prefs == null ? null : prefs.getString("prefs_user_data", "");
		userData = !TextUtils.isEmpty(value) ? (UserProfile) gson.fromJson(value, new UserCacheManager$userData$1().getType()) : null;
        this.listener = listener;
		PreferenceManager.getDefaultSharedPreferences(activity);
    }

	public static final class UnattemptedTestViewHolder extends RecyclerView.ViewHolder {
        public final TextView quizTitle;
		public final TextView totalQuestions;
        public final TextView totalTime;
        public final TextView chapterName;
        public final TextView unlockView;
        public final LinearLayout container;

		public UnattemptedTestViewHolder(View itemView) {
            super(itemView);
			quizTitle = itemView.findViewById(R.id.tvQuizTitle);
			totalQuestions = itemView.findViewById(R.id.tvTotalQuestion);
			totalTime = itemView.findViewById(R.id.tvTotalTime);
			chapterName = itemView.findViewById(R.id.tvChapterName);
            unlockView = itemView.findViewById(R.id.tvUnlock);
            container = itemView.findViewById(R.id.llUnAttempted);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(activity).inflate(R.layout.item_view_unattempted_test, parent, false);
        return new UnattemptedTestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final UnattemptedTestViewHolder vh = (UnattemptedTestViewHolder) holder;

		final Test cData = tests.get(position);
		// The chapter name appears only inside UnAttemptedTestActivity and only when it is
		// non-empty; every other case hides it, which also clears what a recycled row showed.
		if (activity instanceof UnAttemptedTestActivity) {
            if (!TextUtils.isEmpty(cData.getChapterName())) {
                vh.chapterName.setText(cData.getChapterName());
                vh.chapterName.setVisibility(View.VISIBLE);
            } else {
                vh.chapterName.setVisibility(View.GONE);
            }
        } else {
            vh.chapterName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cData.getCourseName())) {
            vh.quizTitle.setText(cData.getTitle() + " | " + cData.getCourseName());
        } else {
            vh.quizTitle.setText(cData.getTitle());
        }

		// Formatting with the UK locale keeps the digits the same on any device: 25 gives "25
		// Ques".
		final String questions = String.format(Locale.UK, "%d Ques", cData.getQuestionCount());
		vh.totalQuestions.setText(questions);

		// a duration of 518400 minutes is shown as having no limit
		if (cData.isNoTimeLimit() || cData.getDuration() == 518400) {
			vh.totalTime.setText(R.string.no_limit);
        } else {
            vh.totalTime.setText(String.format("%s mins", cData.getDuration()));
        }

        boolean isUnlock = false;
        // Unlocked when the course id equals, ignoring case, the string form of any chapter id in
        // the profile, so "42" matches chapter 42. An empty course id or an empty chapter list
        // never unlocks.
        if (userData != null && userData.getCourseChapters() != null && userData.getCourseChapters().size() != 0)
            for (CourseChapter courseChapter : userData.getCourseChapters())
                if (!TextUtils.isEmpty(cData.getCourseId()) && cData.getCourseId().equalsIgnoreCase(String.valueOf(courseChapter.getId()))) {
                    isUnlock = true;
                    break;
                }

        // A new listener is attached on each bind so it refers to the holder currently bound.
        vh.container.setOnClickListener(new ListItemClickListener(this, vh));

        // The badge shows only for a locked test that matched no chapter.
        if (cData.isLocked() && !isUnlock) vh.unlockView.setVisibility(View.VISIBLE);
        else vh.unlockView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
		// No cap on rows, unlike the three-row preview adapters; a null list shows none.
		return tests == null ? 0 : tests.size();
    }
}
