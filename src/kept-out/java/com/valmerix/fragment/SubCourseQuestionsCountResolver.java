/*
 * Handles the question count response for a sub-course by building up to three practice levels.
 * Each difficulty with at least five questions gets a ContentItem stored in the fragment's
 * levelItems under key 1, 2 or 3, and its view is shown; difficulties below five are skipped.
 * Click listeners on the three views then start practice with the stored item, and the whole card
 * is hidden when no level qualified. Failures leave the card as it is.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.databinding.ReminderDeleteBinding;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.QuestionTypeCount;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SubCourseQuestionsCountResolver extends ResponseResolver<QuestionTypeCount> {
    public final SubCourseFragment fragment;
    @Override
    public final void onFailure(APIError aPIError) {
    }

    @Override
    public void success(QuestionTypeCount result) {
        int numberOfLevels = 0;
        // A level needs at least five questions, so an easy count of 4 is skipped while 7 becomes
        // a level of 7 questions.
        if (result.getEasy() != 0 && result.getEasy() >= 5) {
            int totalCount = result.getEasy();
            // Round down to a multiple of ten, capped at 30 questions
            if (totalCount >= 10) {
                // Examples: 27 becomes 20; 47 becomes 40 and then 30 after the cap; 9 stays 9
                // because rounding only applies from 10.
                totalCount = (totalCount / 10) * 10;
            }
            totalCount = Math.min(totalCount, 30);

            ContentItem contentItem = new ContentItem();
            contentItem.setTitle(this.fragment.title + " Test - Level 1 (Easy)");
            contentItem.setQuestionCount(String.valueOf(totalCount));
            contentItem.setEnabled();
            contentItem.setDifficulty("Easy");
            contentItem.setFree();
            // Key 1 pairs with imageView; the medium and hard items below use keys 2 and 3 with
            // secondView and firstView.
            this.fragment.levelItems.put(1, contentItem);
            ((ReminderDeleteBinding) this.fragment.bindingHolder.binding).imageView.setVisibility(View.VISIBLE);
            // Counts qualifying levels so the card can be hidden when none qualify.
            numberOfLevels++;
        }

        // Same rule as the easy level, applied to the medium count.
        if (result.getMedium() != 0 && result.getMedium() >= 5) {
            int totalCount = result.getMedium();
            if (totalCount >= 10) {
                totalCount = (totalCount / 10) * 10;
            }
            totalCount = Math.min(totalCount, 30);

            ContentItem contentItem = new ContentItem();
            contentItem.setTitle(this.fragment.title + " Test - Level 2 (Medium)");
            contentItem.setQuestionCount(String.valueOf(totalCount));
            contentItem.setEnabled();
            contentItem.setDifficulty("Medium");
            contentItem.setFree();
            this.fragment.levelItems.put(2, contentItem);
            ((ImageView) ((ReminderDeleteBinding) this.fragment.bindingHolder.binding).secondView).setVisibility(View.VISIBLE);
            numberOfLevels++;
        }

        // Same rule again for the hard count; level 3 is shown on firstView.
        if (result.getHard() != 0 && result.getHard() >= 5) {
            int totalCount = result.getHard();
            if (totalCount >= 10) {
                totalCount = (totalCount / 10) * 10;
            }
            totalCount = Math.min(totalCount, 30);

            ContentItem contentItem = new ContentItem();
            contentItem.setTitle(this.fragment.title + " Test - Level 3 (Hard)");
            contentItem.setQuestionCount(String.valueOf(totalCount));
            contentItem.setEnabled();
            contentItem.setFree();
            contentItem.setDifficulty("Hard");
            this.fragment.levelItems.put(3, contentItem);
            ((ImageView) ((ReminderDeleteBinding) this.fragment.bindingHolder.binding).firstView).setVisibility(View.VISIBLE);
            numberOfLevels++;
        }

        ((ReminderDeleteBinding) this.fragment.bindingHolder.binding).imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Listeners are attached to all three views whether or not their level qualified;
                // only qualifying views were made visible above, and each click reads levelItems
                // at click time.
                fragment.analytics.logEvent("SubCourse_allTab_PrctRev_easy", null);
                SubCourseFragment.startPractice(fragment, fragment.levelItems.get(1));
            }
        });

        ((ImageView) ((ReminderDeleteBinding) this.fragment.bindingHolder.binding).secondView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fragment.analytics.logEvent("SubCourse_allTab_PrctRev_med", null);
                SubCourseFragment.startPractice(fragment, fragment.levelItems.get(2));
            }
        });

        ((ImageView) ((ReminderDeleteBinding) this.fragment.bindingHolder.binding).firstView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                fragment.analytics.logEvent("SubCourse_allTab_PrctRev_hard", null);
                SubCourseFragment.startPractice(fragment, fragment.levelItems.get(3));
            }
        });

        // With zero qualifying levels the whole card is removed from the layout instead of showing
        // an empty card.
        if (numberOfLevels == 0) {
            ((ReminderDeleteBinding) this.fragment.bindingHolder.binding).cardView.setVisibility(View.GONE);
        }
    }

    /**
     * The fragment supplies the title, levelItems, binding and analytics used by success; the
     * endpoint name and request body go to ResponseResolver.
     */
    public SubCourseQuestionsCountResolver(SubCourseFragment fragment, FragmentActivity activity, String requestBody) {
        super(activity, "GetSubCourseQuestionsCount", requestBody);
        this.fragment = fragment;
    }
}
