package com.valmerix.adapterk

/**
 * Orders a flash card's chosen option letters alphabetically ("c", "a" becomes "a", "c"), so the
 * joined answer can be compared with the answer key.
 */
class StringOrderComparator : Comparator<String> {
    override fun compare(first: String, second: String): Int = first.compareTo(second)
}
