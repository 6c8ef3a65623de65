package com.valmerix.Course

import androidx.compose.runtime.Composable
import com.valmerix.Course.ui.CourseContent

/**
 * The content of the course screen, set by CourseActivity.setContent.
 */
class CourseContentLambda(private val activity: CourseActivity) {
    @Composable
    fun Content() {
        // Compose skips this when nothing it reads changed; otherwise it emits CourseContent.
        CourseContent(
            activity.viewModel,
            CourseActionHandler(activity)
        )
    }
}
