/*
 * Turns the marked-for-review quiz response into the activity's testQuestionList and a question
 * count label. Errors leave both untouched.
 */
package com.valmerix.activity

import com.valmerix.datamodels.AttemptQuiz
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class MarkedForReviewResolver(
    val activity: MySavedListActivity,
    type: String
) : ResponseResolver<AttemptQuiz>(activity, "Test_MarkedForReview", type) {
    override fun success(attemptQuiz: AttemptQuiz) {
        activity.testQuestionList = ArrayList()
        if (attemptQuiz.ques != null && attemptQuiz.ques.size > 0) {
            val size = attemptQuiz.ques.size
            activity.testQuestionList = attemptQuiz.ques
            // Since size is at least 1 here, this branch only covers one question, which gives "1
            // Question". Three give "3 Questions".
            if (size <= 1) {
                activity.binding.tvQuestionCount.setText("$size Question")
            } else {
                activity.binding.tvQuestionCount.setText("$size Questions")
            }
        } else {
            // A null or empty question list shows "0 Question" and leaves testQuestionList empty.
            activity.binding.tvQuestionCount.setText("0 Question")
            activity.testQuestionList?.clear()
        }
    }

    override fun onError(error: APIError) = Unit
}
