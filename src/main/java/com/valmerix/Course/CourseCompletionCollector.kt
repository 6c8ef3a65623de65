/*
 * Decides whether a course counts as completed and writes the answer to isCompletedLive. statsData
 * must be assigned before collect; while it is null, nothing is written and only the log line
 * runs.
 */
package com.valmerix.Course

import android.util.Log
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.CourseStats

class CourseCompletionCollector(private val activity: CourseActivity) {
    var statsData: CourseStats? = null
    fun collect() {

        statsData?.let {

            // Completion needs everything attempted and viewed, e.g. 3 tests plus 5 contents
            // attempted and viewed against totals of 3 and 5.
            if (it.attemptedTests() + it.viewedContents() == it.totalTests() + it.totalContents()) {
                // With no tests, finishing the contents is enough. Otherwise the stored score
                // under COURSE_SCORE_PREFIX plus courseId, defaulting to 0, is divided by the test
                // count and truncated: 140 over 3 tests gives 46, which is under 50 and so not
                // completed, while 150 gives 50 and completes.
                if(it.totalTests()>0) {
                    // average stored test score decides completion
                    if (((activity.viewModel.defaultPreferences.getFloat(
                            AppConstants.COURSE_SCORE_PREFIX + activity.viewModel.courseId,
                            0f
                        )) /(it.totalTests())).toInt()<50
                    ){
                        activity.viewModel.isCompletedLive.value = false
                    }else{
                        activity.viewModel.isCompletedLive.value = true
                    }
                }else{
                    activity.viewModel.isCompletedLive.value = true
                }

            } else {
                activity.viewModel.isCompletedLive.value = false
            }
        }

        // Prints null values if statsData is null, the case the block above skipped.
        Log.e(
            "ccccc",
            "coursestat-" + statsData?.attemptedTests() + "__" + statsData?.totalTests() + statsData?.viewedContents() + "_" + statsData?.totalContents()
        )
    }
}
