/*
 * True only for a size whose both dimensions are Dimension.Original.
 */
package coil.size

public fun Size.isOriginal(): Boolean {
    return this == Size.ORIGINAL
}
