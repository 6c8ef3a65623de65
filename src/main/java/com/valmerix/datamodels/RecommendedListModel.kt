/*
 * Describes one recommended content item; orderid is the only numeric field.
 */
package com.valmerix.datamodels

/**
 * Every property has a default, so the class also gets a no-argument constructor.
 */
data class RecommendedListModel(
    val link: String = "",
    val guid: String = "",
    val fileid: String = "",
    val type: String = "",
    val title: String = "",
    val pages: String = "",
    val iconLink: String = "",
    val orderid: Int = 0
)
