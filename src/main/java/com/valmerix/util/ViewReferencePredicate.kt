package com.valmerix.util

import android.view.View
import java.lang.ref.WeakReference
import java.util.function.Predicate

/**
 * With kind 0, target is a predicate function. With any other kind, t must be a WeakReference
 * and matches when it still refers to the target View.
 */
class ViewReferencePredicate(private val target: Any, private val kind: Int) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return when (kind) {
            0 -> (target as (Any?) -> Boolean).invoke(t)
            else -> (t as WeakReference<*>).get() == (target as View)
        }
    }
}
