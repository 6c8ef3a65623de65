/*
 * Raises the fragment's slowLoadCount, then passes a please-wait message to fetchTestResult.
 */
package com.valmerix.fragment

/* ================= MESSAGE RUNNABLE ================= */

class SlowLoadMessageRunnable(
    private val f: QuizScoreFragmentResultCallback
) : Runnable {

    override fun run() {
        f.fragment.slowLoadCount++
        f.fragment.fetchTestResult("This is taking a bit longer, please wait...")
    }
}
