/*
 * Defines a Runnable that carries a target object and a case number, so one class can post many
 * different small UI and library actions. When run, it casts the target to the type that the case
 * expects and does that single action. Cases include running and clearing a pending runnable,
 * scrolling a plans screen, showing a toast or loading dialog, and finishing a redirect screen to
 * open Home. Others dismiss a bottom sheet and start a search animation. A target of the wrong
 * type for its case throws ClassCastException.
 */
package androidx.activity

import android.animation.AnimatorSet
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.work.CoroutineWorker
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.adapter.ItemAdapter
import com.valmerix.customViews.LoadingDialog
import com.valmerix.fragment.RedirectFragment
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payu.custombrowser.Bank

/**
 * Target and case number are fixed at construction; the same instance does the same action each
 * time it runs.
 */
internal class m(target: Any, priority: Int) : Runnable {
    @JvmField
    val a: Int
    @JvmField
    val b: Any

    init {
        this.b = target
        this.a = priority
    }

    public override fun run() {
        when (a) {
            0 -> {
                // The stored runnable is cleared after it runs, so it runs at most once even if
                // this task is posted again.
                val provider = b as ComponentActivity.f
                val runnable = provider.b
                if (runnable != null) {
                    runnable.run()
                    provider.b = null
                }
            }

            1 -> {
                Fragment.d(b as Fragment)
            }

            2 -> {
                b as androidx.room.r
                throw NullPointerException()
            }

            3 -> {
                val worker = b as CoroutineWorker
                // worker.e.k(null) is called only when worker.f_3.a is an instance of the futures
                // a_2.b type; otherwise nothing happens.
                if (worker.f_3.a is androidx.work.impl.utils.futures.a_2.b) {
                    worker.e.k(null)
                }
            }

            4 -> {
                androidx.work.impl.background.systemalarm.d.b(b as androidx.work.impl.background.systemalarm.d)
            }

            5 -> {
                ContentDisplayActivity.runDelayedTask(b as ContentDisplayActivity)
            }

            6 -> {
                val fragment = b as PlansPurchaseFragment
                val binding = fragment.requireBinding()
                // The scroll target is 40 pixels below the anchor's top. For example, an anchor at
                // top 500 scrolls to y 540.
                val scrollY = fragment.requireBinding().anchorView.top + 40
                binding.scrollView.smoothScrollTo(0, scrollY)
            }

            7 -> {
                val activity = b as SubscriptionPaymentActivity_Depricated
                Toast.makeText(activity, "Learnova Money applied!", Toast.LENGTH_LONG).show()
            }

            8 -> {
                val resolver = b as RedirectFragment.RedirectResolver
                // The loading dialog is dismissed only if it is showing, before the screen
                // changes.
                if (LoadingDialog.isShowing()) {
                    LoadingDialog.dismiss()
                }
                // The adapter's selected position is reset to 0 before Home starts.
                ItemAdapter.setSelectedPosition(0)
                val fragment = resolver.`this$0`
                // The current activity is finished before Home starts, and activity!! throws if
                // the fragment is already detached.
                fragment.activity!!.finish()
                val intent = Intent(fragment.activity, HomeActivity::class.java)
                intent.flags = 335577088
                fragment.startActivity(intent)
                // The link opens and "clicked_link" is logged only when redirectLink is non-empty;
                // otherwise the user only lands on Home.
                if (!TextUtils.isEmpty(fragment.redirectLink)) {
                    val uri = Uri.parse(fragment.redirectLink)
                    CommonUtil.openLink(uri, fragment.activity, "Explore Course")
                    n.f(fragment.analytics, "clicked_link")
                }
            }

            9 -> {
                LoadingDialog.show(
                    b as EditProfileActivityKot,
                    "Sorry, this is taking longer than usual. We'll keep trying to fetch your data."
                )
            }

            10 -> {
                (b as BottomSheetDialog).dismiss()
            }

            11 -> {
                val reason = b as com.facebook.appevents.q
                // The call is skipped when the crash-shield check a_2.b returns true for i. Any
                // throwable from i.d goes to a_2.a instead of propagating.
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.i::class.java)) {
                    try {
                        com.facebook.appevents.i.d(reason)
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.i::class.java, e)
                    }
                }
            }

            12 -> {
                val searchAnimator = b as com.google.android.material.search.m
                val animatorSet: AnimatorSet = searchAnimator.c(true)
                // The listener is added before start() so it is in place when the animation
                // begins.
                animatorSet.addListener(com.google.android.material.search.i(searchAnimator))
                animatorSet.start()
            }

            13 -> {
                val iconDelegate = b as com.google.android.material.textfield.k
                val popupShowing = iconDelegate.h.isPopupShowing
                // The popup-showing state is passed to t and then saved in m, so both reflect the
                // same reading.
                iconDelegate.t(popupShowing)
                iconDelegate.m = popupShowing
            }

            else -> {
                // Any case number not listed above, negative ones included, falls through to
                // Bank.w.
                Bank.w(b as Bank)
            }
        }
    }
}
