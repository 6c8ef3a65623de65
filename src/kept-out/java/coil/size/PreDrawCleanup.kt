/*
 * Unregisters a pre-draw listener when invoked as a cancellation handler, using the captured
 * observer while alive, otherwise the view's current observer.
 */
package coil.size

import android.view.ViewTreeObserver

internal class PreDrawCleanup(
    private val resolver: RealSizeResolver<*>,
    private val observer: ViewTreeObserver,
    private val listener: PreDrawListener
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
}
