package com.valmerix.Course

import androidx.compose.runtime.Composer
import com.valmerix.Course.ui.CourseContent
import kotlin.jvm.internal.Lambda

class CourseContentLambda(private val activity: CourseActivity) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(parent: Composer, snapshot: Int) {
        // Compose skips only when the change mask shows no change and the composer allows
        // skipping. Otherwise it emits CourseContent.
        if ((snapshot and 11) == 2 && parent.skipping) parent.skipToGroupEnd()
        else CourseContent(
            activity.viewModel,
            CourseActionHandler(activity),
            parent,
            8
        )
    }
}
