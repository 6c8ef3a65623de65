package com.valmerix.activity

/**
 * Shows the step at the given position; throws if steps is null or the position is out
 * of range.
 */
class SetTextRunnable(private val activity: AskValmerixAi, private val position: Int) : Runnable {
    override fun run() {
        activity.binding.tvText.text = activity.steps!![position]
    }
}
