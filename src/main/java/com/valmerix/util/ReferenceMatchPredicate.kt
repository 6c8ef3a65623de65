package com.valmerix.util

import android.view.View
import android.webkit.WebView
import java.lang.ref.WeakReference
import java.util.function.Predicate

/**
 * Kind 0 calls target as a function. Kind 1 matches a View, and any other kind matches a WebView,
 * through the WeakReference in t.
 */
class ReferenceMatchPredicate(private val target: Any, private val kind: Int) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return when (kind) {
            0 -> (target as (Any?) -> Boolean).invoke(t)
            1 -> (t as WeakReference<*>).get() == (target as View)
            else -> (t as WeakReference<*>).get() == (target as WebView)
        }
    }
}
