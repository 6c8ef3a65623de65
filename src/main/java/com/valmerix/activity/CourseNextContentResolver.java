/*
 * Handles the GetCourseNextContent reply on the test result screen. A non-empty list hides the
 * no-next-content image and wires the view-course button. It then replaces the activity's content
 * pages, hands them with the current position to the first tab's QuizScoreFragment, and refreshes
 * the up-next view. An empty list changes nothing, and API errors are ignored.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

public final class CourseNextContentResolver extends ResponseResolver<ArrayList<ContentPageList>> {
    public final TestResultActivity activity;

    public CourseNextContentResolver(TestResultActivity resultActivity, Activity activity, String params) {
        super(activity, false, false, "GetCourseNextContent", params);
        this.activity = resultActivity;
    }

    @Override
    public void success(ArrayList<ContentPageList> nextContents) {
        nextContents.size();
        // An empty list leaves every view and field untouched.
        if (nextContents.size() > 0) {
            TestResultActivity testResultActivity = this.activity;
            testResultActivity.binding.ivNoNextContent.setVisibility(View.GONE);
            // This listener is set only once next contents exist. It logs an analytics event and
            // opens the course by the activity's courseId.
            testResultActivity.binding.btnViewCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CourseNextContentResolver.this.activity.analytics.logEvent("TestResultScr_view_course_btn_click", null);
                    TestResultActivity testResultActivity = CourseNextContentResolver.this.activity;
                    CourseNavigator.openCourse(testResultActivity, testResultActivity.courseId);
                }
            });
            // Clearing and then adding fills the existing list object. The fragment is later given
            // this same object, so the activity and the fragment share one list.
            testResultActivity.contentPages.clear();
            testResultActivity.contentPages.addAll(nextContents);
            TabPagerAdapter tabPagerAdapter = (TabPagerAdapter) ((ViewPager) testResultActivity.binding.viewPlans).getAdapter();
            if (tabPagerAdapter != null) {
                // getItem(0) must return a QuizScoreFragment, or the cast fails.
                QuizScoreFragment fragment = (QuizScoreFragment) tabPagerAdapter.getItem(0);
                ArrayList<ContentPageList> nextContentList = testResultActivity.contentPages;
                int nextContentIndex = testResultActivity.position;
                fragment.docsVideosList = nextContentList;
                fragment.position = nextContentIndex;
            }
            // The next-item card is worked out only after the fragment holds the list and index.
            testResultActivity.updateUpNextView();
        }
    }

    @Override
    public final void onApiError(APIError error) {
    }
}
