/*
 * Counts a course's content items by free flag, kind and purchase state, and turns the counts into
 * a completion percentage for one course row. The row's holder gets that percentage and two
 * ratios: free items over content items, and purchased items over tests. The label is coloured
 * green at exactly 100 and blue between 0 and 100. The adapter's activity supplies strings and
 * colours, and is also the lifecycle owner whose observers are removed from the view model's
 * course details live data once the update is done.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.valmerix.R;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.viewmodels.CourseDetailViewModel;

/**
 * Fills a course row with progress figures from the course's cached details.
 */
public final class CourseProgressObserver implements Observer {
    /**
     * Supplies the activity used for strings, colours and as the lifecycle owner when observers
     * are removed.
     */
    public final CourseCountsAdapter adapter;
    public final CourseCountsAdapter.CourseViewHolder holder;
    public final CourseDetailViewModel viewModel;

    public CourseProgressObserver(CourseCountsAdapter adapter, CourseCountsAdapter.CourseViewHolder holder, CourseDetailViewModel viewModel) {
        this.adapter = adapter;
        this.holder = holder;
        this.viewModel = viewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // A value of any other type throws ClassCastException; null skips every view update and
        // goes straight to observer removal.
        CourseDetailsObject courseDetailsObject = (CourseDetailsObject) value;
        CourseCountsAdapter courseListAdapter3 = this.adapter;
        if (courseDetailsObject != null) {
            int purchasedCount = 0;
            int testCount = 0;
            int contentCount = 0;
            int freeCount = 0;
            // Items with free flag "1" count as free; documents and videos count as content and
            // tests as tests.
            for (int index = 0; index < courseDetailsObject.getContents().size(); index++) {
                if (!TextUtils.isEmpty(((ContentItem) courseDetailsObject.getContents().get(index)).getFreeFlag()) && ((ContentItem) courseDetailsObject.getContents().get(index)).getFreeFlag().equals("1")) {
                    freeCount++;
                }
                if (((ContentItem) courseDetailsObject.getContents().get(index)).getItemKind() == 1) {
                    contentCount++;
                }
                if (((ContentItem) courseDetailsObject.getContents().get(index)).getItemKind() == 2) {
                    testCount++;
                }
                if (((ContentItem) courseDetailsObject.getContents().get(index)).isPurchased()) {
                    purchasedCount++;
                }
            }
            // Float division, so an empty content list gives NaN (0/0) or Infinity instead of
            // throwing. Example: 2 free, 1 purchased, 4 content and 2 tests give 3 * 100 / 6 =
            // 50.0.
            float percentage = (freeCount + purchasedCount) * 100.0f / ((float) contentCount + testCount);
            CourseCountsAdapter.CourseViewHolder courseViewHolder = this.holder;
            // At a percentage of zero the holder keeps whatever counts and visibility it already
            // had.
            if (percentage != 0.0f) {
                courseViewHolder.videosLayout.setVisibility(View.VISIBLE);
                courseViewHolder.videoLabelText.setVisibility(View.VISIBLE);
                courseViewHolder.videoCountText.setVisibility(View.GONE);
                TextView videoLabelText = courseViewHolder.videoLabelText;
                // The cast truncates, so 66.67 is shown as "66" followed by the percentage_done
                // string.
                videoLabelText.setText(((int) percentage) + courseListAdapter3.activity.getString(R.string.percentage_done));
                Activity activity = courseListAdapter3.activity;
                // The exact comparison holds when free plus purchased equals the total, e.g. 6 *
                // 100 / 6 gives exactly 100.0f. Values above 100 keep their existing colour.
                if (percentage == 100.0f) {
                    videoLabelText.setTextColor(ContextCompat.getColor(activity, R.color.green));
                } else if (percentage < 100.0f && percentage > 0.0f) {
                    videoLabelText.setTextColor(ContextCompat.getColor(activity, R.color.percentage_blue));
                }
            }
            if (contentCount != 0 && percentage != 0.0f) {
                courseViewHolder.documentCountText.setVisibility(View.GONE);
                // freeCount counts free items of every kind, not only content ones, so with 2 free
                // items and 4 content items the text reads "2/4 " plus the content string.
                courseViewHolder.documentLabelText.setText(String.format("%s/%s " + courseListAdapter3.activity.getString(R.string.content), Integer.valueOf(freeCount), Integer.valueOf(contentCount)));
            }
            if (testCount != 0 && percentage != 0.0f) {
                courseViewHolder.testCountText.setVisibility(View.GONE);
                // purchasedCount counts purchased items of every kind, shown over the number of
                // tests, e.g. "1/2 " plus the tests1 string.
                courseViewHolder.testLabelText.setText(String.format("%s/%s " + courseListAdapter3.activity.getString(R.string.tests1), Integer.valueOf(purchasedCount), Integer.valueOf(testCount)));
            }
        }
        // Runs even for a null object and removes every observer this activity has on the live
        // data; CourseCountsAdapter calls onChanged directly and registers none.
        this.viewModel.courseDetailsLiveData.removeObservers((LifecycleOwner) courseListAdapter3.activity);
    }
}
