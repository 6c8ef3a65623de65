/*
 * Runnable that clears the result message by calling the fragment's fetchTestResult with an empty
 * string.
 */
package com.valmerix.fragment

/* ================= MESSAGE RUNNABLE ================= */

class ClearMessageRunnable(
    private val f: QuizScoreFragmentResultCallback
) : Runnable {

    override fun run() {
        f.fragment.fetchTestResult("")
    }
}
