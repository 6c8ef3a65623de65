/*
 * Does nothing when invoked, for callers that need a () -> Unit.
 */
package com.valmerix.Course.ui

object EmptyAction : () -> Unit { override fun invoke() {
     
} }
