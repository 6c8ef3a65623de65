/*
 * Builds up to three generated tests (easy, medium, hard) for a sub-course from the question
 * counts returned by the server. When the reply arrives it marks question types as loaded and
 * waits one second on a background coroutine. Then, for each level with at least 5 questions, it
 * creates a ContentItem and stores it in the view model's dynamic test slot 1, 2 or 3. It also
 * sets the matching availability flag and keeps the raw count on the activity. The number of tests
 * built is posted to dynamicTestCount last, so observers see it after all slots are filled.
 */
package com.valmerix.Course

import android.app.Activity
import com.valmerix.datamodels.ContentItem
import com.valmerix.datamodels.QuestionTypeCount
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubCourseQuestionsCountResolver(
    private val activity: SubCourseActivity,
    mContext: Activity?,
    responseId: String
) : ResponseResolver<QuestionTypeCount?>(
    mContext,
    "GetSubCourseQuestionsCount",
    responseId
) {
    override fun success(questionTypeCount: QuestionTypeCount?) {
        // Set before the coroutine starts, so it is already true during the delay, while no tests
        // exist yet.
        activity.areQuestionTypesLoaded = true
        // Runs on Dispatchers.Default, so the view model and activity fields are written off the
        // main thread; only dynamicTestCount goes through postValue.
        CoroutineScope(Dispatchers.Default).launch {
            delay(1000)

            var testCount = 0
            // A null response and a zero count both give 0, which skips this level.
            var qcount =
                if (questionTypeCount != null && questionTypeCount.easyCount == 0) 0 else questionTypeCount?.easyCount
                    ?: 0
            if (qcount >= 5) {
                // Counts of 10 or more are rounded down to a multiple of ten and then capped at
                // 30: 7 stays 7, 27 becomes 20, and 45 becomes 40 and then 30.
                qcount = if (qcount >= 10) qcount / 10 * 10 else qcount
                qcount = min(qcount, 30)
                val lP: ContentItem = ContentItem()
                lP.setTitle(activity.viewModel.subCourseName + " Test - Level 1 (Easy)")
                lP.setQuestionCount(qcount.toString())
                lP.markAsTest()
                lP.setDifficulty("Easy")
                lP.markAsDynamic()
                activity.viewModel.dynamicTests[1] =lP
                activity.viewModel.isEasyTestAvailable = true
                ++testCount
                // The activity keeps the unrounded count, for example 27, while the test itself is
                // sized at the rounded 20.
                activity.quesCountBeg = questionTypeCount!!.easyCount
            }

            qcount =
                if (questionTypeCount != null && questionTypeCount.mediumCount == 0) 0 else questionTypeCount?.mediumCount
                    ?: 0
            if (qcount >= 5) {
                qcount = if (qcount >= 10) qcount / 10 * 10 else qcount
                qcount = min(qcount, 30)
                val mP: ContentItem = ContentItem()
                mP.setTitle(activity.viewModel.subCourseName + " Test - Level 2 (Medium)")
                mP.setQuestionCount(qcount.toString())
                mP.markAsTest()
                mP.setDifficulty("Medium")
                mP.markAsDynamic()
                activity.viewModel.dynamicTests[2] =mP
                activity.viewModel.isMediumTestAvailable = true
                ++testCount
                activity.quesCountInt = questionTypeCount!!.mediumCount
            }


            qcount =
                if (questionTypeCount != null && questionTypeCount.hardCount == 0) 0 else questionTypeCount?.hardCount
                    ?: 0
            if (qcount >= 5) {
                // Same rounding as the easy and medium levels, with the condition written the
                // other way round.
                qcount = if (qcount < 10) qcount else qcount / 10 * 10
                qcount = min(qcount, 30)
                val hP: ContentItem = ContentItem()
                hP.setTitle(activity.viewModel.subCourseName + " Test - Level 3 (Hard)")
                hP.setQuestionCount(qcount.toString())

                hP.markAsTest()
                hP.markAsDynamic()
                hP.setDifficulty("Hard")
                activity.viewModel.dynamicTests[3] =hP
                activity.viewModel.isHardTestAvailable = true
                ++testCount
                activity.quesCountAdv = questionTypeCount!!.hardCount
            }
            // testCount ranges from 0 to 3; postValue delivers it to observers on the main thread.
            activity.viewModel.dynamicTestCount.postValue(testCount)
        }
    }

    override fun onError(error: APIError) {}
}
