package com.valmerix.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.databinding.DynamicTestBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The dynamic test sheet: the number of questions (in steps of decrementStep, at least 5), the
 * difficulty (mixed, easy, medium, hard) and practice or test mode, then the start button opens the
 * test for the chosen course, sub-course or chapters. The top bar offers the upgrade.
 */
public class DynamicTestDialog extends BottomSheetDialogFragment {
    public static final int MIN_QUESTIONS = 5;
    public static final int MAX_QUESTIONS = 50;

    public final String testName;
    public final String courseId;
    public final String chapterId;
    public final String subCourseId;
    public final boolean startInTestMode;

    public DynamicTestBottomSheetBinding binding;
    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;
    public int questionCount = 10;
    public final int decrementStep = 5;
    /** 0 mixed, 1 easy, 2 medium, 3 hard; -1 until the sheet is shown. */
    public int quesLevel = -1;
    /** The chosen difficulty's position (0 mixed, 1 easy, 2 medium, 3 hard). */
    public int selectedPosition = 0;

    public DynamicTestDialog(String testName, String courseId, String chapterId, String subCourseId, boolean startInTestMode) {
        this.testName = testName;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.subCourseId = subCourseId;
        this.startInTestMode = startInTestMode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DynamicTestBottomSheetBinding.inflate(inflater);
        analytics = FirebaseAnalytics.getInstance(requireActivity());
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        binding.tvChapterName.setText(testName);
        binding.tvQuestionCount.setText("" + questionCount);
        binding.ivdeduct.setOnClickListener(new QuestionCountDecreaseListener(this));
        binding.ivAdd.setOnClickListener(v -> {
            if (questionCount < MAX_QUESTIONS) {
                questionCount += decrementStep;
            }
            binding.tvQuestionCount.setText("" + questionCount);
        });
        TextView[] levels = {binding.tvMixed, binding.tvEasy, binding.tvMedium, binding.tvHard};
        for (int i = 0; i < levels.length; i++) {
            final int position = i;
            levels[i].setOnClickListener(v -> {
                selectedPosition = position;
                refresh();
            });
        }
        binding.firstOption.setSelected(!startInTestMode);
        binding.secondOption.setSelected(startInTestMode);
        binding.firstOption.setOnClickListener(v -> {
            binding.firstOption.setSelected(true);
            binding.secondOption.setSelected(false);
        });
        binding.secondOption.setOnClickListener(new SelectTabClickListener(this));
        binding.tvStartTest.setOnClickListener(new StartDynamicTestClickListener(this));
        binding.clTopbar.setOnClickListener(new DynamicTestClickListener(this));
        refresh();
        return binding.getRoot();
    }

    /** Shows the chosen difficulty and makes it the level the test is asked for. */
    public void refresh() {
        quesLevel = selectedPosition;
        TextView[] levels = {binding.tvMixed, binding.tvEasy, binding.tvMedium, binding.tvHard};
        for (int i = 0; i < levels.length; i++) {
            levels[i].setSelected(i == selectedPosition);
        }
    }
}
