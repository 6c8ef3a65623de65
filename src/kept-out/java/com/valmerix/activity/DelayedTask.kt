/*
 * Runs one of four deferred actions chosen by an integer code, casting its two untyped constructor
 * arguments to the types that branch expects, so a mismatched pairing throws ClassCastException
 * only when run() executes. Code 0 passes a transaction's status and message to a plans fragment,
 * 1 labels a text view from stored preferences, 2 re-sends a view tree when its digest changed,
 * and every other code finishes a scheduler job.
 */
package com.valmerix.activity

import android.app.job.JobParameters
import android.widget.TextView
import com.facebook.AccessToken
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.valmerix.datamodels.TransactionDetails
import com.valmerix.viewPagerLooping.BannerPagerAdapter

class DelayedTask(private val action: Int, private val target: Any, private val payload: Any) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val ppF = target as PlansPurchaseFragment
                val transactionStatusModel = payload as TransactionDetails
                // Skips the callback if the fragment is no longer attached by the time the delayed
                // task runs.
                if (ppF.isAdded) {
                    ppF.fetchUserInfo(transactionStatusModel.status, transactionStatusModel.message)
                }
            }
            1 -> {
                val txtPackageToday = target as TextView
                val bannerAdapter = payload as BannerPagerAdapter
                // The !! throws if the adapter's prefs is null; a missing "catName" yields an
                // empty string, so the text reads " package today".
                txtPackageToday.text =
                    bannerAdapter.prefs!!.getString("catName", "") + " package today"
            }
            2 -> {
                val tree = target as String
                val instance = payload as com.facebook.appevents.codeless.f
                if (com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.f::class.java)) return
                try {
                    // MD5 hash of the view tree, compared with the last one sent
                    val currentDigest = com.facebook.internal.x0.t("MD5", tree.toByteArray(kotlin.text.a_2.b))
                    val accessToken = AccessToken.b()
                    // A null digest also counts as changed, so the tree is sent; the new digest is
                    // passed along with it.
                    if (currentDigest == null || currentDigest != instance.d) {
                        instance.b(
                            com.facebook.appevents.codeless.f.a_2.a(tree, accessToken, com.facebook.n.b()),
                            currentDigest
                        )
                    }
                } catch (e: Throwable) {
                    com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.codeless.f::class.java, e)
                }

            }
            else -> {
                val job = target as JobInfoSchedulerService
                val params = payload as JobParameters
                // Passing false for wantsReschedule tells JobScheduler the job is done and needs
                // no retry.
                job.jobFinished(params, false)
            }
        }
    }
}
