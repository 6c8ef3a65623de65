package com.valmerix.activity

/**
 * Shows the suggestion at the given position; throws if suggestions is null or the position is out
 * of range.
 */
class SetTextRunnable(private val activity: AskValmerixAi, private val position: Int) : Runnable {
    override fun run() {
        activity.binding.tvText.text = activity.suggestions!![position]
    }
}
