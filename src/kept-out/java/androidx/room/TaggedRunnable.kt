/*
 * Starts a payment flow chosen by type: type 1 calls the fragment with the fixed arguments "true"
 * and true, and any type other than 0 or 1 calls the activity with true.
 */
package androidx.room

import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import java.io.Serializable

class TaggedRunnable(val target: Any?, val value: String?, val extra: Serializable?, val type: Int) : Runnable {
    override fun run() {
        when(type) {
            1->{
                val fragment = target as PlansPurchaseFragment
                // The cast is non-null, so extra must be a non-null String here or a
                // ClassCastException or NullPointerException follows.
                fragment.proceedToPayment(value, extra as String, "true", true)
            }
            0 -> {
                val database = target as r
                val inputArguments = extra as List<*>
                throw NullPointerException()
            }
            else ->{
                val activity = target as SubscriptionPaymentActivity_Depricated
                // Unlike type 1, extra may be null here because the cast is nullable.
                activity.startPaymentFlow(value, extra as String?, true)
            }
        }
    }
}
