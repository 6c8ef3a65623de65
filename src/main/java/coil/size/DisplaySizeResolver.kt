package coil.size

import android.content.Context
import kotlin.math.max

/** A [SizeResolver] that returns a square [Size] whose sides equal the larger display dimension. */
public class DisplaySizeResolver(private val context: Context) : SizeResolver {

    override suspend fun size(): Size {
        val metrics = context.resources.displayMetrics
        // The larger side lets the square cover the display in either orientation, e.g. 1080x2400
        // gives 2400x2400.
        val size = Dimension(max(metrics.widthPixels, metrics.heightPixels))
        return Size(size, size)
    }

    override fun equals(other: Any?): Boolean {
        // Resolvers on the same Context are equal, matching hashCode below.
        return this === other || other is DisplaySizeResolver && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
