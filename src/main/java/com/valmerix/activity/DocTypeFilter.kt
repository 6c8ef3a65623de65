/*
 * Groups feed items by whether `contentType` is "t". A null element throws.
 */
package com.valmerix.activity

import com.valmerix.datamodels.FeedItem2

class DocTypeFilter(private val list: ArrayList<out FeedItem2?>) : Grouping<FeedItem2?, Boolean> {
    override fun sourceIterator(): Iterator<FeedItem2?> = list.iterator()

    override fun keyOf(element: FeedItem2?): Boolean {
        return element!!.contentType == "t"
    }
}
