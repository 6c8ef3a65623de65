/*
 * Pairs a width and height Dimension; ORIGINAL uses Dimension.Original for both.
 */
package coil.size

public data class Size(val width: Dimension, val height: Dimension) {
    public companion object {
        public val ORIGINAL: Size = Size(Dimension.Original, Dimension.Original)
    }
}
