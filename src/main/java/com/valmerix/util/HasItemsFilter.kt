/*
 * Keeps a course only when it reports at least one item.
 */
package com.valmerix.util

import com.valmerix.datamodels.Course

internal object HasItemsFilter : (Course) -> Boolean {
    override fun invoke(course: Course): Boolean {
        return course.getItemCount() > 0
    }
}
