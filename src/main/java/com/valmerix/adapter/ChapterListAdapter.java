/*
 * Renders the chapters of a practice list from two parallel structures: chapterIds fixes the row
 * order and count, and testsByChapter supplies each chapter's tests under the same id. Each row
 * reads its chapter's test list at bind time, takes its title from the first test and counts the
 * list. A tap builds an Intent for TestModeChooseActivity from that first test's ids.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.TestModeChooseActivity;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Practise & revise: one row per chapter (ids in order, their unattempted tests in the map) with
 * its name and how many tests it has. A tap opens the mode chooser for the chapter's first test,
 * which starts it for subscribers and sends everyone else to payment.
 */
public final class ChapterListAdapter extends RecyclerView.Adapter<ChapterListAdapter.ChapterHolder> {
    public final Activity activity;
    public final HashMap<String, ArrayList<Test>> testsByChapter;
    public final ArrayList<String> chapterIds;

    public ChapterListAdapter(Activity activity, HashMap<String, ArrayList<Test>> testsByChapter, ArrayList<String> chapterIds) {
        this.activity = activity;
        this.testsByChapter = testsByChapter;
        this.chapterIds = chapterIds;
    }

    @Override
    public ChapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ChapterHolder holder, int position) {
        // A chapter id with no entry in the map gives null here, which is treated the same as an
        // empty list.
        ArrayList<Test> tests = testsByChapter.get(chapterIds.get(position));
        if (tests == null || tests.isEmpty()) {
            // Blanking the texts and removing the click listener matters because holders are
            // recycled: a row reused from another chapter would otherwise keep its title and open
            // that chapter's test.
            holder.title.setText("");
            holder.count.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        Test first = tests.get(0);
        holder.title.setText(first.getChapterName());
        // For example three tests show "3 tests" and one shows "1 test".
        holder.count.setText(tests.size() == 1 ? "1 test" : tests.size() + " tests");
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, TestModeChooseActivity.class);
            // The ids are passed as String extras via String.valueOf, so the receiving screen
            // reads them as strings whatever their type on Test.
            intent.putExtra("quizId", String.valueOf(first.getQuizId()));
            intent.putExtra("courseId", String.valueOf(first.getCourseId()));
            intent.putExtra("subCourseId", String.valueOf(first.getChapterId()));
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return chapterIds.size();
    }

    public static final class ChapterHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView count;

        public ChapterHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            count = itemView.findViewById(R.id.tvContentCount);
        }
    }
}
