/*
 * Pairs analysis items with the longest streak count, keyed by the @SerializedName names.
 */
package com.valmerix.datamodels.userInfo

import com.google.gson.annotations.SerializedName

data class AnalysisNewWithStreakData(
    @SerializedName("list")
    val list: List<AnalysisItem>,
    @SerializedName("longestStreaksCount")
    val longestStreaksCount: Int
)
