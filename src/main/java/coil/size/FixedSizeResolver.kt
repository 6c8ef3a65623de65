package coil.size

/** A [SizeResolver] that always returns a [Size] provided in its constructor. */
public class FixedSizeResolver(private val size: Size) : SizeResolver {

    override suspend fun size() = size

    override fun equals(other: Any?): Boolean {
        // Resolvers wrapping equal sizes are equal; hashCode uses the same Size to stay
        // consistent.
        return this === other || other is FixedSizeResolver && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
