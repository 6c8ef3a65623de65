/*
 * Tests items against a fixed value. Type 0 matches a Course by id and document count, and any
 * other type matches a weak reference to the given WebView.
 */
package com.valmerix.activity

import android.webkit.WebView
import com.valmerix.datamodels.Course
import java.lang.ref.WeakReference
import java.util.function.Predicate

class ReferencePredicate(
    private val value: Any,
    private val type: Int
) : Predicate<Any> {

    override fun test(t: Any): Boolean {
        when (type) {
            0 -> {
                val courseId = value as String
                val course: Course = t as Course
                // A missing or non-numeric document count counts as 0 and never matches; ids are
                // compared ignoring case.
                return ((course.getDocCount()?.toIntOrNull() ?: 0) > 0
                        && course.getCourseId().equals(courseId, ignoreCase = true))
            }
            else -> {
                val webView: WebView = value as WebView
                val reference = t as WeakReference<*>
                // A cleared reference returns null and so never matches.
                return reference.get() == webView
            }
        }
    }

}
