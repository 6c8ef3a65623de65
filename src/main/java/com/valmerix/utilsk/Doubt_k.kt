package com.valmerix.utilsk

import android.app.Activity
import com.valmerix.util.CourseNavigator

/** Opens doubts (forum questions) from lists that mix them with other content. */
object Doubt_k {
    /** Opens the question screen of the doubt with id [doubtId]; [title] only names it in lists. */
    @JvmStatic
    fun openDoubt(activity: Activity, doubtId: String, title: String) {
        CourseNavigator.openQuestion(activity, doubtId, false)
    }
}
