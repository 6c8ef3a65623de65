/*
 * Lists at most three tests from a search, each row showing the title with its course name,
 * question count, duration and a lock badge. The constructor loads the cached user profile once
 * from the class2user_data preference file as lenient JSON. Each bind checks the test's course id
 * against the profile's course chapters to decide whether a locked test counts as unlocked. Card
 * clicks go to a TestSearchClickListener built with this adapter and the holder.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.CourseChapter;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager$userData$1;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public final class TestSearchAdapter extends RecyclerView.Adapter {

	public final ArrayList<Test> tests;
	public final Context context;
	public final com.valmerix.callback.ViewCallback listener;
	/**
	 * Null when there is no context or no stored profile; in that case no locked test is unlocked
	 * by the chapter check.
	 */
	public final UserProfile userData;

	public TestSearchAdapter(Activity context, ArrayList<Test> tests, com.valmerix.callback.ViewCallback listener) {
		this.context = context;
		this.tests = tests;
		SharedPreferences prefs = context == null ? null : context.getSharedPreferences("com.valmerix.class2user_data", 0);
		if (context != null) {
			FirebaseApp.initializeApp(context);
		}
		GsonBuilder builder = new GsonBuilder();
		builder.setLenient();
		Gson gson = builder.create();
		String value = prefs == null ? null : prefs.getString("prefs_user_data", "");
		// A missing or empty stored value leaves userData null instead of being parsed.
		userData = !TextUtils.isEmpty(value) ? (UserProfile) gson.fromJson(value, new UserCacheManager$userData$1().getType()) : null;
		this.listener = listener;
		PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static final class TestSearchViewHolder extends RecyclerView.ViewHolder {

		public final TextView quizTitle;
		public final TextView duration;
		public final TextView totalQuestions;
		public final TextView unlockView;
		public final CardView cardView;

		public TestSearchViewHolder(View itemView) {
			super(itemView);
			quizTitle = itemView.findViewById(R.id.tvQuizTitle);
			duration = itemView.findViewById(R.id.tvDuration);
			totalQuestions = itemView.findViewById(R.id.tvTotalQuestion);
			TextView score = itemView.findViewById(R.id.tvScore);
			unlockView = itemView.findViewById(R.id.tvUnlock);
			cardView = itemView.findViewById(R.id.mCardView);
			TextView viewAll = itemView.findViewById(R.id.tvViewAll);
		}
	}

	@Override
	public int getItemCount() {
		final int PREVIEW_LIMIT = 3;
		if (tests == null)
			return 0;
		// Keeps only a preview: five results show 3 rows, two show 2, and a null list shows none.
		if (tests.size() > PREVIEW_LIMIT) {
			return PREVIEW_LIMIT;
		} else {
			return tests.size();
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.itemview_vertical_test_search, parent, false);
		return new TestSearchViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		TestSearchViewHolder vh = (TestSearchViewHolder) holder;

		if (tests != null) {
			vh.cardView.setVisibility(View.VISIBLE);
		}
		Test cData = tests.get(position);
		if (!TextUtils.isEmpty(cData.getCourseName())) {
			// For example, title "Algebra" and course "Maths" give "Algebra | Maths".
			vh.quizTitle.setText(cData.getTitle() + " | " + cData.getCourseName());
		} else {
			vh.quizTitle.setText(cData.getTitle());
		}

		String questions = String.format("%s Ques", cData.getQuestionCount());
		vh.totalQuestions.setText(questions);

		// durations of 518400 minutes or more are shown as having no limit
		if (cData.isNoTimeLimit() || cData.getDuration() >= 518400) {
			vh.duration.setText(R.string.no_limit);
		} else {
			vh.duration.setText(String.format("%s mins", cData.getDuration()));
		}

		boolean isUnlock = false;
		// A test counts as unlocked when its course id equals, ignoring case, the string form of
		// any chapter id in the profile, so "42" matches chapter 42. An empty course id never
		// matches.
		if (userData != null && userData.getCourseChapters() != null && userData.getCourseChapters().size() != 0)
			for (CourseChapter courseChapter : userData.getCourseChapters())
				if (!TextUtils.isEmpty(cData.getCourseId()) && cData.getCourseId().equalsIgnoreCase(String.valueOf(courseChapter.getId()))) {
					isUnlock = true;
					break;
				}

		// The badge shows only for a locked test that matched no chapter.
		if (cData.isLocked() && !isUnlock) vh.unlockView.setVisibility(View.VISIBLE);
		else vh.unlockView.setVisibility(View.GONE);

		// A new listener is attached on each bind, so it always refers to the holder currently
		// bound.
		vh.cardView.setOnClickListener(new TestSearchClickListener(this, vh));
	}
}
