/*
 * Comparator function that orders timeline points by ascending time; a point whose time is null
 * throws through the !!.
 */
package com.valmerix.activity

import com.valmerix.datamodels.ContentDetail

internal object TimelineSortKey : (ContentDetail.TimelinePoint, ContentDetail.TimelinePoint) -> Int {
    override fun invoke(o1: ContentDetail.TimelinePoint, o2: ContentDetail.TimelinePoint): Int {
        return o1.getTime()!!.compareTo(o2.getTime()!!)
    }
}
