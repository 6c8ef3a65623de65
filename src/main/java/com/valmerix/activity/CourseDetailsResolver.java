/*
 * Handles the course-details response for CourseActivity by reading and writing that activity's
 * fields directly. On failure with no course loaded yet, it retries through SlowLoadRunnable while
 * loadAttempts is below 2. At exactly 2 it shows the error or no-internet view and resets the
 * counter to 1. On success it hides the loading views, then either schedules reloadCourse when the
 * body's status is 200 and fills the enrolment and rating text, or stores the body as
 * courseObject. In that second case the page sections are rebuilt only when the body's JSON
 * differs from the previous one.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseContentList;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.payu.phonepe.R;

import java.util.ArrayList;

class CourseDetailsResolver extends ResponseResolver<CourseDetailsObject>
{
    /**
     * Screen whose views and state both callbacks update.
     */
    final CourseActivity activity;
    /**
     * Passed back into loadCourseDetails on each retry, so retries keep the original progress
     * setting.
     */
    final boolean showProgress;

    CourseDetailsResolver(CourseActivity activity, Activity context, String functionName, String logData, boolean showProgress)
    {
        super(context, functionName, logData);
        this.activity = activity;
        this.showProgress = showProgress;
    }

    @Override
    public void failure(final APIError error) {
        if(activity.courseObject == null)
        {
            // Below 2, SlowLoadRunnable increments loadAttempts and reloads with a slow-loading
            // message. For example, a failure at 1 raises it to 2, and a further failure then
            // shows the error.
            if(activity.loadAttempts < 2)
            {
                activity.runOnUiThread(new SlowLoadRunnable(this));
            }
            else if(activity.loadAttempts == 2)
            {
                activity.progressWheel.stopSpinning();
                activity.progressWheel.setVisibility(View.GONE);
                // Reset to 1 so that, under the rule above, the next failure again triggers one
                // automatic retry.
                activity.loadAttempts = 1;
                activity.placeholderLayout.setVisibility(View.VISIBLE);
                activity.swipeRefreshLayout.setRefreshing(false);
                if(error.isNoInternet())
                {
                    activity.noInternetView.setVisibility(View.VISIBLE);
                }
                else
                {
                    activity.placeholderText.setText(error.getMessage());
                    activity.noInternetView.setVisibility(View.GONE);
                    activity.retryButton.setText(R.string.retry);
                    activity.retryButton.setVisibility(View.VISIBLE);
                    activity.retryButton.setOnClickListener(new RetryClickListener(this));
                }
            }
        }
        else
        {
            // With a course already shown, a failed refresh only stops the loading indicators and
            // keeps the current content.
            activity.progressWheel.stopSpinning();
            activity.progressWheel.setVisibility(View.GONE);
            activity.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void success(CourseDetailsObject data)
    {
        activity.placeholderLayout.setVisibility(View.GONE);
        activity.noInternetView.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.progressWheel.setVisibility(View.GONE);
        activity.progressWheel.stopSpinning();
        activity.swipeRefreshLayout.setRefreshing(false);

        // Loading views are cleared before this check, so a null body leaves the content layout
        // visible and unchanged.
        if (data == null)
            return;

        if (data.getStatus() == 200)
        {
            activity.runOnUiThread(new ReloadCourseRunnable(this));

            if (data.getEnrolled() > 0)
            {
                // The shown count is a tenth of the enrolled total, truncated by integer division;
                // 1234 enrolled displays as 123 after formatting.
                long learners = data.getEnrolled() / 10;
                activity.studentsCountText.setText(String.format("%s students learning this week", activity.countFormat.format(learners)));
            }

            // The rating line appears only for a positive average; the user count is appended
            // directly after it, with no space between.
            if(data.getAvgRating() > 0)
            {
                activity.ratingText.setText(String.format("Rated %s Stars", activity.ratingFormat.format(data.getAvgRating())));
                if(data.getUsersRated() > 0)
                    activity.ratingText.append(String.format("(%s+ users)", data.getUsersRated()));
            }
        }
        else
        {
            Course course = data.getCourseDetails();

            // Compare serialized responses to skip rebuilding the screen when nothing changed
            String newResponse = activity.gson.toJson(data);
            // courseObject is null on the first load, and Gson serializes null as "null", which
            // never equals a serialized body object, so the first response always rebuilds.
            String prevResponse = activity.gson.toJson(activity.courseObject);

            activity.courseObject = data;

            // The header is set only while headerItems is empty, so later responses do not add it
            // again.
            if(activity.headerItems.size() == 0)
                activity.setCourseHeader(course.getTitle(), course.getCatName(), course.getCatId());

            if (!prevResponse.equals(newResponse))
            {
                // The enrolment flag decides whether the enrolled section is filled from the body
                // or hidden.
                activity.isEnrolled = course.getIsEnrolled();

                if (activity.isEnrolled)
                    activity.showEnrolledDetails(data);
                else
                    activity.enrolledLayout.setVisibility(View.GONE);

                activity.setCourseDetails(course);

                ArrayList<CourseContentList> list = data.getCourseContentList();
                activity.setCourseContent(list, course.getCatId(), course.getCatName(), course.getTitle());

                ArrayList<Course> subCourses = data.getSubCourses();
                activity.setSubCourses(subCourses);
            }
        }
    }
}
