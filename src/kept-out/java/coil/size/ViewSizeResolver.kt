/*
 * Resolves a view's size, suspending until a pre-draw pass when o1.a yields null, and removes its
 * listener if the waiting coroutine is cancelled.
 */
package coil.size

import android.view.View
import androidx.compose.foundation.o1
import kotlinx.coroutines.suspendCancellableCoroutine

public class ViewSizeResolver<T : View>(
    public override val view: T,
    public override val subtractPadding: Boolean
) : RealSizeResolver<T> {

    override suspend fun size(): Size {
        // Size not known yet: wait for the next pre-draw pass.
        return o1.a(this) ?: suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = PreDrawListener(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // Cancellation unregisters the listener so a cancelled wait leaves it off the view
            // tree.
            continuation.invokeOnCancellation(PreDrawCleanup(this, viewTreeObserver, preDrawListener))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewSizeResolver<*> && view == other.view && subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        // Hashes the same two fields equals compares, so equal resolvers hash alike.
        return 31 * view.hashCode() + subtractPadding.hashCode()
    }
}
