package com.valmerix.ui

import com.valmerix.retrofit2.CommonParams

/**
 * Asks the analysis view model to load the banner ads list for the given params.
 */
internal fun TestKotActivity.BannerAdsListCoroutine(params: CommonParams) {
    // Only the params map is handed on; the result arrives through the view model, not as a return
    // value.
    analysisViewModel.getBannerListVm(params.map)
}
