/*
 * Keeps a course only when it reports at least one resource.
 */
package com.valmerix.util

import com.valmerix.datamodels.Course

internal object HasResourcesFilter : (Course) -> Boolean {
    override fun invoke(course: Course): Boolean {
        return course.getResourceCount() > 0
    }
}
